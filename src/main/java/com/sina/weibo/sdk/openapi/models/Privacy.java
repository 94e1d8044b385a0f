/*
 * Defines a model with no data fields or parsing of its own; it carries only the Instant Run
 * plumbing. The public constructor checks the shared volatile $change hook and lets a loaded patch
 * supply constructor arguments and an init body, while access$super with the super$ helpers
 * exposes the inherited Object methods to that patch. Without a patch an instance is a plain
 * object.
 */
package com.sina.weibo.sdk.openapi.models;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Privacy
{
    /**
     * Null leaves construction a no-op; once set, initDefault forwards to the patch, and volatile
     * makes the new value visible to other threads.
     */
    public static volatile IncrementalChange $change;

    public Privacy()
    {
        // Sole public way to create an instance; its work happens only when a patch exists.
        initDefault();
    }

    /**
     * Patch-side constructor; the String key in args[0] is checked by initWithArgs before any
     * setup.
     */
    Privacy(Object[] args, InstantReloadException exception)
    {
        initWithArgs(args, exception);
    }

    // Routes Instant Run calls to the inherited Object methods, keyed by the hash of their signature.
    public static Object access$super(Privacy instance, String name, Object... args)
    {
        try
        {
            Object result;
            // Matches on the hash of the requested name; a hash outside the list raises
            // InstantReloadException naming the string, its hash and this class.
            switch (name.hashCode())
            {
            case -2128160755:
                result = instance.super$toString();
                break;
            case -1600833221:
                // Boxed timeout and nanos are unboxed through Number; void calls yield null.
                instance.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
                result = null;
                break;
            case -1554832987:
                instance.super$finalize();
                result = null;
                break;
            case -1166127280:
                instance.super$notify();
                result = null;
                break;
            case -1021472056:
                instance.super$wait(((Number)args[0]).longValue());
                result = null;
                break;
            case -712101345:
                instance.super$notifyAll();
                result = null;
                break;
            case 201261558:
                result = instance.super$getClass();
                break;
            case 244142972:
                instance.super$wait();
                result = null;
                break;
            case 1403628309:
            {
                int hashCode = instance.super$hashCode();
                // The int is boxed since the dispatcher returns Object.
                result = new Integer(hashCode);
                break;
            }
            case 1814730534:
            {
                boolean equals = instance.super$equals(args[0]);
                result = new Boolean(equals);
                break;
            }
            case 2025021518:
                result = instance.super$clone();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { name, Integer.valueOf(name.hashCode()), "com/sina/weibo/sdk/openapi/models/Privacy" }));
            }
            return result;
        }
        catch (Throwable thrown)
        {
            // Checked exceptions escape as thrown through rethrow$ despite the missing throws
            // clause.
            throw rethrow$(thrown);
        }
    }

    /**
     * Two patch steps run in fixed order: the patch returns constructor arguments, which
     * initWithArgs checks, then the patch runs its init body on this instance. Without a patch
     * both are skipped.
     */
    private void initDefault()
    {
        IncrementalChange change = $change;
        if (change != null)
        {
            Object[] args = new Object[1];
            args[0] = args;
            initWithArgs((Object[])change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (change != null)
        {
            change._access$dispatch("init$body.(Lcom/sina/weibo/sdk/openapi/models/Privacy;)V", new Object[]
            {
                this
            });
        }
    }

    /**
     * One known hash of the key leaves the object as is, the other reruns initDefault; any other
     * String throws, and a non-String first element fails the cast.
     */
    private void initWithArgs(Object[] args, InstantReloadException exception)
    {
        String str = (String)args[0];
        switch (str.hashCode())
        {
        default:
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { str, Integer.valueOf(str.hashCode()), "com/sina/weibo/sdk/openapi/models/Privacy" }));
        case -1968665286:
            break;
        case 1760250461:
            initDefault();
            break;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The erased cast throws the original throwable; the RuntimeException return type is never
        // produced and only lets callers write throw rethrow$(...).
        throw (T)thrown;
    }

    /**
     * Each super$ helper calls Object's method of the same name so the static access$super can
     * invoke it on a given instance.
     */
    private String super$toString()
    {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException
    {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable
    {
        super.finalize();
    }

    private void super$notify()
    {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException
    {
        super.wait(timeout);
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

    private boolean super$equals(Object other)
    {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
