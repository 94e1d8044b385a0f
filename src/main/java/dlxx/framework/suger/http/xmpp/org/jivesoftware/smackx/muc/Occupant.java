/*
 * Holds one chat-room occupant's jid, affiliation, role and nick, filled either from an admin item
 * or from a presence that carries the muc#user extension. Each getter, equals, hashCode and both
 * initializers first check the static $change. When it is set, they hand the call to its
 * _access$dispatch with a signature string and an argument array and skip the local field code.
 * access$super and the super$ helpers give that dispatcher a way back to java.lang.Object's own
 * behaviour. initFromArgs routes a signature string to the matching initializer.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.muc;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Presence;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.StringUtils;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet.MUCAdmin;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.packet.MUCUser;

public class Occupant {
    /**
     * Being static, one dispatcher serves every instance. Being volatile, a value set on another
     * thread is seen by the next call.
     */
    public static volatile IncrementalChange $change;

    /**
     * The only field equals and hashCode use. It is copied from the item as given, so it may be
     * null.
     */
    private String jid;
    private String affiliation;
    private String role;
    /**
     * Taken from the item's nick, or from the resource part of the presence sender.
     */
    private String nick;

    public Occupant(MUCAdmin.Item item) {
       initFromItem(item);
    }

    public Occupant(Presence presence) {
       initFromPresence(presence);
    }

    public String getJid() {
       if($change != null){
         Object[] args = new Object[1]; args[0] = this;
         // The dispatch key is the method name, a dot, then its JVM descriptor. Slot 0 of the
         // array holds the receiver.
         return(String)$change._access$dispatch("getJid.()Ljava/lang/String;",args);
     }
       return jid;
    }

    public String getAffiliation() {
       if($change != null){
        Object[] args = new Object[1]; args[0] = this;
        return(String)$change._access$dispatch("getAffiliation.()Ljava/lang/String;",args);
     }
       return affiliation;
    }

    public String getRole() {
       if($change != null){
         Object[] args = new Object[1]; args[0] = this;
        return(String)$change._access$dispatch("getRole.()Ljava/lang/String;",args);
     }
       return role;
    }

    public String getNick() {
       if($change != null){
         Object[] args = new Object[1]; args[0] = this;
        return(String)$change._access$dispatch("getNick.()Ljava/lang/String;",args);
     }
       return nick;
    }

    @Override
    public boolean equals(Object obj) {
       if($change != null){
         Object[] args = new Object[2]; args[0] = this; args[1] = obj;
        return (Boolean) $change._access$dispatch("equals.(Ljava/lang/Object;)Z",args);
     }
       // instanceof is false for null, so equals(null) returns false without touching jid.
       if (obj instanceof Occupant) {
         return this.jid.equals(((Occupant)obj).jid);
       }
       return false;
    }

    @Override
    public int hashCode() {
        int res;
       if($change != null){
         Object[] args = new Object[1]; args[0] = this;
         // The boxed result is read through Number and narrowed with intValue.
         return ((Number) $change._access$dispatch("hashCode.()I",args)).intValue();
     }
        // Only the jid is hashed, as equals compares the jid alone; a null jid gives 0.
        res = (jid != null ? jid.hashCode() : 0);
        return res;
    }

    Occupant(Object[] args, InstantReloadException e) {
       initFromArgs(args, e);
    }

    // Entry point for hot-swapped code that needs the original Object implementations.
    public static Object access$super(Occupant target, String methodName, Object... args) {
        try {
            Object result;
            // Each case constant must equal the String hash of a method name passed in by the
            // dispatcher. Any name not listed reaches default, which throws InstantReloadException
            // naming the method, its hash and this class.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed and are unwrapped through Number, so any numeric box
                    // type works.
                    target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    target.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    target.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 244142972:
                    target.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        // The result slot is an Object, so primitive returns are boxed and void
                        // helpers yield null.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/muc/Occupant"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked exceptions such as InterruptedException or
            // CloneNotSupportedException leave unchanged, even though this method declares none.
            throw rethrow$(undeclared$);
        }
    }

   private void initFromItem(MUCAdmin.Item item){
       // The volatile field is copied once, so both checks below see the same dispatcher even if
       // $change changes in between.
       IncrementalChange change = $change;
       if(change != null){
         Object[] args = new Object[2];
         args[0] = args; args[1] = item;
         Object[] result = (Object[])change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/packet/MUCAdmin$Item;)Ljava/lang/Object;",args);
         // The item is read back from the array after the call, so the dispatcher may replace it.
         // The returned array, whose slot 0 is a signature string, goes to initFromArgs.
         item = (MUCAdmin.Item)args[1];
         initFromArgs(result,null);
     }
       if(change != null){
        change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/muc/Occupant;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/packet/MUCAdmin$Item;)V",new Object[]{this,item});
      }else{
       // All four values are copied straight from the admin item with no checks.
       jid = item.getJid();
       affiliation = item.getAffiliation();
       role = item.getRole();
       nick = item.getNick();
     }
   }

   private void initFromPresence(Presence presence){
       IncrementalChange change = $change;
       if (change != null) {
            Object[] args = new Object[2];
           args[0] = args; args[1] = presence;
           Object[] result = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Presence;)Ljava/lang/Object;", args);
           presence = (Presence) args[1];
           initFromArgs(result, (InstantReloadException)null);
       }
       if (change != null) {
         change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/muc/Occupant;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Presence;)V", new Object[]{this, presence});
       }else{
           // The extension is looked up by element name x and the muc#user namespace and cast to
           // MUCUser. getItem() is read straight off it, so the presence is expected to carry it.
           MUCUser mucUser = (MUCUser) presence.getExtension("x", "http://jabber.org/protocol/muc#user");
           MUCUser.Item item = mucUser.getItem();
           jid = item.getJid();
           affiliation = item.getAffiliation();
           role = item.getRole();
           String from = presence.getFrom();
           // The nick comes from the sender address, the part after the slash, not from the item.
           nick = StringUtils.parseResource(from);
       }
   }

   // Picks the constructor path named by the first argument.
   private void initFromArgs(Object[] args, InstantReloadException e){
     // args[0] must be a String. Its hash selects a branch, and the two initializer branches
     // re-run with args[1] cast to their parameter type.
     String signature = (String) args[0];
     switch(signature.hashCode()){
       // This branch returns without setting any field.
       case -1968665286:
         break;
       case -1814287057:
         initFromItem((MUCAdmin.Item)args[1]);
         break;
       case -685045937:
         initFromPresence((Presence)args[1]);
         break;
       default:
         throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                 signature, Integer.valueOf(signature.hashCode()),
                 "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/muc/Occupant"));
      }
   }

    /**
     * The cast to T is unchecked, and T is inferred as an unchecked type at the call site, so a
     * checked throwable is thrown without being declared. The RuntimeException return type lets
     * callers write throw rethrow$(...), so the path visibly ends.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers expose Object's versions by name to access$super and bypass the overrides
     * in this class.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    /**
     * This is Object's identity-based hash, not the jid-based one above. Two occupants with the
     * same jid usually differ here.
     */
    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Compares references only, unlike the jid comparison in equals.
     */
    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Occupant does not implement Cloneable, so Object.clone throws CloneNotSupportedException
     * here.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
