/*
 * Holds only the progress callback for uploads.
 */
package dlxx.framework.suger.util;

/**
 * 上传实体的进度通知
 */
public class CustomFileEntityManager {

    /**
     * 已发送的字节数
     */
    public interface ProgressListener {
        void transferred(long num);
    }
}
