package com.garberex.appcompat.dialog.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.oplus.gtmode.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The detail screen's confirm dialog, built as its fragment builds it. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private b_2.a_2 builder(boolean checkBox) {
        return new b_2.a_2(activity)
                .o(R.string.rm_gt_mode_dialog_title)
                .j(R.string.rm_gt_mode_dialog_content)
                .m(R.string.rm_gt_mode_dialog_confirm)
                .k(R.string.rm_gt_mode_dialog_cancel)
                .h(false)
                .i(false)
                .n(checkBox)
                .l((which, checked) -> calls.add(which + "," + checked));
    }

    private static CheckBox findCheckBox(View view) {
        if (view instanceof CheckBox) {
            return (CheckBox) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox found = findCheckBox(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTextsAndButtonsCallListenerWithWhichAndChecked() {
        b_2.a_2 builder = builder(false);
        assertNull(builder.e());
        b_2 confirm = builder.d();
        AlertDialog dialog = (AlertDialog) builder.e();
        confirm.o();
        idle();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(activity.getString(R.string.rm_gt_mode_dialog_title),
                shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.rm_gt_mode_dialog_content),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.rm_gt_mode_dialog_confirm),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(activity.getString(R.string.rm_gt_mode_dialog_cancel),
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertNull(findCheckBox(dialog.getWindow().getDecorView()));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        confirm.o();
        idle();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());

        // With the check box shown, its state reaches the listener.
        builder = builder(true);
        confirm = builder.d();
        dialog = (AlertDialog) builder.e();
        confirm.o();
        idle();
        confirm.n();
        idle();
        assertFalse(dialog.isShowing());
        confirm.o();
        idle();
        findCheckBox(dialog.getWindow().getDecorView()).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of("-1,false", "-2,false", "-1,true"), calls);
    }
}
