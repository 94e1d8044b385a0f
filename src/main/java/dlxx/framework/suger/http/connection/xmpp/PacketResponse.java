/*
 * Wraps an XMPP Packet together with the XmppResponseCode and XmppEvent held by XmppResponse. The
 * constructor, getPacket, setPacket and toString first read the static $change. When it is set,
 * the call is handed to it by a signature string and the local body is skipped. access$super lets
 * that handler reach the superclass and Object methods through private super$ bridges, choosing
 * one by the hashCode of a string. rethrow$ lets throwables from those bridges escape without
 * being declared.
 */
package dlxx.framework.suger.http.connection.xmpp;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.connection.xmpp.model.XmppEvent;
import dlxx.framework.suger.http.connection.xmpp.model.XmppResponseCode;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;

/**
 * XmppPacket信息封装
 */
public class PacketResponse extends XmppResponse
{
    /**
     * Declared per class, so it hides XmppResponse.$change: setting it redirects only the methods
     * declared here. Methods inherited from XmppResponse still read that class's own field. While
     * it is null, every method runs its own body.
     */
    public static volatile IncrementalChange $change;

    /**
     * May be null, since the constructor and setPacket store whatever they receive.
     */
    private Packet packet;

    /**
     * Neither argument is checked for null; both are stored through init$0.
     */
    public PacketResponse(Packet defPacket, XmppResponseCode defResponseCode)
    {
        super();
        init$0(defPacket, defResponseCode);
    }

    /**
     * Takes an array whose first element must be a String key; init$1 picks the body by that key's
     * hashCode.
     */
    PacketResponse(Object[] os, InstantReloadException e)
    {
        super();
        init$1(os, e);
    }

    /**
     * With $change null, this sets responseCode and packet from the arguments. With $change set,
     * it asks the handler for an argument array, reads back the arguments, and runs init$1 on the
     * returned array. It then hands the body to the handler and returns without assigning either
     * field.
     */
    private void init$0(Packet defPacket, XmppResponseCode defResponseCode)
    {
        IncrementalChange $ic = PacketResponse.$change;
        if ($ic != null)
        {
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = defPacket;
            args[2] = defResponseCode;
            // The handler may replace entries of args in place, so both arguments are read back
            // from it below.
            final Object[] rsValue = (Object[]) $ic._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Packet;Ldlxx/framework/suger/http/connection/xmpp/model/XmppResponseCode;)Ljava/lang/Object;", args);
            defPacket = (Packet) args[1];
            defResponseCode = (XmppResponseCode) args[2];
            init$1(rsValue, null);
        }
        // Once the handler has run the body, the field assignments below are skipped.
        if ($ic != null) {$ic._access$dispatch("init$body.(Ldlxx/framework/suger/http/connection/xmpp/PacketResponse;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Packet;Ldlxx/framework/suger/http/connection/xmpp/model/XmppResponseCode;)V", new Object[]{this, defPacket, defResponseCode});
        return;}

