/*
 * Builds a non-focusable, wrap-content popup menu from an inflated layout and wires the rows it
 * enables to one click listener supplied by the caller. Which rows appear is decided once, at
 * construction, from static flags and a map in FusionField and from FusionCode.IS_CAN_OVERTURN, so
 * later changes to those values do not affect a popup that is already built. The fourth and later
 * custom rows depend on the size of FusionField.cordova_app_map: the constructor picks one showN
 * method, and each showN first calls the one below it, so rows fill in order starting from app4.
 * Each custom row takes its label and a method name from its map entry and writes that method name
 * back into a FusionField field. Its icon comes from a file under the configured HTML folder, or
 * from a bundled fallback image when that file is absent.
 */
package dlxx.framework.suger.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import dlxx.framework.suger.R;

import dlxx.framework.suger.util.FusionCode;
import dlxx.framework.suger.util.FusionField;
import dlxx.framework.suger.util.Logger;
import dlxx.framework.suger.util.SQLiteUtils;
import dlxx.framework.suger.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds a reference to each menu row and to its divider line, so a row and its separator can be
 * hidden or shown together.
 */
public class CordovaPopupWindowView extends PopupWindow {

    /**
     * Only the two-argument constructor creates this; the map lookups use it to report a key that
     * has no entry.
     */
    private ToastUtil toastUtil;
    private View view;
    private TextView cordova_pop_menu_switch;
    private View cordova_pop_line_switch;
    private TextView cordova_pop_menu_forward;
    private View cordova_pop_line_forward;
    private TextView cordova_pop_menu_goback;
    private View cordova_pop_line_goback;
    private TextView cordova_pop_menu_loginout;
    private View cordova_pop_line_loginout;
    private View cordova_pop_line_app1;
    private TextView cordova_pop_menu_app1;
    private View cordova_pop_line_app2;
    private TextView cordova_pop_menu_app2;
    private View cordova_pop_line_app3;
    private TextView cordova_pop_menu_app3;
    private View cordova_pop_line_app12;
    private TextView cordova_pop_menu_app12;
    private View cordova_pop_line_app4;
    private TextView cordova_pop_menu_app4;
    private View cordova_pop_line_app5;
    private TextView cordova_pop_menu_app5;
    private View cordova_pop_line_app6;
    private TextView cordova_pop_menu_app6;
    private View cordova_pop_line_app7;
    private TextView cordova_pop_menu_app7;
    private View cordova_pop_line_app8;
    private TextView cordova_pop_menu_app8;
    private View cordova_pop_line_app9;
    private TextView cordova_pop_menu_app9;
    private View cordova_pop_line_app10;
    private TextView cordova_pop_menu_app10;
    private View cordova_pop_line_app11;
    private TextView cordova_pop_menu_app11;

    /**
     * Calls only the base constructor, so no layout is inflated and every field stays null:
     * getLockedTextView returns null, and the popup has no content view until the caller sets one.
     */
    public CordovaPopupWindowView(Context context) {
        super(context);
    }

    /**
     * Sets each row's visibility from the static configuration, then configures the window itself.
     * One listener receives clicks from every row wired here, so the caller's listener has to tell
     * the rows apart on its own.
     */
    public CordovaPopupWindowView(Context context, View.OnClickListener itemclickListener) {

        super(context);
        toastUtil = new ToastUtil(context);
        // Because the root is null, the layout's root layout attributes are not applied; the
        // window size is set explicitly to WRAP_CONTENT further down.
        this.view = LayoutInflater.from(context).inflate(
                R.layout.item_popupwindows, null);

        cordova_pop_menu_switch = (TextView) view.findViewById(R.id.cordova_pop_menu_switch);
        cordova_pop_line_switch = view.findViewById(R.id.cordova_pop_line_switch);
        if (FusionField.cordova_userSwitch) {
            // The forward row is looked up directly because its field is only assigned further
            // down. getTextSize returns pixels, so the size is applied with COMPLEX_UNIT_PX; the
            // default sp unit would scale it a second time.
            cordova_pop_menu_switch.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ((TextView) view.findViewById(R.id.cordova_pop_menu_forward)).getTextSize());
            cordova_pop_menu_switch.setBackgroundResource(R.drawable.btn_p_style);
            cordova_pop_menu_switch.setOnClickListener(itemclickListener);
        } else {
            // The divider is hidden along with the row so that no stray separator stays visible.
            cordova_pop_menu_switch.setVisibility(View.GONE);
            cordova_pop_line_switch.setVisibility(View.GONE);
        }

