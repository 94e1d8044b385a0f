/*
 * Listens for the end of one connection's life. When the connection closes, cleanly or with an
 * error, the in-band bytestream manager for the stored connection is looked up and passed to
 * InBandBytestreamManager.disableService. After a successful reconnection, getByteStreamManager is
 * called again for that connection. Every override and both constructors first read the static
 * $change; when it is set, the work goes to its _access$dispatch with a signature string and the
 * arguments, and the local body is skipped. access$super and the private super$ helpers let
 * dispatched code reach the superclass and Object implementations, chosen by the hash of a name
 * string.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.AbstractConnectionListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;

public class InBandBytestreamManager$1$1 extends AbstractConnectionListener {
    /**
     * Static and volatile, so one value covers every instance and a change made on another thread
     * is seen by the next read. Each method reads it once into a local, so the null check and the
     * dispatch use the same value.
     */
    public static volatile IncrementalChange $change;

    public final InBandBytestreamManager$1 creationListener;
    /**
     * The connection this listener was registered on. The close and reconnect callbacks receive no
     * connection, so this is how they find the right manager.
     */
    public final Connection val$connection;

    /**
     * Both final fields are assigned before init$0 runs, so they hold the given values whether or
     * not construction is then handed to $change.
     */
    public InBandBytestreamManager$1$1(InBandBytestreamManager$1 creationListener, Connection connection) {
        this.creationListener = creationListener;
        this.val$connection = connection;
        init$0(creationListener, connection);
    }

    InBandBytestreamManager$1$1(Object[] args, InstantReloadException e) {
        // only the delegating constructor signature carries the captured values
        boolean delegating = ((String) args[0]).hashCode() == 880912429;
        // The hash tested here is the one init$1 maps to init$0, so the captured fields are filled
        // exactly when init$1 goes on to run init$0 with the same array slots; the other known
        // name leaves both null.
        this.creationListener = delegating ? (InBandBytestreamManager$1) args[1] : null;
        this.val$connection = delegating ? (Connection) args[2] : null;
        // init$1 throws InstantReloadException for a name whose hash matches neither of its cases,
        // so construction fails rather than returning a listener with null fields.
        init$1(args, e);
    }

    @Override
    public void connectionClosed() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("connectionClosed.()V", new Object[] { this });
        } else {
            // This is the same call as connectionClosedOnError. The manager for this connection is
            // handed to disableService whichever way the connection ended.
            InBandBytestreamManager.disableService(InBandBytestreamManager.getByteStreamManager(this.val$connection));
        }
    }

    @Override
    public void connectionClosedOnError(Exception paramException) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("connectionClosedOnError.(Ljava/lang/Exception;)V", new Object[] { this, paramException });
        } else {
            // The exception only reaches the dispatched version; the local body needs nothing but
            // the stored connection.
            InBandBytestreamManager.disableService(InBandBytestreamManager.getByteStreamManager(this.val$connection));
        }
    }

    @Override
    public void reconnectionSuccessful() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("reconnectionSuccessful.()V", new Object[] { this });
        } else {
            // The returned manager is not kept, so the effect is only what getByteStreamManager
            // itself does for this connection.
            InBandBytestreamManager.getByteStreamManager(this.val$connection);
        }
    }

    // Lets a hot-swapped implementation call the superclass methods, selected by signature hash
    public static Object access$super(InBandBytestreamManager$1$1 instance, String name, Object... args) {
        // Hashes name and runs the matching super$ helper. Void targets yield null, and primitive
        // results are boxed, so hashCode comes back as an Integer and equals as a Boolean. For the
        // two-argument wait, args[0] and args[1] may be any Number; for example, Long 500 and
        // Integer 0 give wait(500L, 0). An unknown hash throws InstantReloadException naming the
        // string, its hash and this class.
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1587370542:
                    instance.super$reconnectionSuccessful();
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -734694607:
                    instance.super$reconnectionFailed((Exception) args[0]);
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case -552650324:
                    instance.super$reconnectingIn(((Number) args[0]).intValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 388541809:
                    instance.super$connectionClosed();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 1989259040:
                    instance.super$connectionClosedOnError((Exception) args[0]);
                    result = null;
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamManager$1$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Whatever a helper threw, including checked exceptions such as InterruptedException,
            // leaves unchanged even though access$super declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * With $change null, this only copies the connection into a local, since the constructor has
     * already set the fields. Otherwise it asks the dispatcher for the constructor arguments and
     * passes the returned array to init$1. It then dispatches the body with this and the possibly
     * replaced arguments.
     */
    private void init$0(InBandBytestreamManager$1 creationListener, Connection connection) {
        IncrementalChange localIncrementalChange = $change;
        Connection localConnection;
        if (localIncrementalChange != null) {
            Object[] args = new Object[3];
            // Slot 0 holds the array itself, so the dispatcher can rewrite slots 1 and 2 in place;
            // they are read back right after the call.
            args[0] = args;
            args[1] = creationListener;
            args[2] = connection;
            Object[] constructorArgs = (Object[]) localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamManager$1;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Connection;)Ljava/lang/Object;",
                    args);
            creationListener = (InBandBytestreamManager$1) args[1];
            localConnection = (Connection) args[2];
            init$1(constructorArgs, null);
        } else {
            localConnection = connection;
        }
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamManager$1$1;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamManager$1;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Connection;)V",
                    new Object[] { this, creationListener, localConnection });
        }
    }

    /**
     * Picks the constructor path by the hash of args[0]. One case does nothing, the other runs
     * init$0 with args[1] and args[2] cast to their types, and any other name throws.
     */
    private void init$1(Object[] args, InstantReloadException e) {
        String name = (String) args[0];
        switch (name.hashCode()) {
            case 373300898:
                break;
            case 880912429:
                init$0((InBandBytestreamManager$1) args[1], (Connection) args[2]);
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        name, Integer.valueOf(name.hashCode()),
                        "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamManager$1$1"));
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so the compiler accepts rethrowing any
     * Throwable. The cast is erased at run time, so the original object is thrown as it is. The
     * declared return type lets callers write throw rethrow$(...) so the branch visibly ends.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper is private and calls exactly one superclass method, giving access$super a
     * way to reach implementations that dispatched code cannot name with super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    /**
     * The listener helpers call the AbstractConnectionListener versions, so they bypass this
     * class's overrides and the manager lookups in them.
     */
    private void super$reconnectionSuccessful() {
        super.reconnectionSuccessful();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$reconnectionFailed(Exception exception) {
        super.reconnectionFailed(exception);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private void super$reconnectingIn(int seconds) {
        super.reconnectingIn(seconds);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private void super$connectionClosed() {
        super.connectionClosed();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private void super$connectionClosedOnError(Exception exception) {
        super.connectionClosedOnError(exception);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
