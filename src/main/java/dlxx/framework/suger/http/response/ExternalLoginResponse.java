/*
 * Adds to BaseResponse the profile of the external user who logged in; it is null until set.
 */
package dlxx.framework.suger.http.response;

import dlxx.framework.suger.http.login.BaseResponse;
import dlxx.framework.suger.http.model.ExternalUserInfoModel;

/**
 * 外部用户登录的返回
 */
public class ExternalLoginResponse extends BaseResponse {
    public ExternalUserInfoModel externalUser;
}
