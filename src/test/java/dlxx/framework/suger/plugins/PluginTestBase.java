/*
 * Drives plugin calls on the launched main screen and reads each plugin's reply from the last
 * JavaScript the web view evaluated. openMainScreen records that script as the baseline. answer
 * then waits until a different string object appears, strips the fixed callback prefix and the
 * last two characters, and keeps the new script as the next baseline. The dialog helpers idle the
 * main looper first, so dialogs that were posted to it exist before they are read.
 */
package dlxx.framework.suger.plugins;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import dlxx.framework.Acticity.MainScreenTestBase;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** The running main screen, whose page calls a plugin through the bridge and reads its answers. */
public abstract class PluginTestBase extends MainScreenTestBase {
    private static final String PREFIX = "cordova.callbackFromNative(\"id\",";
    private String seen;

    @Before
    public void openMainScreen() {
        launch();
        seen = shadowOf(webView).getLastEvaluatedJavascript();
    }

    /** Calls service.action(args) as the page does; returns the answer "isSuccess,status,[message],keepCallback". */
    protected String call(String service, String action, String args) throws InterruptedException {
        send(service, action, args);
        return answer();
    }

    protected void send(String service, String action, String args) {
        main.appView.getPluginManager().exec(service, action, "id", args);
    }

    /** The page's next answer. */
    protected String answer() throws InterruptedException {
        // Compares by reference, so only a newly evaluated script counts, even if its text equals
        // the previous one.
        await(() -> shadowOf(webView).getLastEvaluatedJavascript() != seen);
        seen = shadowOf(webView).getLastEvaluatedJavascript();
        // Removing the prefix and the last two characters leaves the comma-separated answer that
        // call returns.
        return seen.substring(PREFIX.length(), seen.length() - 2);
    }

    protected void assertNoAnswer() {
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(seen, shadowOf(webView).getLastEvaluatedJavascript());
    }

    protected static AlertDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static void press(int button) {
        dialog().getButton(button).performClick();
    }

    protected Object plugin(String service) {
        return main.appView.getPluginManager().getPlugin(service);
    }
}
