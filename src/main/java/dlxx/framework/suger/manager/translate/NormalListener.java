/*
 * Callbacks for a finished download: saved path or error message.
 */
package dlxx.framework.suger.manager.translate;

public interface NormalListener {
	public void success(String path);
	public void fail(String error);
}
