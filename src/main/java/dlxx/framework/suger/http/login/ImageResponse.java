/*
 * Plain holder for a captcha reply; GetCaptcha2 fills every field except checkCode.
 */
package dlxx.framework.suger.http.login;

public class ImageResponse {
    // 返回的结果值
    public String resultCode;
    // 返回的消息
    public String resultMsg;
    // 图片的ID
    public String guid;
    // 图片的字符数据
    public String imageData;
    // 验证码
    public String checkCode;

}
