/*
 * Reacts to three reload broadcasts by pointing one of two host activities at a page: the
 * downloaded index.html under the configured HTML directory, a bundled asset fallback, or the page
 * currently shown. Each constructor fills exactly one of the two activity fields, and onReceive
 * picks its set of branches by checking which one is non-null. For AnimationMainActivity, the
 * logout action also calls a script in the news view.
 */
package dlxx.framework.Acticity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import dlxx.framework.suger.mode.ConfigModel;
import dlxx.framework.suger.util.SQLiteUtils;

import java.io.File;

public class ReloadReceiver extends BroadcastReceiver {

    private final AnimationMainActivity activity;

    /**
     * Set only by the MainActivity constructor and null when built for AnimationMainActivity; the
     * reverse holds for activity.
     */
    private final MainActivity mainActivity;

    public ReloadReceiver(AnimationMainActivity activity) {
        this.activity = activity;
        this.mainActivity = null;
    }

    public ReloadReceiver(MainActivity mainActivity) {
        this.activity = null;
        this.mainActivity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A non-null mainActivity means activity is null, so returning here keeps the code below
        // from dereferencing it.
        if (mainActivity != null) {
            onMainActivityReceive(intent);
            return;
        }
        if ("dlxx.framework.permission.RELOAD".equals(intent.getAction())) {
            Toast.makeText(activity, "界面已加载更新", Toast.LENGTH_SHORT).show();
            ConfigModel configModel = SQLiteUtils.getConfig();
            String filepath = configModel.html_address;
            File mfile = new File(filepath + "index.html");
            if (mfile.exists())
                activity.loadUrl("file://" + filepath + "index.html");
            else
                activity.loadUrl("file:///android_asset/news_0603/index.html");
        } else if ("reload_webview".equals(intent.getAction())) {
            // Reloads the URL that the system engine view currently shows, but only once the
            // thread manager exists.
            if (activity.getThreadManager() != null)
                activity.reloadUrl(activity.getSystemEngineView().getEngine().getUrl());
        } else if ("reload_webview_loginout"
                .equals(intent.getAction())) {
            ConfigModel configModel = SQLiteUtils.getConfig();
            String filepath = configModel.html_address;
            File mfile = new File(filepath + "index.html");
            if (mfile.exists())
                activity.loadUrl("file://" + filepath + "index.html");
            else
                activity.loadUrl("file:///android_asset/news_0603/index.html");
            // Runs after the load call, in the separate news engine view, and calls its LoginOut()
            // function.
            activity.getNewsEngineView().getEngine().getCordovaWebView()
                    .sendJavascript("LoginOut()");
        }
    }

    /**
     * 刷新广播接收
     *
     */
    private void onMainActivityReceive(Intent intent) {
       if ("dlxx.framework.permission.RELOAD".equals(intent.getAction())) {
            Toast toast = Toast.makeText(mainActivity, "界面已加载更新",
                    Toast.LENGTH_SHORT);
            toast.show();
            ConfigModel config = SQLiteUtils.getConfig();
            String filepath = config.html_address;
            File mfile = new File(filepath + "index.html");
            if (mfile.exists()) {// 如果存在新的index.html，则优先加载
                mainActivity.loadUrl("file://" + filepath + "index.html");
            } else {// 否则加载本地的index
                mainActivity.loadUrl("file:///android_asset/news_0603/index.html");
            }
        } else if ("reload_webview".equals(intent.getAction())) {
            // The listener's engine supplies the current URL; without a listener nothing is
            // reloaded.
            if (mainActivity.onShouldOverrideUrlLoadingListener != null) {
                String url = mainActivity.onShouldOverrideUrlLoadingListener.getEngine().getUrl();
                mainActivity.loadUrl(url);
            }
        } else if ("reload_webview_loginout".equals(intent.getAction())) {
            // Same file-or-asset fallback as the reload action but without the toast; this branch
            // sends no LoginOut() script.
            ConfigModel config = SQLiteUtils.getConfig();
            String filepath = config.html_address;
            File mfile = new File(filepath + "index.html");
            if (mfile.exists()) {// 如果存在新的index.html，则优先加载
                mainActivity.loadUrl("file://" + filepath + "index.html");
            } else {// 否则加载本地的index
                mainActivity.loadUrl("file:///android_asset/news_0603/index.html");
            }
        }
    }
}
