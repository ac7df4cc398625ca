/*
 * Binds the gt_mode_video_dialog layout under a LinearLayout root. The icon and cancel button must
 * exist, but the text view may be absent. bind checks the required views in order and throws an
 * exception naming the first one that is missing.
 */
package com.oplus.gtmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.oplus.gtmode.R;

public final class GtModeVideoDialogBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView gtIcon;

    /**
     * May be null, because bind stores whatever the gt_text lookup returns without checking it;
     * callers must test it before use.
     */
    @Nullable
    public final TextView gtText;

    @NonNull
    public final Button gtVideoCancel;

    @NonNull
    public static GtModeVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GtModeVideoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent still supplies layout params; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.gt_mode_video_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private GtModeVideoDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView gtIcon, @Nullable TextView gtText, @NonNull Button gtVideoCancel) {
        this.rootView = rootView;
        this.gtIcon = gtIcon;
        this.gtText = gtText;
        this.gtVideoCancel = gtVideoCancel;
    }

    @NonNull
    public static GtModeVideoDialogBinding bind(@NonNull View rootView) {
        int id = R.id.gt_icon;
        ImageView gtIcon = ViewBindings.findChildViewById(rootView, id);
        if (gtIcon != null) {
            // id is not moved to gt_text, so a missing text view never reaches the error path;
            // only gt_icon or gt_video_cancel can be named there.
            TextView gtText = ViewBindings.findChildViewById(rootView, R.id.gt_text);
            id = R.id.gt_video_cancel;
            Button gtVideoCancel = ViewBindings.findChildViewById(rootView, id);
            if (gtVideoCancel != null) {
                // The layout root must be a LinearLayout for this cast.
                return new GtModeVideoDialogBinding((LinearLayout) rootView, gtIcon, gtText, gtVideoCancel);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
