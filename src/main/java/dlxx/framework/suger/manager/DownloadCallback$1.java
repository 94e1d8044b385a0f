/*
 * Handles the reply to a program detail request. The response is stored in FusionField. Its
 * model.version is compared, as a float, with the html_version of the config read through
 * SQLiteUtils. A higher server value starts a download through the DownloadCallback instance
 * reached via the outer object's context. Error and no-network replies only log, and the header
 * and stream callbacks do nothing of their own. Every method first checks the static $change hook;
 * when the hook is set, the method hands the call and its signature string to it instead of
 * running its own body.
 */
package dlxx.framework.suger.manager;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.https.IDataHttpListener;
import dlxx.framework.suger.http.response.ProgrameDetailResponse;
import dlxx.framework.suger.mode.ConfigModel;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.SQLiteUtils;

import java.io.InputStream;

import org.apache.http.Header;

public class DownloadCallback$1 implements IDataHttpListener {
    /**
     * Read at the top of every method here; while it is null, each method runs its own body.
     */
    public static volatile IncrementalChange $change;
    /**
     * Outer object whose context is used to reach the DownloadCallback instance when a newer
     * version arrives.
     */
    public final DownloadCallback downloadCallback;

    /**
     * The field is assigned before the hook is consulted, so it is set even when construction is
     * dispatched. The value read back from slot 1 is what goes to the init$body dispatch.
     */
    public DownloadCallback$1(DownloadCallback downloadCallback) {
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
            fastChange._access$dispatch("init$body.(Ldlxx/framework/suger/manager/DownloadCallback$1;Ldlxx/framework/suger/manager/DownloadCallback;)V", new Object[]{this, downloadCallback});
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
        Log.e("cooker", "-------业务应用版本请求失败-------");
    }

    @Override // dlxx.framework.suger.http.https.IDataHttpListener
    public void onReceiveData(Object data) {
        IncrementalChange fastChange = $change;
        if (fastChange != null) {
            fastChange._access$dispatch("onReceiveData.(Ljava/lang/Object;)V", new Object[]{this, data});
            return;
        }
        // The cast accepts only a ProgrameDetailResponse; a reply of any other type throws
        // ClassCastException.
        ProgrameDetailResponse programeDetailResponse = (ProgrameDetailResponse) data;
        // Published before the version check, so the shared field holds the latest response
        // whether or not a download follows.
        FusionField.mProgrameDetailResponse = programeDetailResponse;
        ConfigModel configModel = SQLiteUtils.getConfig();
        // Both version strings are parsed as floats, and a non-numeric string throws
        // NumberFormatException out of this callback.
        Float server_version = Float.valueOf(programeDetailResponse.model.version);
        Float local_version = Float.valueOf(configModel.html_version);
        Log.e("DownloadCallback", "server_version=" + server_version);
        Log.e("DownloadCallback", "local_version=" + local_version);
        // Only a strictly greater server value downloads: server 2.1 against local 2.0 downloads,
        // while 2.0 against 2.0 does nothing.
        if (server_version.floatValue() > local_version.floatValue()) {
            Log.e("cooker", "-------发现新版本，后台请求下载-------");
            DownloadCallback.getInstance(DownloadCallback.getContext(this.downloadCallback)).downloadFile(true, programeDetailResponse);
        }
    }

    @Override // dlxx.framework.suger.http.https.IDataHttpListener
    public void onNetNotConnected(int statusCode, String error) {
        IncrementalChange fastChange = $change;
        if (fastChange != null) {
            fastChange._access$dispatch("onNetNotConnected.(ILjava/lang/String;)V", new Object[]{this, Integer.valueOf(statusCode), error});
            return;
        }
        Log.e("cooker", "-------业务应用版本请求失败-------");
    }

    @Override // dlxx.framework.suger.http.https.IDataHttpListener
    public void onReceiveStream(InputStream inputStream) {
        IncrementalChange fastChange = $change;
        if (fastChange != null) {
            fastChange._access$dispatch("onReceiveStream.(Ljava/io/InputStream;)V", new Object[]{this, inputStream});
        }
    }

    // Lets a reloaded version of this class call the Object methods of this instance.
    public static Object access$super(DownloadCallback$1 instance, String signature, Object... args) {
        try {
            Object result;
            // Picks the Object method from the hash of the signature string. An unknown signature
            // reaches the default branch and throws InstantReloadException naming this class.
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
                    // int and boolean results are boxed because the method returns Object, and
                    // void calls return null.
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
                            signature, Integer.valueOf(signature.hashCode()), "dlxx/framework/suger/manager/DownloadCallback$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Any Throwable from these calls leaves through rethrow$ without wrapping, checked
            // ones included.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The cast is to an erased type parameter, so the throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers let the static access$super run Object's own implementations on an
     * instance, which it cannot reach through super itself.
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
