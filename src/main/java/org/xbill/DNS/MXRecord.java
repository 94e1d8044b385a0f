/*
 * Models a DNS mail exchange record that holds a 16-bit priority and a target host name, both
 * stored by U16NameBase and read back through getU16Field and getNameField. The getters, the wire
 * writer and getAdditionalName each check the shared static $change hook first. When the hook is
 * set, they hand the call and its arguments to it instead of running their own body. access$super
 * is the reverse path: given a method signature, it picks a private super$ wrapper by the
 * signature's hash. This lets code behind the hook reach this record's superclass and Object
 * implementations, which super cannot reach from outside the class.
 */
package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.IOException;

/**
 * Mail Exchange - lists the mail exchange for a domain.
 * 邮件交换 - 列出域的邮件交换。
 */

public class MXRecord extends U16NameBase {
    /**
     * Shared by every instance and volatile, so a hook installed by one thread is seen by the next
     * call on any thread; while it is null, every method runs its own body.
     */
    public static volatile IncrementalChange $change;
    private static final long serialVersionUID = 2914841027584208546L;

    /**
     * Leaves owner, priority and target unset; getObject uses it to produce a blank instance.
     */
    public MXRecord() {
    }

    /**
     * Returns a fresh empty MXRecord rather than a copy, so none of this instance's fields carry
     * over.
     */
    @Override
    public Record getObject() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The hook gets a descriptor naming the method and an array whose first element is
            // this; its result is cast to Record, so a hook returning another type fails here with
            // ClassCastException.
            return (Record) localIncrementalChange._access$dispatch("getObject.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;", new Object[]{this});
        }

        return new MXRecord();
    }

    /**
     * Creates an MX Record from the given data
     * 创建一个MX从给定的数据记录
     *
     * @param priority The priority of this MX. Records with lower priority are preferred.
     *                 此MX的优先级。记录的低优先级是首选
     * @param target The host running the mail server.
     *               主持邮件服务器。
     */
    public MXRecord(Name name, int dclass, long ttl, int priority, Name target) {
        // The record type is fixed to Type.MX, so callers choose only owner, class, TTL, priority
        // and target; priority goes into the base's 16-bit field and target into its name field,
        // and the two strings label those fields for the base.
        super(name, Type.MX, dclass, ttl, priority, "priority", target, "target");
    }

    /** Returns the target of the MX record (the host running the mail server).
     * 返回MX记录的目标(运行邮件服务器的主机)。*/
    public Name getTarget() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (Name) localIncrementalChange._access$dispatch("getTarget.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;", new Object[]{this});
        }

        // Target and additional name read the same stored name field, so both getters return the
        // same object.
        return getNameField();
    }

    /** Returns the priority of this MX record.
     *  返回此MX记录的优先级。*/
    public int
    getPriority() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // A primitive int cannot come back through the Object-returning dispatch, so the
            // hook's result is unboxed through Number; a null result throws NullPointerException.
            return ((Number) localIncrementalChange._access$dispatch("getPriority.()I", new Object[]{this})).intValue();
        }

        return getU16Field();
    }

    @Override
    public void
    rrToWire(DNSOutput out, Compression c, boolean canonical) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The boolean is boxed to fit the Object array, and the return that follows keeps the
            // local body from writing the rdata a second time.
            localIncrementalChange._access$dispatch("rrToWire.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/DNSOutput;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Compression;Z)V", new Object[] { this, out, c, Boolean.valueOf(canonical) });
            return;
        }

        // Priority is written before the target, the order MX rdata requires; for example,
        // priority 10 becomes the two bytes 0x00 0x0A ahead of the name. The field is read
        // directly, so a hooked getPriority does not change what is written.
        out.writeU16(this.u16Field);
        // c and canonical are passed on, so the target's encoding follows the same compression and
        // canonical choices as the rest of the output.
        this.nameField.toWire(out, c, canonical);
    }

    @Override
    public Name
    getAdditionalName() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (Name) localIncrementalChange._access$dispatch("getAdditionalName.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;", new Object[]{this});
        }

        // The target is returned because it is the mail host whose addresses a response may carry
        // alongside the MX record.
        return getNameField();
    }

    /** Lets a hot-swapped implementation reach the superclass methods of this record by signature. */
    public static Object access$super(MXRecord self, String signature, Object... args) {
        try {
            Object result;
            // Matching uses only the signature's hash; each label is the hash of one signature. A
            // matched wrapper's result is boxed into Object (int to Integer, long to Long, boolean
            // to Boolean), and void wrappers give null.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = self.super$toString();
                    break;
                case -1759860867:
                    result = self.super$getNameField();
                    break;
                case -1608311904:
                    // Arguments are unpacked in the wrapper's parameter order, and numeric ones
                    // arrive as Number, so any boxed numeric type works through intValue or
                    // longValue.
                    self.super$toWire((DNSOutput) args[0], ((Number) args[1]).intValue(), (Compression) args[2]);
                    result = null;
                    break;
                case -1600833221:
                    self.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    self.super$finalize();
                    result = null;
                    break;
                case -1355779408:
                    result = Integer.valueOf(self.super$getU16Field());
                    break;
                case -1199509620:
                    result = self.super$withName((Name) args[0]);
                    break;
                case -1194320032:
                    result = Integer.valueOf(self.super$getRRsetType());
                    break;
                case -1166127280:
                    self.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    self.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -910448591:
                    result = Long.valueOf(self.super$getTTL());
                    break;
                case -776160796:
                    result = Integer.valueOf(self.super$getDClass());
                    break;
                case -712101345:
                    self.super$notifyAll();
                    result = null;
                    break;
                case -449163771:
                    result = self.super$getName();
                    break;
                case -280717300:
                    result = self.super$getAdditionalName();
                    break;
                case -206052947:
                    result = self.super$rrToString();
                    break;
                case 152194:
                    result = self.super$toWireCanonical();
                    break;
                case 201261558:
                    result = self.super$getClass();
                    break;
                case 214238801:
                    result = self.super$rdataToString();
                    break;
                case 244142972:
                    self.super$wait();
                    result = null;
                    break;
                case 467562734:
                    self.super$rdataFromString((Tokenizer) args[0], (Name) args[1]);
                    result = null;
                    break;
                case 826165182:
                    result = self.super$rdataToWireCanonical();
                    break;
                case 1311737517:
                    // Here the flag is cast to Boolean and auto-unboxed, so a null argument throws
                    // NullPointerException.
                    self.super$rrToWire((DNSOutput) args[0], (Compression) args[1], (Boolean) args[2]);
                    result = null;
                    break;
                case 1386164897:
                    result = self.super$toWire(((Number) args[0]).intValue());
                    break;
                case 1400382506:
                    result = Integer.valueOf(self.super$getType());
                    break;
                case 1403628309:
                    result = Integer.valueOf(self.super$hashCode());
                    break;
                case 1409366476:
                    result = self.super$cloneRecord();
                    break;
                case 1752315699:
                    self.super$setTTL(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 1783001814:
                    result = Integer.valueOf(self.super$compareTo(args[0]));
                    break;
                case 1814730534:
                    result = Boolean.valueOf(self.super$equals(args[0]));
                    break;
                case 1883593217:
                    self.super$rrFromWire((DNSInput) args[0]);
                    result = null;
                    break;
                case 1975960313:
                    result = self.super$withDClass(((Number) args[0]).intValue(), ((Number) args[1]).longValue());
                    break;
                case 2001126184:
                    result = Boolean.valueOf(self.super$sameRRset((Record) args[0]));
                    break;
                case 2025021518:
                    result = self.super$clone();
                    break;
                default:
                    // An unmatched signature raises InstantReloadException naming the signature,
                    // its hash and the class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "dlxx/framework/suger/http/xmpp/org/xbill/DNS/MXRecord"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from the wrappers, such as InterruptedException, IOException or
            // CloneNotSupportedException, leave unchanged rather than wrapped.
            throw rethrow$(thrown);
        }
    }

    /** Rethrows any throwable unchecked. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the throwable is rethrown as it
        // is; the method never returns, and its RuntimeException return type only lets callers
        // write throw before the call.
        throw (T) thrown;
    }

    /**
     * Each super$ method calls the superclass version directly, skipping this class's overrides
     * and the hook check.
     */
    private String super$toString() {
        return super.toString();
    }

    private Name super$getNameField() {
        return super.getNameField();
    }

    private void super$toWire(DNSOutput out, int section, Compression c) {
        super.toWire(out, section, c);
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private int super$getU16Field() {
        return super.getU16Field();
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

    /**
     * This runs the inherited getAdditionalName, not the override above that returns the target.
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
     * getClass cannot be overridden, so this still reports the run-time class of self.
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

    private void super$rdataFromString(Tokenizer st, Name origin) throws IOException {
        super.rdataFromString(st, origin);
    }

    private byte[] super$rdataToWireCanonical() {
        return super.rdataToWireCanonical();
    }

    /**
     * This runs the inherited encoder, not the priority-then-target override, and performs no hook
     * check.
     */
    private void super$rrToWire(DNSOutput out, Compression c, boolean canonical) {
        super.rrToWire(out, c, canonical);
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

    private boolean super$sameRRset(Record rec) {
        return super.sameRRset(rec);
    }

    /**
     * A CloneNotSupportedException from the inherited clone leaves access$super unwrapped through
     * rethrow$.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
