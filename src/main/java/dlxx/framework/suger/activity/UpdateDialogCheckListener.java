/*
 * Saves the update dialog's checkbox state: checking it calls SQLiteUtils.changeNeverPromptUpdate
 * with 1, unchecking with 0. The constructor and the callback both read the shared static $change
 * hook first, and if it is set they hand the call to its _access$dispatch.
 */
package dlxx.framework.suger.activity;

import android.widget.CompoundButton;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.suger.util.SQLiteUtils;

public class UpdateDialogCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Static and volatile, so every instance shares one hook and each call sees its latest value.
     */
    public static volatile IncrementalChange $change;

    public final ApplicationUpdateDialogActivity activity;

    public UpdateDialogCheckListener(ApplicationUpdateDialogActivity applicationUpdateDialogActivity) {
        this.activity = applicationUpdateDialogActivity;
        // Read once into a local, so the null check and the dispatch use the same value.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/activity/ApplicationUpdateDialogActivity$1;Ldlxx/framework/suger/activity/ApplicationUpdateDialogActivity;)V", new Object[]{this, applicationUpdateDialogActivity});
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // When the hook is set, the call is only passed on, with isChecked boxed for the
            // Object array, and no preference value is written here.
            incrementalChange._access$dispatch("onCheckedChanged.(Landroid/widget/CompoundButton;Z)V", new Object[]{this, compoundButton, new Boolean(isChecked)});
        } else if (isChecked) {
            SQLiteUtils.changeNeverPromptUpdate(1);
        } else {
            SQLiteUtils.changeNeverPromptUpdate(0);
        }
    }
}
