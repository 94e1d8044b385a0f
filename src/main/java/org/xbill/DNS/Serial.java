package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * A class implementing DNS serial number arithmetic.
 * 
 */

public final class Serial {

	/**
	 * Largest 32-bit unsigned value. Serial numbers must lie in 0..MAX32, and any value outside
	 * that range is rejected below.
	 */
	private static final long MAX32 = 0xFFFFFFFFL;

	private Serial() {
		initDefault();
	}

	/**
	 * Compares two numbers using serial number arithmetic. The numbers are
	 * assumed to be 32 bit unsigned integers, stored in longs. This comparison
	 * method relies on the assumption that any two compared integers are no
	 * more than 2^31 apart. If they are, the comparison result may be
	 * incorrect.
	 * @param i The first integer to compare.
	 * @param j The second integer to compare.
	 * @return 0 if the integers are equal, a negative number if the first
	 *         argument is less than the second, or a positive number if the
	 *         first argument is greater than the second.
	 * @throws IllegalArgumentException One of the integers was out of range.
	 */

	public static int compare(long i, long j) {

		// When a replacement is installed in $change, the call goes to it and the code below is
		// skipped.
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			return ((Number) localIncrementalChange
					._access$dispatch("compare.(JJ)I", new Object[] {
							new Long(i), new Long(j) })).intValue();
		} else {
			if (i < 0 || i > MAX32)
				throw new IllegalArgumentException(i + " out of range");
			if (j < 0 || j > MAX32)
				throw new IllegalArgumentException(j + " out of range");

			// The difference lies in -MAX32..MAX32. The narrowing cast below keeps only the low 32
			// bits, and that gives the wraparound: i=1, j=0xFFFFFFFF gives diff -4294967294, which
			// casts to 2, so 1 counts as after 0xFFFFFFFF.
			long diff = i - j;
			// Only i=MAX32, j=0 reaches this branch. It becomes -1, because 0 follows MAX32.
			if (diff >= MAX32)
				diff -= MAX32 + 1;
			else if (diff < -MAX32)
				diff += MAX32 + 1;
			return (int) diff;
		}
	}

	/**
	 * Increments a number using serial arithmetic.
	 * @param i The integer to increment.
	 * @return The incremented value.
	 * @throws IllegalArgumentException The integer was out of range.
	 */
	public static long increment(long i) {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			return ((Number) localIncrementalChange._access$dispatch(
					"increment.(J)J", new Object[] { new Long(i) }))
					.longValue();
		} else {
			if (i < 0 || i > MAX32)
				throw new IllegalArgumentException(i + " out of range");

			// Wraps at the top of the 32-bit range, so 0xFFFFFFFF + 1 yields 0, never 2^32.
			if (i == MAX32)
				return 0;
			return i + 1;
		}
	}

	/**
	 * Volatile, so any thread's next read sees a newly installed replacement.
	 */
	public static volatile IncrementalChange $change = null;

	Serial(Object[] arrayOfObject, InstantReloadException ire) {
		initWithArgs(arrayOfObject, ire);
	}

	// Instant Run hook: calls the Object methods of the given instance,
	// selected by the hash code of their signature.
	public static Object access$super(Serial serial, String s, Object... os) {
		try {
			Object o;
			switch (s.hashCode()) {
			case -2128160755:
				o = serial.super$toString();
				break;
			case -1600833221:
				// Arguments arrive boxed. os[0] and os[1] must be Numbers, or the
				// ClassCastException is rethrown unchanged.
				serial.super$wait(((Number) os[0]).longValue(),
						((Number) os[1]).intValue());
				o = null;
				break;
			case -1554832987:
				serial.super$finalize();
				o = null;
				break;
			case -1166127280:
				serial.super$notify();
				o = null;
				break;
			case -1021472056:
				serial.super$wait(((Number) os[0]).longValue());
				o = null;
				break;
			case -712101345:
				serial.super$notifyAll();
				o = null;
				break;
			case 201261558:
				o = serial.super$getClass();
				break;
			case 244142972:
				serial.super$wait();
				o = null;
				break;
			case 1403628309: {
				int hashCode = serial.super$hashCode();
				o = new Integer(hashCode);
				break;
			}
			case 1814730534: {
				boolean equals = serial.super$equals(os[0]);
				o = new Boolean(equals);
				break;
			}
			case 2025021518:
				o = serial.super$clone();
				break;
			default:
				throw new InstantReloadException(String.format(
						"String switch could not find '%s' with hashcode %s in %s",
						new Object[] { s, Integer.valueOf(s.hashCode()),
								"dlxx/framework/suger/http/xmpp/org/xbill/DNS/Serial" }));
			}
			return o;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private void initDefault() {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			Object[] args = new Object[1];
			args[0] = args;
			initWithArgs((Object[]) localIncrementalChange._access$dispatch(
					"init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args),
					null);
		}
		if (localIncrementalChange != null)
			localIncrementalChange._access$dispatch(
					"init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Serial;)V",
					new Object[] { this });
	}

	private void initWithArgs(Object[] arrayOfObject, InstantReloadException ire) {
		String str = (String) arrayOfObject[0];
		// An unrecognised name throws rather than leaving the object half built.
		switch (str.hashCode()) {
		case -1968665286:
			break;
		case 1959429988:
			initDefault();
			break;
		default:
			throw new InstantReloadException(String.format(
					"String switch could not find '%s' with hashcode %s in %s",
					new Object[] { str, Integer.valueOf(str.hashCode()),
							"dlxx/framework/suger/http/xmpp/org/xbill/DNS/Serial" }));
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The unchecked cast lets checked throwables escape undeclared. The RuntimeException
		// return type lets callers write "throw rethrow$(...)" so the compiler sees that path end.
		throw (T) thrown;
	}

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
