/*
 * Takes incoming XMPP message packets, drops those meant for another user, and filters duplicates
 * by pkid, first against an in-memory list and then against the database. Each new message is
 * converted to a MessageModel, inserted into the messages content URI, and passed to
 * ConnectionManager for notification. New and duplicate messages that carry a pkid and arrive
 * while a connection exists are answered with a reply packet. One lazily created shared instance
 * holds the pkid list and a list of registered Handlers.
 */
package dlxx.framework.suger.manager;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import dlxx.framework.suger.db.AppDbProdiver;
import dlxx.framework.suger.http.connection.xmpp.PacketResponse;
import dlxx.framework.suger.http.connection.xmpp.XmppResponseHandler;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.Connection;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.XMPPException;
import dlxx.framework.suger.http.xmpp.org.jivesoftware.smack.packet.Message;
import dlxx.framework.suger.manager.xmpp.XmppConnectionManager;
import dlxx.framework.suger.mode.AccountModel;
import dlxx.framework.suger.util.DeviceUtil;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;
import dlxx.framework.suger.util.SQLiteUtils;
import dlxx.framework.suger.util.XmppUtil;
import dlxx.xmpp.MessageModel;

import java.util.ArrayList;
import java.util.List;

public class MessageManager implements XmppResponseHandler {
	private static final String TAG = "MessageManager";
	private static MessageManager instance = null;

	private int USER_TYPE = 1002;

	private List<String> pkids = new ArrayList<String>();

	public ArrayList<Handler> mHandlerList = new ArrayList<Handler>();

	private MessageManager() {

	}

	/**
	 * The instance is created on the first call and returned on every later call.
	 */
	public static MessageManager getInstance() {
		if (instance == null) {
			instance = new MessageManager();
		}
		return instance;
	}

	@Override
	public synchronized void handleResponse(PacketResponse res) {
		Message msg = (Message) res.getPacket();

		Log.e("devtrace", "handleResponse() msg.toString()=" + msg.toString());
		Log.e("devtrace",
				"handleResponse() msg.getSendTarget()="
						+ msg.getSendTarget());

		// Recipient filtering runs only when the send target is empty. With a saved login, the
		// user_id must equal its nameCode; without one, it must equal the device id. An empty
		// user_id always passes.
		if (TextUtils.isEmpty(msg.getSendTarget())) {
			AccountModel accountModel = SQLiteUtils.getLastLoginAccounts();
			Log.e("devtrace", "handleResponse() 111 accountModel.nameCode="
					+ (accountModel != null ? accountModel.nameCode : null));
			if (accountModel != null
					&& !TextUtils.isEmpty(accountModel.nameCode)) {
				if (!TextUtils.isEmpty(msg.getUser_id())
						&& !msg.getUser_id().equals(accountModel.nameCode)) { // 不是发给自己的消息
					Logger.w("不是发给自己的消息" + "----" + msg.getPkid() + "----"
							+ msg.getBody());
					return;
				}
			} else {
				Log.e("devtrace", "handleResponse() 222");
				if (!TextUtils.isEmpty(msg.getUser_id())
						&& !msg.getUser_id().equals(
								DeviceUtil.getDeviceId())) { // 不是发给自己的消息
					Logger.w("不是发给自己的消息" + "----" + msg.getPkid() + "----"
							+ msg.getBody());
					return;
				}
			}
		}

		// The cache check runs first and records the pkid on first sight. A redelivery of the same
		// pkid is caught here even before its database row exists, and it is still replied to.
		if (isDuplicateMessageInCache(msg)) { // 检测到消息重复，不再处理
			Logger.d(TAG, "111重复消息" + "----" + msg.getPkid() + "----"
					+ msg.getBody());
			Logger.w("111DuplicateMessage" + "----" + msg.getPkid() + "----"
					+ msg.getBody());
			replayMessage(msg);
		} else if (isDuplicateMessage(msg)) { // 检测到消息重复，不再处理
			Logger.d(TAG, "重复消息" + "----" + msg.getPkid() + "----"
					+ msg.getBody());
			Logger.w("重复消息" + "----" + msg.getPkid() + "----" + msg.getBody());
			replayMessage(msg);
		} else {

			int subjectType;
			MessageModel model;
			// Both subject type and message type are parsed as ints; a null or non-numeric value
			// throws NumberFormatException.
			try {
				subjectType = Integer.parseInt(msg.getSubjectType());
				model = this.convertMessageToModel(msg);
			} catch (NumberFormatException e) {
				// The pkid is removed from the cache before rethrowing, so a later delivery of the
				// same message is not skipped as a duplicate.
				pkids.remove(msg.getPkid());
				throw e;
			}

			Logger.e("subjectType=" + subjectType);
			Logger.e("model.msg_body_type=" + model.msg_body_type);

			// The row is inserted before notification, so listeners run after the message is
			// stored.
			Uri insertUri = DBManager.getInstance().insert(
					AppDbProdiver.MessagesColumns.CONTENT_URI, model);
			ConnectionManager cm = ConnectionManager
					.getInstance(FusionField.mAppContext);
			if (cm != null) {
				cm.NotifyMsg(model);
			}
			Logger.e("processNoticeMessage() insertUri=" + insertUri);

			replayMessage(msg);
			Logger.w("--handleResponse----end--");
		}
	}

