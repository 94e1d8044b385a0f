/*
 * Models a DNS record whose data is a single domain name, the mailbox, kept by SingleNameBase and
 * read back through getSingleName. Each constructor and public method first reads the shared
 * static $change; when it holds an IncrementalChange, the call goes to its _access$dispatch with a
 * method descriptor string and the arguments boxed into an Object array, and otherwise the local
 * body runs. access$super gives that replacement code a way back into the superclass bodies,
 * through private super$ bridge methods that each forward one call.
 */
package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.IOException;

/**
 * The record keeps no fields of its own beyond the static ones below, so its name, class, TTL and
 * mailbox all live in SingleNameBase.
 */
public class MBRecord extends SingleNameBase {

    /**
     * While this is null every method runs its own body; being volatile, a value set on one thread
     * is seen by calls on all other threads.
     */
    public static volatile IncrementalChange $change;
    /**
     * Fixes the serialized form's identity so that serialized records stay readable when the class
     * is rebuilt.
     */
    private static final long serialVersionUID = 532349543479150419L;

    public MBRecord() {
        super();
        // super() has already finished here, so a dispatched body always works on an instance
        // whose base part is built.
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/MBRecord;)V", new Object[]{this});
        }
    }

    @Override
    public Record getObject() {
        IncrementalChange change = $change;
        // Without a dispatcher this yields a fresh record made by the no-argument constructor, not
        // a copy of this one's name or data.
        return change != null?(Record)change._access$dispatch("getObject.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;", new Object[]{this}):new MBRecord();
    }

    public MBRecord(Name name, int dclass, long ttl, Name mailbox) {
        // Passes the fixed constant 7 and the text "mailbox" to SingleNameBase along with the
        // caller's owner name, class, TTL and mailbox name.
        super(name, 7, dclass, ttl, mailbox, "mailbox");
        IncrementalChange change = $change;
        if(change != null) {
            // The int and long arguments are boxed because the dispatcher takes one Object array.
            change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/MBRecord;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;IJLdlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;)V", new Object[]{this, name, new Integer(dclass), new Long(ttl), mailbox});
        }
    }

    public Name getMailbox() {
        IncrementalChange change = $change;
        // Returns the same name as getAdditionalName below, since both read getSingleName.
        return change != null?(Name)change._access$dispatch("getMailbox.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;", new Object[]{this}):getSingleName();
    }

    @Override
    public Name getAdditionalName() {
        IncrementalChange change = $change;
        // Overrides the superclass so that the mailbox name is the one offered for additional
        // lookups.
        return change != null?(Name)change._access$dispatch("getAdditionalName.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;", new Object[]{this}):getSingleName();
    }

    // Invokes a superclass method selected by the hash of its signature string.
    public static Object access$super(MBRecord record, String s, Object... os) {
        try {
            Object o;
            // The branch is picked by comparing hash codes only; the string itself is never
            // compared, and any string whose hash matches a case runs that case.
            switch (s.hashCode()) {
                case -2128160755:
                    o = record.super$toString();
                    break;
                case -1608311904:
                    // Arguments are taken from os by position and cast; a wrong type or a short
                    // array throws, and the catch below passes that exception on unchanged.
                    record.super$toWire((DNSOutput) os[0], ((Number) os[1]).intValue(), (Compression) os[2]);
                    // Calls with no result return null, so that every branch yields one Object.
                    o = null;
                    break;
                case -1600833221:
                    // Numbers are unboxed through Number, so any numeric wrapper is accepted, e.g.
                    // an Integer 5 as the long timeout becomes 5L.
                    record.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    record.super$finalize();
                    o = null;
                    break;
                case -1199509620:
                    o = record.super$withName((Name) os[0]);
                    break;
                case -1194320032: {
                    int rRsetType = record.super$getRRsetType();
                    // Primitive results are boxed so they can leave through the single Object
                    // return.
                    o = new Integer(rRsetType);
                    break;
                }
                case -1166127280:
                    record.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    record.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -910448591: {
                    long ttl = record.super$getTTL();
                    o = new Long(ttl);
                    break;
                }
                case -776160796: {
                    int dClass = record.super$getDClass();
                    o = new Integer(dClass);
                    break;
                }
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
                case 825177069:
                    o = record.super$getSingleName();
                    break;
                case 826165182:
                    o = record.super$rdataToWireCanonical();
                    break;
                case 1311737517:
                    // The Boolean is unboxed into the bridge's boolean parameter, so a null third
                    // argument throws NullPointerException.
                    record.super$rrToWire((DNSOutput) os[0], (Compression) os[1], (Boolean) os[2]);
                    o = null;
                    break;
                case 1386164897:
                    o = record.super$toWire(((Number) os[0]).intValue());
                    break;
                case 1400382506: {
                    int type = record.super$getType();
                    o = new Integer(type);
                    break;
                }
                case 1403628309: {
                    int hashCode = record.super$hashCode();
                    o = new Integer(hashCode);
                    break;
                }
                case 1409366476:
                    o = record.super$cloneRecord();
                    break;
                case 1752315699:
                    record.super$setTTL(((Number) os[0]).longValue());
                    o = null;
                    break;
                case 1783001814: {
                    int compareTo = record.super$compareTo(os[0]);
                    o = new Integer(compareTo);
                    break;
                }
                case 1814730534: {
                    boolean equals = record.super$equals(os[0]);
                    o = new Boolean(equals);
                    break;
                }
                case 1883593217:
                    record.super$rrFromWire((DNSInput) os[0]);
                    o = null;
                    break;
                case 1975960313:
                    o = record.super$withDClass(((Number) os[0]).intValue(), ((Number) os[1]).longValue());
                    break;
                case 2001126184: {
                    boolean sameRRset = record.super$sameRRset((Record) os[0]);
                    o = new Boolean(sameRRset);
                    break;
                }
                case 2025021518:
                    o = record.super$clone();
                    break;
                default:
                    // A hash with no case ends here, and the message carries the string, its hash
                    // and the class path to show what was asked for.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/http/xmpp/org/xbill/DNS/MBRecord"));
            }
            return o;
        } catch (Throwable undeclared$) {
            // Catches everything, including the exception thrown just above, and rethrows it as
            // is; rethrow$ never returns, and the throw is there only because the method must end
            // in a return or throw.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked exceptions such as InterruptedException
        // or IOException leave callers that do not declare them.
        throw (T) thrown;
    }

    private String super$toString() {
        // Each super$ method binds statically to the superclass implementation, so the call skips
        // any override in this class and any dispatch through $change.
        return super.toString();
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

    private Name super$getAdditionalName() {
        // Reaches the inherited version rather than the override above, which returns the mailbox
        // name.
        return super.getAdditionalName();
    }

    private String super$rrToString() {
        return super.rrToString();
    }

    private byte[] super$toWireCanonical() {
        return super.toWireCanonical();
    }

    private Class super$getClass() {
        // Still returns the runtime class of the record, as getClass always reports the actual
        // object's class.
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

    private Name super$getSingleName() {
        return super.getSingleName();
    }

    private byte[] super$rdataToWireCanonical() {
        return super.rdataToWireCanonical();
    }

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
        // Gives the superclass hash directly, which access$super then boxes into an Integer.
        return super.hashCode();
    }

    private Record super$cloneRecord() {
        return super.cloneRecord();
    }

    private void super$setTTL(long p0) {
        super.setTTL(p0);
    }

    private int super$compareTo(Object p0) {
        // The argument stays an Object here; whatever type checks compareTo needs are left to the
        // superclass.
        return super.compareTo(p0);
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private void super$rrFromWire(DNSInput p0) throws IOException {
        super.rrFromWire(p0);
    }

    private Record super$withDClass(int p0, long p1) {
        // Returns the superclass's record built with the given class and TTL values, passed
        // through unchanged.
        return super.withDClass(p0, p1);
    }

    private boolean super$sameRRset(Record p0) {
        return super.sameRRset(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
