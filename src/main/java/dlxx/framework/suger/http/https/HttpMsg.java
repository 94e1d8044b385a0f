/*
 * Integer error codes 1 to 5 for network failure, bad response status, bad parameters, bad
 * response and unsupported protocol.
 */
package dlxx.framework.suger.http.https;

public class HttpMsg {

    //网络错误
    public static final int ERROR_NETWORK = 1;
    //错误的响应码，比如40X
    public static final int ERROR_BAD_RESPONSE_CODE = 2;
    //错误的参数
    public static final int ERROR_BAD_PARA = 3;
    //错误的响应
    public static final int ERROR_BAD_RESPONSE = 4;
    //请求的协议不支持
    public static final int ERROR_BAD_PROTOCOL = 5;
}
