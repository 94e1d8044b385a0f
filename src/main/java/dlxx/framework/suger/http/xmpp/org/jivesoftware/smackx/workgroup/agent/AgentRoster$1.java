/*
 * Carries only the $change hook and plumbing for swapped-in code; it has no state of its own. The
 * sole constructor accepts one recognised signature and throws for any other. access$super lets
 * replacement code call Object's methods on an instance through private super wrappers, picked by
 * the hash of a signature string. Unmatched signatures raise InstantReloadException, and checked
 * exceptions leave through rethrow without being declared.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.agent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class AgentRoster$1 {
    public static volatile IncrementalChange $change;

    /**
     * args must be non-empty with a String first; a missing or non-String element fails before the
     * switch, and e is not read.
     */
    AgentRoster$1(Object[] args, InstantReloadException e) {
        String constructorSignature = (String) args[0];
        switch (constructorSignature.hashCode()) {
            case -1968665286:
                // The matching signature returns at once, leaving the instance with nothing
                // further set.
                return;
            default:
                // The message gives the signature, its hash and this class's path.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorSignature, Integer.valueOf(constructorSignature.hashCode()),
                        "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/AgentRoster$1"));
        }
    }

    // Routes super calls requested by hot-swapped code.
    public static Object access$super(AgentRoster$1 instance, String methodSignature, Object... args) {
        // The try wraps the whole switch, so InstantReloadException and any checked exception from
        // a wrapper both pass unchanged through rethrow.
        try {
            Object result;
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = instance.superToString();
                    break;
                case -1600833221:
                    // Number accepts any boxed numeric argument; args[0] is milliseconds, args[1]
                    // nanoseconds.
                    instance.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    // Void wrappers yield null as their result.
                    result = null;
                    break;
                case -1554832987:
                    instance.superFinalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.superNotify();
                    result = null;
                    break;
                case -1021472056:
                    instance.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.superNotifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.superGetClass();
                    break;
                case 244142972:
                    instance.superWait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.superHashCode();
                        // The int is boxed so the shared Object return can carry it.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.superEquals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/agent/AgentRoster$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure removes the cast to T, so the throwable leaves as it came.
        throw (T) thrown;
    }

    /**
     * Each wrapper invokes Object's version through super, bypassing any override in this class.
     */
    private String superToString() {
        return super.toString();
    }

    private void superWait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superNotify() {
        super.notify();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void superNotifyAll() {
        super.notifyAll();
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private void superWait() throws InterruptedException {
        super.wait();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
