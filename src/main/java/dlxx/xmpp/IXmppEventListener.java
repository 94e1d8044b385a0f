/*
 * Carries one call, onEvent, across processes. Proxy writes the interface token and two ints into
 * a Parcel and transacts; Stub.onTransact on the receiving side checks the token, reads the ints
 * in the same order and calls the local onEvent. The caller waits for the reply, because transact
 * gets flags 0, and readException rethrows any exception the receiver wrote.
 */
package dlxx.xmpp;

/**
 * Callback interface carried over Binder: the push service tells a client what happened to the
 * connection. event and responseCode are the ordinals of XmppEvent and XmppResponseCode.
 */
public interface IXmppEventListener extends android.os.IInterface {
    public void onEvent(int event, int responseCode) throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements IXmppEventListener {
        private static final String DESCRIPTOR = "dlxx.xmpp.IXmppEventListener";
        /**
         * Proxy and onTransact both use this code to match the call, so it must be the same on
         * both sides.
         */
        static final int TRANSACTION_onEvent = android.os.IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /** The local object for a binder of this process, else a Proxy; null for null. */
        public static IXmppEventListener asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            // When the binder lives in this process, the Stub itself is returned and calls skip
            // parceling.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IXmppEventListener) {
                return (IXmppEventListener) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                // This answers the Binder framework's query for the interface descriptor.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onEvent:
                    data.enforceInterface(DESCRIPTOR);
                    // Reading into a local first fixes the order: event, then responseCode,
                    // matching what Proxy writes.
                    int event = data.readInt();
                    this.onEvent(event, data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IXmppEventListener {
            private final android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onEvent(int event, int responseCode) throws android.os.RemoteException {
                // Both parcels come from a pool and are recycled in finally, even when transact
                // throws.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(event);
                    data.writeInt(responseCode);
                    mRemote.transact(TRANSACTION_onEvent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
