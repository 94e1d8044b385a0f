/*
 * Parses a pubsub IQ child element into a PubSub packet. parseIQ takes the namespace of the
 * starting element and maps it to a PubSubNamespace. It then reads events until the closing pubsub
 * tag, passing each start tag to PacketParserUtils under that same namespace and adding every
 * non-null result as an extension. The class keeps no state of its own besides the static $change
 * hook, through which the Android Instant Run runtime can take over parseIQ and construction.
 * access$super and the super$ helpers expose the Object methods to that runtime.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.provider;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.PacketExtension;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.provider.IQProvider;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.util.PacketParserUtils;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.PubSub;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.pubsub.packet.PubSubNamespace;

import org.xmlpull.v1.XmlPullParser;

public class PubSubProvider
  implements IQProvider
{
  /**
   * A non-null value takes over parseIQ and the constructors. Each method reads it once, so one
   * call sees one consistent value.
   */
  public static volatile IncrementalChange $change;

  public IQ parseIQ(XmlPullParser parser)
    throws Exception
  {
	  IncrementalChange localIncrementalChange = $change;
	  if (localIncrementalChange != null) {
	    // The hook receives this and the parser, and its result is cast to IQ.
	    return (IQ)localIncrementalChange._access$dispatch("parseIQ.(Lorg/xmlpull/v1/XmlPullParser;)Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/IQ;", new Object[] { this, parser });
	  }
    PubSub pubSub = new PubSub();
    boolean done = false;
    // The namespace is read before advancing, so the parser must sit on the pubsub start tag. That
    // same namespace is then used for every child, whatever namespace the child declares.
    String namespace = parser.getNamespace();
    pubSub.setPubSubNamespace(PubSubNamespace.valueOfFromXmlns(namespace));

    // Event 2 is START_TAG and 3 is END_TAG. Only an END_TAG named pubsub ends the loop; text and
    // other end tags are skipped.
    while (!done) {
      int eventType = parser.next();
      if (eventType == 2) {
        PacketExtension packetExtension = PacketParserUtils.parsePacketExtension(parser.getName(), namespace, parser);
        // A null result from parsePacketExtension is dropped instead of being added to the packet.
        if (packetExtension != null)
          pubSub.addExtension(packetExtension);
      }
      else if ((eventType == 3) && (parser.getName().equals("pubsub")))
      {
        done = true;
      }
    }
    // The PubSub always has its namespace set, and it carries no extensions when the pubsub
    // element has no children.
    return pubSub;
  }

  /**
   * Runs init$0, which does nothing unless a $change hook is installed.
   */
  public PubSubProvider () {
	  init$0();
  }

  PubSubProvider (Object[] args, InstantReloadException e) {
	  init$1(args, e);
  }

  // Instant Run hook: forwards super calls selected by the hash of their signature
  public static Object access$super(PubSubProvider provider, String name, Object... args)
  {
    try
    {
      Object result;
      // Dispatches on the hash of name alone to a super$ helper, boxing primitive results and
      // returning null for void calls. An unknown hash throws InstantReloadException.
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
                  "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/provider/PubSubProvider"));
      }
      return result;
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }

  /**
   * With a hook installed, this gets constructor arguments from the hook, runs init$1 with them,
   * then has the hook run the constructor body for this instance.
   */
  private void init$0() {
	  IncrementalChange localIncrementalChange = $change;
	  if (localIncrementalChange != null) {
	    Object[] args = new Object[1];
	    args[0] = args;
	    init$1((Object[])localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
	  }
	  if (localIncrementalChange != null) {
	    localIncrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/provider/PubSubProvider;)V", new Object[] { this });
	  }
  }

  /**
   * Accepts two hashed names, one doing nothing and one running init$0, and throws
   * InstantReloadException for any other.
   */
  private void init$1(Object[] args, InstantReloadException e) {
	  String name = (String)args[0];
	  switch (name.hashCode())
	  {
	    case -1968665286:
	      break;
	    case -1090481140:
	      init$0();
	      break;
	    default:
	      throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
	              name, Integer.valueOf(name.hashCode()),
	              "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/pubsub/provider/PubSubProvider"));
	  }
  }

  // Lets a checked throwable pass through without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	  // The erased cast means the original throwable, even a checked one, is thrown without
	  // wrapping.
	  throw (T)thrown;
  }

  /**
   * Like the helpers after it, this calls Object's version directly so access$super can reach it.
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
