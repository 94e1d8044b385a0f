/*
 * Defines a DNS record class that takes all its text handling from TXTBase and fixes the record
 * type code at 99. Its own code adds constructors and a getObject factory. Each constructor and
 * getObject reads the static $change field and, when it is set, passes the call to that object as
 * a signature string plus boxed arguments. access$super works the other way: given a signature
 * string, it picks a private super$ bridge by the string's hash code and runs the inherited
 * TXTBase or Object version, so code held in $change can reach superclass behavior.
 */
package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.IOException;
import java.util.List;

public class SPFRecord
        extends TXTBase
{
    // Instant Run hook; when set, calls are dispatched to the reloaded class
    public static volatile IncrementalChange $change;
    /**
     * Kept fixed so that records serialized earlier can still be read; changing it makes
     * deserialization of those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2100754352801658722L;
    
    /**
     * Creates an instance that holds only the superclass defaults; getObject returns one of these.
     */
    public SPFRecord()
    {
        super();
        // $change is read once into a local so that the null check and the dispatch see the same
        // value even if another thread replaces the volatile field in between.
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The superclass constructor has already run by this point, so the dispatched body
            // works on an object that TXTBase has already set up; passing this lets the handler
            // act on this instance.
            localIncrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/SPFRecord;)V", new Object[] { this });
        }
    }
    
    @Override
    public Record getObject()
    {
        // Produces a blank instance of this same class rather than a copy, so none of this
        // record's name, class, TTL or strings carry over.
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (Record)localIncrementalChange._access$dispatch("getObject.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;", new Object[] { this });
        }
        return new SPFRecord();
    }
    
    public SPFRecord(Name name, int dclass, long ttl, List list)
    {
        // Passes 99 as the type, so every record built this way carries that code; name, dclass,
        // ttl and the string list are forwarded unchanged.
        super(name, 99, dclass, ttl, list);
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/SPFRecord;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;IJLjava/util/List;)V", new Object[] { this, name, new Integer(dclass), new Long(ttl), list });
        }
    }
    
    public SPFRecord(Name name, int dclass, long ttl, String text)
    {
        // Same as the list constructor but hands TXTBase a single String instead of a list, with
        // the type again fixed at 99.
        super(name, 99, dclass, ttl, text);
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/SPFRecord;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;IJLjava/lang/String;)V", new Object[] { this, name, new Integer(dclass), new Long(ttl), text });
        }
    }
    
    // Lets reloaded code call the superclass implementations by method signature
    public static Object access$super(SPFRecord record, String method, Object... args)
    {
        try {
            Object result;
            // Dispatch compares only String.hashCode of the signature. For example, a string that
            // hashes to 1400382506 runs super$getType and returns its int wrapped in an Integer.
            switch (method.hashCode()) {
                case -2128160755:
                    result = record.super$toString();
                    break;
                case -1608311904:
                    // Primitive arguments arrive boxed and are read through Number, so any numeric
                    // wrapper is accepted; here args[1] becomes the int section.
                    record.super$toWire((DNSOutput)args[0], ((Number)args[1]).intValue(), (Compression)args[2]);
                    // Void targets set result to null so that every branch assigns it before the
                    // shared return.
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
                    result = new Integer(record.super$getRRsetType());
                    break;
                case -1189586880:
                    result = record.super$getStringsAsByteArrays();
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
                case 826165182:
                    result = record.super$rdataToWireCanonical();
                    break;
                case 1267914004:
                    result = record.super$getStrings();
                    break;
                case 1311737517:
                    // args[2] is cast to Boolean and then unboxed, so a null there throws
                    // NullPointerException, which then leaves through rethrow$ like any other
                    // failure.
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
                default:
                    // An unknown signature fails with a message that names the requested string,
                    // its hash and the class, so a caller can see which bridge is absent.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", method, Integer.valueOf(method.hashCode()), "dlxx/framework/suger/http/xmpp/org/xbill/DNS/SPFRecord"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any throwable, checked or not, including the InstantReloadException from the default
            // branch, leaves through rethrow$ with its original type and is not wrapped.
            throw rethrow$(undeclared$);
        }
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // T is erased, so this cast checks nothing at run time and the original throwable is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // rethrow$(...), and the method never returns normally.
        throw (T)thrown;
    }
    
    /**
     * Each super$ method calls the inherited version directly through super, which the static
     * access$super cannot do itself; results and exceptions pass through untouched.
     */
    private String super$toString()
    {
        return super.toString();
    }
    
    private void super$toWire(DNSOutput out, int section, Compression compression)
    {
        super.toWire(out, section, compression);
    }
    
    /**
     * Like every wait bridge, this throws IllegalMonitorStateException unless the calling thread
     * holds this record's monitor.
     */
    private void super$wait(long timeout, int nanos) throws InterruptedException
    {
        super.wait(timeout, nanos);
    }
    
    private void super$finalize() throws Throwable
    {
        // Runs only the inherited finalize; nothing here is added to object cleanup.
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
    
    private List super$getStringsAsByteArrays()
    {
        return super.getStringsAsByteArrays();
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
    
    private byte[] super$toWireCanonical()
    {
        return super.toWireCanonical();
    }
    
    /**
     * getClass is final, so this returns the runtime class, SPFRecord or a subclass, just as a
     * direct call would.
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
    
    private void super$rdataFromString(Tokenizer tokenizer, Name origin) throws IOException
    {
        super.rdataFromString(tokenizer, origin);
    }
    
    private byte[] super$rdataToWireCanonical()
    {
        return super.rdataToWireCanonical();
    }
    
    private List super$getStrings()
    {
        return super.getStrings();
    }
    
    /**
     * The boolean is passed straight to TXTBase, so the canonical or plain form is chosen entirely
     * by the superclass.
     */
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
    
    private void super$rrFromWire(DNSInput in) throws IOException
    {
        super.rrFromWire(in);
    }
    
    private Record super$withDClass(int dclass, long ttl)
    {
        return super.withDClass(dclass, ttl);
    }
    
    private boolean super$sameRRset(Record other)
    {
        return super.sameRRset(other);
    }
    
    private Object super$clone() throws CloneNotSupportedException
    {
        // Object.clone throws CloneNotSupportedException unless the class implements Cloneable;
        // access$super lets that exception out as it is.
        return super.clone();
    }
}
