package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.IOException;
import java.util.Iterator;

/**
 * A DNS Update message.  Updates are implemented as a special type of DNS
 * message.  There are convenience functions for adding/deleting the correct
 * type of common records.
 */


public class Update extends Message 
{
/**
 * Instant Run patch hook. Null means every method runs its own body. It is volatile so that a
 * patch installed from another thread is seen on the next call.
 */
public static volatile IncrementalChange $change;

	/**
	 * Zone name, always absolute. Relative names in record data parsed from text are resolved
	 * against it.
	 */
	private Name origin;
	/**
	 * Class given to records parsed from text by present() and add(). Deletions by data use class
	 * NONE instead, and the zone entry always uses IN.
	 */
	private int dclass;

	/**
	 * Creates an update object with the specified origin and class.  The
	 * origin is the name of the zone to be updated.  The class, if not
	 * specified, is IN.
	 */
	public Update(Name zone, int dclass) {
            super();
            // Read once so that both checks below see the same patch.
            IncrementalChange change = $change;
            // Instant Run hook: a patched class may rewrite the constructor arguments
            if (change != null) {
                Object[] runtimeFields = new Object[3];
                // The array is passed to the patch, which may overwrite slots 1 and 2. The values
                // are read back afterwards, so rewritten arguments are the ones checked and stored
                // below.
                runtimeFields[0] = runtimeFields;
                runtimeFields[1] = zone;
                runtimeFields[2] = new Integer(dclass);
                change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;I)Ljava/lang/Object;", runtimeFields);
                zone = (Name) runtimeFields[1];
                dclass = ((Number) runtimeFields[2]).intValue();
            }
            // A patched body replaces the whole constructor. The checks below and the assignments
            // to origin and dclass are then skipped.
            if (change != null) {
                change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Update;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;I)V", new Object[]{this, zone, new Integer(dclass)});
                return;
            }

            // The zone becomes both the zone entry and the origin for resolving relative names, so
            // a relative name is rejected before the message is changed.
            if (!zone.isAbsolute()) {
                throw new RelativeNameException(zone);
            }
            // The class is validated before the opcode or any record is set.
            DClass.check(dclass);
            getHeader().setOpcode(Opcode.UPDATE);
            // The question section acts as the zone section of an update. Its single entry is the
            // zone's SOA, always with class IN whatever dclass is.
            Record soa = Record.newRecord(zone, Type.SOA, DClass.IN);
            addRecord(soa, Section.QUESTION);
            // Fields are set only after all checks pass.
            this.origin = zone;
            this.dclass = dclass;
    }

			  /**
	 * Creates an update object with the specified origin and the class IN.
	 */
	public Update(Name zone) {
            // Class 1 is IN, as the comment above states.
            this(zone, 1);
            // This hook runs after the delegated constructor has fully finished. A zone rewritten
            // at this point reaches only init$body, not the zone entry already added.
            IncrementalChange change = $change;
            if (change != null) {
                Object[] runtimeFields = new Object[2];
                runtimeFields[0] = runtimeFields;
                runtimeFields[1] = zone;
                change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;)Ljava/lang/Object;", runtimeFields);
                zone = (Name) runtimeFields[1];
                change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Update;Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;)V", new Object[] { this, zone });
            }
    }
                        /**
                         * Prerequisites go in the PREREQ section and are checked by the server
                         * before any update is applied.
                         */
                        private void newPrereq(Record record) {
            if ($change != null)
                $change._access$dispatch("newPrereq.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;)V", new Object[] { this, record });
            else
                addRecord(record, Section.PREREQ);
    }
                                /**
                                 * Changes go in the UPDATE section in call order, and the server
                                 * applies them in that order.
                                 */
                                private void newUpdate(Record record) {
            if ($change != null)
                $change._access$dispatch("newUpdate.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;)V", new Object[] { this, record });
            else
                addRecord(record, Section.UPDATE);
    }
                        /**
	 * Inserts a prerequisite that the name is in use (at least one RR with
	 * the specified name).
	 */
	public void present(Name name) {
            if ($change != null)
                $change._access$dispatch("present.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;)V", new Object[] { this, name });
            else
                newPrereq(Record.newRecord(name, Type.ANY, DClass.ANY, 0));
    }
                        /**
	 * Inserts a prerequisite that the RRset exists (at least one RR with the
	 * specified name and type).
	 */
	public void present(Name name, int type) {
            if ($change != null)
                $change._access$dispatch("present.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;I)V", new Object[] { this, name, new Integer(type) });
            else
                newPrereq(Record.newRecord(name, type, DClass.ANY, 0));
    }
                                        /**
	 * Inserts a prerequisite that the RRset exists (at least one RR with the
	 * specified name, type and data).
	 */
	public void present(Name name, int type, String data) throws IOException {
            if ($change != null)
                $change._access$dispatch("present.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;ILjava/lang/String;)V", new Object[] { this, name, new Integer(type), data });
            else
                newPrereq(Record.fromString(name, type, dclass, 0, data, origin));
    }
                      						/**
	 * Inserts a prerequisite that the RRset exists (at least one RR with the
	 * specified name, type and data).  The data is represented as a series of
	 * Tokens, so that an arbitrary amount of data can be specified.
	 */
	public void present(Name name, int type, Tokenizer tokenizer) 
	throws IOException 
	{
            if ($change != null)
                $change._access$dispatch("present.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;ILdlxx/framework/suger/http/xmpp/org/xbill/DNS/Tokenizer;)V", new Object[] { this, name, new Integer(type), tokenizer });
            else
                newPrereq(Record.fromString(name, type, dclass, 0, tokenizer,
                    origin));
    }
                                          /**
	 * Inserts the given record as a prerequisite.
	 * @param r The prerequisite record
	 */
	public void present(Record r) {
            if ($change != null)
                $change._access$dispatch("present.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;)V", new Object[] { this, r });
            else
                newPrereq(r);
    }

	/**
	 * Inserts a prerequisite that the name is not in use (there are
	 * no RR's with the specified name).
	 */
	public void absent(Name name) {
            // Class NONE is the negative form of the prerequisites above. With type ANY it means
            // the name has no records.
            if ($change != null)
                $change._access$dispatch("absent.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;)V", new Object[] { this, name });
            else
                newPrereq(Record.newRecord(name, Type.ANY, DClass.NONE, 0));
    }
                                         /**
	 * Inserts a prerequisite that the RRset does not exist (there are
	 * no RR's with the specified name and type).
	 */
	public void absent(Name name, int type) {
            if ($change != null)
                $change._access$dispatch("absent.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;I)V", new Object[] { this, name, new Integer(type) });
            else
                newPrereq(Record.newRecord(name, type, DClass.NONE, 0));
    }
                                        	/**
	 * Adds the rrset specified by a string to the data that will be sent in
	 * the update.
	 */
	public void add(Name name, int type, long ttl, String data)
	throws IOException 
	{
            if ($change != null)
                $change._access$dispatch("add.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;IJLjava/lang/String;)V", new Object[] { this, name, new Integer(type), new Long(ttl), data });
            else
                newUpdate(Record.fromString(name, type, dclass, ttl, data,
                    origin));
    }
                                              /**
	 * Adds the rrset specified by a string to the data that will be sent in
	 * the update.  The data is represented as a series of Tokens, so that an
	 * arbitrary amount of data can be specified.
	 */
	public void add(Name name, int type, long ttl, Tokenizer tokenizer) 
	throws IOException 
	{
            if ($change != null)
                $change._access$dispatch("add.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;IJLdlxx/framework/suger/http/xmpp/org/xbill/DNS/Tokenizer;)V", new Object[] { this, name, new Integer(type), new Long(ttl), tokenizer });
            else
                newUpdate(Record.fromString(name, type, dclass, ttl, tokenizer,
                    origin));
    }
                                                  /**
	 * Adds the data in a record to the section that will be sent in
	 * the update.
	 * @param r The record to be added
	 */
	public void add(Record r) {
            if ($change != null)
                $change._access$dispatch("add.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;)V", new Object[] { this, r });
            else
                newUpdate(r);
    }
                        					/**
	 * Adds records to be sent in an update.  This is equivalent to calling
	 * add(Record) for each element in the array.
	 * @param records The records to be added
	 */
	public void add(Record [] records) {
            if ($change != null)
                $change._access$dispatch("add.([Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;)V", new Object[] { this, records });
            else {
                int i;
                // A null array throws NullPointerException, and an empty one adds nothing.
                for (i = 0; i < records.length; i++)
                    add(records[i]);
            }
    }
                                       	/**
	 * Adds RRs to be sent in an update.  This is equivalent to calling
	 * add(Record) for each RR in rrset.
	 * @param rrset The RRset to be added.
	 */
	public void add(RRset rrset) {
            if ($change != null) {
                $change._access$dispatch("add.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/RRset;)V", new Object[] { this, rrset });
            } else {
                Iterator it;
                // The RRset is not copied into the message. Each record it yields is added
                // separately.
                for (it = rrset.rrs(); it.hasNext();)
                    add((Record) it.next());
            }
    }
                     	/**
	 * Deletes all records with a specified name from a name.
	 */
	public void delete(Name name) {
            if ($change != null)
                $change._access$dispatch("delete.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;)V", new Object[] { this, name });
            else
                newUpdate(Record.newRecord(name, Type.ANY, DClass.ANY, 0));
    }
                                   	/**
	 * Deletes all records with a specified name and type from a name.
	 */
	public void delete(Name name, int type) {
            if ($change != null)
                $change._access$dispatch("delete.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;I)V", new Object[] { this, name, new Integer(type) });
            else
                newUpdate(Record.newRecord(name, type, DClass.ANY, 0));
                                
    }
                                        /**
	 * Deletes all records with a specified name, type, and data from a name.
	 */
	public void delete(Name name, int type, String data) throws IOException {
            if ($change != null)
                $change._access$dispatch("delete.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;ILjava/lang/String;)V", new Object[] { this, name, new Integer(type), data });
            else
                newUpdate(Record.fromString(name, type, DClass.NONE, 0, data,
                    origin));
    }
                                       	/**
	 * Deletes all records with a specified name, type, and data from a name.
	 * The data is represented as a series of Tokens, so that an arbitrary
	 * amount of data can be specified.
	 */
	public void delete(Name name, int type, Tokenizer tokenizer) 
	throws IOException 
	{
            if ($change != null)
                $change._access$dispatch("delete.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;ILdlxx/framework/suger/http/xmpp/org/xbill/DNS/Tokenizer;)V", new Object[] { this, name, new Integer(type), tokenizer });
            else
                newUpdate(Record.fromString(name, type, DClass.NONE, 0, tokenizer,
                    origin));
    }
                                           /**
	 * Delete the data in a record from the section that will be sent in
	 * the update.
	 * @param r The record to be deleted
	 */
	public void delete(Record r) {
            if ($change != null)
                $change._access$dispatch("delete.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;)V", new Object[] { this, r });
            else
                newUpdate(r.withDClass(DClass.NONE, 0));
    }
                                    						/**
	 * Deletes all records with the characteristics of the records specified
	 * array.  This is equivalent to calling delete(Record) on each element
	 * in the array.
	 * @param records The records to be deleted
	 */
	public void delete(Record [] records) {
            if ($change != null)
                $change._access$dispatch("delete.([Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;)V", new Object[] { this, records });
            else {
                int i;
                // A null array throws NullPointerException, and an empty one deletes nothing.
                for (i = 0; i < records.length; i++)
                    delete(records[i]);
            }
    }
                                      /**
	 * Deletes all RRs in the rrset from a name.
	 * This is equivalent to calling delete(Record) on each element in the
	 * rrset.
	 * @param rrset The rrset of records to be deleted.
	 */
	public void delete(RRset rrset) {
            if ($change != null) {
                $change._access$dispatch("delete.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/RRset;)V", new Object[] { this, rrset });
            } else 		{
                Iterator it;
                for (it = rrset.rrs(); it.hasNext();)
                    delete((Record) it.next());
            }
    }

	/**
	 * Replaces any records with the same name and type with the rrset
	 * specified by a string.
	 */
	public void replace(Name name, int type, long ttl, String data)
	throws IOException
	{
            if ($change != null)
                $change._access$dispatch("replace.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;IJLjava/lang/String;)V", new Object[] { this, name, new Integer(type), new Long(ttl), data });
            else {
                // Delete must come before add. Updates apply in order, so the reverse order would
                // remove the records just added.
                delete(name, type);
                add(name, type, ttl, data);
            }
    }

	/**
	 * Replaces any records with the same name and type with the rrset
	 * specified by a series of Tokens.
	 */
	public void replace(Name name, int type, long ttl, Tokenizer tokenizer)
	throws IOException
	{
            if ($change != null)
                $change._access$dispatch("replace.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;IJLdlxx/framework/suger/http/xmpp/org/xbill/DNS/Tokenizer;)V", new Object[] { this, name, new Integer(type), new Long(ttl), tokenizer });
            else {
                delete(name, type);
                add(name, type, ttl, tokenizer);
            }
    }

	/**
	 * Replaces any records with the same name and type as the
	 * given record with the new record.
	 */
	public void replace(Record r) {
            if ($change != null)
                $change._access$dispatch("replace.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;)V", new Object[] { this, r });
            else {
                // Only the name and type of r select what is deleted. Its class is left as it is
                // for the add.
                delete(r.getName(), r.getType());
                add(r);
            }
    }
                                              /**
	 * Replaces any records with the same name and type as any of
	 * the given records with the new records.
	 */
	public void replace(Record [] records) {
            if ($change != null)
                $change._access$dispatch("replace.([Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;)V", new Object[] { this, records });
            else {
                int i;
                // Each element runs its own delete-then-add. For two records with the same name
                // and type, the second delete removes the first add, and only the last record
                // remains. Use replace(RRset) to keep them all.
                for (i = 0; i < records.length; i++)
                    replace(records[i]);
            }
    }
                    /**
	 * Replaces any records with the same name and type as the
	 * given rrset with the new rrset.
	 */
	public void replace(RRset rrset) {
            if ($change != null)
                $change._access$dispatch("replace.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/RRset;)V", new Object[] { this, rrset });
            else {
                Iterator it;
                // One delete for the whole set, then every record is added, so all of them
                // survive.
                delete(rrset.getName(), rrset.getType());
                for (it = rrset.rrs(); it.hasNext();)
                    add((Record) it.next());
            }
        }

	/**
	 * Instant Run entry point that lets a patched class call the superclass
	 * implementation of a method, selected by the hash of its signature.
	 */
	public static Object access$super(Update update, String s, Object... os) {
            // A patched class calls the superclass version of a method through here. The string
            // names the method and its signature.
            try {
                Object o;
                // Only the hash is compared, never the string itself. An unknown hash reaches the
                // default branch.
                switch (s.hashCode()) {
                    case -2128160755:
                        o = update.super$toString();
                        break;
                    case -1775251332:
                        update.super$setTSIG((TSIG) os[0], ((Number) os[1]).intValue(), (TSIGRecord) os[2]);
                        // Methods with no result return null so that every branch yields an
                        // Object.
                        o = null;
                        break;
                    case -1617882218:
                        o = update.super$toWire();
                        break;
                    case -1617445259:
                        o = update.super$sectionToString(((Number) os[0]).intValue());
                        break;
                    case -1600833221:
                        update.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                        o = null;
                        break;
                    case -1560765190: {
                        boolean findRecord = update.super$findRecord((Record) os[0]);
                        // Primitive results are boxed because the return type is Object.
                        o = new Boolean(findRecord);
                        break;
                    }
                    case -1554832987:
                        update.super$finalize();
                        o = null;
                        break;
                    case -1166127280:
                        update.super$notify();
                        o = null;
                        break;
                    case -1139051311: {
                        boolean findRecord = update.super$findRecord((Record) os[0], ((Number) os[1]).intValue());
                        o = new Boolean(findRecord);
                        break;
                    }
                    case -1121031499:
                        update.super$setHeader((Header) os[0]);
                        o = null;
                        break;
                    case -1086430794:
                        o = update.super$getSectionArray(((Number) os[0]).intValue());
                        break;
                    case -1021472056:
                        update.super$wait(((Number) os[0]).longValue());
                        o = null;
                        break;
                    case -770157661: {
                        int rcode = update.super$getRcode();
                        o = new Integer(rcode);
                        break;
                    }
                    case -712101345:
                        update.super$notifyAll();
                        o = null;
                        break;
                    case -679786006: {
                        boolean findRRset = update.super$findRRset((Name) os[0], ((Number) os[1]).intValue());
                        o = new Boolean(findRRset);
                        break;
                    }
                    case -162187339:
                        update.super$toWire((DNSOutput) os[0]);
                        o = null;
                        break;
                    case 201261558:
                        o = update.super$getClass();
                        break;
                    case 244142972:
                        update.super$wait();
                        o = null;
                        break;
                    case 390473911:
                        o = update.super$getSectionRRsets(((Number) os[0]).intValue());
                        break;
                    case 401499617: {
                        boolean findRRset = update.super$findRRset((Name) os[0], ((Number) os[1]).intValue(),
                                ((Number) os[2]).intValue());
                        o = new Boolean(findRRset);
                        break;
                    }
                    case 952873349:
                        o = update.super$getHeader();
                        break;
                    case 1076396276:
                        o = update.super$getTSIG();
                        break;
                    case 1190199921: {
                        boolean signed = update.super$isSigned();
                        o = new Boolean(signed);
                        break;
                    }
                    case 1317172506:
                        o = update.super$getQuestion();
                        break;
                    case 1375379356: {
                        boolean removeRecord = update.super$removeRecord((Record) os[0], ((Number) os[1]).intValue());
                        o = new Boolean(removeRecord);
                        break;
                    }
                    case 1386164897:
                        o = update.super$toWire(((Number) os[0]).intValue());
                        break;
                    case 1403628309: {
                        int hashCode = update.super$hashCode();
                        o = new Integer(hashCode);
                        break;
                    }
                    case 1548296831: {
                        int numBytes = update.super$numBytes();
                        o = new Integer(numBytes);
                        break;
                    }
                    case 1550615927:
                        update.super$removeAllRecords(((Number) os[0]).intValue());
                        o = null;
                        break;
                    case 1684125621:
                        update.super$addRecord((Record) os[0], ((Number) os[1]).intValue());
                        o = null;
                        break;
                    case 1814730534: {
                        boolean equals = update.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                    case 2022821894:
                        o = update.super$getOPT();
                        break;
                    case 2025021518:
                        o = update.super$clone();
                        break;
                    case 2107109789: {
                        boolean verified = update.super$isVerified();
                        o = new Boolean(verified);
                        break;
                    }
                    default:
                        // The message carries both the signature and its hash to show which lookup
                        // failed.
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/http/xmpp/org/xbill/DNS/Update"));
                }
                return o;
            } catch (Throwable undeclared$) {
                // Any Throwable escapes unchecked, including InterruptedException from wait and
                // Throwable from finalize, though this method declares neither.
                throw rethrow$(undeclared$);
            }
    }

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is erased at run time, so a checked exception passes through
            // undeclared. The RuntimeException return type lets callers write "throw
            // rethrow$(...)" so the compiler treats the path as ending.
            throw (T) thrown;
    }

	/**
	 * These private bridges exist because a super call is only possible from inside Update itself.
	 * Each one reaches the implementation in Message or Object, never an override in Update.
	 */
	private String super$toString() {
            return super.toString();
    }

	private void super$setTSIG(TSIG p0, int p1, TSIGRecord p2) {
            super.setTSIG(p0, p1, p2);
    }

	private byte[] super$toWire() {
            return super.toWire();
    }

	private String super$sectionToString(int p0) {
            return super.sectionToString(p0);
    }

	/**
	 * Like the other wait bridges, this one needs the caller to hold this object's monitor.
	 */
	private void super$wait(long p0, int p1) throws InterruptedException {
            super.wait(p0, p1);
    }

	private boolean super$findRecord(Record p0) {
            return super.findRecord(p0);
    }

	private void super$finalize() throws Throwable {
            super.finalize();
    }

	private void super$notify() {
            super.notify();
    }

	private boolean super$findRecord(Record p0, int p1) {
            return super.findRecord(p0, p1);
    }

	private void super$setHeader(Header p0) {
            super.setHeader(p0);
    }

	private Record[] super$getSectionArray(int p0) {
            return super.getSectionArray(p0);
    }

	private void super$wait(long p0) throws InterruptedException {
            super.wait(p0);
    }

	private int super$getRcode() {
            return super.getRcode();
    }

	private void super$notifyAll() {
            super.notifyAll();
    }

	private boolean super$findRRset(Name p0, int p1) {
            return super.findRRset(p0, p1);
    }

	private void super$toWire(DNSOutput p0) {
            super.toWire(p0);
    }

	/**
	 * Returns the runtime class of this object, so the result is Update or a subclass of it, not
	 * Message.
	 */
	private Class super$getClass() {
            return super.getClass();
    }

	private void super$wait() throws InterruptedException {
            super.wait();
    }

	private RRset[] super$getSectionRRsets(int p0) {
            return super.getSectionRRsets(p0);
    }

	private boolean super$findRRset(Name p0, int p1, int p2) {
            return super.findRRset(p0, p1, p2);
    }

	private Header super$getHeader() {
            return super.getHeader();
    }

	private TSIGRecord super$getTSIG() {
            return super.getTSIG();
    }

	private boolean super$isSigned() {
            return super.isSigned();
    }

	private Record super$getQuestion() {
            return super.getQuestion();
    }

	private boolean super$removeRecord(Record p0, int p1) {
            return super.removeRecord(p0, p1);
    }

	private byte[] super$toWire(int p0) {
            return super.toWire(p0);
    }

	private int super$hashCode() {
            return super.hashCode();
    }

	private int super$numBytes() {
            return super.numBytes();
    }

	private void super$removeAllRecords(int p0) {
            super.removeAllRecords(p0);
    }

	private void super$addRecord(Record p0, int p1) {
            super.addRecord(p0, p1);
    }

	private boolean super$equals(Object p0) {
            return super.equals(p0);
    }

	private OPTRecord super$getOPT() {
            return super.getOPT();
    }

	private Object super$clone() {
            return super.clone();
    }

	private boolean super$isVerified() {
            return super.isVerified();
    }
  }
