package dlxx.framework.Acticity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import dlxx.framework.R;
import dlxx.framework.suger.activity.ApplicationUpdateDialogActivity;
import dlxx.framework.suger.http.AppServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The test screen (nothing in the app starts it): its update check finds a newer APK. */
public class TestScreenTest extends AppServerTestBase {

    @Test
    public void updateCheckShowsTheUpdateDialog() throws Exception {
        server.addAppVersion("1.1", "1.1.0", "新功能", "files/app-1.1.apk", new byte[] {1});
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        test.findViewById(R.id.test_check_update).performClick();
        await(() -> shadowOf(test.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ApplicationUpdateDialogActivity.class.getName(),
                shadowOf(test.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
