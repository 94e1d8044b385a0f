package dlxx.framework.Acticity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import dlxx.framework.suger.http.AppServerTestBase;

import java.time.Duration;

import org.robolectric.Robolectric;

/** The app started from its launcher, StartActivity, through WelcomeActivity to its main screen. */
public abstract class MainScreenTestBase extends AppServerTestBase {
    protected AnimationMainActivity main;
    protected WebView webView;

    /** Starts the app from its launcher; returns its main screen. */
    protected AnimationMainActivity launch() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        WelcomeActivity welcome = next(start, WelcomeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main = next(welcome, AnimationMainActivity.class);
        webView = (WebView) main.appView.getView();
        return main;
    }

    /** Runs the activity that the given one started last, which must be of the given type. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent of the activity that the given one started last. */
    protected static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Calls a plugin the way the page does, through the bridge, and lets its work run. */
    protected void page(String service, String action, String args) {
        main.appView.getPluginManager().exec(service, action, "page", args);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
