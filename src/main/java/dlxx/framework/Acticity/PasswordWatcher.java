/*
 * Caps the password field at 20 characters. onTextChanged records the latest text, and
 * afterTextChanged truncates the Editable, writes it back and shows a toast.
 */
package dlxx.framework.Acticity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

public class PasswordWatcher implements TextWatcher {

	/**
	 * Holds the latest text from onTextChanged; afterTextChanged tests this length, not the
	 * Editable's.
	 */
	private CharSequence temp;
	private int selectionStart;
	private final LoginMobileSmsActivity $outer;
	private final EditText pwdEdit;

	public PasswordWatcher(LoginMobileSmsActivity loginMobileSmsActivity, EditText pwdEdit) {
		this.$outer = loginMobileSmsActivity;
		this.pwdEdit = pwdEdit;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		temp = s;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		selectionStart = LoginMobileSmsActivity.getPasswordInput($outer).getSelectionStart();
		// Example: pasting up to 25 characters deletes indexes 20 to 24 and keeps the first 20.
		// setText then re-enters this watcher with 20 characters, so the check fails and the cycle
		// stops.
		if (!TextUtils.isEmpty(temp) && temp.length() > 20) {
			s.delete(20, s.length());
			int tempSelection = selectionStart;
			pwdEdit.setText(s);
			pwdEdit.setSelection(tempSelection);
			Toast.makeText($outer,
					"密码最多20个字符", Toast.LENGTH_SHORT)
					.show();
		}
	}

}
