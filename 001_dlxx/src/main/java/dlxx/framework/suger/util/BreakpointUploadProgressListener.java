package dlxx.framework.suger.util;

public class BreakpointUploadProgressListener implements CustomFileEntityManager.ProgressListener {
    private final BreakpointUpload outer;

    public BreakpointUploadProgressListener(BreakpointUpload outer) {
        this.outer = outer;
    }

    @Override
    public void transferred(long num) {
        // With num 2048, bufferLength 1024 and fileSize 500, this gives 2 * 500 = 1000.
        outer.tempUploadSize = (num / outer.bufferLength) * outer.fileSize;
    }
}
