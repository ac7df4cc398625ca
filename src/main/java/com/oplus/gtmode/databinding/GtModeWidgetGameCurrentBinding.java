/*
 * Binds the gt_mode_widget_game_current layout, exposing its RelativeLayout root and a single
 * required image. inflate builds the tree and passes it to bind. bind resolves the image and then
 * either builds the holder or throws an exception naming the image id.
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

public final class GtModeWidgetGameCurrentBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView gtCardGameCurrentImage;

    @NonNull
    public static GtModeWidgetGameCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GtModeWidgetGameCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent still supplies layout params; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.gt_mode_widget_game_current, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private GtModeWidgetGameCurrentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gtCardGameCurrentImage) {
        this.rootView = rootView;
        this.gtCardGameCurrentImage = gtCardGameCurrentImage;
    }

    @NonNull
    public static GtModeWidgetGameCurrentBinding bind(@NonNull View rootView) {
        // With only one required view, the error path below can name only
        // gt_card_game_current_image.
        int id = R.id.gt_card_game_current_image;
        ImageView gtCardGameCurrentImage = ViewBindings.findChildViewById(rootView, id);
        if (gtCardGameCurrentImage != null) {
            // The layout root must be a RelativeLayout for this cast, or it throws
            // ClassCastException.
            return new GtModeWidgetGameCurrentBinding((RelativeLayout) rootView, gtCardGameCurrentImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
