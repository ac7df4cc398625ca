/*
 * Shows a preference screen for GT mode with an on/off switch, an optional game center switch,
 * live CPU and GPU load text, and a circular performance-index gauge drawn into an offscreen
 * bitmap. State comes from GtmodeUtils and from the system setting gt_mode_state_setting. Two
 * content observers, registered in onStart and removed in onStop, react to that setting and to the
 * global low_power setting. A GtHandler carries three messages: the load poll, a gauge redraw and
 * a delayed refresh after power-save changes. onAttach must run first, since it captures the
 * context, finds views in the host activity and creates the handler and drawing surface.
 */
package com.oplus.gtmode.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.Preference;

import com.garberex.appcompat.dialog.app.COUIAlertDialog;
import com.garberex.appcompat.preference.COUIPreferenceFragment;
import com.garberex.appcompat.preference.COUISwitchPreference;
import com.oplus.gtmode.R;
import com.oplus.gtmode.common.FeatureOption;
import com.oplus.gtmode.utils.GtmodeUtils;
import com.oplus.gtmode.utils.LogUtils;
import com.oplus.gtmode.utils.SharePreferencesUtils;

public class GtmodeDetailFragment extends COUIPreferenceFragment
        implements Preference.OnPreferenceChangeListener {
    private static final String TAG = "GtmodeDetailFragment";
    private static final int GT_CPU_GPU_MSG = 1;
    private static final int GT_PERFORMANCE_MSG = 2;
    private static final String KEY_SCREEN_REFRESH_RATE = "oplus_customize_screen_refresh_rate";
    /**
     * Milliseconds between CPU/GPU load refreshes while the fragment is resumed.
     */
    private static final int GT_CPU_GPU_DELAY = 5000;
    private static final int GT_PERFORMANCE_DELAY = 10;
    // The close value of mode state
    public static final int GT_MODE_STATE_OFF = 0;
    // The open value of mode state
    public static final int GT_MODE_STATE_ON = 1;
    //the delay time of record power save mode
    private static final int GT_POWERSAVE_MSG = 3;
    /**
     * Milliseconds GTPowerSaveObserver waits before posting GT_POWERSAVE_MSG, so the score and
     * icon are re-read 3 seconds after low_power changes.
     */
    private static final int GT_POWERSAVE_DELAY = 3000;
    private static final String GT_SWITCH_PREF_KEY = "gt_mode_detail_switch_pref";
    /**
     * System setting read with a default of GT_MODE_STATE_OFF; only the value GT_MODE_STATE_ON
     * counts as open.
     */
    private static final String GT_MODE_STATE_SETTING = "gt_mode_state_setting";
    /**
     * Written as 1 or 0 by the game center switch in onPreferenceChange.
     */
    private static final String GT_MODE_OPEN_GAMECENTER_SETTING =
            "gt_open_gamecenter_setting";
    private static final String GT_OPEN_GAMECENTER_KEY =
            "gt_mode_open_gamecenter_pref";
    public static final int REFRESH_60 = 60;
    public static final int REFRESH_120 = 120;
    public static final int REFRESH_144 = 144;
    /**
     * Score handed from updatePerformanceScore to the GT_PERFORMANCE_MSG branch of GtHandler,
     * which draws it later.
     */
    private int mPerformanceScore;
    //the last stored performance index
    private int mPreScore;
    private ImageView mGtIcon;
    private COUISwitchPreference mGtSwitchPref;
    private COUISwitchPreference mGtOpenGamecenterPref;
    private Activity mActivity = null;
    private Context mContext = null;
    /**
     * Set in onResume and cleared in onPause; GtHandler reschedules the load poll only while it is
     * true.
     */
    private boolean isRunning;
    private TextView mCpuLoad;
    private TextView mGpuLoad;
    private COUIAlertDialog mGtFirstOpenDialog;
    private GtHandler mGtHandler;
    private COUIAlertDialog mAutocloseDialog;
    private TextView mPerformanceTips;
    private ImageView mPerformanceView;
    private Bitmap mBitmapScan;
    private Canvas mCanvas;
    private Paint mArcPaint;
    //the request index count
    private int mIndexCount = 0;
    //the view's width and height
    private int mWidth, mHeight;
    /**
     * Stroke width of the gauge arcs; the arc oval is inset by half of it on each side so the
     * stroke is not clipped at the bitmap edge.
     */
    private int mPaintWidth;
    /**
     * Arcs and the gradient start at -90 degrees, which is 12 o'clock on an Android canvas.
     */
    private static float GT_START_DEGREE = -90f;
    /**
     * Degrees per score point, so a score of 100 fills 360 degrees and a score of 50 fills 180
     * degrees.
     */
    private static float GT_DEGREE_COFF = 3.6f;
    private static float GT_HALF = 0.5f;
    private int mScanOpenStartColor;
    private int mScanOpenEndColor;
    private int mScanCloseStartColor;
    private int mScanCloseEndColor;
    /**
     * Keeps the switch, its summary, the tips text, the gauge and the icon in step with the
     * setting when it changes from outside this screen. It reads the setting itself rather than
     * asking GtmodeUtils, and does nothing when the feature is unsupported.
     */
    private ContentObserver GTStateObserver = new ContentObserver(
            new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            LogUtils.d(TAG, "onChange");
            if (!FeatureOption.isSupportGtMode()) {
                return;
            }
            int gtstate = Settings.System.getInt(mContext
                    .getContentResolver(), GT_MODE_STATE_SETTING,
                    GT_MODE_STATE_OFF);
            if (mGtSwitchPref != null) {
                mGtSwitchPref.setChecked(gtstate ==
                        GT_MODE_STATE_ON);
                LogUtils.d(TAG, "gtstate =" + gtstate);
                if (gtstate == GT_MODE_STATE_ON) {
                    String gtSummary = GtmodeUtils.getInstance(mContext
                            .getApplicationContext()).getGTduration();
                    mGtSwitchPref.setSummary(gtSummary);
                } else {
                    mGtSwitchPref.setSummary(mContext.getString(
                            R.string.rm_gt_mode_preference_summary_new));
                }
            }
            if (mPerformanceTips != null) {
                if (gtstate == GT_MODE_STATE_ON) {
                    mPerformanceTips.setText(mContext.getString(
                            R.string.gt_preformance_tips_open));
                } else {
                    mPerformanceTips.setText(mContext.getString(
                            R.string.gt_preformance_tips_close));
                }
            }
            updatePerformanceScore();
        }
    };
    /**
     * Does no work itself; it only posts a delayed GT_POWERSAVE_MSG. It relies on mGtHandler,
     * which onAttach creates before onStart can register this observer.
     */
    private ContentObserver GTPowerSaveObserver = new ContentObserver(
            new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            mGtHandler.sendEmptyMessageDelayed(GT_POWERSAVE_MSG,
                    GT_POWERSAVE_DELAY);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mContext = context;
        // Views are looked up in the host activity, so initView only runs when one is attached;
        // without it the view fields, the bitmap and the canvas stay null and the drawing code
        // skips or returns null.
        if (mActivity != null) {
            initView();
        }
        // The handler must exist before onStart and onResume, which post to it.
        mGtHandler = new GtHandler();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState,
                                    String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);
        // The XML must be loaded first, because initPreference finds the switches by key.
        addPreferencesFromResource(R.xml.gt_mode_detail_summary);
        initPreference();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isRunning = false;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Only switch preferences carry a boolean new value; for any other type open stays false.
        boolean open = (preference instanceof COUISwitchPreference) ?
                (boolean) newValue : false;
        String key = preference.getKey();
        if (key == null) {
            // Returning false rejects the change, so a preference without a key keeps its old
            // value.
            return false;
        }
        switch (key) {
            case GT_SWITCH_PREF_KEY:
                // When the first-open dialog is needed, openGT is not called here; the switch
                // still shows checked because true is returned, and the dialog's negative button
                // unchecks it again.
                if (open) {
                    // Ask for confirmation the first time.
                    if (SharePreferencesUtils.isNeedShowFirstDialog(mContext
                            .getApplicationContext())) {
                        showConfirmDialog();
                    } else {
                        GtmodeUtils.getInstance(mContext.getApplicationContext
                                ()).openGT();
                    }
                } else {
                    GtmodeUtils.getInstance(mContext.getApplicationContext())
                            .closeGT();
                }
                break;
            case GT_OPEN_GAMECENTER_KEY:
                if (open) {
                    // The game center choice is stored only in this system setting; refreshState
                    // reads it back through GtmodeUtils.isGamecenterOpen.
                    Settings.System.putInt(mContext.getContentResolver(),
                            GT_MODE_OPEN_GAMECENTER_SETTING, 1);
                } else {
                    Settings.System.putInt(mContext.getContentResolver(),
                            GT_MODE_OPEN_GAMECENTER_SETTING, 0);
                }
                break;
            default:
                break;
        }
        // Returning true lets the switch take the new checked state.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This starts the 5 second CPU/GPU polling loop. Each message schedules the next one only
        // while isRunning is true, which onPause clears. A message still pending from before the
        // pause is removed first, so a quick resume does not start a second loop.
        isRunning = true;
        mGtHandler.removeMessages(GT_CPU_GPU_MSG);
        mGtHandler.sendEmptyMessageDelayed(GT_CPU_GPU_MSG, GT_CPU_GPU_DELAY);
        // Fills all state at once instead of waiting for the first poll message.
        refreshState();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Observers are live only between onStart and onStop; changes made while stopped are
        // picked up by refreshState in onResume.
        mContext.getContentResolver().registerContentObserver(
                Settings.System.getUriFor(GT_MODE_STATE_SETTING),
                false, GTStateObserver, 0);
        mContext.getContentResolver().registerContentObserver(
                Settings.Global.getUriFor("low_power"),
                false, GTPowerSaveObserver, 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters both observers registered in onStart so no callbacks reach a stopped
        // fragment.
        mContext.getContentResolver().unregisterContentObserver(GTStateObserver);
        mContext.getContentResolver().unregisterContentObserver
                (GTPowerSaveObserver);
    }

    private void initPreference() {
        mGtSwitchPref = (COUISwitchPreference)
                findPreference(GT_SWITCH_PREF_KEY);
        mGtOpenGamecenterPref = (COUISwitchPreference)
                findPreference(GT_OPEN_GAMECENTER_KEY);
        if (mGtSwitchPref != null) {
            // The switch value is not saved by the preference framework; refreshState and
            // GTStateObserver always set it from the real GT state.
            mGtSwitchPref.setPersistent(false);
            mGtSwitchPref.setOnPreferenceChangeListener(this);
        }
        // The game center switch gets a listener only when game center or games support exists;
        // otherwise it is hidden, and refreshState repeats the same check on each resume.
        if (mGtOpenGamecenterPref != null) {
            //if device support gamecenter ,then open link,
            //else remove gamecenter link
            if (GtmodeUtils.getInstance(mContext.getApplicationContext())
                    .isGamecenterSupport()
                    || GtmodeUtils.getInstance(
                    mContext.getApplicationContext()).isGamesSupport()) {
                mGtOpenGamecenterPref.setOnPreferenceChangeListener(this);
            } else {
                mGtOpenGamecenterPref.setVisible(false);
            }
        }
    }

    /**
     * Reads colors and sizes from resources and creates one ARGB_8888 bitmap with a canvas over
     * it. That bitmap is reused for every gauge redraw, so the ImageView is always handed the same
     * bitmap object.
     */
    private void initView() {
        mCpuLoad = mActivity.findViewById(R.id.cpu_load);
        mGpuLoad = mActivity.findViewById(R.id.gpu_load);
        mPerformanceTips = mActivity.findViewById(R.id.gt_performance_tips);
        mPerformanceView = mActivity.findViewById(R.id.gt_performance_scan);
        mGtIcon = mActivity.findViewById(R.id.gt_icon);
        mArcPaint = new Paint();
        mScanOpenStartColor = getResources().getColor(
                R.color.gt_card_scan_color_open_start);
        mScanOpenEndColor = getResources().getColor(
                R.color.gt_card_scan_color_open_end);
        mScanCloseStartColor = getResources().getColor(
                R.color.gt_card_scan_color_close_start);
        mScanCloseEndColor = getResources().getColor(
                R.color.gt_card_scan_color_close_end);

        mPaintWidth = (int) mActivity.getResources().getDimension(
                R.dimen.gt_performance_paint_width);
        //set the bitmap init width and height
        mWidth = (int) getResources().getDimension(
                R.dimen.gt_performance_scan_width);
        mHeight = (int) getResources().getDimension(
                R.dimen.gt_performance_scan_height);
        // Bitmap.createBitmap throws if either dimension resolves to zero.
        mBitmapScan = Bitmap.createBitmap(mWidth, mHeight,
                Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmapScan);
    }

    private void refreshState() {
        // Here the open state comes from GtmodeUtils.isGTOpen, while GTStateObserver and the icon
        // read the system setting directly.
        boolean gtstate = GtmodeUtils.getInstance(mContext
                .getApplicationContext()).isGTOpen();
        if (mGtSwitchPref != null) {
            String gtSummary = GtmodeUtils.getInstance(mContext
                    .getApplicationContext()).getGTduration();
            LogUtils.d(TAG, "refreshState gtState =" + gtstate +
                    "summary =" + gtSummary);
            // setChecked called from code does not fire the change listener, so syncing the switch
            // here never calls openGT or closeGT.
            mGtSwitchPref.setChecked(gtstate);
            if (gtstate) {
                mGtSwitchPref.setSummary(gtSummary);
            } else {
                mGtSwitchPref.setSummary(mContext.getString(
                        R.string.rm_gt_mode_preference_summary_new));
            }
        }
        //refresh gamecenter link and other states
        if (!GtmodeUtils.getInstance(mContext
                .getApplicationContext()).isGamecenterSupport()
                && !GtmodeUtils.getInstance(mContext
                .getApplicationContext()).isGamesSupport()) {
            if (mGtOpenGamecenterPref != null) {
                mGtOpenGamecenterPref.setVisible(false);
            }
        } else {
            if (mGtOpenGamecenterPref != null) {
                if (GtmodeUtils.getInstance(mContext.getApplicationContext())
                        .isGamecenterOpen()) {
                    mGtOpenGamecenterPref.setChecked(true);
                } else {
                    mGtOpenGamecenterPref.setChecked(false);
                }
            }
        }
        if (mPerformanceTips != null) {
            if (gtstate) {
                mPerformanceTips.setText(mContext.getString(
                        R.string.gt_preformance_tips_open));
            } else {
                mPerformanceTips.setText(mContext.getString(
                        R.string.gt_preformance_tips_close));
            }
        }
        if (mCpuLoad != null) {
            // getCpuLoad is turned into text with String.valueOf; a null GPU string leaves the old
            // GPU text in place.
            String cpuLoadInfo = String.valueOf(
                    GtmodeUtils.getInstance(mContext.getApplicationContext
                            ()).getCpuLoad());
            mCpuLoad.setText(cpuLoadInfo);
        }
        if (mGpuLoad != null) {
            String gpuLoadInfo = GtmodeUtils.getInstance(mContext
                    .getApplicationContext()).getGpuInfo();
            if (gpuLoadInfo != null) {
                mGpuLoad.setText(gpuLoadInfo);
            }
        }
        if (mPerformanceView != null) {
            LogUtils.d(TAG, "refreshState()");
            // The gauge and the icon are refreshed only when the scan view exists.
            updatePerformanceScore();
        }
    }

    private void showConfirmDialog() {
        // The builder and the created dialog are both set non-cancelable and not cancelable on
        // outside touch, so only one of the two buttons closes it.
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(mContext)
                .setTitle(R.string.rm_gt_mode_dialog_title)
                .setMessage(R.string.rm_gt_mode_dialog_content)
                .setPositiveButton(R.string.rm_gt_mode_dialog_confirm)
                .setNegativeButton(R.string.rm_gt_mode_dialog_cancel)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setShowCheckBox(false)
                .setOnButtonClickListener((which, checked) -> {
                    // The positive button opens GT mode. The negative button unchecks the switch
                    // and dismisses the dialog.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        //open gt mode
                        GtmodeUtils.getInstance(mContext
                                .getApplicationContext()).openGT();
                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                        // Unchecking from code does not call onPreferenceChange, so closeGT is not
                        // triggered by a cancelled first open.
                        if (mGtSwitchPref != null) {
                            mGtSwitchPref.setChecked(false);
                        }
                        if (mGtFirstOpenDialog != null) {
                            mGtFirstOpenDialog.dismiss();
                        }
                    }
                });
        // Kept in a field so the negative-button handler can dismiss it.
        mGtFirstOpenDialog = builder.create();
        Dialog dialog = builder.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        mGtFirstOpenDialog.show();
    }

    //update the gt performance scan view and icon
    private void updatePerformanceScore() {
        // Compares the current index with the last one stored in shared preferences. On a change
        // it stores the new value and posts GT_PERFORMANCE_MSG so the redraw runs on the handler;
        // on no change it draws at once. Example: stored 70 and current 85 stores 85 and posts; a
        // later call that sees 85 again draws directly.
        if (mPerformanceView != null) {
            int score = GtmodeUtils.getInstance(mContext
                    .getApplicationContext()).getPerformanceIndex();
            mPreScore = SharePreferencesUtils.getPerformanceScore(mContext
                    .getApplicationContext());
            LogUtils.d(TAG, "score =" + score + "preScore =" + mPreScore);
            if (mPreScore != score) {
                mIndexCount = 0;
                mPerformanceScore = score;
                SharePreferencesUtils.setPerformanceScore(mContext
                        .getApplicationContext(), mPerformanceScore);
                mGtHandler.sendEmptyMessage(GT_PERFORMANCE_MSG);
            } else {
                LogUtils.d(TAG, "updatePerformanceScore set preScore");
                Bitmap bitmap = getBitmap(score);
                // Show the target index zone.
                mPerformanceView.setImageBitmap(bitmap);
            }
        }
        if (mGtIcon != null) {
            // The icon follows the system setting value, not GtmodeUtils.isGTOpen.
            int gtstate = Settings.System.getInt(mContext.getContentResolver(),
                    GT_MODE_STATE_SETTING,
                    GT_MODE_STATE_OFF);
            if (gtstate == GT_MODE_STATE_ON) {
                mGtIcon.setImageDrawable(
                        mContext.getDrawable(
                                R.drawable.gt_performance_open_cover));
            } else {
                mGtIcon.setImageDrawable(
                        mContext.getDrawable(
                                R.drawable.gt_performance_close_cover));
            }
        }
    }

    //create the bitmap by the performance index
    private Bitmap createBitmap(int score) {
         // Returns null when initView never ran; getBitmap passes that on and setImageBitmap then
         // shows no image.
         if (mBitmapScan == null || mCanvas == null) {
            return null;
        }
        //Set paint clear mode
        Paint clearPaint = new Paint();
        // The bitmap is reused, so the previous gauge is cleared to transparent before drawing.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mCanvas.drawPaint(clearPaint);
        // Draws score arcs, each starting at 12 o'clock and growing by 3.6 degrees; the last one
        // spans score times 3.6 degrees. For score 25 the filled arc runs 90 degrees, from 12 to 3
        // o'clock.
        for (int i = 1; i <= score; i++) {
            float extendDegree = i * GT_DEGREE_COFF;
            mCanvas.drawArc(mPaintWidth * GT_HALF,
                    mPaintWidth * GT_HALF,
                    mWidth - mPaintWidth * GT_HALF,
                    mHeight - mPaintWidth * GT_HALF,
                    GT_START_DEGREE,
                    extendDegree, false, mArcPaint);
        }
        //draw the gt perfromance view;
        if (score < 100) {
            //create the draw rect
            Rect scanRect = new Rect(mWidth / 2 - 5, 0, mWidth / 2 + 5, 30);
            int width = (int) mContext.getResources().getDimension(
                    R.dimen.gt_card_paint_rect_width);
            //create the draw paint
            Paint drawPaint = new Paint();
            drawPaint.setStrokeWidth(width);
            drawPaint.setAntiAlias(true);
            drawPaint.setColor(mContext.getResources().getColor(
                    R.color.gt_widget_paint));
            drawPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            // The first tick is drawn unrotated at 12 o'clock.
            mCanvas.drawRect(scanRect, drawPaint);
            // Each remaining slot from score plus 1 up to 99 gets a tick rotated by 3.6 times its
            // index around the centre. For score 97 the ticks sit at 0, 352.8 and 356.4 degrees; a
            // score of 0 gives all 100 ticks.
            for (int i = score + 1; i < 100; i++) {
                // save and restore keep each rotation from adding onto the next one.
                mCanvas.save();
                mCanvas.rotate(GT_DEGREE_COFF * i, mWidth / 2, mHeight / 2);
                mCanvas.drawRect(scanRect, drawPaint);
                mCanvas.restore();
            }
        }
        return mBitmapScan;
    }

    //generate the SweepGradient paint
    private Shader generateSweepGradient(float centerX, float centerY,
                                         boolean isOpen) {
        Shader sweepGradient;
        if (isOpen) {
            sweepGradient = new SweepGradient(centerX, centerY,
                    mScanOpenStartColor,
                    mScanOpenEndColor);
        } else {
            sweepGradient = new SweepGradient(centerX, centerY,
                    mScanCloseStartColor,
                    mScanCloseEndColor);
        }
        Matrix matrix = new Matrix();
        // A SweepGradient starts at 3 o'clock; rotating it by -90 degrees makes the start color
        // line up with the arcs, which begin at 12 o'clock.
        matrix.setRotate(GT_START_DEGREE, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);
        return sweepGradient;
    }

    /**
     * Sets up the arc paint on every call, since the gradient colors depend on whether GT is open
     * at draw time, and then renders the score with createBitmap.
     */
    private Bitmap getBitmap(int score) {
        if (mArcPaint == null) {
            mArcPaint = new Paint();
        }
        mArcPaint.setStrokeWidth(mPaintWidth);
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStyle(Paint.Style.STROKE);
        boolean gtState = GtmodeUtils.getInstance(mContext.
                getApplicationContext()).isGTOpen();
        Shader sweepGradient = generateSweepGradient(
                mWidth * GT_HALF, mHeight * GT_HALF, gtState);
        mArcPaint.setShader(sweepGradient);
        return createBitmap(score);
    }

    /**
     * Created in onAttach, so messages are handled on the looper of the thread that attached the
     * fragment; it reads and updates the fragment's fields directly.
     */
    public class GtHandler extends Handler {
        private GtHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            final int msgId = msg.what;
            if (msgId == GT_CPU_GPU_MSG) {
                // The load text changes only when both views exist, but the next poll is still
                // scheduled; once isRunning is false nothing reschedules and the loop ends.
                if (isRunning) {
                    if (mCpuLoad != null && mGpuLoad != null) {
                        String cpuLoadinfo = String.valueOf(
                                GtmodeUtils.getInstance(mContext
                                        .getApplicationContext()).getCpuLoad());
                        mCpuLoad.setText(cpuLoadinfo);
                        String gpuLoadInfo = GtmodeUtils.getInstance
                                (mContext.getApplicationContext())
                                .getGpuInfo();
                        if (gpuLoadInfo != null) {
                            mGpuLoad.setText(gpuLoadInfo);
                        }
                    }
                    mGtHandler.sendEmptyMessageDelayed(GT_CPU_GPU_MSG,
                            GT_CPU_GPU_DELAY);
                }
            }
            // Draws the score that updatePerformanceScore stored in mPerformanceScore before
            // posting this message.
            if (msgId == GT_PERFORMANCE_MSG) {
                if (mPerformanceView != null) {
                    Bitmap bitmap = getBitmap(mPerformanceScore);
                    // Show the target index zone.
                    mPerformanceView.setImageBitmap(bitmap);
                }
            }
            if (msgId == GT_POWERSAVE_MSG) {
                // A power-save change re-reads the index and the icon through the same path as a
                // GT state change.
                updatePerformanceScore();
            }
        }

    }
}
