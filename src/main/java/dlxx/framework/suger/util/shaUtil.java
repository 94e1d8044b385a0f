/*
 * Computes a message digest of a string and renders it as lowercase hex. Encrypt turns the string
 * into bytes, runs them through the JDK MessageDigest for the named algorithm, using MD5 when the
 * name is null or empty. It passes the digest to bytes2Hex for rendering. main prints the result
 * for a sample string under several algorithms. Encrypt, bytes2Hex, main and the no-argument
 * constructor first check the static $change field and forward the call to it when it is set.
 */
package dlxx.framework.suger.util;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 描述:消息摘要工具，默认MD5
 */
public class shaUtil {
	
	/**
	 * When non-null, Encrypt, bytes2Hex, main and construction hand their arguments to this
	 * handler via _access$dispatch and skip their own bodies.
	 */
	public static volatile IncrementalChange $change;
	
	 public String Encrypt(String strSrc, String encName) {

			final IncrementalChange change = $change;
			if (change != null) {
				return (String) change._access$dispatch(
						"Encrypt.(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;",
						new Object[] { this, strSrc, encName });
			}
			MessageDigest md = null;
			String strDes = null;

			// getBytes() without a charset uses the platform default, so the same non-ASCII text
			// can hash differently on platforms with different defaults; a null strSrc throws
			// here.
			byte[] bt = strSrc.getBytes();
			try {
				// A null or empty name falls back to MD5, so Encrypt(s, null) and Encrypt(s,
				// "MD5") give the same result.
				if (encName == null || encName.equals("")) {
					encName = "MD5";
				}
				// An unknown algorithm name raises NoSuchAlgorithmException, which is reported on
				// stdout and turned into a null result.
				md = MessageDigest.getInstance(encName);
				md.update(bt);
				// The hex length is twice the digest size: 32 characters for MD5 (16 bytes), 40
				// for SHA-1, 64 for SHA-256, 128 for SHA-512.
				strDes = bytes2Hex(md.digest()); // to HexString
			} catch (NoSuchAlgorithmException e) {
				System.out.println("Invalid algorithm.");
				return null;
			}
			return strDes;
		}

		 public String bytes2Hex(byte[] bts) {

				final IncrementalChange change = $change;
				if (change != null) {
					return (String) change._access$dispatch("bytes2Hex.([B)Ljava/lang/String;",
							new Object[] { this, bts });
				}
				String des = "";
				String tmp = null;
				// An empty array yields "".
				for (int i = 0; i < bts.length; i++) {
					// Masking with 0xFF turns a negative byte into 0 to 255, so byte -1 gives "ff"
					// rather than "ffffffff".
					tmp = (Integer.toHexString(bts[i] & 0xFF));
					// Single-digit values are left-padded so each byte takes exactly two
					// characters: 0x0A gives "0a", not "a".
					if (tmp.length() == 1) {
						des += "0";
					}
					des += tmp;
				}
				return des;
			}
		 
		 public static void main(String[] args) {

				final IncrementalChange change = $change;
				if (change != null) {
					change._access$dispatch("main.([Ljava/lang/String;)V", new Object[] { args });
				}
				else {
				shaUtil te = new shaUtil();
				// The mixed Chinese and English sample exercises the default-charset encoding in
				// Encrypt.
				String strSrc = "可以加密汉字.Oh,and english";
				System.out.println("Source String:" + strSrc);
				System.out.println("Encrypted String:");
				System.out.println("Use Def:" + te.Encrypt(strSrc, null));
				System.out.println("Use MD5:" + te.Encrypt(strSrc, "MD5"));
				System.out.println("Use SHA:" + te.Encrypt(strSrc, "SHA-1"));
				System.out.println("Use SHA-256:" + te.Encrypt(strSrc, "SHA-256"));
				System.out.println("Use SHA-512:" + te.Encrypt(strSrc, "SHA-512"));
				}
			}

			public shaUtil() // Default constructor
			{
				initNoArgs();
			}

			/* synthetic */ shaUtil(Object[] varArgs, InstantReloadException instanceError) // Instant Run constructor
			{
				initWithArgs(varArgs, instanceError);
			}

			/**
			 * Runs the Object method named by s on util for the $change handler, chosen by the
			 * hashCode of s; hashCode and equals results are boxed, void methods return null.
			 */
			public static Object access$super(shaUtil util, String s, Object... os) {
				try {
					Object o;
					switch (s.hashCode()) {
					case -2128160755:
						o = util.superToString();
						break;
					case -1600833221:
						util.superWait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
						o = null;
						break;
					case -1554832987:
						util.superFinalize();
						o = null;
						break;
					case -1166127280:
						util.superNotify();
						o = null;
						break;
					case -1021472056:
						util.superWait(((Number) os[0]).longValue());
						o = null;
						break;
					case -712101345:
						util.superNotifyAll();
						o = null;
						break;
					case 201261558:
						o = util.superGetClass();
						break;
					case 244142972:
						util.superWait();
						o = null;
						break;
					case 1403628309: {
						int hashCode = util.superHashCode();
						o = new Integer(hashCode);
						break;
					}
					case 1814730534: {
						boolean equals = util.superEquals(os[0]);
						o = new Boolean(equals);
						break;
					}
					case 2025021518:
						o = util.superClone();
						break;
					// A name with no matching hash fails with an InstantReloadException carrying
					// the name, its hash and this class.
					default:
						throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
								s, Integer.valueOf(s.hashCode()), "dlxx/framework/suger/util/shaUtil"));
					}
					return o;
				} catch (Throwable undeclared) {
					// Rethrows whatever the Object method threw, checked or not, without wrapping
					// it.
					throw rethrow(undeclared);
				}
			}
			
			/**
			 * When $change is set, it dispatches "init$args" with an array whose only element is
			 * that same array, feeds the returned array to initWithArgs, and then dispatches
			 * "init$body" with this; otherwise nothing happens.
			 */
			private void initNoArgs() {
				final IncrementalChange change = $change;
				if (change != null) {
					Object[] args = new Object[1];
					args[0] = args;
					initWithArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
				}
				else {}
				if (change != null) {
					change._access$dispatch("init$body.(Ldlxx/framework/suger/util/shaUtil;)V",
							new Object[] { this });
				}
			}
			
			/**
			 * The hashCode of varArgs[0] picks the step: one value re-enters initNoArgs, another
			 * returns, and anything else throws.
			 */
			private void initWithArgs(Object[] varArgs, InstantReloadException instanceError) {
				switch (((String)varArgs[0]).hashCode())
				{
				case 948080477:
					initNoArgs();
					return;
				case -1968665286:
					return;
				}
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { (String)varArgs[0], Integer.valueOf(((String)varArgs[0]).hashCode()), "dlxx/framework/suger/util/shaUtil" }));
			}

			// 不经声明地重新抛出受检异常
			private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				// Because T is erased, this cast is unchecked and lets a checked exception escape
				// without a throws clause; the declared return type exists only for "throw
				// rethrow(...)" call sites.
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

			private Class superGetClass() {
				return super.getClass();
			}

			private void superWait() throws InterruptedException {
				super.wait();
			}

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
