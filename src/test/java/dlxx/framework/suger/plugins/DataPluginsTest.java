/*
 * Calls data plugins through PluginTestBase, whose call returns the answer as the text
 * isSuccess,status,[message],keepCallback; send and answer split this for replies that come later.
 * The tests cover a key-value store with a default per key, and a message watcher fed by rows that
 * store() writes as the push service does. They also cover picture compression and base64 saving,
 * file download and opening with numeric error codes, request forwarding to the app server, and
 * multipart upload. message() and result() pull the payload out of an answer string.
 */
package dlxx.framework.suger.plugins;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Base64;

import dlxx.framework.suger.mode.Model;
import dlxx.framework.suger.util.SQLiteUtils;
import dlxx.xmpp.MessageModel;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

/** The plugins that keep, watch, convert, fetch and send data. */
public class DataPluginsTest extends PluginTestBase {

    @Test
    public void keyValue() throws Exception {
        // With no store file yet, any key reads as an empty string; once the file exists, a
        // missing key reads as default, as the zip and city reads below show.
        assertEquals("true,1,[{\"value\":\"\"}],false", call("KeyValueCordovaPlugin", "getValue", "[\"city\"]"));
        assertEquals("true,1,[{\"result\":true}],false", call("KeyValueCordovaPlugin", "save", "[\"city\",\"大连\"]"));
        assertEquals("true,1,[{\"value\":\"大连\"}],false", call("KeyValueCordovaPlugin", "getValue", "[\"city\"]"));
        assertEquals("true,1,[{\"value\":\"default\"}],false", call("KeyValueCordovaPlugin", "getValue", "[\"zip\"]"));
        // deleteFile removes the store file, so the next read gets the empty answer of a store
        // without a file.
        assertEquals("true,1,[{\"result\":true}],false", call("KeyValueCordovaPlugin", "deleteFile", "[]"));
        assertEquals("true,1,[{\"value\":\"\"}],false", call("KeyValueCordovaPlugin", "getValue", "[\"city\"]"));
        // a later save writes no deleted key back: the file again, without the city
        assertEquals("true,1,[{\"result\":true}],false", call("KeyValueCordovaPlugin", "save", "[\"lang\",\"zh\"]"));
        assertEquals("true,1,[{\"value\":\"default\"}],false", call("KeyValueCordovaPlugin", "getValue", "[\"city\"]"));
    }

    @Test
    public void messageWatchListener() throws Exception {
        // The watcher keeps its callback, so its answers end in true; nothing is answered until a
        // matching message is stored.
        send("MessageWatchListener", "messageupdated", "[]");
        assertNoAnswer();
        store("m1", "新版本", 2);
        // A type-2 message is reported with its app id, its timestamp as a number, the count and
        // the body.
        assertEquals("true,1,[{\"app_id\":\"11103817\",\"time\":1700000000000,\"Num\":1,\"msg_body\":\"新版本\"}],true", answer());
        store("x1", "其他", 1);                // another kind: no new message to report
        assertNoAnswer();
        store("m2", "再版", 2);
        assertTrue(answer().contains("\"msg_body\":\"再版\"}],true"));
    }

    @Test
    public void appContentCompression() throws Exception {
        File photo = new File(main.getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A full-quality JPEG for getSmallPicture to reduce; the result must be a non-empty
            // file under an IM folder.
            Bitmap.createBitmap(1440, 960, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        String small = result(call("AppContentCompressionCordovaPlugin", "getSmallPicture", "[\"" + photo + "\",20000]"));
        assertTrue(small, small.contains("/IM/") && new File(small).length() > 0);
        // The saved file must hold exactly the decoded bytes, so any four bytes serve.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        String path = result(call("AppContentCompressionCordovaPlugin", "getPicturePath",
                "[\"" + Base64.encodeToString(png, Base64.NO_WRAP) + "\"]"));
        assertArrayEquals(png, Files.readAllBytes(new File(path).toPath()));
        // A missing second argument makes argument parsing fail, answered with status 4 and
        // JSON_EXCEPTION.
        assertEquals("false,4,[\"JSON_EXCEPTION\"],false", call("AppContentCompressionCordovaPlugin", "getSmallPicture", "[\"x\"]"));
    }

