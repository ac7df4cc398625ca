package com.garberex.appcompat.dialog.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;

/**
 * A message dialog with a positive and a negative button and an optional check box, built on the
 * framework's AlertDialog by {@link Builder}.
 */
public class COUIAlertDialog {

    private final AlertDialog mDialog;

    private COUIAlertDialog(AlertDialog dialog) {
        mDialog = dialog;
    }

    /**
     * Shows the dialog.
     */
    public void show() {
        mDialog.show();
    }

    /**
     * Dismisses the dialog.
     */
    public void dismiss() {
        mDialog.dismiss();
    }

    public interface OnButtonClickListener {
        /**
         * which is DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE; checked is the check box's
         * state, false when no check box shows.
         */
        void onClick(int which, boolean checked);
    }

    public static class Builder {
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

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(int titleId) {
            mTitleId = titleId;
            return this;
        }

        public Builder setMessage(int messageId) {
            mMessageId = messageId;
            return this;
        }

        public Builder setPositiveButton(int positiveTextId) {
            mPositiveTextId = positiveTextId;
            return this;
        }

        public Builder setNegativeButton(int negativeTextId) {
            mNegativeTextId = negativeTextId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setShowCheckBox(boolean showCheckBox) {
            mShowCheckBox = showCheckBox;
            return this;
        }

        public Builder setOnButtonClickListener(OnButtonClickListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Builds the dialog from the values set so far; it is not shown yet. A text id of 0 leaves
         * that part out. Either button calls the listener, then the dialog dismisses itself.
         */
        public COUIAlertDialog create() {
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
            return new COUIAlertDialog(mDialog);
        }

        /**
         * The dialog built by the last create(), or null before create().
         */
        public Dialog getDialog() {
            return mDialog;
        }
    }
}
