/*
 * Asks the server whether this device is locked and copies the answer into local state.
 * getInstance lazily creates one shared manager, and checkLockStatus sends a JSON request through
 * CheckLockStatus. The listener maps the reply code onto the shared ConfigModel,
 * FusionField.lockStatus and a SHOW_LOCK_MOBILE broadcast. Errors and lost connections are only
 * logged.
 */
package dlxx.framework.suger.manager.login;

import android.content.Intent;

import dlxx.framework.suger.http.https.IDataHttpListener;
import dlxx.framework.suger.mode.ConfigModel;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;

import java.io.InputStream;

import org.apache.http.Header;

public class CheckLockStatusManager {
    private static final String TAG = "DLCheckLockStatusManager";

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static CheckLockStatusManager checkLockStatusManager;

    private CheckLockStatusManager() {
    }

    public static CheckLockStatusManager getInstance() {
        if (null == checkLockStatusManager) {
            checkLockStatusManager = new CheckLockStatusManager();
        }
        return checkLockStatusManager;
    }

    /**
     * Returns as soon as the request is sent, so any state change happens later in onReceiveData.
     */
    public void checkLockStatus() {
        CheckLockStatus checkLockStatus = new CheckLockStatus();
        Logger.e(TAG, "checkLockStatus........");
        checkLockStatus.sendJsonRequest(new IDataHttpListener() {

            @Override
            public void onReceiveHeaders(Header[] headers) {
            }

            @Override
            public void onReceiveError(int errorCode, String errorMsg) {
                Logger.e(TAG, "onReceiveError() errorCode=" + errorCode);
                Logger.e(TAG, "onReceiveError() errorMsg=" + errorMsg);
            }

            @Override
            public void onReceiveData(Object responseObj) {
                // The code expects the data callback to deliver the reply code as a String.
                String code = (String) responseObj;
                Logger.e(TAG, "checkLockStatus code=" + code);
                ConfigModel configModel = SettingManager.getInstance().getConfigModel();

                // The broadcast is built once but sent only for the two known codes. Any other
                // code, including null, changes nothing because equals is called on the literal.
                Intent mIntent = new Intent();
                mIntent.setAction("com.dlxx.mam.external.action.SHOW_LOCK_MOBILE");

                // "1000004": device is locked, "000000": device is unlocked
                if ("1000004".equals(code)) {
                    Logger.e(TAG, "checkLockStatus LOCK_STATUS lock_screen_flag=" + configModel.lock_screen_flag);
                    // The config flag and the global lockStatus are kept equal, with 1 for locked
                    // and 0 for unlocked.
                    configModel.lock_screen_flag = 1;
                    FusionField.lockStatus = 1;
                    mIntent.putExtra("isLockMobile", true);
                    FusionField.mAppContext.sendBroadcast(mIntent);
                } else if ("000000".equals(code)) {
                    Logger.e(TAG, "checkLockStatus SUCCESS lock_screen_flag=" + configModel.lock_screen_flag);
                    configModel.lock_screen_flag = 0;
                    FusionField.lockStatus = 0;
                    mIntent.putExtra("isLockMobile", false);
                    FusionField.mAppContext.sendBroadcast(mIntent);
                }
            }

            @Override
            public void onNetNotConnected(int errorCode, String errorMsg) {
                Logger.e(TAG, "onNetNotConnected() errorCode=" + errorCode);
                Logger.e(TAG, "onNetNotConnected() errorMsg=" + errorMsg);
            }

            @Override
            public void onReceiveStream(final InputStream result) {
            }
        });
    }
}
