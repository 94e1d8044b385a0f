/*
 * Signs and checks whole DNS messages with SIG(0) records. signMessage derives a validity window
 * from the current time and has DNSSEC.signMessage build a SIG record for the message, passing
 * along the previous record. It then adds that record to the additional section. verifyMessage
 * finds the record again in that section and hands it, with the raw bytes b, to
 * DNSSEC.verifyMessage. Both static methods, like construction through init$0, first check the
 * $change hook; when the hook is set, the methods forward their arguments to it and return without
 * running their own code.
 */
package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.security.PrivateKey;
import java.util.Date;

public class SIG0 {
    public static volatile IncrementalChange $change;
    /**
     * Default lifetime in seconds; signMessage uses the literal 300 rather than this field, so the
     * two must be changed together.
     */
    private static final short VALIDITY = 300;

    /**
     * Private, so callers cannot create instances and use only the static methods.
     */
    private SIG0() {
        init$0();
    }

    public static void signMessage(Message message, KEYRecord key, PrivateKey privateKey, SIGRecord previous) throws DNSSEC.DNSSECException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("signMessage.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Message;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/KEYRecord;Ljava/security/PrivateKey;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/SIGRecord;)V", new Object[]{message, key, privateKey, previous});
            return;
        }
        // Reads the sig0validity option as a number of seconds; any negative result falls back to
        // 300.
        int validity = Options.intValue("sig0validity");
        if (validity < 0) {
            validity = 300;
        }
        long currentTimeMillis = System.currentTimeMillis();
        Date timeSigned = new Date(currentTimeMillis);
        // With validity 300 and a current time of 1000000 ms, the expiry is 1000000 + 300000 =
        // 1300000 ms. The product validity * 1000 is computed in int before being added to the
        // long time.
        Date timeExpires = new Date(validity * 1000 + currentTimeMillis);
        // DNSSEC.signMessage takes previous before the key pair, which is the reverse of this
        // method's own parameter order.
        SIGRecord sig = DNSSEC.signMessage(message, previous, key, privateKey, timeSigned, timeExpires);
        // Section 3 is the DNS additional section, which is where verifyMessage searches for the
        // record.
        message.addRecord(sig, 3);
    }

    public static void verifyMessage(Message message, byte[] b, KEYRecord key, SIGRecord previous) throws DNSSEC.DNSSECException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("verifyMessage.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Message;[BLdlxx/framework/suger/http/xmpp/org/xbill/DNS/KEYRecord;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/SIGRecord;)V", new Object[]{message, b, key, previous});
            return;
        }
        // Stays null when the additional section has no SIG(0) record, and is then passed on as
        // null.
        SIGRecord sig = null;
        Record[] sectionArray = message.getSectionArray(3);
        for (int i = 0; i < sectionArray.length; i++) {
            // Type 24 is SIG, so the cast below only ever meets SIG records, and other record
            // types in the section are skipped.
            if (sectionArray[i].getType() == 24) {
                // A covered type of 0 marks a SIG(0) message signature rather than a signature
                // over a record set; the loop stops at the first such record.
                if (((SIGRecord) sectionArray[i]).getTypeCovered() == 0) {
                    sig = (SIGRecord) sectionArray[i];
                    break;
                }
            }
        }
        // The raw bytes b go in alongside the parsed message. The found record, previous and key
        // are passed in that order, which differs from this method's parameter order.
        DNSSEC.verifyMessage(message, b, sig, previous, key);
    }

    /**
     * Constructor used when the hook builds an instance; init$1 chooses the body from the string
     * in os[0].
     */
    SIG0(Object[] os, InstantReloadException e) {
        init$1(os, e);
    }

    /* Routes calls from patched code to the inherited implementations, keyed by method signature hash. */
    public static Object access$super(SIG0 sig, String s, Object... os) {
        try {
            Object o;
            switch (s.hashCode()) {
                case -2128160755:
                    o = sig.super$toString();
                    break;
                case -1600833221:
                    sig.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    sig.super$finalize();
                    o = null;
                    break;
                case -1166127280:
                    sig.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    sig.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -712101345:
                    sig.super$notifyAll();
                    o = null;
                    break;
                case 201261558:
                    o = sig.super$getClass();
                    break;
                case 244142972:
                    sig.super$wait();
                    o = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = sig.super$hashCode();
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = sig.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = sig.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/http/xmpp/org/xbill/DNS/SIG0"));
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * When a hook is present, an array holding itself as its only element is dispatched. The array
     * the hook returns goes to init$1 to choose which body runs.
     */
    private void init$0() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] objArr = new Object[1];
            objArr[0] = objArr;
            init$1((Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", objArr), null);
        }
        // The hook is checked again for the body step; with no hook, neither step runs and
        // construction does nothing further.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/SIG0;)V", new Object[]{this});
        }
    }

    /**
     * Throws InstantReloadException for any string whose hash matches neither case; one case does
     * nothing and the other reruns init$0.
     */
    private void init$1(Object[] os, InstantReloadException e) {
        String s = (String) os[0];
        switch (s.hashCode()) {
            case -1968665286:
                break;
            case 253219759:
                init$0();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/http/xmpp/org/xbill/DNS/SIG0"));
        }
    }

    /* Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Rethrows the throwable unchanged through an erased cast, so checked exceptions escape
        // without a throws clause.
        throw (T) thrown;
    }

    /**
     * Like the other super$ wrappers, this calls the inherited Object method directly so that
     * access$super can reach it by signature.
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
