package dlxx.framework.suger.util;

import android.webkit.MimeTypeMap;

/**
 * 扩展名与 MIME 类型的对应
 */
public class MimeUtils {

    /**
     * 由扩展名（不含点）得到 MIME 类型，未知时返回 null
     */
    public static String guessMimeTypeFromExtension(String extension) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
