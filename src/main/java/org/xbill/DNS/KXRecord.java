/*
 * Represents a DNS Key Exchange record whose data is a 16-bit preference and a target name, both
 * held by U16NameBase and read back through its two field getters. Every method first checks the
 * static $change hook. When the hook is set, the call goes to _access$dispatch with a descriptor
 * string and the arguments, and the cast result replaces the local body. access$super lets such
 * replacement code reach inherited behaviour: it switches on the hash of a signature string and
 * calls one of the private super$ bridges.
 */
package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.IOException;

/**
 * Key Exchange record.
 */

public class KXRecord extends U16NameBase {
    /**
     * Replacement-code hook from the Android tools runtime; while it is null each method runs its
     * own body. Being static, one assignment redirects calls on every instance, and volatile makes
     * a value set by one thread visible to calls on others.
     */
    public static volatile IncrementalChange $change;
	private static final long serialVersionUID = 7448568832769757809L;

	/**
	 * Creates an empty record with no owner name, preference or target, the same form getObject
	 * returns.
	 */
	public KXRecord() {
        super();
        IncrementalChange change = $change;
        // The hook is checked only after super() has run, since Java requires the superclass
        // constructor first, so a dispatched body always sees an initialized base object.
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/KXRecord;)V",
                    new Object[]{this});
        }
    }

    /**
     * Returns a new empty KXRecord rather than a copy of this one, so none of this record's fields
     * carry over.
     */
    @Override
    public Record getObject() {
        IncrementalChange change = $change;
        if (change != null) {
            return (Record) change._access$dispatch("getObject.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;", new Object[]{this});
        }
        return new KXRecord();
    }

	/**
	 * Creates a KX Record from the given data
	 * @param preference The preference of using this KX.
	 * @param target The domain name of the DNS KEY Data Node
	 */
	public KXRecord(Name _name, int _dclass, long _ttl, int preference,
			 Name target) {
        // Passes 36 as the record type along with the labels "preference" and "target" for the two
        // fields; e.g. new KXRecord(n, 1, 3600, 10, t) stores 10 as the 16-bit field and t as the
        // name field, which getPreference and getTarget then return.
        super(_name, 36, _dclass, _ttl, preference, "preference", target, "target");
        IncrementalChange change = $change;
        if (change != null) {
            // Arguments are boxed into the array in declaration order, so dclass, ttl and
            // preference travel as Integer, Long and Integer.
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/KXRecord;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;IJILdlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;)V",
                    new Object[]{this, _name, new Integer(_dclass), new Long(_ttl), new Integer(preference), target});
        }
	}

	/**
	 * Returns the target of the KX Record.
	 */
	public Name
	getTarget() {
        IncrementalChange change = $change;
        if (change != null) {
            return (Name) change._access$dispatch("getTarget.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;", new Object[]{this});
        }
        // The target is the base class's name field, the same value getAdditionalName returns.
        return getNameField();
    }

	/**
	 * Returns the preference of using this KX record.
	 */
	public int
	getPreference() {
        IncrementalChange change = $change;
        if (change != null) {
            // The dispatcher returns Object, so the int result arrives boxed and is unwrapped
            // through Number, which accepts any numeric box.
            return ((Number) change._access$dispatch("getPreference.()I", new Object[]{this})).intValue();
        }
        return getU16Field();
    }

	/**
	 * Overrides the inherited result with the target name, so asking for the additional name gives
	 * the same value as getTarget.
	 */
	@Override
	public Name getAdditionalName() {
        IncrementalChange change = $change;
        if (change != null) {
            return (Name) change._access$dispatch("getAdditionalName.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;", new Object[]{this});
        }
        return getNameField();
    }

    /**
     * Invokes a superclass method selected by its signature hash, for use by reloaded code.
     */
    public static Object access$super(KXRecord record, String s, Object... os) {
        // Any throwable from a bridge, checked or unchecked, is caught and passed on unchanged
        // through rethrow$, so this method needs no throws clause.
        try {
            Object o;
            // The signature string is matched only by its hashCode; each case then reads os by
            // position and casts every element to the bridge's parameter type.
            switch (s.hashCode()) {
                case -2128160755:
                    o = record.super$toString();
                    break;
                case -1759860867:
                    o = record.super$getNameField();
                    break;
                case -1608311904:
                    // Bridges that return void yield null as the result.
                    record.super$toWire((DNSOutput) os[0], ((Number) os[1]).intValue(), (Compression) os[2]);
                    o = null;
                    break;
                case -1600833221:
                    // Numeric arguments are read through Number, so for example either a Long or
                    // an Integer works as the timeout.
                    record.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    record.super$finalize();
                    o = null;
                    break;
                case -1355779408:
                    // Primitive results are boxed so they fit the Object return type.
                    o = new Integer(record.super$getU16Field());
                    break;
                case -1199509620:
                    o = record.super$withName((Name) os[0]);
                    break;
                case -1194320032:
                    o = new Integer(record.super$getRRsetType());
                    break;
                case -1166127280:
                    record.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    record.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -910448591:
                    o = new Long(record.super$getTTL());
                    break;
                case -776160796:
                    o = new Integer(record.super$getDClass());
                    break;
                case -712101345:
                    record.super$notifyAll();
                    o = null;
                    break;
                case -449163771:
                    o = record.super$getName();
                    break;
                case -280717300:
                    o = record.super$getAdditionalName();
                    break;
                case -206052947:
                    o = record.super$rrToString();
                    break;
                case 152194:
                    o = record.super$toWireCanonical();
                    break;
                case 201261558:
                    o = record.super$getClass();
                    break;
                case 214238801:
                    o = record.super$rdataToString();
                    break;
                case 244142972:
                    record.super$wait();
                    o = null;
                    break;
                case 467562734:
                    record.super$rdataFromString((Tokenizer) os[0], (Name) os[1]);
                    o = null;
                    break;
                case 826165182:
                    o = record.super$rdataToWireCanonical();
                    break;
                case 1311737517:
                    record.super$rrToWire((DNSOutput) os[0], (Compression) os[1], (Boolean) os[2]);
                    o = null;
                    break;
                case 1386164897:
                    o = record.super$toWire(((Number) os[0]).intValue());
                    break;
                case 1400382506:
                    o = new Integer(record.super$getType());
                    break;
                case 1403628309:
                    o = new Integer(record.super$hashCode());
                    break;
                case 1409366476:
                    o = record.super$cloneRecord();
                    break;
                case 1752315699:
                    record.super$setTTL(((Number) os[0]).longValue());
                    o = null;
                    break;
                case 1783001814:
                    o = new Integer(record.super$compareTo(os[0]));
                    break;
                case 1814730534:
                    o = new Boolean(record.super$equals(os[0]));
                    break;
                case 1883593217:
                    record.super$rrFromWire((DNSInput) os[0]);
                    o = null;
                    break;
                case 1975960313:
                    o = record.super$withDClass(((Number) os[0]).intValue(), ((Number) os[1]).longValue());
                    break;
                case 2001126184:
                    o = new Boolean(record.super$sameRRset((Record) os[0]));
                    break;
                case 2025021518:
                    o = record.super$clone();
                    break;
                // An unknown signature raises InstantReloadException naming the string, its hash
                // and the class path.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/http/xmpp/org/xbill/DNS/KXRecord"}));
            }
            return o;
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally; writing throw only makes the block end for Java's
            // flow rules.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // as it is, even a checked one that is not declared.
        throw (T) thrown;
    }

    /**
     * Each super$ bridge calls the superclass version directly, skipping both this class's
     * override and the $change hook, so replacement code can reach inherited behaviour without
     * looping back into itself.
     */
    private String super$toString() {
        return super.toString();
    }

    private Name super$getNameField() {
        return super.getNameField();
    }

    private void super$toWire(DNSOutput p0, int p1, Compression p2) {
        super.toWire(p0, p1, p2);
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private int super$getU16Field() {
        return super.getU16Field();
    }

    private Record super$withName(Name p0) {
        return super.withName(p0);
    }

    private int super$getRRsetType() {
        return super.getRRsetType();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    /**
     * Reaches the inherited version, bypassing this class's override that returns the target name.
     */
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
     * getClass is final, so this yields the same runtime class as a direct call.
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

    private void super$rdataFromString(Tokenizer p0, Name p1) throws IOException {
        super.rdataFromString(p0, p1);
    }

    private byte[] super$rdataToWireCanonical() {
        return super.rdataToWireCanonical();
    }

    /**
     * The parameter is a primitive boolean while the switch passes a Boolean element, which is
     * unboxed; a null element there would throw NullPointerException.
     */
    private void super$rrToWire(DNSOutput p0, Compression p1, boolean p2) {
        super.rrToWire(p0, p1, p2);
    }

    private byte[] super$toWire(int p0) {
        return super.toWire(p0);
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

    private void super$setTTL(long p0) {
        super.setTTL(p0);
    }

    /**
     * The argument arrives as a plain Object from the switch, and the inherited compareTo decides
     * how it handles other types.
     */
    private int super$compareTo(Object p0) {
        return super.compareTo(p0);
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private void super$rrFromWire(DNSInput p0) throws IOException {
        super.rrFromWire(p0);
    }

    /**
     * Takes the new class as an int and the TTL as a long, the order in which the switch reads
     * os[0] and os[1].
     */
    private Record super$withDClass(int p0, long p1) {
        return super.withDClass(p0, p1);
    }

    private boolean super$sameRRset(Record p0) {
        return super.sameRRset(p0);
    }

    /**
     * Object.clone throws CloneNotSupportedException unless some class in the hierarchy implements
     * Cloneable; that checked exception, like all others here, reaches the caller through
     * rethrow$.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
