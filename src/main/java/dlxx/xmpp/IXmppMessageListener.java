/*
 * Defines a Binder callback that delivers MessageModel objects, possibly across processes. A
 * holder of an IBinder gets the interface through Stub.asInterface: the local Stub subclass when
 * the binder lives in this process, otherwise a Proxy wrapping it. Proxy.onMsg writes the
 * interface token, a 1/0 presence flag and the message into a Parcel and sends it as
 * TRANSACTION_onMsg. Stub.onTransact reads these back in the same order and calls the
 * implementer's onMsg. Every method first checks a static volatile $change field and, if it is
 * set, forwards the call to that IncrementalChange object instead of running its own body;
 * access$super and the super$ helpers let that object reach superclass implementations.
 */
package dlxx.xmpp;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface IXmppMessageListener extends android.os.IInterface {
    /**
     * Implementations receive null when the caller passed null, because the presence flag carries
     * nullness across. Through a Proxy the call is a synchronous transaction, so the caller waits
     * for the reply and gets a RemoteException if the transaction fails.
     */
    public void onMsg(MessageModel message) throws RemoteException;

    // Base class Stub implementing interface IXmppMessageListener
    public static abstract class Stub extends android.os.Binder implements IXmppMessageListener {
        /**
         * While this is null every method runs its own body. When it is set, each method hands its
         * arguments to this object and returns its result. It is volatile so that a value set from
         * another thread is seen by the next call.
         */
        public static volatile IncrementalChange $change;

        // Constructor
        public Stub() {
            // The field is read once into a local so both checks below see the same value even if
            // the field changes mid-constructor.
            IncrementalChange local = $change;
            if (local != null) {
                Object[] tmp = new Object[1];
                // The array's only slot holds the array itself, and that array is the argument
                // passed to the init$args dispatch.
                tmp[0] = tmp;
                local._access$dispatch( "init$args.([Ljava/lang/Object;)Ljava/lang/Object;", tmp );
            }
            // On this path init$body is dispatched and the constructor returns, so attachInterface
            // below is not called for this instance.
            if (local != null) {
                local._access$dispatch( "init$body.(Ldlxx/xmpp/IXmppMessageListener$Stub;)V", new Object[] { this } );
                return;
            }

            // Registering this object under DESCRIPTOR is what lets
            // queryLocalInterface(DESCRIPTOR) in asInterface return it directly when caller and
            // implementation share a process, with no parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        // Cast an IBinder object into an dlxx.xmpp.IXmppMessageListener interface,
        // generating a proxy if needed.
        public static IXmppMessageListener asInterface(android.os.IBinder obj) {
            android.os.IInterface iin = null;
            IncrementalChange local = $change;
            if (local != null) {
                return (IXmppMessageListener) local._access$dispatch( "asInterface.(Landroid/os/IBinder;)Ldlxx/xmpp/IXmppMessageListener;", new Object[] { obj } );
            }

            // A null binder yields a null listener rather than a Proxy wrapping null.
            if(obj==null) {
                return null;
            }
            // Try to locate the interface
            iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test keeps the cast from throwing if some other object was attached
            // under the same descriptor; in that case, as for a remote binder, a Proxy is created
            // instead.
            if(iin!=null && iin instanceof IXmppMessageListener) {
                return (IXmppMessageListener)iin;
            } else {
                // If not found, return a (pre-defined) proxy
                return new Proxy(obj);
            }
        }

        /**
         * The Stub is itself the Binder, so it returns itself. A Proxy returns the remote binder
         * it wraps instead.
         */
        public android.os.IBinder asBinder() {
            IncrementalChange local = $change;
            if (local != null) {
                return (android.os.IBinder) local._access$dispatch( "asBinder.()Landroid/os/IBinder;", new Object[] { this } );
            }

            // Return binder object
            return this;
        }

        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            IncrementalChange local = $change;
            if (local != null) {
                return (boolean) local._access$dispatch( "onTransact.(ILandroid/os/Parcel;Landroid/os/Parcel;I)Z", new Object[] { this, code, data, reply, flags } );
            }

            // Each transaction code selects one branch. A branch that handles its code writes the
            // reply and returns true, and any other code falls through to the Binder superclass.
            switch (code) {
                // Answers the framework's descriptor query with the same string the Proxy writes
                // as its interface token.
                case INTERFACE_TRANSACTION:
                {
                    // The interface token is a constant String value
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onMsg:
                {
                    // Process data and return response
                    data.enforceInterface(DESCRIPTOR);
                    MessageModel _arg0;
                    // The presence flag mirrors the Proxy. For a non-null message it wrote 1
                    // followed by the message's fields, which createFromParcel consumes in order.
                    // For null it wrote only 0, and nothing more is read.
                    if ((0!=data.readInt())) {
                        _arg0 = MessageModel.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg0 = null;
                    }
                    // The call runs on the binder thread that received the transaction, and the
                    // reply is written only after it returns.
                    this.onMsg(_arg0);
                    // Marks the reply as successful, so Proxy.onMsg's readException returns
                    // normally instead of rethrowing.
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes this interface does not define, such as the framework's own ping or dump
            // requests, get the default Binder handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Shared by attachInterface, queryLocalInterface, the interface token and the descriptor
         * query, so both ends must use the same value for a call to be accepted.
         */
        private static final String DESCRIPTOR = "dlxx.xmpp.IXmppMessageListener";

        /**
         * The only code this interface defines, set at the first value the platform leaves for
         * user-defined calls. Proxy.onMsg and onTransact must agree on it.
         */
        public static final int TRANSACTION_onMsg = FIRST_CALL_TRANSACTION + 0;

        // Calls the superclass implementation of a method, selected by the hash of its signature
        public static Object access$super(IXmppMessageListener.Stub stub, String switchingTag, Object... uselessVariableName) {
            try {
                // The tag's hashCode selects the superclass method to run. Arguments arrive boxed
                // in the varargs array, and numeric ones are unboxed through Number so any numeric
                // wrapper is accepted.
                switch (switchingTag.hashCode()) {
                    case -2128160755:
                        return stub.super$toString();
                    case -1610634747:
                        stub.super$dump((FileDescriptor) uselessVariableName[0], (PrintWriter) uselessVariableName[1], (String[]) uselessVariableName[2]);
                        return null;
                    case -1600833221:
                        stub.super$wait(((Number) uselessVariableName[0]).longValue(), ((Number) uselessVariableName[1]).intValue());
                        return null;
                    case -1554832987:
                        stub.super$finalize();
                        return null;
                    case -1517982649:
                        return stub.super$pingBinder();
                    case -1439188215:
                        stub.super$linkToDeath((IBinder.DeathRecipient) uselessVariableName[0], ((Number) uselessVariableName[1]).intValue());
                        return null;
                    case -1166127280:
                        stub.super$notify();
                        return null;
                    case -1080993995:
                        return stub.super$transact(((Number) uselessVariableName[0]).intValue(), (Parcel) uselessVariableName[1], (Parcel) uselessVariableName[2], ((Number) uselessVariableName[3]).intValue());
                    case -1021472056:
                        stub.super$wait(((Number) uselessVariableName[0]).longValue());
                        return null;
                    case -712101345:
                        stub.super$notifyAll();
                        return null;
                    case -661835801:
                        return stub.super$getInterfaceDescriptor();
                    case -514608515:
                        return stub.super$queryLocalInterface((String) uselessVariableName[0]);
                    case -383963180:
                        return stub.super$unlinkToDeath((IBinder.DeathRecipient) uselessVariableName[0], ((Number) uselessVariableName[1]).intValue());
                    case 94517172:
                        return stub.super$onTransact(((Number) uselessVariableName[0]).intValue(), (Parcel) uselessVariableName[1], (Parcel) uselessVariableName[2], ((Number) uselessVariableName[3]).intValue());
                    case 201261558:
                        return stub.super$getClass();
                    case 244142972:
                        stub.super$wait();
                        return null;
                    case 775348872:
                        stub.super$dumpAsync((FileDescriptor) uselessVariableName[0], (String[]) uselessVariableName[1]);
                        return null;
                    case 925510084:
                        return stub.super$isBinderAlive();
                    case 1403628309:
                        return stub.super$hashCode();
                    case 1423889525:
                        stub.super$attachInterface((IInterface) uselessVariableName[0], (String) uselessVariableName[1]);
                        return null;
                    case 1814730534:
                        return stub.super$equals(uselessVariableName[0]);
                    case 2025021518:
                        return stub.super$clone();
                    case 2047152124:
                        stub.super$dump((FileDescriptor) uselessVariableName[0], (String[]) uselessVariableName[1]);
                        return null;
                    // A tag whose hash matches no case throws InstantReloadException naming the
                    // tag, its hash and this class.
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", switchingTag, switchingTag.hashCode(), "dlxx/xmpp/IXmppMessageListener$Stub"));
                }
            } catch (Throwable thrown) {
                // Exceptions thrown by the superclass methods, including checked ones such as
                // InterruptedException or RemoteException, propagate unchanged rather than
                // wrapped.
                throw rethrow$(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is thrown as is. The
            // declared RuntimeException return type only lets callers write throw in front of the
            // call, and this method never returns normally.
            throw (T) thrown;
        }

        /**
         * Client-side implementation used when the binder belongs to another process. It holds the
         * remote binder and turns each onMsg call into one transaction.
         */
        private static class Proxy implements IXmppMessageListener {
            /**
             * Serves the Proxy methods the same way the Stub's field serves the Stub's methods,
             * and is read once per call into a local.
             */
            public static volatile IncrementalChange $change;

            // Constructor
            public Proxy(android.os.IBinder remote) {
                // All field setup is done in init$0, so the IncrementalChange path and the normal
                // path share one place.
                init$0(remote);
            }

            /**
             * Set once in init$0 on the normal path and used by every later onMsg call, and by
             * asBinder.
             */
            private android.os.IBinder mRemote;

            public android.os.IBinder asBinder() {
                IncrementalChange local = $change;
                if (local != null) {
                    return (android.os.IBinder) local._access$dispatch( "asBinder.()Landroid/os/IBinder;", new Object[] { this } );
                }

                return mRemote;
            }

            /**
             * Returns the same descriptor that onMsg writes as its interface token.
             */
            public java.lang.String getInterfaceDescriptor() {
                IncrementalChange local = $change;
                if (local != null) {
                    return (java.lang.String) local._access$dispatch( "getInterfaceDescriptor.()Ljava/lang/String;", new Object[] { this } );
                }

                return DESCRIPTOR;
            }

            public void onMsg(MessageModel message) throws android.os.RemoteException {
                IncrementalChange local = $change;
                if (local != null) {
                    local._access$dispatch( "onMsg.(Ldlxx/xmpp/MessageModel;)V", new Object[] { this, message } );
                    return;
                }

                // Both parcels come from the platform pool and are handed back in the finally
                // block whether or not the transaction succeeds.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // The token must come first, since Stub.onTransact calls enforceInterface
                    // before reading anything else.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Example: for a non-null message the data parcel holds the token, then 1,
                    // then the message's fields. For null it holds the token, then 0.
                    if (message!=null) {
                        _data.writeInt(1);
                        message.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes this a two-way call that waits until the remote onTransact has
                    // filled in the reply.
                    mRemote.transact(Stub.TRANSACTION_onMsg, _data, _reply, 0);
                    // Rethrows on this side an exception the remote side recorded in the reply;
                    // after writeNoException it returns normally.
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Takes the tag from the array's first element. One known hash needs no work, and the
             * other runs init$0 with the binder held in the second element; any other hash throws
             * InstantReloadException.
             */
            Proxy(Object[] uselessVariableName, InstantReloadException e) {
                String switchingTag = (String)uselessVariableName[0];
                switch (switchingTag.hashCode()) {
                    case -1968665286:
                        break;
                    case -2127311142:
                        init$0((android.os.IBinder) uselessVariableName[1]);
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", switchingTag, switchingTag.hashCode(), "dlxx/xmpp/IXmppMessageListener$Stub$Proxy"));
                }
            }

            // Calls the superclass implementation of a method, selected by the hash of its signature
            public static Object access$super(Proxy proxy, String switchingTag, Object... uselessVariableName) {
                try {
                    // Only methods of Object appear here because Proxy's superclass is Object,
                    // unlike the Stub's table, which also covers Binder methods.
                    switch (switchingTag.hashCode()) {
                        case -2128160755:
                            return proxy.super$toString();
                        case -1600833221:
                            proxy.super$wait(((Number) uselessVariableName[0]).longValue(), ((Number) uselessVariableName[1]).intValue());
                            return null;
                        case -1554832987:
                            proxy.super$finalize();
                            return null;
                        case -1166127280:
                            proxy.super$notify();
                            return null;
                        case -1021472056:
                            proxy.super$wait(((Number) uselessVariableName[0]).longValue());
                            return null;
                        case -712101345:
                            proxy.super$notifyAll();
                            return null;
                        case 201261558:
                            return proxy.super$getClass();
                        case 244142972:
                            proxy.super$wait();
                            return null;
                        case 1403628309:
                            return proxy.super$hashCode();
                        case 1814730534:
                            return proxy.super$equals(uselessVariableName[0]);
                        case 2025021518:
                            return proxy.super$clone();
                        default:
                            // An unmatched hash throws InstantReloadException, and the catch below
                            // passes it on unchanged through rethrow$.
                            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", switchingTag, switchingTag.hashCode(), "dlxx/xmpp/IXmppMessageListener$Stub$Proxy"));
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Stores the remote binder on the normal path. When $change is set, initialization is
             * handed to the IncrementalChange object through two dispatches instead.
             */
            private void init$0(android.os.IBinder remote) {
                IncrementalChange local = $change;
                if (local != null) {
                    Object[] args = new Object[2];
                    // The array carries itself in its first slot and the binder in its second, and
                    // is passed to the init$args dispatch.
                    args[0] = args;
                    args[1] = remote;
                    Object[] tmp = (Object[]) local._access$dispatch( "init$args.([Ljava/lang/Object;Landroid/os/IBinder;)Ljava/lang/Object;", args );
                    // The binder is read back from the array after the dispatch, so the value used
                    // below is whatever the array holds at that point.
                    remote = (android.os.IBinder) args[1];
                    // The array returned by the dispatch is run through the same tag switch as the
                    // special constructor.
                    init$1(tmp, null);
                }
                else {

                }
                // On this path init$body receives this instance and the binder, and the method
                // returns without assigning mRemote itself.
                if (local != null) {
                    local._access$dispatch( "init$body.(Ldlxx/xmpp/IXmppMessageListener$Stub$Proxy;Landroid/os/IBinder;)V", new Object[] { this, remote } );
                    return;
                }

                // Reached only when $change was null at entry.
                mRemote = remote;
            }

            /**
             * Same tag switch as the special Proxy constructor, callable from init$0 on an
             * existing instance.
             */
            private void init$1(Object[] uselessVariableName, InstantReloadException e) {
                String switchingTag = (String)uselessVariableName[0];
                switch (switchingTag.hashCode()) {
                    case -2127311142:
                        init$0((android.os.IBinder) uselessVariableName[1]);
                        break;
                    case -1968665286:
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", switchingTag, switchingTag.hashCode(), "dlxx/xmpp/IXmppMessageListener$Stub$Proxy"));
                }
            }

            // Rethrows any throwable without declaring it
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * Each super$ helper in Proxy calls the Object implementation directly, giving
             * access$super a way to reach methods that might otherwise be redirected.
             */
            private String super$toString() {
                return super.toString();
            }

            private void super$wait(long uselessVariableName, int uselessVariableNamev0) throws InterruptedException {
                super.wait(uselessVariableName, uselessVariableNamev0);
            }

            private void super$finalize() throws Throwable {
                super.finalize();
            }

            private void super$notify() {
                super.notify();
            }

            private void super$wait(long uselessVariableName) throws InterruptedException {
                super.wait(uselessVariableName);
            }

            private void super$notifyAll() {
                super.notifyAll();
            }

            private Class<?> super$getClass() {
                return super.getClass();
            }

            private void super$wait() throws InterruptedException {
                super.wait();
            }

            private int super$hashCode() {
                return super.hashCode();
            }

            private boolean super$equals(Object uselessVariableName) {
                return super.equals(uselessVariableName);
            }

            private Object super$clone() throws CloneNotSupportedException {
                return super.clone();
            }

        }

        /**
         * These helpers give access$super direct entry to the Binder and Object implementations,
         * bypassing any redirected method bodies in Stub.
         */
        private String super$toString() {
            return super.toString();
        }

        private void super$dump(java.io.FileDescriptor uselessVariableName, java.io.PrintWriter uselessVariableNamev0, String[] uselessVariableNamev1) {
            super.dump(uselessVariableName, uselessVariableNamev0, uselessVariableNamev1);
        }

        private void super$wait(long uselessVariableName, int uselessVariableNamev0) throws InterruptedException {
            super.wait(uselessVariableName, uselessVariableNamev0);
        }

        private void super$finalize() throws Throwable {
            super.finalize();
        }

        private boolean super$pingBinder() {
            return super.pingBinder();
        }

        /**
         * Passes the recipient and flags straight to Binder.linkToDeath.
         */
        private void super$linkToDeath(android.os.IBinder.DeathRecipient uselessVariableName, int uselessVariableNamev0) {
            super.linkToDeath(uselessVariableName, uselessVariableNamev0);
        }

        private void super$notify() {
            super.notify();
        }

        /**
         * Calls Binder.transact directly, which for a local Binder leads into onTransact.
         */
        private boolean super$transact(int uselessVariableName, android.os.Parcel uselessVariableNamev0, android.os.Parcel uselessVariableNamev1, int uselessVariableNamev2) throws android.os.RemoteException {
            return super.transact(uselessVariableName, uselessVariableNamev0, uselessVariableNamev1, uselessVariableNamev2);
        }

        private void super$wait(long uselessVariableName) throws InterruptedException {
            super.wait(uselessVariableName);
        }

        private void super$notifyAll() {
            super.notifyAll();
        }

        private java.lang.String super$getInterfaceDescriptor() {
            return super.getInterfaceDescriptor();
        }

        private android.os.IInterface super$queryLocalInterface(java.lang.String uselessVariableName) {
            return super.queryLocalInterface(uselessVariableName);
        }

        private boolean super$unlinkToDeath(android.os.IBinder.DeathRecipient uselessVariableName, int uselessVariableNamev0) {
            return super.unlinkToDeath(uselessVariableName, uselessVariableNamev0);
        }

        /**
         * Runs Binder's default onTransact, the same handling onTransact falls back to for unknown
         * codes.
         */
        private boolean super$onTransact(int uselessVariableName, android.os.Parcel uselessVariableNamev0, android.os.Parcel uselessVariableNamev1, int uselessVariableNamev2) throws android.os.RemoteException {
            return super.onTransact(uselessVariableName, uselessVariableNamev0, uselessVariableNamev1, uselessVariableNamev2);
        }

        private Class<?> super$getClass() {
            return super.getClass();
        }

        private void super$wait() throws InterruptedException {
            super.wait();
        }

        private void super$dumpAsync(java.io.FileDescriptor uselessVariableName, String[] uselessVariableNamev0) {
            super.dumpAsync(uselessVariableName, uselessVariableNamev0);
        }

        private boolean super$isBinderAlive() {
            return super.isBinderAlive();
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        /**
         * Lets a redirected constructor body still register an interface under a descriptor.
         */
        private void super$attachInterface(android.os.IInterface uselessVariableName, java.lang.String uselessVariableNamev0) {
            super.attachInterface(uselessVariableName, uselessVariableNamev0);
        }

        private boolean super$equals(Object uselessVariableName) {
            return super.equals(uselessVariableName);
        }

        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }

        private void super$dump(java.io.FileDescriptor uselessVariableName, String[] uselessVariableNamev0) {
            super.dump(uselessVariableName, uselessVariableNamev0);
        }

        /**
         * Handles two known tag hashes, neither of which does any work: only the implicit Binder
         * constructor runs, and attachInterface is not called. Any other tag throws
         * InstantReloadException.
         */
        Stub(Object[] uselessVariableName, InstantReloadException e) {
            String switchingTag = (String)uselessVariableName[0];
            switch (switchingTag.hashCode()) {
                case 2125707721:
                    break;
                case 1022184124:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", switchingTag, switchingTag.hashCode(), "dlxx/xmpp/IXmppMessageListener$Stub"));
            }
        }
    }

}
