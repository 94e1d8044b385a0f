/*
 * Uploads one file to the server as a multipart/form-data POST over HTTPS and returns the "code"
 * field from the JSON reply. uploadFile builds the request URL from shared static settings and
 * opens the connection through HttpConnectionManager. It writes a single file part between
 * boundary lines, and reads and parses the response body only when the status is 200. All streams
 * and the connection are closed in the finally block whatever the outcome. uploadFile and the
 * no-argument constructor first check the static $change field and hand the call to it when it is
 * set; access$super and the init helpers let that handler reach Object's methods.
 */
package dlxx.framework.suger.util;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.https.HttpConnectionManager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadCrashLog {

	/**
	 * Shared by every call of this class; when non-null, uploadFile and construction are forwarded
	 * to it via _access$dispatch with a method signature string instead of running their own
	 * bodies.
	 */
	public static volatile IncrementalChange $change;

	/**
	 * Result codes as strings; uploadFile starts from FAILURE and keeps it unless a 200 reply
	 * arrives.
	 */
	public static final String SUCCESS = "1";
	public static final String FAILURE = "0";
	private static final String CHARSET = "utf-8"; // 设置编码
	/**
	 * Milliseconds, applied to both connect and read, so a stalled server can block the caller for
	 * up to 15 s per phase.
	 */
	private static final int TIME_OUT = 15000;// 超时时间
	private static final String TAG = "uploadFile";

	/**
	 * android上传文件到服务器
	 * 
	 * @param file  需要上传的文件
	 * @return 响应中的 code，JSON 解析失败时为 null，请求失败时为 FAILURE
	 */
	public static String uploadFile(File file) {
		// Stays "0" on a non-200 status or on an I/O error before the reply is read; a 200 reply
		// replaces it with null and then with the parsed code.
		String reslut = FAILURE;
		final IncrementalChange change = $change;
		if (change != null) {
			return (String) change._access$dispatch(
					"uploadFile.(Ljava/io/File;)Ljava/lang/String;",
					new Object[] { file });
		}
		// A fresh random UUID per call, so the boundary is very unlikely to occur inside the
		// uploaded file bytes.
		String BOUNDARY = UUID.randomUUID().toString(); // 边界标识 随机生成
		String PREFIX = "--", LINE_END = "\r\n";
		String CONTENT_TYPE = "multipart/form-data"; // 内容类型

		// Query parameters are concatenated without URL encoding, so a file name containing '&',
		// '=' or spaces changes the query the server sees.
		String requestURL = FusionCode.Address.SG_HTTP_HOST_NAME
				+ "service/category/uploadErrLog.do" + "?userType="
				+ FusionCode.VERSION_TYPE + "&fileName=" + file.getName()
				+ "&versionName=" + FusionField.APK_VERSION_NAME
				+ "&appVersion=" + FusionField.APK_VERSION_CODE;

		Log.e("UploadCrashLog", "-----RequestURL = " + requestURL);

		HttpsURLConnection conn = null;
		InputStream is = null;
		FileInputStream fis = null;
		DataOutputStream dos = null;
		BufferedReader reader = null;
		OutputStream outputSteam = null;
		try {
			conn = HttpConnectionManager.getConnection(requestURL);
			
			conn.setReadTimeout(TIME_OUT);
			conn.setConnectTimeout(TIME_OUT);
			conn.setDoInput(true); // 允许输入流
			conn.setDoOutput(true); // 允许输出流
			conn.setUseCaches(false); // 不允许使用缓存
			conn.setRequestMethod("POST"); // 请求方式
			conn.setRequestProperty("Charset", CHARSET); // 设置编码
			conn.setRequestProperty("connection", "keep-alive");
			// The boundary must appear here and in the body; the server splits the parts using
			// this header value.
			conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary="
					+ BOUNDARY);
			conn.setRequestProperty("osVersion", FusionField.OS_VERSION);
			conn.setRequestProperty("osType", FusionField.OS_TYPE);
			conn.setRequestProperty("brand", FusionField.BRAND);
			// Called after the fixed headers and before getOutputStream, because request
			// properties cannot be set once the body stream is open.
			Util.addHttpHeaders(conn, "UPLOADERRORLOG", false);

			/** 当文件不为空，把文件包装并且上传 */
			if (file != null) {

				outputSteam = conn.getOutputStream();
				dos = new DataOutputStream(outputSteam);
				StringBuffer sb = new StringBuffer();
				sb.append(PREFIX);
				sb.append(BOUNDARY);
				sb.append(LINE_END);
				/**
				 * name里面的值为表单字段的key
				 * filename是文件的名字，包含后缀名的 比如:abc.png
				 */
				sb.append("Content-Disposition: form-data; " + "name=\"apk\"; "
						+ "filename=\"" + file.getName() + "\"" + LINE_END);
				sb.append("Content-Type: application/octet-stream; charset="
						+ CHARSET + LINE_END);
				sb.append(LINE_END);
				// getBytes() with no argument uses the platform default charset, so a non-ASCII
				// file name is encoded that way, not necessarily as the declared utf-8.
				dos.write(sb.toString().getBytes());
				fis = new FileInputStream(file);
				// Copies the file in 1024-byte chunks, writing only len bytes each time so the
				// last partial chunk adds no stale bytes.
				byte[] bytes = new byte[1024];
				int len = 0;
				while ((len = fis.read(bytes)) != -1) {
					dos.write(bytes, 0, len);
				}
				dos.write(LINE_END.getBytes());
				// The closing delimiter is the boundary with "--" on both sides; without it the
				// server cannot tell where the part ends.
				byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END)
						.getBytes();
				dos.write(end_data);
				dos.flush();
				/**
				 * 获取响应码 200=成功 当响应成功，获取响应的流
				 */
				int res = conn.getResponseCode();
				Log.e("UploadCrashLog", "res=" + res);
				// Only a 200 status leads to reading the body; any other status returns FAILURE
				// untouched.
				if (res == 200) {
					String resultStr = "";
					String line;
					is = conn.getInputStream();
					reader = new BufferedReader(new InputStreamReader(is,
							"utf-8"));
					while ((line = reader.readLine()) != null) {
						resultStr += line;
					}
					// Cleared before parsing, so a reply that is not valid JSON, or that lacks
					// result.code, returns null rather than "0".
					reslut = null;
					try {
						JSONObject m_jsonObject = new JSONObject(resultStr);
						JSONObject reSult = (JSONObject) m_jsonObject
								.get("result");
						reslut = reSult.getString("code");
						Log.e("UploadCrashLog", "-----code = " + reslut);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {

			// Each resource is closed independently through Util.safeClose, and the connection is
			// disconnected last, after its streams.
			if (is != null) {
				Util.safeClose(is);
				is = null;
			}
			if (fis != null) {
				Util.safeClose(fis);
				fis = null;
			}

			if (dos != null) {
				Util.safeClose(dos);
				dos = null;
			}
			if (reader != null) {
				Util.safeClose(reader);
				reader = null;
			}

			if (outputSteam != null) {
				Util.safeClose(outputSteam);
				outputSteam = null;
			}
			if (conn != null) {
				conn.disconnect();
				conn = null;
			}
		}
		return reslut;
	}
	
	public UploadCrashLog() // Default constructor
	{
		initNoArgs();
	}

	/* synthetic */ UploadCrashLog(Object[] varArgs, InstantReloadException instanceError) // Instant Run constructor
	{
		initWithArgs(varArgs, instanceError);
	}

	/**
	 * Receives a method name and arguments from the $change handler and runs the matching Object
	 * method on log, chosen by the hashCode of the name; results of hashCode and equals are boxed,
	 * void methods yield null.
	 */
	public static Object access$super(UploadCrashLog log, String s, Object... os) {
		try {
			Object o;
			switch (s.hashCode()) {
			case -2128160755:
				o = log.superToString();
				break;
			case -1600833221:
				log.superWait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
				o = null;
				break;
			case -1554832987:
				log.superFinalize();
				o = null;
				break;
			case -1166127280:
				log.superNotify();
				o = null;
				break;
			case -1021472056:
				log.superWait(((Number) os[0]).longValue());
				o = null;
				break;
			case -712101345:
				log.superNotifyAll();
				o = null;
				break;
			case 201261558:
				o = log.superGetClass();
				break;
			case 244142972:
				log.superWait();
				o = null;
				break;
			case 1403628309: {
				int hashCode = log.superHashCode();
				o = new Integer(hashCode);
				break;
			}
			case 1814730534: {
				boolean equals = log.superEquals(os[0]);
				o = new Boolean(equals);
				break;
			}
			case 2025021518:
				o = log.superClone();
				break;
			// An unrecognised name fails with an InstantReloadException that reports the name, its
			// hash and this class.
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/util/UploadCrashLog"));
			}
			return o;
		} catch (Throwable undeclared) {
			// Any Throwable, checked or not, propagates to the handler unchanged.
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * When $change is set, it dispatches "init$args" with a one-element array that holds itself,
	 * passes the returned array to initWithArgs, and then dispatches "init$body" with this; when
	 * unset it does nothing.
	 */
	private void initNoArgs() {
		final IncrementalChange change = $change;
		if (change != null) {
			Object[] args = new Object[1];
			args[0] = args;
			initWithArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
		}
		else {}
		if (change != null) {
			change._access$dispatch("init$body.(Ldlxx/framework/suger/util/UploadCrashLog;)V",
					new Object[] { this });
		}
	}
	
	/**
	 * The first element of varArgs selects the step by its hashCode: one value re-enters
	 * initNoArgs, another returns at once, and any other value throws.
	 */
	private void initWithArgs(Object[] varArgs, InstantReloadException instanceError) {
		switch (((String)varArgs[0]).hashCode())
		{
		case 1319269597:
			initNoArgs();
			return;
		case -1968665286:
			return;
		}
		throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { (String)varArgs[0], Integer.valueOf(((String)varArgs[0]).hashCode()), "dlxx/framework/suger/util/UploadCrashLog" }));
	}

	// 不经声明地重新抛出受检异常
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so a checked exception passes through undeclared;
		// the RuntimeException return type only lets callers write "throw rethrow(e)".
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
