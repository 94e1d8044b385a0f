/*
 * Implements the DNSSEC signature record on top of SIGBase, with a static hook, $change, that can
 * take over its code. Each constructor and getObject first checks $change. When it is set, the
 * call goes to its _access$dispatch with a method descriptor string and the arguments boxed into
 * an Object array. Otherwise the normal body runs. access$super works the other way round: given a
 * record and a descriptor, it switches on the string's hash code and calls the matching private
 * super$ wrapper, boxing primitive results and rethrowing any throwable unchecked through
 * rethrow$.
 */
package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.IOException;
import java.util.Date;

/**
 * Signature Record  - An RRSIG provides the digital signature of an
 * RRset for use in DNSSEC.
 */

public class RRSIGRecord extends SIGBase {

  /**
   * A fixed id keeps serialized forms of this class compatible while the class itself changes.
   */
  private static final long serialVersionUID = -2609150673537226317L;
  /**
   * Volatile, so that a hook set by one thread is seen by calls on any other. Null means this
   * class's own bodies run.
   */
  public static volatile IncrementalChange $change;

  /**
   * Builds an empty record with every field left at its default; getObject relies on it.
   */
  public RRSIGRecord() {
		if ($change == null) {
			;
		} else {
			// With a hook present, only the instance is passed on, and the return skips this
			// constructor's own body, which is empty anyway.
			$change._access$dispatch(
					"init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/RRSIGRecord;)V", new Object[] {
							this });
			return;
		}
		;
	}

	@Override
	public Record getObject(){
		// The hook's result is cast to Record, so a hook that returns any other type makes this
		// call throw ClassCastException.
		if ($change != null) {
			return (Record) $change
					._access$dispatch(
							"getObject.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;",
							new Object[] { this });
		}
		// A new instance is made on every call, so callers never share the returned object.
		return new RRSIGRecord();
	}

  /**
   *
   * @param name The owner name of the record.
   * @param dclass The DNS class of the record.
   * @param ttl The TTL of the record.
   * @param covered The type covered by the RRSIGRecord.
   * @param alg The cryptographic algorithm of the key that generated the signature.
   * @param origttl The original TTL of the RRset.
   * @param expire end of validity interval
   * @param timeSigned beginning of validity interval
   * @param footprint key id of signing key
   * @param signer owner of the dnskey
   * @param signature binary data authenticating the RRset
   */
  public
  RRSIGRecord(Name name, int dclass, long ttl, int covered, int alg,
	      long origttl, Date expire, Date timeSigned, int footprint,
	      Name signer, byte [] signature)
  {
    // Java requires the super call first, so SIGBase is fully set up, with the type fixed to
    // Type.RRSIG, before the hook check; the hook can replace only the rest of this body.
    super(name, Type.RRSIG, dclass, ttl, covered, alg, origttl, expire, timeSigned,
	  footprint, signer, signature);
	if ($change != null) {
		$change._access$dispatch(
				"init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/RRSIGRecord;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;IJIIJLjava/util/Date;Ljava/util/Date;ILdlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;[B)V",
				new Object[] { this, name, new Integer(dclass),
						new Long(ttl), new Integer(covered),
						new Integer(alg), new Long(origttl), expire,
						timeSigned, new Integer(footprint), signer,
						signature });
		return;
	}
  }

