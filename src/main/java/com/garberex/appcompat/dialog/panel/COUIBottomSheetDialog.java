package com.garberex.appcompat.dialog.panel;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garberex.appcompat.widget.COUIPanelConstraintLayout;
import com.garberex.appcompat.widget.IgnoreWindowInsetsFrameLayout;

import ui.select.PanelInsetsAdjuster;

/**
 * A bottom-sheet dialog. Its window spans the screen width at the bottom of the screen and holds
 * a {@link COUIPanelConstraintLayout} (drag handle, content, divider, button bar) inside an
 * {@link IgnoreWindowInsetsFrameLayout}. The panel is not dragged: the drag handle only shows.
 */
public class COUIBottomSheetDialog extends Dialog {
    private final COUIPanelConstraintLayout mPanel;
    private final PanelInsetsAdjuster mInsetsAdjuster = new PanelInsetsAdjuster();
    private boolean mFullHeight;
    private int mPeekHeight;

    public COUIBottomSheetDialog(Context context, int theme) {
        super(context, theme);
        Context themedContext = getContext();
        mPanel = new COUIPanelConstraintLayout(themedContext);
        TypedArray a = themedContext.obtainStyledAttributes(
                new int[] {android.R.attr.colorBackground});
        mPanel.setBackgroundColor(a.getColor(0, Color.WHITE));
        a.recycle();

        IgnoreWindowInsetsFrameLayout root = new IgnoreWindowInsetsFrameLayout(themedContext);
        root.addView(mPanel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(root);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // The panel draws its own background; the window behind it stays clear.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The keyboard neither pans nor resizes the window: the insets adjuster moves the panel.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // The insets are read at the decor view, before the window's content fitting can consume
        // them, and then handed on to the decor view as usual.
        window.getDecorView().setOnApplyWindowInsetsListener((view, insets) -> {
            mInsetsAdjuster.onApplyInsets(getContext(), mPanel, insets);
            return view.onApplyWindowInsets(insets);
        });
    }

    /**
     * Puts the view into the panel, between the drag handle and the divider.
     */
    @Override
    public void setContentView(View view) {
        mPanel.setPanelContent(view);
    }

    /**
     * The panel, whose getDragView() is the drag handle.
     */
    public COUIPanelConstraintLayout getPanel() {
        return mPanel;
    }

    /**
     * When true, the panel takes the full height it can have, up to its max height, whatever its
     * content needs; the peek height is then not used.
     */
    public void setFullHeight(boolean fullHeight) {
        mFullHeight = fullHeight;
        mPanel.setLayoutAtMaxHeight(fullHeight);
        updatePanelHeight();
    }

    /**
     * The height the panel shows at when it is not full height; 0 or less lets it wrap its content.
     */
    public void setPeekHeight(int peekHeight) {
        mPeekHeight = peekHeight;
        updatePanelHeight();
    }

    private void updatePanelHeight() {
        ViewGroup.LayoutParams params = mPanel.getLayoutParams();
        if (mFullHeight) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (mPeekHeight > 0) {
            params.height = mPeekHeight;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mPanel.setLayoutParams(params);
    }

    /**
     * Fills the button bar. With showButtons false the bar and the divider are hidden and hold no
     * buttons. With true, each non-null text gets a button, left to right neutral, negative and
     * positive, with the ids android.R.id.button3, button2 and button1; the bar and the divider
     * show when there is at least one. The buttons only call their listeners and do not dismiss
     * the dialog.
     */
    public void setButtons(boolean showButtons, String positiveText, View.OnClickListener positiveListener,
            String neutralText, View.OnClickListener neutralListener,
            String negativeText, View.OnClickListener negativeListener) {
        LinearLayout buttonBar = mPanel.getBtnBarLayout();
        buttonBar.removeAllViews();
        if (showButtons) {
            addButton(buttonBar, android.R.id.button3, neutralText, neutralListener);
            addButton(buttonBar, android.R.id.button2, negativeText, negativeListener);
            addButton(buttonBar, android.R.id.button1, positiveText, positiveListener);
        }
        int visibility = buttonBar.getChildCount() > 0 ? View.VISIBLE : View.GONE;
        buttonBar.setVisibility(visibility);
        mPanel.getDivider().setVisibility(visibility);
    }

    private void addButton(LinearLayout buttonBar, int id, String text,
            View.OnClickListener listener) {
        if (text == null) {
            return;
        }
        Button button = new Button(getContext(), null, android.R.attr.buttonBarButtonStyle);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        buttonBar.addView(button, new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }
}
