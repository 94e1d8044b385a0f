/*
 * Checks that losing the bound push service clears XmppUtil.iservice at once and sets it again
 * only after a full 2000 ms. It does this by driving the Robolectric main looper's clock forward
 * in steps of 1999 ms and then 1 ms.
 */
package dlxx.framework;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;

import dlxx.framework.suger.util.XmppUtil;
import dlxx.xmpp.AidlService;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A lost push service is bound again 2 s later. */
@RunWith(RobolectricTestRunner.class)
public class XmppServiceConnectionTest {
    @BeforeClass
    public static void startServer() throws Exception {
        XmppTestSupport.startServer();
    }

    @Test
    public void lostServiceIsBoundAgainAfterTwoSeconds() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        XmppTestSupport.provideAidlService(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(XmppUtil.iservice);

        Application.connection.onServiceDisconnected(new ComponentName(app, AidlService.class));
        assertNull(XmppUtil.iservice);
        // idleFor advances the paused main looper's virtual clock and runs only the tasks due by
        // then. So at 1999 ms the delayed rebind has not run yet, and the next millisecond runs
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(XmppUtil.iservice);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNotNull(XmppUtil.iservice);
    }
}
