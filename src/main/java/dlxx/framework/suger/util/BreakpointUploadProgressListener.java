package dlxx.framework.suger.util;

public class BreakpointUploadProgressListener implements CustomFileEntityManager.ProgressListener {
    private final BreakpointUpload outer;

    public BreakpointUploadProgressListener(BreakpointUpload outer) {
        this.outer = outer;
    }

    @Override
    public void transferred(long num) {
        // num is the number of bytes transferred so far, e.g. num 2048 gives 2048.
        outer.tempUploadSize = num;
    }
}
