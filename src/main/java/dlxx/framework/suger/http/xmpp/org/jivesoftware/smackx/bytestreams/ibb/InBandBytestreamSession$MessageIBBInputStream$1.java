/*
 * Listens on behalf of a MessageIBBInputStream for packets carrying an in-band bytestream data
 * extension and queues each usable extension on that stream's dataQueue. Unlike the IQ listener,
 * it sends no reply, keeps no sequence number and refuses nothing with an error; extensions whose
 * decoded data is null are simply dropped. The only state is the final reference to the enclosing
 * stream. When the IncrementalChange hook $change is set, the constructor and processPacket pass
 * their work to it instead.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.PacketListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.packet.DataPacketExtension;

public class InBandBytestreamSession$MessageIBBInputStream$1
  implements PacketListener
{
  /**
   * When non-null, each method hands its call to this hook through _access$dispatch and does not
   * run its own body.
   */
  public static volatile IncrementalChange $change;
  /**
   * Assigned first in the constructor, before any hook dispatch, so it is set on both paths.
   */
  public final InBandBytestreamSession.MessageIBBInputStream outer;

  public InBandBytestreamSession$MessageIBBInputStream$1(InBandBytestreamSession.MessageIBBInputStream paramMessageIBBInputStream)
  {
    IncrementalChange localIncrementalChange = $change;
    this.outer = paramMessageIBBInputStream;
    if (localIncrementalChange != null)
    {
      Object[] arrayOfObject = new Object[2];
      // Slot 0 refers to the array itself and slot 1 carries the stream, which is read back so the
      // hook can replace it.
      arrayOfObject[0] = arrayOfObject;
      arrayOfObject[1] = paramMessageIBBInputStream;
      localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamSession$MessageIBBInputStream;)Ljava/lang/Object;", arrayOfObject);
      paramMessageIBBInputStream = (InBandBytestreamSession.MessageIBBInputStream)arrayOfObject[1];
    }
    // No other field needs setting, so the hook's init body is the only step left when
    // dispatching.
    if (localIncrementalChange != null)
      localIncrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamSession$MessageIBBInputStream$1;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamSession$MessageIBBInputStream;)V", new Object[] { this, paramMessageIBBInputStream });
  }

  /**
   * Runs once for each delivered packet; it never replies, so the sender gets no acknowledgement
   * from here.
   */
  public void processPacket(Packet paramPacket)
  {
    IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null)
    {
      localIncrementalChange._access$dispatch("processPacket.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smack/packet/Packet;)V", new Object[] { this, paramPacket });
      return;
    }
    // Found by element name and IBB namespace; the cast expects a DataPacketExtension.
    DataPacketExtension localDataPacketExtension = (DataPacketExtension)paramPacket.getExtension("data", "http://jabber.org/protocol/ibb");
    // A null decode drops the packet silently, with no error sent and nothing queued.
    if (localDataPacketExtension.getDecodedData() == null)
      return;
    // With no sequence check, duplicates or out-of-order extensions are queued in arrival order.
    this.outer.dataQueue.offer(localDataPacketExtension);
  }

  /**
   * The name hash in element 0 selects the init path; any other hash throws
   * InstantReloadException.
   */
  InBandBytestreamSession$MessageIBBInputStream$1(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException)
  {
    switch (((String)paramArrayOfObject[0]).hashCode())
    {
    // This path leaves outer null.
    case -1968665286:
      this.outer = null;
      break;
    case -427276253:
      // same setup as the public constructor
      this.outer = (InBandBytestreamSession.MessageIBBInputStream)paramArrayOfObject[1];
      break;
    default:
      throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { paramArrayOfObject[0], Integer.valueOf(paramArrayOfObject[0].hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamSession$MessageIBBInputStream$1" }));
    }
  }

  /**
   * Same name-hash dispatch as in the other listeners: the hash picks a super$ wrapper, void calls
   * return null, and primitive results are boxed.
   */
  public static Object access$super(InBandBytestreamSession$MessageIBBInputStream$1 paramTarget, String paramString, Object... paramArrayOfObject)
  {
    try
    {
      Object localObject;
      switch (paramString.hashCode())
      {
      case -2128160755:
        localObject = paramTarget.super$toString();
        break;
      case -1600833221:
        paramTarget.super$wait(((Number)paramArrayOfObject[0]).longValue(), ((Number)paramArrayOfObject[1]).intValue());
        localObject = null;
        break;
      case -1554832987:
        paramTarget.super$finalize();
        localObject = null;
        break;
      case -1166127280:
        paramTarget.super$notify();
        localObject = null;
        break;
      case -1021472056:
        paramTarget.super$wait(((Number)paramArrayOfObject[0]).longValue());
        localObject = null;
        break;
      case -712101345:
        paramTarget.super$notifyAll();
        localObject = null;
        break;
      case 201261558:
        localObject = paramTarget.super$getClass();
        break;
      case 244142972:
        paramTarget.super$wait();
        localObject = null;
        break;
      case 1403628309:
      {
        int hashCode = paramTarget.super$hashCode();
        localObject = new Integer(hashCode);
        break;
      }
      case 1814730534:
      {
        boolean equals = paramTarget.super$equals(paramArrayOfObject[0]);
        localObject = new Boolean(equals);
        break;
      }
      case 2025021518:
        localObject = paramTarget.super$clone();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { paramString, Integer.valueOf(paramString.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamSession$MessageIBBInputStream$1" }));
      }
      return localObject;
    }
    catch (Throwable localThrowable)
    {
      // Any Throwable from the wrapped call is rethrown unchanged, checked or not.
      throw rethrow$(localThrowable);
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable paramThrowable) throws T
  {
    // The erased cast lets a checked throwable pass without a throws clause; the method never
    // returns normally.
    throw (T)paramThrowable;
  }

  /**
   * Each super$ wrapper calls the inherited Object method directly, so the static access$super can
   * reach it on a given instance.
   */
  private String super$toString()
  {
    return super.toString();
  }

  private void super$wait(long paramLong, int paramInt) throws InterruptedException
  {
    super.wait(paramLong, paramInt);
  }

  private void super$finalize() throws Throwable
  {
    super.finalize();
  }

  private void super$notify()
  {
    super.notify();
  }

  private void super$wait(long paramLong) throws InterruptedException
  {
    super.wait(paramLong);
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

  private boolean super$equals(Object paramObject)
  {
    return super.equals(paramObject);
  }

  private Object super$clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
