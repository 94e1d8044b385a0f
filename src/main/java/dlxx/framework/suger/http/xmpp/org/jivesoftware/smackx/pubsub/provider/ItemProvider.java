/*
 * Parses a pubsub item element into an Item. parseExtension reads the id and node attributes, then
 * looks at the first event after the start tag. An end tag gives a bare Item; otherwise the first
 * child names the payload. If ProviderManager has a provider for that child, parsing goes to
 * PacketParserUtils and the result is wrapped in a PayloadItem. If not, the whole body up to the
 * item's end tag is rebuilt as XML text inside a SimplePayload, with escapeXml applied to text and
 * attribute values. The other members are the same Instant Run plumbing driven by the static
 * $change hook.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.provider;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.PacketExtensionProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.ProviderManager;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.PacketParserUtils;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.Item;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.PayloadItem;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.SimplePayload;

import org.xmlpull.v1.XmlPullParser;

public class ItemProvider
  implements PacketExtensionProvider
{
  /**
   * When non-null, parseExtension and the constructors hand their work to this hook instead of
   * running their own bodies.
   */
  public static volatile IncrementalChange $change;

  public PacketExtension parseExtension(XmlPullParser parser)
    throws Exception
  {
	  IncrementalChange localIncrementalChange = $change;
	  if (localIncrementalChange != null) {
	    return (PacketExtension)localIncrementalChange._access$dispatch("parseExtension.(Lorg/xmlpull/v1/XmlPullParser;)Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/PacketExtension;", new Object[] { this, parser });
	  }
    Item item = null;
    // The parser must be positioned on the item start tag. Attributes are read there, and its name
    // is kept as elem so the matching end tag can be found later.
    String id = parser.getAttributeValue(null, "id");
    String node = parser.getAttributeValue(null, "node");

    String elem = parser.getName();
    // Event 3 is XmlPullParser.END_TAG, so an item with nothing between its tags, such as <item
    // id='a'/>, becomes a plain Item with no payload. Otherwise the parser is taken to be on the
    // payload's start tag.
    int eventType = parser.next();
    if (eventType == 3)
    {
      item = new Item(id, node);
    }
    else
    {
      String payloadElemName = parser.getName();
      String payloadNS = parser.getNamespace();
      // The lookup uses the payload's element name and namespace. Here the returned object is only
      // tested against null.
      Object payloadExtProvider = ProviderManager.getInstance().getExtensionProvider(payloadElemName, payloadNS);

      if (payloadExtProvider == null)
      {
        boolean done2 = false;
        boolean isEmptyElement = false;

        // No provider registered: keep the payload as raw XML text
        StringBuilder payloadBuilder = new StringBuilder();
        // Walks events until the END_TAG whose name equals elem, appending each START_TAG, END_TAG
        // and TEXT (event 4) to the builder. The item's own end tag is not copied. The loop begins
        // on the payload start tag that next() already reached, so that tag is written first.
        while (!done2)
        {
          if ((eventType == 3) && (parser.getName().equals(elem)))
          {
            done2 = true;
            continue;
          }
          if (parser.getEventType() == 2)
          {
            payloadBuilder.append("<").append(parser.getName());
            // xmlns is written only on tags named like the payload, and only for a non-empty
            // namespace. For <data xmlns='urn:x'> the text therefore starts <data xmlns="urn:x",
            // while deeper tags get no xmlns.
            if ((parser.getName().equals(payloadElemName)) && (payloadNS.length() > 0))
            {
              payloadBuilder.append(" xmlns=\"").append(payloadNS).append("\"");
            }

            int cnt = parser.getAttributeCount();
            for (int i = 0; i < cnt; i++)
            {
              payloadBuilder.append(" ").append(parser.getAttributeName(i)).append("=\"").append(escapeXml(parser.getAttributeValue(i))).append("\"");
            }

            // A self-closing tag is written ending in />. The flag then makes the END_TAG event
            // that the parser still reports for it add nothing, so <x/> stays "<x/>" instead of
            // becoming "<x/></x>".
            if (parser.isEmptyElementTag())
            {
              isEmptyElement = true;
              payloadBuilder.append("/>");
            }
            else
            {
              payloadBuilder.append(">");
            }
          }
          else
          {
            if (parser.getEventType() == 3)
            {
              if (isEmptyElement)
              {
                isEmptyElement = false;
              }
              else
              {
                payloadBuilder.append("</").append(parser.getName()).append(">");
              }
            }
            else if (parser.getEventType() == 4)
              payloadBuilder.append(escapeXml(parser.getText()));
          }
          // Fetching the next event only at the bottom keeps eventType in step with the parser for
          // the end check at the top.
          eventType = parser.next();
        }
        item = new PayloadItem(id, node, new SimplePayload(payloadElemName, payloadNS, payloadBuilder.toString()));
      }
      else
      {
        // With a registered provider, the parser is handed over at the payload start tag, and the
        // item holds the parsed extension instead of raw text.
        PacketExtension payloadExt = PacketParserUtils.parsePacketExtension(payloadElemName, payloadNS, parser);
        item = new PayloadItem(id, node, payloadExt);
      }
    }
    // Returns a plain Item, a PayloadItem holding SimplePayload text, or a PayloadItem holding a
    // parsed extension.
    return item;
  }

  /**
   * As in the other providers, init$0 acts only when $change is set.
   */
  public ItemProvider () {
	  init$0();
  }

  ItemProvider (Object[] args, InstantReloadException e) {
	  init$1(args, e);
  }

  // Instant Run hook: forwards super calls selected by the hash of their signature
  public static Object access$super(ItemProvider provider, String name, Object... args)
  {
    try
    {
      Object result;
      // Uses the same hash dispatch as the other providers but has no parseExtension case. This
      // class implements that method itself, so there is no inherited version to reach.
      switch (name.hashCode())
      {
        case -2128160755:
          result = provider.super$toString();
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
                  "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/provider/ItemProvider"));
      }
      return result;
    }
    catch (Throwable thrown)
    {
      // Rethrows the original throwable unwrapped, whether it is checked or not.
      throw rethrow$(thrown);
    }
  }

  /**
   * Asks the hook for constructor arguments, passes them to init$1, then lets the hook run the
   * constructor body. Nothing happens when $change is null.
   */
  private void init$0() {
	  IncrementalChange localIncrementalChange = $change;
	  if (localIncrementalChange != null) {
	    Object[] args = new Object[1];
	    args[0] = args;
	    init$1((Object[])localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
	  }
	  if (localIncrementalChange != null) {
	    localIncrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/provider/ItemProvider;)V", new Object[] { this });
	  }
  }

  /**
   * One hashed name needs no work, another runs init$0, and any other throws
   * InstantReloadException naming the string and its hash.
   */
  private void init$1(Object[] args, InstantReloadException e) {
	  String name = (String)args[0];
	  switch (name.hashCode())
	  {
	    case -1968665286:
	      break;
	    case -1224210084:
	      init$0();
	      break;
	    default:
	      throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
	              name, Integer.valueOf(name.hashCode()),
	              "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/provider/ItemProvider"));
	  }
  }

  // Escapes text so it can be written back into XML content or a quoted attribute
  private static String escapeXml(String text) {
	  // & must be replaced first; otherwise the & of each new entity would be escaped again, so
	  // that with & last, < would end up as &amp;lt;. Apostrophes are left as they are, which fits
	  // the double-quoted attributes written above. A null text throws NullPointerException.
	  return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  // Lets a checked throwable pass through without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	  // The unchecked cast is erased, so no ClassCastException occurs and the throwable propagates
	  // as it is.
	  throw (T)thrown;
  }

  /**
   * These helpers give access$super a direct route to Object's own implementations, since this
   * class extends nothing else.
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
