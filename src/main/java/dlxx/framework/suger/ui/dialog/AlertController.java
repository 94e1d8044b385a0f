/*
 * AlertParams.apply copies the builder's state into the controller through its setters and builds
 * the ListView when items, a cursor or an adapter are given. installContent then assembles a
 * vertical LinearLayout from those fields and makes it the window's content, so apply must run
 * first. Each button with a listener gets a Message from mHandler, with the button constant as
 * what and the listener as obj; mHandler calls that listener with the dialog, or dismisses the
 * DialogInterface in obj when what is 1. The static getters hand the buttons, their messages, the
 * handler and the DialogInterface to code outside the class.
 */
package dlxx.framework.suger.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

/**
 * The content of an AccountAlertDialog, built in code by installContent(): a title (or a custom
 * title view) with its icon, the message, an item list or a custom view, and up to three buttons.
 * A button click (AlertButtonListener) sends that button's message to its listener, then what 1,
 * which dismisses the dialog.
 */
public class AlertController {
    /**
     * Every view built here is created with this context, and it also resolves mIconId.
     */
    private final Context mContext;
    /**
     * Each click listener receives this; item clicks outside single-choice mode dismiss it.
     */
    private final DialogInterface mDialogInterface;
    private final Window mWindow;
    private CharSequence mTitle;
    private View mCustomTitleView;
    private CharSequence mMessage;
    private View mView;
    /**
     * True only after the five-argument setView; the one-argument form resets it.
     */
    private boolean mViewSpacingSpecified;
    private int mViewSpacingLeft, mViewSpacingTop, mViewSpacingRight, mViewSpacingBottom;
    /**
     * Read only when mIcon is null; 0 means no icon.
     */
    private int mIconId;
    private Drawable mIcon;
    /**
     * When true, installContent paints the content white.
     */
    private boolean mForceInverseBackground;
    /**
     * AlertParams.apply sets this field directly, not through a setter; it stays null when the
     * dialog has no items.
     */
    private ListView mListView;
    /**
     * These stay null until installContent, and stay null after it for any button whose text was
     * never set.
     */
    private Button mButtonPositive, mButtonNegative, mButtonNeutral;
    private CharSequence mButtonPositiveText, mButtonNegativeText, mButtonNeutralText;
    /**
     * Null when the button has no listener; otherwise a Message from mHandler whose what is the
     * button constant and whose obj is the listener.
     */
    private Message mButtonPositiveMessage, mButtonNegativeMessage, mButtonNeutralMessage;
    private final Handler mHandler;

    public AlertController(Context context, DialogInterface di, Window window) {
        mContext = context;
        mDialogInterface = di;
        mWindow = window;
        // The handler is bound to the main looper, so listeners and dismiss run on the UI thread
        // whatever thread sends the message. BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL
        // are -1, -2 and -3, so a button's what never equals 1.
        mHandler = new Handler(Looper.getMainLooper(), msg -> {
            // A message with what 1 must carry a DialogInterface in obj, and any other what an
            // OnClickListener; otherwise the cast throws ClassCastException.
            if (msg.what == 1) {
                ((DialogInterface) msg.obj).dismiss();
            } else {
                ((DialogInterface.OnClickListener) msg.obj).onClick(mDialogInterface, msg.what);
            }
            // Returning true marks the message as handled, so Handler.handleMessage is not called
            // as well.
            return true;
        });
    }

    /**
     * Null unless the params carried items, a cursor or an adapter.
     */
    public ListView getListView() {
        return mListView;
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    public void setCustomTitle(View customTitleView) {
        mCustomTitleView = customTitleView;
    }

    public void setMessage(CharSequence message) {
        mMessage = message;
    }

    public void setView(View view) {
        mView = view;
        // Clearing the flag drops spacing left over from an earlier five-argument call.
        mViewSpacingSpecified = false;
    }

    public void setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        mView = view;
        // installContent applies these four values as the view's padding, in pixels.
        mViewSpacingSpecified = true;
        mViewSpacingLeft = viewSpacingLeft;
        mViewSpacingTop = viewSpacingTop;
        mViewSpacingRight = viewSpacingRight;
        mViewSpacingBottom = viewSpacingBottom;
    }

    public void setIcon(int resId) {
        // installContent uses a nonzero id only when no Drawable has been set.
        mIconId = resId;
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
    }

    public void setInverseBackgroundForced(boolean forceInverseBackground) {
        mForceInverseBackground = forceInverseBackground;
    }

