/*
 * Keeps a list of app names for auto-close, read as XML from a ROM update content provider and
 * cached as one comma-joined string in private shared preferences. Building the instance registers
 * a receiver for the update broadcast and, while the read flag is false, starts one fetch at once.
 * Each fetch runs on a new thread: it queries the provider for this filter's xml, collects the
 * text of every HighRefresh element, stores the joined names and then sets the read flag. Fetches
 * lock GtmodeUtils.class, so two never overlap. Callers read the cached list through
 * getRusDataFromSp.
 */
package com.oplus.gtmode.rus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.util.Xml;

import com.oplus.gtmode.utils.GtmodeUtils;
import com.oplus.gtmode.utils.LogUtils;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;

public class GtmodeRus {
    private static final String TAG = "GtmodeRus";

    /**
     * Provider table that getDataFromProvider queries for the row matching a filter name.
     */
    private static final Uri CONTENT_URI = Uri.parse(
            "content://com.oplus.romupdate.provider.db/" + "update_list");

    private static final String SP_GT_MODE_RUS = "gt_mode_rus";
    private static final String SP_GT_MODE_AUTO_CLOSE_LIST = "rus_autoclose_list";
    /**
     * Set to true only after a parse succeeds. While it is false, each new instance fetches when
     * it is built.
     */
    private static final String SP_GT_MODE_RUS_STATE = "rus_read_statue";

    private static final String COLUMN_NAME_XML = "xml";
    /**
     * Used both as the provider row key and as the entry looked for in the broadcast's config
     * list.
     */
    private static final String GT_MODE_AUTOCLOSE_WHITE_APPS = "gt_mode_autoclose_white_list";

    private static final String ACTION_ROM_UPDATE_CONFIG_SUCCESS =
            "oplus.intent.action.ROM_UPDATE_CONFIG_SUCCESS";
    private static final String COMPONENT_SAFE_PERMISSION = "oplus.permission.OPLUS_COMPONENT_SAFE";
    private static final String TAG_GT_HIGH_REFRESH = "HighRefresh";
    private static final String ROM_UPDATE_CONFIG_LIST = "ROM_UPDATE_CONFIG_LIST";

    private volatile static GtmodeRus mInstance = null;

    private Context mContext;

    /**
     * Each instance built here registers its own receiver, so building more than one also adds
     * more listeners and fetches.
     */
    public GtmodeRus(Context context) {
        super();
        mContext = context;
        registerUpdateBroadcastReceiver();
    }

    /**
     * Only the first call's context is kept; later contexts are ignored. The inner block locks
     * GtmodeUtils.class, the same lock the fetch runnable holds, so creation waits while a fetch
     * is running.
     */
    public static synchronized GtmodeRus getInstance(Context context) {
        if (mInstance == null) {
            synchronized (GtmodeUtils.class) {
                if (mInstance == null) {
                    mInstance = new GtmodeRus(context);
                }
            }
        }
        return mInstance;
    }

    //get rus state from sp
    private boolean getRusUpdateState() {
        SharedPreferences sp = mContext.getSharedPreferences(SP_GT_MODE_RUS, Context.MODE_PRIVATE);
        return sp.getBoolean(SP_GT_MODE_RUS_STATE, false);
    }