    @Test
    public void downloadKnowledge() throws Exception {
        byte[] guide = "操作指南".getBytes("UTF-8");
        server.addFile("files/guide.txt", guide);
        String args = "[\"" + server.url() + "files/guide.txt\",\"knowledge\",\"guide.txt\",\"NETPLAT\",\"getFile.do\"]";
        // With external storage removed, startDownload answers code 1001.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertEquals("false,5,[1001],false", call("DownloadKnowledgePlugin", "startDownload", args));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Mounted again, the same arguments succeed with code 0 and the file lands at
        // knowledge/guide.txt on external storage.
        assertEquals("true,1,[0],false", call("DownloadKnowledgePlugin", "startDownload", args));
        assertArrayEquals(guide, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "knowledge/guide.txt").toPath()));

        assertEquals("true,1,[0],false", call("DownloadKnowledgePlugin", "openByThirdPartyApp", "[\"knowledge/guide.txt\"]"));
        assertEquals(Intent.ACTION_VIEW, started(main).getAction());
        assertEquals("false,5,[1003],false", call("DownloadKnowledgePlugin", "openByThirdPartyApp", "[\"knowledge/none.txt\"]"));
        // A path that climbs out with .. is answered -1, apart from the 1003 of a missing file.
        assertEquals("false,5,[-1],false", call("DownloadKnowledgePlugin", "openByThirdPartyApp", "[\"../guide.txt\"]"));
        // A missing server file gives 1000, while an empty URL gives -1.
        assertEquals("false,5,[1000],false", call("DownloadKnowledgePlugin", "startDownload", args.replace("files/guide", "files/none")));
        assertEquals("false,5,[-1],false", call("DownloadKnowledgePlugin", "startDownload", "[\"\",\"a\",\"b\",\"c\",\"d\"]"));
    }

    @Test
    public void getRequestHeader() throws Exception {
        server.addHtmlVersion("11103817", "news_0603", "0.4", "0.4.0", "files/news.zip", new byte[]{4});
        String json = call("GetRequestHeaderCordovaPlugin", "getJSON", "[\"news_0603\",\"appid=11103817&appcode=news_0603\",\"category/detailV2.do\"]");
        // getJSON answers with the server reply as a JSON object, so the version can be read from
        // result.data.
        assertEquals("0.4", ((JSONObject) message(json)).getJSONObject("result").getJSONObject("data").getString("version"));
        String text = call("GetRequestHeaderCordovaPlugin", "post", "[\"news_0603\",\"{\\\"phoneNum\\\":\\\"13900000009\\\"}\",\"extuser/getVerificationCode.do\"]");
        // post answers with the reply as a string, so its quotes arrive escaped inside the array.
        assertTrue(text, text.startsWith("true,1,[\"{\\\"result\\\":{\\\"code\\\":\\\"000000\\\""));
        // A recorded verification code shows the post reached the server with the phone number
        // from its body.
        assertNotNull(server.smsCode("13900000009"));
        // get with no arguments fails with status 5 and message 0.
        assertEquals("false,5,[0],false", call("GetRequestHeaderCordovaPlugin", "get", "[]"));
    }

    @Test
    public void toAppServerFileUpload() throws Exception {
        File photo = new File(main.getFilesDir(), "photo.jpg");
        // The content ends with CRLF and two dashes, the bytes that frame parts in a multipart
        // body, so the upload must carry the file through them unchanged.
        byte[] content = {1, 2, 3, '\r', '\n', '-', '-'};
        Files.write(photo.toPath(), content);
        assertEquals("true,1,[{\"code\":\"000000\",\"msg\":\"成功\",\"data\":\"\"}],false",
                call("ToAppServerFileUploadCordovaPlugin", "upload", "[\"" + photo + "\",\"NETPLAT\",\"upload.do\"]"));
        assertArrayEquals(content, server.upload("photo.jpg"));
        // A missing file is answered 1; a call without the server and path arguments is answered
        // 7.
        assertEquals("false,5,[1],false", call("ToAppServerFileUploadCordovaPlugin", "upload", "[\"/none.jpg\",\"NETPLAT\",\"x\"]"));
        assertEquals("false,5,[7],false", call("ToAppServerFileUploadCordovaPlugin", "upload", "[\"" + photo + "\"]"));
    }

    /** Stores a pushed message as the push service does (no sub_url). */
    private static void store(String id, String body, int type) {
        MessageModel message = new MessageModel();
        message.msg_id = id;
        message.msg_type = type;
        // The watcher test passes type 2 for messages it expects reported and 1 for others.
        message.msg_body_type = 1;
        message.app_id = "11103817";
        message.msg_body = body;
        // A fixed millisecond timestamp, which the watcher reports back as the number
        // 1700000000000.
        message.timestamp = "1700000000000";
        ArrayList<Model> list = new ArrayList<Model>();
        list.add(message);
        SQLiteUtils.insertNoticeToDB(list);
    }

    /** The message of an answer "isSuccess,status,[message],keepCallback". */
    private static Object message(String answer) throws Exception {
        // Cuts from the first [ to the last ] so commas inside the message don't split it, then
        // takes the first element.
        return new JSONArray(answer.substring(answer.indexOf('['), answer.lastIndexOf(']') + 1)).get(0);
    }

    private static String result(String answer) throws Exception {
        return ((JSONObject) message(answer)).getString("result");
    }
}
