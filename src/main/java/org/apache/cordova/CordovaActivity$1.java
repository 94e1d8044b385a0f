/*
 * Forwards plugin messages received by this Activity-bound interface to the owning
 * CordovaActivity's onMessage and returns its result.
 */
package org.apache.cordova;

import android.app.Activity;

public class CordovaActivity$1
    extends CordovaInterfaceImpl
{
    public final CordovaActivity activity;
    
    public CordovaActivity$1(CordovaActivity outer, Activity activity)
    {
        super(activity);
        this.activity = outer;
    }
    
    public Object onMessage(String id, Object data)
    {
        return activity.onMessage(id, data);
    }
}
