/*
 * Holds a login reply; Login fills the data string only on failure.
 */
package dlxx.framework.suger.http.login;

import dlxx.framework.suger.mode.AccountModel;

public class LoginResponse extends BaseResponse {
	public AccountModel internalAccount;
	public String VIPCODE;
	public String data;
}
