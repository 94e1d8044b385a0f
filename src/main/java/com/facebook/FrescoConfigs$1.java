/*
 * Supplies one fixed MemoryCacheParams object to Fresco's image pipeline. The constructor stores
 * the params it is given, and get returns them on every call. FrescoConfigs creates one of these
 * with its bitmap cache params and passes it in as the bitmap memory cache supplier. When the
 * static $change hook is set, construction and get are routed through the hook by signature
 * string. access$super and the super$ helpers let the hook reach this object's Object methods.
 */
package com.facebook;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public final class FrescoConfigs$1 implements Supplier<MemoryCacheParams> {
    public static volatile IncrementalChange $change;
    /**
     * Assigned from the constructor argument before the hook is consulted, so it keeps that
     * original value even if the hook rewrites args[1].
     */
    public final MemoryCacheParams val$bitmapCacheParams;
    public FrescoConfigs$1(MemoryCacheParams memoryCacheParams) {
        MemoryCacheParams cacheParams;
        IncrementalChange incrementalChange = $change;
        this.val$bitmapCacheParams = memoryCacheParams;
        // With a hook set, init$args may replace args[1]; the value read back goes only to
        // init$body and does not change the field.
        if (incrementalChange != null) {
            // The argument array holds itself in its first slot.
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = memoryCacheParams;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/facebook/imagepipeline/cache/MemoryCacheParams;)Ljava/lang/Object;", args);
            cacheParams = (MemoryCacheParams) args[1];
        } else {
            cacheParams = memoryCacheParams;
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/facebook/FrescoConfigs$1;Lcom/facebook/imagepipeline/cache/MemoryCacheParams;)V", new Object[]{this, cacheParams});
        }
    }

    public final MemoryCacheParams get() {
        IncrementalChange incrementalChange = $change;
        // Without a hook, this returns the stored reference itself, so every caller of get sees
        // the same params object.
        return (incrementalChange != null) ? (MemoryCacheParams) incrementalChange._access$dispatch("get.()Lcom/facebook/imagepipeline/cache/MemoryCacheParams;", new Object[]{this}) : val$bitmapCacheParams;
    }

    // Picks the constructor by the hash code of the signature in args[0].
    FrescoConfigs$1(Object[] args, InstantReloadException e) {
        // The first known hash leaves the field null, and the second takes args[1] as the params.
        // Any other signature throws, with a message giving the string, its hash and this class's
        // path.
        switch (((String) args[0]).hashCode()) {
            case -1968665286: {
                val$bitmapCacheParams = null;
                break;
            }
            case 1001450566: {
                val$bitmapCacheParams = (MemoryCacheParams) args[1];
                break;
            }
            default: {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{(String) args[0], Integer.valueOf(((String) args[0]).hashCode()), "com/facebook/FrescoConfigs$1"}));
            }
        }
    }

    // Dispatches a call to an Object method by the hash code of its signature.
    public static Object access$super(FrescoConfigs$1 supplier, String s, Object... os) {
        try {
            Object result;
            // os holds the call's arguments in order. Numeric arguments arrive boxed as Number and
            // are narrowed with longValue or intValue. int and boolean results come back boxed,
            // and void calls yield null.
            switch (s.hashCode()) {
                case -2128160755:
                    result = supplier.super$toString();
                    break;
                case -1600833221:
                    supplier.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    supplier.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    supplier.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    supplier.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    supplier.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = supplier.super$getClass();
                    break;
                case 244142972:
                    supplier.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = supplier.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = supplier.super$equals(os[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = supplier.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/facebook/FrescoConfigs$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any throwable, including the checked ones from wait, finalize or clone, leaves
            // through rethrow$ unchanged and unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow$(...) so the compiler
        // sees that branch end.
        throw (T) thrown;
    }

    /**
     * Each super$ helper below calls Object's own implementation through super, giving
     * access$super one private target per case.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
