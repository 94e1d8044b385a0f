/*
 * Converts byte arrays to uppercase hexadecimal text and back, with two static routines that share
 * the Base16 digit table. Encoding uses each byte's high and low nibbles as indexes into the
 * table, and decoding uses each character's position in it as the nibble value. Every method and
 * the constructor first reads the static $change field. When that field holds an
 * IncrementalChange, the call goes to its _access$dispatch under a method signature string instead
 * of the local body. access$super and the super$ helpers let that replacement reach the inherited
 * Object methods by name.
 */
package org.xbill.DNS.utils;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Routines for converting binary data to and from the base 16 ("hex")
 * representation.
 */

public class base16 {
	/**
	 * When non-null, calls are routed to this object instead of the code below; each call copies
	 * it into a local once, so the check and the dispatch see the same value.
	 */
	public  static volatile IncrementalChange  $change;
    /**
     * Digit table where a character's index is its nibble value, 0 to 15.
     */
    private static final String Base16 = "0123456789ABCDEF" ;

    /* Not instantiable. */
	private base16()
	{
		initDispatch();
	}

    /*
     * Converts binary data to a hexadecimal-encoded String.
     *
     * @param b A byte array containing binary data.
     *
     * @return A String containing the encoded data.
     */
	public static String toString(byte[] b)
	{

		IncrementalChange change = $change;
		if (change != null) {

			return (String) change._access$dispatch(
					"toString.([B)Ljava/lang/String;",
					new Object[] { b });
		}
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		for (int i = 0; i < b.length; i++)
		{
			// Masking with 0xFF turns a signed byte into 0 to 255, so 0xAB (-85) becomes 171
			// instead of a negative number whose shift would give a negative index.
			short value = (short) ((b[i]) & 0xFF);
			// For 171, the shift gives 10 and the mask below gives 11, so "A" is written before
			// "B".
			byte high = (byte) (value >> 4);
			byte low = (byte) (value & 0xF);
			os.write(Base16.charAt(high));
			os.write(Base16.charAt(low));
		}
		// Every digit is ASCII, so the bytes decode to the same characters; an empty array gives
		// an empty string.
		return new String(os.toByteArray());
	}

    /*
     * Converts a hexadecimal-encoded String to binary data.
     *
     * @param str A String containing the encoded data.
     *
     * @return A byte array containing the binary data, or null if the string
     * has an odd number of non-whitespace characters.
     */
	public static byte[] fromString(String str)
	{

		IncrementalChange change = $change;
		if (change != null) {

			return (byte[]) change._access$dispatch(
					"fromString.(Ljava/lang/String;)[B", new Object[] {
							str });
		}
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// Whitespace anywhere, as in "AB CD", is dropped before pairing, so only non-whitespace
		// characters count toward the even-length rule.
		byte[] raw = str.getBytes();
		for (int i = 0; i < raw.length; i++)
		{
			if (!Character.isWhitespace((char) raw[i]))
			{
				os.write(raw[i]);
			}
		}
		byte[] in = os.toByteArray();
		// An odd count such as "ABC" cannot form whole bytes, so null is returned; empty or
		// all-whitespace input passes and yields an empty array.
		if (in.length % 2 != 0) {
			return null;
		}
		// The filtered input was already copied out, so the same buffer is reused for the decoded
		// bytes.
		os.reset();
		DataOutputStream ds = new DataOutputStream(
				os);
		for (int j = 0; j < in.length; j += 2)
		{
			// Upper-casing lets lowercase digits match the table, so "ab" gives a high nibble of
			// 10 and a low nibble of 11.
			byte high = (byte) Base16
					.indexOf(Character
							.toUpperCase((char) in[j]));
			byte low = (byte) Base16
					.indexOf(Character
							.toUpperCase((char) in[(j + 1)]));
			// 10 << 4 is 160, which casts to byte -96; adding 11 gives -85, the byte 0xAB.
			byte value = (byte) (high << 4);
			value = (byte) (value + low);
			try
			{
				ds.writeByte(value);
			}
			catch (IOException e)
			{
			}
		}
		return os.toByteArray();
	}

