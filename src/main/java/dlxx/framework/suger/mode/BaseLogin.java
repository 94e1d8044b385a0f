/*
 * Supplies shared state and empty hooks for a concrete login implementation to override. Here
 * getLoginApi returns null, and startLogin, onResume and onActivityResult do nothing. The public
 * fields hold the login type, an Activity reference, the token, the union id, nickname, head URL
 * and a Handler, for a subclass to fill in. A static helper reports whether any network is
 * connected.
 */
package dlxx.framework.suger.mode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

/**
 * 登录基类
 *
 */
public class BaseLogin {
    public int mLoginType= 0;
    public Activity loginActivity;
    public String mTokenId;
    public boolean isLogining=false;
    public String mUnionId;
    public String mNickName;
    public String mHeadUrl;
    public Handler mHandler=null;
    public BaseLogin(){
        initFields();
    }

    /**
     * 判断是否联网
     */
    public static boolean isConnectingToInternet(Context context)
    {
        // Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED; a
        // missing service, a null array or no connected entry gives false.
        ConnectivityManager connectivity = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
            {
                for (int i = 0; i < info.length; i++)
                {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取登录对象，基类中没有
     */
    public Object getLoginApi(){
        return null;
    }

    /**
     * 启动登录
     */
    public void startLogin(){
    }

    /**
     * 恢复界面
     */
    public void onResume(){
    }

    /**
     * activity回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
    }

    /**
     * 初始化成员变量
     */
    private void initFields(){
        mLoginType= 0;
        isLogining=false;
        mHandler=null;
    }
}
