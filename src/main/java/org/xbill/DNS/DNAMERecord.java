/*
 * Represents a DNS DNAME record whose data is one domain name, stored and read through
 * SingleNameBase. Each constructor and accessor first reads the static $change hook; when it is
 * set, the call is forwarded to its _access$dispatch with a descriptor string and the arguments,
 * and the method returns the hook's result instead of running its own body. access$super lets that
 * hook reach superclass implementations by name through private super$ wrappers. rethrow$ passes
 * any failure back out unchanged.
 */
package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.IOException;

/**
 * DNAME Record - maps a nonterminal alias (subtree) to a different domain
 */
public class DNAMERecord extends SingleNameBase {

  /**
   * Fixed serialization identifier; changing it makes previously serialized instances of this
   * class fail to deserialize.
   */
  private static final long serialVersionUID = 2670767677200844154L;

  @Override
  public Record getObject() {
    // The volatile field is read once into a local, so the null check and the dispatch use the
    // same hook even if another thread replaces it in between.
    IncrementalChange change = $change;
    if (change != null) {
      return (Record) change._access$dispatch("getObject.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;", new Object[]{this});
    }
    return new DNAMERecord();
  }

  public DNAMERecord() {
    super();
    IncrementalChange change = $change;
    // Dispatch runs only after super() has completed, so a hook can add work to construction but
    // cannot skip the base class setup.
    if (change != null) {
      change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/DNAMERecord;)V", new Object[]{this});
    }
  }

  /**
   * Creates a DNAME Record from the given data
   * @param alias The originating name of the subtree aliased by this DNAME Record. (The owner of the
   *     DNAME Record).
   * @param dclass The DNAME Record's class.
   * @param ttl The length of time (in seconds) that this record should be cached.
   * @param target The name of the new subtree aliased by this DNAME Record.
   */
  public DNAMERecord(Name alias, int dclass, long ttl, Name target) {
    // The record type is fixed to Type.DNAME, and "alias" is the label SingleNameBase receives
    // along with the target name.
    super(alias, Type.DNAME, dclass, ttl, target, "alias");
    IncrementalChange change = $change;
    if (change != null) {
      // Primitives are boxed to fit the Object[] array; the hook receives this followed by the
      // four constructor arguments in declaration order.
      change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/DNAMERecord;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;IJLdlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;)V",
          new Object[]{this, alias, Integer.valueOf(dclass), Long.valueOf(ttl), target});
    }
  }

  /**
   * Gets the new name from this DNAME record.
   *
   * @return The target of the DNAME.
   */
  public Name getTarget() {
    IncrementalChange change = $change;
    if (change != null) {
      return (Name) change._access$dispatch("getTarget.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;", new Object[]{this});
    }
    // The target is the single name held by the base class.
    return getSingleName();
  }

  /**
   * Gets the target of the DNAME Record.
   *
   * @return The target of the DNAME Record.
   */
  public Name getAlias() {
    IncrementalChange change = $change;
    if (change != null) {
      return (Name) change._access$dispatch("getAlias.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;", new Object[]{this});
    }
    // Returns the same stored name as getTarget.
    return getSingleName();
  }


  //patch implements Incremental Support
  public static volatile IncrementalChange $change;

  //dynamic access methods
  public static Object access$super(DNAMERecord rcvs, String fnName, Object... args) {
    try {
      // Cases are keyed by fnName.hashCode(). Each case casts args to the wrapper's parameter
      // types and unboxes Number or Boolean values. Void calls return null, and primitive results
      // are boxed. For example, the 1752315699 case reads args[0] as a Number and passes its
      // longValue to setTTL.
      switch (fnName.hashCode()) {
        case -2128160755: return rcvs.super$toString();
        case -1608311904: rcvs.super$toWire((DNSOutput) args[0], ((Number) args[1]).intValue(), (Compression) args[2]); return null;
        case -1600833221: rcvs.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue()); return null;
        case -1554832987: rcvs.super$finalize(); return null;
        case -1199509620: return rcvs.super$withName((Name) args[0]);
        case -1194320032: return Integer.valueOf(rcvs.super$getRRsetType());
        case -1166127280: rcvs.super$notify(); return null;
        case -1021472056: rcvs.super$wait(((Number) args[0]).longValue()); return null;
        case -910448591: return Long.valueOf(rcvs.super$getTTL());
        case -776160796: return Integer.valueOf(rcvs.super$getDClass());
        case -712101345: rcvs.super$notifyAll(); return null;
        case -449163771: return rcvs.super$getName();
        case -280717300: return rcvs.super$getAdditionalName();
        case -206052947: return rcvs.super$rrToString();
        case 152194: return rcvs.super$toWireCanonical();
        case 201261558: return rcvs.super$getClass();
        case 214238801: return rcvs.super$rdataToString();
        case 244142972: rcvs.super$wait(); return null;
        case 467562734: rcvs.super$rdataFromString((Tokenizer) args[0], (Name) args[1]); return null;
        case 825177069: return rcvs.super$getSingleName();
        case 826165182: return rcvs.super$rdataToWireCanonical();
        case 1311737517: rcvs.super$rrToWire((DNSOutput) args[0], (Compression) args[1], ((Boolean) args[2]).booleanValue()); return null;
        case 1386164897: return rcvs.super$toWire(((Number) args[0]).intValue());
        case 1400382506: return Integer.valueOf(rcvs.super$getType());
        case 1403628309: return Integer.valueOf(rcvs.super$hashCode());
        case 1409366476: return rcvs.super$cloneRecord();
        case 1752315699: rcvs.super$setTTL(((Number) args[0]).longValue()); return null;
        // args[0] is passed as a plain Object because the compareTo wrapper accepts Object.
        case 1783001814: return Integer.valueOf(rcvs.super$compareTo(args[0]));
        case 1814730534: return Boolean.valueOf(rcvs.super$equals(args[0]));
        case 1883593217: rcvs.super$rrFromWire((DNSInput) args[0]); return null;
        case 1975960313: return rcvs.super$withDClass(((Number) args[0]).intValue(), ((Number) args[1]).longValue());
        case 2001126184: return Boolean.valueOf(rcvs.super$sameRRset((Record) args[0]));
        case 2025021518: return rcvs.super$clone();
        // An unmatched name fails with InstantReloadException carrying the name, its hash and the
        // class descriptor.
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              fnName, Integer.valueOf(fnName.hashCode()), "dlxx/framework/suger/http/xmpp/org/xbill/DNS/DNAMERecord"));
      }
    } catch (Throwable undeclared$) {
      // Every Throwable is rethrown as-is, including checked ones such as IOException from
      // rrFromWire or Throwable from finalize, and the default case's InstantReloadException.
      throw rethrow$(undeclared$);
    }
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown without being
    // wrapped or declared. The RuntimeException return type exists only so callers can write throw
    // rethrow$(...).
    throw (T) thrown;
  }

  /**
   * Each super$ wrapper calls the superclass version directly, which the static access$super
   * cannot do on its own since super is only usable inside an instance method.
   */
  private String super$toString() {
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
    return super.getAdditionalName();
  }

  private String super$rrToString() {
    return super.rrToString();
  }

  private byte[] super$toWireCanonical() {
    return super.toWireCanonical();
  }

  private Class<?> super$getClass() {
    // getClass is final, so this still reports the runtime class of the instance.
    return super.getClass();
  }

  private String super$rdataToString() {
    return super.rdataToString();
  }

  private void super$wait() throws InterruptedException {
    super.wait();
  }

  /**
   * Parses record data from tokens, with the Name argument passed straight to the superclass
   * implementation.
   */
  private void super$rdataFromString(Tokenizer p0, Name p1) throws IOException {
    super.rdataFromString(p0, p1);
  }

  private Name super$getSingleName() {
    return super.getSingleName();
  }

  private byte[] super$rdataToWireCanonical() {
    return super.rdataToWireCanonical();
  }

  /**
   * The boolean is forwarded unchanged to rrToWire, as unboxed by the 1311737517 case.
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
   * Takes a class and a TTL, matching the int and long unboxing in the 1975960313 case.
   */
  private Record super$withDClass(int p0, long p1) {
    return super.withDClass(p0, p1);
  }

  private boolean super$sameRRset(Record p0) {
    return super.sameRRset(p0);
  }

  /**
   * Object.clone throws CloneNotSupportedException unless the class implements Cloneable;
   * access$super rethrows it unchanged.
   */
  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
