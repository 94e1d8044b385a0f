package dlxx.framework.suger.manager.http;

/**
 * 请求状态监听器，回调在主线程上执行
 */
public interface EasyListener {

    /** 开始执行，参数为 {Request} */
    void onStart(Object[] object);

    /** 执行结束，参数为 {Request} */
    void onFinish(Object[] object);

    /** 执行成功，参数为返回的文本 */
    void onSuccess(Object Success_message);

    /** 执行成功但没有返回数据，参数为数据长度 */
    void onConnected(int length);

    void onCancel(String msg);

    /** 执行失败；abnormal 为 true 表示异常（连接失败），false 表示服务器返回了错误码 */
    void onError(String e, Boolean abnormal);
}
