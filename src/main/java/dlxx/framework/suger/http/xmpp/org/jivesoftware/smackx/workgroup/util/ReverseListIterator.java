/*
 * Presents a ListIterator as a plain Iterator that yields elements from last to first. Setup first
 * winds the wrapped iterator past its final element. After that, hasNext, next and remove map onto
 * hasPrevious, previous and remove, so the wrapped iterator's cursor is the shared state and it
 * moves backward with each call. hasNext, next, remove and the setup method each first check the
 * static $change hook, and when it is set they hand the call to it by a signature string instead
 * of running their own body. The access$super and initFromArgs switches let that hook reach Object
 * methods and the constructor paths by signature hash, and unknown signatures raise
 * InstantReloadException.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.workgroup.util;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.Iterator;
import java.util.ListIterator;

public class ReverseListIterator<T>
  implements Iterator<T>
{
  // Instant Run hook; when set, calls are redirected to the patched class.
  public static volatile IncrementalChange $change;
  /**
   * The wrapped iterator and the only iteration state; any code advancing it through another
   * reference shifts what this iterator returns next.
   */
  private ListIterator<T> _i;
  
  public ReverseListIterator(ListIterator<T> iterator)
  {
    // Winding to the end happens once, here: for a three-element list the cursor ends after index
    // 2, so the first next returns index 2.
    initIterator(iterator);
  }
  
  public boolean hasNext()
  {
    IncrementalChange change = $change;
    if (change != null) {
      return ((Boolean)change._access$dispatch("hasNext.()Z", new Object[] { this })).booleanValue();
    }
    // True while an element lies before the cursor; an empty list gives false at once.
    return _i.hasPrevious();
  }
  
  public T next()
  {
    IncrementalChange change = $change;
    if (change != null) {
      return (T)change._access$dispatch("next.()Ljava/lang/Object;", new Object[] { this });
    }
    // Each call moves the cursor back one, so a list [a, b, c] comes out as c, b, a; past the
    // front, ListIterator throws NoSuchElementException.
    return _i.previous();
  }
  
  public void remove()
  {
    IncrementalChange change = $change;
    if (change != null)
    {
      change._access$dispatch("remove.()V", new Object[] { this });
      return;
    }
    // Removes the element last returned by next, because that was the wrapped iterator's last
    // previous; calling before next, or twice in a row, throws IllegalStateException as
    // ListIterator specifies.
    _i.remove();
  }
  
  /**
   * Hook-path constructor; all work is deferred to initFromArgs.
   */
  ReverseListIterator(Object[] args, InstantReloadException marker)
  {
    initFromArgs(args, marker);
  }
  
  // Dispatches a call on a superclass method, selected by the hash of its signature.
  public static Object access$super(ReverseListIterator iterator, String signature, Object... args)
  {
    try
    {
      Object result;
      // Signatures are matched by hashCode only; each case forwards to a super$ helper, primitive
      // results are boxed and void calls yield null.
      switch (signature.hashCode())
      {
        case -2128160755:
          result = iterator.super$toString();
          break;
        case -1600833221:
          iterator.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          iterator.super$finalize();
          result = null;
          break;
        case -1166127280:
          iterator.super$notify();
          result = null;
          break;
        case -1021472056:
          iterator.super$wait(((Number)args[0]).longValue());
          result = null;
          break;
        case -712101345:
          iterator.super$notifyAll();
          result = null;
          break;
        case 201261558:
          result = iterator.super$getClass();
          break;
        case 244142972:
          iterator.super$wait();
          result = null;
          break;
        case 1403628309:
        {
          int hashCode = iterator.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534:
        {
          boolean equals = iterator.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = iterator.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              signature, Integer.valueOf(signature.hashCode()),
              "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/util/ReverseListIterator"));
      }
      return result;
    }
    catch (Throwable undeclared)
    {
      // Checked exceptions from the helpers, such as InterruptedException from wait, leave
      // unwrapped.
      throw rethrow$(undeclared);
    }
  }
  
  private void initIterator(ListIterator<T> iterator)
  {
    IncrementalChange change = $change;
    if (change != null)
    {
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = arrayOfObject;
      arrayOfObject[1] = iterator;
      Object[] initArgs = (Object[])change._access$dispatch("init$args.([Ljava/lang/Object;Ljava/util/ListIterator;)Ljava/lang/Object;", arrayOfObject);
      // The iterator is read back from the array so the hook can substitute the argument before
      // the body runs.
      iterator = (ListIterator)arrayOfObject[1];
      initFromArgs(initArgs, null);
    }
    // With the hook set, the replacement body runs and the local wind-to-end loop is skipped.
    if (change != null)
    {
      change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/util/ReverseListIterator;Ljava/util/ListIterator;)V", new Object[] { this, iterator });
      return;
    }
    _i = iterator;
    // Move to the end so iteration can walk backwards.
    while (_i.hasNext()) {
      _i.next();
    }
  }
  
  // Selects the constructor body by the hash of the signature in args[0].
  private void initFromArgs(Object[] args, InstantReloadException marker)
  {
    // args[0] must be a String signature, otherwise the cast throws ClassCastException.
    String signature = (String)args[0];
    switch (signature.hashCode())
    {
      case -1968665286:
        // This signature performs no initialization.
        break;
      case 620545131:
        // This signature runs the normal setup with args[1] as the iterator.
        initIterator((ListIterator)args[1]);
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            signature, Integer.valueOf(signature.hashCode()),
            "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/workgroup/util/ReverseListIterator"));
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <E extends Throwable> RuntimeException rethrow$(Throwable thrown) throws E
  {
    // The cast is unchecked at runtime, so the throwable propagates unchanged and the declared
    // return value is never produced.
    throw (E)thrown;
  }
  
  /**
   * Each super$ helper exposes an inherited Object method so access$super can call that version.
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
