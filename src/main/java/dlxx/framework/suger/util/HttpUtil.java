/*
 * Fetches a URL with an Apache Commons HttpClient GET and returns the response body as a string,
 * or null when the request throws. Each call first registers a custom socket factory as the
 * "https" protocol on port 443, then follows redirects and reads the body as UTF-8.
 */
package dlxx.framework.suger.util;

import com.android.tools.fd.runtime.IncrementalChange;

import java.io.IOException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.commons.httpclient.protocol.Protocol;

public class HttpUtil {

    public static volatile IncrementalChange $change;
	
	private HttpUtil(){
	}
	
	// 进行https请求
	public static String httpsGet(String url){
		String content = null;
		IncrementalChange localIncrementalChange = $change;
	    // When the hook is set, the request is skipped and the hook's result is returned instead.
	    if (localIncrementalChange != null)
	    	content = (String)localIncrementalChange._access$dispatch("httpsGet.(Ljava/lang/String;)Ljava/lang/String;", new Object[] { url });
	    else{
	    	HttpClient client = new HttpClient();
			Protocol myhttps = new Protocol("https", new MySSLProtocolSocketFactory(), 443);
			// registerProtocol writes to a static registry, so this factory applies to every
			// HttpClient in the process, not only this one.
			Protocol.registerProtocol("https", myhttps);
			GetMethod getMethod = new GetMethod(url);
			getMethod.setFollowRedirects(true);
			//代表请求的内容为HTML
			getMethod.addRequestHeader("Content-Type","text/html;charset=UTF-8");
			//设置接受的编码为utf-8
			HttpMethodParams params = new HttpMethodParams();
			params.setContentCharset("UTF-8");
			getMethod.setParams(params);
			try {
				client.executeMethod(getMethod);
				// The whole body is read into memory, and it is returned whatever the status code.
				content = getMethod.getResponseBodyAsString();
			} catch (HttpException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e){
				// Each failure is only printed, leaving content null for the caller.
				e.printStackTrace();
			} finally {
				// Runs on both the success and the failure path, so the connection is always
				// released.
				getMethod.releaseConnection();
			}
	    }
	    return content;
	}
}
