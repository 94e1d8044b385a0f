/*
 * Plays the device's default notification sound count times in sequence. Before starting the next
 * play, it waits for the current one to end or for a 5000 ms cap. The ringtone is looked up
 * through the base context of the owner's Cordova activity. While waiting, run sleeps in 100 ms
 * steps, blocking the calling thread for up to about 5000 ms per beep. As in its sibling tasks,
 * the static $change hook, when set, takes over the constructor and run, and access$super exposes
 * Object methods by name.
 */
package org.apache.cordova.dialogs;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * A task whose only effect is sound; it sends no plugin result.
 */
public class BeepRunnable implements Runnable {
    /**
     * Only owner.cordova is read, to reach the activity's base context.
     */
    public final Notification owner;
    /**
     * Number of beeps. Zero or a negative value plays nothing, because the loop condition fails at
     * once.
     */
    public final long count;

    /**
     * While null, run plays locally. Volatile, so a hook set elsewhere is seen on the next call.
     */
    public static volatile IncrementalChange $change;

    /**
     * Fields are set before the hook check. With a hook, count travels boxed as a Long and comes
     * back through Number.longValue before init$body.
     */
    public BeepRunnable(Notification new_owner, long new_count) {
        IncrementalChange change = $change;
        owner = new_owner;
        count = new_count;
        if (change != null) {
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = new_owner;
            args[2] = new Long(new_count);
            change._access$dispatch(
                    "init$args.([Ljava/lang/Object;Lorg/apache/cordova/dialogs/Notification;J)Ljava/lang/Object;",
                    args);
            new_owner = (Notification) args[1];
            new_count = ((Number) args[2]).longValue();
            change._access$dispatch(
                    "init$body.(Lorg/apache/cordova/dialogs/Notification$1;Lorg/apache/cordova/dialogs/Notification;J)V",
                    new Object[]{this, new_owner, new Long(new_count)});
        }
    }

    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch(
                    "run.()V",
                    new Object[]{this});
        } else {
            // This resolves the system's default notification sound rather than a sound chosen by
            // the plugin.
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone notif = RingtoneManager.getRingtone(owner.cordova.getActivity()
                    .getBaseContext(), notification);

            // RingtoneManager.getRingtone returns null when no ringtone can be made for the URI.
            // In that case, run returns without playing anything.
            if (notif != null) {
                for (long i = 0; i < count; ++i) {
                    notif.play();
                    // Each poll subtracts 100, so each beep waits at most 50 polls, about 5000 ms.
                    // A sound still playing after that does not stop the loop from calling play
                    // again.
                    long timeout = 5000; // Timeout maximum ms
                    while (notif.isPlaying() && timeout > 0) {
                        timeout = timeout - 100;
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            // The interrupt flag is restored, not swallowed, and the polling
                            // continues. Because Thread.sleep then throws immediately, the
                            // remaining polls run without pausing until timeout reaches 0 or
                            // playback ends.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        }
    }

    /**
     * Constructor used when upgrading with InstantRun.
     */
    BeepRunnable(Object[] args, InstantReloadException reloadException) throws InstantReloadException {
        // The hash code of the name in args[0] selects the case. One case leaves owner null and
        // count 0; the other reads args[1] and unboxes args[2] as a long. Unmatched names throw
        // InstantReloadException.
        String name = (String) args[0];
        switch (name.hashCode()) {
            case -1968665286:
                owner = null;
                count = 0L;
                break;
            case -1127641113:
                owner = (Notification) args[1];
                count = ((Number) args[2]).longValue();
                break;
            default:
                throw new InstantReloadException(
                        String.format("String switch could not find '%s' with hashcode %s in %s",
                                new Object[]{name, Integer.valueOf(name.hashCode()), "org/apache/cordova/dialogs/Notification$1"}));
        }
    }

    /**
     * Calls the Object method matched by the hash code of name. Arguments are unboxed through
     * Number, hashCode and equals results are boxed, and void methods give null. Unknown names
     * throw InstantReloadException.
     */
    public static Object access$super(BeepRunnable instance, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(
                            String.format("String switch could not find '%s' with hashcode %s in %s",
                                    new Object[]{name, Integer.valueOf(name.hashCode()), "org/apache/cordova/dialogs/Notification$1"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ passes every Throwable on as it is, including the InterruptedException that
            // wait can throw.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown undeclared. Callers write throw
     * rethrow$(...) only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each wrapper calls the Object implementation so that access$super can reach it by name.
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
}
