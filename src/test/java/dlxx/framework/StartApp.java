/*
 * Runs the whole app by hand instead of asserting anything. It starts local app and XMPP servers
 * and publishes their address and port as system properties. It then walks the screen chain from
 * StartActivity, building each activity that the current screen started and printing its visible
 * views. Web pages are read back from the assets: their title goes to the chrome client and their
 * body text is printed. The walk ends at AnimationMainActivity or at a screen that starts nothing;
 * the method then waits for the push service to log in and stops both servers.
 */
package dlxx.framework;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import dlxx.framework.Acticity.AnimationMainActivity;
import dlxx.framework.Acticity.StartActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import standin.AppServer;
import standin.XmppServer;

/**
 * The README's start command (not a test: surefire runs it only when named):
 * starts the app-server and XMPP-server stand-ins on this machine, then the app from its launcher
 * under Robolectric, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppServer.trustCertificate();
        // Ports come from properties, 8443 and 5222 by default; the URL and port the servers
        // report are written back as properties, so later code sees the actual values.
        AppServer server = AppServer.start(Integer.getInteger("dlxx.server.port", 8443));
        System.setProperty("dlxx.server", server.url());
        XmppServer xmpp = XmppServer.start(Integer.getInteger("dlxx.xmpp.port", 5222));
        System.setProperty("dlxx.xmpp.port", String.valueOf(xmpp.port()));
        System.out.println("app server " + server.url() + ", XMPP server port " + xmpp.port());
        XmppTestSupport.provideAidlService(RuntimeEnvironment.getApplication());

        Activity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Each pass prints the screen, advances the clock two seconds so timed moves such as the
        // welcome screen's fire, then builds whatever the screen started.
        while (true) {
            print(screen);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The main screen is printed and then ends the walk, even if it started another
            // activity.
            if (next == null || screen instanceof AnimationMainActivity) {
                break;
            }
            // The class named in the intent is loaded and checked as an Activity subclass before
            // it is built.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
                    next).setup().get();
        }
        // Waits until the XMPP server reports a logged-in session before printing it and shutting
        // down.
        XmppTestSupport.await(() -> !xmpp.loggedIn().isEmpty());
        System.out.println("push service logged in as " + xmpp.loggedIn());
        xmpp.stop();
        server.stop();
    }

    private static void print(Activity screen) throws Exception {
        // Titles are handed over before printing, so title views show the page's title.
        showTitle(screen.getWindow().getDecorView());
        System.out.println("== " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
        print(screen.getWindow().getDecorView(), "  ");
    }

    /** The web engine's part, which Robolectric does not do: it hands the page's title to the app. */
    private static void showTitle(View view) throws Exception {
        if (view instanceof WebView) {
            // The greedy leading .* makes the match the last title element, so "<title>A</title>"
            // yields A; a page with no title element comes back whole.
            String title = page((WebView) view).replaceAll("(?s).*<title>(.*)</title>.*", "$1");
            shadowOf((WebView) view).getWebChromeClient().onReceivedTitle((WebView) view, title);
            shadowOf(Looper.getMainLooper()).idle();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                showTitle(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The HTML of the page that the web view loaded (an asset). */
    private static String page(WebView web) throws Exception {
        String url = shadowOf(web).getLastLoadedUrl();
        try (InputStream in = web.getContext().getAssets().open(url.substring("file:///android_asset/".length()));
                Scanner page = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            return page.next();
        }
    }

    private static void print(View view, String indent) throws Exception {
        // Views that are invisible or gone are skipped together with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            System.out.println(indent + "[page " + shadowOf(web).getLastLoadedUrl() + "]");
            // Tags become spaces and whitespace runs collapse, so a body of <p>a</p><p>b</p>
            // prints as "a b".
            String body = page(web).replaceAll("(?s).*<body>(.*)</body>.*", "$1");
            System.out.println(indent + "  " + body.replaceAll("(?s)<[^>]*>", " ").replaceAll("\\s+", " ").trim());
        } else if (view instanceof TextView) {
            // Buttons and other TextView subclasses are printed by their text.
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
