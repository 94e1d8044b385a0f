/*
 * Holds an XmppEvent and an XmppResponseCode as public fields with getters and setters;
 * PacketResponse extends it with a packet. The no-argument constructor and every accessor first
 * read the static $change. When it is set, the call is routed to it by a signature string and the
 * field access is skipped. access$super reaches Object's own methods through private bridges
 * chosen by a string's hashCode, and rethrow$ passes any throwable on undeclared.
 */
package dlxx.framework.suger.http.connection.xmpp;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.connection.xmpp.model.XmppEvent;
import dlxx.framework.suger.http.connection.xmpp.model.XmppResponseCode;

/**
 * xmpp消息队列信息封装，及其子信息
 */
public class XmppResponse
{
    /**
     * Read by the methods declared here, even when they are called on a PacketResponse, which
     * declares its own separate field.
     */
    public static volatile IncrementalChange $change;

    /**
     * xmppService生命周期事件
     */
    public XmppEvent event;

    /**
     * 发送的响应代码
     */
    public XmppResponseCode responseCode;

    public XmppResponse()
    {
        // Sets no fields; init$0 acts only when $change is set.
        init$0();
    }

    /**
     * The first element of os must be a String key that init$1 matches by hashCode.
     */
    XmppResponse(Object[] os, InstantReloadException e)
    {
        init$1(os, e);
    }

    /**
     * xmppService生命周期事件
     */
    public XmppEvent getEvent()
    {
        IncrementalChange $ic = XmppResponse.$change;
        // With a handler set, its result is returned in place of the field.
        if ($ic != null) {return (XmppEvent) $ic._access$dispatch("getEvent.()Ldlxx/framework/suger/http/connection/xmpp/model/XmppEvent;", new Object[]{this});}
        return event;
    }

    public void setEvent(XmppEvent event)
    {
        IncrementalChange $ic = XmppResponse.$change;
        // With a handler set, the field is not assigned here.
        if ($ic != null) {$ic._access$dispatch("setEvent.(Ldlxx/framework/suger/http/connection/xmpp/model/XmppEvent;)V", new Object[]{this, event});return;}
        this.event = event;
    }

    /**
     * 发送的响应代码
     */
    public XmppResponseCode getResponseCode()
    {
        IncrementalChange $ic = XmppResponse.$change;
        if ($ic != null) {return (XmppResponseCode) $ic._access$dispatch("getResponseCode.()Ldlxx/framework/suger/http/connection/xmpp/model/XmppResponseCode;", new Object[]{this});}
        return responseCode;
    }

    /**
     * 发送的响应代码
     */
    public void setResponseCode(XmppResponseCode responseCode)
    {
        IncrementalChange $ic = XmppResponse.$change;
        // The PacketResponse constructor writes the field directly and so never passes through
        // this setter.
        if ($ic != null) {$ic._access$dispatch("setResponseCode.(Ldlxx/framework/suger/http/connection/xmpp/model/XmppResponseCode;)V", new Object[]{this, responseCode});return;}
        this.responseCode = responseCode;
    }

    /**
     * Only Object's methods are listed, since this class extends Object directly. An unknown
     * string throws InstantReloadException, which the catch rethrows unchanged.
     */
    public static Object access$super(XmppResponse response, String s, Object... os)
    {
        try
        {
            Object o;
            switch (s.hashCode())
            {
                case -2128160755:
                    o = response.super$toString();
                    break;
                case -1600833221:
                    // Boxed numeric arguments are narrowed to long and int before calling wait.
                    response.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    response.super$finalize();
                    o = null;
                    break;
                case -1166127280:
                    response.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    response.super$wait(((Number) os[0]).longValue());
                    o = null;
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
                            s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/http/connection/xmpp/XmppResponse"));
            }
            return o;
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * With $change null this does nothing, leaving both fields null. Otherwise the handler first
     * returns an argument array that is fed to init$1, then receives this instance to run the
     * body.
     */
    private void init$0()
    {
        IncrementalChange $ic = XmppResponse.$change;
        if ($ic != null)
        {
            Object[] args = new Object[1];
            args[0] = args;
            init$1((Object[]) $ic._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if ($ic != null)
        {
            $ic._access$dispatch("init$body.(Ldlxx/framework/suger/http/connection/xmpp/XmppResponse;)V", new Object[]{this});
        }
    }

    // 按构造签名的哈希值分派到对应的构造逻辑
    private void init$1(Object[] os, InstantReloadException e)
    {
        String s = (String) os[0];
        // Like the PacketResponse version, it fails with ClassCastException or
        // NullPointerException when os[0] is not a non-null String.
        switch (s.hashCode())
        {
            // One key is a no-op, the other re-enters init$0; anything else throws
            // InstantReloadException.
            case -1968665286:
                break;
            case -1097795176:
                init$0();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/http/connection/xmpp/XmppResponse"));
        }
    }

    /**
     * The unchecked cast lets checked throwables leave without a throws clause; nothing is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * These bridges go straight to Object's implementations, skipping any override in this class.
     */
    private String super$toString()
    {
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

    private void super$notify()
    {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException
    {
        super.wait(p0);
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
