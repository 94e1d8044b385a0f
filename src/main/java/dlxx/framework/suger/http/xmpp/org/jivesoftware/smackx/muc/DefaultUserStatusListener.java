package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.muc;

/**
 * Every callback does nothing unless an incremental change is installed in $change. Subclasses
 * override only the events they care about.
 */
public class DefaultUserStatusListener implements UserStatusListener {

    public DefaultUserStatusListener() {
        initialize();
    }

    /**
     * Called when an occupant has been kicked from the room.
     * Default implementation does nothing.
     *
     * @param actor the occupant who performed the kick.
     * @param reason the reason provided by the actor to kick you.
     */
    @Override
    public void kicked(java.lang.String actor, java.lang.String reason) {
        // The volatile field is read once into a local, so the null check and the dispatch see the
        // same value even if another thread replaces $change between them.
        com.android.tools.fd.runtime.IncrementalChange localChange =  DefaultUserStatusListener.$change;
                
        if (localChange != null) {
            // The key is the method name plus its descriptor (two Strings, returning void). The
            // receiver is passed first, so the replacement gets this explicitly.
            localChange._access$dispatch("kicked.(Ljava/lang/String;Ljava/lang/String;)V", new Object[] {this, actor, reason});
            // Returning here keeps the empty local body from also running after the replacement.
            return;
        }
        
        
    }

    /**
     * Called when an occupant has been granted voice in the room.
     * Default implementation does nothing.
     */
    @Override
    public void voiceGranted() {
        // Same redirect as kicked. With no change installed the call does nothing.
        com.android.tools.fd.runtime.IncrementalChange localChange =  DefaultUserStatusListener.$change;
                
        if (localChange != null) {
            localChange._access$dispatch("voiceGranted.()V", new Object[] {this});
            return;
        }
        
        
    }

    /**
     * Called when an occupant has had his/her voice revoked in the room.
     * Default implementation does nothing.
     */
    @Override
    public void voiceRevoked() {
        com.android.tools.fd.runtime.IncrementalChange localChange =  DefaultUserStatusListener.$change;
                
        if (localChange != null) {
            localChange._access$dispatch("voiceRevoked.()V", new Object[] {this});
            return;
        }
        
        
    }

    /**
     * Called when an occupant has been banned from the room.
     * Default implementation does nothing.
     *
     * @param actor the occupant who performed the ban.
     * @param reason the reason provided by the actor to ban you.
     */
    @Override
    public void banned(java.lang.String actor, java.lang.String reason) {
        com.android.tools.fd.runtime.IncrementalChange localChange =  DefaultUserStatusListener.$change;
                
        if (localChange != null) {
            localChange._access$dispatch("banned.(Ljava/lang/String;Ljava/lang/String;)V", new Object[] {this, actor, reason});
            return;
        }
        
        
    }

    /**
     * Called when an occupant has been granted membership in the room.
     * Default implementation does nothing.
     */
    @Override
    public void membershipGranted() {
        com.android.tools.fd.runtime.IncrementalChange localChange =  DefaultUserStatusListener.$change;
                
        if (localChange != null) {
            localChange._access$dispatch("membershipGranted.()V", new Object[] {this});
            return;
        }
        
        
    }

    /**
     * Called when an occupant has had his/her membership in the room revoked.
     * Default implementation does nothing.
     */
    @Override
    public void membershipRevoked() {
        com.android.tools.fd.runtime.IncrementalChange localChange =  DefaultUserStatusListener.$change;
                
        if (localChange != null) {
            localChange._access$dispatch("membershipRevoked.()V", new Object[] {this});
            return;
        }
        
        
    }

    /**
     * Called when an occupant has been granted moderator privileges in the room.
     * Default implementation does nothing.
     */
    @Override
    public void moderatorGranted() {
        com.android.tools.fd.runtime.IncrementalChange localChange =  DefaultUserStatusListener.$change;
                
        if (localChange != null) {
            localChange._access$dispatch("moderatorGranted.()V", new Object[] {this});
            return;
        }
        
        
    }

    /**
     * Called when an occupant has had his/her moderator privileges revoked.
     * Default implementation does nothing.
     */
    @Override
    public void moderatorRevoked() {
        com.android.tools.fd.runtime.IncrementalChange localChange =  DefaultUserStatusListener.$change;
                
        if (localChange != null) {
            localChange._access$dispatch("moderatorRevoked.()V", new Object[] {this});
            return;
        }
        
        
    }

    /**
     * Called when an occupant has been granted ownership privileges in the room.
     * Default implementation does nothing.
     */
    @Override
    public void ownershipGranted() {
        com.android.tools.fd.runtime.IncrementalChange localChange =  DefaultUserStatusListener.$change;
                
        if (localChange != null) {
            localChange._access$dispatch("ownershipGranted.()V", new Object[] {this});
            return;
        }
        
        
    }

    /**
     * Called when an occupant has had his/her ownership privileges revoked.
     * Default implementation does nothing.
     */
    @Override
    public void ownershipRevoked() {
        com.android.tools.fd.runtime.IncrementalChange localChange =  DefaultUserStatusListener.$change;
                
        if (localChange != null) {
            localChange._access$dispatch("ownershipRevoked.()V", new Object[] {this});
            return;
        }
        
        
    }