        cordova_pop_menu_forward = (TextView) view.findViewById(R.id.cordova_pop_menu_forward);
        cordova_pop_line_forward = view.findViewById(R.id.cordova_pop_line_forward);
        cordova_pop_menu_goback = (TextView) view.findViewById(R.id.cordova_pop_menu_goback);
        cordova_pop_line_goback = view.findViewById(R.id.cordova_pop_line_goback);
        cordova_pop_menu_loginout = (TextView) view.findViewById(R.id.cordova_pop_menu_loginout);
        cordova_pop_line_loginout = view.findViewById(R.id.cordova_pop_line_loginout);
        // The forward, back and logout rows are always wired, with no configuration check.
        cordova_pop_menu_forward.setOnClickListener(itemclickListener);
        cordova_pop_menu_goback.setOnClickListener(itemclickListener);
        cordova_pop_menu_loginout.setOnClickListener(itemclickListener);

        cordova_pop_line_app1 = view.findViewById(R.id.cordova_pop_line_app1);
        cordova_pop_menu_app1 = (TextView) view.findViewById(R.id.cordova_pop_menu_app1);
        // Only the value 1 shows the row and applies the configured title. Any other value hides
        // both the row and its divider, and the title is then never read. Rows app2 and app3
        // follow the same rule with their own flags.
        if (FusionField.cordova_app_menu1 == 1) {
            cordova_pop_line_app1.setVisibility(View.VISIBLE);
            cordova_pop_menu_app1.setText(FusionField.cordova_app_title1);
            cordova_pop_menu_app1.setOnClickListener(itemclickListener);
            cordova_pop_menu_app1.setVisibility(View.VISIBLE);
        } else {
            cordova_pop_line_app1.setVisibility(View.GONE);
            cordova_pop_menu_app1.setVisibility(View.GONE);
        }

        cordova_pop_line_app2 = view.findViewById(R.id.cordova_pop_line_app2);
        cordova_pop_menu_app2 = (TextView) view.findViewById(R.id.cordova_pop_menu_app2);
        if (FusionField.cordova_app_menu2 == 1) {
            cordova_pop_line_app2.setVisibility(View.VISIBLE);
            cordova_pop_menu_app2.setText(FusionField.cordova_app_title2);
            cordova_pop_menu_app2.setOnClickListener(itemclickListener);
            cordova_pop_menu_app2.setVisibility(View.VISIBLE);
        } else {
            cordova_pop_line_app2.setVisibility(View.GONE);
            cordova_pop_menu_app2.setVisibility(View.GONE);
        }

