/*
 * Builds and shows an alert-style dialog whose content lives in an AlertController. Builder
 * setters only record values in an AlertController.AlertParams. create() constructs the dialog
 * with the stored theme, copies those params into the dialog's controller through apply, then sets
 * cancel and key behaviour; show() does the same and displays the result. The dialog's own setters
 * forward straight to the controller, and onCreate asks the controller to install its content once
 * the base Dialog has been created. Every method first checks the static $change hook; when it is
 * set, the call and its arguments go to it and the rest of the method is skipped.
 */
package dlxx.framework.suger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * A Dialog that hands title, message, icon, custom view, list and key handling to an
 * AlertController held in mAlert, and adds cancel handling of its own.
 */
public class AccountAlertDialog
        extends Dialog
        implements DialogInterface {
    /**
     * Shared by every instance. When non-null, each method packs this and its arguments into an
     * Object array and passes them, with a signature string naming the method, to _access$dispatch
     * instead of running its own body.
     */
    public static volatile IncrementalChange $change;

    public AccountAlertDialog(Context context) {
        // Delegates to the themed constructor, passing the same theme value as the one-argument
        // Builder, so mAlert is created there. The hook below is checked only afterwards, and
        // nothing follows it.
        this(context, 2131362146);
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = context;
            change._access$dispatch("init$body.(Ldlxx/framework/suger/ui/dialog/AccountAlertDialog;Landroid/content/Context;)V", args);
        }
    }

    public AccountAlertDialog(Context context, int theme) {
        super(context, theme);
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = context;
            args[2] = Integer.valueOf(theme);
            change._access$dispatch("init$body.(Ldlxx/framework/suger/ui/dialog/AccountAlertDialog;Landroid/content/Context;I)V", args);
            return;
        }
        // The controller is bound to this dialog and its window. Every setter and key handler
        // below calls through it, so it has to exist before any of them runs.
        this.mAlert = new AlertController(context, this, getWindow());
    }

    public AccountAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, 2131362146);
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("init$body.(Ldlxx/framework/suger/ui/dialog/AccountAlertDialog;Landroid/content/Context;ZLandroid/content/DialogInterface$OnCancelListener;)V", new Object[]{this, context, Boolean.valueOf(cancelable), cancelListener});
            return;
        }
        // Cancel settings go to the base Dialog, not the controller. The controller is then built
        // exactly as in the themed constructor.
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        this.mAlert = new AlertController(context, this, getWindow());
    }

    /**
     * Holds everything shown in the dialog. It is created in the constructors and filled either by
     * the setters here or by Builder.create through AlertParams.apply.
     */
    private AlertController mAlert;

    /**
     * Exposes the controller's list view so callers can reach list content directly; the dialog
     * keeps no list of its own.
     */
    public ListView getListView() {
        IncrementalChange change = $change;
        if (change != null) {
            return (ListView)change._access$dispatch("getListView.()Landroid/widget/ListView;", new Object[] { this });
        }
        return this.mAlert.getListView();
    }

    public void setTitle(CharSequence title) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setTitle.(Ljava/lang/CharSequence;)V", new Object[] { this, title });
            return;
        }
        // Sets the base Dialog title as well as the controller's, so the window title and the
        // visible header stay in step.
        super.setTitle(title);
        this.mAlert.setTitle(title);
    }

    public void setCustomTitle(View customTitleView) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setCustomTitle.(Landroid/view/View;)V", new Object[] { this, customTitleView });
            return;
        }
        // Only the controller receives the custom header view; unlike setTitle, the base Dialog
        // title is left unchanged.
        this.mAlert.setCustomTitle(customTitleView);
    }

    public void setMessage(CharSequence message) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setMessage.(Ljava/lang/CharSequence;)V", new Object[] { this, message });
            return;
        }
        // Forwards the message text to the controller without touching the base Dialog.
        this.mAlert.setMessage(message);
    }

    public void setView(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setView.(Landroid/view/View;)V", new Object[] { this, view });
            return;
        }
        // Replaces the controller's content view and passes no spacing values.
        this.mAlert.setView(view);
    }

    public void setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setView.(Landroid/view/View;IIII)V", new Object[] { this, view, Integer.valueOf(viewSpacingLeft), Integer.valueOf(viewSpacingTop), Integer.valueOf(viewSpacingRight), Integer.valueOf(viewSpacingBottom) });
            return;
        }
        // Like setView(View), but also passes four padding values to the controller in left, top,
        // right, bottom order.
        this.mAlert.setView(view, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
    }

    public void setIcon(int resId) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setIcon.(I)V", new Object[] { this, Integer.valueOf(resId) });
            return;
        }
        // Icon by resource id; the Drawable overload below takes a ready drawable instead. Both
        // reach only the controller.
        this.mAlert.setIcon(resId);
    }

    public void setIcon(Drawable icon) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setIcon.(Landroid/graphics/drawable/Drawable;)V", new Object[] { this, icon });
            return;
        }
        this.mAlert.setIcon(icon);
    }

    public void setInverseBackgroundForced(boolean forceInverseBackground) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setInverseBackgroundForced.(Z)V", new Object[] { this, Boolean.valueOf(forceInverseBackground) });
            return;
        }
        // Passes the inverse-background flag straight to the controller.
        this.mAlert.setInverseBackgroundForced(forceInverseBackground);
    }

    public void onCreate(Bundle savedInstanceState) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onCreate.(Landroid/os/Bundle;)V", new Object[] { this, savedInstanceState });
            return;
        }
        // The base onCreate has to run first so the window is set up. installContent then builds
        // the visible content from what the controller holds, so setters called before the dialog
        // is first shown are reflected here.
        super.onCreate(savedInstanceState);
        this.mAlert.installContent();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean)change._access$dispatch("onKeyDown.(ILandroid/view/KeyEvent;)Z", new Object[] { this, Integer.valueOf(keyCode), event })).booleanValue();
        }
        boolean bool;
        // The controller sees each key press first, and the base Dialog handles the key only when
        // the controller returns false. A key the controller consumes therefore never reaches the
        // Dialog's default key handling.
        if (this.mAlert.onKeyDown(keyCode, event)) {
            bool = true;
        } else {
            bool = super.onKeyDown(keyCode, event);
        }
        return bool;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean)change._access$dispatch("onKeyUp.(ILandroid/view/KeyEvent;)Z", new Object[] { this, Integer.valueOf(keyCode), event })).booleanValue();
        }
        boolean bool;
        // Mirrors onKeyDown for key releases: the controller goes first, and the base Dialog
        // handles the key only if the controller declined it.
        if (this.mAlert.onKeyUp(keyCode, event)) {
            bool = true;
        } else {
            bool = super.onKeyUp(keyCode, event);
        }
        return bool;
    }

    /**
     * Collects dialog settings in an AlertParams object and turns them into an AccountAlertDialog
     * on create() or show(). Every setter returns this so calls can be chained. None of them
     * touches a dialog, so setter order matters only where two setters write the same field.
     */
    public static class Builder {
        /**
         * A hook separate from the outer class's. When it is set, each Builder method hands its
         * call to it and returns the hook's result instead of updating P.
         */
        public static volatile IncrementalChange $change;
        /**
         * Pending settings, applied to the controller of each dialog built by create(). The same
         * object is reused for every dialog this Builder produces.
         */
        private AlertController.AlertParams P;
        /**
         * Theme passed to the dialog constructor in create().
         */
        private int mTheme;

        public Builder(Context context, int theme) {
            IncrementalChange change = $change;
            if (change != null) {
                Object[] args = new Object[3];
                args[0] = this;
                args[1] = context;
                args[2] = Integer.valueOf(theme);
                change._access$dispatch("init$body.(Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;Landroid/content/Context;I)V", args);
                return;
            }
            // The params keep the context. It later resolves resource ids in the id-based setters
            // and becomes the context of every dialog built.
            this.P = new AlertController.AlertParams(context);
            this.mTheme = theme;
        }

        public Builder(Context context) {
            // Uses the same default theme value as AccountAlertDialog(Context), then checks the
            // hook after the delegated constructor has set P and mTheme.
            this(context, 2131362146);
            IncrementalChange change = $change;
            if (change != null) {
                change._access$dispatch("init$body.(Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;Landroid/content/Context;)V", new Object[]{this, context});
            }
        }

        public Builder setTitle(int titleId) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setTitle.(I)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, Integer.valueOf(titleId) });
            }
            // Resolves the string resource now, through the params' context, so a missing id fails
            // here rather than in create(). The text overwrites any title set by the CharSequence
            // overload.
            this.P.mTitle = this.P.mContext.getText(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setTitle.(Ljava/lang/CharSequence;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, title });
            }
            // Stores the title as given; the last call to either setTitle overload wins.
            this.P.mTitle = title;
            return this;
        }

        public Builder setCustomTitle(View customTitleView) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setCustomTitle.(Landroid/view/View;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, customTitleView });
            }
            // Kept in a separate field from mTitle, so both can be set at once. Neither setter
            // clears the other.
            this.P.mCustomTitleView = customTitleView;
            return this;
        }

        public Builder setMessage(int messageId) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setMessage.(I)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, Integer.valueOf(messageId) });
            }
            // Looks up the message text immediately from the resource id and replaces any earlier
            // message.
            this.P.mMessage = this.P.mContext.getText(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setMessage.(Ljava/lang/CharSequence;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, message });
            }
            // Stores the message text as given, replacing any message resolved from an id.
            this.P.mMessage = message;
            return this;
        }

        public Builder setIcon(int iconId) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setIcon.(I)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, Integer.valueOf(iconId) });
            }
            // The id and Drawable overloads write different fields, so setting one does not clear
            // the other.
            this.P.mIconId = iconId;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setIcon.(Landroid/graphics/drawable/Drawable;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, icon });
            }
            // Stores the drawable in mIcon; any mIconId from the other overload stays as it was.
            this.P.mIcon = icon;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setPositiveButton.(ILandroid/content/DialogInterface$OnClickListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, Integer.valueOf(textId), listener });
            }
            // The button text is resolved from the resource now. The listener, which may be null,
            // is stored next to it.
            this.P.mPositiveButtonText = this.P.mContext.getText(textId);
            this.P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setPositiveButton.(Ljava/lang/CharSequence;Landroid/content/DialogInterface$OnClickListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, text, listener });
            }
            // Positive button from literal text; replaces both the text and the listener stored by
            // the id overload.
            this.P.mPositiveButtonText = text;
            this.P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setNegativeButton.(ILandroid/content/DialogInterface$OnClickListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, Integer.valueOf(textId), listener });
            }
            // Negative button text is looked up by id at call time; the listener is stored
            // unchanged.
            this.P.mNegativeButtonText = this.P.mContext.getText(textId);
            this.P.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setNegativeButton.(Ljava/lang/CharSequence;Landroid/content/DialogInterface$OnClickListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, text, listener });
            }
            // Negative button from literal text; overwrites whatever either negative overload
            // stored before.
            this.P.mNegativeButtonText = text;
            this.P.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setNeutralButton.(ILandroid/content/DialogInterface$OnClickListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, Integer.valueOf(textId), listener });
            }
            // Neutral button text is resolved from the resource immediately, with its listener
            // stored alongside.
            this.P.mNeutralButtonText = this.P.mContext.getText(textId);
            this.P.mNeutralButtonListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setNeutralButton.(Ljava/lang/CharSequence;Landroid/content/DialogInterface$OnClickListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[]{this, text, listener});
            }
            // Neutral button from literal text and listener, replacing earlier neutral settings.
            this.P.mNeutralButtonText = text;
            this.P.mNeutralButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setCancelable.(Z)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, Boolean.valueOf(cancelable) });
            }
            // Only stored here; create() passes it to the dialog's setCancelable.
            this.P.mCancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setOnCancelListener.(Landroid/content/DialogInterface$OnCancelListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, onCancelListener });
            }
            // Stored and applied in create() even when null, in which case the built dialog gets a
            // null cancel listener.
            this.P.mOnCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setOnKeyListener.(Landroid/content/DialogInterface$OnKeyListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, onKeyListener });
            }
            // Stored here; create() installs it on the dialog only when it is non-null.
            this.P.mOnKeyListener = onKeyListener;
            return this;
        }

        public Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setItems.(ILandroid/content/DialogInterface$OnClickListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, Integer.valueOf(itemsId), listener });
            }
            // Loads the whole text array from resources now. Items, adapter and cursor are kept in
            // separate fields but share mOnClickListener, so the last list setter called decides
            // which click listener is stored.
            this.P.mItems = this.P.mContext.getResources().getTextArray(itemsId);
            this.P.mOnClickListener = listener;
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setItems.([Ljava/lang/CharSequence;Landroid/content/DialogInterface$OnClickListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, items, listener });
            }
            // Keeps the caller's array reference itself in mItems, together with the shared click
            // listener.
            this.P.mItems = items;
            this.P.mOnClickListener = listener;
            return this;
        }

        public Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setAdapter.(Landroid/widget/ListAdapter;Landroid/content/DialogInterface$OnClickListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, adapter, listener });
            }
            // Adapter-backed list. mItems and mCursor keep any values set earlier, and the
            // listener overwrites the shared mOnClickListener.
            this.P.mAdapter = adapter;
            this.P.mOnClickListener = listener;
            return this;
        }

        public Builder setCursor(Cursor cursor, DialogInterface.OnClickListener listener, String labelColumn) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setCursor.(Landroid/database/Cursor;Landroid/content/DialogInterface$OnClickListener;Ljava/lang/String;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, cursor, listener, labelColumn });
            }
            // Stores the cursor together with the label column name and the click listener. The
            // cursor is only kept here, not read.
            this.P.mCursor = cursor;
            this.P.mLabelColumn = labelColumn;
            this.P.mOnClickListener = listener;
            return this;
        }

        public Builder setMultiChoiceItems(int itemsId, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setMultiChoiceItems.(I[ZLandroid/content/DialogInterface$OnMultiChoiceClickListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, Integer.valueOf(itemsId), checkedItems, listener });
            }
            // Resolves the item texts now and switches on multi-choice mode. checkedItems is
            // stored by reference. mIsSingleChoice is not reset, so an earlier single-choice call
            // leaves both flags set.
            this.P.mItems = this.P.mContext.getResources().getTextArray(itemsId);
            this.P.mOnCheckboxClickListener = listener;
            this.P.mCheckedItems = checkedItems;
            this.P.mIsMultiChoice = true;
            return this;
        }

        public Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setMultiChoiceItems.([Ljava/lang/CharSequence;[ZLandroid/content/DialogInterface$OnMultiChoiceClickListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, items, checkedItems, listener });
            }
            // Literal items with the same multi-choice setup. Checkbox clicks go to
            // mOnCheckboxClickListener, not the shared mOnClickListener.
            this.P.mItems = items;
            this.P.mOnCheckboxClickListener = listener;
            this.P.mCheckedItems = checkedItems;
            this.P.mIsMultiChoice = true;
            return this;
        }

        public Builder setMultiChoiceItems(Cursor cursor, String isCheckedColumn, String labelColumn, DialogInterface.OnMultiChoiceClickListener listener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setMultiChoiceItems.(Landroid/database/Cursor;Ljava/lang/String;Ljava/lang/String;Landroid/content/DialogInterface$OnMultiChoiceClickListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, cursor, isCheckedColumn, labelColumn, listener });
            }
            // Cursor-based multi-choice. isCheckedColumn and labelColumn are stored as column
            // names for the controller, and the flag is raised as in the other two overloads.
            this.P.mCursor = cursor;
            this.P.mOnCheckboxClickListener = listener;
            this.P.mIsCheckedColumn = isCheckedColumn;
            this.P.mLabelColumn = labelColumn;
            this.P.mIsMultiChoice = true;
            return this;
        }

        public Builder setSingleChoiceItems(int itemsId, int checkedItem, DialogInterface.OnClickListener listener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setSingleChoiceItems.(IILandroid/content/DialogInterface$OnClickListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, Integer.valueOf(itemsId), Integer.valueOf(checkedItem), listener });
            }
            // Single-choice from a text array resource. checkedItem is stored as given, with no
            // range check against the number of items, and the shared click listener is replaced.
            this.P.mItems = this.P.mContext.getResources().getTextArray(itemsId);
            this.P.mOnClickListener = listener;
            this.P.mCheckedItem = checkedItem;
            this.P.mIsSingleChoice = true;
            return this;
        }

        public Builder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn, DialogInterface.OnClickListener listener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setSingleChoiceItems.(Landroid/database/Cursor;ILjava/lang/String;Landroid/content/DialogInterface$OnClickListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, cursor, Integer.valueOf(checkedItem), labelColumn, listener });
            }
            // Single-choice over a cursor. The label column and the initially checked position are
            // stored for the controller, and the cursor is not read here.
            this.P.mCursor = cursor;
            this.P.mOnClickListener = listener;
            this.P.mCheckedItem = checkedItem;
            this.P.mLabelColumn = labelColumn;
            this.P.mIsSingleChoice = true;
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setSingleChoiceItems.([Ljava/lang/CharSequence;ILandroid/content/DialogInterface$OnClickListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[]{this, items, Integer.valueOf(checkedItem), listener});
            }
            // Single-choice over a literal array. mIsMultiChoice is left as it was, just as the
            // multi-choice setters leave this flag.
            this.P.mItems = items;
            this.P.mOnClickListener = listener;
            this.P.mCheckedItem = checkedItem;
            this.P.mIsSingleChoice = true;
            return this;
        }

        public Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem, final DialogInterface.OnClickListener listener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setSingleChoiceItems.(Landroid/widget/ListAdapter;ILandroid/content/DialogInterface$OnClickListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, adapter, Integer.valueOf(checkedItem), listener });
            }
            // Single-choice over an adapter. Like setAdapter, this fills mAdapter and overwrites
            // the shared click listener, and it also records the checked position.
            this.P.mAdapter = adapter;
            this.P.mOnClickListener = listener;
            this.P.mCheckedItem = checkedItem;
            this.P.mIsSingleChoice = true;
            return this;
        }

        public Builder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setOnItemSelectedListener.(Landroid/widget/AdapterView$OnItemSelectedListener;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[]{this, listener});
            }
            // Selection events are held in their own field, independent of the click listeners set
            // by the list setters.
            this.P.mOnItemSelectedListener = listener;
            return this;
        }

        public Builder setView(View view) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setView.(Landroid/view/View;)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, view });
            }
            // Clears the spacing flag, so spacing values left over from an earlier five-argument
            // call are marked as not specified, although the values themselves stay in P.
            this.P.mView = view;
            this.P.mViewSpacingSpecified = false;
            return this;
        }

        public Builder setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setView.(Landroid/view/View;IIII)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[]{this, view, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom});
            }
            this.P.mView = view;
            // Stores the view, raises the spacing flag and records all four padding values in
            // left, top, right, bottom order.
            this.P.mViewSpacingSpecified = true;
            this.P.mViewSpacingLeft = viewSpacingLeft;
            this.P.mViewSpacingTop = viewSpacingTop;
            this.P.mViewSpacingRight = viewSpacingRight;
            this.P.mViewSpacingBottom = viewSpacingBottom;
            return this;
        }

        public Builder setInverseBackgroundForced(boolean useInverseBackground) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setInverseBackgroundForced.(Z)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, Boolean.valueOf(useInverseBackground) });
            }
            // Only stored; apply copies it to the controller in create().
            this.P.mForceInverseBackground = useInverseBackground;
            return this;
        }

        public Builder setRecycleOnMeasureEnabled(boolean enabled) {
            IncrementalChange change = $change;
            if (change != null) {
                return (Builder)change._access$dispatch("setRecycleOnMeasureEnabled.(Z)Ldlxx/framework/suger/ui/dialog/AccountAlertDialog$Builder;", new Object[] { this, Boolean.valueOf(enabled) });
            }
            // Stored in P like the other flags; this class never reads it back.
            this.P.mRecycleOnMeasure = enabled;
            return this;
        }

        public AccountAlertDialog create() {
            IncrementalChange change = $change;
            if (change != null) {
                return (AccountAlertDialog)change._access$dispatch("create.()Ldlxx/framework/suger/ui/dialog/AccountAlertDialog;", new Object[] { this });
            }
            // Builds a new dialog on every call. The themed constructor creates dialog.mAlert,
            // which the apply step below needs.
            AccountAlertDialog dialog = new AccountAlertDialog(this.P.mContext, this.mTheme);
            // Copies every pending setting into the new dialog's controller. The outer class's
            // private field is reachable here because Builder is nested. The visible content is
            // built only later, in onCreate.
            this.P.apply(dialog.mAlert);
            // The cancelable flag and cancel listener are always applied, using whatever values P
            // holds.
            dialog.setCancelable(this.P.mCancelable);
            dialog.setOnCancelListener(this.P.mOnCancelListener);
            // The key listener is set only when one was given; otherwise the dialog keeps its
            // default.
            if (this.P.mOnKeyListener != null) {
                dialog.setOnKeyListener(this.P.mOnKeyListener);
            }
            return dialog;
        }

        public AccountAlertDialog show() {
            IncrementalChange change = $change;
            if (change != null) {
                return (AccountAlertDialog)change._access$dispatch("show.()Ldlxx/framework/suger/ui/dialog/AccountAlertDialog;", new Object[] { this });
            }
            // Creates the dialog through create(), so the hook check and all settings apply
            // exactly as they would for a direct create() call.
            AccountAlertDialog localDialog = create();
            // Showing the dialog for the first time runs its onCreate, which installs the
            // controller content that apply has just filled.
            localDialog.show();
            return localDialog;
        }
    }
}
