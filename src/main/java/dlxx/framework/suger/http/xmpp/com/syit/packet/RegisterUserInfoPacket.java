/*
 * Builds an XMPP IQ packet of type SET that carries a user's registration details to the push
 * account on the configured XMPP host. The constructor fixes the type and recipient. Callers then
 * fill fields through setters, and getChildElementXML supplies channel, username and usertype as
 * child elements. Every method first checks the shared static $change hook. When the hook is set,
 * the call goes to it with a method descriptor and the arguments, and its result is returned
 * instead of the local body running. The other fields are only held and read back.
 */
package dlxx.framework.suger.http.xmpp.com.syit.packet;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.suger.http.connection.xmpp.model.UserType;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.IQ;
import dlxx.framework.suger.util.NetPlatHostAddress;

/** 
 * 功能：注册用户信息
 */

public class RegisterUserInfoPacket extends IQ{
	/**
	 * Static and volatile, so one non-null assignment reroutes every method of every instance at
	 * once. While it is null, each method runs its own body.
	 */
	public static volatile IncrementalChange $change;
	/**
	 * Enum form of the user type. It is separate from the String usertype field and is never
	 * written into the XML.
	 */
	private UserType userType;//注册终端用户类型
	private boolean isSuccessful;//是否注册成功
	private int flag;
	private long time;//时间
	private String username;//注册的用户名
	/**
	 * String user type that getChildElementXML writes as a usertype element. Setting only the enum
	 * userType leaves this null, so the element is absent.
	 */
	private String usertype;//注册的用户类型
	private String msgType;//消息类型
	private String replyPkid;//消息ID
	private String bodyType;//消息体类型
	private String  channel;//渠道 

	public String getChannel() {
    	IncrementalChange localIncrementalChange = $change;
    	// Forwarded calls pass this as the first array element so the hook acts on the right
    	// instance. The same pattern repeats in every method below.
    	if (localIncrementalChange != null)
    		return (String)localIncrementalChange.access$dispatch("getChannel.()Ljava/lang/String;", new Object[] { this });
    	return this.channel;
    }

    public void setChannel(String channel) {
    	IncrementalChange localIncrementalChange = $change;
    	if (localIncrementalChange != null) {
    		localIncrementalChange.access$dispatch("setChannel.(Ljava/lang/String;)V", new Object[] { this, channel });
    		return;
    	}
    	this.channel = channel;
    }

	public RegisterUserInfoPacket(){
		// Type and recipient are fixed here, so every new packet is a SET. With host value H, the
		// recipient reads push@H.
		super();
		//通知发送类型
				setType(IQ.Type.SET);

				//收件人
				setTo("push@"+NetPlatHostAddress.XMPP_SERVER_HOST);
				
	}

	@Override
	public String getChildElementXML() {
		IncrementalChange localIncrementalChange = $change;
		// When the hook is set, it produces the whole child XML string and none of the null checks
		// below run.
		if (localIncrementalChange != null) {
			return (String)localIncrementalChange.access$dispatch("getChildElementXML.()Ljava/lang/String;", new Object[] { this });
		}
		// Elements go out in a fixed order: channel, then username, then usertype. A null field is
		// skipped rather than written empty. With channel "web", username "u1" and usertype null,
		// the result is <channel>web</channel><username>u1</username>.
		StringBuilder buf = new StringBuilder();
		if (this.getChannel() != null) {
			buf.append("<channel>").append(this.getChannel().toString())
			.append("</channel>");
		}
		
		if (this.getUsername() != null) {
			buf.append("<username>").append(this.getUsername().toString())
					.append("</username>");
		}
		if (this.getUsertype() != null) {
			buf.append("<usertype>").append(this.getUsertype().toString())
					.append("</usertype>");
		}
		// If all three fields are null, this returns an empty string and the IQ carries no child
		// content from this class.
		return buf.toString();
	}

