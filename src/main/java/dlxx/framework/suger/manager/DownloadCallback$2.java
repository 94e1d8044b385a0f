/*
 * Handles the reply to an app version check. A successful reply with a version above
 * FusionField.APK_VERSION_CODE is written into the stored config: latest version, download URL,
 * content, version name and is_update. The reply is then delivered either as message 23 to the
 * outer object's handler or as a SHOW_UPDATE_DIALOG broadcast through its context. The outer
 * object's mChecking and mNeedUpdate flags are set through static DownloadCallback accessors, so
 * results leave through those flags, the config row and the message or broadcast. Each method
 * defers to the $change hook first when it is set.
 */
package dlxx.framework.suger.manager;

import android.content.Intent;
import android.text.TextUtils;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.https.IDataHttpListener;
import dlxx.framework.suger.http.response.CheckAppVersionResponse;
import dlxx.framework.suger.mode.ConfigModel;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;
import dlxx.framework.suger.util.SQLiteUtils;

import java.io.InputStream;

import org.apache.http.Header;

public class DownloadCallback$2 implements IDataHttpListener {
    /**
     * While this is non-null, every callback forwards its arguments to it and skips its own body.
     */
    public static volatile IncrementalChange $change;
    /**
     * Outer object supplying the handler, the context and the two flags.
     */
    public final DownloadCallback downloadCallback;

