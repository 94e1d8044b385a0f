/*
 * Sends a query for a user's account-binding list and reacts to the reply. Both overloads build a
 * QueryBindingAccountList from the user id and type, then pass an anonymous IDataHttpListener to
 * sendJsonRequest, and the outcome comes back through its callbacks. The first overload only logs
 * and shows a toast when the request errors or the result code is not "000000". The second
 * forwards every outcome to the caller's Handler: what 65569 carries the response on success, and
 * 65570 carries a message string otherwise. One shared instance keeps the Context from the first
 * getInstance call, and the second overload reads a fallback error text from it.
 */
package dlxx.framework.suger.manager.login;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import dlxx.framework.suger.http.https.IDataHttpListener;
import dlxx.framework.suger.util.FusionField;

import java.io.InputStream;

import org.apache.http.Header;

public class ExternalBindingAccountManager {

	static String TAG = ExternalBindingAccountManager.class.getSimpleName();
	Context mContext;

	private static ExternalBindingAccountManager bindingManager;

	private ExternalBindingAccountManager(Context context) {
		mContext = context;
	}

	/**
	 * Creates the instance on first use. Later calls return that same instance and ignore their
	 * context argument.
	 */
	public static ExternalBindingAccountManager getInstance(Context context) {
		if (bindingManager == null) {
			bindingManager = new ExternalBindingAccountManager(context);
		}
		return bindingManager;
	}

	private Handler mHandler;

	/**
	 * 发送获取账户绑定列表请求
	 */
	public void sendQueryBindingAccountListRequest(String userId, String userType) {
		QueryBindingAccountList bindingAccountList = new QueryBindingAccountList(
				userId, userType);
		bindingAccountList.sendJsonRequest(new IDataHttpListener() {

			@Override
			public void onReceiveStream(InputStream result) {
			}

			@Override
			public void onReceiveHeaders(Header[] header) {
			}

			@Override
			public void onReceiveError(int errorCode, String errorMsg) {
				Log.e(TAG, "onReceiveError() errorCode =" + errorCode);
				Log.e(TAG, "onReceiveError() errorMsg =" + errorMsg);
				Toast.makeText(FusionField.mAppContext, FusionField.mAppContext.getResources().getString(2131165305), Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onReceiveData(Object obj) {
				// The cast is unchecked, so the listener must deliver a
				// QueryBindingAccountListResponse here.
				QueryBindingAccountListResponse result = (QueryBindingAccountListResponse) obj;
				boolean bSuccess = false;
				// Success needs a non-empty result code equal to "000000". An empty code or, for
				// example, "000001" leaves bSuccess false and triggers the toast below.
				if (!TextUtils.isEmpty(result.resultCode)) {
					if ("000000".equals(result.resultCode)) {
						bSuccess = true;
					}
				}

				Log.e(TAG, "onReceiveData() bSuccess =" + bSuccess);

				if (!bSuccess) {
					Toast.makeText(FusionField.mAppContext, FusionField.mAppContext.getResources().getString(2131165305), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onNetNotConnected(int errorCode, String errorMsg) {
			}
		});
	}

	/**
	 * 发送获取账户绑定列表请求
	 */
	public void sendQueryBindingAccountListRequest(String userId,
			String userType, final Handler handler) {
		Log.d("cooker","------------------------------");
		QueryBindingAccountList bindingAccountList = new QueryBindingAccountList(
				userId, userType);
		bindingAccountList.sendJsonRequest(new IDataHttpListener() {

			@Override
			public void onReceiveStream(InputStream result) {
			}

			@Override
			public void onReceiveHeaders(Header[] header) {
			}

			@Override
			public void onReceiveError(int errorCode, String errorMsg) {
				// With a null handler, every outcome of this request is dropped silently.
				if (handler != null) {
					// An empty error text is replaced by a resource string from the stored
					// context, so the receiver gets text to show.
					if (TextUtils.isEmpty(errorMsg)) {
						errorMsg = mContext.getResources().getString(
								2131165300);
					}
					handler.sendMessage(handler.obtainMessage(65570, errorMsg));
				}
			}

			@Override
			public void onReceiveData(Object obj) {
				QueryBindingAccountListResponse result = (QueryBindingAccountListResponse) obj;

				if (!TextUtils.isEmpty(result.resultCode)) {
					if (handler != null) {
						
						if (result.resultCode.equals("000000")) {
							handler.sendMessage(handler.obtainMessage(65569, result));
						} else {
							// Other result codes report failure with resultDesc, which is passed
							// on as-is even when empty.
							Message msg = new Message();
							msg.what = 65570;
							msg.obj = result.resultDesc;
							handler.sendMessage(msg);
						}
					}
				} else {
					if (handler != null) {
						// A missing result code reports failure with an empty string, without the
						// fallback text used for errors.
						handler.sendMessage(handler.obtainMessage(65570, ""));
					}
				}
			}

			@Override
			public void onNetNotConnected(int errorCode, String errorMsg) {
				if (handler != null) {
					// A missing network is reported with the same failure code, passing errorMsg
					// unchanged.
					handler.sendMessage(handler.obtainMessage(65570, errorMsg));
				}
			}
		});
	}
}
