/*
 * Holds one upload's state in public fields that other classes read and write; onFileDetail is its
 * only logic.
 */
package dlxx.framework.suger.util;

import dlxx.framework.suger.http.response.FileDetailResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 断点上传的状态：服务器返回的文件详情（按文件名缓存）、进度与取消标志。
 * BreakpointUploadHttpListener 与 BreakpointUploadProgressListener 更新它；项目中没有发起断点上传的调用方。
 */
public class BreakpointUpload {
    public static final String TAG = "BreakpointUpload";

    /** 上传结果：5 失败，6 已取消 */
    public interface UploadListener {
        void fail(int code);
    }

    public boolean cancel;
    public UploadListener listener;
    public Map<String, JSONObject> fileModels = new HashMap<String, JSONObject>();
    public long tempUploadSize;
    public long bufferLength = 1024;
    public long fileSize;

    /**
     * 收到文件详情；服务器拒绝时报告失败
     */
    public void onFileDetail(FileDetailResponse detail) {
        // Any code other than "000000" counts as a rejection; nulling listener makes later
        // rejections report nothing.
        if (!"000000".equals(detail.resultCode) && listener != null) {
            listener.fail(5);
            listener = null;
        }
    }
}
