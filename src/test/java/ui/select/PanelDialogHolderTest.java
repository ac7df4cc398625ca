/*
 * Builds select dialogs with PanelDialogHolder.DialogBuilder on a Robolectric activity, shows
 * them, clicks list rows and checks radio and checkbox state and the order of listener calls
 * recorded in calls. Rows are found as list-view children by position, so each show and click is
 * followed by idle() to let layout and click handling finish. A builder can build again after
 * dismiss and its listeners stay attached.
 */
package ui.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import com.garberex.appcompat.widget.COUICheckBox;
import com.garberex.appcompat.widget.toolbar.COUIToolbar;

import coui.support.appcompat.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanelDialogHolderTest {
    private static final CharSequence[] ITEMS = {"Low", "Mid", "High"};

    /**
     * JUnit makes a new instance per test, so each test gets its own activity and an empty calls
     * list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(PanelDialogHolder holder, int position) {
        ViewGroup list = holder.dialog.findViewById(R.id.select_dialog_listview);
        // Child index equals item position only while every row is laid out from the top, as with
        // these three items.
        return list.getChildAt(position);
    }

    private static boolean radio(PanelDialogHolder holder, int position) {
        return ((RadioButton) row(holder, position).findViewById(R.id.radio_button)).isChecked();
    }

    private static int check(PanelDialogHolder holder, int position) {
        // The tests expect 2 for a checked box and 0 for an unchecked one.
        return ((COUICheckBox) row(holder, position).findViewById(R.id.checkbox)).getState();
    }

    @Test
    public void singleChoiceRowClicksReachListenerAndMoveTheRadio() {
        PanelDialogHolder.DialogBuilder builder = new PanelDialogHolder.DialogBuilder(activity);
        // Row 1 starts checked; the listener also checks it is handed the builder's current
        // dialog.
        builder.setSingleChoiceItems(ITEMS, 1, (dialog, which) -> {
            assertSame(builder.getDialog(), dialog);
            calls.add("" + which);
        }).setTitle("Refresh rate");
        PanelDialogHolder holder = builder.build();
        holder.dialog.show();
        idle();

        assertEquals("Refresh rate",
                ((COUIToolbar) holder.dialog.findViewById(R.id.toolbar)).getTitle());
        assertEquals("High", ((android.widget.TextView) row(holder, 2)
                .findViewById(android.R.id.text1)).getText().toString());
        assertTrue(radio(holder, 1));
        assertFalse(radio(holder, 0));

        row(holder, 2).performClick();
        idle();
        assertTrue(radio(holder, 2));
        assertFalse(radio(holder, 1));

        // The checked row again: reported, stays checked.
        row(holder, 2).performClick();
        idle();
        assertTrue(radio(holder, 2));
        row(holder, 0).performClick();
        idle();
        assertTrue(radio(holder, 0));
        assertFalse(radio(holder, 2));
        assertEquals(List.of("2", "2", "0"), calls);
        // Single-choice clicks never dismiss the dialog.
        assertTrue(holder.dialog.isShowing());

        // A second build replaces the dialog; its rows still reach the listener.
        holder.dismiss();
        // The same builder builds a new dialog after the first is dismissed.
        PanelDialogHolder again = builder.build();
        again.dialog.show();
        idle();
        assertTrue(again.dialog.isShowing());
        row(again, 1).performClick();
        idle();
        assertEquals(List.of("2", "2", "0", "1"), calls);
    }

    @Test
    public void multiChoiceRowClicksToggleChecksAndReachListener() {
        PanelDialogHolder.DialogBuilder builder = new PanelDialogHolder.DialogBuilder(activity);
        // Only row 0 starts checked.
        builder.setMultiChoiceItems(ITEMS, new boolean[] {true, false, false},
                (dialog, which, checked) -> {
                    assertSame(builder.getDialog(), dialog);
                    calls.add(which + "=" + checked);
                }).setTitle("Apps");
        builder.setPositiveButton("OK", v -> calls.add("ok"));
        PanelDialogHolder holder = builder.build();
        holder.dialog.show();
        idle();

        assertEquals(2, check(holder, 0));
        assertEquals(0, check(holder, 1));
        // The panel's drag view is expected to be invisible.
        assertEquals(View.INVISIBLE, holder.dialog.getPanel().getDragView().getVisibility());

        // Each click flips that row and reports its new checked value: 1 on, 0 off, then 1 off.
        row(holder, 1).performClick();
        idle();
        row(holder, 0).performClick();
        idle();
        assertEquals(2, check(holder, 1));
        assertEquals(0, check(holder, 0));
        assertEquals(0, check(holder, 2));
        row(holder, 1).performClick();
        idle();
        assertEquals(0, check(holder, 1));

        // The positive button is found as button1 inside the panel's button bar.
        Button ok = holder.dialog.getPanel().getBtnBarLayout().findViewById(android.R.id.button1);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        assertEquals(List.of("1=true", "0=false", "1=false", "ok"), calls);
    }
}
