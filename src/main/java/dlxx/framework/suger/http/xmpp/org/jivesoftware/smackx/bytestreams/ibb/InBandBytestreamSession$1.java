/*
 * Builds a table, once per class load, that maps each InBandBytestreamManager.StanzaType ordinal
 * to a case number: IQ to 1, MESSAGE to 2, and any other slot stays 0. The rest supports
 * IncrementalChange hot reload: a reload constructor that accepts one name hash, and access$super,
 * which runs an Object method on an instance chosen by name.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class InBandBytestreamSession$1
{
    public static volatile IncrementalChange $change;
    // switch case index for each StanzaType ordinal
    public static final int[] $SwitchMap$dlxx$framework$suger$http$xmpp$org$jivesoftware$smackx$bytestreams$ibb$InBandBytestreamManager$StanzaType = new int[InBandBytestreamManager.StanzaType.values().length];

    /**
     * Each slot is filled in its own try, so a constant missing at runtime leaves only that slot
     * at 0 and class initialization still succeeds; sizing by values() gives room for every
     * ordinal.
     */
    static
    {
        try
        {
            // For example, if IQ has ordinal 0, slot 0 becomes 1, and a switch reading this table
            // takes case 1 for IQ.
            $SwitchMap$dlxx$framework$suger$http$xmpp$org$jivesoftware$smackx$bytestreams$ibb$InBandBytestreamManager$StanzaType[InBandBytestreamManager.StanzaType.IQ.ordinal()] = 1;
        }
        catch (NoSuchFieldError localNoSuchFieldError)
        {
            // constant not present at runtime
        }
        try
        {
            $SwitchMap$dlxx$framework$suger$http$xmpp$org$jivesoftware$smackx$bytestreams$ibb$InBandBytestreamManager$StanzaType[InBandBytestreamManager.StanzaType.MESSAGE.ordinal()] = 2;
        }
        catch (NoSuchFieldError localNoSuchFieldError)
        {
            // constant not present at runtime
        }
    }

    /**
     * The hash of the String in paramArrayOfObject[0] picks the init path;
     * paramInstantReloadException is never read.
     */
    InBandBytestreamSession$1(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException)
    {
        // The one known hash falls out of the switch to the return with nothing set; any other
        // hash reaches default and throws.
        switch (((String)paramArrayOfObject[0]).hashCode())
        {
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { paramArrayOfObject[0], Integer.valueOf(paramArrayOfObject[0].hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamSession$1" }));
        case -1968665286:
        }
        return;
    }

    /**
     * The hashCode of paramString selects a private super$ wrapper; wait timeouts are unboxed
     * through Number, so any numeric box is accepted, and the result comes back as an Object.
     */
    public static Object access$super(InBandBytestreamSession$1 paramTarget, String paramString, Object... paramArrayOfObject)
    {
        try
        {
            Object localObject;
            switch (paramString.hashCode())
            {
                case -2128160755:
                    localObject = paramTarget.super$toString();
                    break;
                case -1600833221:
                    // Element 0 is the timeout in milliseconds and element 1 the extra
                    // nanoseconds, so {1000L, 0} waits up to one second.
                    paramTarget.super$wait(((Number)paramArrayOfObject[0]).longValue(), ((Number)paramArrayOfObject[1]).intValue());
                    localObject = null;
                    break;
                case -1554832987:
                    paramTarget.super$finalize();
                    localObject = null;
                    break;
                case -1166127280:
                    paramTarget.super$notify();
                    localObject = null;
                    break;
                case -1021472056:
                    paramTarget.super$wait(((Number)paramArrayOfObject[0]).longValue());
                    localObject = null;
                    break;
                case -712101345:
                    paramTarget.super$notifyAll();
                    localObject = null;
                    break;
                case 201261558:
                    localObject = paramTarget.super$getClass();
                    break;
                case 244142972:
                    paramTarget.super$wait();
                    localObject = null;
                    break;
                case 1403628309:
                {
                    int hashCode = paramTarget.super$hashCode();
                    // Primitive results are boxed so every branch can return Object; void calls
                    // such as wait and notify yield null.
                    localObject = new Integer(hashCode);
                    break;
                }
                case 1814730534:
                {
                    boolean equals = paramTarget.super$equals(paramArrayOfObject[0]);
                    localObject = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    localObject = paramTarget.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { paramString, Integer.valueOf(paramString.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamSession$1" }));
            }
            return localObject;
        }
        catch (Throwable localThrowable)
        {
            // InterruptedException, CloneNotSupportedException or any other Throwable leaves
            // unwrapped through rethrow$.
            throw rethrow$(localThrowable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable paramThrowable) throws T
    {
        // The cast to T is erased, so the original throwable propagates unchanged; the method
        // never returns, and its RuntimeException return type only lets callers write throw
        // rethrow$(...).
        throw (T)paramThrowable;
    }

    /**
     * Each super$ wrapper calls the inherited Object method directly, giving the static
     * access$super a way to reach it on a given instance.
     */
    private String super$toString()
    {
        return super.toString();
    }

    private void super$wait(long paramLong, int paramInt) throws InterruptedException
    {
        super.wait(paramLong, paramInt);
    }

    private void super$finalize() throws Throwable
    {
        super.finalize();
    }

    private void super$notify()
    {
        super.notify();
    }

    private void super$wait(long paramLong) throws InterruptedException
    {
        super.wait(paramLong);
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

    private boolean super$equals(Object paramObject)
    {
        return super.equals(paramObject);
    }

    private Object super$clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
