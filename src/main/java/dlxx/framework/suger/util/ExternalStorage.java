/*
 * Resolves cache directories and relative storage paths for a node name under a fixed root "news".
 * getSDCacheDir prefers that root on mounted external storage and falls back to the app's internal
 * cache directory, and clearSDCache uses that fallback to decide whether it may delete anything.
 * getStoragePath builds its result in one shared static builder that each call clears.
 */
package dlxx.framework.suger.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class ExternalStorage {
    private static StringBuilder sStoragePath = new StringBuilder();
    private static final String TAG = "ExternalStorage";

    private static final String EXT_STORAGE_ROOT_SUFFIX = "/files/";

    private static final String[] ALTERNATE_SDCARD_MOUNTS = {
            "/emmc",
            "/sdcard/ext_sd",
            "/sdcard-ext",
            "/sdcard/sd",
            "/sdcard/sdcard"
    };

    private static String getRootCacheDir(){
        return "news";
    }

    /**
     * 获取sd卡下的 news/node 目录，不可用时返回应用缓存目录
     * @param context
     * @param node
     * @return
     */
    public static File getSDCacheDir(Context context, String node){
        // For node "img" this is "news/img", resolved under the external storage directory.
        String dir = getRootCacheDir() + "/" + node;

        File appCacheDir = null;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            appCacheDir =new File(
                    Environment.getExternalStorageDirectory(),
                    dir);

        }

        if (appCacheDir != null && !appCacheDir.exists()) {
            appCacheDir.mkdirs();
        }

        // A second mkdirs attempt is made; only if the directory still does not exist is the
        // internal cache returned instead.
        if (appCacheDir == null || ((!appCacheDir.exists()) && (!appCacheDir.mkdirs())))
        {
            appCacheDir = context.getCacheDir();
        }
        return appCacheDir;
    }

    private static String getDataCacheDir(Context aContext )
    {
        return "/data/data/" + aContext.getPackageName();
    }

    /**
     * 清除该目录下的缓存文件
     * @param context
     * @param node
     */
    public static void clearSDCache(Context context, String node){
        //获取指定的sd缓存目录
        final File cacheDir = getSDCacheDir(context, node);
        // When getSDCacheDir fell back to the internal cache, nothing is deleted, leaving that
        // directory untouched.
        if (cacheDir.equals(context.getCacheDir())) {
            return;
        }

        final File[] files = cacheDir.listFiles();
        for (File f : files) {
            f.delete();
        }

        // File.delete removes only empty directories, so this succeeds only if every child above
        // was deleted.
        cacheDir.delete();
    }

    /**
     *
     * 获取root下node目录的路径
     *
     * @param context    上下文
     * @param root    根目录
     * @param node    子目录
     * @return root 下 getStoragePath 所给路径的文件
     */
    public static File buildCacheDirPath(Context context,File root,String node){
        return new File(root, getStoragePath(context, node));
    }

    /**
     * 根据node获取相对路径
     *  形如：news + 包名 + /files/ + node + /，结尾有"/"
     *
     * @param context  程序上下文
     * @param node  文件节点名
     * @return  节点路径
     */
    public static String getStoragePath(Context context, String node) {
        // The builder is static and reused, so it is emptied first; toString returns an
        // independent String.
        sStoragePath.setLength(0);
        // No separator is appended after the root, so for package "com.example.app" and node "img"
        // this gives "newscom.example.app/files/img/" on a system whose separator is "/".
        sStoragePath.append(getRootCacheDir())
                .append(context.getPackageName())
                .append(EXT_STORAGE_ROOT_SUFFIX)
                .append(node)
                .append(File.separator);
        return sStoragePath.toString();
    }
}