    /**
     * Called when an occupant has been granted administrator privileges in the room.
     * Default implementation does nothing.
     */
    @Override
    public void adminGranted() {
        com.android.tools.fd.runtime.IncrementalChange localChange =  DefaultUserStatusListener.$change;
                
        if (localChange != null) {
            localChange._access$dispatch("adminGranted.()V", new Object[] {this});
            return;
        }
        
        
    }

    /**
     * Called when an occupant has had his/her administrator privileges revoked.
     * Default implementation does nothing.
     */
    @Override
    public void adminRevoked() {
        com.android.tools.fd.runtime.IncrementalChange localChange =  DefaultUserStatusListener.$change;
                
        if (localChange != null) {
            localChange._access$dispatch("adminRevoked.()V", new Object[] {this});
            return;
        }
        
        
    }

    /**
     * One slot is shared by all instances of this class, and null means every method runs its own
     * body. It is volatile so a change installed on one thread is seen by calls on others.
     */
    static public volatile com.android.tools.fd.runtime.IncrementalChange $change;

    /**
     * Constructor used by the incremental change runtime; the exception argument is only a marker.
     **/
    DefaultUserStatusListener(Object[] args, com.android.tools.fd.runtime.InstantReloadException unusedFunctionArguments) {
        // super runs first, so fields hold default values until initializeFromArgs picks a
        // constructor body.
        super();
        initializeFromArgs(args, unusedFunctionArguments);
    }

    /**
     * Invokes a superclass method selected by the hash code of its name and descriptor.
     **/
    public static java.lang.Object access$super(DefaultUserStatusListener listener, java.lang.String methodName, java.lang.Object... args) {
        try {
            java.lang.Object result;
            // Cases are keyed on the hash of the requested method. Any name without a matching
            // case reaches default and throws, so callers must pass exactly one of the names
            // handled here.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = listener.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed. Any Number is accepted and narrowed, but a missing
                    // or non-numeric element throws, and the catch below passes that on unchanged.
                    listener.super$wait(((java.lang.Number) args[0]).longValue(), ((java.lang.Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    listener.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    listener.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    listener.super$wait(((java.lang.Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    listener.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = listener.super$getClass();
                    break;
                case 244142972:
                    listener.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    // Primitive results are boxed because the method returns Object.
                    result = new java.lang.Integer(listener.super$hashCode());
                    break;
                case 1814730534:
                    result = new java.lang.Boolean(listener.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = listener.super$clone();
                    break;
                default:
                    throw new com.android.tools.fd.runtime.InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/muc/DefaultUserStatusListener"));
            }
            return result;
        } catch (java.lang.Throwable e) {
            // Throwing the result of rethrow tells the compiler this path never completes, while
            // checked exceptions still propagate without being declared.
            throw rethrow(e);
        }
    }

    /**
     * Dispatches into the relevant constructor.
     **/
    @SuppressWarnings("unused")
    private void initializeFromArgs(java.lang.Object[] args, com.android.tools.fd.runtime.InstantReloadException unusedFunctionSignatures) {
        java.lang.String constructorName = (java.lang.String) args[0];
        // An unknown constructor name throws rather than leaving a half-built object.
        switch (constructorName.hashCode()) {
            case 1758591590: {
                // public DefaultUserStatusListener()
                initialize();
                break;
            }
            // The runtime constructor's own marker needs no body, so fields keep their defaults.
            case -1968665286: {
                // marker for the runtime constructor
                break;
            }
            default: {
                throw new com.android.tools.fd.runtime.InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", constructorName, constructorName.hashCode(), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/muc/DefaultUserStatusListener"));
            }
        }
     }

    /**
     * Constructor body, redirected to the incremental change when one is installed.
     */
    private void initialize() {
        
        com.android.tools.fd.runtime.IncrementalChange localChange =  DefaultUserStatusListener.$change;
                
        if (localChange != null) {
            java.lang.Object[] args = new java.lang.Object[1];
            args[0] = args;
            // The dispatch returns the argument array for the constructor switch. Its first
            // element must be a String constructor name, or the cast in initializeFromArgs fails.
            java.lang.Object[] argsClone = (java.lang.Object[]) localChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args);
            initializeFromArgs(argsClone, null); // marker type
        }
        
        
        
        // When a change is installed, its body replaces the local one and the return skips the
        // rest.
        if (localChange != null) {
            localChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/muc/DefaultUserStatusListener;)V", new Object[] { this });
            return;
        }
        
        
    }

    /**
     * Rethrows any throwable without declaring it.
     **/
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable e) throws T {
        // The unchecked cast is erased at run time, so e is thrown as is, keeping its original
        // type and stack trace.
        throw (T) e;
    }

    private java.lang.String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws java.lang.InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws java.lang.Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws java.lang.InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private java.lang.Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws java.lang.InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(java.lang.Object other) {
        return super.equals(other);
    }

    private java.lang.Object super$clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
}
