/*
 * Holds an external user's profile as public fields: identifiers, contact details, the login type
 * and the openids of the third-party accounts.
 */
package dlxx.framework.suger.http.model;

/**
 * 外部用户信息
 */
public class ExternalUserInfoModel {
    public String userId;
    public String nameCode;
    public String name;
    public String tel;
    public String email;
    public String appStoreVersion;
    public String pic_url;
    /** 登录方式：0 帐号密码，4 微信，5 QQ，6 微博 */
    public int login_type;
    public String MMAMID;
    public String wxopenid;
    public String qqopenid;
    public String sinaopenid;
}