    //mark rus data as read in sp
    private void setRusUpdateState() {
        SharedPreferences sp = mContext.getSharedPreferences(SP_GT_MODE_RUS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(SP_GT_MODE_RUS_STATE, true);
        // commit writes synchronously. It runs on the fetch thread, not the caller's.
        editor.commit();
    }

    //get autoclose whitelist from sp
    public String[] getRusDataFromSp() {
        SharedPreferences sp = mContext.getSharedPreferences(SP_GT_MODE_RUS, Context.MODE_PRIVATE);
        String path = sp.getString(SP_GT_MODE_AUTO_CLOSE_LIST, null);
        String pathArray[] = null;
        // Returns null if nothing was ever stored. "a,b" gives {"a","b"}, and a stored empty
        // string gives {""}.
        if (path != null) {
            pathArray = path.split(",");
        }
        return pathArray;
    }

    //insert autoclose whitelist to sp
    private void insertRusDataToSp(StringBuilder stringBuilder) {
        SharedPreferences sp = mContext.getSharedPreferences(SP_GT_MODE_RUS, Context.MODE_PRIVATE);
        // Kept as one comma-joined string that getRusDataFromSp splits on commas, so entries must
        // not contain commas themselves.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SP_GT_MODE_AUTO_CLOSE_LIST, stringBuilder.toString());
        editor.commit();
    }

    //a runnable get data from rus
    public class GetDataFromRusRunnable implements Runnable {
        private GetDataFromRusRunnable() {
        }

        @Override
        public void run() {
            // Holds the lock across both query and store, so fetches started by the broadcast and
            // by the constructor finish one at a time.
            synchronized (GtmodeUtils.class) {
                String xmlContent = getDataFromProvider(GT_MODE_AUTOCLOSE_WHITE_APPS);
                parserConfigXmlValue(xmlContent);
            }
        }
    }

    /**
     * Listens for the ROM update success broadcast, sent by holders of the component-safe
     * permission, and reads the list again when it names this filter. A list never read before is
     * fetched once straight away.
     */
    private void registerUpdateBroadcastReceiver() {
        IntentFilter filter = new IntentFilter(ACTION_ROM_UPDATE_CONFIG_SUCCESS);
        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ArrayList<String> configList = intent.getStringArrayListExtra(ROM_UPDATE_CONFIG_LIST);
                LogUtils.d(TAG, "onReceive configList =" + configList);
                if (configList != null && configList.contains(GT_MODE_AUTOCLOSE_WHITE_APPS)) {
                    new Thread(new GetDataFromRusRunnable()).start();
                }
            }
        }, filter, COMPONENT_SAFE_PERMISSION, null, Context.RECEIVER_EXPORTED);
        if (!getRusUpdateState()) {
            new Thread(new GetDataFromRusRunnable()).start();
        }
    }

    //query the xml of filterName from ROM_UPDATE
    private String getDataFromProvider(String filterName) {
        final String[] columns = {COLUMN_NAME_XML};

        Cursor cursor = null;
        try {
            // Builds the selection filtername="gt_mode_autoclose_white_list" for the default
            // filter.
            StringBuilder where_builder = new StringBuilder();
            where_builder.append("filtername");
            where_builder.append("=\"");
            where_builder.append(filterName);
            where_builder.append("\"");
            cursor = mContext.getContentResolver().query(CONTENT_URI,
                    columns, where_builder.toString(), null, null);
            String xml = null;
            // Only the first row is read; any further matching rows are ignored.
            if ((cursor != null) && (cursor.getCount() > 0)) {
                int index = cursor.getColumnIndex(COLUMN_NAME_XML);
                // Moves from before the first row onto the first row, which getString needs.
                cursor.moveToNext();
                xml = cursor.getString(index);
            } else {
                LogUtils.i(TAG,
                        "The Filtrate app cursor is null !!!  filterName=" + filterName);
            }
            // Closed on both the success path and the exception path.
            if (cursor != null) {
                cursor.close();
            }
            return xml;
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            LogUtils.i(TAG,
                    "We can not get Filtrate app data from provider,because of " + e);
            return null;
        }
    }

    /**
     * Collects the text of every HighRefresh element. Null or unreadable xml stores nothing and
     * leaves the list unread.
     */
    private void parserConfigXmlValue(String str) {
        if (str == null) {
            return;
        }
        StringBuilder names = new StringBuilder();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(str));
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && TAG_GT_HIGH_REFRESH.equals(parser.getName())) {
                    // The comma goes only between entries, so the stored string has no leading or
                    // trailing comma.
                    if (names.length() > 0) {
                        names.append(",");
                    }
                    // nextText returns the element's text and moves to its end tag. So
                    // <HighRefresh>a</HighRefresh><HighRefresh>b</HighRefresh> builds "a,b".
                    names.append(parser.nextText());
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "parserConfigXmlValue fail " + e);
            return;
        }
        // This is reached after any successful parse, even one with no HighRefresh elements. In
        // that case it stores an empty string and still marks the list read.
        insertRusDataToSp(names);
        setRusUpdateState();
    }
}
