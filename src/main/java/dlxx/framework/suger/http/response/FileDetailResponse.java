/*
 * Keeps the server's file detail as a raw, unparsed JSONObject on top of BaseResponse.
 */
package dlxx.framework.suger.http.response;

import dlxx.framework.suger.http.login.BaseResponse;

import org.json.JSONObject;

/**
 * 断点上传前查询到的服务器端文件详情
 */
public class FileDetailResponse extends BaseResponse {
    public JSONObject model;
}
