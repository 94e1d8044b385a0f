/*
 * Defines a Binder contract through which a client registers and removes XMPP message and event
 * listeners under a string key and asks the other side to start its XMPP connection. A caller gets
 * an implementation from Stub.asInterface: the local object when the binder lives in the same
 * process, otherwise a Proxy that writes the interface token and arguments into a Parcel and sends
 * them under a numeric transaction code. Stub.onTransact reads them back in the same order, checks
 * the token and calls the matching abstract method. Every method first reads the static $change
 * hook; when it is set, the call goes to its _access$dispatch with a signature string instead of
 * the body shown.
 */
package dlxx.xmpp;

import com.android.tools.fd.runtime.IncrementalChange;

public interface IAidlService extends android.os.IInterface {

	/**
	 * The implementation receives the message listener, the event listener and msgType exactly as
	 * the proxy wrote them, and either listener may be null.
	 */
	public void addXmppListener(String strPackageClassName,
			IXmppMessageListener msgListener, IXmppEventListener eventListener,int msgType)
			throws android.os.RemoteException;

	public void removeXmppListener(String strPackageClassName)
			throws android.os.RemoteException;
	public void removeAllListener(String strPackage)
			throws android.os.RemoteException;//清理所有监听

	public void initXmppConnection() throws android.os.RemoteException;

	/**
	 * Server-side base. A subclass supplies the four interface methods, and this class turns
	 * incoming transactions into calls on them.
	 */
	public abstract static class Stub extends android.os.Binder implements dlxx.xmpp.IAidlService {
        /**
         * Static and shared by every Stub instance; while it stays null, each method runs its own
         * body.
         */
        public static volatile IncrementalChange $change;
        

/**
 * Written by the proxy as the interface token, checked by enforceInterface and returned for
 * INTERFACE_TRANSACTION, so both ends must use the same string.
 */
private static final java.lang.String DESCRIPTOR = "dlxx.xmpp.IAidlService";

public Stub() {
IncrementalChange localIncrementalChange1 = $change;
if (localIncrementalChange1 == null) {
// Registering under DESCRIPTOR lets queryLocalInterface find this object, which is how asInterface
// avoids a Proxy inside the same process.
this.attachInterface(this, DESCRIPTOR);
} else {
localIncrementalChange1._access$dispatch("init$body.(Ldlxx/xmpp/IAidlService$Stub;)V", new Object[]{this});
return;
}
}

public static dlxx.xmpp.IAidlService asInterface(android.os.IBinder obj) {
IncrementalChange localIncrementalChange1 = $change;
if (localIncrementalChange1 == null) {
if ((obj == null)) {
return ((dlxx.xmpp.IAidlService)null);
}
// A same-process binder returns its own object here, so calls skip Parcel marshalling entirely.
android.os.IInterface iin = (android.os.IInterface)obj.queryLocalInterface(DESCRIPTOR);
if (((iin != null) && (iin instanceof dlxx.xmpp.IAidlService))) {
return ((dlxx.xmpp.IAidlService)iin);
}
// A binder from another process has no local interface and is wrapped so that each call becomes a
// transact.
return new dlxx.xmpp.IAidlService.Stub.Proxy(obj);
} else {
return (dlxx.xmpp.IAidlService)localIncrementalChange1._access$dispatch("asInterface.(Landroid/os/IBinder;)Ldlxx/xmpp/IAidlService;", new Object[]{obj});
}
}

@Override
public android.os.IBinder asBinder() {
IncrementalChange localIncrementalChange1 = $change;
if (localIncrementalChange1 == null) {
return this;
} else {
return (android.os.IBinder)localIncrementalChange1._access$dispatch("asBinder.()Landroid/os/IBinder;", new Object[]{this});
}
}

@Override
public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
		throws android.os.RemoteException {
	IncrementalChange localIncrementalChange1 = $change;
	if (localIncrementalChange1 == null) {
	switch (code) {
	case INTERFACE_TRANSACTION: {
		reply.writeString(DESCRIPTOR);
		return true;
	}
	case TRANSACTION_addXmppListener: {
		// enforceInterface throws a SecurityException when the parcel's token is not DESCRIPTOR,
		// so a mismatched client never reaches the implementation.
		data.enforceInterface(DESCRIPTOR);
		java.lang.String _arg0;
		_arg0 = data.readString();
		dlxx.xmpp.IXmppMessageListener _arg1;
		// Listeners arrive as binders. A null binder, written when the caller passed a null
		// listener, comes back as a null listener.
		_arg1 = dlxx.xmpp.IXmppMessageListener.Stub.asInterface(data
				.readStrongBinder());
		dlxx.xmpp.IXmppEventListener _arg2;
		_arg2 = dlxx.xmpp.IXmppEventListener.Stub.asInterface(data.readStrongBinder());
		
		int _arg3;
		// The read order (string, message binder, event binder, int) must mirror the write order
		// in Proxy.addXmppListener, or values land in the wrong arguments.
		_arg3=data.readInt();
		
		this.addXmppListener(_arg0, _arg1,_arg2,_arg3);
		// This marks the reply as successful so that the proxy's readException returns normally.
		reply.writeNoException();
		return true;
	}
	case TRANSACTION_removeXmppListener: {
		data.enforceInterface(DESCRIPTOR);
		java.lang.String _arg0;
		_arg0 = data.readString();
		this.removeXmppListener(_arg0);
		reply.writeNoException();
		return true;
	}
	case TRANSACTION_removeAllListener: {
		data.enforceInterface(DESCRIPTOR);
		java.lang.String _arg0;
		_arg0 = data.readString();
		this.removeAllListener(_arg0);
		reply.writeNoException();
		return true;
	}
	case TRANSACTION_initXmppConnection: {
		data.enforceInterface(DESCRIPTOR);
		this.initXmppConnection();
		reply.writeNoException();
		return true;
	}
	
	}
	// Codes not handled above, including any unknown number, fall through to Binder's default
	// handling.
	return super.onTransact(code, data, reply, flags);
	} else {
		return ((Boolean)localIncrementalChange1._access$dispatch("onTransact.(ILandroid/os/Parcel;Landroid/os/Parcel;I)Z", new Object[]{this, new Integer(code), data, reply, new Integer(flags)})).booleanValue();
	}
}

/**
 * Codes are offsets from FIRST_CALL_TRANSACTION: addXmppListener is +0 and initXmppConnection is
 * +3. Proxy and Stub share these constants, so renumbering one changes the meaning of calls from
 * any peer built with the old numbers.
 */
public static final int TRANSACTION_addXmppListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
public static final int TRANSACTION_removeXmppListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
public static final int TRANSACTION_removeAllListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
public static final int TRANSACTION_initXmppConnection = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);

private static class Proxy implements dlxx.xmpp.IAidlService {
    public static volatile IncrementalChange $change;
    private android.os.IBinder mRemote;

