/*
 * Wraps the gt_mode_toast_dialog layout, exposing only its LinearLayout root. No child views are
 * looked up, so bind can never fail because a child id is missing.
 */
package com.oplus.gtmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oplus.gtmode.R;

public final class GtModeToastDialogBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static GtModeToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GtModeToastDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent still supplies layout params; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.gt_mode_toast_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private GtModeToastDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static GtModeToastDialogBinding bind(@NonNull View rootView) {
        // The only check is on the root itself. A null root throws with the message rootView, and
        // a root of another type fails at the LinearLayout cast.
        if (rootView != null) {
            return new GtModeToastDialogBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
