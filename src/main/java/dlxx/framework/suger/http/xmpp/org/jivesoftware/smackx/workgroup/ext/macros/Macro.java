/*
 * Holds one workgroup macro as four plain properties: a title, a description, a response string
 * and an integer type whose values are named by TEXT, URL and IMAGE. Each getter and setter checks
 * the static $change hook first. With an Instant Run patch installed, it forwards the call and
 * does not touch the field; otherwise it reads or writes the field directly. initialize sets no
 * field, so a new Macro has null strings and type 0, which equals TEXT.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.ext.macros;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Macro {
    /**
     * Static Instant Run patch hook; while null, every accessor works on its own field.
     */
    public static volatile IncrementalChange $change;
	/**
	 * setType accepts any int, so type is not checked against these three values.
	 */
	public static final int IMAGE = 2;
	public static final int TEXT = 0;
	public static final int URL = 1;
	private String description;
	private String response;
	private String title;
	private int type;

	public Macro() {
		initialize();
	}

	public String getTitle() {
		 IncrementalChange change = $change;
		 if (change != null)
		 return (String)change._access$dispatch("getTitle.()Ljava/lang/String;", new Object[] { this });
		// Stays null until setTitle is called.
		return this.title;
	}

	public void setTitle(String title) {
		 IncrementalChange change = $change;
		 // With a patch, only the patch handles the call; the else branch means the title field is
		 // not also written.
		 if (change != null)
		 change._access$dispatch("setTitle.(Ljava/lang/String;)V", new Object[] { this, title });
		 else
		this.title = title;
	}

	public String getDescription() {
		 IncrementalChange change = $change;
		 if (change != null) {
		 return (String)change._access$dispatch("getDescription.()Ljava/lang/String;", new Object[] { this });
			 }
		return this.description;
	}

	public void setDescription(String description) {
		 IncrementalChange change = $change;
		 if (change != null) {
		 change._access$dispatch("setDescription.(Ljava/lang/String;)V", new Object[] { this, description });
			 }
		 else
		this.description = description;
	}

	public String getResponse() {
		 IncrementalChange change = $change;
		 if (change != null) {
		 return (String)change._access$dispatch("getResponse.()Ljava/lang/String;", new Object[] { this });
			 }
		return this.response;
	}

	public void setResponse(String response) {
		 IncrementalChange change = $change;
		 if (change != null) {
		 change._access$dispatch("setResponse.(Ljava/lang/String;)V", new Object[] { this, response });
			 }
		 else
		this.response = response;
	}

	public int getType() {
		 IncrementalChange change = $change;
		 if (change != null) {
		 // The patch returns an Object, so the int is read back through Number.
		 return ((Number)change._access$dispatch("getType.()I", new Object[] { this })).intValue();
			 }
		return this.type;
	}

	public void setType(int type) {
		 IncrementalChange change = $change;
		 if (change != null) {
		 // The int is boxed because the patch receives its arguments in an Object array.
		 change._access$dispatch("setType.(I)V", new Object[] { this, Integer.valueOf(type) });
			 }
		 else
		this.type = type;
	}

	Macro(Object[] args, InstantReloadException exception) {
		// args[0] names the constructor that initializeFromArgs should run.
		initializeFromArgs(args, exception);
	}

	// Lets Instant Run patches call the superclass methods of this class.
	public static Object access$super(Macro macro, String name, Object... args) {
		try {
			Object result;
			// Each case ties the hash of a requested name to one Object method; void calls yield
			// null, and any other name throws InstantReloadException.
			switch (name.hashCode()) {
				case -2128160755:
					result = macro.superToString();
					break;
				case -1600833221:
					macro.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
					result = null;
					break;
				case -1554832987:
					macro.superFinalize();
					result = null;
					break;
				case -1166127280:
					macro.superNotify();
					result = null;
					break;
				case -1021472056:
					macro.superWait(((Number) args[0]).longValue());
					result = null;
					break;
				case -712101345:
					macro.superNotifyAll();
					result = null;
					break;
				case 201261558:
					result = macro.superGetClass();
					break;
				case 244142972:
					macro.superWait();
					result = null;
					break;
				case 1403628309:
					result = Integer.valueOf(macro.superHashCode());
					break;
				case 1814730534:
					result = Boolean.valueOf(macro.superEquals(args[0]));
					break;
				case 2025021518:
					result = macro.superClone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							name, Integer.valueOf(name.hashCode()),
							"dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/ext/macros/Macro"));
			}
			return result;
		} catch (Throwable t) {
			// Lets checked exceptions, such as InterruptedException from wait, leave a method that
			// declares none.
			throw rethrow(t);
		}
	}

	private void initialize() {
		IncrementalChange change = $change;
		// With a patch, its init$args and then init$body steps run in that order; with none, the
		// method returns without setting any field.
		if (change != null) {
			Object[] args = new Object[1];
			args[0] = args;
			initializeFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
		}
		if (change != null) {
			change._access$dispatch(
					"init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/ext/macros/Macro;)V",
					new Object[] { this });
		}
	}

	// Picks the constructor Instant Run asked for by the hash of its signature.
	private void initializeFromArgs(Object[] args, InstantReloadException exception) {
		String name = (String) args[0];
		// One known hash leaves the object as is and the other runs initialize; any other name
		// throws InstantReloadException naming this class.
		switch (name.hashCode()) {
			case -1968665286:
				break;
			case 1326219449:
				initialize();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						name, Integer.valueOf(name.hashCode()),
						"dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/ext/macros/Macro"));
		}
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private String superToString() {
		return super.toString();
	}

	private void superWait(long timeout, int nanos) throws InterruptedException {
		super.wait(timeout, nanos);
	}

	private void superFinalize() throws Throwable {
		super.finalize();
	}

	private void superNotify() {
		super.notify();
	}

	private void superWait(long timeout) throws InterruptedException {
		super.wait(timeout);
	}

	private void superNotifyAll() {
		super.notifyAll();
	}

	private Class<?> superGetClass() {
		return super.getClass();
	}

	private void superWait() throws InterruptedException {
		super.wait();
	}

	/**
	 * Gives Object's identity hash, since Macro overrides neither hashCode nor equals.
	 */
	private int superHashCode() {
		return super.hashCode();
	}

	private boolean superEquals(Object other) {
		return super.equals(other);
	}

	private Object superClone() throws CloneNotSupportedException {
		return super.clone();
	}
}
