/*
 * Shows a dialog with no title bar, whose window is drawn with the toast_bg drawable and whose
 * content is the root of the toast dialog layout binding; the constructor only logs, and the
 * window is set up in onCreate.
 */
package com.oplus.gtmode.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.oplus.gtmode.R;
import com.oplus.gtmode.databinding.GtModeToastDialogBinding;
import com.oplus.gtmode.utils.LogUtils;

/**
 * GtmodeToastDialog, the toast-like dialog shown when GT mode opens
 */
public class GtmodeToastDialog extends Dialog {
    private static final String TAG = "GtmodeToastDialog";

    public GtmodeToastDialog(Context context) {
        super(context);
        LogUtils.d(TAG, "GtmodeToastDialog create");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.toast_bg);
        // The binding is used only for its root view and is not kept.
        setContentView(GtModeToastDialogBinding.inflate(getLayoutInflater()).getRoot());
    }
}
