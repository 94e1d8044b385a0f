/*
 * Serializable record describing one bound account: its id, account, type code and type name,
 * nickname, and default and selected flags, all held as strings.
 */
package dlxx.framework.suger.manager.login;

import java.io.Serializable;

public class BindingUserInfoModel implements Serializable {
  public String id;
  public String account;
  public String accountType;
  public String accountTypeName;
  public String nickName;
  public String isDefault;
  public String isSelected;

  /**
   * Each field starts as an empty string rather than null.
   */
  public BindingUserInfoModel(){
    this.id = "";
    this.account = "";
    this.accountType = "";
    this.accountTypeName = "";
    this.nickName = "";
    this.isDefault = "";
    this.isSelected = "";
  }

  /**
   * The isSelected flag is not included in this text form.
   */
  @Override
  public String toString() {
    return "BindingUserInfoModel [id=" + id + ", account=" + account + ", accountType="
        + accountType + ", accountTypeName=" + accountTypeName + ", nickName=" + nickName + ", isDefault="
        + isDefault + "]";
  }
}
