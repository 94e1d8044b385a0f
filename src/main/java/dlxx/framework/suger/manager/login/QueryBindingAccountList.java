/*
 * Asks the app server for the external accounts bound to a user, grouped by category, and parses
 * the reply into a QueryBindingAccountListResponse. initUrl and initBody give the endpoint and a
 * JSON body of userId and userType. transferDataStr reads the result code and message and, only on
 * success, builds a list of BindingCategoryModel entries, each holding its BindingUserInfoModel
 * accounts.
 */
package dlxx.framework.suger.manager.login;

import android.util.Log;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.util.FusionCode;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryBindingAccountList extends
        HttpDataBase {

    private static final String TAG = "QueryBindingInfo";

    // 用户id
    public String userId;

    private String url;

    public String userType;

    public QueryBindingAccountList(String userId, String userType) {
        this.url = "extuser/getAccountList.do";
        this.userId = userId;
        this.userType = userType;
    }

    public String initUrl() {
        return FusionCode.Address.APPSERVER + "extuser/getAccountList.do";
    }

    /**
     * Both fields are put in as given; org.json drops a key whose value is null.
     */
    public String initBody() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("userId", this.userId);
        object.put("userType", this.userType);
        return object.toString();
    }

    public Object transferDataStr(String responseStr) {
        Log.e(TAG,
                new StringBuilder().append("transferDataStr() responseStr=")
                        .append(responseStr).toString());
        QueryBindingAccountListResponse result = new QueryBindingAccountListResponse();
        try {
            JSONObject rootObj = new JSONObject(responseStr);
            JSONObject resultobj = rootObj.getJSONObject("result");
            result.resultCode = resultobj.getString("code");
            result.resultDesc = resultobj.getString("msg");
            // Only the exact code "000000" leads to reading typeCount and data. Any other code
            // returns just the code and message, with infos untouched.
            if (result.resultCode.equals("000000")) {
                Log.e(TAG, "transferDataStr() SUCCESS!");
                // 获取typeList
                result.typeCount = resultobj.getInt("typeCount");
                JSONArray array = resultobj.getJSONArray("data");
                JSONObject jsonObj;
                JSONArray jsonArray;
                JSONObject jObject;
                ArrayList<BindingCategoryModel> bindingCategoryList = new ArrayList<BindingCategoryModel>();
                // The loop bound is the server's typeCount, not array.length(). With typeCount 3
                // and a two-element data array, getJSONObject(2) throws and the catch swallows it,
                // so the caller gets a success code with infos never assigned.
                for (int i = 0; i < result.typeCount; i++) {
                    BindingCategoryModel categoryModel;
                    jsonObj = array.getJSONObject(i);
                    categoryModel = new BindingCategoryModel();// 建立分类对象
                    // The category code arrives as a JSON number and is stored as text, so 3
                    // becomes "3"; a code that cannot be read as an int throws.
                    categoryModel.categoryCode = String.valueOf(jsonObj
                            .getInt("code"));
                    categoryModel.categoryName = jsonObj.getString("name");
                    jsonArray = jsonObj.getJSONArray("list");
                    BindingUserInfoModel userInfoModel;
                    ArrayList<BindingUserInfoModel> userInfolist = new ArrayList<BindingUserInfoModel>();
                    // Accounts within a category are bounded by the list's own length, unlike the
                    // category loop above.
                    for (int j = 0; j < jsonArray.length(); j++) {
                        jObject = jsonArray.getJSONObject(j);
                        userInfoModel = new BindingUserInfoModel();
                        // Every account key must be present. One missing key aborts the whole
                        // parse, and the categories built so far are lost because infos is set
                        // only after the outer loop.
                        userInfoModel.id = String.valueOf(jObject.getInt("id"));
                        userInfoModel.account = jObject.getString("account");
                        userInfoModel.accountType = jObject.getString("atype");
                        userInfoModel.accountTypeName = jObject
                                .getString("atypeName");
                        userInfoModel.nickName = jObject.getString("nickName");
                        userInfoModel.isDefault = jObject
                                .getString("isDefault");
                        userInfolist.add(userInfoModel);
                    }
                    categoryModel.bindingUserList = userInfolist;
                    bindingCategoryList.add(categoryModel);
                }
                // Assigned only after every category parses, so infos is either complete or left
                // as it was.
                result.infos = bindingCategoryList;
            }
        } catch (JSONException e) {
            // Parse errors are only printed; the partly filled result is still returned.
            e.printStackTrace();
        }
        return result;
    }
}
