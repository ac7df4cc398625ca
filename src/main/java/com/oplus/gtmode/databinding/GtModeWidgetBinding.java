/*
 * Binds the gt_mode_widget card layout: a RelativeLayout root holding refresh-rate and touch text,
 * scan images and a button. bind first looks up an optional bottom view, then six required
 * children in order. It creates the holder only when all six exist, and otherwise throws an
 * exception naming the first one that is missing. The root itself fills two fields, rootView and
 * gtCardLayout.
 */
package com.oplus.gtmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.oplus.gtmode.R;

public final class GtModeWidgetBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Null when the layout has no bottom_view; its absence never makes bind fail.
     */
    @Nullable
    public final RelativeLayout bottomView;

    @NonNull
    public final ImageView gtCardButton;

    @NonNull
    public final TextView gtCardHz;

    /**
     * Refers to the same object as rootView, not to a separate child.
     */
    @NonNull
    public final RelativeLayout gtCardLayout;

    @NonNull
    public final ImageView gtCardScan;

    @NonNull
    public final ImageView gtCardScanCover;

    @NonNull
    public final TextView gtCardTouch;

    @NonNull
    public final TextView screenRefresh;

    @NonNull
    public static GtModeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GtModeWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent still supplies layout params; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.gt_mode_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private GtModeWidgetBinding(@NonNull RelativeLayout rootView, @Nullable RelativeLayout bottomView, @NonNull ImageView gtCardButton, @NonNull TextView gtCardHz, @NonNull RelativeLayout gtCardLayout, @NonNull ImageView gtCardScan, @NonNull ImageView gtCardScanCover, @NonNull TextView gtCardTouch, @NonNull TextView screenRefresh) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.gtCardButton = gtCardButton;
        this.gtCardHz = gtCardHz;
        this.gtCardLayout = gtCardLayout;
        this.gtCardScan = gtCardScan;
        this.gtCardScanCover = gtCardScanCover;
        this.gtCardTouch = gtCardTouch;
        this.screenRefresh = screenRefresh;
    }

    @NonNull
    public static GtModeWidgetBinding bind(@NonNull View rootView) {
        // Looked up before id is set and without a null check, so a missing bottom_view never
        // reaches the error message.
        RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, R.id.bottom_view);
        int id = R.id.gt_card_button;
        ImageView gtCardButton = ViewBindings.findChildViewById(rootView, id);
        if (gtCardButton != null) {
            id = R.id.gt_card_hz;
            TextView gtCardHz = ViewBindings.findChildViewById(rootView, id);
            if (gtCardHz != null) {
                // The root doubles as gt_card_layout. This cast throws ClassCastException if the
                // layout root is not a RelativeLayout, before the remaining lookups run.
                RelativeLayout gtCardLayout = (RelativeLayout) rootView;
                id = R.id.gt_card_scan;
                ImageView gtCardScan = ViewBindings.findChildViewById(rootView, id);
                if (gtCardScan != null) {
                    id = R.id.gt_card_scan_cover;
                    ImageView gtCardScanCover = ViewBindings.findChildViewById(rootView, id);
                    if (gtCardScanCover != null) {
                        id = R.id.gt_card_touch;
                        TextView gtCardTouch = ViewBindings.findChildViewById(rootView, id);
                        if (gtCardTouch != null) {
                            // screen_refresh is checked last, so its absence is reported only
                            // after the five other required views were found.
                            id = R.id.screen_refresh;
                            TextView screenRefresh = ViewBindings.findChildViewById(rootView, id);
                            if (screenRefresh != null) {
                                return new GtModeWidgetBinding((RelativeLayout) rootView, bottomView, gtCardButton, gtCardHz, gtCardLayout, gtCardScan, gtCardScanCover, gtCardTouch, screenRefresh);
                            }
                        }
                    }
                }
            }
        }
        // id holds the first required view whose lookup returned null. For example, it names
        // gt_card_scan when the button and hz text exist but the scan image does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
