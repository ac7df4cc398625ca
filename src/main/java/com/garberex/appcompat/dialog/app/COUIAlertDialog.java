package com.garberex.appcompat.dialog.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;

/**
 * A message dialog with a positive and a negative button and an optional check box, built on the
 * framework's AlertDialog by {@link a_2}.
 */
public class b_2 {

    private final AlertDialog mDialog;

    private b_2(AlertDialog dialog) {
        mDialog = dialog;
    }

    /**
     * Shows the dialog.
     */
    public void o() {
        mDialog.show();
    }

    /**
     * Dismisses the dialog.
     */
    public void n() {
        mDialog.dismiss();
    }

    public interface OnButtonClickListener {
        /**
         * which is DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE; checked is the check box's
         * state, false when no check box shows.
         */
        void onClick(int which, boolean checked);
    }

    public static class a_2 {
        private final Context mContext;
        private int mTitleId;
        private int mMessageId;
        private int mPositiveTextId;
        private int mNegativeTextId;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private boolean mShowCheckBox;
        private OnButtonClickListener mListener;
        private AlertDialog mDialog;

        public a_2(Context context) {
            mContext = context;
        }

        public a_2 o(int titleId) {
            mTitleId = titleId;
            return this;
        }

        public a_2 j(int messageId) {
            mMessageId = messageId;
            return this;
        }

        public a_2 m(int positiveTextId) {
            mPositiveTextId = positiveTextId;
            return this;
        }

        public a_2 k(int negativeTextId) {
            mNegativeTextId = negativeTextId;
            return this;
        }

        public a_2 h(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public a_2 i(boolean canceledOnTouchOutside) {
            mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public a_2 n(boolean showCheckBox) {
            mShowCheckBox = showCheckBox;
            return this;
        }

        public a_2 l(OnButtonClickListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Builds the dialog from the values set so far; it is not shown yet. A text id of 0 leaves
         * that part out. Either button calls the listener, then the dialog dismisses itself.
         */
        public b_2 d() {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            if (mTitleId != 0) {
                builder.setTitle(mTitleId);
            }
            if (mMessageId != 0) {
                builder.setMessage(mMessageId);
            }
            final CheckBox checkBox = mShowCheckBox ? new CheckBox(mContext) : null;
            if (checkBox != null) {
                builder.setView(checkBox);
            }
            final OnButtonClickListener listener = mListener;
            DialogInterface.OnClickListener buttonListener = (dialog, which) -> {
                if (listener != null) {
                    listener.onClick(which, checkBox != null && checkBox.isChecked());
                }
            };
            if (mPositiveTextId != 0) {
                builder.setPositiveButton(mPositiveTextId, buttonListener);
            }
            if (mNegativeTextId != 0) {
                builder.setNegativeButton(mNegativeTextId, buttonListener);
            }
            builder.setCancelable(mCancelable);
            mDialog = builder.create();
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            return new b_2(mDialog);
        }

        /**
         * The dialog built by the last d(), or null before d().
         */
        public Dialog e() {
            return mDialog;
        }
    }
}
