/*
 * Turns a given string into a name-based UUID string, so the same input always yields the same
 * identifier.
 */
package dlxx.framework.suger.util;

import com.android.tools.fd.runtime.IncrementalChange;

import java.security.SecureRandom;
import java.util.UUID;

public class GUID {

    public static volatile IncrementalChange $change;

    public static SecureRandom secureRandom = new SecureRandom();

	private static String hostAddr = "" + (int) secureRandom.nextDouble() * 90000;

    public static String getNameGUID(String nameString)
    {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) return (String)localIncrementalChange._access$dispatch("getNameGUID.(Ljava/lang/String;)Ljava/lang/String;", new Object[] { nameString });
	    // nameUUIDFromBytes builds a version 3 (MD5-based) UUID; getBytes uses the platform
	    // default charset, and a null name throws NullPointerException.
	    return UUID.nameUUIDFromBytes(nameString.getBytes()).toString();

    }
}
