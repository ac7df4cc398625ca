/*
 * Binds the gt_mode_layout view tree into one object with a final field per child. That tree is a
 * LinearLayout root holding a toolbar, an app bar, a content frame, and the CPU, GPU and
 * performance views. inflate builds the tree and delegates to bind. bind checks eleven required
 * views in a fixed order and builds the holder only when every one was found; otherwise it throws
 * an exception naming the first missing one. Each field is set once in the private constructor, so
 * a binding always describes the single tree it was bound to.
 */
package com.oplus.gtmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.widget.toolbar.COUIToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.oplus.gtmode.R;

public final class GtModeLayoutBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cpuLoad;

    @NonNull
    public final TextView gpuLoad;

    @NonNull
    public final ImageView gtIcon;

    @NonNull
    public final AppBarLayout gtModeAppBarLayout;

    @NonNull
    public final FrameLayout gtModeContent;

    @NonNull
    public final RelativeLayout gtModeRelativeLayout;

    /**
     * Its type comes from an external appcompat toolbar library, so the view at gt_mode_toolbar
     * must be that exact widget class for the lookup result to fit this field.
     */
    @NonNull
    public final COUIToolbar gtModeToolbar;

    @NonNull
    public final RelativeLayout gtPerformanceLayout;

    @NonNull
    public final ImageView gtPerformanceScan;

    @NonNull
    public final TextView gtPerformanceTips;

    @NonNull
    public final ImageView ivGtPerformanceUp;

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GtModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GtModeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent still supplies layout params; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.gt_mode_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private GtModeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cpuLoad, @NonNull TextView gpuLoad, @NonNull ImageView gtIcon, @NonNull AppBarLayout gtModeAppBarLayout, @NonNull FrameLayout gtModeContent, @NonNull RelativeLayout gtModeRelativeLayout, @NonNull COUIToolbar gtModeToolbar, @NonNull RelativeLayout gtPerformanceLayout, @NonNull ImageView gtPerformanceScan, @NonNull TextView gtPerformanceTips, @NonNull ImageView ivGtPerformanceUp) {
        this.rootView = rootView;
        this.cpuLoad = cpuLoad;
        this.gpuLoad = gpuLoad;
        this.gtIcon = gtIcon;
        this.gtModeAppBarLayout = gtModeAppBarLayout;
        this.gtModeContent = gtModeContent;
        this.gtModeRelativeLayout = gtModeRelativeLayout;
        this.gtModeToolbar = gtModeToolbar;
        this.gtPerformanceLayout = gtPerformanceLayout;
        this.gtPerformanceScan = gtPerformanceScan;
        this.gtPerformanceTips = gtPerformanceTips;
        this.ivGtPerformanceUp = ivGtPerformanceUp;
    }

    @NonNull
    public static GtModeLayoutBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, and each one first stores its id. If cpu_load, gpu_load
        // and gt_icon are found but gt_mode_appBarLayout is not, id still holds
        // gt_mode_appBarLayout when control reaches the throw, and the remaining seven lookups are
        // skipped.
        int id = R.id.cpu_load;
        TextView cpuLoad = ViewBindings.findChildViewById(rootView, id);
        if (cpuLoad != null) {
            id = R.id.gpu_load;
            TextView gpuLoad = ViewBindings.findChildViewById(rootView, id);
            if (gpuLoad != null) {
                id = R.id.gt_icon;
                ImageView gtIcon = ViewBindings.findChildViewById(rootView, id);
                if (gtIcon != null) {
                    id = R.id.gt_mode_appBarLayout;
                    AppBarLayout gtModeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
                    if (gtModeAppBarLayout != null) {
                        id = R.id.gt_mode_content;
                        FrameLayout gtModeContent = ViewBindings.findChildViewById(rootView, id);
                        if (gtModeContent != null) {
                            id = R.id.gt_mode_relativeLayout;
                            RelativeLayout gtModeRelativeLayout = ViewBindings.findChildViewById(rootView, id);
                            if (gtModeRelativeLayout != null) {
                                id = R.id.gt_mode_toolbar;
                                // findChildViewById returns the view cast to the declared type, so
                                // a view of another class at gt_mode_toolbar makes this assignment
                                // throw ClassCastException rather than return null.
                                COUIToolbar gtModeToolbar = ViewBindings.findChildViewById(rootView, id);
                                if (gtModeToolbar != null) {
                                    id = R.id.gt_performance_layout;
                                    RelativeLayout gtPerformanceLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (gtPerformanceLayout != null) {
                                        id = R.id.gt_performance_scan;
                                        ImageView gtPerformanceScan = ViewBindings.findChildViewById(rootView, id);
                                        if (gtPerformanceScan != null) {
                                            id = R.id.gt_performance_tips;
                                            TextView gtPerformanceTips = ViewBindings.findChildViewById(rootView, id);
                                            if (gtPerformanceTips != null) {
                                                id = R.id.iv_gt_performance_up;
                                                ImageView ivGtPerformanceUp = ViewBindings.findChildViewById(rootView, id);
                                                if (ivGtPerformanceUp != null) {
                                                    // Reached only when all eleven lookups returned a
                                                    // view; the root cast requires the layout root to be
                                                    // a LinearLayout.
                                                    return new GtModeLayoutBinding((LinearLayout) rootView, cpuLoad, gpuLoad, gtIcon, gtModeAppBarLayout, gtModeContent, gtModeRelativeLayout, gtModeToolbar, gtPerformanceLayout, gtPerformanceScan, gtPerformanceTips, ivGtPerformanceUp);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup drops out of the nested ifs to here, with id naming that view;
        // getResourceName expands it to package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