	/**
	 * Constructor used when a replacement supplies the arguments; it only checks the name in
	 * args[0] through initArgs.
	 */
	base16(Object[] args, InstantReloadException e)
	{
		initArgs(args, e);
	}

	/* Gives a reloaded class access to the superclass methods. */
	public static Object access$super(base16 base, String name, Object... args)
	{
		// The inherited method is chosen by the hash of name; an unknown name throws
		// InstantReloadException naming the method and the class.
		try
		{
			Object result;
			switch (name.hashCode())
			{
				case -2128160755:
					result = base.super$toString();
					break;
				case -1600833221:
					base.super$wait(((Number) args[0]).longValue(),
							((Number) args[1]).intValue());
					result = null;
					break;
				case -1554832987:
					base.super$finalize();
					result = null;
					break;
				case -1166127280:
					base.super$notify();
					result = null;
					break;
				case -1021472056:
					base.super$wait(((Number) args[0]).longValue());
					result = null;
					break;
				case -712101345:
					base.super$notifyAll();
					result = null;
					break;
				case 201261558:
					result = base.super$getClass();
					break;
				case 244142972:
					base.super$wait();
					result = null;
					break;
				case 1403628309:
				{
					int hashCode = base.super$hashCode();
					// Primitive results are boxed because the method returns Object.
					result = new Integer(hashCode);
					break;
				}
				case 1814730534:
				{
					boolean equals = base.super$equals(args[0]);
					result = new Boolean(equals);
					break;
				}
				case 2025021518:
					result = base.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format(
							"String switch could not find '%s' with hashcode %s in %s",
							name, Integer.valueOf(name.hashCode()),
							"dlxx/framework/suger/http/xmpp/org/xbill/DNS/utils/base16"));
			}
			return result;
		}
		catch (Throwable thrown)
		{
			// Any failure, checked exceptions included, propagates unwrapped.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Asks the replacement for constructor arguments, then runs its body with this instance; with
	 * no replacement it does nothing.
	 */
	private void initDispatch()
	{
		IncrementalChange change = $change;
		if (change != null)
		{
			Object[] args = new Object[1];
			args[0] = args;
			initArgs((Object[]) change._access$dispatch(
					"init$args.([Ljava/lang/Object;)Ljava/lang/Object;",
					args), null);
		}
		if (change != null)
		{
			change._access$dispatch(
					"init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/utils/base16;)V",
					new Object[] { this });
		}
	}

	/**
	 * Only two name hashes are accepted, and any other throws InstantReloadException.
	 */
	private void initArgs(Object[] args, InstantReloadException e)
	{
		String name = (String) args[0];
		switch (name.hashCode())
		{
			case -2049493404:
				initDispatch();
				break;
			case -1968665286:
				break;
			default:
				throw new InstantReloadException(String.format(
						"String switch could not find '%s' with hashcode %s in %s",
						name, Integer.valueOf(name.hashCode()),
						"dlxx/framework/suger/http/xmpp/org/xbill/DNS/utils/base16"));
		}
	}

	/**
	 * The unchecked cast to T lets a checked Throwable be thrown without declaring or wrapping it.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	/**
	 * Each super$ helper calls the Object implementation directly, and access$super reaches it by
	 * name.
	 */
	private String super$toString()
	{
		return super.toString();
	}

	private void super$wait(long timeout, int nanos) throws InterruptedException
	{
		super.wait(timeout, nanos);
	}

	private void super$finalize() throws Throwable
	{
		super.finalize();
	}

	private void super$notify()
	{
		super.notify();
	}

	private void super$wait(long timeout) throws InterruptedException
	{
		super.wait(timeout);
	}

	private void super$notifyAll()
	{
		super.notifyAll();
	}

	private Class super$getClass()
	{
		return super.getClass();
	}

	private void super$wait() throws InterruptedException
	{
		super.wait();
	}

	private int super$hashCode()
	{
		return super.hashCode();
	}

	private boolean super$equals(Object other)
	{
		return super.equals(other);
	}

	private Object super$clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

}
