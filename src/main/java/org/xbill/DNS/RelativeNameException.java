/*
 * Signals that a DNS name that must be absolute was given in relative form, as an unchecked
 * IllegalArgumentException. Each constructor first builds the message through the superclass. If
 * the static $change hook then holds a replacement, the constructor hands it the new instance and
 * its argument so a patched constructor body can run. access$super lets such a replacement reach
 * the inherited Throwable and Object methods through the private super$ wrappers. rethrow$ passes
 * any failure from them out unchanged.
 */
package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.PrintStream;
import java.io.PrintWriter;

public class RelativeNameException extends IllegalArgumentException {
    /**
     * Volatile so that a hook installed by another thread is seen by the next constructor call;
     * while it is null, only the plain code path runs.
     */
    public static volatile IncrementalChange $change;

    /**
     * Wraps the name in single quotes: a Name printing as www gives the message 'www' is not an
     * absolute name. Because string concatenation is used, a null name prints as null rather than
     * failing here.
     */
    public RelativeNameException(Name name) {
        super("'" + name + "' is not an absolute name");

        // Reads the hook once into a local so the null check and the dispatch use the same object
        // even if $change is swapped concurrently.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Runs only after super(...) has finished, so any replacement body sees an exception
            // whose message is already set.
            incrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/RelativeNameException;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;)V", new Object[]{this, name});
        }
    }

    /**
     * Uses the given text unchanged as the message, for callers that supply their own wording.
     */
    public RelativeNameException(String str) {
        super(str);

        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/RelativeNameException;Ljava/lang/String;)V", new Object[]{this, str});
        }
    }

    /* Routes calls from patched code to the inherited implementations, keyed by method signature hash. */
    public static Object access$super(RelativeNameException e, String s, Object... os) {
        // The whole dispatch is wrapped so that checked exceptions from wait, finalize or clone
        // reach the caller through rethrow$ without being declared.
        try {
            Object o;
            // Only the hash of the signature string s is compared, never the string itself, so any
            // string whose hash hits a case runs that branch.
            switch (s.hashCode()) {
                case -2128160755:
                    o = e.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed in os; casting through Number accepts any numeric
                    // wrapper, so an Integer timeout still yields a long.
                    e.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    // Void methods report null as their result.
                    o = null;
                    break;
                case -1554832987:
                    e.super$finalize();
                    o = null;
                    break;
                case -1166127280:
                    e.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    e.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -947073615:
                    e.super$printStackTrace();
                    o = null;
                    break;
                case -926732344:
                    o = e.super$getMessage();
                    break;
                case -900819737:
                    e.super$setStackTrace((StackTraceElement[]) os[0]);
                    o = null;
                    break;
                case -796114471:
                    e.super$addSuppressed((Throwable) os[0]);
                    o = null;
                    break;
                case -712101345:
                    e.super$notifyAll();
                    o = null;
                    break;
                case -600859878:
                    o = e.super$initCause((Throwable) os[0]);
                    break;
                case -192100763:
                    o = e.super$getSuppressed();
                    break;
                case -98975329:
                    o = e.super$getCause();
                    break;
                case 201261558:
                    o = e.super$getClass();
                    break;
                case 244142972:
                    e.super$wait();
                    o = null;
                    break;
                case 485227564:
                    e.super$printStackTrace((PrintWriter) os[0]);
                    o = null;
                    break;
                case 1083380861:
                    o = e.super$getStackTrace();
                    break;
                case 1403628309:
                    {
                        int hashCode = e.super$hashCode();
                        // Primitive results are boxed so that every branch can return through the
                        // single Object o.
                        o = new Integer(hashCode);
                        break;
                    }
                case 1405970615:
                    o = e.super$getLocalizedMessage();
                    break;
                case 1575049727:
                    e.super$printStackTrace((PrintStream) os[0]);
                    o = null;
                    break;
                case 1814730534:
                    {
                        boolean equals = e.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 1821098161:
                    o = e.super$fillInStackTrace();
                    break;
                case 2025021518:
                    o = e.super$clone();
                    break;
                default:
                    // An unknown signature fails with InstantReloadException naming the string,
                    // its hash and the class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/xbill/DNS/RelativeNameException"));
            }
            return o;
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally; the throw keyword only lets this branch end without
            // a return value.
            throw rethrow$(undeclared$);
        }
    }

    /* Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates as is without being wrapped.
        throw (T) thrown;
    }

    /**
     * Each super$ wrapper calls the inherited method directly, bypassing any override in this
     * class, so access$super reaches Throwable's and Object's own behaviour.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private void super$printStackTrace() {
        super.printStackTrace();
    }

    private String super$getMessage() {
        return super.getMessage();
    }

    private void super$setStackTrace(StackTraceElement[] p0) {
        super.setStackTrace(p0);
    }

    private void super$addSuppressed(Throwable p0) {
        super.addSuppressed(p0);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Throwable super$initCause(Throwable p0) {
        return super.initCause(p0);
    }

    private Throwable[] super$getSuppressed() {
        return super.getSuppressed();
    }

    private Throwable super$getCause() {
        return super.getCause();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private void super$printStackTrace(PrintWriter p0) {
        super.printStackTrace(p0);
    }

    private StackTraceElement[] super$getStackTrace() {
        return super.getStackTrace();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private String super$getLocalizedMessage() {
        return super.getLocalizedMessage();
    }

    private void super$printStackTrace(PrintStream p0) {
        super.printStackTrace(p0);
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Throwable super$fillInStackTrace() {
        return super.fillInStackTrace();
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
