/*
 * Starts the animation screen from the held WelcomeActivity when a message with code 100 arrives,
 * and ignores every other code.
 */
package dlxx.framework.Acticity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

public class WelcomeHandler extends Handler 
{
    private final WelcomeActivity activity;
    public WelcomeHandler(WelcomeActivity activity)
    {
        this.activity = activity;
    }
    /**
     * Overriding dispatchMessage without calling super skips posted Runnables and handleMessage,
     * so only msg.what decides what happens.
     */
    @Override
    public void dispatchMessage(Message msg)
    {
        switch (msg.what)
        {
            // Message 100 opens the animation main screen
            case 100:
            {
                Intent intent = new Intent();
                intent.setClass(activity, AnimationMainActivity.class);
                activity.startActivity(intent);
                break;
            }
            default:
            {
                break;
            }
        }
    }
}
