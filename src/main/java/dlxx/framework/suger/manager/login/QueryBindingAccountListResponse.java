/*
 * Response body for a bound-account query, holding a type count and a list of binding categories
 * that starts empty rather than null.
 */
package dlxx.framework.suger.manager.login;

import dlxx.framework.suger.http.login.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class QueryBindingAccountListResponse extends BaseResponse implements Serializable {
    public int typeCount;

    public ArrayList<BindingCategoryModel> infos;

    public QueryBindingAccountListResponse() {
        infos=new ArrayList<>();
    }
}
