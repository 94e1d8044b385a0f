package com.yalantis.contextmenu.lib;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Yalantis context menu's MenuObject (the app uses a modified copy, not served,
 * with setMethed/getMethed): one item's title, its icon (a resource, a bitmap or a drawable) and
 * the name of what it does.
 */
public class MenuObject {
    String title;
    int resource;
    Bitmap bitmap;
    Drawable drawable;
    private String methed;

    public MenuObject() {
    }

    public MenuObject(String title) {
        this.title = title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setMethed(String methed) {
        this.methed = methed;
    }

    public String getMethed() {
        return methed;
    }
}
