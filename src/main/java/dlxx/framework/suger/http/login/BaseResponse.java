/*
 * Carries a response's result code and description, both empty strings until filled in.
 */
package dlxx.framework.suger.http.login;

/**
 *
 * 请求返回消息基础实体
 *
 *
 */
public class BaseResponse {
    public String resultCode;
    public String resultDesc;

    public BaseResponse() {
        resultCode = "";
        resultDesc = "";
    }
}
