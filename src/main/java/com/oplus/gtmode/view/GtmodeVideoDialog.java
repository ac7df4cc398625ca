/*
 * A title-less dialog that shows the video layout on a background drawable and closes when its
 * cancel button is tapped.
 */
package com.oplus.gtmode.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.oplus.gtmode.R;
import com.oplus.gtmode.utils.LogUtils;

/**
 * GtmodeVideoDialog, the popup dialog for the GT mode video with a cancel button
 */
public class GtmodeVideoDialog extends Dialog {
    private static final String TAG = "GtmodeVideoPortraitDialog";

    private Context mContext;

    private Button mCancelButton;

    public GtmodeVideoDialog(Context context) {
        super(context);
        LogUtils.d(TAG,"GtmodeVideoPortraitDialog create");
        mContext = context;
    }


    /**
     * Applies the given theme; unlike the other constructor, it writes no log line.
     */
    public GtmodeVideoDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.video_dialog_bg);
        setContentView(R.layout.gt_mode_video_dialog);
        mCancelButton = findViewById(R.id.gt_video_cancel);

        // If the layout has no such button, no listener is attached and the dialog can only be
        // closed by other means.
        if (mCancelButton != null) {

            mCancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }
}
