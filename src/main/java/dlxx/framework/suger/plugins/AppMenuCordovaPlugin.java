/*
 * Lets a web page drive the host app's native menus through a Cordova plugin. It writes menu
 * titles, callback method names and slot flags into static fields of FusionField, then broadcasts
 * an internal APP_MENU intent so a listener can rebuild its menu from that shared state. Because
 * the fields are static, they persist across calls until removeAppMenu resets them. Exit and
 * menu-visibility requests are forwarded as their own broadcasts, and each recognised action
 * reports back through the callback context.
 */
package dlxx.framework.suger.plugins;

import android.content.Intent;
import android.util.Log;

import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppMenuCordovaPlugin extends CordovaPlugin{
	private static final String TAG = "AppMenuCordovaPlugin";
	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		boolean isSuccess = true;
		
		Logger.d(TAG,"execute(): action=" + action + ", args=" + args + ", callbackContext=" + callbackContext);
		if(action.equals("addMenu")){
			String menuType = "",menuName = "",callBackMethod = "";
			// A missing argument is caught here, so the fields read before it keep their values
			// and the rest stay empty; for example, args ["2","Share"] fills slot 2 with an empty
			// callback name.
			try {
				menuType = args.getString(0);
				menuName = args.getString(1);
				callBackMethod = args.getString(2);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Only "1", "2" or "3" selects one of the three fixed slots; any other type changes
			// nothing but still broadcasts and reports success.
			if("1".equals(menuType)){
				FusionField.cordova_app_menu1 = 1;
				FusionField.cordova_app_title1 = menuName;
				FusionField.cordova_app_method1 = callBackMethod;
				Log.d("cooker", "----"+FusionField.cordova_app_menu1+"------"+FusionField.cordova_app_title1+"-----"+FusionField.cordova_app_method1);
			}else if("2".equals(menuType)){
				FusionField.cordova_app_menu2 = 1;
				FusionField.cordova_app_title2 = menuName;
				FusionField.cordova_app_method2 = callBackMethod;
			}else if("3".equals(menuType)){
				FusionField.cordova_app_menu3 = 1;
				FusionField.cordova_app_title3 = menuName;
				FusionField.cordova_app_method3 = callBackMethod;
			}
			
			Intent in= new Intent();
			in.setAction("com.dlxx.mam.internal.action.APP_MENU");
			this.cordova.getActivity().sendBroadcast(in);
			
			JSONObject obj = new JSONObject();
			obj.put("result", true);
			callbackContext.success(obj);
			
		}else if(action.equals("addAppMenu")){
			String menuPicName = "",menuName = "",callBackMethod = "";
			try {
				menuPicName = args.getString(0);
				menuName = args.getString(1);
				callBackMethod = args.getString(2);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			JSONObject obj = new JSONObject();
			// The picture name is the duplicate key. With two entries already stored, a new
			// picture is mapped under "yd_app_p3.png"; a repeated picture stores nothing and
			// returns an error, yet still broadcasts.
			if(!FusionField.cordova_app_menu.contains(menuPicName)){
				List<String> appMenu = new ArrayList<>();
				appMenu.add(menuPicName);
				appMenu.add(menuName);
				appMenu.add(callBackMethod);
				FusionField.cordova_app_menu.add(menuPicName);
				// The cast holds because appMenu was created as an ArrayList. The menus read the
				// entries by slot, "yd_app_p1.png" to "yd_app_p8.png".
				FusionField.cordova_app_map.put("yd_app_p" + (FusionField.cordova_app_map.size() + 1) + ".png", (ArrayList<String>) appMenu);
				
				Intent in= new Intent();
				in.setAction("com.dlxx.mam.internal.action.APP_MENU");
				this.cordova.getActivity().sendBroadcast(in);
				
				 obj.put("result", true);  
		         obj.put("msg", "添加成功");  
		         callbackContext.success(obj); 
			}else{
				Intent in= new Intent();
				in.setAction("com.dlxx.mam.internal.action.APP_MENU");
				this.cordova.getActivity().sendBroadcast(in);
				
	            obj.put("result", false);  
	            obj.put("msg", "menu已添加");  
	            callbackContext.error(obj); 
			}
			
		}else if(action.equals("removeAppMenu")){
			// Resets the three slot flags to 0 and empties both collections, so the next
			// addAppMenu key starts again at "yd_app_p1.png"; the stored titles and method names
			// are left as they were.
			FusionField.cordova_app_menu1 = 0;
			FusionField.cordova_app_menu2 = 0;
			FusionField.cordova_app_menu3 = 0;
			FusionField.cordova_app_menu.clear();
			FusionField.cordova_app_map.clear();
			
			Intent in= new Intent();
			in.setAction("com.dlxx.mam.internal.action.APP_MENU");
			this.cordova.getActivity().sendBroadcast(in);
			
			JSONObject obj = new JSONObject();
			obj.put("result", true);
			callbackContext.success(obj);
			
		}else if(action.equals("exitApp")){
			Intent in= new Intent();
			in.setAction("com.dlxx.mam.internal.action.APP_EXIT");
			this.cordova.getActivity().sendBroadcast(in);
			
			JSONObject obj = new JSONObject();
			obj.put("result", true);
			callbackContext.success(obj);
		}else if(action.equals("showMenu")){
			Intent in= new Intent();
			in.setAction("com.dlxx.mam.internal.action.APP_SET_MENU");
			// A missing argument throws JSONException out of execute.
			in.putExtra("isshow", args.getBoolean(0));
			this.cordova.getActivity().sendBroadcast(in);
			JSONObject obj = new JSONObject();
			obj.put("result", true);
			callbackContext.success(obj);
			
		}else{
			// Returning false lets Cordova treat the action as unrecognised; no callback is
			// invoked on this path.
			isSuccess = false;
		}
		return isSuccess;
	}
	

}