    /** which is DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL. */
    private void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        // A null listener leaves the message null: the button is still shown because its text is
        // set, but a click on it has no message to send.
        Message msg = listener == null ? null : mHandler.obtainMessage(which, listener);
        if (which == DialogInterface.BUTTON_POSITIVE) {
            mButtonPositiveText = text;
            mButtonPositiveMessage = msg;
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            mButtonNegativeText = text;
            mButtonNegativeMessage = msg;
        } else {
            // Any value other than positive or negative lands here.
            mButtonNeutralText = text;
            mButtonNeutralMessage = msg;
        }
    }

    /**
     * Call this once per controller. A second call would add the same custom title, list and
     * custom view to a new layout, and Android rejects adding a view that already has a parent.
     */
    public void installContent() {
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        // This padding is in raw pixels, not dip.
        content.setPadding(24, 24, 24, 24);
        if (mForceInverseBackground) {
            content.setBackgroundColor(Color.WHITE);
        }
        // A custom title replaces mTitle completely, so the icon, which is drawn only on the plain
        // title, is then not shown.
        if (mCustomTitleView != null) {
            content.addView(mCustomTitleView);
        } else if (mTitle != null) {
            TextView title = new TextView(mContext);
            title.setText(mTitle);
            title.setTextSize(20);
            // mIcon wins, then the resource mIconId if it is nonzero, else no icon; for example,
            // mIcon null and mIconId 0 give a title with no drawable.
            Drawable icon = mIcon != null ? mIcon : mIconId != 0 ? mContext.getResources().getDrawable(mIconId) : null;
            // The icon is drawn left of the text at the drawable's intrinsic size.
            title.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            content.addView(title);
        }
        if (mMessage != null) {
            TextView message = new TextView(mContext);
            message.setText(mMessage);
            content.addView(message);
        }
        // The layout order is title, message, list, custom view, then buttons.
        if (mListView != null) {
            content.addView(mListView);
        }
        if (mView != null) {
            if (mViewSpacingSpecified) {
                // These values overwrite any padding the view already had.
                mView.setPadding(mViewSpacingLeft, mViewSpacingTop, mViewSpacingRight, mViewSpacingBottom);
            }
            content.addView(mView);
        }
        LinearLayout buttons = new LinearLayout(mContext);
        // All three buttons share this one listener, so it has to tell them apart by the clicked
        // view.
        View.OnClickListener buttonListener = new AlertButtonListener(this);
        // Buttons are added left to right as positive, neutral, negative.
        mButtonPositive = addButton(buttons, mButtonPositiveText, buttonListener);
        mButtonNeutral = addButton(buttons, mButtonNeutralText, buttonListener);
        mButtonNegative = addButton(buttons, mButtonNegativeText, buttonListener);
        // The button row is added even when it holds no buttons.
        content.addView(buttons);
        mWindow.setContentView(content);
    }

    /**
     * Null text adds nothing and returns null, which leaves that button field null.
     */
    private Button addButton(LinearLayout buttons, CharSequence text, View.OnClickListener listener) {
        if (text == null) {
            return null;
        }
        Button button = new Button(mContext);
        button.setText(text);
        button.setOnClickListener(listener);
        // Width 0 with weight 1 splits the row equally among the buttons present; with two
        // buttons, each takes half.
        buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    /** The item list takes the arrow keys; other keys go on to the dialog. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false when there is no list, so the dialog handles the key.
        return mListView != null && mListView.onKeyDown(keyCode, event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mListView != null && mListView.onKeyUp(keyCode, event);
    }

    /**
     * The button getters return null before installContent, or for a button without text.
     */
    public static View getPositiveButton(AlertController controller) {
        return controller.mButtonPositive;
    }

    public static View getNegativeButton(AlertController controller) {
        return controller.mButtonNegative;
    }

    public static View getNeutralButton(AlertController controller) {
        return controller.mButtonNeutral;
    }

    /**
     * Each getter returns the Message object created once in setButton, not a copy, and null for a
     * button without a listener.
     */
    public static Message getPositiveButtonMessage(AlertController controller) {
        return controller.mButtonPositiveMessage;
    }

    public static Message getNegativeButtonMessage(AlertController controller) {
        return controller.mButtonNegativeMessage;
    }

    public static Message getNeutralButtonMessage(AlertController controller) {
        return controller.mButtonNeutralMessage;
    }

    public static Handler getButtonHandler(AlertController controller) {
        return controller.mHandler;
    }

    public static DialogInterface getDialogInterface(AlertController controller) {
        return controller.mDialogInterface;
    }

    /**
     * What AccountAlertDialog.Builder collects; apply() hands it to the dialog's controller.
     */
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public View mCustomTitleView;
        public CharSequence mMessage;
        public int mIconId;
        public Drawable mIcon;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        /**
         * apply reads neither this field nor the two listeners below.
         */
        public boolean mCancelable = true;
        public DialogInterface.OnCancelListener mOnCancelListener;
        public DialogInterface.OnKeyListener mOnKeyListener;
        /**
         * Item sources are ranked: mAdapter wins over mCursor, which wins over mItems.
         */
        public CharSequence[] mItems;
        public DialogInterface.OnClickListener mOnClickListener;
        public ListAdapter mAdapter;
        public Cursor mCursor;
        /**
         * The cursor column whose text each item shows.
         */
        public String mLabelColumn;
        public DialogInterface.OnMultiChoiceClickListener mOnCheckboxClickListener;
        /**
         * These are the initial checks for multi-choice, and the click handler writes each change
         * back into this array.
         */
        public boolean[] mCheckedItems;
        public boolean mIsMultiChoice;
        /**
         * Cursor column whose value 1 marks a checked item; it is read only in multi-choice mode
         * with a cursor and no mCheckedItems.
         */
        public String mIsCheckedColumn;
        /**
         * -1 means no item is preselected in single-choice mode.
         */
        public int mCheckedItem = -1;
        public boolean mIsSingleChoice;
        public AdapterView.OnItemSelectedListener mOnItemSelectedListener;
        public View mView;
        public boolean mViewSpacingSpecified;
        /**
         * Used as the custom view's padding only when mViewSpacingSpecified is true.
         */
        public int mViewSpacingLeft, mViewSpacingTop, mViewSpacingRight, mViewSpacingBottom;
        public boolean mForceInverseBackground;
        /** Kept for the builder; this ListView does not expose measure-time recycling. */
        public boolean mRecycleOnMeasure = true;

        public AlertParams(Context context) {
            mContext = context;
        }

        public void apply(AlertController dialog) {
            if (mCustomTitleView != null) {
                dialog.setCustomTitle(mCustomTitleView);
            }
            // mTitle is passed even when a custom title is set, and installContent then ignores
            // it.
            dialog.setTitle(mTitle);
            if (mIcon != null) {
                dialog.setIcon(mIcon);
            }
            // Both icon forms are passed on, and the Drawable wins in installContent when it is
            // set.
            dialog.setIcon(mIconId);
            dialog.setMessage(mMessage);
            // A button is set only when it has text; a listener without text is dropped.
            if (mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener);
            }
            if (mNegativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText, mNegativeButtonListener);
            }
            if (mNeutralButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, mNeutralButtonText, mNeutralButtonListener);
            }
            dialog.setInverseBackgroundForced(mForceInverseBackground);
            if (mItems != null || mCursor != null || mAdapter != null) {
                // Assigned straight to the controller's private field.
                dialog.mListView = createListView(dialog);
            }
            // With spacing specified but mView null, a null view is still set, and installContent
            // skips it.
            if (mViewSpacingSpecified) {
                dialog.setView(mView, mViewSpacingLeft, mViewSpacingTop, mViewSpacingRight, mViewSpacingBottom);
            } else if (mView != null) {
                dialog.setView(mView);
            }
        }

        /** Plain, single- or multi-choice items from mAdapter, mCursor (mLabelColumn) or mItems. */
        private ListView createListView(final AlertController dialog) {
            final ListView list = new ListView(mContext);
            // Multi-choice takes precedence over single-choice when both flags are set.
            int layout = mIsMultiChoice ? android.R.layout.simple_list_item_multiple_choice
                    : mIsSingleChoice ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1;
            // A SimpleCursorAdapter, like any CursorAdapter, needs the cursor to have an _id
            // column; flags 0 turn off automatic requery.
            ListAdapter adapter = mAdapter != null ? mAdapter
                    : mCursor != null ? new SimpleCursorAdapter(mContext, layout, mCursor, new String[] { mLabelColumn },
                            new int[] { android.R.id.text1 }, 0)
                    : new ArrayAdapter<CharSequence>(mContext, layout, android.R.id.text1, mItems);
            list.setAdapter(adapter);
            list.setChoiceMode(mIsMultiChoice ? ListView.CHOICE_MODE_MULTIPLE
                    : mIsSingleChoice ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_NONE);
            // An explicit mCheckedItems array wins over the cursor's checked column.
            if (mCheckedItems != null) {
                for (int i = 0; i < mCheckedItems.length; i++) {
                    list.setItemChecked(i, mCheckedItems[i]);
                }
            } else if (mIsMultiChoice && mCursor != null && mIsCheckedColumn != null) {
                int column = mCursor.getColumnIndexOrThrow(mIsCheckedColumn);
                // Walks the rows until moveToPosition fails past the last one, and leaves the
                // cursor moved: with three rows it sets items 0 to 2, then moveToPosition(3)
                // returns false.
                for (int i = 0; mCursor.moveToPosition(i); i++) {
                    list.setItemChecked(i, mCursor.getInt(column) == 1);
                }
            }
            // Checks the preset item and also scrolls the list to it.
            if (mIsSingleChoice && mCheckedItem > -1) {
                list.setItemChecked(mCheckedItem, true);
                list.setSelection(mCheckedItem);
            }
            list.setOnItemClickListener((parent, view, position, id) -> {
                // ListView has already toggled the check when this runs, so isItemChecked gives
                // the new state; mOnCheckboxClickListener must not be null in multi-choice mode.
                if (mIsMultiChoice) {
                    if (mCheckedItems != null) {
                        mCheckedItems[position] = list.isItemChecked(position);
                    }
                    mOnCheckboxClickListener.onClick(dialog.mDialogInterface, position, list.isItemChecked(position));
                    // Multi-choice clicks never dismiss the dialog.
                    return;
                }
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(dialog.mDialogInterface, position);
                }
                // A plain list dismisses after the click; a single-choice list stays open.
                if (!mIsSingleChoice) {
                    dialog.mDialogInterface.dismiss();
                }
            });
            if (mOnItemSelectedListener != null) {
                list.setOnItemSelectedListener(mOnItemSelectedListener);
            }
            return list;
        }
    }
}
