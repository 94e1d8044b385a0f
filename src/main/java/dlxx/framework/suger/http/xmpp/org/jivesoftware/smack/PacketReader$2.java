/*
 * Supplies threads to any user of this ThreadFactory, naming each after the connection counter of
 * the PacketReader it was built with and marking it as a daemon. Each public entry point first
 * reads the static $change field. When an IncrementalChange is installed there, the call goes
 * through _access$dispatch with a signature string, and the method's own body is skipped.
 * access$super and the super$ helpers let that replacement reach Object's methods on this
 * instance, and init$0 and init$1 route construction the same way.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smack;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.concurrent.ThreadFactory;

/**
 * Creates the daemon threads that run the packet listeners of a {@link PacketReader}.
 */
public class PacketReader$2 implements ThreadFactory {
    /**
     * Null unless a change is installed; when set, methods forward to it instead of running their
     * own bodies. Volatile so a value set on one thread is seen by others.
     */
    public static volatile IncrementalChange $change;

    /**
     * The reader whose connection supplies the counter in each thread name; assigned in init$0
     * before any dispatch.
     */
    public PacketReader packetReader1;


    public PacketReader$2(PacketReader packetReader) {
        init$0(packetReader);
    }

    @Override
    public Thread newThread(Runnable runnable) {

        // Read once into a local so the null check and the dispatch use the same value even if
        // $change is replaced meanwhile.
        IncrementalChange localChange = $change;
        if (localChange != null) {
            return (Thread) localChange._access$dispatch("newThread.(Ljava/lang/Runnable;)Ljava/lang/Thread;",
                    new Object[]{this, runnable});
        }
        // The name embeds the connection's counter, so a counter of 3 gives "Smack Listener
        // Processor (3)", which tells apart listener threads of different connections.
        Thread listenerThread = new Thread(runnable,
                "Smack Listener Processor ("
                        + PacketReader.getConnection(this.packetReader1).connectionCounterValue + ")");
        // Daemon threads do not keep the JVM running, so idle listener threads cannot block exit.
        listenerThread.setDaemon(true);
        return listenerThread;
    }

    /**
     * Takes an argument array whose first element is a constructor signature string, and lets
     * init$1 pick the body from it.
     */
    PacketReader$2(Object[] args, InstantReloadException instantReloadException) {
        init$1(args, instantReloadException);
    }

    /**
     * Gives dispatched code a way to call Object's own methods on the given factory. The signature
     * is matched by its hashCode, and each case calls the matching super$ helper. Numeric
     * arguments are unboxed from args, primitive results are boxed, and void methods yield null.
     */
    public static Object access$super(PacketReader$2 factory, String methodSignature, Object... args) {
        try {
            Object result;
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = factory.super$toString();
                    break;
                case -1600833221:
                    factory.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    factory.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    factory.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    factory.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    factory.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = factory.super$getClass();
                    break;
                case 244142972:
                    factory.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = factory.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = factory.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = factory.super$clone();
                    break;
                // An unmatched signature fails with InstantReloadException naming the signature,
                // its hash and this class.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smack/PacketReader$2"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Stores the reader first. If a change is installed, it asks that change for replacement
     * constructor arguments, runs init$1 on them, and then dispatches the replacement constructor
     * body.
     */
    private void init$0(PacketReader packetReader) {
        IncrementalChange localChange = $change;
        this.packetReader1 = packetReader;
        if (localChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = packetReader;
            Object[] newArgs = (Object[]) localChange._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/PacketReader;)Ljava/lang/Object;",
                    args);
            packetReader = (PacketReader) args[1];
            init$1(newArgs, null);
        }
        if (localChange != null) {
            localChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/PacketReader$2;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/PacketReader;)V",
                    new Object[]{this, packetReader});
        }
    }

    /**
     * Chooses a constructor by the hashCode of the signature in args[0]. One case does nothing,
     * the other reruns init$0 with args[1] as the reader, and any other signature throws
     * InstantReloadException.
     */
    private void init$1(Object[] args, InstantReloadException instantReloadException) {
        String constructorSignature = (String) args[0];
        switch (constructorSignature.hashCode()) {
            case -1968665286:
                break;
            case -490937596:
                init$0((PacketReader) args[1]);
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorSignature, Integer.valueOf(constructorSignature.hashCode()),
                        "dlxx/framework/suger/http/xmpp/org/jivesoftware/smack/PacketReader$2"));
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each super$ helper from here on calls the Object implementation directly, giving
     * access$super a private route to it.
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
