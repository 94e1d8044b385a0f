/*
 * Builds a model of four music text fields (author, title, album, play URL) from a JSON object
 * through the static parse factory. Like the constructors, parse and parser first check the shared
 * volatile $change hook and, when an Instant Run patch is set, return whatever it yields. Without
 * a patch parse fills all four fields, while parser returns null for any input.
 */
package com.sina.weibo.sdk.openapi.models;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import org.json.JSONObject;

public class MusicInfo
{
    /**
     * Null keeps the shipped method bodies; a set value reroutes each checked entry point, and
     * volatile makes a newly installed patch visible across threads.
     */
    public static volatile IncrementalChange $change;
    /**
     * All four text fields are null on a bare instance; parse sets each one, leaving an empty
     * string for any key the object lacks.
     */
    public String album;
    public String author;
    public String playUrl;
    public String title;

    public MusicInfo()
    {
        initDefault();
    }

    /**
     * Null input gives null, so callers must check the result before reading fields.
     */
    public static MusicInfo parse(JSONObject jsonObject)
    {
        IncrementalChange change = $change;
        if (change != null) {
            return (MusicInfo)change._access$dispatch("parse.(Lorg/json/JSONObject;)Lcom/sina/weibo/sdk/openapi/models/MusicInfo;", new Object[] { jsonObject });
        }
        if (jsonObject == null) {
            return null;
        }
        MusicInfo musicInfo = new MusicInfo();
        // Keys are read one at a time and independently, so a missing key does not stop the rest;
        // for example, an object with only "title" gives three empty fields and one filled.
        musicInfo.author = jsonObject.optString("author");
        musicInfo.title = jsonObject.optString("title");
        musicInfo.album = jsonObject.optString("album");
        musicInfo.playUrl = jsonObject.optString("playUrl");
        return musicInfo;
    }

    /**
     * Takes raw JSON text but does not parse it locally: without a patch it returns null for every
     * string, so only a loaded patch gives a result.
     */
    public static MusicInfo parser(String jsonString)
    {
        IncrementalChange change = $change;
        if (change != null) {
            return (MusicInfo)change._access$dispatch("parser.(Ljava/lang/String;)Lcom/sina/weibo/sdk/openapi/models/MusicInfo;", new Object[] { jsonString });
        }
        return null;
    }

    /**
     * Patch-side constructor; the key in args[0] decides in initWithArgs whether default setup
     * reruns.
     */
    MusicInfo(Object[] args, InstantReloadException exception)
    {
        initWithArgs(args, exception);
    }

    // Routes Instant Run calls to the inherited Object methods, keyed by the hash of their signature.
    public static Object access$super(MusicInfo instance, String name, Object... args)
    {
        try
        {
            Object result;
            // Only the listed name hashes are served; any other throws InstantReloadException with
            // the name, its hash and this class.
            switch (name.hashCode())
            {
            case -2128160755:
                result = instance.super$toString();
                break;
            case -1600833221:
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
                // Primitive results are boxed because the dispatcher returns Object.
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
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { name, Integer.valueOf(name.hashCode()), "com/sina/weibo/sdk/openapi/models/MusicInfo" }));
            }
            return result;
        }
        catch (Throwable thrown)
        {
            // Checked exceptions leave unchanged through rethrow$ although the method declares
            // none.
            throw rethrow$(thrown);
        }
    }

    /**
     * Does work only when a patch is present, in a fixed order: first the patch supplies
     * constructor arguments that initWithArgs checks, then it runs its init body with this
     * instance.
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
            change._access$dispatch("init$body.(Lcom/sina/weibo/sdk/openapi/models/MusicInfo;)V", new Object[]
            {
                this
            });
        }
    }

    /**
     * Two hashes of the String in args[0] are known: one leaves the object as is, the other reruns
     * initDefault; anything else throws InstantReloadException.
     */
    private void initWithArgs(Object[] args, InstantReloadException exception)
    {
        String str = (String)args[0];
        switch (str.hashCode())
        {
        default:
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { str, Integer.valueOf(str.hashCode()), "com/sina/weibo/sdk/openapi/models/MusicInfo" }));
        case -1968665286:
            break;
        case 1229032008:
            initDefault();
            break;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The erased cast throws the original throwable as is; the return type only lets call
        // sites write throw rethrow$(...).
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
