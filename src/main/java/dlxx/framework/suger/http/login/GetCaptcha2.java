/*
 * Requests an image captcha: the URL is the shared host prefix plus a fixed relative path, the
 * body is an empty JSON object, and the reply is parsed into an ImageResponse. Parsing reads
 * result.code and result.msg first, then result.data.GUID and result.data.io.
 */
package dlxx.framework.suger.http.login;

import android.util.Log;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.util.FusionCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取图片验证码
 */

public class GetCaptcha2 extends HttpDataBase {

    private static final String TAG = "DLGetCaptcha2";

    private String url;

    public GetCaptcha2(){
        url = "user/getCheckImage2.do";
    }

    @Override
    public String initUrl() {
        Log.e(TAG, "initUrl() url=" + FusionCode.Address.SG_HTTP_HOST_NAME + url);
        return FusionCode.Address.SG_HTTP_HOST_NAME + url;
    }

    @Override
    public String initBody() throws JSONException {
        JSONObject body = new JSONObject();

        // An object with no keys serializes as "{}", so no parameters are sent.
        return body.toString();
    }


    @Override
    public Object transferDataStr(String dataStr) {
        Log.e(TAG, dataStr);
        ImageResponse imageResponse = new ImageResponse();
        try{
            JSONObject resultJsonObj = new JSONObject(dataStr);

            JSONObject resultTmp = resultJsonObj.getJSONObject("result");
            // 返回的结果值
            imageResponse.resultCode = resultTmp.getString("code");
            // 返回的消息
            imageResponse.resultMsg = resultTmp.getString("msg");

            JSONObject dataTmp = resultTmp .getJSONObject("data");
            // 图片的ID
            imageResponse.guid = dataTmp.getString("GUID");
            // 图片的字符数据
            imageResponse.imageData = dataTmp.getString("io");

        }catch(JSONException e){
            // A malformed reply or any missing key stops parsing at that point; fields already
            // read keep their values, later ones stay null, and the partly filled object is still
            // returned.
            e.printStackTrace();
        }
        return imageResponse;
    }

}
