package com.garberex.appcompat.widget.toolbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

/**
 * The framework Toolbar with an optional centred title.
 */
public class COUIToolbar extends Toolbar {

    // No field initialisers: the Toolbar constructor may already call setTitle.
    private CharSequence mTitle;
    private boolean mTitleCenter;
    private TextView mCenterTitleView;

    public COUIToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Centres the title, or puts it back at the start. The centred title is a child view laid out
     * in the middle of the toolbar, while the toolbar's own title is left empty. The title set
     * before or after this call is kept either way.
     */
    public void setIsTitleCenterStyle(boolean center) {
        if (mTitleCenter == center) {
            return;
        }
        mTitleCenter = center;
        if (center) {
            if (mCenterTitleView == null) {
                mCenterTitleView = new TextView(getContext());
                mCenterTitleView.setTextAppearance(
                        android.R.style.TextAppearance_Material_Widget_Toolbar_Title);
                mCenterTitleView.setSingleLine();
                mCenterTitleView.setEllipsize(TextUtils.TruncateAt.END);
                addView(mCenterTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            mCenterTitleView.setText(mTitle);
            mCenterTitleView.setVisibility(View.VISIBLE);
            super.setTitle(null);
        } else {
            mCenterTitleView.setVisibility(View.GONE);
            super.setTitle(mTitle);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        if (mTitleCenter) {
            mCenterTitleView.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    @Override
    public CharSequence getTitle() {
        return mTitle;
    }
}
