/*
 * Holds one bookmarked conference room: its jid, bookmark name, auto-join flag, nickname, password
 * and a shared flag. The jid is set only through a constructor and has no setter; the other five
 * fields each have a getter and a setter. Identity rests on the jid alone: equals compares it
 * without regard to case, and hashCode hashes it the same way. The constructors and most methods
 * first read the static $change hook once; when it is set, the call is forwarded to
 * _access$dispatch with a signature string and boxed arguments, and the local body is skipped.
 * access$super and the super$ helpers give that hook a way back to Object's own methods, and
 * rethrow$ passes their exceptions on unchecked.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bookmark;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BookmarkedConference implements SharedBookmark {

    /**
     * Hook consulted by both public constructors and by every public method except hashCode. It is
     * volatile, and each method copies it to a local, so one call sees a single value throughout.
     */
    public static volatile IncrementalChange $change;

    /**
     * Bookmark name.
     */
    private String name;

    /**
     * Auto-join this conference if true.
     */
    private boolean autoJoin;

    /**
     * Conferrence jid.
     */
    private String jid;

    /**
     * Nickname to use within the conference room.
     */
    private String nickname;

    /**
     * Password required to enter conference.
     */
    private String password;
    /**
     * Reported through isShared and changed only by setShared; neither constructor sets it, so it
     * starts false.
     */
    private boolean isShared;

    /**
     * Creates a new bookmarked conference instance.
     *
     * @param jid jid of the conference room
     */
    public BookmarkedConference(String jid) {
        // With a hook present, construction runs in two stages: init$args may rewrite the
        // arguments in the array, then init$body runs in place of the assignment below.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = jid;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Ljava/lang/String;)Ljava/lang/Object;", objArr);
            // The argument is read back from the array so that any value init$args placed there is
            // the one passed to init$body.
            jid = (String) objArr[1];
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bookmark/BookmarkedConference;Ljava/lang/String;)V", new Object[]{this, jid});
            // Returning here skips the field assignment, so with a hook set this constructor
            // stores nothing itself.
            return;
        }
        this.jid = jid;
    }

    /**
     * Creates a new bookmarked conference instance.
     *
     * @param name      bookmark name
     * @param jid       conference room jid
     * @param joinAuto  auto-join this conference (true) or not (false)
     * @param nickname  user's nickname, used to enter conference
     * @param password  password, used to enter conference
     */
    public BookmarkedConference(String name, String jid, boolean joinAuto, String nickname, String password) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] objArr = new Object[6];
            objArr[0] = objArr;
            objArr[1] = name;
            objArr[2] = jid;
            // The boolean is boxed to fit the Object array and unboxed again after init$args, so a
            // replaced value takes effect.
            objArr[3] = new Boolean(joinAuto);
            objArr[4] = nickname;
            objArr[5] = password;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;ZLjava/lang/String;Ljava/lang/String;)Ljava/lang/Object;", objArr);
            name = (String) objArr[1];
            jid = (String) objArr[2];
            joinAuto = ((Boolean) objArr[3]).booleanValue();
            nickname = (String) objArr[4];
            password = (String) objArr[5];
        }
        if (incrementalChange != null) {
            Object[] objArr2 = new Object[6];
            // Unlike the init$args array, slot 0 here carries the new instance, so init$body
            // receives the object being built.
            objArr2[0] = this;
            objArr2[1] = name;
            objArr2[2] = jid;
            objArr2[3] = new Boolean(joinAuto);
            objArr2[4] = nickname;
            objArr2[5] = password;
            incrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bookmark/BookmarkedConference;Ljava/lang/String;Ljava/lang/String;ZLjava/lang/String;Ljava/lang/String;)V", objArr2);
            return;
        }
        // Arguments are stored as given, with no copying or null checks; a null jid later makes
        // hashCode return 0.
        this.name = name;
        this.jid = jid;
        this.autoJoin = joinAuto;
        this.nickname = nickname;
        this.password = password;
    }

    public String getName() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // When the hook is set, its result is cast to String and returned; the field is read
            // only when no hook is present.
            return (String) incrementalChange._access$dispatch("getName.()Ljava/lang/String;", new Object[]{this});
        }
        return this.name;
    }

    public void setName(String name) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setName.(Ljava/lang/String;)V", new Object[]{this, name});
        } else {
            this.name = name;
        }
    }

    /**
     * @return the autoJoin
     */
    public boolean isAutoJoin() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The hook returns a boxed Boolean that is unboxed here; a null result would throw
            // NullPointerException.
            return ((Boolean) incrementalChange._access$dispatch("isAutoJoin.()Z", new Object[]{this})).booleanValue();
        }
        return this.autoJoin;
    }

    /**
     * @param autoJoin the autoJoin to set
     */
    public void setAutoJoin(boolean autoJoin) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Setters box primitive arguments the same way and leave the field untouched when the
            // hook is set.
            incrementalChange._access$dispatch("setAutoJoin.(Z)V", new Object[]{this, new Boolean(autoJoin)});
        } else {
            this.autoJoin = autoJoin;
        }
    }

    public String getJid() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (String) incrementalChange._access$dispatch("getJid.()Ljava/lang/String;", new Object[]{this});
        }
        return this.jid;
    }

    public String getNickname() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (String) incrementalChange._access$dispatch("getNickname.()Ljava/lang/String;", new Object[]{this});
        }
        return this.nickname;
    }

    public void setNickname(String nickname) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setNickname.(Ljava/lang/String;)V", new Object[]{this, nickname});
        } else {
            this.nickname = nickname;
        }
    }

    public String getPassword() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (String) incrementalChange._access$dispatch("getPassword.()Ljava/lang/String;", new Object[]{this});
        }
        return this.password;
    }

    public void setPassword(String password) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setPassword.(Ljava/lang/String;)V", new Object[]{this, password});
        } else {
            this.password = password;
        }
    }

    @Override
    public boolean equals(Object obj) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Boolean) incrementalChange._access$dispatch("equals.(Ljava/lang/Object;)Z", new Object[]{this, obj})).booleanValue();
        }
        // instanceof is already false for null, so both null and unrelated types give false, while
        // subclasses are compared by jid.
        if (obj == null || !(obj instanceof BookmarkedConference)) {
            return false;
        }
        // The match ignores case, so "Room@Host" equals "room@host". The other object's jid comes
        // through its getJid and must be non-null because the call is made on it; a null jid here
        // only makes the result false.
        return ((BookmarkedConference) obj).getJid().equalsIgnoreCase(this.jid);
    }

    @Override
    public int hashCode() {
        // A null jid hashes to 0; every other jid, the empty one included, goes through the loop.
        if (this.jid == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < this.jid.length(); i++) {
            // Folds each character through upper and then lower case, mirroring equalsIgnoreCase,
            // then applies the 31*h+c recurrence. For example, "Ab" and "aB" both give 97 and then
            // 31*97+98 = 3105.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(this.jid.charAt(i)));
        }
        return h;
    }

    public void setShared(boolean isShared) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("setShared.(Z)V", new Object[]{this, new Boolean(isShared)});
        } else {
            this.isShared = isShared;
        }
    }

    @Override
    public boolean isShared() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Boolean) incrementalChange._access$dispatch("isShared.()Z", new Object[]{this})).booleanValue();
        }
        return this.isShared;
    }

    /**
     * Receives the signature chosen by init$args in slot 0. A known signature hash breaks out
     * without setting any field; any other hash throws InstantReloadException with the signature
     * and its hash.
     */
    BookmarkedConference(Object[] objArr, InstantReloadException exception) {
        // The first element names the constructor signature selected by init$args
        String signature = (String) objArr[0];
        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case 1386697890:
                break;
            case 1398403644:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bookmark/BookmarkedConference"));
        }
    }

    /**
     * Gives the hook access to Object's implementations, which can only be reached with super from
     * inside this class. The signature's hashCode selects the matching super$ helper, and args
     * supplies its parameters.
     */
    public static Object access$super(BookmarkedConference conference, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = conference.super$toString();
                    break;
                case -1600833221:
                    // Numeric arguments arrive boxed and are unboxed through Number, so any
                    // numeric wrapper with the right value is accepted.
                    conference.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    // Helpers returning void yield null as the result.
                    result = null;
                    break;
                case -1554832987:
                    conference.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    conference.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    conference.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    conference.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = conference.super$getClass();
                    break;
                case 244142972:
                    conference.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = conference.super$hashCode();
                    // Primitive results are boxed so that the method can return them as Object.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = conference.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = conference.super$clone();
                    break;
                default:
                    // An unrecognised signature hash ends the call with InstantReloadException
                    // naming the signature, its hash and this class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bookmark/BookmarkedConference"));
            }
            return result;
        } catch (Throwable throwable) {
            // Any throwable, including checked ones such as InterruptedException from wait or
            // CloneNotSupportedException from clone, leaves unwrapped.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at run time, so the throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // rethrow$(...); the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls its Object counterpart directly, bypassing any override in this
     * class, and is reached only through access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        // getClass is final, so this returns the same runtime class as an ordinary getClass call.
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // Object.clone throws CloneNotSupportedException unless the class is Cloneable;
        // access$super passes that exception on through rethrow$.
        return super.clone();
    }
}