        cordova_pop_line_app3 = view.findViewById(R.id.cordova_pop_line_app3);
        cordova_pop_menu_app3 = (TextView) view.findViewById(R.id.cordova_pop_menu_app3);
        if (FusionField.cordova_app_menu3 == 1) {
            cordova_pop_line_app3.setVisibility(View.VISIBLE);
            cordova_pop_menu_app3.setText(FusionField.cordova_app_title3);
            cordova_pop_menu_app3.setOnClickListener(itemclickListener);
            cordova_pop_menu_app3.setVisibility(View.VISIBLE);
        } else {
            cordova_pop_line_app3.setVisibility(View.GONE);
            cordova_pop_menu_app3.setVisibility(View.GONE);
        }
        cordova_pop_line_app12 = view.findViewById(R.id.cordova_pop_line_app12);
        cordova_pop_menu_app12 = (TextView) view.findViewById(R.id.cordova_pop_menu_app12);
        // The lock icon goes on the start side with intrinsic bounds, so unlike the custom rows it
        // needs no setBounds call. It is set before the visibility check, so the row carries the
        // icon whether or not it is shown.
        cordova_pop_menu_app12.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.img_view_lock, 0, 0, 0);
        if (FusionCode.IS_CAN_OVERTURN) {
            cordova_pop_line_app12.setVisibility(View.VISIBLE);
            cordova_pop_menu_app12.setVisibility(View.VISIBLE);
            cordova_pop_menu_app12.setOnClickListener(itemclickListener);
        } else {
            cordova_pop_line_app12.setVisibility(View.GONE);
            cordova_pop_menu_app12.setVisibility(View.GONE);
        }
        // Rows app4 to app11 are only looked up here; the switch below decides which of them to
        // configure. Rows past the map's size are left untouched, so their visibility is whatever
        // the layout gives them.
        cordova_pop_line_app4 = view.findViewById(R.id.cordova_pop_line_app4);
        cordova_pop_menu_app4 = (TextView) view.findViewById(R.id.cordova_pop_menu_app4);
        cordova_pop_line_app5 = view.findViewById(R.id.cordova_pop_line_app5);
        cordova_pop_menu_app5 = (TextView) view.findViewById(R.id.cordova_pop_menu_app5);

        cordova_pop_line_app6 = view.findViewById(R.id.cordova_pop_line_app6);
        cordova_pop_menu_app6 = (TextView) view.findViewById(R.id.cordova_pop_menu_app6);
        cordova_pop_line_app7 = view.findViewById(R.id.cordova_pop_line_app7);
        cordova_pop_menu_app7 = (TextView) view.findViewById(R.id.cordova_pop_menu_app7);

        cordova_pop_line_app8 = view.findViewById(R.id.cordova_pop_line_app8);
        cordova_pop_menu_app8 = (TextView) view.findViewById(R.id.cordova_pop_menu_app8);
        cordova_pop_line_app9 = view.findViewById(R.id.cordova_pop_line_app9);
        cordova_pop_menu_app9 = (TextView) view.findViewById(R.id.cordova_pop_menu_app9);

        cordova_pop_line_app10 = view.findViewById(R.id.cordova_pop_line_app10);
        cordova_pop_menu_app10 = (TextView) view.findViewById(R.id.cordova_pop_menu_app10);
        cordova_pop_line_app11 = view.findViewById(R.id.cordova_pop_line_app11);
        cordova_pop_menu_app11 = (TextView) view.findViewById(R.id.cordova_pop_menu_app11);
        // 按自定义菜单数量依次显示第四个及之后的菜单项
        if (FusionField.cordova_app_map.size() >= 1) {
            // Worked example: a map with three entries selects show6, which calls show5, which
            // calls show4, so rows app4, app5 and app6 are filled from keys yd_app_p1.png to
            // yd_app_p3.png. Only the size is read here, so rows are filled from those fixed key
            // names and not from the keys actually present. A size above 8 matches no case, so no
            // custom row is configured.
            switch (FusionField.cordova_app_map.size()) {
                case 1:
                    show4(itemclickListener);
                    break;
                case 2:
                    show5(itemclickListener);
                    break;
                case 3:
                    show6(itemclickListener);
                    break;
                case 4:
                    show7(itemclickListener);
                    break;
                case 5:
                    show8(itemclickListener);
                    break;
                case 6:
                    show9(itemclickListener);
                    break;
                case 7:
                    show10(itemclickListener);
                    break;
                case 8:
                    show11(itemclickListener);
                    break;
            }
        }
        // These two rows always get the listener; they sit outside every configurable group.
        cordova_pop_menu_refresh = (TextView) view.findViewById(R.id.cordova_pop_menu_refresh);
        cordova_pop_menu_exit = (TextView) view.findViewById(R.id.cordova_pop_menu_exit);
        cordova_pop_menu_refresh.setOnClickListener(itemclickListener);
        cordova_pop_menu_exit.setOnClickListener(itemclickListener);
        LinearLayout lineLayout = (LinearLayout) view.findViewById(R.id.cordova_pop_menu_layout);
        // The rounded background goes on the inner layout, not on the window, because the window
        // is given a transparent background below.
        lineLayout.setBackgroundResource(R.drawable.shape_round_rect_overplay);
        // 设置CordovaPopupWindowView的View
        this.setContentView(view);
        // 设置CordovaPopupWindowView弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置CordovaPopupWindowView弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置CordovaPopupWindowView弹出窗体不获取焦点
        this.setFocusable(false);
        // 设置CordovaPopupWindowView弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 设置CordovaPopupWindowView弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 0x00000000 has an alpha of 0, so the window background is fully transparent. A non-null
        // background is still set, because on older Android releases a PopupWindow closes on an
        // outside touch only when it has one.
        this.setBackgroundDrawable(dw);
        // With the transparent background set above, a touch outside the popup dismisses it, even
        // though the window never takes focus.
        this.setOutsideTouchable(true);
    }

    private TextView cordova_pop_menu_refresh;
    private TextView cordova_pop_menu_exit;
    /**
     * Each showN call reuses this field for its row icon, so it only keeps the icon of the most
     * recently configured row.
     */
    private Drawable drawable;
    /**
     * Written by getPictureDrawable as a side effect and read right afterwards by the calling
     * showN. A row's label therefore has to be read after that row's own picture lookup and before
     * the next one.
     */
    private String menuText;

    /**
     * Returns index 2 of the map entry for the key as the method name. A blank value, or a missing
     * key, yields the fixed fallback label; a missing key also shows a short toast saying the
     * picture name is invalid. An entry must hold at least three items, or get(2) throws
     * IndexOutOfBoundsException.
     */
    private String getMethodName(String pictureName) {
        String mMethodName;
        ArrayList<String> menu = FusionField.cordova_app_map.get(pictureName);
        if (null != menu) {
            mMethodName = menu.get(2);
            if (TextUtils.isEmpty(mMethodName)) {
                mMethodName = "自定义";
            }
        } else {
            mMethodName = "自定义";
            toastUtil.showToastMessage("自定义图片名称不符合规范!", 0);
        }
        return mMethodName;
    }

    /**
     * Index 0 of the entry is the picture file name, resolved through getPictureDir, and index 1
     * becomes menuText, with the fallback label used when it is blank. For example, the entry
     * ["a.png", "Mail", "openMail"] loads html_address + "/images/a.png" if that file exists and
     * sets menuText to "Mail".
     */
    private Drawable getPictureDrawable(String pictureName) {
        Drawable mDrawable;
        ArrayList<String> menu = FusionField.cordova_app_map.get(pictureName);
        String mPictureName = "";
        if (null != menu) {
            mPictureName = getPictureDir(menu.get(0));
            menuText = menu.get(1);
            if (TextUtils.isEmpty(menuText)) {
                menuText = "自定义";
            }
        } else {
            menuText = "自定义";
            toastUtil.showToastMessage("自定义图片名称不符合规范!", 0);
        }
        Bitmap thumb;
        // When the key is missing, the path stays empty, the exists check fails, and the bundled
        // icon_normal_img resource is decoded instead; a resolved file that does not exist takes
        // the same branch.
        File mfile = new File(mPictureName);
        if (mfile.exists()) {
            thumb = BitmapFactory.decodeFile(mPictureName);
        } else {
            thumb = BitmapFactory.decodeResource(FusionField.mAppContext.getResources(), R.drawable.icon_normal_img);
        }
        mDrawable = new BitmapDrawable(thumb);
        return mDrawable;
    }

    /**
     * Puts the name under the app's folder, so "a.png" becomes html_address + "/images/a.png".
     * The logged value is the prefix before the name is appended.
     */
    private String getPictureDir(String pictureName) {
        String path = SQLiteUtils.getConfig().html_address;
        Logger.d("CordovaPopupWindowView", "judgeDir path : " + path);
        path = path + "/images/" + pictureName;
        return path;
    }

    /**
     * Fills row app4 from key yd_app_p1.png. Its method name is written to
     * FusionField.cordova_app_method4, replacing any value a previously built popup left there.
     * Text size is copied in pixels from the forward row, which the constructor assigns before
     * calling any showN.
     */
    private void show4(View.OnClickListener itemclickListener) {
        cordova_pop_line_app4.setVisibility(View.VISIBLE);
        FusionField.cordova_app_method4 = getMethodName("yd_app_p1.png");
        drawable = getPictureDrawable("yd_app_p1.png");
        // setCompoundDrawables uses the drawable's current bounds, and a new drawable's bounds are
        // empty; without this call the icon would take up no space and would not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cordova_pop_menu_app4.setCompoundDrawables(drawable, null, null, null);
        cordova_pop_menu_app4.setTextSize(TypedValue.COMPLEX_UNIT_PX, cordova_pop_menu_forward.getTextSize());
        cordova_pop_menu_app4.setBackgroundResource(R.drawable.btn_p_style);
        // menuText here is the label left by the getPictureDrawable call three lines above, not
        // one from an earlier row.
        cordova_pop_menu_app4.setText(menuText);
        cordova_pop_menu_app4.setOnClickListener(itemclickListener);
        cordova_pop_menu_app4.setVisibility(View.VISIBLE);
    }

    private void show5(View.OnClickListener itemclickListener) {
        // Calls show4 first so rows always fill from app4 upward, then configures row app5 from
        // key yd_app_p2.png in the same way.
        show4(itemclickListener);
        cordova_pop_line_app5.setVisibility(View.VISIBLE);
        FusionField.cordova_app_method5 = getMethodName("yd_app_p2.png");
        drawable = getPictureDrawable("yd_app_p2.png");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cordova_pop_menu_app5.setCompoundDrawables(drawable, null, null, null);
        cordova_pop_menu_app5.setTextSize(TypedValue.COMPLEX_UNIT_PX, cordova_pop_menu_forward.getTextSize());
        cordova_pop_menu_app5.setBackgroundResource(R.drawable.btn_p_style);
        cordova_pop_menu_app5.setText(menuText);
        cordova_pop_menu_app5.setOnClickListener(itemclickListener);
        cordova_pop_menu_app5.setVisibility(View.VISIBLE);
    }

    private void show6(View.OnClickListener itemclickListener) {
        // Delegates to show5, which covers rows app4 and app5, then adds row app6 from key
        // yd_app_p3.png and sets cordova_app_method6.
        show5(itemclickListener);
        cordova_pop_line_app6.setVisibility(View.VISIBLE);
        FusionField.cordova_app_method6 = getMethodName("yd_app_p3.png");
        drawable = getPictureDrawable("yd_app_p3.png");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cordova_pop_menu_app6.setCompoundDrawables(drawable, null, null, null);
        cordova_pop_menu_app6.setTextSize(TypedValue.COMPLEX_UNIT_PX, cordova_pop_menu_forward.getTextSize());
        cordova_pop_menu_app6.setBackgroundResource(R.drawable.btn_p_style);
        cordova_pop_menu_app6.setText(menuText);
        cordova_pop_menu_app6.setOnClickListener(itemclickListener);
        cordova_pop_menu_app6.setVisibility(View.VISIBLE);
    }

    private void show7(View.OnClickListener itemclickListener) {
        // Same chain: rows app4 to app6 are configured first, then row app7 from key
        // yd_app_p4.png.
        show6(itemclickListener);
        cordova_pop_line_app7.setVisibility(View.VISIBLE);
        FusionField.cordova_app_method7 = getMethodName("yd_app_p4.png");
        drawable = getPictureDrawable("yd_app_p4.png");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cordova_pop_menu_app7.setCompoundDrawables(drawable, null, null, null);
        cordova_pop_menu_app7.setTextSize(TypedValue.COMPLEX_UNIT_PX, cordova_pop_menu_forward.getTextSize());
        cordova_pop_menu_app7.setBackgroundResource(R.drawable.btn_p_style);
        cordova_pop_menu_app7.setText(menuText);
        cordova_pop_menu_app7.setOnClickListener(itemclickListener);
        cordova_pop_menu_app7.setVisibility(View.VISIBLE);
    }

    private void show8(View.OnClickListener itemclickListener) {
        // After the chain below it, fills row app8 from key yd_app_p5.png, so five map entries
        // yield five custom rows.
        show7(itemclickListener);
        cordova_pop_line_app8.setVisibility(View.VISIBLE);
        FusionField.cordova_app_method8 = getMethodName("yd_app_p5.png");
        drawable = getPictureDrawable("yd_app_p5.png");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cordova_pop_menu_app8.setCompoundDrawables(drawable, null, null, null);
        cordova_pop_menu_app8.setTextSize(TypedValue.COMPLEX_UNIT_PX, cordova_pop_menu_forward.getTextSize());
        cordova_pop_menu_app8.setBackgroundResource(R.drawable.btn_p_style);
        cordova_pop_menu_app8.setText(menuText);
        cordova_pop_menu_app8.setOnClickListener(itemclickListener);
        cordova_pop_menu_app8.setVisibility(View.VISIBLE);
    }

    private void show9(View.OnClickListener itemclickListener) {
        // Adds row app9 from key yd_app_p6.png once rows app4 to app8 are in place.
        show8(itemclickListener);
        cordova_pop_line_app9.setVisibility(View.VISIBLE);
        FusionField.cordova_app_method9 = getMethodName("yd_app_p6.png");
        drawable = getPictureDrawable("yd_app_p6.png");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cordova_pop_menu_app9.setCompoundDrawables(drawable, null, null, null);
        cordova_pop_menu_app9.setTextSize(TypedValue.COMPLEX_UNIT_PX, cordova_pop_menu_forward.getTextSize());
        cordova_pop_menu_app9.setBackgroundResource(R.drawable.btn_p_style);
        cordova_pop_menu_app9.setText(menuText);
        cordova_pop_menu_app9.setOnClickListener(itemclickListener);
        cordova_pop_menu_app9.setVisibility(View.VISIBLE);
    }

    private void show10(View.OnClickListener itemclickListener) {
        // Adds row app10 from key yd_app_p7.png after the six rows below it.
        show9(itemclickListener);
        cordova_pop_line_app10.setVisibility(View.VISIBLE);
        FusionField.cordova_app_method10 = getMethodName("yd_app_p7.png");
        drawable = getPictureDrawable("yd_app_p7.png");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cordova_pop_menu_app10.setCompoundDrawables(drawable, null, null, null);
        cordova_pop_menu_app10.setTextSize(TypedValue.COMPLEX_UNIT_PX, cordova_pop_menu_forward.getTextSize());
        cordova_pop_menu_app10.setBackgroundResource(R.drawable.btn_p_style);
        cordova_pop_menu_app10.setText(menuText);
        cordova_pop_menu_app10.setOnClickListener(itemclickListener);
        cordova_pop_menu_app10.setVisibility(View.VISIBLE);
    }

    private void show11(View.OnClickListener itemclickListener) {
        // The deepest level of the chain, reached with eight map entries: it runs all eight row
        // setups once each, in order from app4 to app11, and row app11 uses key yd_app_p8.png.
        show10(itemclickListener);
        cordova_pop_line_app11.setVisibility(View.VISIBLE);
        FusionField.cordova_app_method11 = getMethodName("yd_app_p8.png");
        drawable = getPictureDrawable("yd_app_p8.png");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cordova_pop_menu_app11.setCompoundDrawables(drawable, null, null, null);
        cordova_pop_menu_app11.setTextSize(TypedValue.COMPLEX_UNIT_PX, cordova_pop_menu_forward.getTextSize());
        cordova_pop_menu_app11.setBackgroundResource(R.drawable.btn_p_style);
        cordova_pop_menu_app11.setText(menuText);
        cordova_pop_menu_app11.setOnClickListener(itemclickListener);
        cordova_pop_menu_app11.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the lock row even when IS_CAN_OVERTURN hid it, so the caller can still update that
     * row. It is null for a popup built with the one-argument constructor.
     */
    public TextView getLockedTextView() {
        return cordova_pop_menu_app12;
    }
}
