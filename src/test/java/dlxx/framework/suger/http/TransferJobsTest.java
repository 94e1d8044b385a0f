/*
 * Checks three transfer paths against the test AppServer. Version lookups go through send, a GET
 * goes through HttpUtil.httpsGet, and a POST goes through HttpConnectionManager with a
 * Request.Builder request whose answer reaches an EasyListener. Each test first registers the
 * records or file it needs on the server, then reads them back through the app's code.
 */
package dlxx.framework.suger.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dlxx.framework.suger.http.response.CheckAppVersionResponse;
import dlxx.framework.suger.http.response.ProgrameDetailResponse;
import dlxx.framework.suger.http.serverinterface.GetAppVersion;
import dlxx.framework.suger.http.serverinterface.GetHtmlVersion;
import dlxx.framework.suger.manager.http.EasyListener;
import dlxx.framework.suger.manager.http.HttpConnectionManager;
import dlxx.framework.suger.manager.http.Request;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.HttpUtil;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.Test;

/** Version records, commons-httpclient GET and the builder client. */
public class TransferJobsTest extends AppServerTestBase {

    @Test
    public void appAndHtmlVersions() throws Exception {
        server.addAppVersion("2.0", "2.0.0", "修复问题", "files/app-2.0.apk", new byte[]{1, 2});
        // The app version record comes back with its version, stored path and update text
        // unchanged.
        CheckAppVersionResponse app = (CheckAppVersionResponse) send(new GetAppVersion()).obj;
        assertEquals("2.0", app.version);
        assertEquals("files/app-2.0.apk", app.path);
        assertEquals("修复问题", app.updateContent);

        server.addHtmlVersion("11103817", "news_0603", "0.4", "0.4.0", "files/news_0603.zip", new byte[]{4});
        ProgrameDetailResponse html = (ProgrameDetailResponse) send(new GetHtmlVersion()).obj;
        assertEquals("0.4", html.model.version);
        // update_url is not returned as stored: DOWNLOAD_SERVER_HOST is put in front of the
        // registered file path.
        assertEquals(FusionCode.Address.DOWNLOAD_SERVER_HOST + "files/news_0603.zip", html.model.update_url);
        assertEquals("news_0603", html.model.appCode);
    }

    @Test
    public void httpsGetThroughCommonsHttpClient() throws Exception {
        server.addFile("files/page.html", "<p>你好</p>".getBytes(StandardCharsets.UTF_8));
        // The body comes back as the same Chinese text, so the GET decodes the stored UTF-8 bytes
        // correctly.
        assertEquals("<p>你好</p>", HttpUtil.httpsGet(FusionCode.Address.SG_HTTP_HOST_NAME + "files/page.html"));
    }

    @Test
    public void builderClientPostsAndAnswersOnTheMainThread() throws Exception {
        server.addAppVersion("2.0", "2.0.0", "修复问题", "files/app-2.0.apk", new byte[]{1, 2});
        HashMap<String, String> body = new HashMap<>();
        body.put("curVersion", "1.0");
        // Posts curVersion to the same getAppVersion.do path that GetAppVersion uses, with a 2000
        // timeout and UTF-8 coding.
        Request request = new Request.Builder().url(FusionCode.Address.SG_HTTP_HOST_NAME + "app/getAppVersion.do")
                .body(body).method("POST").timeout(2000).coding("UTF-8").build();
        StringBuilder answer = new StringBuilder();
        HttpConnectionManager connection = new HttpConnectionManager();
        connection.setEasyListener(new EasyListener() {
            @Override
            public void onStart(Object[] object) {
            }

            @Override
            public void onFinish(Object[] object) {
            }

            @Override
            public void onSuccess(Object message) {
                answer.append(message);
            }

            @Override
            public void onConnected(int length) {
            }

            @Override
            public void onCancel(String msg) {
            }

            @Override
            public void onError(String e, Boolean abnormal) {
                // Errors are appended too, so a failed call ends the wait and shows its text in
                // the assertion message rather than timing out.
                answer.append("error ").append(e);
            }
        }).newCall(request).execute();
        connection.shutdown();
        // await runs the main looper until the listener has appended something.
        await(() -> answer.length() > 0);
        // The raw answer is checked as JSON text, by substring, for the version registered above.
        assertTrue(answer.toString(), answer.toString().contains("\"version\":\"2.0\""));
    }
}
