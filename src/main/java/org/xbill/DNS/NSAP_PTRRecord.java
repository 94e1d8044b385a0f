package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * NSAP Pointer Record  - domain name pointer, similar to a PTR
 * @see Name
 */
public class NSAP_PTRRecord extends SingleNameBase {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2386284746382064904L;

    /**
     * Volatile, so a value set from another thread is seen by the next call; while non-null,
     * getObject and getTarget hand their work to it.
     */
    public static volatile IncrementalChange $change;

    public NSAP_PTRRecord() {
    }

    @Override
    public Record getObject() {
        IncrementalChange change = $change;
        // Without a change set, this returns a new empty record with no name or target.
        return change != null ? (Record) change._access$dispatch("getObject.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Record;", new Object[]{this}) : new NSAP_PTRRecord();
    }

    /**
     * Creates an NSAP_PTR Record from the given data
     */
    public NSAP_PTRRecord(Name name, int dclass, long ttl,
                          Name target) {
        // 23 is the NSAP-PTR record type
        super(name, 23, dclass, ttl, target, "target");
    }

    /**
     * Returns the target of the NSAP_PTR Record
     */
    public Name
    getTarget() {
        IncrementalChange change = $change;
        return change != null ? (Name) change._access$dispatch("getTarget.()Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Name;", new Object[]{this}) : this.getSingleName();
    }
}
