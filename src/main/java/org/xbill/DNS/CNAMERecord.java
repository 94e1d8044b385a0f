package org.xbill.DNS;

/**
 * A Canonical name record. This record type sets up aliases, such that there is
 * a master name, and multiple other names which refer to it.
 */
public class CNAMERecord extends SingleCompressedNameBase {

  private static final long serialVersionUID = -4020373886892538580L;
    
  public CNAMERecord() {}

  @Override
  public Record getObject() {    
    // Each call returns a new empty record, so a caller can fill it without touching this one.
    return new CNAMERecord();
  }
  
  /**
    * Creates a CNAMERecord from the given data
    * @param alias The name of the alias
    * @param dclass The class
    * @param ttl The TTL
    * @param target The name that is the master name for the alias.
    */  
  public CNAMERecord(Name alias, int dclass, long ttl, Name target) {
    // The stored single name is the target; the alias becomes the record's owner name.
    super(alias, Type.CNAME, dclass, ttl, target, "alias");
  }

  /** Gets the target of the CNAMERecord */
  public Name getTarget() {
    return getSingleName();
  }

  public Name getAlias() {
    return getSingleName();
  }
}
