/*
 * Checks three rules of the request layer: the signed headers GetAppVersion builds, the text a
 * manager's handler gets when there is no active network, and the refusal of a server whose
 * certificate is not the one pinned for localhost. The header signatures are recomputed with the
 * local md5 helper and compared value by value.
 */
package dlxx.framework.suger.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Message;

import dlxx.framework.suger.http.serverinterface.GetAppVersion;
import dlxx.framework.suger.manager.http.HttpConnectionManager;
import dlxx.framework.suger.manager.login.AccountsManager;
import dlxx.framework.suger.util.DeviceUtil;
import dlxx.framework.suger.util.FusionField;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Request signing, the offline answer and certificate pinning. */
public class HttpRulesTest extends AppServerTestBase {

    @Test
    public void requestHeadersAreSigned() throws Exception {
        FusionField.DEVICE_ID = "device-1";
        FusionField.netPlatForm.put("getAppVersion.do", "APPSRV");
        HashMap<String, String> head = new HashMap<>();
        String body = new GetAppVersion().initHttpHead(head);
        String timestamp = head.get("TIMESTAMP");
        // HASH is the MD5 of six strings, sorted and joined with no separator. They are the device
        // id, NETPLAT twice, the platform code registered for getAppVersion.do, the head's own
        // TIMESTAMP and PREHASH_PLACEHOLDER.
        String[] parts = {DeviceUtil.getDeviceId(), "NETPLAT", "NETPLAT", "APPSRV", timestamp, "PREHASH_PLACEHOLDER"};
        Arrays.sort(parts);
        assertEquals(md5(String.join("", parts)), head.get("HASH"));
        // HASHDATA hashes the request body, then the timestamp, then the device id, concatenated
        // in that order.
        assertEquals(md5(body + timestamp + "device-1"), head.get("HASHDATA"));
        assertEquals("APPSRV", head.get("APPSERVERCODE"));
        assertEquals("1001", head.get("usertype"));
        assertEquals("MAM_Android_Internal", head.get("User-Agent"));
    }

    @Test
    public void withoutNetworkTheHandlerGetsTheOfflineText() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With a null active network, sendCaptcha2Request reports the offline text to the handler
        // instead of a server answer.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AccountsManager.getInstance(context).sendCaptcha2Request(handler);
        Message msg = await();
        assertEquals(65540, msg.what);
        assertEquals("网络连接异常，请检查网络并稍后重试。", msg.obj);
    }

    @Test
    public void aPinnedHostRefusesAServerWithoutThatCertificate() throws Exception {
        // Pinning mam1.cer for localhost makes the request fail, and it reports the same what
        // value as the offline case.
        HttpConnectionManager.setGlobalCerNames("localhost", "mam1.cer");
        AccountsManager.getInstance(RuntimeEnvironment.getApplication()).sendCaptcha2Request(handler);
        Message msg = await();
        assertEquals(65540, msg.what);
    }

    /**
     * Gives lower-case hex. %032x pads to 32 digits, so a digest whose first byte is 0x0a keeps
     * its leading "0a" that BigInteger alone would shorten.
     */
    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