    public Proxy(android.os.IBinder remote) {
    IncrementalChange localIncrementalChange1 = $change;
    if (localIncrementalChange1 == null) {
    mRemote = remote;
    } else {
        localIncrementalChange1._access$dispatch("init$body.(Ldlxx/xmpp/IAidlService$Stub$Proxy;Landroid/os/IBinder;)V", new Object[]{this, remote});
        return;
    }
    }

    @Override
    public android.os.IBinder asBinder() {
    IncrementalChange localIncrementalChange1 = $change;
    if (localIncrementalChange1 == null) {
    // The proxy exposes the remote binder rather than itself, so passing it on hands over the real
    // service endpoint.
    return mRemote;
    } else {
        return (android.os.IBinder)localIncrementalChange1._access$dispatch("asBinder.()Landroid/os/IBinder;", new Object[]{this});
    }
    }

    public java.lang.String getInterfaceDescriptor() {
    IncrementalChange localIncrementalChange1 = $change;
    if (localIncrementalChange1 == null) {
    return DESCRIPTOR;
    } else {
    return (java.lang.String)localIncrementalChange1._access$dispatch("getInterfaceDescriptor.()Ljava/lang/String;", new Object[]{this});
    }
    }

    @Override
    public void addXmppListener(java.lang.String strPackageClassName,
                    dlxx.xmpp.IXmppMessageListener listener, dlxx.xmpp.IXmppEventListener eventListener,int msgType)
                    throws android.os.RemoteException {
    IncrementalChange localIncrementalChange1 = $change;
    if (localIncrementalChange1 == null) {
    // Both parcels come from the shared pool and are returned in finally, even when transact or
    // readException throws.
    android.os.Parcel _data = android.os.Parcel.obtain();
    android.os.Parcel _reply = android.os.Parcel.obtain();
    
    try {
        _data.writeInterfaceToken(DESCRIPTOR);
        _data.writeString(strPackageClassName);
        // A null listener is sent as a null binder, which the stub turns back into null.
        _data.writeStrongBinder((((listener != null)) ? (listener
                        .asBinder()) : (null)));
            _data.writeStrongBinder((((eventListener != null)) ? (eventListener
                        .asBinder()) : (null)));
            _data.writeInt(msgType);
        // Flags 0 make the call synchronous, so the caller blocks until the stub has run
        // addXmppListener and replied.
        mRemote.transact(Stub.TRANSACTION_addXmppListener, _data, _reply, 0);
        // readException rethrows any exception the remote side recorded in the reply; otherwise it
        // returns quietly.
        _reply.readException();
    } finally {
        _reply.recycle();
        _data.recycle();
    }
    } else {
    localIncrementalChange1._access$dispatch("addXmppListener.(Ljava/lang/String;Ldlxx/xmpp/IXmppMessageListener;Ldlxx/xmpp/IXmppEventListener;I)V", new Object[]{this, strPackageClassName, listener, eventListener, new Integer(msgType)});
    return;
    }
    }

