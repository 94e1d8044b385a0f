/*
 * Represents a DNS MG record whose only data is one domain name, the mailbox; storing, parsing and
 * encoding that name are inherited from SingleNameBase. Each public method and constructor first
 * reads the static volatile $change. When it is set, the call is forwarded to its _access$dispatch
 * with a signature string and the arguments boxed into an Object array; otherwise the normal body
 * runs. The static access$super gives that replacement code a way back into inherited behaviour:
 * it picks one of the private super$ wrappers by the hash code of a signature string.
 */
package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.IOException;

public class MGRecord extends SingleNameBase {

    // Instant Run hook; when set, calls are forwarded to the reloaded implementation
    public static volatile IncrementalChange $change;

    /**
     * Fixed so that serialized instances keep the same stream identity even when members of the
     * class change.
     */
    private static final long serialVersionUID = -3980055550863644582L;

    public MGRecord()
    {
        // The superclass constructor always runs before $change is checked, so the base part is
        // built even when the body is forwarded.
        super();
        IncrementalChange incrementalChange = $change;
        if(incrementalChange != null) {
            // Both branches return and the normal body is empty, so when no hook is set this
            // constructor adds nothing beyond the superclass constructor.
            incrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/MGRecord;)V", new Object[]{ this });
            return;
        } else {
            return;
        }
    }

    @Override
    public Record getObject()
    {
        IncrementalChange incrementalChange = $change;
        if(incrementalChange != null) {
            // With a hook set, the Record returned comes from the replacement code.
            return (Record)incrementalChange._access$dispatch("getObject.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;", new Object[]{ this });
        } else {
            // Builds a new, empty MGRecord rather than returning this instance, so no fields are
            // shared with the receiver.
            return new MGRecord();
        }
    }

    public MGRecord(Name name, int dclass, long ttl, Name mailbox)
    {
        // The record type is fixed at 8 for every record built with this constructor; owner name,
        // class, TTL and the mailbox name go to the base class.
        super(name, 8, dclass, ttl, mailbox, "mailbox");
        IncrementalChange incrementalChange = $change;
        if(incrementalChange != null) {
            // Primitive arguments are boxed because the dispatch takes an Object array; they
            // arrive in access$super as Number subclasses.
            incrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/MGRecord;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;IJLdlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;)V", new Object[] {
                this, name, new Integer(dclass), new Long(ttl), mailbox
            });
        }
    }

    public Name getMailbox()
    {
        IncrementalChange incrementalChange = $change;
        if(incrementalChange != null) {
            return (Name)incrementalChange._access$dispatch("getMailbox.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;", new Object[]{ this });
        } else {
            // The mailbox is the single name held by SingleNameBase, so the getter and the base
            // class always agree.
            return getSingleName();
        }
    }

    // Lets the reloaded implementation call superclass methods, selected by signature hash
    public static Object access$super(MGRecord record, String signature, Object... args)
    {
        try {
            Object result;
            // Only the hash of the signature selects the case. For example, the signature string
            // whose hashCode is 825177069 runs super$getSingleName and returns its Name.
            switch(signature.hashCode()) {
            case -2128160755:
                result = record.super$toString();
                break;
            case -1608311904:
                // Numeric arguments are read through Number.intValue or longValue, so any boxed
                // numeric type is accepted. Methods with no result set result to null.
                record.super$toWire((DNSOutput)args[0], ((Number)args[1]).intValue(), (Compression)args[2]);
                result = null;
                break;
            case -1600833221:
                record.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
                result = null;
                break;
            case -1554832987:
                record.super$finalize();
                result = null;
                break;
            case -1199509620:
                result = record.super$withName((Name)args[0]);
                break;
            case -1194320032:
                // Primitive results are boxed so that every case can return through the same
                // Object.
                result = new Integer(record.super$getRRsetType());
                break;
            case -1166127280:
                record.super$notify();
                result = null;
                break;
            case -1021472056:
                record.super$wait(((Number)args[0]).longValue());
                result = null;
                break;
            case -910448591:
                result = new Long(record.super$getTTL());
                break;
            case -776160796:
                result = new Integer(record.super$getDClass());
                break;
            case -712101345:
                record.super$notifyAll();
                result = null;
                break;
            case -449163771:
                result = record.super$getName();
                break;
            case -280717300:
                result = record.super$getAdditionalName();
                break;
            case -206052947:
                result = record.super$rrToString();
                break;
            case 152194:
                result = record.super$toWireCanonical();
                break;
            case 201261558:
                result = record.super$getClass();
                break;
            case 214238801:
                result = record.super$rdataToString();
                break;
            case 244142972:
                record.super$wait();
                result = null;
                break;
            case 467562734:
                record.super$rdataFromString((Tokenizer)args[0], (Name)args[1]);
                result = null;
                break;
            case 825177069:
                result = record.super$getSingleName();
                break;
            case 826165182:
                result = record.super$rdataToWireCanonical();
                break;
            case 1311737517:
                // The Boolean is auto-unboxed for the boolean parameter, so a null third argument
                // raises NullPointerException, which the catch below rethrows.
                record.super$rrToWire((DNSOutput)args[0], (Compression)args[1], (Boolean)args[2]);
                result = null;
                break;
            case 1386164897:
                result = record.super$toWire(((Number)args[0]).intValue());
                break;
            case 1400382506:
                result = new Integer(record.super$getType());
                break;
            case 1403628309:
                result = new Integer(record.super$hashCode());
                break;
            case 1409366476:
                result = record.super$cloneRecord();
                break;
            case 1752315699:
                record.super$setTTL(((Number)args[0]).longValue());
                result = null;
                break;
            case 1783001814:
                // The argument is passed as a plain Object, matching the compareTo(Object)
                // signature of the superclass.
                result = new Integer(record.super$compareTo(args[0]));
                break;
            case 1814730534:
                result = new Boolean(record.super$equals(args[0]));
                break;
            case 1883593217:
                record.super$rrFromWire((DNSInput)args[0]);
                result = null;
                break;
            case 1975960313:
                result = record.super$withDClass(((Number)args[0]).intValue(), ((Number)args[1]).longValue());
                break;
            case 2001126184:
                result = new Boolean(record.super$sameRRset((Record)args[0]));
                break;
            case 2025021518:
                result = record.super$clone();
                break;
            // A signature whose hash matches no case fails with InstantReloadException. The
            // message gives both the signature and its hash.
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "dlxx/framework/suger/http/xmpp/org/xbill/DNS/MGRecord"));
            }
            return result;
        } catch(Throwable thrown) {
            // Every Throwable, including the exceptions above and checked exceptions such as
            // IOException, goes through rethrow$ unchanged.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // Generics are erased, so this cast is not checked at run time and the original Throwable
        // is thrown as is. The method never returns normally; its RuntimeException return type
        // only lets callers write "throw rethrow$(...)".
        throw (T)thrown;
    }

    /**
     * Each super$ wrapper calls the superclass implementation directly, skipping any override in
     * this class. This is the only route access$super, a static method, has to inherited
     * behaviour.
     */
    private String super$toString()
    {
        return super.toString();
    }

    /**
     * This delegates to the inherited three-argument toWire, which takes an output buffer, a
     * section number and compression.
     */
    private void super$toWire(DNSOutput out, int section, Compression compression)
    {
        super.toWire(out, section, compression);
    }

    /**
     * As with any Object.wait call, the caller must hold this record's monitor or
     * IllegalMonitorStateException is thrown.
     */
    private void super$wait(long timeout, int nanos) throws InterruptedException
    {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable
    {
        super.finalize();
    }

    private Record super$withName(Name name)
    {
        return super.withName(name);
    }

    private int super$getRRsetType()
    {
        return super.getRRsetType();
    }

    private void super$notify()
    {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException
    {
        super.wait(timeout);
    }

    private long super$getTTL()
    {
        return super.getTTL();
    }

    private int super$getDClass()
    {
        return super.getDClass();
    }

    private void super$notifyAll()
    {
        super.notifyAll();
    }

    private Name super$getName()
    {
        return super.getName();
    }

    private Name super$getAdditionalName()
    {
        return super.getAdditionalName();
    }

    private String super$rrToString()
    {
        return super.rrToString();
    }

    /**
     * This delegates to the inherited toWireCanonical, which returns the canonical encoding as a
     * byte array.
     */
    private byte[] super$toWireCanonical()
    {
        return super.toWireCanonical();
    }

    /**
     * getClass is final in Object, so this returns the same value as calling getClass directly.
     */
    private Class super$getClass()
    {
        return super.getClass();
    }

    private String super$rdataToString()
    {
        return super.rdataToString();
    }

    private void super$wait() throws InterruptedException
    {
        super.wait();
    }

    /**
     * IOException from parsing the text form propagates to access$super, which rethrows it
     * unchecked.
     */
    private void super$rdataFromString(Tokenizer tokenizer, Name origin) throws IOException
    {
        super.rdataFromString(tokenizer, origin);
    }

    private Name super$getSingleName()
    {
        return super.getSingleName();
    }

    private byte[] super$rdataToWireCanonical()
    {
        return super.rdataToWireCanonical();
    }

    private void super$rrToWire(DNSOutput out, Compression compression, boolean canonical)
    {
        super.rrToWire(out, compression, canonical);
    }

    private byte[] super$toWire(int section)
    {
        return super.toWire(section);
    }

    private int super$getType()
    {
        return super.getType();
    }

    private int super$hashCode()
    {
        return super.hashCode();
    }

    /**
     * This delegates to the inherited cloneRecord for callers going through access$super.
     */
    private Record super$cloneRecord()
    {
        return super.cloneRecord();
    }

    private void super$setTTL(long ttl)
    {
        super.setTTL(ttl);
    }

    private int super$compareTo(Object other)
    {
        return super.compareTo(other);
    }

    private boolean super$equals(Object other)
    {
        return super.equals(other);
    }

    /**
     * This reads record data from a DNSInput. Decoding failures surface as IOException.
     */
    private void super$rrFromWire(DNSInput in) throws IOException
    {
        super.rrFromWire(in);
    }

    /**
     * This delegates to withDClass with the new class and TTL, which returns a Record.
     */
    private Record super$withDClass(int dclass, long ttl)
    {
        return super.withDClass(dclass, ttl);
    }

    /**
     * This delegates to the inherited check of whether another record belongs to the same RRset.
     */
    private boolean super$sameRRset(Record other)
    {
        return super.sameRRset(other);
    }

    /**
     * Object.clone throws CloneNotSupportedException unless the class implements Cloneable.
     * access$super passes that exception on unchanged.
     */
    private Object super$clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

}
