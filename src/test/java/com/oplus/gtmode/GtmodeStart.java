/*
 * Opens the GT mode detail screen on a phone set up with the GT mode feature, prints the text of
 * every visible text view in the window and saves a drawing of the whole window as a PNG. Printing
 * walks the decor view tree depth first and skips any view that is not visible, together with all
 * its children. The picture is drawn at the decor view's laid-out size.
 */
package com.oplus.gtmode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: opens the detail screen on a phone with GT mode, prints what it shows and saves a
 * picture of it to target/gtmode-start.png. Run it with {@code mvn -q test -Dtest=GtmodeStart}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GtmodeStart {

    @Test
    public void start() throws Exception {
        PhoneHost.install(PhoneHost.GT_MODE_FEATURE);
        GtmodeActivity activity = Robolectric.buildActivity(GtmodeActivity.class).setup().get();
        // Runs work posted during setup so the screen shows its loaded state before it is read.
        shadowOf(activity.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        System.out.println("GT mode detail screen:");
        printTexts(decor);
        // Relies on the decor view having a size after setup; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // A relative path, so the file lands in the target folder under the working directory, and
        // that folder must exist.
        File png = new File("target/gtmode-start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // The quality of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // GONE and INVISIBLE views are skipped with their whole subtree, since their children are
        // not on screen either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
