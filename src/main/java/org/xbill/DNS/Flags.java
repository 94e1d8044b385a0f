/*
 * Maps DNS message header flag bit positions to short names and back through one shared Mnemonic
 * table, which the static block fills once when the class loads. The string, value and isFlag
 * methods all read that table; isFlag also applies its own range test. Each of those three first
 * reads the static $change hook and, if it is set, forwards the call to it with a descriptor
 * string instead of running its own body. The access$super switch and the super$ helpers route a
 * hashed name to the matching java.lang.Object method on a given instance.
 */
package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Constants and functions relating to flags in the message header
 */
public final class Flags {
	/**
	 * Shared hook read by string, value, isFlag and init$0; while it is null they run their own
	 * logic, otherwise they forward to its _access$dispatch.
	 */
	public static volatile IncrementalChange $change;

	/** query/response */
	public static final byte QR = 0;

	/** authoritative answer */
	public static final byte AA = 5;

	/** truncated */
	public static final byte TC = 6;

	/** recursion desired */
	public static final byte RD = 7;

	/** recursion available */
	public static final byte RA = 8;

	/** authenticated data */
	public static final byte AD = 10;

	/** (security) checking disabled */
	public static final byte CD = 11;

	/** dnssec ok */
	public static final int DO = 0x8000;

	/**
	 * Single table used for every flag lookup; it is configured and filled in the static block
	 * below before any method can use it.
	 */
	private static Mnemonic flags = new Mnemonic("DNS Header Flag", 3);

	static {
		// Caps the values the table accepts at 15, so it covers flag positions 0 through 15.
		flags.setMaximum(0xF);
		flags.setPrefix("FLAG");
		flags.setNumericAllowed(true);

		// Seven names are registered (positions 0, 5, 6, 7, 8, 10, 11), so positions 1 to 4, 9 and
		// 12 to 15 have no name of their own.
		flags.add(QR, "qr");
		flags.add(AA, "aa");
		flags.add(TC, "tc");
		flags.add(RD, "rd");
		flags.add(RA, "ra");
		flags.add(AD, "ad");
		flags.add(CD, "cd");
	}

	/**
	 * Private, so outside code cannot create instances; init$0 does anything only while the hook
	 * is set.
	 */
	private Flags() {
		init$0();
	}

	/**
	 * Converts a numeric Flag into a string
	 *
	 * @param i The flag
	 * @return The flags name
	 */
	public static String string(int i) {
		// The volatile field is copied once so the null test and the dispatch use the same hook
		// even if $change changes in between.
		IncrementalChange localChange = $change;
		if (localChange != null) {
			return (String) localChange._access$dispatch("string.(I)Ljava/lang/String;", new Object[] { new Integer(i) });
		} else {
			return flags.getText(i);
		}
	}

	/**
	 * Converts a String representation of a flag into an integer value
	 *
	 * @param s The textual representation of the flag
	 * @return The value of the flag
	 */
	public static int value(String s) {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			return ((Number) localChange._access$dispatch("value.(Ljava/lang/String;)I", new Object[] { s }))
					.intValue();
		} else {
			return flags.getValue(s);
		}
	}

	/**
	 * Indicates if a numeric value represents a flag.
	 *
	 * @param index The value in question
	 * @return Whether the value represents a flag
	 */
	public static boolean isFlag(int index) {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			return ((Boolean) localChange._access$dispatch("isFlag.(I)Z", new Object[] { new Integer(index) }))
					.booleanValue();
		} else {
			// The table validates the index before the boolean test below.
			flags.check(index);
			// True for 0 and 5 through 11, false for 1 through 4 and 12 through 15; for example
			// index 9 is neither below 1 nor outside 4 to 12, so it counts as a flag even though
			// no name is registered for it.
			return index < 1 || index > 4 && index < 12;
		}
	}

	/**
	 * Takes an argument array whose first element selects what init$1 does.
	 */
	Flags(Object[] os, InstantReloadException e) {
		init$1(os, e);
	}

	/** Dispatches calls to the Object methods by the hash of their descriptor. */
	public static Object access$super(Flags flags, String s, Object... os) {
		try {
			Object o;
			// Each case calls one super$ helper; void calls yield null, int and boolean results
			// are boxed, and arguments are unboxed through Number.
			switch (s.hashCode()) {
			case -2128160755:
				o = flags.super$toString();
				break;
			case -1600833221:
				flags.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
				o = null;
				break;
			case -1554832987:
				flags.super$finalize();
				o = null;
				break;
			case -1166127280:
				flags.super$notify();
				o = null;
				break;
			case -1021472056:
				flags.super$wait(((Number) os[0]).longValue());
				o = null;
				break;
			case -712101345:
				flags.super$notifyAll();
				o = null;
				break;
			case 201261558:
				o = flags.super$getClass();
				break;
			case 244142972:
				flags.super$wait();
				o = null;
				break;
			case 1403628309: {
				int hashCode = flags.super$hashCode();
				o = new Integer(hashCode);
				break;
			}
			case 1814730534: {
				boolean equals = flags.super$equals(os[0]);
				o = new Boolean(equals);
				break;
			}
			case 2025021518:
				o = flags.super$clone();
				break;
			// An unmatched hash fails with the name, its hash and the class path in the message.
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/http/xmpp/org/xbill/DNS/Flags"));
			}
			return o;
		} catch (Throwable undeclared$) {
			// Checked exceptions from wait, finalize or clone leave unchanged instead of being
			// wrapped.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Only while the hook is set: it passes a one-element array holding itself as init$args, hands
	 * the result to init$1, then sends this instance as init$body.
	 */
	private void init$0() {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			Object[] os = new Object[1];
			os[0] = os;
			init$1((Object[]) localChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", os), null);
		}
		if (localChange != null) {
			localChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Flags;)V",
					new Object[] { this });
		}
	}

	/**
	 * os[0] must be a String; one hash case does nothing, another re-runs init$0, and any other
	 * throws.
	 */
	private void init$1(Object[] os, InstantReloadException e) {
		String s = (String) os[0];
		switch (s.hashCode()) {
		case -1968665286:
			break;
		case 1094563717:
			init$0();
			break;
		default:
			throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
					s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/http/xmpp/org/xbill/DNS/Flags"));
		}
	}

	/**
	 * T is erased, so the throwable is thrown as it is; the declared return type lets callers
	 * write throw rethrow$(...) as a statement that ends the method.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * These helpers expose Object's own implementations so access$super can reach them.
	 */
	private String super$toString() {
		return super.toString();
	}

	private void super$wait(long p0, int p1) throws InterruptedException {
		super.wait(p0, p1);
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$notify() {
		super.notify();
	}

	private void super$wait(long p0) throws InterruptedException {
		super.wait(p0);
	}

	private void super$notifyAll() {
		super.notifyAll();
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private void super$wait() throws InterruptedException {
		super.wait();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private boolean super$equals(Object p0) {
		return super.equals(p0);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