    /**
     * The field is set before the hook is consulted, so it holds the argument even when
     * construction is dispatched.
     */
    public DownloadCallback$2(DownloadCallback downloadCallback) {
        IncrementalChange fastChange = $change;
        this.downloadCallback = downloadCallback;
        if (fastChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = downloadCallback;
            fastChange._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/manager/DownloadCallback;)Ljava/lang/Object;", args);
            downloadCallback = (DownloadCallback) args[1];
        }
        if (fastChange != null) {
            fastChange._access$dispatch("init$body.(Ldlxx/framework/suger/manager/DownloadCallback$2;Ldlxx/framework/suger/manager/DownloadCallback;)V", new Object[]{this, downloadCallback});
        }
    }

    @Override // dlxx.framework.suger.http.https.IDataHttpListener
    public void onReceiveHeaders(Header[] headers) {
        IncrementalChange fastChange = $change;
        if (fastChange != null) {
            fastChange._access$dispatch("onReceiveHeaders.([Lorg/apache/http/Header;)V", new Object[]{this, headers});
        }
    }

    @Override // dlxx.framework.suger.http.https.IDataHttpListener
    public void onReceiveError(int statusCode, String error) {
        IncrementalChange fastChange = $change;
        if (fastChange != null) {
            fastChange._access$dispatch("onReceiveError.(ILjava/lang/String;)V", new Object[]{this, Integer.valueOf(statusCode), error});
            return;
        }
        Logger.d("DownloadCallback", "check update !!!!!!! onReceiveError !!!!!!!!!");
        // The error path still reads the stored config. A saved is_update of 2 sets the mNeedUpdate
        // flag even though this check failed.
        if (2 == SQLiteUtils.getConfig().is_update) {
            DownloadCallback.setNeedUpdate(this.downloadCallback, true);
        }
    }

    @Override // dlxx.framework.suger.http.https.IDataHttpListener
    public void onReceiveData(Object data) {
        IncrementalChange fastChange = $change;
        if (fastChange != null) {
            fastChange._access$dispatch("onReceiveData.(Ljava/lang/Object;)V", new Object[]{this, data});
            return;
        }
        // The cast is unchecked, so a reply of another type throws ClassCastException before
        // mChecking is raised.
        CheckAppVersionResponse app = (CheckAppVersionResponse) data;
        // mChecking is set true on entry, and every path below ends by setting it false. It is
        // true only while this method runs.
        DownloadCallback.setChecking(this.downloadCallback, true);
        // Only result code 000000 with a non-empty version goes on. Any other reply drops to the
        // final reset of mChecking, with the config untouched.
        if ("000000".equals(app.resultCode) && !TextUtils.isEmpty(app.version)) {
            String latestVersion = app.version;
            ConfigModel config = SQLiteUtils.getConfig();
            // A missing config row ends the check here, so mChecking is cleared before the return
            // skips the final reset.
            if (config == null) {
                Logger.d("checkAppVersion", "ConfigModel = null !!");
                DownloadCallback.setChecking(this.downloadCallback, false);
                return;
            }
            // Versions are compared as floats: installed 1.2 against latest 1.3 stores and
            // announces the update, while 1.3 against 1.3 changes nothing. A non-numeric value
            // throws NumberFormatException and leaves mChecking true.
            if (!TextUtils.isEmpty(FusionField.APK_VERSION_CODE) && !TextUtils.isEmpty(latestVersion) && Float.parseFloat(FusionField.APK_VERSION_CODE) < Float.parseFloat(latestVersion)) {
                config.latest_version = latestVersion;
                config.update_url = app.path;
                // Relative paths get the download host prepended, so a path of /apk/app.apk
                // becomes DOWNLOAD_SERVER_HOST followed by /apk/app.apk. A path already containing
                // the host, or an empty one, is kept as it is.
                if (!TextUtils.isEmpty(config.update_url) && !config.update_url.contains(FusionCode.Address.DOWNLOAD_SERVER_HOST)) {
                    config.update_url = FusionCode.Address.DOWNLOAD_SERVER_HOST + config.update_url;
                }
                config.update_content = app.updateContent;
                config.last_version_name = app.versionName;
                config.is_update = app.isUpdate;
                // Saved before the message or broadcast goes out, so a receiver reading the config
                // sees the new URL and version.
                SQLiteUtils.updateConfig(config);
                // With a handler from getHandler, the response goes to it as message 23. Without
                // one, the update dialog is asked for by broadcast.
                if (DownloadCallback.getHandler(this.downloadCallback) != null) {
                    // An isUpdate of 2 is the only value that sets mNeedUpdate, here and in the
                    // branch below.
                    if (2 == app.isUpdate) {
                        DownloadCallback.setNeedUpdate(this.downloadCallback, true);
                    }
                    // The whole response object travels on the message as its obj.
                    DownloadCallback.getHandler(this.downloadCallback).sendMessage(DownloadCallback.getHandler(this.downloadCallback).obtainMessage(23, app));
                } else {
                    Intent intent = new Intent();
                    // The intent names no target, only this action, so any receiver registered for
                    // the action gets it.
                    intent.setAction("dlxx.framework.action.SHOW_UPDATE_DIALOG");
                    if (2 == app.isUpdate) {
                        // The extra is only added for isUpdate 2. For other values receivers find
                        // it absent rather than false.
                        intent.putExtra("isNeedUpdate", true);
                        DownloadCallback.setNeedUpdate(this.downloadCallback, true);
                    } else {
                        // For other isUpdate values the flag is cleared before the broadcast, and
                        // the final reset below clears it again.
                        DownloadCallback.setChecking(this.downloadCallback, false);
                    }
                    DownloadCallback.getContext(this.downloadCallback).sendBroadcast(intent);
                }
            }
        }
        // Reached by every path except the null-config return, including replies that fail the
        // result-code or version checks.
        DownloadCallback.setChecking(this.downloadCallback, false);
    }

    @Override // dlxx.framework.suger.http.https.IDataHttpListener
    public void onNetNotConnected(int statusCode, String error) {
        IncrementalChange fastChange = $change;
        if (fastChange != null) {
            fastChange._access$dispatch("onNetNotConnected.(ILjava/lang/String;)V", new Object[]{this, Integer.valueOf(statusCode), error});
        } else {
            // Only logs. Unlike onReceiveError it does not read is_update, so mNeedUpdate keeps
            // its value.
            Logger.d("DownloadCallback", "onNetNotConnected");
        }
    }

    @Override // dlxx.framework.suger.http.https.IDataHttpListener
    public void onReceiveStream(InputStream inputStream) {
        IncrementalChange fastChange = $change;
        if (fastChange != null) {
            fastChange._access$dispatch("onReceiveStream.(Ljava/io/InputStream;)V", new Object[]{this, inputStream});
        }
    }

    // Lets a reloaded version of this class call the Object methods of this instance.
    public static Object access$super(DownloadCallback$2 instance, String signature, Object... args) {
        try {
            Object result;
            // Dispatches on the signature's hash, and an unmatched signature throws
            // InstantReloadException naming this class.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "dlxx/framework/suger/manager/DownloadCallback$2"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Throwables from these calls leave through rethrow$ unwrapped.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The cast to the erased type parameter throws the original throwable as it is. The return
     * type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers are how the static access$super reaches Object's own methods on an instance.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
