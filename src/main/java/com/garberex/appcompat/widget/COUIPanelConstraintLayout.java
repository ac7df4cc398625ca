package com.garberex.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The panel of a bottom sheet: from top to bottom a drag handle, the content, a divider and a
 * button bar, held in one vertical LinearLayout. The content takes the height left over by the
 * other three, so the button bar stays in view when the content is taller than the panel. The
 * divider and the button bar are gone until buttons are added.
 */
public class COUIPanelConstraintLayout extends ConstraintLayout {
    private static final int DIVIDER_COLOR = 0x1F000000;
    private static final int DRAG_VIEW_COLOR = 0x33000000;

    private final View mDragView;
    private final FrameLayout mContentLayout;
    private final View mDivider;
    private final LinearLayout mBtnBarLayout;
    private boolean mLayoutAtMaxHeight;

    public COUIPanelConstraintLayout(Context context) {
        this(context, null);
    }

    public COUIPanelConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);

        mDragView = new View(context);
        GradientDrawable handle = new GradientDrawable();
        handle.setColor(DRAG_VIEW_COLOR);
        handle.setCornerRadius(dp(2));
        mDragView.setBackground(handle);
        LinearLayout.LayoutParams dragParams = new LinearLayout.LayoutParams(dp(32), dp(4));
        dragParams.gravity = Gravity.CENTER_HORIZONTAL;
        dragParams.topMargin = dp(8);
        dragParams.bottomMargin = dp(8);
        container.addView(mDragView, dragParams);

        mContentLayout = new FrameLayout(context);
        container.addView(mContentLayout,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        mDivider = new View(context);
        mDivider.setBackgroundColor(DIVIDER_COLOR);
        mDivider.setVisibility(View.GONE);
        container.addView(mDivider,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        mBtnBarLayout = new LinearLayout(context);
        mBtnBarLayout.setOrientation(LinearLayout.HORIZONTAL);
        mBtnBarLayout.setVisibility(View.GONE);
        container.addView(mBtnBarLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(container, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /**
     * Replaces the content between the drag handle and the divider.
     */
    public void setPanelContent(View content) {
        mContentLayout.removeAllViews();
        if (content != null) {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            mContentLayout.addView(content, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public View getDragView() {
        return mDragView;
    }

    public View getDivider() {
        return mDivider;
    }

    public LinearLayout getBtnBarLayout() {
        return mBtnBarLayout;
    }

    /**
     * The tallest the panel lays out: the display height.
     */
    public int getMaxHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public boolean getLayoutAtMaxHeight() {
        return mLayoutAtMaxHeight;
    }

    /**
     * When true, the panel takes all the height it is offered, up to {@link #getMaxHeight()};
     * otherwise it wraps its children up to that height.
     */
    public void setLayoutAtMaxHeight(boolean layoutAtMaxHeight) {
        if (mLayoutAtMaxHeight != layoutAtMaxHeight) {
            mLayoutAtMaxHeight = layoutAtMaxHeight;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int height = mode == MeasureSpec.UNSPECIFIED ? getMaxHeight()
                : Math.min(size, getMaxHeight());
        int heightMode = mLayoutAtMaxHeight || mode == MeasureSpec.EXACTLY
                ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, heightMode));
    }
}
