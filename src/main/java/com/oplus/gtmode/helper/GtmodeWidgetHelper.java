/*
 * Builds the home-screen widget card served by GtmodeWidgetProvider and pushes it through
 * AppWidgetManager: a refresh-rate label, a touch-mode label, button and cover images, and a ring
 * bitmap drawn in code. A ContentObserver on the system setting "gt_mode_state_setting" posts a
 * message to mGtHandler 500 ms after each change, and the handler redraws through updateCardImage;
 * startImageAnim runs the same redraw at once. Each redraw goes getBitmap, then
 * generateSweepGradient, then createBitmap, and every redraw paints into the one mBitmap/mCanvas
 * pair made in the constructor. The helper is a process-wide singleton that starts observing as
 * soon as it is built; unregisterObserver and updateObserver switch the observer off and on.
 */
package com.oplus.gtmode.helper;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Message;
import android.os.UserHandle;
import android.provider.Settings;
import android.widget.RemoteViews;

import com.oplus.gtmode.GtmodeActivity;
import com.oplus.gtmode.R;
import com.oplus.gtmode.utils.LogUtils;
import com.oplus.gtmode.widget.GtmodeWidgetProvider;

public class GtmodeWidgetHelper {
    /**
     * Possible values of the secure setting "oplus_customize_screen_refresh_rate" that
     * updateCardImage matches; the 60 Hz index is never tested directly, so 2 and every other
     * unmatched value get the 60 Hz label.
     */
    public static final int REFRESH_RATE_120HZ_INDEX = 3;
    public static final int REFRESH_RATE_144HZ_INDEX = 4;
    public static final int REFRESH_RATE_165HZ_INDEX = 7;
    public static final int REFRESH_RATE_60HZ_INDEX = 2;
    public static final int REFRESH_RATE_90HZ_INDEX = 1;
    public static final int REFRESH_RATE_AUTO_INDEX = 0;
    private static final String TAG = "GtmodeWidgetHelper";
    /**
     * Volatile so the double-checked null test in getInstance sees a fully built instance.
     */
    private static volatile GtmodeWidgetHelper mInstance;
    private Context mContext;
    private Canvas mCanvas;
    private Bitmap mBitmap;
    private int mPaintWidth;
    private int mScanOpenStartColor;
    private int mScanOpenEndColor;
    private int mScanCloseStartColor;
    private int mScanCloseEndColor;
    private int mWidth;
    private int mHeight;
    private Paint mArcPaint;
    /**
     * Refresh-rate index cached by the last updateCardImage; it stays 0 (the auto index) until the
     * first redraw.
     */
    private int mRefreshrate;
    /**
     * Keeps registerObserver from adding the observer twice and unregisterObserver from removing
     * one that was never added.
     */
    private boolean mIsObserverRegistered = false;
    private static final int MSG_DELAY = 10;
    private static final int MSG_CARD_IMAGE = 100;
    /**
     * Ring lengths in 3.6-degree steps: 100 steps close the full 360-degree circle when GT is
     * open, and 80 steps stop at 288 degrees when it is closed.
     */
    private static final int GT_OPEN_SCORE  = 100;
    private static final int GT_CLOSE_SCORE  = 80;
    /**
     * Half of the stroke width, used to inset the arc oval, and also half of the bitmap size, used
     * to find the gradient centre.
     */
    private static final float IMAGE_COFF = 0.5f;
    private static final int IMAGE_START_DEGREE = -90;
    private static final float IMAGE_DEGREE_COFF = 3.6f;
    /**
     * Created without a Looper, so it runs on the looper of the thread that builds the helper; any
     * message, whatever its what value, triggers a full redraw.
     */
    private Handler mGtHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            updateCardImage();
        }
    };

    /**
     * Reacts only to the GT state URI; the 500 ms delayed message lets the state settle before
     * updateCardImage reads it back.
     */
    private ContentObserver GTStateObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            LogUtils.d(TAG, "GTStateObserver onChange");
            mGtHandler.sendEmptyMessageDelayed(0, 500);
        }
    };

    /**
     * Reads colours and sizes once and allocates the one bitmap every redraw reuses. Because it
     * ends by registering the observer, building the helper is enough to start tracking GT state
     * changes.
     */
    public GtmodeWidgetHelper(Context context) {
        mContext = context;
        mScanOpenStartColor = mContext.getColor(R.color.gt_card_scan_color_open_start);
        mScanOpenEndColor = mContext.getColor(R.color.gt_card_scan_color_open_end);
        mScanCloseStartColor = mContext.getColor(R.color.gt_card_scan_color_close_start);
        mScanCloseEndColor = mContext.getColor(R.color.gt_card_scan_color_close_end);
        mPaintWidth = (int) (mContext.getResources().getDimension(R.dimen.gt_card_paint_width));
        mWidth = (int) (mContext.getResources().getDimension(R.dimen.gt_card_scan_width));
        mHeight = (int) (mContext.getResources().getDimension(R.dimen.gt_card_scan_height));
        mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        mArcPaint = new Paint();
        mArcPaint.setStrokeWidth(mPaintWidth);
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStyle(Paint.Style.STROKE);
        registerObserver();
    }

    /**
     * Draws the ring for a score and returns the shared mBitmap, so a later call overwrites the
     * image an earlier caller received. It returns null only if the bitmap or canvas is missing.
     * For score 80 the arcs reach 288 degrees, and ticks fill the gap: one at the top, then one
     * for each i from 81 to 99, the last at 356.4 degrees.
     */
    private Bitmap createBitmap(int score) {
        if (mBitmap == null || mCanvas == null) {
            return null;
        }

        Paint paint = new Paint();
        // CLEAR makes every pixel transparent, which is needed because the bitmap is reused and
        // still holds the previous ring.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mCanvas.drawPaint(paint);

        // Each pass starts at the top and sweeps 3.6*i degrees, so the last pass (i == score) sets
        // how far the ring reaches.
        for (int i = 1; i <= score; ++i) {
            // Insets the oval by half the stroke width on each side so the stroke, which is
            // centred on the oval's edge, stays inside the bitmap.
            mCanvas.drawArc(mPaintWidth * IMAGE_COFF, mPaintWidth * IMAGE_COFF, mWidth - mPaintWidth * IMAGE_COFF,
                    mHeight - mPaintWidth * IMAGE_COFF, IMAGE_START_DEGREE, IMAGE_DEGREE_COFF * i, false, mArcPaint);
        }

        // Tick marks are drawn only when the ring is not full.
        if (score < GT_OPEN_SCORE) {
            // A 10 by 30 px bar at the top centre; drawn once here unrotated, it marks the
            // 0-degree tick.
            Rect rect = new Rect(mWidth / 2 - 5, 0, mWidth / 2 + 5, 30);
            int paintWidth = (int) (mContext.getResources().getDimension(R.dimen.gt_card_paint_rect_width));
            Paint rectPaint = new Paint();
            rectPaint.setStrokeWidth(paintWidth);
            rectPaint.setAntiAlias(true);
            rectPaint.setColor(mContext.getResources().getColor(
                    R.color.gt_widget_paint));
            rectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mCanvas.drawRect(rect, rectPaint);

            // The loop stops below 100 because step 100 (360 degrees) lands on the unrotated bar
            // drawn just above.
            for (int i = score + 1; i < GT_OPEN_SCORE; ++i) {
                // save and restore keep each rotation from adding to the next; without them bar i
                // would be turned by the sum of all earlier angles.
                mCanvas.save();
                mCanvas.rotate(IMAGE_DEGREE_COFF * i, mWidth / 2, mHeight / 2);
                mCanvas.drawRect(rect, rectPaint);
                mCanvas.restore();
            }
        }
        return mBitmap;
    }

    /**
     * A SweepGradient starts at the 3 o'clock position, so the matrix turns it by -90 degrees
     * around the centre to begin at the top, where the arcs begin.
     */
    private Shader generateSweepGradient(float cx, float cy, boolean isOpen) {
        Shader shader;
        if (isOpen) {
            shader = new SweepGradient(cx, cy, mScanOpenStartColor, mScanOpenEndColor);
        } else {
            shader = new SweepGradient(cx, cy, mScanCloseStartColor, mScanCloseEndColor);
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(IMAGE_START_DEGREE, cx, cy);
        shader.setLocalMatrix(matrix);
        return shader;
    }

    /**
     * The shader must be set on the shared mArcPaint before createBitmap runs, because the arc
     * loop paints with that paint.
     */
    private Bitmap getBitmap(int score, boolean isOpen) {
        Shader shader = generateSweepGradient(mWidth * IMAGE_COFF, mHeight * IMAGE_COFF, isOpen);
        mArcPaint.setShader(shader);
        return createBitmap(score);
    }

    /**
     * Only the first caller's context is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static synchronized GtmodeWidgetHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (GtmodeWidgetHelper.class) {
                if (mInstance == null) {
                    LogUtils.d(TAG, "new GtmodeWidgetHelper");
                    mInstance = new GtmodeWidgetHelper(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * The second argument is false, so only changes to the exact GT state URI trigger the
     * observer.
     */
    private void registerObserver() {
        LogUtils.d(TAG, "registerObserver");
        if (mIsObserverRegistered) {
            LogUtils.d(TAG, "GTStateObserver is already registered");
            return;
        }
        mContext.getContentResolver().registerContentObserver(Settings.System.getUriFor("gt_mode_state_setting"), false, GTStateObserver, 0);
        mIsObserverRegistered = true;
    }

    /**
     * Reads both settings, fills a new RemoteViews, and replaces the layout of every widget of
     * GtmodeWidgetProvider.
     */
    private void updateCardImage() {
        ComponentName componentName = new ComponentName(mContext.getApplicationContext(), GtmodeWidgetProvider.class);
        RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.gt_mode_widget);
        // Falls back to the auto index when the setting is absent.
        mRefreshrate = Settings.Secure.getInt(mContext.getContentResolver(), "oplus_customize_screen_refresh_rate", REFRESH_RATE_AUTO_INDEX);
        LogUtils.d(TAG, "updateCardImage->mRefreshrate:" + mRefreshrate);
        if (mRefreshrate == REFRESH_RATE_144HZ_INDEX) {
            views.setTextViewText(R.id.gt_card_hz, mContext.getString(R.string.gt_card_screen_refresh_144));
        } else if (mRefreshrate == REFRESH_RATE_120HZ_INDEX) {
            views.setTextViewText(R.id.gt_card_hz, mContext.getString(R.string.gt_card_screen_refresh_120));
        } else if (mRefreshrate == REFRESH_RATE_AUTO_INDEX) {
            views.setTextViewText(R.id.gt_card_hz, mContext.getString(R.string.gt_card_screen_refresh_intelligent));
        } else if (mRefreshrate == REFRESH_RATE_90HZ_INDEX) {
            views.setTextViewText(R.id.gt_card_hz, mContext.getString(R.string.gt_card_screen_refresh_90));
        } else if (mRefreshrate == REFRESH_RATE_165HZ_INDEX) {
            views.setTextViewText(R.id.gt_card_hz, mContext.getString(R.string.gt_card_screen_refresh_165));
        } else {
            views.setTextViewText(R.id.gt_card_hz, mContext.getString(R.string.gt_card_screen_refresh_60));
        }

        // Only the value 1 counts as open; 0, a missing setting or any other value shows the
        // closed card.
        int isOpen = Settings.System.getInt(mContext.getContentResolver(), "gt_mode_state_setting", 0);
        LogUtils.d(TAG, "updateCardImage->isOpen:" + isOpen);

        Bitmap bitmap;
        if (isOpen == 1) {
            views.setTextViewText(R.id.gt_card_touch, mContext.getString(R.string.gt_card_screen_touch_ultimate));
            views.setImageViewResource(R.id.gt_card_button, R.drawable.gt_card_open_button);
            views.setImageViewResource(R.id.gt_card_scan_cover, R.drawable.gt_card_open);
            bitmap = getBitmap(GT_OPEN_SCORE, true);
        } else {
            views.setTextViewText(R.id.gt_card_touch, mContext.getString(R.string.gt_card_screen_touch_standard));
            views.setImageViewResource(R.id.gt_card_button, R.drawable.gt_card_close_button);
            views.setImageViewResource(R.id.gt_card_scan_cover, R.drawable.gt_card_close);
            bitmap = getBitmap(GT_CLOSE_SCORE, false);
        }

        // When createBitmap returns null, the scan image is not set in this update.
        if (bitmap != null) {
            views.setImageViewBitmap(R.id.gt_card_scan, bitmap);
        }

        // The button click broadcasts CARD_UPDATE to the provider as the system user.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(mContext.getApplicationContext(), GtmodeWidgetProvider.class));
        intent.setAction("com.oplus.gtmode.CARD_UPDATE");
        PendingIntent cardUpdatePendingIntent = PendingIntent.getBroadcastAsUser(mContext.getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE, UserHandle.SYSTEM);
        views.setOnClickPendingIntent(R.id.gt_card_button, cardUpdatePendingIntent);

        // Tapping the bottom area starts GtmodeActivity directly.
        Intent detailIntent = new Intent();
        detailIntent.setAction("com.oplus.gtmode.gt_detail");
        detailIntent.setComponent(new ComponentName(mContext.getApplicationContext(), GtmodeActivity.class));
        PendingIntent detailPendingIntent = PendingIntent.getActivity(mContext.getApplicationContext(), 0, detailIntent, PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.bottom_view, detailPendingIntent);

        // All three PendingIntents use request code 0, but they differ in kind or action, so they
        // do not replace each other.
        Intent gamecenterIntent = new Intent();
        gamecenterIntent.setAction("com.oplus.gtmode.open_gamecenter");
        gamecenterIntent.setComponent(new ComponentName(mContext.getApplicationContext(), GtmodeWidgetProvider.class));
        PendingIntent gamecenterPendingIntent = PendingIntent.getBroadcast(mContext.getApplicationContext(), 0, gamecenterIntent, PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.gt_card_scan_cover, gamecenterPendingIntent);

        AppWidgetManager.getInstance(mContext.getApplicationContext()).updateAppWidget(componentName, views);
    }

    /**
     * Returns the cached index, not a fresh read, so it can be out of date until the next redraw.
     */
    public int getScreenRefreshrate() {
        return mRefreshrate;
    }

    /**
     * Redraws synchronously on the caller's thread with the same path the observer uses.
     */
    public void startImageAnim() {
        updateCardImage();
    }

    /**
     * The flag is cleared in every case, so a later updateObserver registers again.
     */
    public void unregisterObserver() {
        LogUtils.d(TAG, "unregisterObserver");
        if (mIsObserverRegistered) {
            mContext.getContentResolver().unregisterContentObserver(GTStateObserver);
        }
        mIsObserverRegistered = false;
    }

    /**
     * Does nothing while the observer is still registered.
     */
    public void updateObserver() {
        registerObserver();
    }

}