	/**
	 * app_id and msg_id are copied only when non-empty and otherwise keep the model's defaults.
	 * read starts at 0.
	 */
	private MessageModel convertMessageToModel(Message message) {
		MessageModel msgModel = new MessageModel();
		msgModel.msg_title = message.getTitle();
		msgModel.msg_body = message.getBody();
		msgModel.msg_type = Integer.parseInt(message.getSubjectType());
		msgModel.timestamp = message.getPushTime();

		msgModel.msg_body_type = Integer.parseInt(message.getMessageType());
		msgModel.read = 0;

		if (!TextUtils.isEmpty(message.getAppId())) {
			msgModel.app_id = message.getAppId();
		}

		msgModel.sub_title = message.getSubTitle();
		msgModel.sub_url = message.getSubUrl();
		msgModel.version = message.getVersion();

		msgModel.update_url = message.getAddress();

		msgModel.isOffLineMsg = message.getOffLineMsg();

		msgModel.user_id = message.getUser_id();

		if (!TextUtils.isEmpty(message.getPkid())) {
			msgModel.msg_id = message.getPkid();
		}
		return msgModel;
	}

	/**
	 * A handler already in the list is not added again, and null is ignored.
	 */
	public void registerHandler(Handler handler) {
		if (handler != null) {
			if (mHandlerList == null)
				mHandlerList = new ArrayList<Handler>();
			if (!mHandlerList.contains(handler)) {
				synchronized (mHandlerList) {
					mHandlerList.add(handler);
				}
			}
		}
	}

	public void unRegisterHandler(Handler handler) {
		if (mHandlerList != null && mHandlerList.contains(handler)) {
			synchronized (mHandlerList) {
				mHandlerList.remove(handler);
			}
		}
	}

	/**
	 * Each non-null registered handler receives its own Message with the same what and obj.
	 */
	private void sendUIMessage(int what, Object obj) {
		for (Handler handler : mHandlerList) {
			if (handler != null) {
				handler.sendMessage(handler.obtainMessage(what, obj));
			}
		}
	}

	private void replayMessage(Message msg) {
		// A reply is sent only when the pkid is non-empty and a connection exists. An
		// XMPPException is logged, not rethrown.
		if (msg != null && !TextUtils.isEmpty(msg.getPkid())) {
			Connection conn = XmppConnectionManager.getInstance()
					.getConnection();
			if (conn != null) {
				try {
					XmppUtil.replyMessagePacket(msg);
					Logger.w("--replayMessage----ok--");
				} catch (XMPPException e) {
					e.printStackTrace();
					Logger.w("--replayMessage----fail--");
				}
			}
		}
	}

	/**
	 * 检查是否是重复消息,根据msgid检测
	 */
	private boolean isDuplicateMessage(Message msg) {
		boolean result = false;
		if (msg != null && !TextUtils.isEmpty(msg.getPkid())) {
			// The database is looked up by pkid; an empty pkid counts as new.
			result = SQLiteUtils.findMessageByMsgId(msg.getPkid());
		}
		return result;
	}
	/**
	 * 检查是否是重复消息,根据msgid检测,注意：是处理消息之前缓存重复
	 */
	private boolean isDuplicateMessageInCache(Message msg) {
		boolean result = true;
		// A message without a pkid is never cached and always counts as new. For example, the
		// first "a1" is added and returns false, and a second "a1" returns true. Entries are
		// removed only on handleResponse's parse-failure path.
		if (!TextUtils.isEmpty(msg.getPkid())) {
			if(pkids.contains(msg.getPkid())){
				return result;
			}
			pkids.add(msg.getPkid());
		}
		return false;
	}

}
