/*
 * Routes every request through handle, which reads the body and then, under the instance lock also
 * held by the public setters, sends /proxy.do to answer under the service named by the
 * APPSERVERCODE header, other GETs to serveFile, the two upload paths to storeUpload and any other
 * request to answer by its path; a JSONException or RuntimeException becomes a 400 carrying its
 * text. Registration and reset need calls in order: an SMS code is sent, validateSMSCode marks the
 * phone verified, then one registerAccount2 or changePd2 consumes the mark and the code. Captcha
 * GUIDs work once, since checkLogin removes them.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the maker's HTTPS app server (not available): every endpoint the app calls,
 * answering {"result":{"code","msg","data"}} from state held in memory: accounts and their
 * passwords (read from the app's AES identiCode), image captchas, SMS codes, registration,
 * password reset, third-party phone binding, a device lock, bound-account lists, app and HTML
 * bundle versions, files served with Range, stored crash-log and file uploads, and proxy.do,
 * through which the app's pages reach these services.
 * Its key pair is stubs/appserver.p12 (CN and SAN localhost, 127.0.0.1); {@link #trustCertificate()}
 * makes it the platform trust store, as a device that trusts this server would have it.
 */
public class AppServer implements HttpHandler {
    public static final String KEYSTORE = "stubs/appserver.p12";
    private static final char[] PASSWORD = "dlxx-standin".toCharArray();
    /** The app's AES key literal (AES.encrypt("YOUR_AES_KEY", ...)). */
    private static final String AES_KEY = "YOUR_AES_KEY";

    private final HttpsServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JSONObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> verifiedPhones = new HashSet<>();
    private final Map<String, List<JSONObject>> boundAccounts = new HashMap<>();
    private final List<JSONObject> appVersions = new ArrayList<>();
    private final List<JSONObject> htmlVersions = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private boolean locked;
    /** the bytes after which the next whole file sent stops (0: none) */
    private int cutAfter;

