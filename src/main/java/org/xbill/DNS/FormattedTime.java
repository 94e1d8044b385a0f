/*
 * Converts between a Date and a fixed 14-character UTC text of year, month, day, hour, minute and
 * second digits. format reads each field from a UTC calendar and pads it with two shared number
 * formats; parse cuts the text at fixed offsets and builds the instant from a cleared UTC
 * calendar. Both first check the static $change hook and forward the call to it when it is set.
 * The access$super switch and super$ helpers route a hashed name to java.lang.Object methods.
 */
package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/** Routines to format and parse DNS times */
public final class FormattedTime {
	/**
	 * Hook read by format, parse and init$0; when non-null those forward to it instead of running
	 * their own code.
	 */
	public static volatile IncrementalChange $change;

	/**
	 * w2 pads to two digits and w4 to four; both are static and shared by every call to format,
	 * and DecimalFormat is not synchronized.
	 */
	private static NumberFormat w2, w4;

	static {
		w2 = new DecimalFormat();
		w2.setMinimumIntegerDigits(2);

		w4 = new DecimalFormat();
		w4.setMinimumIntegerDigits(4);
		// Grouping is turned off so a four-digit value such as 1234 prints as 1234 rather than
		// 1,234; w2 keeps grouping, which cannot show for values below 100.
		w4.setGroupingUsed(false);
	}

	/**
	 * Private, so no instances are made from outside.
	 */
	private FormattedTime() {
		init$0();
	}
	/* Convert to a YYYYMMDDHHMMSS string */

	/**
	 * Convert a Date to a String containing a UTC-encoded time value.
	 *
	 * @param date The Date to convert.
	 */
	public static String format(Date date) {
		IncrementalChange localChange = $change;
		// A single read of the volatile hook keeps the test and the dispatch consistent.
		if (localChange != null) {
			return (String) localChange._access$dispatch("format.(Ljava/util/Date;)Ljava/lang/String;",
					new Object[] { date });
		} else {
			// A UTC calendar makes the output independent of the default time zone.
			Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
			StringBuffer sb = new StringBuffer();

			c.setTime(date);
			sb.append(w4.format(c.get(Calendar.YEAR)));
			// Calendar months start at 0, so month index 0 is written as 01.
			sb.append(w2.format(c.get(Calendar.MONTH) + 1));
			sb.append(w2.format(c.get(Calendar.DATE)));
			// HOUR_OF_DAY gives the 24-hour value, so 3 PM is written as 15.
			sb.append(w2.format(c.get(Calendar.HOUR_OF_DAY)));
			sb.append(w2.format(c.get(Calendar.MINUTE)));
			sb.append(w2.format(c.get(Calendar.SECOND)));
			return sb.toString();
		}
	}

	/**
	 * Parse a string containing a UTC-encoded time value.
	 *
	 * @param s The String to parse.
	 * @throws TextParseException The string is invalid.
	 */
	public static Date parse(String s) throws TextParseException {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			return (Date) localChange._access$dispatch("parse.(Ljava/lang/String;)Ljava/util/Date;",
					new Object[] { s });
		} else {
			// Checking for exactly 14 characters first guarantees every substring below stays in
			// range.
			if (s.length() != 14)
				throw new TextParseException("Invalid time encoding: " + s);
			Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
			// The calendar starts at the current time; clearing it leaves milliseconds at zero,
			// since the set call below does not touch them.
			c.clear();
			try {
				int year = Integer.parseInt(s.substring(0, 4));
				// Text month 01 becomes Calendar index 0.
				int month = Integer.parseInt(s.substring(4, 6)) - 1;
				int date = Integer.parseInt(s.substring(6, 8));
				int hour = Integer.parseInt(s.substring(8, 10));
				int minute = Integer.parseInt(s.substring(10, 12));
				int second = Integer.parseInt(s.substring(12, 14));

				// GregorianCalendar is lenient by default, so an out-of-range field such as month
				// 13 rolls into the next year instead of failing.
				c.set(year, month, date, hour, minute, second);
			} catch (NumberFormatException e) {
				// Non-numeric text is reported with the whole input, not just the bad part.
				throw new TextParseException("Invalid time encoding: " + s);
			}
			return c.getTime();
		}
	}

	/**
	 * Forwards the argument array to init$1, whose first element picks its action.
	 */
	FormattedTime(Object[] os, InstantReloadException e) {
		init$1(os, e);
	}

	/** Dispatches calls to the Object methods by the hash of their descriptor. */
	public static Object access$super(FormattedTime time, String s, Object... os) {
		try {
			Object o;
			// Each case calls one super$ helper; void calls give null, int and boolean results are
			// boxed, and arguments are unboxed through Number.
			switch (s.hashCode()) {
			case -2128160755:
				o = time.super$toString();
				break;
			case -1600833221:
				time.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
				o = null;
				break;
			case -1554832987:
				time.super$finalize();
				o = null;
				break;
			case -1166127280:
				time.super$notify();
				o = null;
				break;
			case -1021472056:
				time.super$wait(((Number) os[0]).longValue());
				o = null;
				break;
			case -712101345:
				time.super$notifyAll();
				o = null;
				break;
			case 201261558:
				o = time.super$getClass();
				break;
			case 244142972:
				time.super$wait();
				o = null;
				break;
			case 1403628309: {
				int hashCode = time.super$hashCode();
				o = new Integer(hashCode);
				break;
			}
			case 1814730534: {
				boolean equals = time.super$equals(os[0]);
				o = new Boolean(equals);
				break;
			}
			case 2025021518:
				o = time.super$clone();
				break;
			// An unknown hash throws with the name, its hash and this class's path.
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						s, Integer.valueOf(s.hashCode()),
						"dlxx/framework/suger/http/xmpp/org/xbill/DNS/FormattedTime"));
			}
			return o;
		} catch (Throwable undeclared$) {
			// rethrow$ lets checked exceptions from wait, finalize or clone pass through
			// unwrapped.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Acts only while the hook is set: a self-containing one-element array goes out as init$args,
	 * the reply goes to init$1, and this instance goes out as init$body.
	 */
	private void init$0() {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			Object[] os = new Object[1];
			os[0] = os;
			init$1((Object[]) localChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", os), null);
		}
		if (localChange != null) {
			localChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/FormattedTime;)V",
					new Object[] { this });
		}
	}

	/**
	 * os[0] is cast to String and chosen by its hash; one case does nothing, one re-runs init$0,
	 * others throw.
	 */
	private void init$1(Object[] os, InstantReloadException e) {
		String s = (String) os[0];
		switch (s.hashCode()) {
		case -1968665286:
			break;
		case -53790041:
			init$0();
			break;
		default:
			throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
					s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/http/xmpp/org/xbill/DNS/FormattedTime"));
		}
	}

	/**
	 * The cast to the erased T throws the original throwable; the return type lets callers use it
	 * after throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Thin wrappers over Object's implementations, called from access$super.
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
