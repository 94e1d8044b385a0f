/*
 * Receives HTTP results as an HttpConnectionManager.easyListener on behalf of an
 * AnimationMainActivity. Each entry point first reads the static $change hook and, when it is set,
 * forwards the call through _access$dispatch.
 */
package dlxx.framework.Acticity;

import com.android.tools.fd.runtime.IncrementalChange;

import dlxx.framework.suger.manager.http.HttpConnectionManager;

public class ResultListener implements HttpConnectionManager.easyListener {
    /**
     * When non-null, the constructor and Result pass their arguments to this object; each call
     * reads it once into a local, so a single call sees one value throughout.
     */
    public static volatile IncrementalChange $change;

    public final AnimationMainActivity activity;

    public ResultListener(AnimationMainActivity activity) {
        IncrementalChange localIncrementalChange = $change;
        this.activity = activity;
        // The activity field is already assigned before this dispatch, so a value written back
        // into the array changes only the local parameter.
        if (localIncrementalChange != null) {
            // The first slot refers to the argument array itself, the second carries the activity.
            Object[] arrayOfObject = new Object[2];
            arrayOfObject[0] = arrayOfObject;
            arrayOfObject[1] = activity;
            localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Ldlxx/framework/Acticity/AnimationMainActivity;)Ljava/lang/Object;", arrayOfObject);
            activity = (AnimationMainActivity) arrayOfObject[1];
        }
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Ldlxx/framework/Acticity/AnimationMainActivity$8;Ldlxx/framework/Acticity/AnimationMainActivity;)V", new Object[]{this, activity});
        }
    }

    public void Result(HttpConnectionManager.Result paramResult) {
        IncrementalChange localIncrementalChange = $change;
        // When a replacement is present, the body below is skipped entirely.
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("Result.(Ldlxx/framework/suger/manager/http/HttpConnectionManager$Result;)V", new Object[]{this, paramResult});
            return;
        }
        // A null result throws NullPointerException here, since its fields are read directly.
        String code = paramResult.http_code;
        code = paramResult.http_String;
        code = paramResult.result_st;
    }
}
