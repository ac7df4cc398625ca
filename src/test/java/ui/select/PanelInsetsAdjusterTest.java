package ui.select;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garberex.appcompat.dialog.panel.COUIBottomSheetDialog;
import com.garberex.appcompat.widget.COUIPanelConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import util.NavigationBarUtils;

/**
 * The keyboard's insets reach the bottom sheet's panel through its window's decor view. The
 * button bar must end up just above the keyboard (the keyboard height less the shown navigation
 * bar): on a phone the panel gets that bottom padding, on a large screen the button bar is
 * translated instead; the keyboard going down undoes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PanelInsetsAdjusterTest {
    private COUIPanelConstraintLayout panel;
    private View bar;
    private COUIBottomSheetDialog dialog;
    private int nav;

    private void showPanelDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new COUIBottomSheetDialog(activity, coui.support.appcompat.R.style.DefaultBottomSheetDialog);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        EditText edit = new EditText(activity);
        content.addView(edit);
        content.addView(new View(activity), LinearLayout.LayoutParams.MATCH_PARENT, 200);
        dialog.setContentView(content);
        dialog.setButtons(true, "OK", null, null, null, "Cancel", null);
        dialog.show();
        idle();
        edit.requestFocus();
        panel = dialog.getPanel();
        bar = panel.getBtnBarLayout();
        nav = NavigationBarUtils.isNavigationBarShown(activity)
                ? NavigationBarUtils.getNavigationBarHeight(activity) : 0;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void keyboard(int height) {
        dialog.getWindow().getDecorView().dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, height)).build());
        idle();
    }

    /** The button bar's drawn bottom, measured up from the panel's bottom. */
    private float barLift() {
        View column = (View) bar.getParent();
        return panel.getHeight() - column.getTop() - bar.getBottom() - bar.getTranslationY();
    }

    private void assertKeyboardDownUndoes() {
        keyboard(0);
        assertEquals(0, panel.getPaddingBottom());
        assertEquals(0f, bar.getTranslationY(), 0f);
        assertEquals(0f, panel.getDivider().getTranslationY(), 0f);
        assertEquals(0f, barLift(), 0f);
    }

    @Test
    public void phonePadsPanelAboveKeyboard() {
        showPanelDialog();
        // A keyboard no taller than the navigation bar moves nothing.
        keyboard(nav);
        assertEquals(0, panel.getPaddingBottom());

        int lift = 300 - nav;
        keyboard(300);
        assertEquals(lift, panel.getPaddingBottom());
        assertEquals(0f, bar.getTranslationY(), 0f);
        assertEquals(lift, barLift(), 0f);

        assertKeyboardDownUndoes();
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void largeScreenTranslatesButtonsAboveKeyboard() {
        showPanelDialog();
        int lift = 200 - nav;
        keyboard(200);
        assertEquals(0, panel.getPaddingBottom());
        assertEquals(-lift, bar.getTranslationY(), 0f);
        assertEquals(-lift, panel.getDivider().getTranslationY(), 0f);
        assertEquals(lift, barLift(), 0f);

        assertKeyboardDownUndoes();
    }
}
