/*
 * Reacts to each newly created connection by calling InBandBytestreamManager.getByteStreamManager
 * for it. It then registers an InBandBytestreamManager$1$1 listener bound to that connection,
 * which handles its close and reconnect events. Like the listener it creates, it routes the
 * constructor and connectionCreated through the static $change when that is set. It has no other
 * fields, so construction has nothing to store.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.ConnectionCreationListener;

public final class InBandBytestreamManager$1 implements ConnectionCreationListener {
    /**
     * Read once per method into a local; when non-null, the local body is skipped entirely.
     */
    public static volatile IncrementalChange $change;

    public InBandBytestreamManager$1() {
        init$0();
    }

    InBandBytestreamManager$1(Object[] args, InstantReloadException e) {
        init$1(args, e);
    }

    /**
     * The lookup comes first and the listener second. Each call adds a fresh listener, so calling
     * this twice for one connection registers two listeners, and each close would then pass the
     * manager to disableService twice.
     */
    public void connectionCreated(Connection paramConnection) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("connectionCreated.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/Connection;)V", new Object[] { this, paramConnection });
        } else {
            InBandBytestreamManager.getByteStreamManager(paramConnection);
            // Passing this and the connection lets the new listener keep both as final fields; the
            // connection is what it later uses to find the manager.
            paramConnection.addConnectionListener(new InBandBytestreamManager$1$1(this, paramConnection));
        }
    }

    // Lets a hot-swapped implementation call the superclass methods, selected by signature hash
    public static Object access$super(InBandBytestreamManager$1 instance, String name, Object... args) {
        // Same dispatch as in the listener, but only Object's methods are listed because the
        // superclass here is Object. Unknown hashes throw InstantReloadException.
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
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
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
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamManager$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * With $change null nothing happens, as there is no state to set. Otherwise the dispatcher
     * gets an array whose only slot is the array itself, its returned array goes to init$1, and
     * then the body is dispatched with this.
     */
    private void init$0() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            Object[] args = new Object[1];
            args[0] = args;
            init$1((Object[]) localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamManager$1;)V",
                    new Object[] { this });
        }
    }

    /**
     * One hash case leaves construction as is, the other runs init$0 again; any other name in
     * args[0] throws InstantReloadException with its hash.
     */
    private void init$1(Object[] args, InstantReloadException e) {
        String name = (String) args[0];
        switch (name.hashCode()) {
            case -1968665286:
                break;
            case -1532489130:
                init$0();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        name, Integer.valueOf(name.hashCode()),
                        "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamManager$1"));
        }
    }

    /**
     * Throws the given Throwable unchecked. The generic T is inferred as RuntimeException where it
     * is called, so checked exceptions pass through access$super without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private one-line bridges to Object's methods, reachable only through access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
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

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
