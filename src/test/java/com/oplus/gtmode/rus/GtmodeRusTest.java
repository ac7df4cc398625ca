/*
 * Checks where GtmodeUtils.isHighRefreshApp gets its package list: a bundled list at first, then
 * the HighRefresh entries of an XML row published to the ROM-update provider, read on first use
 * and again when the ROM-update success broadcast names this list's filter. Reads run on new
 * threads, so firstUse and announce snapshot the live threads before the trigger and join the new
 * ones after it. Each test publishes a row, triggers a read, then asserts which names are and are
 * not high-refresh.
 */
package com.oplus.gtmode.rus;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.oplus.gtmode.PhoneHost;
import com.oplus.gtmode.utils.GtmodeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the ROM-update whitelist, and which list GtmodeUtils.isHighRefreshApp answers from. */
@RunWith(RobolectricTestRunner.class)
public class GtmodeRusTest {
    /**
     * Rows are written here under the filter name below, the way the ROM-update app stores them.
     */
    private static final Uri UPDATE_LIST = Uri.parse("content://com.oplus.romupdate.provider.db/update_list");
    private static final String FILTER = "gt_mode_autoclose_white_list";
    /**
     * A package the tests expect in the bundled list, and no longer matched once a readable list
     * is stored.
     */
    private static final String BUNDLED = "com.tencent.ig";

    private Application app;

    @Before
    public void setUp() {
        // Also called a second time inside a test to start the app again over the same settings
        // and stored list.
        app = PhoneHost.install(PhoneHost.GT_MODE_FEATURE);
        // The ROM-update app holds the permission that guards its success broadcast.
        shadowOf(app).grantPermissions("oplus.permission.OPLUS_COMPONENT_SAFE");

    }

    @Test
    public void listIsReadOnFirstUseAndAgainWhenTheUpdateNamesIt() throws Exception {
        // Only HighRefresh elements count: racer and shooter match, the Other entry does not, and
        // the bundled package is dropped.
        publish("<filter-conf><HighRefresh>com.example.racer</HighRefresh>"
                + "<Other>com.example.other</Other><HighRefresh>com.example.shooter</HighRefresh></filter-conf>");
        firstUse();
        assertHighRefresh("com.example.racer com.example.shooter", "com.example.other " + BUNDLED);

        publish("<filter-conf><HighRefresh>com.example.flyer</HighRefresh></filter-conf>");
        // An announcement naming only another list does not reread, so the old list stays despite
        // the new row.
        announce("some_other_list");
        assertHighRefresh("com.example.racer", "com.example.flyer");
        // Once the filter is among the named lists the new row replaces the old one.
        announce("some_other_list", FILTER);
        assertHighRefresh("com.example.flyer", "com.example.racer");
    }

    @Test
    public void listOnceReadIsNotReadAgainAtTheNextStart() throws Exception {
        publish("<filter-conf><HighRefresh>com.example.racer</HighRefresh></filter-conf>");
        firstUse();
        // After the restart the list already read is kept: first use does not read the newly
        // published flyer row.
        setUp();
        publish("<filter-conf><HighRefresh>com.example.flyer</HighRefresh></filter-conf>");
        firstUse();
        assertHighRefresh("com.example.racer", "com.example.flyer");
    }

    @Test
    public void bundledListServesUntilAReadableListIsStored() throws Exception {
        // With no row stored the bundled list answers.
        firstUse();
        assertHighRefresh(BUNDLED, "com.example.racer");

        // Unclosed HighRefresh makes the XML unreadable, so the bundled list stays in force.
        publish("<filter-conf><HighRefresh>com.example.racer</filter-conf>");
        announce(FILTER);
        assertHighRefresh(BUNDLED, "com.example.racer");

        // A well-formed but empty config does replace the bundled list, leaving no package
        // high-refresh; the empty yes-name passes through the isEmpty guard.
        publish("<filter-conf/>");
        announce(FILTER);
        assertHighRefresh("", BUNDLED + " com.example.racer");
    }

    /** The ROM-update app keeps this xml as the list's only row. */
    private void publish(String xml) {
        // Deleting first keeps the new row the only one for the filter.
        app.getContentResolver().delete(UPDATE_LIST, null, null);
        ContentValues row = new ContentValues();
        row.put("filtername", FILTER);
        row.put("xml", xml);
        app.getContentResolver().insert(UPDATE_LIST, row);
    }

    /** The app's first look at the list, which reads it unless it was read before. */
    private void firstUse() throws InterruptedException {
        Set<Thread> before = threads();
        // The empty name is only a trigger for the first read; its answer is ignored.
        GtmodeUtils.getInstance(app).isHighRefreshApp("");
        awaitReads(before);
    }

    /** The ROM-update app's success broadcast naming the updated lists. */
    private void announce(String... lists) throws InterruptedException {
        Set<Thread> before = threads();
        app.sendBroadcast(new Intent("oplus.intent.action.ROM_UPDATE_CONFIG_SUCCESS")
                .putStringArrayListExtra("ROM_UPDATE_CONFIG_LIST", new ArrayList<>(Arrays.asList(lists))));
        // Delivers the broadcast so the receiver can start its read thread before the snapshot
        // comparison.
        shadowOf(Looper.getMainLooper()).idle();
        awaitReads(before);
    }

    private static Set<Thread> threads() {
        // A copy, so the snapshot does not change as threads start and end.
        return new HashSet<>(Thread.getAllStackTraces().keySet());
    }

    /** Waits, at most 5 s each, for the reads started since the snapshot. */
    private static void awaitReads(Set<Thread> before) throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // "Thread-" is the default name given to unnamed threads made with new Thread(), which
            // limits the joins to those reads.
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                // A read still running after 5000 ms is left running and the test goes on.
                thread.join(5000);
            }
        }
    }

    private void assertHighRefresh(String yes, String no) {
        GtmodeUtils utils = GtmodeUtils.getInstance(app);
        // "".split(" ") yields one empty string, which is why the check below lets an empty name
        // pass.
        for (String name : yes.split(" ")) {
            assertTrue(name, name.isEmpty() || utils.isHighRefreshApp(name));
        }
        for (String name : no.split(" ")) {
            assertFalse(name, utils.isHighRefreshApp(name));
        }
    }
}
