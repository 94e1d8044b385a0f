/*
 * Listens on behalf of an IQIBBInputStream for IQ packets carrying an in-band bytestream data
 * extension. A repeated or out-of-order sequence number gets an unexpected_request error and
 * undecodable data gets bad_request; otherwise the extension is queued on the stream's dataQueue
 * and a result IQ is sent back. Only lastSequence is kept between calls: it starts at -1 and
 * returns to -1 after 65535, so numbering can restart at 0. When the IncrementalChange hook
 * $change is set, the constructor and processPacket pass their work to it instead.
 */
package dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.PacketListener;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Packet;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.XMPPError;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smackx.bytestreams.ibb.packet.DataPacketExtension;

public class InBandBytestreamSession$IQIBBInputStream$1
  implements PacketListener
{
  /**
   * Read once at the start of each method; when non-null, that method delegates through
   * _access$dispatch and skips its own body.
   */
  public static volatile IncrementalChange $change;
  public final InBandBytestreamSession.IQIBBInputStream outer;
  /**
   * Highest sequence number accepted so far, or -1 before the first packet and after a wrap; an
   * incoming seq must be strictly greater.
   */
  private long lastSequence;

  public InBandBytestreamSession$IQIBBInputStream$1(InBandBytestreamSession.IQIBBInputStream arg)
  {
    IncrementalChange localIncrementalChange = $change;
    // Assigned before any dispatch, so outer is set whether or not the hook takes over.
    this.outer = arg;
    if (localIncrementalChange != null)
    {
      Object[] arrayOfObject = new Object[2];
      // Slot 0 holds the array itself and slot 1 the argument, which is read back afterwards, so
      // the hook can substitute a different stream.
      arrayOfObject[0] = arrayOfObject;
      arrayOfObject[1] = arg;
      localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamSession$IQIBBInputStream;)Ljava/lang/Object;", arrayOfObject);
      arg = (InBandBytestreamSession.IQIBBInputStream)arrayOfObject[1];
    }
    // When dispatching, the init body goes to the hook and the assignment below is not reached.
    if (localIncrementalChange != null)
    {
      localIncrementalChange._access$dispatch("init$body.(Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamSession$IQIBBInputStream$1;Ldlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamSession$IQIBBInputStream;)V", new Object[] { this, arg });
      return;
    }
    // Starting at -1 lets the first packet, seq 0, pass the check, since 0 <= -1 is false.
    this.lastSequence = -1L;
  }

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
    IQ localIQ;
    // With lastSequence 4, an incoming seq of 3 or 4 is refused and nothing is queued, while seq 5
    // goes on; a refusal leaves lastSequence unchanged, so a later correct packet is still
    // accepted.
    if (localDataPacketExtension.getSeq() <= this.lastSequence)
    {
      localIQ = IQ.createErrorResponse((IQ)paramPacket, new XMPPError(XMPPError.Condition.unexpected_request));
      InBandBytestreamSession.getConnection(this.outer.session).sendPacket(localIQ);
      return;
    }
    // Checked after the sequence test, so a duplicate with bad data gets unexpected_request, not
    // bad_request.
    if (localDataPacketExtension.getDecodedData() == null)
    {
      localIQ = IQ.createErrorResponse((IQ)paramPacket, new XMPPError(XMPPError.Condition.bad_request));
      InBandBytestreamSession.getConnection(this.outer.session).sendPacket(localIQ);
      return;
    }
    // The data is queued before the acknowledgement goes out.
    this.outer.dataQueue.offer(localDataPacketExtension);
    localIQ = IQ.createResultIQ((IQ)paramPacket);
    InBandBytestreamSession.getConnection(this.outer.session).sendPacket(localIQ);
    // Recorded only after the queue and reply, so refused packets never move the expected sequence
    // forward.
    this.lastSequence = localDataPacketExtension.getSeq();
    // After seq 65535 is accepted, lastSequence drops to -1, so a following seq 0 passes 0 > -1;
    // without this reset, seq 0 would be refused as a repeat.
    if (this.lastSequence == 65535L)
      this.lastSequence = -1L;
  }

  /**
   * The name hash in element 0 picks one of two init paths; an unknown hash throws
   * InstantReloadException.
   */
  InBandBytestreamSession$IQIBBInputStream$1(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException)
  {
    switch (((String)paramArrayOfObject[0]).hashCode())
    {
    // This path leaves outer null and lastSequence at its default 0.
    case -1968665286:
      this.outer = null;
      break;
    case 1772841833:
      // same setup as the public constructor
      this.outer = (InBandBytestreamSession.IQIBBInputStream)paramArrayOfObject[1];
      this.lastSequence = -1L;
      break;
    default:
      throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { paramArrayOfObject[0], Integer.valueOf(paramArrayOfObject[0].hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamSession$IQIBBInputStream$1" }));
    }
  }

  /**
   * Same name-hash dispatch to Object methods as in InBandBytestreamSession$1, with any Throwable
   * rethrown unchanged.
   */
  public static Object access$super(InBandBytestreamSession$IQIBBInputStream$1 paramTarget, String paramString, Object... paramArrayOfObject)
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
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { paramString, Integer.valueOf(paramString.hashCode()), "dlxx/framework/suger/http/xmpp/org/jivesoftware/smackx/bytestreams/ibb/InBandBytestreamSession$IQIBBInputStream$1" }));
      }
      return localObject;
    }
    catch (Throwable localThrowable)
    {
      throw rethrow$(localThrowable);
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }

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
