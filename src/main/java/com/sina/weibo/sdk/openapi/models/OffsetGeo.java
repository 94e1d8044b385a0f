/*
 * Parses JSON text holding a "geos" array into a list of Coordinate objects, one per element,
 * through the static parse factory. The factory and constructors first check the shared volatile
 * $change hook and hand the call to an Instant Run patch when one is set. Without a patch, empty
 * text gives null, while unparsable text or a missing or empty array still gives an instance whose
 * list is null.
 */
package com.sina.weibo.sdk.openapi.models;

import android.text.TextUtils;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OffsetGeo
{
    /**
     * Null keeps the shipped method bodies; once set, each checked entry point forwards to the
     * patch.
     */
    public static volatile IncrementalChange $change;
    /**
     * Null unless "geos" is a non-empty array; then it holds one entry per element in array order.
     * An element that is not a JSON object sends null to Coordinate.parse, so the entry is
     * whatever that call returns.
     */
    public ArrayList<Coordinate> Geos;

    public OffsetGeo()
    {
        initDefault();
    }

    public static OffsetGeo parse(String jsonString)
    {
        IncrementalChange change = $change;
        if (change != null) {
            return (OffsetGeo)change._access$dispatch("parse.(Ljava/lang/String;)Lcom/sina/weibo/sdk/openapi/models/OffsetGeo;", new Object[] { jsonString });
        }
        // TextUtils.isEmpty covers both null and empty text, so either returns null before any
        // parsing.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        OffsetGeo offsetGeo = new OffsetGeo();
        // When the text is not a JSON object, the JSONObject constructor throws JSONException
        // before Geos is set; the error is printed and the instance still returned, so "[1,2]"
        // gives a non-null result with a null list.
        try
        {
            // optJSONArray returns null when the key is missing or holds a non-array value, which
            // skips building the list.
            JSONArray jsonArray = new JSONObject(jsonString).optJSONArray("geos");
            if ((jsonArray != null) && (jsonArray.length() > 0))
            {
                int length = jsonArray.length();
                // Presized to the element count; a three-element array yields three entries, index
                // 0 first.
                offsetGeo.Geos = new ArrayList<>(length);
                for (int j = 0; j < length; j++)
                {
                    offsetGeo.Geos.add(Coordinate.parse(jsonArray.optJSONObject(j)));
                }
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return offsetGeo;
    }

    /**
     * Patch-side constructor; initWithArgs checks the key in args[0] before any setup.
     */
    OffsetGeo(Object[] args, InstantReloadException exception)
    {
        initWithArgs(args, exception);
    }

    // Routes Instant Run calls to the inherited Object methods, keyed by the hash of their signature.
    public static Object access$super(OffsetGeo instance, String name, Object... args)
    {
        try
        {
            Object result;
            // Unlisted name hashes throw InstantReloadException giving the name, its hash and this
            // class.
            switch (name.hashCode())
            {
            case -2128160755:
                result = instance.super$toString();
                break;
            case -1600833221:
                // Boxed arguments are unboxed through Number; void calls report null.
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
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { name, Integer.valueOf(name.hashCode()), "com/sina/weibo/sdk/openapi/models/OffsetGeo" }));
            }
            return result;
        }
        catch (Throwable thrown)
        {
            // Checked exceptions pass out unchanged via rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * With a patch present, it first gets constructor arguments from the patch and checks them in
     * initWithArgs, then has the patch run its init body on this instance; otherwise it does
     * nothing and Geos stays null.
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
            change._access$dispatch("init$body.(Lcom/sina/weibo/sdk/openapi/models/OffsetGeo;)V", new Object[]
            {
                this
            });
        }
    }

    /**
     * Of the String in args[0], one known hash leaves the object unchanged and the other reruns
     * initDefault; any other key throws.
     */
    private void initWithArgs(Object[] args, InstantReloadException exception)
    {
        String str = (String)args[0];
        switch (str.hashCode())
        {
        default:
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { str, Integer.valueOf(str.hashCode()), "com/sina/weibo/sdk/openapi/models/OffsetGeo" }));
        case -1968665286:
            break;
        case 951305747:
            initDefault();
            break;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The erased cast rethrows the original throwable; the return type exists only for throw
        // rethrow$(...) at call sites.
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
