/*
 * Defines an abstract DNS record base whose rdata is one domain name, written to the wire with the
 * compression table, and routes each constructor and rrToWire through the hot-swap hook in
 * $change. Each of those reads $change first. When it is null the normal code runs; otherwise the
 * call is handed to the IncrementalChange object through _access$dispatch, with a signature string
 * and a boxed argument array. In the other direction, access$super lets a swapped-in
 * implementation reach superclass methods by switching on the signature's hash code and calling
 * one of the private super$ forwarders. rethrow$ lets access$super pass any failure out unchanged.
 */
package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.IOException;

/**
 * The implementation of an DNS record type whose data consists of a single
 * domain name that can be compressed.
 */
public abstract class SingleCompressedNameBase extends SingleNameBase {

    /**
     * Holds the hot-swapped implementation, or null to run the code in this class. It is volatile
     * so a value set by another thread is seen. Each method copies it into a local once, so the
     * null check and the dispatch use the same object.
     */
    public static volatile IncrementalChange $change;

    /**
     * Fixes the serialization id, so serialized instances keep the same stream identity across
     * rebuilds as long as this value is unchanged.
     */
    private static final long serialVersionUID = -236435396815460677L;

    public
    SingleCompressedNameBase() {
        // The implicit super() call has already run by the time $change is read, so a swapped
        // implementation can only add to the superclass construction, not replace it.
        IncrementalChange change = $change;
        // Hand construction over to a hot-swapped implementation when one is loaded
        if (change != null) {
            // init$args is dispatched before init$body, matching the two parts of a constructor:
            // first the argument step, then the body run against this.
            Object[] args = new Object[1];
            args[0] = args;
            change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args);
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/SingleCompressedNameBase;)V", new Object[]{this});
        }
    }

    public
    SingleCompressedNameBase(Name name, int type, int dclass, long ttl,
                             Name singleName, String description) {
        // super runs with the caller's arguments before $change is read. Any values replaced by
        // init$args therefore reach only init$body, never SingleNameBase.
        super(name, type, dclass, ttl, singleName, description);
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[7];
            args[0] = args;
            args[1] = name;
            // Primitives are boxed because the dispatch takes an Object array. Below they are read
            // back through Number, so any numeric box the swapped code stores there still unboxes.
            args[2] = new Integer(type);
            args[3] = new Integer(dclass);
            args[4] = new Long(ttl);
            args[5] = singleName;
            args[6] = description;
            change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;IIJLdlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;Ljava/lang/String;)Ljava/lang/Object;", args);
            // The hot-swapped implementation may replace the constructor arguments
            name = (Name) args[1];
            type = ((Number) args[2]).intValue();
            dclass = ((Number) args[3]).intValue();
            ttl = ((Number) args[4]).longValue();
            singleName = (Name) args[5];
            description = (String) args[6];
            // The body dispatch receives this plus the possibly replaced values, boxed again.
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/SingleCompressedNameBase;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;IIJLdlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;Ljava/lang/String;)V",
                    new Object[]{this, name, new Integer(type), new Integer(dclass), new Long(ttl), singleName, description});
        }
    }

    @Override
    public void rrToWire(DNSOutput out, Compression compression,
                  boolean canonical) {
        IncrementalChange change = $change;
        if (change != null) {
            // canonical travels as a Boolean. The early return keeps the local encoding from also
            // running, so the name is written only once.
            change._access$dispatch("rrToWire.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/DNSOutput;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Compression;Z)V", new Object[] {this, out, compression, new Boolean(canonical)});
            return;
        }
        // Passes the compression table and canonical flag straight to the inherited singleName's
        // own toWire, so how the name is encoded is decided there.
        this.singleName.toWire(out, compression, canonical);
    }

    /**
     * Lets a hot-swapped implementation call the superclass methods of this
     * class, selected by the hash code of the method signature.
     */
    public static Object access$super(SingleCompressedNameBase base, String signature, Object... args) {
        // Every failure, including InstantReloadException from the default branch and
        // ClassCastException from an argument of the wrong type, is caught below and rethrown as
        // is.
        try {
            Object result;
            // Case labels are hash codes of the signature strings. For example, a signature
            // hashing to 1752315699 calls super$setTTL with args[0] read as a Number, so a Long of
            // 3600 sets a TTL of 3600 and the result is null.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = base.super$toString();
                    break;
                case -1608311904:
                    base.super$toWire((DNSOutput) args[0], ((Number) args[1]).intValue(), (Compression) args[2]);
                    result = null;
                    break;
                case -1600833221:
                    base.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    base.super$finalize();
                    result = null;
                    break;
                case -1199509620:
                    result = base.super$withName((Name) args[0]);
                    break;
                case -1194320032: {
                    // Primitive results are boxed because result is an Object, here an int into an
                    // Integer.
                    int rRsetType = base.super$getRRsetType();
                    result = new Integer(rRsetType);
                    break;
                }
                case -1166127280:
                    base.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    base.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -910448591: {
                    long ttl = base.super$getTTL();
                    result = new Long(ttl);
                    break;
                }
                case -776160796: {
                    int dClass = base.super$getDClass();
                    result = new Integer(dClass);
                    break;
                }
                case -712101345:
                    base.super$notifyAll();
                    result = null;
                    break;
                case -449163771:
                    result = base.super$getName();
                    break;
                case -280717300:
                    result = base.super$getAdditionalName();
                    break;
                case -206052947:
                    result = base.super$rrToString();
                    break;
                case 152194:
                    result = base.super$toWireCanonical();
                    break;
                case 201261558:
                    result = base.super$getClass();
                    break;
                case 214238801:
                    result = base.super$rdataToString();
                    break;
                case 244142972:
                    base.super$wait();
                    result = null;
                    break;
                case 467562734:
                    base.super$rdataFromString((Tokenizer) args[0], (Name) args[1]);
                    result = null;
                    break;
                case 825177069:
                    result = base.super$getSingleName();
                    break;
                case 826165182:
                    result = base.super$rdataToWireCanonical();
                    break;
                case 1311737517:
                    // args[2] is cast to Boolean and unboxed for the boolean parameter, so a null
                    // there throws NullPointerException, which the catch rethrows.
                    base.super$rrToWire((DNSOutput) args[0], (Compression) args[1], (Boolean) args[2]);
                    result = null;
                    break;
                case 1386164897:
                    result = base.super$toWire(((Number) args[0]).intValue());
                    break;
                case 1400382506: {
                    int type = base.super$getType();
                    result = new Integer(type);
                    break;
                }
                case 1403628309: {
                    int hashCode = base.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1409366476:
                    result = base.super$cloneRecord();
                    break;
                case 1752315699:
                    base.super$setTTL(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 1783001814: {
                    int compareTo = base.super$compareTo(args[0]);
                    result = new Integer(compareTo);
                    break;
                }
                case 1814730534: {
                    boolean equals = base.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 1883593217:
                    base.super$rrFromWire((DNSInput) args[0]);
                    result = null;
                    break;
                case 1975960313:
                    result = base.super$withDClass(((Number) args[0]).intValue(), ((Number) args[1]).longValue());
                    break;
                case 2001126184: {
                    boolean sameRRset = base.super$sameRRset((Record) args[0]);
                    result = new Boolean(sameRRset);
                    break;
                }
                case 2025021518:
                    result = base.super$clone();
                    break;
                default:
                    // The message carries the signature and its hash, so an unmatched request can
                    // be traced.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/xbill/DNS/SingleCompressedNameBase"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ never returns. The throw in front only tells the compiler that this path
            // ends.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, the cast does no check at run time and the original object is
        // thrown. At the call site T is inferred as RuntimeException, so checked exceptions such
        // as IOException need no throws clause on access$super.
        throw (T) thrown;
    }

    /**
     * Each super$ forwarder calls the superclass version through super, which code outside this
     * class cannot do. They are private, so within this class only access$super reaches them.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$toWire(DNSOutput out, int section, Compression compression) {
        super.toWire(out, section, compression);
    }

    /**
     * Like every wait forwarder, the caller must hold base's monitor, or Object.wait throws
     * IllegalMonitorStateException.
     */
    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    /**
     * May throw any Throwable; access$super catches it and rethrows it unchanged.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private Record super$withName(Name name) {
        return super.withName(name);
    }

    private int super$getRRsetType() {
        return super.getRRsetType();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private long super$getTTL() {
        return super.getTTL();
    }

    private int super$getDClass() {
        return super.getDClass();
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Name super$getName() {
        return super.getName();
    }

    private Name super$getAdditionalName() {
        return super.getAdditionalName();
    }

    private String super$rrToString() {
        return super.rrToString();
    }

    private byte[] super$toWireCanonical() {
        return super.toWireCanonical();
    }

    /**
     * getClass is final in Object, so this returns the same runtime class as calling getClass
     * directly.
     */
    private Class super$getClass() {
        return super.getClass();
    }

    private String super$rdataToString() {
        return super.rdataToString();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private void super$rdataFromString(Tokenizer tokenizer, Name origin) throws IOException {
        super.rdataFromString(tokenizer, origin);
    }

    private Name super$getSingleName() {
        return super.getSingleName();
    }

    private byte[] super$rdataToWireCanonical() {
        return super.rdataToWireCanonical();
    }

    /**
     * Runs SingleNameBase's rrToWire and skips the override above, so the hook in $change is not
     * consulted again.
     */
    private void super$rrToWire(DNSOutput out, Compression compression, boolean canonical) {
        super.rrToWire(out, compression, canonical);
    }

    private byte[] super$toWire(int section) {
        return super.toWire(section);
    }

    private int super$getType() {
        return super.getType();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private Record super$cloneRecord() {
        return super.cloneRecord();
    }

    private void super$setTTL(long ttl) {
        super.setTTL(ttl);
    }

    private int super$compareTo(Object other) {
        return super.compareTo(other);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private void super$rrFromWire(DNSInput in) throws IOException {
        super.rrFromWire(in);
    }

    private Record super$withDClass(int dclass, long ttl) {
        return super.withDClass(dclass, ttl);
    }

    private boolean super$sameRRset(Record record) {
        return super.sameRRset(record);
    }

    /**
     * Any CloneNotSupportedException from the superclass leaves through access$super's catch and
     * rethrow$.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
