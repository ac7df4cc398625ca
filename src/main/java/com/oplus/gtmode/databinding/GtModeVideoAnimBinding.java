/*
 * Binds the three images of the gt_mode_video_anim layout, a centre image and two others, under a
 * RelativeLayout root. inflate builds the tree and bind resolves each image in turn. bind creates
 * the holder only when all three exist, and otherwise throws an exception with the resource name
 * of the first one that is absent.
 */
package com.oplus.gtmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.oplus.gtmode.R;

public final class GtModeVideoAnimBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView gtVideoImageCentre;

    @NonNull
    public final ImageView gtVideoImageOne;

    @NonNull
    public final ImageView gtVideoImageTwo;

    @NonNull
    public static GtModeVideoAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GtModeVideoAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent still supplies layout params; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.gt_mode_video_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private GtModeVideoAnimBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gtVideoImageCentre, @NonNull ImageView gtVideoImageOne, @NonNull ImageView gtVideoImageTwo) {
        this.rootView = rootView;
        this.gtVideoImageCentre = gtVideoImageCentre;
        this.gtVideoImageOne = gtVideoImageOne;
        this.gtVideoImageTwo = gtVideoImageTwo;
    }

    @NonNull
    public static GtModeVideoAnimBinding bind(@NonNull View rootView) {
        // The three lookups run centre, one, two. If gt_video_image_one is missing, id stays at
        // that value, gt_video_image_two is never searched, and the message names
        // gt_video_image_one.
        int id = R.id.gt_video_image_centre;
        ImageView gtVideoImageCentre = ViewBindings.findChildViewById(rootView, id);
        if (gtVideoImageCentre != null) {
            id = R.id.gt_video_image_one;
            ImageView gtVideoImageOne = ViewBindings.findChildViewById(rootView, id);
            if (gtVideoImageOne != null) {
                id = R.id.gt_video_image_two;
                ImageView gtVideoImageTwo = ViewBindings.findChildViewById(rootView, id);
                if (gtVideoImageTwo != null) {
                    // The layout root must be a RelativeLayout for this cast, or it throws
                    // ClassCastException.
                    return new GtModeVideoAnimBinding((RelativeLayout) rootView, gtVideoImageCentre, gtVideoImageOne, gtVideoImageTwo);
                }
            }
        }
        // id always holds one of the three ids assigned above, so getResourceName can expand it
        // into the full name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
