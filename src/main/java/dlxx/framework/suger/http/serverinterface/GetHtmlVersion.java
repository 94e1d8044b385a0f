/*
 * Requests details for one fixed app id and app code from the category detail endpoint, and maps
 * the JSON reply onto a ProgrameDetailResponse. initUrl and initBody supply the endpoint and the
 * request body. transferDataStr reads the reply's result.data object field by field, normalising
 * the type, the issg flag and the download path. A missing required key makes the whole parse
 * return null.
 */
package dlxx.framework.suger.http.serverinterface;

import android.text.TextUtils;

import dlxx.framework.suger.http.https.HttpDataBase;
import dlxx.framework.suger.http.response.ProgrameDetailResponse;
import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetHtmlVersion extends HttpDataBase {

	private String id;
	private String appCode;

	/**
	 * The id and app code are fixed here, and they are the only values initBody sends.
	 */
	public GetHtmlVersion() {
		id = "11103817";
		appCode = "news_0603";
	}

	@Override
	public String initUrl() {
		return FusionCode.Address.SG_HTTP_HOST_NAME + "category/detailV2.do";
	}

	@Override
	public String initBody() throws JSONException {
		JSONObject jsta = new JSONObject();
		jsta.put(("appid"), id);
		jsta.put(("appcode"), appCode);

		return jsta.toString();
	}

	@Override
	public Object transferDataStr(String response) {
		Logger.e("", response);
		ProgrameDetailResponse programeDetailResponse = new ProgrameDetailResponse();

		try {
			// Each getString or getJSONObject below throws JSONException when its key is missing,
			// which jumps to the catch and returns null instead of a partly filled response.
			JSONObject jsonObject = new JSONObject(response);
			JSONObject result = jsonObject.getJSONObject("result");
			programeDetailResponse.resultCode = result.getString("code");
			JSONObject app = result.getJSONObject("data");
			programeDetailResponse.model.app_id = app.getString("appId");
			programeDetailResponse.model.app_name = app.getString("appName");
			// The type is taken from at most the first four characters of the type id
			if (!TextUtils.isEmpty(app.getString("typeId"))) {
				String typeId = app.getString("typeId");
				// Short ids are parsed whole, so "12" gives 12, while longer ones are cut, so
				// "100203" gives 1002.
				if (typeId.length() < 4) {
					programeDetailResponse.model.type = Integer.parseInt(typeId);
				} else {
					String t = typeId.substring(0, 4);

					programeDetailResponse.model.type = Integer.parseInt(t);
				}
			} else {
				// An empty typeId falls back to type 1000.
				programeDetailResponse.model.type = 1000;
			}
			// category keeps the full typeId string, not the cut one.
			programeDetailResponse.model.category = app.getString("typeId");
			programeDetailResponse.model.descrip = app.getString("summary");
			programeDetailResponse.model.update_url = app.getString("path");
			programeDetailResponse.model.hash = app.getString("hash_value");

			programeDetailResponse.model.size = app.getString("filesize");
			programeDetailResponse.model.issg = app.getString("issg");
			// A blank or whitespace-only issg is stored as "0".
			if (programeDetailResponse.model.issg == null || programeDetailResponse.model.issg.trim().equals("")) {
				programeDetailResponse.model.issg = "0";
			}
			programeDetailResponse.model.pro_code = FusionCode.roleCode;
			programeDetailResponse.model.appCode = app.getString("appCode");
			// starLevel is optional: a missing or non-integer value is only logged, and totalStars
			// keeps its previous value.
			try {
				programeDetailResponse.model.totalStars = app.getInt("starLevel");
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Relative paths get the download host prepended, so "apps/a.zip" becomes the host
			// followed by "apps/a.zip". Paths that already contain the host are kept as they are.
			if (!TextUtils.isEmpty(programeDetailResponse.model.update_url)
					&& !programeDetailResponse.model.update_url.contains(FusionCode.Address.DOWNLOAD_SERVER_HOST)) {
				programeDetailResponse.model.update_url = FusionCode.Address.DOWNLOAD_SERVER_HOST
						+ programeDetailResponse.model.update_url;
			}
			programeDetailResponse.model.icon = app.getString("iconurl");
			programeDetailResponse.model.version = app.getString("version");
			programeDetailResponse.model.version_name = app.getString("version_name");
			programeDetailResponse.developer = app.getString("company");
			programeDetailResponse.isLogin = 0;

			// The introduce entries are appended to contentList in array order, and the array
			// itself is required.
			JSONArray contentArr = app.getJSONArray("introduce");
			for (int i = 0; i < contentArr.length(); i++) {
				programeDetailResponse.contentList.add(contentArr.getString(i));
			}
			return programeDetailResponse;

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

}
