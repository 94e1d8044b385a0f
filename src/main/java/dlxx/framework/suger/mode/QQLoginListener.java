package dlxx.framework.suger.mode;

import android.util.Log;

import org.json.JSONObject;

public class QQLoginListener extends QQLogin.BaseUiListener {

    private final QQLogin qqLogin;

    public QQLoginListener(QQLogin qqLogin) {
        // BaseUiListener is an inner class of QQLogin, so it needs the enclosing instance
        qqLogin.super();
        this.qqLogin = qqLogin;
    }

    @Override
    public void doComplete(JSONObject values) {
        Log.e(QQLogin.getLogTag(qqLogin), "doComplete() values=" + values);
        // Only logs and forwards; reading the openid and token from the values is up to QQLogin.
        qqLogin.initOpenidAndToken(values);
    }
}
