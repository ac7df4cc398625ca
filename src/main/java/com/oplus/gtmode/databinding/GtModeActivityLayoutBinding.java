/*
 * Binds the gt_mode_activity_layout views: two required images and four constraint guidelines
 * under a ConstraintLayout root. inflate creates the view tree and passes it to bind, and bind is
 * the only way to get an instance because the constructor is private. A missing image stops
 * binding with an exception naming that view. The guidelines are taken as found.
 */
package com.oplus.gtmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.oplus.gtmode.R;

public final class GtModeActivityLayoutBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView gtModeBackground;

    @NonNull
    public final ImageView gtModeIv;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GtModeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GtModeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent still supplies layout params; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.gt_mode_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private GtModeActivityLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gtModeBackground, @NonNull ImageView gtModeIv, @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop) {
        this.rootView = rootView;
        this.gtModeBackground = gtModeBackground;
        this.gtModeIv = gtModeIv;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
    }

    @NonNull
    public static GtModeActivityLayoutBinding bind(@NonNull View rootView) {
        // Only the two image lookups update id, so an error message can name only
        // gt_mode_background or gt_mode_iv.
        int id = R.id.gt_mode_background;
        ImageView gtModeBackground = ViewBindings.findChildViewById(rootView, id);
        if (gtModeBackground != null) {
            id = R.id.gt_mode_iv;
            ImageView gtModeIv = ViewBindings.findChildViewById(rootView, id);
            if (gtModeIv != null) {
                // The four guideline lookups have no null check. A guideline absent from the
                // layout is stored as null in its field, and binding still succeeds.
                Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, R.id.guideline_bottom);
                Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, R.id.guideline_left);
                Guideline guidelineRight = ViewBindings.findChildViewById(rootView, R.id.guideline_right);
                Guideline guidelineTop = ViewBindings.findChildViewById(rootView, R.id.guideline_top);
                // The root is cast to ConstraintLayout, so the layout file must keep that root
                // type or this throws ClassCastException.
                return new GtModeActivityLayoutBinding((ConstraintLayout) rootView, gtModeBackground, gtModeIv, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop);
            }
        }
        // Reached only when an image lookup returned null; getResourceName turns id into its full
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
