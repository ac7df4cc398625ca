package com.garberex.appcompat.widget.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list popup: the adapter's rows in a ListView, shown in the popup window that the subclass
 * creates, below an anchor view.
 */
public abstract class COUIBaseListPopupWindow {
    private final Context mContext;
    private final COUIBasePopupWindow mPopup;
    private ListAdapter mAdapter;
    private View mAnchorView;
    private ListView mListView;

    public COUIBaseListPopupWindow(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        mContext = context;
        mPopup = createPopupWindow(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Called once from the constructor for the popup window the list shows in.
     */
    public abstract COUIBasePopupWindow createPopupWindow(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes);

    public COUIBasePopupWindow getPopupWindow() {
        return mPopup;
    }

    public void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
        if (mListView != null) {
            mListView.setAdapter(adapter);
        }
    }

    public void setAnchorView(View anchorView) {
        mAnchorView = anchorView;
    }

    /**
     * Shows the list below the anchor view, as wide as the anchor once it has been laid out, and
     * as wide as the list needs before that. Does nothing without an anchor view or while shown.
     */
    public void show() {
        if (mAnchorView == null || mPopup.isShowing()) {
            return;
        }
        if (mListView == null) {
            mListView = new ListView(mContext);
            mListView.setAdapter(mAdapter);
            mPopup.setContentView(mListView);
        }
        int anchorWidth = mAnchorView.getWidth();
        mPopup.setWidth(anchorWidth > 0 ? anchorWidth : ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.showAsDropDown(mAnchorView);
    }

    public boolean isShowing() {
        return mPopup.isShowing();
    }

    /**
     * Dismisses through the popup window, so a popup that routes its dismiss requests (as
     * COUIPopupWindow does) goes that way.
     */
    public void dismiss() {
        mPopup.dismiss();
    }

    /**
     * Base of the list popup's callbacks, holding the list popup it belongs to (null when none is
     * given, as AbstractPopupCallback does).
     */
    public static class PopupCallback {
        protected final COUIBaseListPopupWindow popupWindow;

        public PopupCallback(COUIBaseListPopupWindow popupWindow) {
            this.popupWindow = popupWindow;
        }
    }
}
