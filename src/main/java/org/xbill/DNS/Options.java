/*
 * Keeps a process-wide table of named options, seeded when the class loads from the
 * comma-separated dnsjava.options system property and changed afterwards by set, unset and clear.
 * Names are lowercased on every write and read, so lookups are case-insensitive. The table stays
 * null until the first set, and every reader treats that state as empty. Each public method first
 * checks $change and, if it is non-null, forwards the call with a method key and returns that
 * result instead of running its own body.
 */
package org.xbill.DNS;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public final class Options {
    /**
     * When non-null, receives every forwarded call; keys are the method name plus its JVM
     * descriptor, such as "set.(Ljava/lang/String;)V".
     */
    public static volatile transient IncrementalChange $change;

    /**
     * Maps each lowercased option name to its lowercased value; null before the first set and
     * again after clear.
     */
    private static Map table;

    private Options() {
        initDefault();
    }

    /**
     * Adds to the existing table without clearing it, so earlier options survive unless a token
     * names them again.
     */
    public static void refresh() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("refresh.()V", new Object[0]);
            return;
        }
        String str = System.getProperty("dnsjava.options");
        if (str == null) {
            return;
        }
        // StringTokenizer returns no empty tokens, so ",,verbose," yields only "verbose".
        StringTokenizer st = new StringTokenizer(str, ",");
        while (st.hasMoreTokens()) {
            String option = st.nextToken();
            // Splits at the first '=' only: "verbose,mtu=1400" stores verbose as "true" and mtu as
            // "1400", "a=b=c" gives key "a" with value "b=c", and "mtu=" stores an empty value.
            int index = option.indexOf('=');
            if (index == -1) {
                set(option);
            } else {
                String key = option.substring(0, index);
                String value = option.substring(index + 1);
                set(key, value);
            }
        }
    }

    public static void clear() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("clear.()V", new Object[0]);
            return;
        }
        // Dropping the map returns every reader to its null-table result, and the next set
        // allocates a fresh one.
        table = null;
    }

    public static void set(String option) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("set.(Ljava/lang/String;)V", new Object[]{option});
            return;
        }
        if (table == null) {
            table = new HashMap();
        }
        // A repeated name overwrites the earlier value; a null option throws NullPointerException
        // from toLowerCase.
        table.put(option.toLowerCase(), "true");
    }

    public static void set(String option, String value) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("set.(Ljava/lang/String;Ljava/lang/String;)V", new Object[]{option, value});
            return;
        }
        if (table == null) {
            table = new HashMap();
        }
        // The value is lowercased too, so set("x", "ABC") makes value("X") return "abc"; a null
        // value throws before anything is stored.
        table.put(option.toLowerCase(), value.toLowerCase());
    }

    public static void unset(String option) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("unset.(Ljava/lang/String;)V", new Object[]{option});
            return;
        }
        if (table != null) {
            table.remove(option.toLowerCase());
        }
    }

    public static boolean check(String option) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (Boolean) localIncrementalChange._access$dispatch("check.(Ljava/lang/String;)Z", new Object[]{option});
        }
        if (table == null) {
            return false;
        }
        // Tests presence only: after set("edns", "false"), check("edns") is still true, since
        // stored values are never null.
        return table.get(option.toLowerCase()) != null;
    }

    public static String value(String option) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("value.(Ljava/lang/String;)Ljava/lang/String;", new Object[]{option});
        }
        if (table == null) {
            return null;
        }
        return (String) table.get(option.toLowerCase());
    }

    public static int intValue(String key) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange._access$dispatch("intValue.(Ljava/lang/String;)I", new Object[]{key})).intValue();
        }
        String s = value(key);
        if (s != null) {
            try {
                // Only results above zero are returned: "1400" gives 1400, while "0", "-3", "abc",
                // an out-of-range number or an unset name all end at -1.
                int i = Integer.parseInt(s);
                if (i > 0) {
                    return i;
                }
            } catch (NumberFormatException e) {
            }
        }
        return -1;
    }

    // Used by Instant Run to re-run a hot-swapped constructor.
    Options(Object[] args,
            InstantReloadException exception) {
        initFromArgs(args, exception);
    }

    // Instant Run entry point for calling superclass methods from hot-swapped code.
    public static Object access$super(Options options, String methodKey, Object... args) {
        try {
            // Compares only methodKey.hashCode() against the constants, unboxes args through
            // Number, and calls one super$ helper; void calls return null and primitive results
            // come back boxed.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    return options.super$toString();
                case -1600833221:
                    options.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    return null;
                case -1554832987:
                    options.super$finalize();
                    return null;
                case -1166127280:
                    options.super$notify();
                    return null;
                case -1021472056:
                    options.super$wait(((Number) args[0]).longValue());
                    return null;
                case -712101345:
                    options.super$notifyAll();
                    return null;
                case 201261558:
                    return options.super$getClass();
                case 244142972:
                    options.super$wait();
                    return null;
                case 1403628309:
                    return Integer.valueOf(options.super$hashCode());
                case 1814730534:
                    return Boolean.valueOf(options.super$equals(args[0]));
                case 2025021518:
                    return options.super$clone();
                default:
                    // An unmatched key fails with the key, its hash and the class path in the
                    // message.
                    throw new InstantReloadException(
                            String.format(
                                    "String switch could not find '%s' with hashcode %s in %s",
                                    new Object[] { methodKey, Integer.valueOf(methodKey.hashCode()),
                                            "dlxx/framework/suger/http/xmpp/org/xbill/DNS/Options" }));
            }
        } catch (Throwable thrown) {
            // Checked exceptions from wait, finalize or clone leave unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    private void initDefault() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The one-element array holds itself as its only element and goes to the init$args
            // dispatch, whose returned array then drives initFromArgs; with $change null neither
            // dispatch runs.
            Object[] args = new Object[1];
            args[0] = args;
            initFromArgs((Object[]) localIncrementalChange._access$dispatch(
                    "init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch(
                    "init$body.(Ldlxx/framework/suger/http/xmpp/org/xbill/DNS/Options;)V",
                    new Object[]{this});
        }
    }

    // Selects the constructor body to run from the key in args[0].
    private void initFromArgs(Object[] args, InstantReloadException exception) {
        // args[0] must be a String: any other type throws ClassCastException, and null throws
        // NullPointerException at hashCode.
        String str = (String) args[0];
        // One hash reruns initDefault, the other returns with nothing more to do, and every other
        // hash reaches the exception below.
        switch (str.hashCode()) {
            case 1685342812:
                initDefault();
                return;
            case -1968665286:
                return;
        }
        throw new InstantReloadException(
                String.format(
                        "String switch could not find '%s' with hashcode %s in %s",
                        new Object[] { str, Integer.valueOf(str.hashCode()),
                                "dlxx/framework/suger/http/xmpp/org/xbill/DNS/Options" }));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type where rethrow is called, so the cast lets a checked
        // throwable escape without a throws clause; the RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * The super$ helpers call Object's implementations directly, which access$super, being static,
     * could not do for another instance with the super keyword.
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
        return super.clone();
    }

    static {
        try {
            // System.getProperty can throw SecurityException; it is swallowed so the class still
            // loads, with the table left null.
            refresh();
        } catch (SecurityException localSecurityException) {
        }
    }
}
