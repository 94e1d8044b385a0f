/*
 * Plain data holder that groups bound user entries under one category code and name; the
 * constructor sets every field to an empty value, so none starts null.
 */
package dlxx.framework.suger.manager.login;

import java.util.ArrayList;

public class BindingCategoryModel {
  public String categoryCode;
  public String categoryName;
  public ArrayList<BindingUserInfoModel> bindingUserList;

  public BindingCategoryModel() {
    this.categoryCode = "";
    this.categoryName = "";
    this.bindingUserList = new ArrayList<BindingUserInfoModel>();

  }

  @Override
  public String toString() {
    return "BindingCategoryModel [categoryCode=" + categoryCode + ", categoryName=" + categoryName
        + ", bindingUserList=" + bindingUserList + "]";
  }

}
