/*
 * Defines a record type that carries a single target name on top of SingleCompressedNameBase. It
 * is built either empty or from owner name, class, TTL and target, and getTarget reads the stored
 * name back through getSingleName. Each constructor and overridden method checks $change and, when
 * it is set, forwards to it with a method key. The static access$super routes hot-swapped code
 * back to the superclass implementations through private super$ helpers, and it passes on any
 * throwable, checked or not, through rethrow.
 */
package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.IOException;

public class PTRRecord extends SingleCompressedNameBase {
    /**
     * Non-null only when replacement code is loaded; then getObject and getTarget return its
     * result instead of running their bodies, while the constructors still run their superclass
     * constructor first.
     */
    public static volatile transient IncrementalChange $change;

    /**
     * Fixed so that serialized records stay compatible with this class across rebuilds, as long as
     * its serializable shape does not change.
     */
    private static final long serialVersionUID = -8321636610425434192L;

    @Override
    public Record getObject() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (Record) localIncrementalChange._access$dispatch(
                    "getObject.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;", new Object[]{this});
        }
        // Returns a new empty instance, not a copy of this one, so none of this record's name,
        // class, TTL or target carries over.
        PTRRecord record = new PTRRecord();
        return record;
    }

    public PTRRecord() {
        IncrementalChange localIncrementalChange = $change;
        // The implicit superclass constructor has already run, so only the body dispatch is
        // forwarded when $change is set.
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch(
                    "init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/PTRRecord;)V",
                    new Object[]{this});
        }
    }

    public PTRRecord(Name name, int dclass, long ttl,
                     Name target) {
        // A Java constructor must call super first, so the base fields are set before $change is
        // consulted; the constant 12 and the label "target" go to the base constructor unchanged.
        super(name, 12, dclass, ttl, target, "target");
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The int and long arguments are boxed with Integer.valueOf and Long.valueOf because
            // the dispatch takes an Object array.
            localIncrementalChange._access$dispatch(
                    "init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/PTRRecord;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;IJLdlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;)V",
                    new Object[]{this, name, Integer.valueOf(dclass), Long.valueOf(ttl), target});
        }
    }

    public Name getTarget() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (Name) localIncrementalChange._access$dispatch(
                    "getTarget.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;", new Object[]{this});
        }
        // The target is whatever single name the base class holds; this class keeps no field of
        // its own for it.
        return getSingleName();
    }

    // Instant Run entry point for calling superclass methods from hot-swapped code.
    public static Object access$super(PTRRecord record, String methodKey, Object... args) {
        try {
            // Only methodKey.hashCode() is compared with the case constants; each case casts args
            // entries to the parameter types, unboxing numbers through Number, calls one super$
            // helper and returns its boxed result or null for void methods.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    return record.super$toString();
                case -1608311904:
                    // args[1] goes through Number, so any boxed numeric type is accepted for the
                    // int section argument.
                    record.super$toWire((DNSOutput) args[0], ((Number) args[1]).intValue(), (Compression) args[2]);
                    return null;
                case -1600833221:
                    record.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    return null;
                case -1554832987:
                    record.super$finalize();
                    return null;
                case -1199509620:
                    return record.super$withName((Name) args[0]);
                case -1194320032:
                    return Integer.valueOf(record.super$getRRsetType());
                case -1166127280:
                    record.super$notify();
                    return null;
                case -1021472056:
                    record.super$wait(((Number) args[0]).longValue());
                    return null;
                case -910448591:
                    return Long.valueOf(record.super$getTTL());
                case -776160796:
                    return Integer.valueOf(record.super$getDClass());
                case -712101345:
                    record.super$notifyAll();
                    return null;
                case -449163771:
                    return record.super$getName();
                case -280717300:
                    return record.super$getAdditionalName();
                case -206052947:
                    return record.super$rrToString();
                case 152194:
                    return record.super$toWireCanonical();
                case 201261558:
                    return record.super$getClass();
                case 214238801:
                    return record.super$rdataToString();
                case 244142972:
                    record.super$wait();
                    return null;
                case 467562734:
                    record.super$rdataFromString((Tokenizer) args[0], (Name) args[1]);
                    return null;
                case 825177069:
                    return record.super$getSingleName();
                case 826165182:
                    return record.super$rdataToWireCanonical();
                case 1311737517:
                    // args[2] is cast to Boolean and unboxed, so a null there throws
                    // NullPointerException.
                    record.super$rrToWire((DNSOutput) args[0], (Compression) args[1], (Boolean) args[2]);
                    return null;
                case 1386164897:
                    return record.super$toWire(((Number) args[0]).intValue());
                case 1400382506:
                    return Integer.valueOf(record.super$getType());
                case 1403628309:
                    return Integer.valueOf(record.super$hashCode());
                case 1409366476:
                    return record.super$cloneRecord();
                case 1752315699:
                    record.super$setTTL(((Number) args[0]).longValue());
                    return null;
                case 1783001814:
                    // compareTo receives the raw Object and its int result is boxed as Integer.
                    return Integer.valueOf(record.super$compareTo(args[0]));
                case 1814730534:
                    return Boolean.valueOf(record.super$equals(args[0]));
                case 1883593217:
                    record.super$rrFromWire((DNSInput) args[0]);
                    return null;
                case 1975960313:
                    return record.super$withDClass(((Number) args[0]).intValue(), ((Number) args[1]).longValue());
                case 2001126184:
                    return Boolean.valueOf(record.super$sameRRset((Record) args[0]));
                case 2025021518:
                    return record.super$clone();
                default:
                    // An unmatched hash raises InstantReloadException naming the key, its hash and
                    // the class path.
                    throw new InstantReloadException(
                            String.format(
                                    "String switch could not find '%s' with hashcode %s in %s",
                                    new Object[] { methodKey, Integer.valueOf(methodKey.hashCode()),
                                            "dlxx/framework/suger/http/xmpp/org/xbill/DNS/PTRRecord" }));
            }
        } catch (Throwable thrown) {
            // Any throwable, including the IOException declared by rdataFromString or rrFromWire,
            // is rethrown unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the cast lets checked exceptions pass without a
        // throws clause; the declared RuntimeException return exists only so callers can write
        // throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the superclass version directly, which a static method cannot do
     * for another instance with the super keyword.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$toWire(DNSOutput out, int section, Compression compression) {
        super.toWire(out, section, compression);
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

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

    private Class super$getClass() {
        return super.getClass();
    }

    private String super$rdataToString() {
        return super.rdataToString();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    /**
     * The declared IOException reaches access$super callers through rethrow.
     */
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
     * canonical is a primitive here, so the Boolean unboxing happens at the call in access$super.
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

    private boolean super$sameRRset(Record other) {
        return super.sameRRset(other);
    }

    /**
     * Object.clone throws CloneNotSupportedException unless some class in the chain implements
     * Cloneable, and that exception also leaves access$super through rethrow.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
