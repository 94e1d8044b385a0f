/*
 * This stub draws the menu as a plain vertical list of text rows, each with its icon, and no
 * animation, unlike the Yalantis library, whose menu animates its items.
 */
package com.yalantis.contextmenu.lib;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yalantis.contextmenu.lib.interfaces.OnMenuItemClickListener;
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemLongClickListener;

/**
 * Stand-in for the Yalantis context menu's ContextMenuDialogFragment (a modified copy, not
 * served): a plain menu dialog that lists the items, each with its icon and title, one row of
 * actionBarSize each. A click (or long click) calls the listener with the item's position and
 * closes the menu.
 */
public class ContextMenuDialogFragment extends DialogFragment implements View.OnClickListener, View.OnLongClickListener {
    public static final String TAG = ContextMenuDialogFragment.class.getSimpleName();
    private MenuParams menuParams;
    private OnMenuItemClickListener itemClickListener;
    private OnMenuItemLongClickListener itemLongClickListener;

    public static ContextMenuDialogFragment newInstance(MenuParams menuParams) {
        ContextMenuDialogFragment fragment = new ContextMenuDialogFragment();
        fragment.menuParams = menuParams;
        fragment.setStyle(STYLE_NO_TITLE, 0);
        return fragment;
    }

    public void setItemClickListener(OnMenuItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnMenuItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(menuParams.closableOutside);
        LinearLayout list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        for (MenuObject item : menuParams.menuObjects) {
            TextView row = new TextView(getActivity());
            row.setText(item.title);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight(menuParams.actionBarSize);
            row.setCompoundDrawablesWithIntrinsicBounds(icon(item), null, null, null);
            row.setOnClickListener(this);
            row.setOnLongClickListener(this);
            list.addView(row);
        }
        return list;
    }

    private Drawable icon(MenuObject item) {
        if (item.drawable != null) {
            return item.drawable;
        }
        if (item.bitmap != null) {
            return new BitmapDrawable(getResources(), item.bitmap);
        }
        return item.resource != 0 ? getResources().getDrawable(item.resource) : null;
    }

    @Override
    public void onClick(View v) {
        int position = ((ViewGroup) v.getParent()).indexOfChild(v);
        dismiss();
        itemClickListener.onMenuItemClick(v, position);
    }

    @Override
    public boolean onLongClick(View v) {
        int position = ((ViewGroup) v.getParent()).indexOfChild(v);
        dismiss();
        itemLongClickListener.onMenuItemLongClick(v, position);
        return true;
    }
}
