package com.yalantis.contextmenu.lib.interfaces;

import android.view.View;

/** Stand-in for the Yalantis context menu's item click listener (a modified copy, not served). */
public interface OnMenuItemClickListener {
    void onMenuItemClick(View clickedView, int position);
}
