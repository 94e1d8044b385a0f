package org.xbill.DNS;

/** Mailbox Rename record */

public
class MRRecord extends SingleNameBase {
	private static final long serialVersionUID = -5617939094209927533L;

	public MRRecord() {}

	public MRRecord(Name name, int dclass, long ttl, Name alias) {
		// Record type is always MR here.
		super(name, Type.MR, dclass, ttl, alias, "new name");
	}

	@Override
	public Record getObject() {
		// Returns a new empty MRRecord, not a copy of this record.
		return new MRRecord();
	}

	/** Gets the new name specified in this MR record. */
	public Name
	getNewName() {
		return getSingleName();
	}
}
