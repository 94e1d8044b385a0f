package dlxx.framework.Acticity;

import dlxx.xmpp.IXmppMessageListener;
import dlxx.xmpp.MessageModel;

public class AnimationMainActivityMessageListener extends IXmppMessageListener.Stub{
    /**
     * This is package-private so MessageToastRunnable can reach the activity and its context.
     */
    final AnimationMainActivity activity;
    public AnimationMainActivityMessageListener(AnimationMainActivity activity){
        this.activity=activity;
    }
    @Override
    public void onMsg(MessageModel msg) {
        // Messages arrive on a binder thread; the toast must be shown on the UI thread
        activity.runOnUiThread(new MessageToastRunnable(this, msg));
    }
}
