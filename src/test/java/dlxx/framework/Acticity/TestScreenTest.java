/*
 * Checks that TestActivity, started by an explicit component intent from outside the app, runs an
 * update check against the server from AppServerTestBase. When that server offers a newer version,
 * the activity opens ApplicationUpdateDialogActivity through the application context.
 */
package dlxx.framework.Acticity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import dlxx.framework.R;
import dlxx.framework.suger.activity.ApplicationUpdateDialogActivity;
import dlxx.framework.suger.http.AppServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The test screen, started from outside the app: its update check finds a newer APK. */
public class TestScreenTest extends AppServerTestBase {

    @Test
    public void updateCheckShowsTheUpdateDialog() throws Exception {
        // Registers version 1.1, which the check must find newer than the installed build, with a
        // one-byte APK file.
        server.addAppVersion("1.1", "1.1.0", "新功能", "files/app-1.1.apk", new byte[] {1});
        // as "am start -n dlxx.framework/.Acticity.TestActivity" starts it from outside the app
        Intent start = new Intent().setComponent(new ComponentName("dlxx.framework", "dlxx.framework.Acticity.TestActivity"));
        // An outside app may start the activity by explicit component only if it is exported.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(start.getComponent(), 0).exported);
        TestActivity test = Robolectric.buildActivity(TestActivity.class, start).setup().get();
        test.findViewById(R.id.test_check_update).performClick();
        // The check finishes asynchronously, so the test polls; the dialog is started on the
        // application, not the activity.
        await(() -> shadowOf(test.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ApplicationUpdateDialogActivity.class.getName(),
                shadowOf(test.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
