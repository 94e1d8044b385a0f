/*
 * Binder-side implementation of the AIDL service interface that forwards client requests to the
 * app-wide ConnectionManager singleton. Listener registration, removal and the one-time connection
 * start all lock on the owning service, so they run one at a time against the manager. Each method
 * first reads the static $change hook. When it is set, the call goes to access$dispatch with the
 * method descriptor and an argument array (receiver first), and the local body is skipped.
 */
package dlxx.xmpp;

import android.os.IBinder;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.suger.manager.ConnectionManager;

public class AidlServiceBinder extends IAidlService.Stub {

	/**
	 * When non-null, every method below hands its call to this object instead of running its own
	 * body; volatile so binder threads see a newly set value.
	 */
	public static volatile IncrementalChange $change;
	/**
	 * Owning service, used as the lock object, as the source of the application context and for
	 * its tag and init-pending helpers.
	 */
	private final AidlService service;

	public AidlServiceBinder(AidlService service) {
		this.service = service;
	}

	@Override
	public void addXmppListener(String strPackageClassName, IXmppMessageListener messageListener,
			IXmppEventListener eventListener, int msgType) {
		IncrementalChange incrementalChange = $change;
		if (incrementalChange != null) {
			incrementalChange.access$dispatch(
					"addXmppListener.(Ljava/lang/String;Ldlxx/xmpp/IXmppMessageListener;Ldlxx/xmpp/IXmppEventListener;I)V",
					new Object[] { this, strPackageClassName, messageListener, eventListener, new Integer(msgType) });
		} else {
			// Locking on the service keeps this from running alongside the other registration and
			// init calls arriving on binder threads.
			synchronized (this.service) {
				AidlService.log(this.service, "addXmppListener() strPackageClassName=" + strPackageClassName);
				ConnectionManager xmppManager = ConnectionManager.getInstance(this.service.getApplicationContext());
				// The caller's key stored here is what removeXmppListener later passes back to
				// drop this entry.
				xmppManager.addConnectionContext(strPackageClassName, eventListener, messageListener, msgType);
			}
		}
	}

	@Override
	public void linkToDeath(IBinder.DeathRecipient recipient, int flags)

	{
		IncrementalChange incrementalChange = $change;
		if (incrementalChange != null) {
			incrementalChange.access$dispatch("linkToDeath.(Landroid/os/IBinder$DeathRecipient;I)V",
					new Object[] { this, recipient, new Integer(flags) });
		} else {
			// Logs recipient and flags, then leaves registration to the base Binder.
			Log.e(AidlService.getTag(this.service), new StringBuilder().append("linkToDeath() recipient=")
					.append(recipient).toString());
			Log.e(AidlService.getTag(this.service),
					new StringBuilder().append("linkToDeath() flags=").append(flags).toString());
			super.linkToDeath(recipient, flags);
		}
	}

	@Override
	public void removeXmppListener(String strPackageClassName) {
		IncrementalChange incrementalChange = $change;
		if (incrementalChange != null) {
			incrementalChange.access$dispatch("removeXmppListener.(Ljava/lang/String;)V",
					new Object[] { this, strPackageClassName });
		} else {
			synchronized (this.service) {
				ConnectionManager xmppManager = ConnectionManager.getInstance(this.service.getApplicationContext());
				// Removes only the entry registered under this exact key.
				xmppManager.removeConnectionContext(strPackageClassName);
			}
		}
	}

	@Override
	public void removeAllListener(String strPackage) {
		IncrementalChange incrementalChange = $change;
		if (incrementalChange != null) {
			incrementalChange.access$dispatch("removeAllListener.(Ljava/lang/String;)V",
					new Object[] { this, strPackage });
		} else {
			synchronized (this.service) {
				ConnectionManager xmppManager = ConnectionManager.getInstance(this.service.getApplicationContext());
				// Removes every entry the manager ties to this package string.
				xmppManager.removeAllConnectionContext(strPackage);
			}
		}
	}

	@Override
	public void initXmppConnection() {
		IncrementalChange incrementalChange = $change;
		if (incrementalChange != null) {
			incrementalChange.access$dispatch("initXmppConnection.()V", new Object[] { this });
		} else {
			synchronized (this.service) {
				// Only the first call initialises the connection
				if (AidlService.isInitPending(this.service)) {
					// Cleared under the lock before init runs, so a concurrent second call sees
					// false and skips init.
					AidlService.setInitPending(this.service, false);
					Log.e("AidlService1", "AidlService initXmppConnection() +++");
					ConnectionManager xmppManager = ConnectionManager.getInstance(this.service.getApplicationContext());
					xmppManager.init(this.service.getApplicationContext());
				}
			}
		}
	}
}
