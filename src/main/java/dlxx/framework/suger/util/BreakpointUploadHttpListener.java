/*
 * Handles the network callbacks for a file-detail request made on behalf of a BreakpointUpload,
 * reading and writing that object's cancel flag, listener and fileModels directly. A response
 * caches its model under the filename and passes the FileDetailResponse to onFileDetail. Errors
 * and a lost connection report fail(6) if cancelled or fail(5) otherwise, then clear the listener
 * so it is failed at most once.
 */
package dlxx.framework.suger.util;

import dlxx.framework.suger.http.https.IDataHttpListener;
import dlxx.framework.suger.http.response.FileDetailResponse;

import java.io.InputStream;

import org.apache.http.Header;

public class BreakpointUploadHttpListener implements IDataHttpListener {
    private final BreakpointUpload outer;
    /**
     * Key under which the response model is cached in fileModels; when null, nothing is cached.
     */
    private final String filename;

    public BreakpointUploadHttpListener(BreakpointUpload outer, String filename) {
        this.outer = outer;
        this.filename = filename;
    }

    @Override
    public void onReceiveHeaders(Header[] responseHeaders) {
        if (outer.cancel) {
        }
    }


    @Override
    public void onReceiveError(int code, String msg) {
        Logger.d(BreakpointUpload.TAG, "-------------onReceiveError-------------------------");
        // Errors arriving after cancellation report nothing; with cancel false here, the code
        // reported is 5.
        if (!outer.cancel && outer.listener != null) {
            if (outer.cancel) {
                if (outer.listener != null) outer.listener.fail(6);
            } else {
                if (outer.listener != null)
                    outer.listener.fail(5);
            }
            // Clearing the listener keeps later callbacks from reporting a second failure.
            outer.listener = null;
        }
    }

    @Override
    public void onReceiveData(Object obj) {
        if (outer.cancel) {
            if (outer.listener != null) {
                if (outer.cancel) {
                    if (outer.listener != null) outer.listener.fail(6);
                } else {
                    if (outer.listener != null)
                        outer.listener.fail(5);
                }
                outer.listener = null;
            }
        } else {
            // An existing entry is kept, so the first model cached for a filename wins; obj must
            // be a FileDetailResponse or the cast throws.
            if (filename != null && !outer.fileModels.containsKey(filename))
                outer.fileModels.put(filename, ((FileDetailResponse) obj).model);

            outer.onFileDetail(((FileDetailResponse) obj));
        }
    }

    @Override
    public void onReceiveStream(InputStream result) {
    }

    @Override
    public void onNetNotConnected(int errorCode, String errorMassage) {
        // Both branches end alike: fail(6) when cancel is set, else fail(5), only while a listener
        // remains.
        if (outer.cancel) {
            if (outer.listener != null) {
                if (outer.cancel) {
                    if (outer.listener != null) outer.listener.fail(6);
                } else {
                    if (outer.listener != null)
                        outer.listener.fail(5);
                }
                outer.listener = null;
            }
        } else {
            if (outer.listener != null) {
                if (outer.cancel) {
                    if (outer.listener != null) outer.listener.fail(6);
                } else {
                    if (outer.listener != null)
                        outer.listener.fail(5);
                }
                outer.listener = null;
            }
        }
    }
}
