/*
 * Unchecked exception reporting a rejected DNS class number.
 */
package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;

public class InvalidDClassException
        extends IllegalArgumentException {

    public static volatile IncrementalChange $change;

    public InvalidDClassException(int dclass) {
        // Message carries the raw value, e.g. "Invalid DNS class: 70000".
        super("Invalid DNS class: " + dclass);
    }
}