	public UserType getUserType() {
		IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null)
	    	return (UserType)localIncrementalChange.access$dispatch("getUserType.()Ldlxx/framework/suger/http/connection/xmpp/model/UserType;", new Object[] { this });
		return userType;
	}

	public void setUserType(UserType userType) {
		IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	    	localIncrementalChange.access$dispatch("setUserType.(Ldlxx/framework/suger/http/connection/xmpp/model/UserType;)V", new Object[] { this, userType });
	    	return;
	    }
		this.userType = userType;
	}

	public boolean isSuccessful() {
		IncrementalChange localIncrementalChange = $change;
		// The hook returns an Object, so the boolean is unboxed from a Boolean. The numeric
		// getters below cast to Number instead, which accepts any numeric wrapper the hook
		// returns.
		if (localIncrementalChange != null)
			return ((Boolean)localIncrementalChange.access$dispatch("isSuccessful.()Z", new Object[] { this })).booleanValue();
		return isSuccessful;
	}

	public void setSuccessful(boolean isSuccessful) {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
	    	// Primitive arguments are boxed so they fit the Object array passed to the hook.
	    	// setFlag and setTime do the same with Integer and Long.
	    	localIncrementalChange.access$dispatch("setSuccessful.(Z)V", new Object[] { this, new Boolean(isSuccessful) });
	    	return;
	    }
		this.isSuccessful = isSuccessful;
	}

	public String getUsername() {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null)
			return (String)localIncrementalChange.access$dispatch("getUsername.()Ljava/lang/String;", new Object[] { this });
		return username;
	}

	public void setUsername(String username) {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
	    	localIncrementalChange.access$dispatch("setUsername.(Ljava/lang/String;)V", new Object[] { this, username });
	    	return;
	    }
		this.username = username;
	}

	public int getFlag() {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null)
			return ((Number)localIncrementalChange.access$dispatch("getFlag.()I", new Object[] { this })).intValue();
		return flag;
	}

	public void setFlag(int flag) {
		IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	    	localIncrementalChange.access$dispatch("setFlag.(I)V", new Object[] { this, new Integer(flag) });
	    	return;
	    }
		this.flag = flag;
	}
	
	public long getTime() {
		IncrementalChange localIncrementalChange = $change;
		 if (localIncrementalChange != null)
		   return ((Number)localIncrementalChange.access$dispatch("getTime.()J", new Object[] { this })).longValue();
		return time;
	}

	public void setTime(long time) {
		IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	    	localIncrementalChange.access$dispatch("setTime.(J)V", new Object[] { this, new Long(time) });
	    	return;
	    }
		this.time = time;
	}

	@Override
	public String toString() {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null)
			return (String)localIncrementalChange.access$dispatch("toString.()Ljava/lang/String;", new Object[] { this });
		// Includes the enum userType but leaves out usertype, msgType, replyPkid and bodyType, so
		// those values do not show in text built from toString.
		return "RegisterUserInfoPacket [userType=" + this.userType
				+ ", isSuccessful=" + this.isSuccessful + ", flag=" + this.flag
				+ ", time=" + this.time + ", username=" + this.username
				+ ", channel=" + this.channel + "]";
	}
	public String getUsertype() {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null)
			return (String)localIncrementalChange.access$dispatch("getUsertype.()Ljava/lang/String;", new Object[] { this });
		return usertype;
	}

	public void setUsertype(String usertype) {
		IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	    	localIncrementalChange.access$dispatch("setUsertype.(Ljava/lang/String;)V", new Object[] { this, usertype });
	    	return;
	    }
		this.usertype = usertype;
	}
	
	/**
	 * msgType, replyPkid and bodyType are stored and returned exactly as set. Nothing in this
	 * class reads them, so they never reach the child XML.
	 */
	public String getMsgType() {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null)
			return (String)localIncrementalChange.access$dispatch("getMsgType.()Ljava/lang/String;", new Object[] { this });
		return msgType;
	}

	public void setMsgType(String msgType) {
		IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	    	localIncrementalChange.access$dispatch("setMsgType.(Ljava/lang/String;)V", new Object[] { this, msgType });
	    	return;
	    }
		this.msgType = msgType;
	}
	
	public String getReplyPkid() {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null)
			return (String)localIncrementalChange.access$dispatch("getReplyPkid.()Ljava/lang/String;", new Object[] { this });
		return replyPkid;
	}

	public void setReplyPkid(String replyPkid) {
		IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	    	localIncrementalChange.access$dispatch("setReplyPkid.(Ljava/lang/String;)V", new Object[] { this, replyPkid });
	    	return;
	    }
		this.replyPkid = replyPkid;
	}
	
	/**
	 * Like the two fields above, bodyType is plain storage whose only reader is this getter,
	 * unless the hook takes over.
	 */
	public String getBodyType() {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null)
			return (String)localIncrementalChange.access$dispatch("getBodyType.()Ljava/lang/String;", new Object[] { this });
		return bodyType;
	}

	/**
	 * A null argument is stored as is. None of these three setters affects the packet's XML.
	 */
	public void setBodyType(String bodyType) {
		IncrementalChange localIncrementalChange = $change;
	    if (localIncrementalChange != null) {
	    	localIncrementalChange.access$dispatch("setBodyType.(Ljava/lang/String;)V", new Object[] { this, bodyType });
	    	return;
	    }
		this.bodyType = bodyType;
	}
}
