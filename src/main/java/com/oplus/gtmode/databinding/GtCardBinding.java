package com.oplus.gtmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.oplus.gtmode.R;

public final class GtCardBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView hz;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView screenRefresh;

    @NonNull
    public static GtCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GtCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params while the add
        // happens separately below; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.gt_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private GtCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hz, @NonNull ProgressBar progressBar, @NonNull TextView screenRefresh) {
        this.rootView = rootView;
        this.hz = hz;
        this.progressBar = progressBar;
        this.screenRefresh = screenRefresh;
    }

    @NonNull
    public static GtCardBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it holds the first view not found. If
        // hz exists but progress_bar does not, id stays at progress_bar, the message names
        // progress_bar and screen_refresh is never searched.
        int id = R.id.hz;
        TextView refreshRate = ViewBindings.findChildViewById(rootView, id);
        if (refreshRate != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.screen_refresh;
                TextView screenRefresh = ViewBindings.findChildViewById(rootView, id);
                if (screenRefresh != null) {
                    // The cast requires the layout root to be a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    return new GtCardBinding((ConstraintLayout) rootView, refreshRate, progressBar, screenRefresh);
                }
            }
        }
        // getResourceName expands the integer id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
