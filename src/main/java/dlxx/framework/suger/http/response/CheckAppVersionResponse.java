/*
 * Adds the fields of a version-check answer to BaseResponse: the offered version, its file
 * details, its release text and the isUpdate flag.
 */
package dlxx.framework.suger.http.response;

import dlxx.framework.suger.http.login.BaseResponse;

/**
 * 应用版本检查的返回
 */
public class CheckAppVersionResponse extends BaseResponse {
    public String version;
    public float fileId;
    public float score;
    public String description;
    public String languages;
    public String updateDate;
    public String company;
    public String hashValue;
    public String path;
    /** 2 表示需要更新 */
    public int isUpdate;
    public String updateContent;
    public String versionName;
}
