/*
 * Content observer that, whenever the observed SMS content changes, looks up the newest unread
 * inbox message from one fixed sender, strips its body with a regex and puts what remains into the
 * given EditText. The Handler passed in decides which thread onChange runs on, and that thread
 * touches the view.
 */
package dlxx.framework.suger.manager.login;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.EditText;

import java.util.regex.Pattern;

public class SmsContent extends ContentObserver{
	public static final String SMS_URI_INBOX = "content://sms/inbox";
	private Activity activity = null;
	private String smsCode = "";
	private EditText verifyText = null;
	
	public SmsContent(Activity activity, Handler handler, EditText verifyText) {
		super(handler);
		this.activity = activity;
		this.verifyText = verifyText;
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);

		// Newest unread message from the sender of the verification code
		Cursor cur = activity.managedQuery(Uri.parse(SMS_URI_INBOX),
				new String[] { "_id", "address", "body", "read" },
				"address=? and read=?", new String[] { "955980001", "0" },
				"date desc");

		// A null cursor leaves both the field and the text box unchanged.
		if (cur != null) {
			cur.moveToFirst();
			if (cur.moveToFirst()) {
				String smsbody = cur.getString(cur.getColumnIndex("body"));
				Log.d("SmsContent", "smsbody received");
				//只取数字
				String regEx = "[^[0-9]{6}$]"; 
				Pattern p = Pattern.compile(regEx); 
				// Every character the pattern matches is removed and the remainder trimmed; a body
				// with no match is kept whole.
				smsCode = p.matcher(smsbody.toString()).replaceAll("").trim().toString();

				verifyText.setText(smsCode);
			}
			// On API 14 and later the activity manages cursors from managedQuery, so the cursor is
			// closed here only on older versions.
			if (Build.VERSION.SDK_INT < 14) {
				cur.close();
			}

		}
	}
}
