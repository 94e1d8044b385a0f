/*
 * Turns a JSON object into a model holding one tag string, built through the static parse factory.
 * Each constructor and static entry first reads the shared volatile $change hook; if an Instant
 * Run patch is set there, the call goes to it under a method-descriptor string. Otherwise parse
 * copies the "tag" key into a fresh instance, and access$super with the super$ helpers lets a
 * patch reach the Object methods this class inherits.
 */
package com.sina.weibo.sdk.openapi.models;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import org.json.JSONObject;

public class GroupTag
{
    /**
     * Null means the shipped method bodies run; once set, each checked entry point hands its call
     * to the patch. Being volatile, a patch set on another thread is seen at the next read.
     */
    public static volatile IncrementalChange $change;

    /**
     * Null after the bare constructor; after parse it is empty rather than null when the key is
     * missing, as optString falls back to an empty string.
     */
    public String tag;

    public GroupTag()
    {
        initDefault();
    }

    /**
     * A null argument yields null, not an exception; without a patch any non-null object gives a
     * GroupTag, even one lacking the "tag" key.
     */
    public static GroupTag parse(JSONObject jsonObject)
    {
        IncrementalChange change = $change;
        if (change != null) {
            // The patch's return value is cast and returned, so the local body does not run.
            return (GroupTag)change._access$dispatch("parse.(Lorg/json/JSONObject;)Lcom/sina/weibo/sdk/openapi/models/GroupTag;", new Object[] { jsonObject });
        }
        if (jsonObject == null) {
            return null;
        }
        GroupTag groupTag = new GroupTag();
        groupTag.tag = jsonObject.optString("tag");
        return groupTag;
    }

    GroupTag(Object[] args, InstantReloadException exception)
    {
        initWithArgs(args, exception);
    }

    // Routes Instant Run calls to the inherited Object methods, keyed by the hash of their signature.
    public static Object access$super(GroupTag instance, String name, Object... args)
    {
        try
        {
            Object result;
            // Picks the target by the hash of the requested name; any unlisted hash throws
            // InstantReloadException naming the string, its hash and this class.
            switch (name.hashCode())
            {
            case -2128160755:
                result = instance.super$toString();
                break;
            case -1600833221:
                // Arguments arrive boxed and are unboxed through Number; targets returning void
                // report null.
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
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { name, Integer.valueOf(name.hashCode()), "com/sina/weibo/sdk/openapi/models/GroupTag" }));
            }
            return result;
        }
        catch (Throwable thrown)
        {
            // Checked exceptions from wait, finalize or clone escape unchanged through rethrow$,
            // though this method declares none.
            throw rethrow$(thrown);
        }
    }

    /**
     * With a patch present it runs two steps in order: the patch supplies constructor arguments
     * that go to initWithArgs, then the patch runs its init body on this object. Without a patch
     * nothing happens and tag stays null.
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
            change._access$dispatch("init$body.(Lcom/sina/weibo/sdk/openapi/models/GroupTag;)V", new Object[]
            {
                this
            });
        }
    }

    /**
     * Accepts two hashes of the String in args[0]: one leaves the object untouched, the other
     * reruns initDefault; any other key throws InstantReloadException, and a non-String first
     * element fails the cast.
     */
    private void initWithArgs(Object[] args, InstantReloadException exception)
    {
        String str = (String)args[0];
        switch (str.hashCode())
        {
        default:
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { str, Integer.valueOf(str.hashCode()), "com/sina/weibo/sdk/openapi/models/GroupTag" }));
        case -1968665286:
            break;
        case 1805201172:
            initDefault();
            break;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The erased cast throws the original throwable as is; the RuntimeException return type is
        // never produced and only lets callers write throw rethrow$(...).
        throw (T)thrown;
    }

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
