/*
 * Holds permission-name string constants in the nested class permission, and gives both the outer
 * class and the nested class the same hot-swap plumbing around the Instant Run runtime types. Each
 * public constructor calls init(). When the static $change field holds an IncrementalChange,
 * init() asks it for constructor arguments and then runs its body; when the field is null,
 * construction does nothing more. access$super lets that override reach Object's own methods
 * through the private super$ helpers. Any Throwable they raise leaves via rethrow$ without being
 * wrapped. The outer and nested classes each keep their own $change, so installing one affects
 * only that class.
 */
package dlxx.framework;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class Manifest {
  /**
   * Volatile, so an override installed by another thread is seen by the next construction; null
   * means construction runs with no override.
   */
  public static volatile IncrementalChange $change;

  public Manifest() {
    init();
  }

  /**
   * The exception parameter only gives this constructor a distinct signature; init(Object[], ...)
   * never reads it.
   */
  Manifest(Object[] args, InstantReloadException $anonymous) {
    init(args, $anonymous);
  }

  // Lets a hot-swapped override call the superclass methods, selected by the hash of their signature.
  public static Object access$super(Manifest manifest, String name, Object... args) {
    try {
      Object result;
      // Each case matches the hash of one method signature; a name whose hash matches no case ends
      // in the default branch.
      switch (name.hashCode()) {
        case -2128160755:
          result = manifest.super$toString();
          break;
        case -1600833221:
          manifest.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          manifest.super$finalize();
          result = null;
          break;
        case -1166127280:
          manifest.super$notify();
          result = null;
          break;
        case -1021472056:
          manifest.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case -712101345:
          manifest.super$notifyAll();
          result = null;
          break;
        case 201261558:
          result = manifest.super$getClass();
          break;
        case 244142972:
          manifest.super$wait();
          result = null;
          break;
        // Primitive results are boxed so every branch can return Object, while void methods return
        // null.
        case 1403628309: {
          int hashCode = manifest.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = manifest.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = manifest.super$clone();
          break;
        // Thrown inside the try, so the catch below receives it and rethrows the same
        // InstantReloadException unchanged.
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "dlxx/framework/Manifest"));
      }
      return result;
    } catch (Throwable undeclared$) {
      // Checked exceptions such as InterruptedException from wait pass out as they are, because
      // rethrow$ hides them from the compiler's checks.
      throw rethrow$(undeclared$);
    }
  }

  // Routes construction through a hot-swapped override when one is installed.
  private void init() {
    // Read once into a local so both checks below test the same object, even if the volatile field
    // changes in between.
    IncrementalChange change = $change;
    if(change != null) {
      Object[] args = new Object[1];
      // The array holds itself as its only element before it is handed to the dispatcher, whose
      // returned array drives init(Object[], ...).
      args[0] = args;
      init((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
    }
    if(change != null) {
      change._access$dispatch("init$body.(Ldlxx/framework/Manifest;)V", new Object[]{this});
    }
  }

  private void init(Object[] args, InstantReloadException $anonymous) {
    // The first element must be a String, or this cast throws ClassCastException before the switch
    // runs.
    String name = (String) args[0];
    switch (name.hashCode()) {
      case -1968665286:
        break;
      // Of the two recognised hashes, one does nothing and this one re-enters init(); any other
      // hash throws InstantReloadException.
      case 223024174:
        init();
        break;
      default:
        throw new InstantReloadException((String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name,String.valueOf(name.hashCode()),"dlxx/framework/Manifest"})));
    }
  }

  /**
   * Never returns: T is inferred as RuntimeException at the call site, so any Throwable, checked
   * or not, is thrown without a throws clause. The RuntimeException return type lets callers write
   * throw rethrow$(...), which ends the branch for the compiler.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Every constant here is a compile-time string; three name platform location permissions and
   * three name permissions under the dlxx.framework prefix.
   */
  public static final class permission {
    public static volatile IncrementalChange $change;

    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";

    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";

    public static final String ACCESS_LOCATION_EXTRA_COMMANDS = "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS";

    /**
     * The value is the app's package name joined to ".permission." and the constant name, and the
     * next two constants follow the same pattern.
     */
    public static final String ACCESS_DOWNLOAD_MANAGER_ADVANCED_SUGER = "dlxx.framework.permission.ACCESS_DOWNLOAD_MANAGER_ADVANCED_SUGER";

    public static final String ACCESS_DOWNLOAD_MANAGER_SUGER = "dlxx.framework.permission.ACCESS_DOWNLOAD_MANAGER_SUGER";

    public static final String SEND_DOWNLOAD_COMPLETED_INTENTS_SUGER = "dlxx.framework.permission.SEND_DOWNLOAD_COMPLETED_INTENTS_SUGER";

    public permission() {
      init();
    }

    permission(Object[] args, InstantReloadException $anonymous) {
      init(args, $anonymous);
    }

    // Lets a hot-swapped override call the superclass methods, selected by the hash of their signature.
    public static Object access$super(permission target, String name, Object... args) {
      // The switch and catch work exactly as in the outer access$super, but the error text names
      // Manifest$permission.
      try {
        Object result;
        switch (name.hashCode()) {
          case -2128160755:
            result = target.super$toString();
            break;
          case -1600833221:
            target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
            result = null;
            break;
          case -1554832987:
            target.super$finalize();
            result = null;
            break;
          case -1166127280:
            target.super$notify();
            result = null;
            break;
          case -1021472056:
            target.super$wait(((Number) args[0]).longValue());
            result = null;
            break;
          case -712101345:
            target.super$notifyAll();
            result = null;
            break;
          case 201261558:
            result = target.super$getClass();
            break;
          case 244142972:
            target.super$wait();
            result = null;
            break;
          case 1403628309: {
            int hashCode = target.super$hashCode();
            result = new Integer(hashCode);
            break;
          }
          case 1814730534: {
            boolean equals = target.super$equals(args[0]);
            result = new Boolean(equals);
            break;
          }
          case 2025021518:
            result = target.super$clone();
            break;
          default:
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "dlxx/framework/Manifest$permission"));
        }
        return result;
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    // Routes construction through a hot-swapped override when one is installed.
    private void init() {
      // Works the same way as the outer init(), except that its dispatch descriptors name
      // Manifest$permission.
      IncrementalChange change = $change;
      if(change != null) {
        Object[] args = new Object[1];
        args[0] = args;
        init((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
      }
      if(change != null) {
        change._access$dispatch("init$body.(Ldlxx/framework/Manifest$permission;)V", new Object[]{this});
      }
    }

    private void init(Object[] args, InstantReloadException $anonymous) {
      String name = (String) args[0];
      switch (name.hashCode()) {
        case -1968665286:
          break;
        // This hash differs from the outer class's re-entry case, so each class accepts only its
        // own constructor signature here.
        case -1661030925:
          init();
          break;
        default:
          throw new InstantReloadException((String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name,String.valueOf(name.hashCode()),"dlxx/framework/Manifest$permission"})));
      }
    }

    /**
     * Same unchecked rethrow as the outer class; the nested class needs its own copy because the
     * outer one is private.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }

    /**
     * The static access$super cannot write super.toString() itself, so these private instance
     * helpers call Object's implementations directly and skip any override.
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

    /**
     * permission does not implement Cloneable, so Object.clone throws CloneNotSupportedException
     * here; access$super passes that exception on unchanged.
     */
    private Object super$clone() throws CloneNotSupportedException {
      return super.clone();
    }
  }

  /**
   * The outer class keeps its own set of helpers, because the ones nested in permission are bound
   * to permission instances.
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

  /**
   * Manifest does not implement Cloneable either, so this call throws CloneNotSupportedException,
   * which reaches the caller through rethrow$.
   */
  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