    private AppServer(int port) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", this);
    }

    /** Starts the server on a port of this machine (0 = a free port). */
    public static AppServer start(int port) throws Exception {
        AppServer appServer = new AppServer(port);
        appServer.server.start();
        return appServer;
    }

    /** Makes the server's certificate the platform trust store (javax.net.ssl.trustStore). */
    public static void trustCertificate() {
        System.setProperty("javax.net.ssl.trustStore", new File(KEYSTORE).getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** The base address, ending with "/", for the dlxx.server setting. */
    public String url() {
        return "https://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds an account that logs in with nameCode and password; returns its user id. */
    public synchronized String addAccount(String nameCode, String password, String tel) {
        return newAccount(nameCode, password, tel).optString("id");
    }

    public synchronized void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** The SMS code last sent to a phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The text shown by an issued captcha image, or null. */
    public synchronized String captchaAnswer(String guid) {
        return captchas.get(guid);
    }

    /** A stored upload (crash log) by file name, or null. */
    public synchronized byte[] upload(String fileName) {
        return uploads.get(fileName);
    }

    /** Serves a file at path (relative to the base address), with Range support. */
    public synchronized void addFile(String path, byte[] content) {
        files.put("/" + path, content);
    }

    /** The next file sent whole stops after this many bytes, as a dropped connection does. */
    public synchronized void cutNextFile(int bytes) {
        cutAfter = bytes;
    }

    /** Adds an APK version; app/getAppVersion.do answers the highest one. */
    public synchronized void addAppVersion(String version, String versionName, String updateDesc, String path, byte[] apk)
            throws JSONException {
        addFile(path, apk);
        appVersions.add(new JSONObject().put("version", version).put("versionName", versionName)
                .put("updateDesc", updateDesc).put("description", updateDesc).put("path", path)
                .put("fileId", appVersions.size() + 1).put("score", 5).put("languages", "zh_CN")
                .put("updateDate", new java.sql.Date(System.currentTimeMillis()).toString()).put("company", "dlxx")
                .put("hashValue", md5(apk)));
    }

    /** Adds an HTML bundle version; category/detailV2.do answers the highest one of its appId/appCode. */
    public synchronized void addHtmlVersion(String appId, String appCode, String version, String versionName, String path,
                                            byte[] zip) throws JSONException {
        addFile(path, zip);
        htmlVersions.add(new JSONObject().put("appId", appId).put("appCode", appCode).put("appName", appCode)
                .put("version", version).put("version_name", versionName).put("path", path)
                .put("hash_value", md5(zip)).put("filesize", String.valueOf(zip.length)).put("typeId", "1000")
                .put("summary", appCode).put("issg", "0").put("starLevel", 0).put("iconurl", "")
                .put("company", "dlxx").put("introduce", new JSONArray().put(versionName)));
    }

    /** Binds an account of a category (code, name) to a user; the first of an atype is its default. */
    public synchronized void addBoundAccount(String userId, int categoryCode, String categoryName, String account,
                                             String atype, String atypeName, String nickName) throws JSONException {
        List<JSONObject> list = boundAccounts.computeIfAbsent(userId, k -> new ArrayList<>());
        boolean first = list.stream().noneMatch(b -> atype.equals(b.optString("atype")));
        list.add(new JSONObject().put("categoryCode", categoryCode).put("categoryName", categoryName)
                .put("id", list.size() + 1).put("account", account).put("atype", atype).put("atypeName", atypeName)
                .put("nickName", nickName).put("isDefault", first ? "1" : "0"));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            synchronized (this) {
                if (path.equals("/proxy.do")) {
                    // the pages' requests: APPSERVERCODE names the service, GET sends its parameters in the query
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    JSONObject request = "GET".equals(exchange.getRequestMethod()) ? query(exchange)
                            : text.isEmpty() ? new JSONObject() : new JSONObject(text);
                    String service = "/" + exchange.getRequestHeaders().getFirst("APPSERVERCODE");
                    send(exchange, 200, "application/json;charset=utf-8", answer(service, request).toString().getBytes(StandardCharsets.UTF_8));
                } else if ("GET".equals(exchange.getRequestMethod())) {
                    serveFile(exchange, files.get(path));
                } else if (path.equals("/service/category/uploadErrLog.do") || path.equals("/fileUpload.do")) {
                    storeUpload(exchange, body);
                } else {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    JSONObject request = text.isEmpty() ? new JSONObject() : new JSONObject(text);
                    send(exchange, 200, "application/json;charset=utf-8", answer(path, request).toString().getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (JSONException | RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JSONObject answer(String path, JSONObject q) throws JSONException {
        switch (path) {
            case "/user/getCheckImage2.do": {
                String guid = UUID.randomUUID().toString();
                String text = String.format("%04d", random.nextInt(10000));
                captchas.put(guid, text);
                return ok(new JSONObject().put("GUID", guid).put("io", Base64.getEncoder().encodeToString(captchaPng(text))));
            }
            case "/netplatform-web/service/appuser/userLogin.do":
            case "/extuser/userLoginV2.do": {
                JSONObject id = decode(q.optString("identiCode"));
                JSONObject account;
                if (q.optInt("loginType") >= 4) {
                    account = byOpenId(q.optInt("loginType"), id.optString("unionId"));
                    if (account == null) {
                        return error("1000044", "未绑定帐号");
                    }
                } else {
                    JSONObject failed = checkLogin(id, q);
                    if (failed != null) {
                        return failed;
                    }
                    account = accounts.get(id.optString("nameCode"));
                }
                return ok(account);
            }
            case "/user/sendSMSMessageV2.do": {
                JSONObject id = decode(q.optString("identiCode"));
                JSONObject failed = checkLogin(id, q);
                return failed != null ? failed : sendSms(accounts.get(id.optString("nameCode")).optString("tel"));
            }
            case "/user/cancleLogin.do":
                return accounts.containsKey(q.optString("nameCode")) ? ok("") : error("000001", "用户不存在");
            case "/extuser/userLoginV4.do": {
                JSONObject account = byOpenId(q.optInt("loginType"), decode(q.optString("identiCode")).optString("unionId"));
                return account == null ? error("1000044", "未绑定帐号") : ok(account);
            }
            case "/extuser/getVerificationCode.do":
                if (q.optString("phoneNum").isEmpty()) {
                    return error("999999", "手机号不能为空");
                }
                return byTel(q.optString("phoneNum")) != null ? error("1000038", "该手机号已注册") : sendSms(q.optString("phoneNum"));
            case "/extuser/getCodeByForget.do":
                return byTel(q.optString("phoneNum")) == null ? error("1000000", "该手机号未注册") : sendSms(q.optString("phoneNum"));
            case "/extuser/validateSMSCode.do": {
                String phone = q.optString("phoneNum");
                if (q.optString("smsCode").isEmpty() || !q.optString("smsCode").equals(smsCodes.get(phone))) {
                    return error("1000037", "验证码错误");
                }
                // the code stays valid until the registration or reset that it verifies succeeds
                verifiedPhones.add(phone);
                return ok("");
            }
            case "/extuser/registerAccount2.do": {
                String phone = q.optString("phoneNum");
                if (q.optString("pdmm").isEmpty()) {
                    return error("999999", "密码不能为空");
                } else if (byTel(phone) != null) {
                    return error("1000038", "该手机号已注册");
                } else if (!verifiedPhones.remove(phone)) {
                    return error("1000007", "手机号未验证");
                }
                smsCodes.remove(phone);
                return ok(new JSONObject().put("userId", newAccount(phone, q.optString("pdmm"), phone).optString("id")));
            }
            case "/extuser/changePd2.do": {
                JSONObject account = byTel(q.optString("phoneNum"));
                if (q.optString("pdmm").isEmpty()) {
                    return error("999999", "密码不能为空");
                } else if (account == null || !verifiedPhones.remove(q.optString("phoneNum"))) {
                    return error("1000007", "手机号未验证");
                }
                smsCodes.remove(q.optString("phoneNum"));
                passwords.put(account.optString("nameCode"), q.optString("pdmm"));
                return ok("");
            }
            case "/extuser/getVerCodeForBingTel.do": {
                JSONObject account = byTel(q.optString("phoneNum"));
                if (q.optString("phoneNum").isEmpty() || openIdKey(q.optInt("loginType")) == null) {
                    return error("999999", "手机号或登录方式不能为空");
                } else if (account != null && !account.optString(openIdKey(q.optInt("loginType"))).isEmpty()) {
                    return error("1000041", "该手机号已绑定");
                }
                return sendSms(q.optString("phoneNum"));
            }
            case "/extuser/userBindingTel.do": {
                String phone = q.optString("phoneNum");
                if (q.optString("unionId").isEmpty() || openIdKey(q.optInt("loginType")) == null) {
                    return error("999999", "第三方帐号不能为空");
                } else if (q.optString("checkCode").isEmpty() || !q.optString("checkCode").equals(smsCodes.get(phone))) {
                    return error("1000037", "验证码错误");
                }
                smsCodes.remove(phone);
                JSONObject account = byTel(phone) != null ? byTel(phone) : newAccount(phone, null, phone);
                account.put(openIdKey(q.optInt("loginType")), q.optString("unionId")).put("regType", q.optInt("loginType"));
                return ok(account);
            }
            case "/user/checkDeviceLocked.do":
                return locked ? error("1000004", "设备已锁定") : ok("");
            case "/extuser/getAccountList.do":
                return q.optString("userId").isEmpty() ? error("999999", "用户不能为空") : boundAccountList(q.optString("userId"));
            case "/extuser/setDefault.do": {
                List<JSONObject> list = boundAccounts.getOrDefault(q.optString("userId"), new ArrayList<>());
                String atype = q.optString("atype");
                if (list.stream().noneMatch(b -> atype.equals(b.optString("atype")) && q.optString("account").equals(b.optString("account")))) {
                    return error("1000000", "绑定帐号不存在");
                }
                for (JSONObject bound : list) {
                    if (atype.equals(bound.optString("atype"))) {
                        bound.put("isDefault", q.optString("account").equals(bound.optString("account")) ? "1" : "0");
                    }
                }
                return ok("");
            }
            case "/app/getAppVersion.do":
                return latest(appVersions, null, null);
            case "/category/detailV2.do":
                return latest(htmlVersions, q.optString("appid"), q.optString("appcode"));
            default:
                return error("999999", "unknown service " + path);
        }
    }

    /** Checks nameCode, password and, when a GUID is sent, the captcha; null when they pass. */
    private JSONObject checkLogin(JSONObject identiCode, JSONObject q) throws JSONException {
        String nameCode = identiCode.optString("nameCode");
        if (nameCode.isEmpty() || identiCode.optString("password").isEmpty()) {
            return error("999999", "帐号或密码不能为空");
        }
        if (!q.optString("GUID").isEmpty()) {
            String answer = captchas.remove(q.optString("GUID"));
            if (answer == null || !answer.equalsIgnoreCase(q.optString("checkCode"))) {
                return error("000002", "验证码错误");
            }
        }
        if (!identiCode.optString("password").equals(passwords.get(nameCode))) {
            return error("000001", "帐号或密码错误");
        }
        return null;
    }

    private JSONObject sendSms(String phone) throws JSONException {
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return ok("");
    }

    private JSONObject newAccount(String nameCode, String password, String tel) {
        try {
            String id = String.valueOf(10000 + accounts.size());
            JSONObject account = new JSONObject().put("id", id).put("nameCode", nameCode).put("name", nameCode)
                    .put("tel", tel).put("email", "").put("appStoreVersion", "")
                    .put("photoUrl", "").put("MMAMID", id).put("wxopenid", "").put("qqopenid", "")
                    .put("sinaopenid", "").put("regType", 0).put("allowedApp", "");
            accounts.put(nameCode, account);
            if (password != null) {
                passwords.put(nameCode, password);
            }
            return account;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject byTel(String tel) {
        return accounts.values().stream().filter(a -> tel.equals(a.optString("tel"))).findFirst().orElse(null);
    }

    private JSONObject byOpenId(int loginType, String unionId) {
        String key = openIdKey(loginType);
        return key == null || unionId.isEmpty() ? null
                : accounts.values().stream().filter(a -> unionId.equals(a.optString(key))).findFirst().orElse(null);
    }

    /** The account field holding the id of a third party: 4 WeChat, 5 QQ, 6 Weibo; else null. */
    private static String openIdKey(int loginType) {
        return loginType == 4 ? "wxopenid" : loginType == 5 ? "qqopenid" : loginType == 6 ? "sinaopenid" : null;
    }

    private JSONObject boundAccountList(String userId) throws JSONException {
        Map<Integer, JSONObject> categories = new LinkedHashMap<>();
        for (JSONObject bound : boundAccounts.getOrDefault(userId, new ArrayList<>())) {
            JSONObject category = categories.computeIfAbsent(bound.optInt("categoryCode"), k -> new JSONObject());
            if (!category.has("list")) {
                category.put("code", bound.optInt("categoryCode")).put("name", bound.optString("categoryName")).put("list", new JSONArray());
            }
            JSONObject item = new JSONObject(bound.toString());
            item.remove("categoryCode");
            item.remove("categoryName");
            category.getJSONArray("list").put(item);
        }
        JSONObject answer = ok(new JSONArray(categories.values()));
        answer.getJSONObject("result").put("typeCount", categories.size());
        return answer;
    }

    private JSONObject latest(List<JSONObject> versions, String appId, String appCode) throws JSONException {
        JSONObject best = null;
        for (JSONObject version : versions) {
            boolean matches = appId == null || (appId.equals(version.optString("appId")) && appCode.equals(version.optString("appCode")));
            if (matches && (best == null || Float.parseFloat(version.optString("version")) > Float.parseFloat(best.optString("version")))) {
                best = version;
            }
        }
        return best == null ? error("1000000", "没有版本信息") : ok(best);
    }

    /** Decrypts an identiCode: Base64 of AES/ECB/PKCS5Padding under MD5(key), holding a JSON object. */
    private static JSONObject decode(String identiCode) throws JSONException {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(AES_KEY.getBytes(StandardCharsets.UTF_8)), "AES"));
            return new JSONObject(new String(cipher.doFinal(Base64.getDecoder().decode(identiCode)), StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            return new JSONObject();
        }
    }

    private static JSONObject ok(Object data) throws JSONException {
        return new JSONObject().put("result", new JSONObject().put("code", "000000").put("msg", "成功").put("data", data));
    }

    private static JSONObject error(String code, String msg) throws JSONException {
        return new JSONObject().put("result", new JSONObject().put("code", code).put("msg", msg).put("data", msg));
    }

    /** The query parameters of a request. */
    private static JSONObject query(HttpExchange exchange) throws IOException, JSONException {
        JSONObject parameters = new JSONObject();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String parameter : raw == null ? new String[0] : raw.split("&")) {
            String[] pair = parameter.split("=", 2);
            parameters.put(URLDecoder.decode(pair[0], "UTF-8"), pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
        }
        return parameters;
    }

    /** Stores the file part of a multipart/form-data upload under the fileName query parameter. */
    private void storeUpload(HttpExchange exchange, byte[] body) throws IOException, JSONException {
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] boundary = ("\r\n--" + contentType.substring(contentType.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String latin = new String(body, StandardCharsets.ISO_8859_1);
        int start = latin.indexOf("\r\n\r\n") + 4;
        int end = latin.indexOf(new String(boundary, StandardCharsets.ISO_8859_1), start);
        String fileName = null;
        for (String parameter : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            if (parameter.startsWith("fileName=")) {
                fileName = URLDecoder.decode(parameter.substring(9), "UTF-8");
            }
        }
        JSONObject answer;
        if (start < 4 || end < 0 || fileName == null) {
            answer = error("999999", "没有上传文件");
        } else {
            uploads.put(fileName, java.util.Arrays.copyOfRange(body, start, end));
            answer = ok("");
        }
        send(exchange, 200, "application/json;charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Sends a file, or the byte range "bytes=first-[last]" of it with 206. */
    private void serveFile(HttpExchange exchange, byte[] file) throws IOException {
        if (file == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range == null || !range.startsWith("bytes=")) {
            if (cutAfter > 0) {
                // the whole length is announced; closing the exchange short drops the connection
                exchange.sendResponseHeaders(200, file.length);
                exchange.getResponseBody().write(file, 0, cutAfter);
                cutAfter = 0;
                return;
            }
            send(exchange, 200, "application/octet-stream", file);
            return;
        }
        String[] bounds = range.substring(6).split("-", 2);
        int first = Integer.parseInt(bounds[0].trim());
        int last = bounds[1].trim().isEmpty() ? file.length - 1 : Math.min(Integer.parseInt(bounds[1].trim()), file.length - 1);
        if (first >= file.length || first > last) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + file.length);
            send(exchange, 416, "text/plain", new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + file.length);
        send(exchange, 206, "application/octet-stream", java.util.Arrays.copyOfRange(file, first, last + 1));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] content) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.sendResponseHeaders(status, content.length == 0 ? -1 : content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }

    /** A PNG of the digits in seven-segment shapes (no font needed), dark on light. */
    private static byte[] captchaPng(String digits) {
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] rects = {{2, 0, 16, 4}, {16, 2, 4, 18}, {16, 20, 4, 18}, {2, 36, 16, 4}, {0, 20, 4, 18}, {0, 2, 4, 18}, {2, 18, 16, 4}};
        BufferedImage image = new BufferedImage(24 * digits.length() + 8, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, 0xF0F0F0);
            }
        }
        for (int i = 0; i < digits.length(); i++) {
            int mask = segments[digits.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) {
                if ((mask & (1 << s)) != 0) {
                    for (int x = 0; x < rects[s][2]; x++) {
                        for (int y = 0; y < rects[s][3]; y++) {
                            image.setRGB(6 + 24 * i + rects[s][0] + x, 4 + rects[s][1] + y, 0x203080);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
