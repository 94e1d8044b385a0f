/*
 * Callback for HttpConnectionManager results that receives the response stream and leaves it
 * unread, while holding the given AnimationMainActivity.
 */
package dlxx.framework.Acticity;

import dlxx.framework.suger.manager.http.HttpConnectionManager;

import java.io.InputStream;

public class HttpResultListener implements HttpConnectionManager.inputListener {

    private final AnimationMainActivity activity;

    public HttpResultListener(AnimationMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Result(InputStream result) {
        // The result is ignored.
    }

}
