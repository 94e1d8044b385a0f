/*
 * Shows the activity's popup menu as a drop-down under the more-button view when it is clicked,
 * shifting it left by a density-scaled amount chosen from the screen width and down by 3 dp.
 */
package dlxx.framework.Acticity;

import android.view.View;

import dlxx.framework.suger.util.CommonUtil;
import dlxx.framework.suger.util.DeviceUtil;
import dlxx.framework.suger.util.Logger;

import org.apache.cordova.CordovaActivity;

public class MainActivity$5
        implements View.OnClickListener {

    public MainActivity$5(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;

    @Override
    public void onClick(View v) {
        // A click while the menu is already showing does nothing, so this never toggles the menu
        // closed.
        if (!activity.menu.isShowing()) {
            DeviceUtil.getScreenMetrics(activity);
            Logger.d(CordovaActivity.TAG, "getScreenWidth:" + DeviceUtil.getScreenWidth());
            int y;
            int x;
            // Screens at least 1080 wide shift the menu 81 dp left of the anchor's left edge,
            // narrower ones 73 dp.
            if (DeviceUtil.getScreenWidth() >= 1080) {
                x = -CommonUtil.dip2px(activity, 81);
            } else {
                x = -CommonUtil.dip2px(activity, 73);
            }
            y = (int) DeviceUtil.dipToPixels(activity, 3);//这里尤其注意了，我们y轴依然是向下增加的,而且适应于不同的手机密度统一
            activity.menu.showAsDropDown(activity.mmore, x, y);

        }

    }
}
