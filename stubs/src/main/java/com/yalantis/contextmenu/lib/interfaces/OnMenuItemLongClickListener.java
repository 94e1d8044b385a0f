package com.yalantis.contextmenu.lib.interfaces;

import android.view.View;

/** Stand-in for the Yalantis context menu's item long-click listener (a modified copy, not served). */
public interface OnMenuItemLongClickListener {
    void onMenuItemLongClick(View clickedView, int position);
}
