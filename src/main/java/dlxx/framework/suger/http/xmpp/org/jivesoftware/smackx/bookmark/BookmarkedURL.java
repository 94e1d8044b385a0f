/*
 * Holds one bookmarked web address with an optional display name, an RSS flag and a shared flag,
 * and reports the shared flag through SharedBookmark. Equality and hashing rest on the URL alone,
 * compared without regard to case, so the name and both flags never affect them. Every constructor
 * and method first reads the static $change. When it is set, the call goes to its _access$dispatch
 * with a signature string and the arguments, and that result is returned instead of running the
 * local body. The access$super and super$ methods let that replacement reach the Object methods of
 * an instance.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bookmark;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BookmarkedURL
        implements SharedBookmark
{
    /**
     * Shared by all instances and volatile, so each call reads the latest value; null means the
     * bodies below run as written.
     */
    public static volatile IncrementalChange $change;
    private String name;
    /**
     * Set only in the constructors, and the sole input to equals and hashCode.
     */
    private String URL;
    private boolean isRss;
    private boolean isShared;

    /**
     * Leaves name null and both flags false.
     */
    public BookmarkedURL(String URL)
    {
    	 super();
        // init$args may rewrite the argument array, so URL is read back from slot 1 before
        // init$body is dispatched. When $change is set, this constructor returns before the
        // assignment below.
        IncrementalChange change = $change; if (change != null) { Object[] args = new Object[2];args[0] = args;args[1] = URL;change._access$dispatch("init$args.([Ljava/lang/Object;Ljava/lang/String;)Ljava/lang/Object;", args);URL = ((String)args[1]); } else {  }if (change != null) { change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bookmark/BookmarkedURL;Ljava/lang/String;)V", new Object[] { this, URL }); return;
      }
      this.URL = URL;
    }

    public BookmarkedURL(String URL, String name, boolean isRss)
    {
        // Same two-step hand-off as the one-argument constructor. The boolean is boxed for the
        // array and unboxed back from slot 3.
        IncrementalChange change = $change; if (change != null) { Object[] args = new Object[4];args[0] = args;args[1] = URL;args[2] = name;args[3] = new Boolean(isRss);change._access$dispatch("init$args.([Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;Z)Ljava/lang/Object;", args);URL = ((String)args[1]);name = ((String)args[2]);isRss = ((Boolean)args[3]); } else {  }if (change != null) { change._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bookmark/BookmarkedURL;Ljava/lang/String;Ljava/lang/String;Z)V", new Object[] { this, URL, name, new Boolean(isRss) }); return;
      }
      this.URL = URL;
      this.name = name;
      this.isRss = isRss;
    }

    public String getName()
    {
      IncrementalChange change = $change; if (change != null) return (String)change._access$dispatch("getName.()Ljava/lang/String;", new Object[] { this });

      return this.name;
    }

    public void setName(String name)
    {
      IncrementalChange change = $change; if (change != null) { change._access$dispatch("setName.(Ljava/lang/String;)V", new Object[] { this, name }); return;
      }
      this.name = name;
    }

    public String getURL()
    {
      IncrementalChange change = $change; if (change != null) return (String)change._access$dispatch("getURL.()Ljava/lang/String;", new Object[] { this });

      return this.URL;
    }

    public void setRss(boolean isRss)
    {
      IncrementalChange change = $change; if (change != null) { change._access$dispatch("setRss.(Z)V", new Object[] { this, new Boolean(isRss) }); return;
      }
      this.isRss = isRss;
    }

    public boolean isRss()
    {
      IncrementalChange change = $change; if (change != null) return ((Boolean)change._access$dispatch("isRss.()Z", new Object[] { this })).booleanValue();

      return this.isRss;
    }

    @Override
    public boolean equals(Object obj)
    {
      IncrementalChange change = $change; if (change != null) return ((Boolean)change._access$dispatch("equals.(Ljava/lang/Object;)Z", new Object[] { this, obj })).booleanValue();

      // Any object that is not a BookmarkedURL, null included, is unequal.
      if ((obj instanceof BookmarkedURL)) {
        BookmarkedURL item = (BookmarkedURL)obj;
        return item.getURL().equalsIgnoreCase(this.URL);
      }
      return false;
    }

    @Override
    public int hashCode()
    {
      IncrementalChange change = $change; if (change != null) return ((Number)change._access$dispatch("hashCode.()I", new Object[] { this })).intValue();

      // Each URL character is case-folded, so URLs that are equal ignoring case hash alike.
      int h = 0;
      // A null URL hashes to 0, the same as an empty one.
      if (this.URL != null) {
        for (int i = 0; i < this.URL.length(); i++) {
          // Folding each char to upper and then to lower matches how String.equalsIgnoreCase
          // compares chars. For "Ab" and "aB", h becomes 97 and then 31*97+98 = 3105 for both.
          h = 31 * h + Character.toLowerCase(Character.toUpperCase(this.URL.charAt(i)));
        }
      }
      return h;
    }

    public void setShared(boolean isShared)
    {
      IncrementalChange change = $change; if (change != null) { change._access$dispatch("setShared.(Z)V", new Object[] { this, new Boolean(isShared) }); return;
      }
      this.isShared = isShared;
    }

    @Override
    public boolean isShared()
    {
      IncrementalChange change = $change; if (change != null) return ((Boolean)change._access$dispatch("isShared.()Z", new Object[] { this })).booleanValue();

      return this.isShared;
    }

    // Lets a swapped-in class call the Object methods of this instance.
    public static Object access$super(BookmarkedURL url, String s, Object... os)
    {
      try {
        Object o;
        // The hash of the requested name picks which Object method to run. Arguments are unboxed
        // from os by position, and void methods yield null.
        switch (s.hashCode()) {
          case -2128160755:
            o = url.super$toString();
            break;
          case -1600833221:
            url.super$wait(((Number)os[0]).longValue(), ((Number)os[1]).intValue());
            o = null;
            break;
          case -1554832987:
            url.super$finalize();
            o = null;
            break;
          case -1166127280:
            url.super$notify();
            o = null;
            break;
          case -1021472056:
            url.super$wait(((Number)os[0]).longValue());
            o = null;
            break;
          case -712101345:
            url.super$notifyAll();
            o = null;
            break;
          case 201261558:
            o = url.super$getClass();
            break;
          case 244142972:
            url.super$wait();
            o = null;
            break;
          // Primitive results are boxed so every branch leaves an Object in o.
          case 1403628309: {
            int hashCode = url.super$hashCode();
            o = new Integer(hashCode);
            break;
          }
          case 1814730534: {
            boolean equals = url.super$equals(os[0]);
            o = new Boolean(equals);
            break;
          }
          case 2025021518:
            o = url.super$clone();
            break;
          default:
            // An unmatched name fails with an exception naming the string, its hash and this
            // class.
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                    s, Integer.valueOf(s.hashCode()),
                    "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bookmark/BookmarkedURL"));
        }
        return o;
      } catch (Throwable undeclared$) {
        // Checked exceptions from wait, finalize or clone pass out unwrapped instead of being
        // wrapped.
        throw rethrow$(undeclared$);
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
      // The unchecked cast lets thrown leave as-is. The RuntimeException return type lets callers
      // write throw rethrow$(...) so the compiler sees the branch end.
      throw (T)thrown;
    }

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

    /**
     * Object's identity hash, not the case-folded URL hash computed above.
     */
    private int super$hashCode()
    {
      return super.hashCode();
    }

    /**
     * Object's reference equality, unlike the URL comparison in equals above.
     */
    private boolean super$equals(Object other)
    {
      return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException
    {
      return super.clone();
    }
  }