    @Override
    public void removeXmppListener(java.lang.String strPackageClassName)
                    throws android.os.RemoteException {
    IncrementalChange localIncrementalChange1 = $change;
    if (localIncrementalChange1 == null) {
    android.os.Parcel _data = android.os.Parcel.obtain();
    android.os.Parcel _reply = android.os.Parcel.obtain();
    try {
        _data.writeInterfaceToken(DESCRIPTOR);
        _data.writeString(strPackageClassName);
        // Only the token and the key string are sent, matching the single readString in the stub's
        // case.
        mRemote.transact(Stub.TRANSACTION_removeXmppListener, _data, _reply,
                        0);
        _reply.readException();
    } finally {
        _reply.recycle();
        _data.recycle();
    }
    } else {
    localIncrementalChange1._access$dispatch("removeXmppListener.(Ljava/lang/String;)V", new Object[]{this, strPackageClassName});
    return;
    }
    }
    
    @Override
    public void removeAllListener(java.lang.String strPackage)
                    throws android.os.RemoteException {
    IncrementalChange localIncrementalChange1 = $change;
    if (localIncrementalChange1 == null) {
    android.os.Parcel _data = android.os.Parcel.obtain();
    android.os.Parcel _reply = android.os.Parcel.obtain();
    try {
        _data.writeInterfaceToken(DESCRIPTOR);
        _data.writeString(strPackage);
        // This uses the same token-then-string layout as removeXmppListener, but under its own
        // transaction code.
        mRemote.transact(Stub.TRANSACTION_removeAllListener, _data, _reply,
                        0);
        _reply.readException();
    } finally {
        _reply.recycle();
        _data.recycle();
    }
    } else {
    localIncrementalChange1._access$dispatch("removeAllListener.(Ljava/lang/String;)V", new Object[]{this, strPackage});
    return;
    }
    }

    @Override
    public void initXmppConnection() throws android.os.RemoteException {
    IncrementalChange localIncrementalChange1 = $change;
    if (localIncrementalChange1 == null) {
    android.os.Parcel _data = android.os.Parcel.obtain();
    android.os.Parcel _reply = android.os.Parcel.obtain();
    try {
        _data.writeInterfaceToken(DESCRIPTOR);
        // Nothing but the interface token is written, since initXmppConnection takes no arguments.
        mRemote.transact(Stub.TRANSACTION_initXmppConnection, _data,
                        _reply, 0);
        _reply.readException();
    } finally {
        _reply.recycle();
        _data.recycle();
    }
    } else {
    localIncrementalChange1._access$dispatch("initXmppConnection.()V", new Object[]{this});
    return;
    }
    }


}
}
};
