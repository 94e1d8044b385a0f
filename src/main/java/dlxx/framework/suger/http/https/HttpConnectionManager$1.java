/*
 * Implements X509TrustManager by passing each certificate check to the platform's default trust
 * manager, unless a dispatcher is present in $change. When it is, each public method forwards its
 * signature and arguments to the dispatcher instead. platformTrustManager builds a new
 * TrustManagerFactory with the default algorithm and system key store on every call and returns
 * its first X509TrustManager. Construction runs through initDefault, which asks a present
 * dispatcher for replacement constructor arguments and body. access$super and the private wrappers
 * let dispatched code reach Object's methods, with rethrow passing any failure through unchecked.
 */
package dlxx.framework.suger.http.https;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 信任管理器，未热替换时交由系统默认信任管理器校验证书
 */
public final class HttpConnectionManager$1 implements X509TrustManager {
    /**
     * Volatile, so a dispatcher installed from another thread is visible to the next certificate
     * check.
     */
    public static volatile IncrementalChange $change;

    public HttpConnectionManager$1() {
        initDefault();
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Read once into a local, so the null check and the dispatch use the same value even if
        // $change is replaced meanwhile.
        IncrementalChange change = $change;
        if (change != null) {
            return (X509Certificate[]) change._access$dispatch("getAcceptedIssuers.()[Ljava/security/cert/X509Certificate;",
                    new Object[]{this});
        }
        // If no platform trust manager can be obtained, an empty array is returned rather than an
        // exception, so no issuers are advertised.
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            return new X509Certificate[0];
        }
    }

    /** 获取系统默认的 X509 信任管理器 */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            // A factory is created on each call, so a check never reuses a manager from an earlier
            // lookup.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager wins; if none is present, control falls through to the
            // exception below.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wrapping keeps CertificateException as the only checked type, so the trust methods
            // can rethrow lookup failures without widening their signatures.
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("checkServerTrusted.([Ljava/security/cert/X509Certificate;Ljava/lang/String;)V",
                    new Object[]{this, chain, authType});
        } else {
            // Returns normally when the chain is trusted; otherwise the platform manager throws
            // CertificateException, as do lookup failures.
            platformTrustManager().checkServerTrusted(chain, authType);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("checkClientTrusted.([Ljava/security/cert/X509Certificate;Ljava/lang/String;)V",
                    new Object[]{this, chain, authType});
        } else {
            // Client chains get the same delegation as server chains, with no extra checks here.
            platformTrustManager().checkClientTrusted(chain, authType);
        }
    }

    /**
     * Reload constructor; all work is done by initFromArgs, which chooses a path from the
     * signature in args[0].
     */
    HttpConnectionManager$1(Object[] args, InstantReloadException exception) {
        initFromArgs(args, exception);
    }

    /** 按方法签名的 hashCode 分派到父类方法 */
    public static Object access$super(HttpConnectionManager$1 instance, String methodName, Object... args) {
        try {
            Object result;
            // Only the hash is compared, so any signature string with a matching hash takes that
            // branch.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.superToString();
                    break;
                case -1600833221:
                    instance.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.superFinalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.superNotify();
                    result = null;
                    break;
                case -1021472056:
                    instance.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.superNotifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.superGetClass();
                    break;
                case 244142972:
                    instance.superWait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.superHashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.superEquals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.superClone();
                    break;
                default:
                    // An unmatched signature throws with its text, its hash and this class's
                    // slash-separated name.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "dlxx/framework/suger/http/https/HttpConnectionManager$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // The original throwable, checked or not, leaves this method unwrapped.
            throw rethrow(thrown);
        }
    }

    private void initDefault() {
        IncrementalChange change = $change;
        if (change != null) {
            // The one-element array holds itself as its only element when handed to the
            // dispatcher.
            Object[] args = new Object[1];
            args[0] = args;
            // The array the dispatcher returns is fed to initFromArgs, whose first element must be
            // a String signature.
            initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        } else {}
        // The body step runs after the argument step, so replacement constructor logic sees an
        // instance that has already passed initFromArgs.
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/https/HttpConnectionManager$1;)V",
                    new Object[]{this});
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException exception) {
        // args[0] must be a String; one known hash leaves the object unchanged, another runs
        // initDefault, and any other value throws.
        String signature = (String) args[0];
        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case 2005113189:
                initDefault();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "dlxx/framework/suger/http/https/HttpConnectionManager$1"));
        }
    }

    /** 不声明受检异常而直接抛出 */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast lets a checked throwable escape a method that declares none.
        throw (T) thrown;
    }

    private String superToString() {
        return super.toString();
    }

    private void superWait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superNotify() {
        super.notify();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void superNotifyAll() {
        super.notifyAll();
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private void superWait() throws InterruptedException {
        super.wait();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
