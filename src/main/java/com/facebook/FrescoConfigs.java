/*
 * Builds the Fresco ImagePipelineConfig for the app and keeps it in a static field. It sets up a
 * bitmap memory cache capped at a quarter of the maximum heap, plus two disk caches with fixed
 * size tiers for normal, low and very low disk space. getFrescoConfigs returns the stored config
 * and calls buildImagePipelineConfig only while that field is still null, so later calls ignore
 * their Context. Each method first checks the static $change hook and, when it is set, hands the
 * call to the hook by signature string instead of running its own body. The constructors,
 * initialize, access$super and the super$ helpers carry that hook's routing for construction and
 * Object methods.
 */
package com.facebook;

import android.content.Context;
import android.os.Environment;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class FrescoConfigs {
    public static volatile IncrementalChange $change;
    /**
     * These are assigned in the static block below. The values are byte counts passed to Fresco's
     * MemoryCacheParams and DiskCacheConfig.
     */
    public static final int MAX_DISK_CACHE_LOW_SIZE;
    public static final int MAX_DISK_CACHE_SIZE;
    public static final int MAX_DISK_CACHE_VERYLOW_SIZE;
    public static final int MAX_MEMORY_CACHE_SIZE;
    public static final int MAX_SMALL_DISK_CACHE_SIZE;
    public static final int MAX_SMALL_DISK_LOW_CACHE_SIZE;
    public static final int MAX_SMALL_DISK_VERYLOW_CACHE_SIZE;

    private static final int MAX_HEAP_SIZE = ((int) Runtime.getRuntime().maxMemory());
    /**
     * Both cache folders share this name. They stay apart only because one sits under the cache
     * directory and the other under the files directory, so pointing both at the same base path
     * would merge them.
     */
    private static final String IMAGE_PIPELINE_CACHE_DIR = "imagepipeline_cache";
    private static final String IMAGE_PIPELINE_SMALL_CACHE_DIR = "imagepipeline_cache";
    /**
     * Stays null until the first getFrescoConfigs call without a hook, then holds the built config
     * for every later call.
     */
    private static ImagePipelineConfig imageConfigs = null;

    /**
     * Instances hold no state. Construction only calls initialize, which does nothing unless
     * $change is set.
     */
    public FrescoConfigs() {
        initialize();
    }
    static {
        // For example, a maximum heap of 268435456 bytes gives a memory cache cap of 67108864
        // bytes.
        MAX_MEMORY_CACHE_SIZE = MAX_HEAP_SIZE / 4;
        // 52428800 is 50 × 1024 × 1024, so the main disk tiers are 50, 30 and 10 MiB and the
        // small-image tiers are 20, 10 and 5 MiB. Each tier is smaller than the one above it.
        MAX_DISK_CACHE_SIZE = 52428800;
        MAX_DISK_CACHE_LOW_SIZE = 31457280;
        MAX_DISK_CACHE_VERYLOW_SIZE = 10485760;
        MAX_SMALL_DISK_CACHE_SIZE = 20971520;
        MAX_SMALL_DISK_LOW_CACHE_SIZE = 10485760;
        MAX_SMALL_DISK_VERYLOW_CACHE_SIZE = 5242880;
    }

    public static ImagePipelineConfig getFrescoConfigs(Context context) {
        IncrementalChange incrementalChange = $change;
        // The null test and the assignment happen together, so the first call's Context decides
        // both cache directories for good.
        return (incrementalChange != null) ? (ImagePipelineConfig) incrementalChange._access$dispatch("getFrescoConfigs.(Landroid/content/Context;)Lcom/facebook/imagepipeline/core/ImagePipelineConfig;", new Object[]{context}) : imageConfigs == null ? (imageConfigs = buildImagePipelineConfig(context)) : imageConfigs;
    }

    private static ImagePipelineConfig buildImagePipelineConfig(Context context) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (ImagePipelineConfig) incrementalChange._access$dispatch("buildImagePipelineConfig.(Landroid/content/Context;)Lcom/facebook/imagepipeline/core/ImagePipelineConfig;", new Object[]{context});
        } else {
            // In Fresco's constructor order, the arguments are max cache size, max entries, max
            // eviction queue size, max eviction queue entries and max entry size. Only the two
            // byte sizes are capped, and Integer.MAX_VALUE leaves entry counts and single-entry
            // size unlimited.
            MemoryCacheParams bitmapCacheParams = new MemoryCacheParams(MAX_MEMORY_CACHE_SIZE, Integer.MAX_VALUE, MAX_MEMORY_CACHE_SIZE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            // The pipeline reads its bitmap cache limits by calling get on this supplier, which
            // hands back bitmapCacheParams.
            Supplier<MemoryCacheParams> mSupplierMemoryCacheParams = new FrescoConfigs$1(bitmapCacheParams);
            // The directory is taken from the application context, so it does not depend on which
            // Context the caller passed. This config is the one later given to the pipeline as the
            // small-image cache.
            DiskCacheConfig diskSmallCacheConfig = DiskCacheConfig.newBuilder().setBaseDirectoryPath(context.getApplicationContext().getCacheDir()).setBaseDirectoryName(IMAGE_PIPELINE_SMALL_CACHE_DIR).setMaxCacheSize(MAX_SMALL_DISK_CACHE_SIZE).setMaxCacheSizeOnLowDiskSpace(MAX_SMALL_DISK_LOW_CACHE_SIZE).setMaxCacheSizeOnVeryLowDiskSpace(MAX_SMALL_DISK_VERYLOW_CACHE_SIZE).build();
            // The main cache lives under the app's private files directory, not the app cache
            // directory.
            DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder().setBaseDirectoryPath(context.getApplicationContext().getFilesDir()).setBaseDirectoryName(IMAGE_PIPELINE_CACHE_DIR).setMaxCacheSize(MAX_DISK_CACHE_SIZE).setMaxCacheSizeOnLowDiskSpace(MAX_DISK_CACHE_LOW_SIZE).setMaxCacheSizeOnVeryLowDiskSpace(MAX_DISK_CACHE_VERYLOW_SIZE).build();
            // Small images go to the private-cache config and all others to the private-files one.
            return ImagePipelineConfig.newBuilder(context).setBitmapMemoryCacheParamsSupplier(mSupplierMemoryCacheParams).setMainDiskCacheConfig(diskCacheConfig).setSmallImageDiskCacheConfig(diskSmallCacheConfig).build();
        }
    }

    /**
     * Hook-side constructor: it passes the hook's argument array to the two-argument initialize,
     * which chooses the behavior by signature hash.
     */
    FrescoConfigs(Object[] args, InstantReloadException instantReloadException) {
        initialize(args, instantReloadException);
    }

    // Dispatches a call to an Object method by the hash code of its signature.
    public static Object access$super(FrescoConfigs configs, String s, Object... os) {
        // Same routing as in FrescoConfigs$1: arguments come positionally from os, primitive
        // results are boxed, and void calls return null.
        try {
            Object o;
            switch (s.hashCode()) {
                case -2128160755:
                    o = configs.super$toString();
                    break;
                case -1600833221:
                    configs.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    configs.super$finalize();
                    o = null;
                    break;
                case -1166127280:
                    configs.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    configs.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -712101345:
                    configs.super$notifyAll();
                    o = null;
                    break;
                case 201261558:
                    o = configs.super$getClass();
                    break;
                case 244142972:
                    configs.super$wait();
                    o = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = configs.super$hashCode();
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = configs.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = configs.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/facebook/FrescoConfigs"));
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Acts only when $change is set. The hook's init$args result is fed to the two-argument
     * initialize, then init$body runs with this instance.
     */
    private void initialize() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The argument array holds itself in its first slot.
            Object[] initialize$args = new Object[1];
            initialize$args[0] = initialize$args;
            initialize((Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", initialize$args), null);
            incrementalChange._access$dispatch("init$body.(Lcom/facebook/FrescoConfigs;)V", new Object[]{this});
        }
    }

    // Picks the constructor by the hash code of the signature in args[0].
    private void initialize(Object[] args, InstantReloadException instantReloadException) {
        // The first known hash does nothing, and the second calls initialize again, which itself
        // acts only while $change is set. Any other hash throws.
        switch (((String) args[0]).hashCode()) {
            case -1968665286: {
                break;
            }
            case -1647965353: {
                initialize();
                break;
            }
            default: {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{(String) args[0], Integer.valueOf(((String) args[0]).hashCode()), "com/facebook/FrescoConfigs"}));
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure, the original throwable, checked or not, escapes as is; the return
        // type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each super$ helper below forwards to Object's implementation through super, giving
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
