/*
 * Wraps a JSONArray of call arguments and reads elements by index through typed accessors. The get
 * methods throw JSONException when the index is out of range or the value cannot be converted; the
 * opt methods return a fallback instead. getArrayBuffer reads a string element and Base64-decodes
 * it into bytes. Each method first reads the static $change, and when it is set, returns whatever
 * that object's _access$dispatch gives for the method's signature string, leaving baseArgs
 * untouched. access$super and the super$ helpers let the dispatch target reach Object's own
 * methods.
 */
package org.apache.cordova;

import android.util.Base64;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CordovaArgs {
    /**
     * While null, every accessor reads baseArgs directly; once set, each call is routed through
     * it. Each method copies it to a local once, so one call sees a single value.
     */
    public static volatile IncrementalChange $change;
    /**
     * Assigned only in initArgs, and only when $change is null at construction time. Every
     * accessor reads from it on the direct path.
     */
    private JSONArray baseArgs;

    /**
     * Normal construction; the array is kept as given by reference, so later changes to it show
     * through the accessors.
     */
    public CordovaArgs(JSONArray args) {
        initArgs(args);
    }

    /**
     * Entry used by the dispatch path: args[0] must be a signature String that initFromDispatch
     * matches.
     */
    CordovaArgs(Object[] args, InstantReloadException e) {
        initFromDispatch(args, e);
    }

    /**
     * Stores the arguments, or hands construction to the reloaded class when one is present.
     */
    private void initArgs(JSONArray args) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // Slot 0 holds the array itself and slot 1 the JSONArray. args is reread from slot 1
            // after init$args, so the body step sees any replacement the dispatch target made.
            Object[] params = new Object[2];
            params[0] = params;
            params[1] = args;
            Object[] localObject = (Object[]) localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lorg/json/JSONArray;)Ljava/lang/Object;", params);
            args = (JSONArray) params[1];
            initFromDispatch(localObject, (InstantReloadException) null);
        }
        // Exactly one of these runs: the dispatched body, or the direct assignment of baseArgs.
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Lorg/apache/cordova/CordovaArgs;Lorg/json/JSONArray;)V", new Object[] {this, args});
        } else baseArgs = args;
    }

    // Selects the constructor to run by the hash of its signature.
    private void initFromDispatch(Object[] args, InstantReloadException e) {
        String signature = (String) args[0];
        switch (signature.hashCode()) {
            // A matching hash that does nothing. The other known hash re-enters initArgs with slot
            // 1. Any other signature throws InstantReloadException naming the signature, its hash
            // and this class.
            case -1968665286:
                break;
            case 1101932209:
                initArgs((JSONArray) args[1]);
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "org/apache/cordova/CordovaArgs"));
        }
    }

    /**
     * Returns the element as stored, whether a String, Number, Boolean, JSONObject or JSONArray.
     * An out-of-range index throws JSONException.
     */
    public Object get(int index) throws JSONException {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return localIncrementalChange._access$dispatch("get.(I)Ljava/lang/Object;", new Object[] {this, new Integer(index)});
        }
        return baseArgs.get(index);
    }

    /**
     * The value is converted by JSONArray; a missing or unconvertible element throws JSONException
     * rather than returning false.
     */
    public boolean getBoolean(int index) throws JSONException {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Boolean) localIncrementalChange._access$dispatch("getBoolean.(I)Z", new Object[] {this, new Integer(index)})).booleanValue();
        }
        return baseArgs.getBoolean(index);
    }

    /**
     * Numbers convert directly, and the org.json coercion also parses numeric strings: an element
     * "2.5" yields 2.5.
     */
    public double getDouble(int index) throws JSONException {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange._access$dispatch("getDouble.(I)D", new Object[] {this, new Integer(index)})).doubleValue();
        }
        return baseArgs.getDouble(index);
    }

    /**
     * Conversion goes through a double, so a fractional value is truncated: 3.9 yields 3.
     */
    public int getInt(int index) throws JSONException {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange._access$dispatch("getInt.(I)I", new Object[] {this, new Integer(index)})).intValue();
        }
        return baseArgs.getInt(index);
    }

    /**
     * The element must already be a JSONArray, otherwise JSONException is thrown; nested arrays
     * come back as the same object, not a copy made here.
     */
    public JSONArray getJSONArray(int index) throws JSONException {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (JSONArray) localIncrementalChange._access$dispatch("getJSONArray.(I)Lorg/json/JSONArray;", new Object[] {this, new Integer(index)});
        }
        return baseArgs.getJSONArray(index);
    }

    /**
     * Same rule as getJSONArray, but for a JSONObject element.
     */
    public JSONObject getJSONObject(int index) throws JSONException {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (JSONObject) localIncrementalChange._access$dispatch("getJSONObject.(I)Lorg/json/JSONObject;", new Object[] {this, new Integer(index)});
        }
        return baseArgs.getJSONObject(index);
    }

    /**
     * Like getInt but widened to long; a value of 3.9 still truncates to 3.
     */
    public long getLong(int index) throws JSONException {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange._access$dispatch("getLong.(I)J", new Object[] {this, new Integer(index)})).longValue();
        }
        return baseArgs.getLong(index);
    }

    /**
     * Non-string elements are turned into their string form, so an element 5 yields "5".
     */
    public String getString(int index) throws JSONException {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getString.(I)Ljava/lang/String;", new Object[] {this, new Integer(index)});
        }
        return baseArgs.getString(index);
    }

    /**
     * Never throws; an out-of-range index yields null.
     */
    public Object opt(int index) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return localIncrementalChange._access$dispatch("opt.(I)Ljava/lang/Object;", new Object[] {this, new Integer(index)});
        }
        return baseArgs.opt(index);
    }

    /**
     * The opt accessors never throw: a missing or unconvertible element gives the type's fallback.
     * For optBoolean that is false, for optDouble NaN, and for optInt and optLong 0.
     */
    public boolean optBoolean(int index) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Boolean) localIncrementalChange._access$dispatch("optBoolean.(I)Z", new Object[] {this, new Integer(index)})).booleanValue();
        }
        return baseArgs.optBoolean(index);
    }

    public double optDouble(int index) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange._access$dispatch("optDouble.(I)D", new Object[] {this, new Integer(index)})).doubleValue();
        }
        return baseArgs.optDouble(index);
    }

    public int optInt(int index) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange._access$dispatch("optInt.(I)I", new Object[] {this, new Integer(index)})).intValue();
        }
        return baseArgs.optInt(index);
    }

    /**
     * Yields null when the element is absent or is not a JSONArray; optJSONObject follows the same
     * rule for objects.
     */
    public JSONArray optJSONArray(int index) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (JSONArray) localIncrementalChange._access$dispatch("optJSONArray.(I)Lorg/json/JSONArray;", new Object[] {this, new Integer(index)});
        }
        return baseArgs.optJSONArray(index);
    }

    public JSONObject optJSONObject(int index) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (JSONObject) localIncrementalChange._access$dispatch("optJSONObject.(I)Lorg/json/JSONObject;", new Object[] {this, new Integer(index)});
        }
        return baseArgs.optJSONObject(index);
    }

    public long optLong(int index) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange._access$dispatch("optLong.(I)J", new Object[] {this, new Integer(index)})).longValue();
        }
        return baseArgs.optLong(index);
    }

    public String optString(int index) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("optString.(I)Ljava/lang/String;", new Object[] {this, new Integer(index)});
        }
        return baseArgs.optString(index);
    }

    /**
     * True both for a JSON null and for an index past the end, so it also works as a bounds check.
     */
    public boolean isNull(int index) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Boolean) localIncrementalChange._access$dispatch("isNull.(I)Z", new Object[] {this, new Integer(index)})).booleanValue();
        }
        return baseArgs.isNull(index);
    }

    /**
     * Expects the element to be a Base64 string, such as a binary payload sent as text. A missing
     * element throws JSONException from getString.
     */
    public byte[] getArrayBuffer(int index) throws JSONException {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (byte[]) localIncrementalChange._access$dispatch("getArrayBuffer.(I)[B", new Object[] {this, new Integer(index)});
        }
        String encoded = baseArgs.getString(index);
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is unchecked
        // and not a JSONException, so callers catching only JSONException will not catch it.
        return Base64.decode(encoded, Base64.DEFAULT);
    }

    public static Object access$super(CordovaArgs args, String name, Object... params) {
        try {
            Object result;
            // Picks an Object method by the hash of its name. Numeric parameters are read through
            // Number, void calls give null, and int and boolean results are boxed. An unknown name
            // throws InstantReloadException.
            switch (name.hashCode()) {
                case -2128160755:
                    result = args.super$toString();
                    break;
                case -1600833221:
                    args.super$wait(((Number) params[0]).longValue(), ((Number) params[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    args.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    args.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    args.super$wait(((Number) params[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    args.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = args.super$getClass();
                    break;
                case 244142972:
                    args.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = args.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = args.super$equals(params[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = args.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "org/apache/cordova/CordovaArgs"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions such as InterruptedException or CloneNotSupportedException pass
            // through unwrapped and undeclared.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The generic cast erases to Throwable, so any Throwable is thrown without a throws clause. It
     * never returns; the return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's implementation through super, bypassing any override, for
     * use by access$super.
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

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
