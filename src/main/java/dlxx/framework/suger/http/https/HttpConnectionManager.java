/*
 * Runs HTTP request tasks on a shared pool and opens HTTPS connections whose socket factory checks
 * the server certificate. initCerNames maps each application server host to the certificate asset.
 * For each HTTPS URL, getSocketFactory looks up the URL's host, loads that asset if one is mapped,
 * and puts it in a PinnedTrustManager. Hosts with no entry get only the HttpConnectionManager$1
 * check, so initCerNames has to run before the first HTTPS request to those hosts for the extra
 * match to apply.
 */
package dlxx.framework.suger.http.https;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * http连接管理：请求任务的线程池，以及 HTTPS 连接的证书校验。
 * 服务器证书先由系统信任库校验（HttpConnectionManager$1），域名登记了证书名时还须与 assets 中的该证书相同。
 */
public class HttpConnectionManager {
    /** 应用服务器证书在 assets 中的文件名 */
    private static final String SERVER_CER = "appserver.cer";
    /** 域名 → assets 中的证书文件名 */
    public static final HashMap<String, String> cerNames = new HashMap<String, String>();
    private static HttpConnectionManager instance;

    /** 主线程的 Handler，请求结果在其上回调 */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * At most five tasks run at a time; further tasks wait in the pool's queue in the order they
     * were added.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(5);

    public static synchronized HttpConnectionManager getInstance() {
        if (instance == null) {
            instance = new HttpConnectionManager();
        }
        return instance;
    }

    public void addRequestTask(HttpConnectionTask task) {
        executor.execute(task);
    }

    /**
     * 为应用服务器的各个域名登记证书名
     */
    public static void initCerNames() {
        String[] addresses = {FusionCode.Address.SG_HTTP_HOST_NAME, FusionCode.Address.APPSERVER,
                FusionCode.Address.DOWNLOAD_SERVER_HOST};
        for (String address : addresses) {
            // The key is the host alone, without scheme, port or path, which matches the lookup in
            // getConnection, since that also uses only the URL's host.
            cerNames.put(Uri.parse(address).getHost(), SERVER_CER);
        }
    }

    public static HttpsURLConnection getConnection(String url) throws IOException {
        // The cast requires an https URL; an http URL opens a plain HttpURLConnection and the cast
        // fails, so plain URLs have to go through getHttpConnection.
        HttpsURLConnection conn = (HttpsURLConnection) new URL(url).openConnection();
        conn.setSSLSocketFactory(getSocketFactory(conn.getURL().getHost()));
        return conn;
    }

    public static HttpURLConnection getHttpConnection(String url) throws IOException {
        return (HttpURLConnection) new URL(url).openConnection();
    }

    /**
     * 连接 host 所用的 SSLSocketFactory
     */
    public static SSLSocketFactory getSocketFactory(String host) throws IOException {
        try {
            X509Certificate pinned = null;
            String cerName = cerNames.get(host);
            if (cerName != null) {
                // The asset is read on every call, so FusionField.mAppContext must be set before
                // any mapped host is requested.
                InputStream in = FusionField.mAppContext.getAssets().open(cerName);
                try {
                    pinned = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
                } finally {
                    Util.safeClose(in);
                }
            }
            SSLContext context = SSLContext.getInstance("TLS");
            // Only the trust side is replaced; the null key managers and null random source leave
            // the defaults in place.
            context.init(null, new TrustManager[]{new PinnedTrustManager(pinned)}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Wrapping the exception means callers handle one IOException for both stream and
            // certificate failures.
            throw new IOException(e);
        }
    }

    /**
     * 系统信任库校验通过后，若有登记的证书，服务器证书须与之相同
     */
    static class PinnedTrustManager implements X509TrustManager {
        private final X509TrustManager platform = new HttpConnectionManager$1();
        private final X509Certificate pinned;

        PinnedTrustManager(X509Certificate pinned) {
            this.pinned = pinned;
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // This runs first, so a chain the platform check rejects fails before the pin is
            // compared.
            platform.checkServerTrusted(chain, authType);
            // chain[0] is the server's own certificate; when no asset is mapped, the platform
            // check alone decides.
            if (pinned != null && !pinned.equals(chain[0])) {
                throw new CertificateException("server certificate does not match " + pinned.getSubjectDN());
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platform.checkClientTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return platform.getAcceptedIssuers();
        }
    }
}
