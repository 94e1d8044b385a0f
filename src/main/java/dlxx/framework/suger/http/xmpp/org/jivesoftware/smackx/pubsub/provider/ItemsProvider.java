package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.provider;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.ItemsExtension;

import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * Builds an items extension from an embedded element whose child extensions the base provider has
 * already parsed.
 */
public class ItemsProvider extends
    EmbeddedExtensionProvider
{
  public static volatile IncrementalChange $change;

  @SuppressWarnings("unchecked")
  @Override
  public PacketExtension createReturnExtension(String currentElement,
          String currentNamespace,
          Map<String,String> attributeMap,
          List<? extends PacketExtension> content)
  {
	  // $change is read once, so the null check and the dispatch see the same replacement.
	  IncrementalChange localIncrementalChange = $change;
	  if (localIncrementalChange != null) {
	    return (PacketExtension)localIncrementalChange._access$dispatch("createReturnExtension.(Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;Ljava/util/List;)Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/PacketExtension;", new Object[] { this, currentElement, currentNamespace, attributeMap, content });
	  }
    // The element type is always items; currentElement and currentNamespace are not used. The
    // content list is passed as is through a raw cast. A missing "node" attribute gives null when
    // the map has no such key.
    return new ItemsExtension(ItemsExtension.ItemsElementType.items,
            attributeMap.get("node"),
            (List)content);
  }

  public ItemsProvider () {
	  init$0();
  }

  /**
   * Reload entry point that runs init$1 on the dispatched arguments instead of the normal path.
   */
  ItemsProvider (Object[] args, InstantReloadException e) {
	  init$1(args, e);
  }

  // Instant Run hook: forwards super calls selected by the hash of their signature
  public static Object access$super(ItemsProvider provider, String name, Object... args)
  {
    try
    {
      Object result;
      switch (name.hashCode())
      {
        case -2128160755:
          result = provider.super$toString();
          break;
        case -1778725807:
          result = provider.super$parseExtension((XmlPullParser)args[0]);
          break;
        case -1600833221:
          provider.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          provider.super$finalize();
          result = null;
          break;
        case -1166127280:
          provider.super$notify();
          result = null;
          break;
        case -1021472056:
          provider.super$wait(((Number)args[0]).longValue());
          result = null;
          break;
        case -712101345:
          provider.super$notifyAll();
          result = null;
          break;
        case 201261558:
          result = provider.super$getClass();
          break;
        case 244142972:
          provider.super$wait();
          result = null;
          break;
        case 1403628309:
          result = new Integer(provider.super$hashCode());
          break;
        case 1814730534:
          result = new Boolean(provider.super$equals(args[0]));
          break;
        case 2025021518:
          result = provider.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                  name, Integer.valueOf(name.hashCode()),
                  "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/provider/ItemsProvider"));
      }
      // Void super calls return null, and int and boolean results come back boxed.
      return result;
    }
    catch (Throwable thrown)
    {
      // Rethrows without wrapping, so a checked exception from a super call reaches the caller
      // unchanged.
      throw rethrow$(thrown);
    }
  }

  private void init$0() {
	  IncrementalChange localIncrementalChange = $change;
	  if (localIncrementalChange != null) {
	    Object[] args = new Object[1];
	    // The array holds itself as its only element and is handed to the dispatcher as the
	    // argument list.
	    args[0] = args;
	    init$1((Object[])localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
	  }
	  if (localIncrementalChange != null) {
	    localIncrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/provider/ItemsProvider;)V", new Object[] { this });
	  }
  }

  private void init$1(Object[] args, InstantReloadException e) {
	  String name = (String)args[0];
	  // One known signature re-runs init$0 and the other needs nothing more. Any other name throws
	  // InstantReloadException.
	  switch (name.hashCode())
	  {
	    case 411191111:
	      init$0();
	      break;
	    case 1670635318:
	      break;
	    default:
	      throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
	              name, Integer.valueOf(name.hashCode()),
	              "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/provider/ItemsProvider"));
	  }
  }

  // Lets a checked throwable pass through without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	  throw (T)thrown;
  }

  private String super$toString() {
	  return super.toString();
  }

  private PacketExtension super$parseExtension(XmlPullParser parser) throws Exception {
	  return super.parseExtension(parser);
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

  private Class<?> super$getClass() {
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