	/**
	 * Invokes a superclass method on the given record, selected by the hash
	 * code of its signature string.
	 */
	public static Object access$super(RRSIGRecord record, String s, Object... os) {
		// The try covers every superclass call, so checked exceptions such as
		// InterruptedException, IOException and CloneNotSupportedException reach the catch below.
		try {
			Object o;
			// Only the hash of s is compared; the string itself is never matched against a case,
			// so the hash alone picks the branch.
			switch (s.hashCode()) {
				case -2128160755:
					o = record.super$toString();
					break;
				case -2121783885:
					{
						int algorithm = record.super$getAlgorithm();
						o = new Integer(algorithm);
						break;
					}
				case -1930918673:
					{
						int labels = record.super$getLabels();
						o = new Integer(labels);
						break;
					}
				case -1608311904:
					// Arguments are positional: os[0] a DNSOutput, os[1] any Number narrowed by
					// intValue, os[2] a Compression. A shorter array throws
					// ArrayIndexOutOfBoundsException, which is rethrown like any other throwable.
					record.super$toWire((DNSOutput) os[0], ((Number) os[1]).intValue(), (Compression) os[2]);
					o = null;
					break;
				case -1600833221:
					// Taking os[1] as Number, not Integer, lets a caller pass a Long or Integer
					// and still reach the int parameter.
					record.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
					o = null;
					break;
				case -1554832987:
					record.super$finalize();
					o = null;
					break;
				case -1292137084:
					record.super$setSignature((byte[]) os[0]);
					o = null;
					break;
				case -1199509620:
					o = record.super$withName((Name) os[0]);
					break;
				case -1194320032:
					{
						int rRsetType = record.super$getRRsetType();
						o = new Integer(rRsetType);
						break;
					}
				case -1166127280:
					record.super$notify();
					o = null;
					break;
				case -1132084816:
					{
						long origTTL = record.super$getOrigTTL();
						o = new Long(origTTL);
						break;
					}
				case -1062544591:
					o = record.super$getTimeSigned();
					break;
				case -1041238924:
					o = record.super$getSignature();
					break;
				case -1021472056:
					record.super$wait(((Number) os[0]).longValue());
					o = null;
					break;
				case -910448591:
					{
						long ttl = record.super$getTTL();
						o = new Long(ttl);
						break;
					}
				case -776160796:
					{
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
				case -253893565:
					{
						int footprint = record.super$getFootprint();
						o = new Integer(footprint);
						break;
					}
				case -206052947:
					o = record.super$rrToString();
					break;
				case 152194:
					o = record.super$toWireCanonical();
					break;
				case 201261558:
					// Object.getClass reports the runtime class, so even through super this yields
					// RRSIGRecord.class.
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
				case 932616768:
					{
						int typeCovered = record.super$getTypeCovered();
						o = new Integer(typeCovered);
						break;
					}
				case 1311737517:
					// os[2] is cast to Boolean and then unboxed for the boolean parameter, so a
					// null there throws NullPointerException.
					record.super$rrToWire((DNSOutput) os[0], (Compression) os[1], (Boolean) os[2]);
					o = null;
					break;
				case 1386164897:
					o = record.super$toWire(((Number) os[0]).intValue());
					break;
				case 1400382506:
					{
						int type = record.super$getType();
						o = new Integer(type);
						break;
					}
				case 1403628309:
					{
						int hashCode = record.super$hashCode();
						o = new Integer(hashCode);
						break;
					}
				case 1409366476:
					o = record.super$cloneRecord();
					break;
				case 1484908443:
					o = record.super$getExpire();
					break;
				case 1752315699:
					record.super$setTTL(((Number) os[0]).longValue());
					o = null;
					break;
				case 1783001814:
					{
						// The comparison result is boxed so that every branch can store into the
						// single Object result.
						int compareTo = record.super$compareTo(os[0]);
						o = new Integer(compareTo);
						break;
					}
				case 1814730534:
					{
						boolean equals = record.super$equals(os[0]);
						o = new Boolean(equals);
						break;
					}
				case 1874923492:
					o = record.super$getSigner();
					break;
				case 1883593217:
					record.super$rrFromWire((DNSInput) os[0]);
					o = null;
					break;
				case 1975960313:
					o = record.super$withDClass(((Number) os[0]).intValue(), ((Number) os[1]).longValue());
					break;
				case 2001126184:
					{
						boolean sameRRset = record.super$sameRRset((Record) os[0]);
						o = new Boolean(sameRRset);
						break;
					}
				case 2025021518:
					o = record.super$clone();
					break;
				default:
					// An unknown hash ends in InstantReloadException naming the string, its hash
					// and this class; the catch below passes it on unchanged.
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							s, Integer.valueOf(s.hashCode()),
							"dlxx/framework/suger/http/xmpp/org/xbill/DNS/RRSIGRecord"));
			}
			return o;
		} catch (Throwable undeclared$) {
			// rethrow$ never returns normally; the throw keyword only tells Java that this path
			// ends here.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The cast to T is erased at run time, so the original throwable, checked or not, leaves
	 * without wrapping, and access$super need not declare it.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Each private super$ wrapper lets the static access$super reach the superclass version of a
	 * method, skipping any override in this class.
	 */
	private String super$toString() {
		return super.toString();
	}

	private int super$getAlgorithm() {
		return super.getAlgorithm();
	}

	private int super$getLabels() {
		return super.getLabels();
	}

	private void super$toWire(DNSOutput p0, int p1, Compression p2) {
		super.toWire(p0, p1, p2);
	}

	/**
	 * Like every wait and notify wrapper, this needs the caller to hold the record's monitor, or
	 * Object throws IllegalMonitorStateException.
	 */
	private void super$wait(long p0, int p1) throws InterruptedException {
		super.wait(p0, p1);
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$setSignature(byte[] p0) {
		super.setSignature(p0);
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

	private long super$getOrigTTL() {
		return super.getOrigTTL();
	}

	private Date super$getTimeSigned() {
		return super.getTimeSigned();
	}

	private byte[] super$getSignature() {
		return super.getSignature();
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

	private int super$getFootprint() {
		return super.getFootprint();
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
	 * IOException from parsing passes through here to access$super's catch.
	 */
	private void super$rdataFromString(Tokenizer p0, Name p1) throws IOException {
		super.rdataFromString(p0, p1);
	}

	private byte[] super$rdataToWireCanonical() {
		return super.rdataToWireCanonical();
	}

	private int super$getTypeCovered() {
		return super.getTypeCovered();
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
		return super.hashCode();
	}

	private Record super$cloneRecord() {
		return super.cloneRecord();
	}

	private Date super$getExpire() {
		return super.getExpire();
	}

	/**
	 * Setting the TTL goes straight to the inherited setter, with no hook check on the way.
	 */
	private void super$setTTL(long p0) {
		super.setTTL(p0);
	}

	private int super$compareTo(Object p0) {
		return super.compareTo(p0);
	}

	private boolean super$equals(Object p0) {
		return super.equals(p0);
	}

	private Name super$getSigner() {
		return super.getSigner();
	}

	/**
	 * Wire-format read errors surface as IOException and are rethrown unchecked by access$super.
	 */
	private void super$rrFromWire(DNSInput p0) throws IOException {
		super.rrFromWire(p0);
	}

	private Record super$withDClass(int p0, long p1) {
		return super.withDClass(p0, p1);
	}

	private boolean super$sameRRset(Record p0) {
		return super.sameRRset(p0);
	}

	/**
	 * Any CloneNotSupportedException raised here is rethrown by access$super as it stands.
	 */
	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
