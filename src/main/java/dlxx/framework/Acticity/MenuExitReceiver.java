/*
 * Maps two internal broadcast actions onto the bound AnimationMainActivity: the menu action shows
 * its pop-up menu and the exit action starts StartActivity; any other action is ignored.
 */
package dlxx.framework.Acticity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MenuExitReceiver extends BroadcastReceiver {

    private final AnimationMainActivity activity;

    public MenuExitReceiver(AnimationMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.dlxx.mam.internal.action.APP_MENU".equals(action)) {
            activity.showPopMenu();
        } else if ("com.dlxx.mam.internal.action.APP_EXIT".equals(action)) {
            Intent mintent = new Intent(activity, StartActivity.class);
            // CLEAR_TOP closes the activities above an existing StartActivity in the task, so the
            // isFinish extra reaches that instance.
            mintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mintent.putExtra("isFinish", true);
            activity.startActivity(mintent);
        }
    }
}