        this.packet = null;
        // Writes the inherited public field directly instead of going through setResponseCode.
        this.responseCode = defResponseCode;
        this.packet = defPacket;
    }

    // 按构造签名的哈希值分派到对应的构造逻辑
    private void init$1(Object[] os, InstantReloadException e)
    {
        // A non-String os[0] throws ClassCastException, and a null one throws NullPointerException
        // at hashCode.
        String s = (String) os[0];
        switch (s.hashCode())
        {
            // One key is a no-op; the other runs init$0 with os[1] and os[2] cast to Packet and
            // XmppResponseCode.
            case -1097795176:
                break;
            case 1632120121:
                init$0((Packet) os[1], (XmppResponseCode) os[2]);
                break;
            // Any other key raises InstantReloadException naming the string, its hash and this
            // class.
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/http/connection/xmpp/PacketResponse"));
        }
    }

    /**
     * xmpp消息
     */
    public Packet getPacket()
    {
        IncrementalChange $ic = PacketResponse.$change;
        // When a handler is set, its result is returned and the field is not read.
        if ($ic != null) {return (Packet) $ic._access$dispatch("getPacket.()Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Packet;", new Object[]{this});}
        return packet;
    }

    /**
     * xmpp消息
     */
    public void setPacket(Packet packet)
    {
        IncrementalChange $ic = PacketResponse.$change;
        // When a handler is set, the field is left to it and is not assigned here.
        if ($ic != null) {$ic._access$dispatch("setPacket.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Packet;)V", new Object[]{this, packet});return;}
        this.packet = packet;
    }

    public String toString()
    {
        String result;

        IncrementalChange $ic = PacketResponse.$change;
        if ($ic != null) {result = (String) $ic._access$dispatch("toString.()Ljava/lang/String;", new Object[]{this});return result;}
        // Only the packet's runtime class is printed, not its contents, so two packets of the same
        // type look alike. A null packet or a null responseCode appears as null through string
        // concatenation.
        StringBuffer buff = new StringBuffer("DLPacketResponse: ");
        buff.append("responseCode: " + responseCode);
        buff.append(",packet: " + (packet != null ? packet.getClass() : null));

        result = buff.toString();
        return result;
    }

    /**
     * Calls the superclass or Object version of a method on the given instance: s selects the
     * method and os supplies its arguments. Methods with no result return null, and int and
     * boolean results come back boxed.
     */
    public static Object access$super(PacketResponse response, String s, Object... os)
    {
        try
        {
            Object o;
            // Matching is on hashCode alone, so any string with a listed hash reaches that case.
            switch (s.hashCode())
            {
                case -2128338046:
                    response.super$setResponseCode((XmppResponseCode) os[0]);
                    o = null;
                    break;
                case -2128160755:
                    o = response.super$toString();
                    break;
                case -1600833221:
                    // Arguments are taken as Number, so any boxed numeric type is accepted and
                    // then narrowed to long and int.
                    response.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    response.super$finalize();
                    o = null;
                    break;
                case -1334126408:
                    o = response.super$getEvent();
                    break;
                case -1166127280:
                    response.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    response.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -1017685738:
                    o = response.super$getResponseCode();
                    break;
                case -712101345:
                    response.super$notifyAll();
                    o = null;
                    break;
                case 201261558:
                    o = response.super$getClass();
                    break;
                case 244142972:
                    response.super$wait();
                    o = null;
                    break;
                case 1050235038:
                    response.super$setEvent((XmppEvent) os[0]);
                    o = null;
                    break;
                case 1403628309:
                {
                    int hashCode = response.super$hashCode();
                    o = new Integer(hashCode);
                    break;
                }
                case 1814730534:
                {
                    boolean equals = response.super$equals(os[0]);
                    o = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    o = response.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "dlxx/framework/suger/http/connection/xmpp/PacketResponse"));
            }
            return o;
        }
        catch (Throwable undeclared$)
        {
            // Any throwable passes on unchanged, including InterruptedException from wait and the
            // InstantReloadException from the default case.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to the type parameter is unchecked, so the throwable leaves as itself without
     * callers declaring it. No RuntimeException is ever returned; the return type only lets
     * callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Each bridge calls the superclass implementation directly and bypasses any override in this
     * class; access$super is their only caller here.
     */
    private void super$setResponseCode(XmppResponseCode p0)
    {
        super.setResponseCode(p0);
    }

    private String super$toString()
    {
        // Yields the inherited toString, not the packet-describing one above.
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException
    {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable
    {
        super.finalize();
    }

    private XmppEvent super$getEvent()
    {
        return super.getEvent();
    }

    private void super$notify()
    {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException
    {
        super.wait(p0);
    }

    private XmppResponseCode super$getResponseCode()
    {
        return super.getResponseCode();
    }

    private void super$notifyAll()
    {
        super.notifyAll();
    }

    private Class super$getClass()
    {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException
    {
        super.wait();
    }

    private void super$setEvent(XmppEvent p0)
    {
        super.setEvent(p0);
    }

    private int super$hashCode()
    {
        return super.hashCode();
    }

    private boolean super$equals(Object p0)
    {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

}
