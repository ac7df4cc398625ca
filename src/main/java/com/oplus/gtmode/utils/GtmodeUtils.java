/*
 * Holds GT mode helpers behind one shared instance: showing the open and first-use visuals, sound
 * and vibration, telling the battery package's receiver to open or close the mode, and tracking
 * how long the mode has been on. Each public open path runs its effects first and ends in
 * confirmOpenGTMode, which stores the open time read later by getGTduration. Closing pairs
 * closeGT, which only sends the close broadcast, with confirmCloseGTMode, which clears that time.
 * The class also reads load figures, package support checks and settings flags for callers.
 */
package com.oplus.gtmode.utils;

import android.annotation.SuppressLint;
import android.app.OplusActivityManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.oplus.content.OplusFeatureConfigManager;
import com.oplus.gtmode.R;
import com.oplus.gtmode.common.FeatureOption;
import com.oplus.gtmode.helper.GtmodeWidgetHelper;
import com.oplus.gtmode.rus.GtmodeRus;
import com.oplus.gtmode.view.GtmodeToastDialog;
import com.oplus.gtmode.view.GtmodeVideoDialog;
import com.oplus.gtmode.widget.GtmodeWidgetProvider;
import com.oplus.oiface.OifaceManager;
import com.oplus.os.LinearmotorVibrator;
import com.oplus.os.WaveformEffect;

import java.io.IOException;
import java.util.Locale;

import compat.WindowManagerCompat;
import compaterror.UnsupportedApiException;

public class GtmodeUtils {
    public static final int GT_AUTO_CLOSE_DELAY = 900000;
    public static final int GT_MODE_STATE_OFF = 0;
    public static final int GT_MODE_STATE_ON = 1;

    private static final String GAMES_PKG = "com.oplus.games";
    private static final String GAMECENTER_PKG = "com.nearme.gamecenter";
    private static final String GAMECENTER_ACTIVITY = "com.nearme.gamespace.desktopspace.ui.DesktopSpaceMainActivity";

    private static final String TAG = "GtmodeUtils";
    private static final String CURRENT_PACKAGE = "com.oplus.gtmode";

    /**
     * Milliseconds per kernel clock tick, from the ticks per second that sysconf reports; with 100
     * ticks per second this is 10 ms.
     */
    private static final long JIFFY_MILLIS = 1000 / Os.sysconf(OsConstants._SC_CLK_TCK);
    private static final int TIME_MILLS = 1000;
    private static final int TIME_60_RATIO = 60;
    private static final int TIME_24_RATIO = 24;

    private static final int SCORE_INDEX = 100;
    /**
     * Flags that formatTime sets for each non-zero day, hour or minute unit, so it can count how
     * many units to print.
     */
    private static final int MINUTE_BIT = 1;
    private static final int HOUR_BIT = 1 << 1;
    private static final int DAY_BIT = 1 << 2;

    /**
     * Kept across calls so a new request can see whether the previous dialog is still showing.
     */
    private GtmodeVideoDialog mVideoDialog = null;
    private GtmodeToastDialog mToastDialog = null;
    private static final String RM_SYSTEMUI_GT_OVERLAYOUT_PACKAGE = "com.android.rm.gt.overlay";
    private static final String SP_GT_MODE = "gt_mode";
    private static final String SP_GT_MODE_DURATION = "gt_mode_duration";
    private static final String SP_GT_MODE_AUTO_CLOSE = "gt_autoclose_state";
    private static final String SP_GT_MODE_AUTOCLOSE_ALARM = "gt_autoclose_alarm";
    private static final String GT_AUTOCLOSE_UPDATE = "com.oplus.action.gt_autoclose_update";
    private static final String GT_MODE_STATE_SETTING = "gt_mode_state_setting";
    private static final String GT_MODE_STATE_TIME = "gtmode_state_time";
    private static final String GT_MODE_OPEN_GAMECENTER_SETTING = "gt_open_gamecenter_setting";

    /**
     * Volatile so the instance published inside the locked block is seen fully built by threads
     * that read it.
     */
    private static volatile GtmodeUtils mInstance = null;
    private Context mContext;
    private MediaPlayer mMediaPlayer;
    private Drawable mAnimDraw;
    /**
     * Package names from a resource array, used by isHighRefreshApp only when no remotely updated
     * list is stored.
     */
    private String[] mGtHighRefreshNames;
    private long[] mLastCpuActiveTimeArray;
    private long[] mLastTotalTimeArray;

    /**
     * The context is stored for the instance's lifetime and read at once to load the high-refresh
     * list, so it must not be null.
     */
    public GtmodeUtils(Context context) {
        this.mContext = context;
        initHighRefreshNames();
    }

    /**
     * Only the first caller's context is kept; later calls get the same instance whatever context
     * they pass.
     */
    public static synchronized GtmodeUtils getInstance(Context context) {
        if (mInstance == null) {
            synchronized (GtmodeUtils.class) {
                if (mInstance == null) {
                    LogUtils.d(TAG, "new GtmodeUtils");
                    mInstance = new GtmodeUtils(context);
                }
            }
        }
        return mInstance;
    }

    private void initHighRefreshNames() {
        mGtHighRefreshNames = mContext.getResources().getStringArray(R.array.gt_mode_autoclose_white_list);
    }

    /**
     * Returns true only when at least one widget of this app's provider is placed; a null context
     * or any exception from the widget service yields false.
     */
    public boolean hasAlreadyAddedGTWidget() {
        boolean hasWidget = false;
        if (mContext == null) {
            return false;
        }
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(mContext);
            int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(mContext, GtmodeWidgetProvider.class));
            if (widgetIds != null && widgetIds.length > 0) {
                hasWidget = true;
            }
            LogUtils.d(TAG, "hasAlreadyAddedGTWidget " + hasWidget);
        } catch (Exception e) {
            LogUtils.d(TAG, "hasAlreadyAddedGTWidget e:" + e.getMessage());
        }
        return hasWidget;
    }

    /**
     * Only sends the close broadcast; the stored open time is cleared separately by
     * confirmCloseGTMode.
     */
    public void closeGT() {
        closeFromGtmodeBroadcast();
    }

    /**
     * Runs the full open sequence: overlay animation, sound, broadcast, vibration, then records
     * the open time last.
     */
    public void openGT() {
        showOpenAnim();
        playOpenSound();
        openFromGtmodeBroadcast();
        vibratorPhone();
        confirmOpenGTMode();
    }

    /**
     * The battery paths skip the open broadcast, unlike the sidebar paths below.
     */
    public void openFromBatteryPortrait() {
        showDialogOrToast();
        confirmOpenGTMode();
    }

    public void openFromBatteryLandscape() {
        showVideoAnim();
        confirmOpenGTMode();
    }

    public void openFromSidebarPortrait() {
        showDialogOrToast();
        openFromGtmodeBroadcast();
        confirmOpenGTMode();
    }

    public void openFromSidebarLandscape() {
        showVideoAnim();
        openFromGtmodeBroadcast();
        confirmOpenGTMode();
    }

    /**
     * Storing 0 tells getGTduration to fall back to the open time kept in the global setting.
     */
    public void confirmCloseGTMode() {
        if (hasAlreadyAddedGTWidget()) {
            GtmodeWidgetHelper.getInstance(mContext).startImageAnim();
        }
        setGTduration(0);
    }

    /**
     * Records elapsedRealtime as the open moment, the base that getGTduration subtracts from.
     */
    public void confirmOpenGTMode() {
        if (hasAlreadyAddedGTWidget()) {
            GtmodeWidgetHelper.getInstance(mContext).startImageAnim();
        }
        SharePreferencesUtils.saveFirstOpen(mContext);
        setGTduration(SystemClock.elapsedRealtime());
    }

    /**
     * On first use the intro dialog is posted one second later, while the shown flag is set now,
     * so every later call shows the toast instead.
     */
    private void showDialogOrToast() {
        int isVideoAnimed = SharePreferencesUtils.isNeedShowVideoAnim(mContext);
        if (isVideoAnimed == 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showNewUserDialog();
                }
            }, 1000);
            SharePreferencesUtils.setShowVideoAnim(mContext, 1);
        } else {
            showCustomToast();
        }
    }

    private boolean isScreenLandscape() {
        Configuration configuration = mContext.getResources().getConfiguration();
        int ori = configuration.orientation;
        LogUtils.i(TAG, "ori =" + ori);
        return ori == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Landscape uses the width and height dimensions directly; portrait swaps in the height
     * dimension as the width and a separate portrait height.
     */
    public void showNewUserDialog() {
        int dialogWidth = (int) mContext.getResources().getDimension(R.dimen.gt_video_dialog_width);
        int dialogHeight = (int) mContext.getResources().getDimension(R.dimen.gt_video_dialog_height);
        int portraitHeight = (int) mContext.getResources().getDimension(R.dimen.gt_video_dialog_portrait_height);
        // Returns early when the previous dialog is still on screen, so repeated calls never stack
        // dialogs.
        if (mVideoDialog != null) {
            if (mVideoDialog.isShowing()) {
                return;
            }
        }
        mVideoDialog = new GtmodeVideoDialog(mContext);
        Window window = mVideoDialog.getWindow();
        // The system alert type is set before show() so the dialog can appear over other apps from
        // this non-activity context.
        mVideoDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        try {
            // If the compat call is unsupported the stack trace is printed and the dialog still
            // shows with its default flags.
            WindowManagerCompat.LayoutParamsCompat.setFlags(layoutParams,
                    WindowManagerCompat.LayoutParamsCompat.DEFAULT_FLAGS);
        } catch (UnsupportedApiException e) {
            e.printStackTrace();
        }
        window.setAttributes(layoutParams);
        try {
            if (!mVideoDialog.isShowing()) {
                mVideoDialog.show();
                Window window1 = mVideoDialog.getWindow();
                WindowManager.LayoutParams para = window1.getAttributes();
                // The size is written after show(), on the window attributes of the now shown
                // dialog.
                if (isScreenLandscape()) {
                    para.width = dialogWidth;
                    para.height = dialogHeight;
                } else {
                    para.width = dialogHeight;
                    para.height = portraitHeight;
                }
                para.gravity = Gravity.CENTER;
                window1.setAttributes(para);
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "show confirm dialog e = " + e);
        }
    }

    /**
     * Shows the first-use dialog once, like showDialogOrToast; afterwards it plays a 1.3 s
     * full-screen overlay in which two images split apart and fade.
     */
    @SuppressLint("WrongConstant")
    private void showVideoAnim() {
        int isVideoAnimed = SharePreferencesUtils.isNeedShowVideoAnim(mContext);
        if (isVideoAnimed == 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showNewUserDialog();
                }
            }, 1000);
            SharePreferencesUtils.setShowVideoAnim(mContext, 1);
        } else {
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;

            // Each call inflates and adds its own overlay view, which the delayed task below
            // removes.
            WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            // full-screen overlay window type and flags
            wmParams.type = WindowManager.LayoutParams.TYPE_SECURE_SYSTEM_OVERLAY;
            wmParams.flags = 234882560;
            wmParams.format = PixelFormat.TRANSLUCENT;
            wmParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.gt_mode_video_anim, null);
            windowManager.addView(view, wmParams);

            ImageView videoOne = view.findViewById(R.id.gt_video_image_one);
            ImageView videoTwo = view.findViewById(R.id.gt_video_image_two);

            // Each image slides half the screen width outward; on a 1080 px wide screen one moves
            // 540 px left and the other 540 px right.
            Animation animationOneLeft = new TranslateAnimation(0, -screenWidth / 2, 0, 0);
            animationOneLeft.setDuration(1300);

            Animation animationOneRight = new TranslateAnimation(0, screenWidth / 2, 0, 0);
            animationOneRight.setDuration(1300);

            Animation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(1300);

            AnimationSet animationSetLeft = new AnimationSet(true);
            animationSetLeft.addAnimation(animationOneLeft);
            animationSetLeft.addAnimation(alphaAnimation);

            AnimationSet animationSetRight = new AnimationSet(true);
            animationSetRight.addAnimation(animationOneRight);
            animationSetRight.addAnimation(alphaAnimation);

            videoOne.startAnimation(animationSetLeft);
            videoTwo.startAnimation(animationSetRight);

            // Removal matches the 1300 ms animation length so the view leaves as the slide and
            // fade end.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    windowManager.removeView(view);
                }
            }, 1300);
        }
    }

    /**
     * Any toast still showing is dismissed first, so only one is visible at a time.
     */
    private void showCustomToast() {
        LogUtils.d(TAG, "showCustomToast");
        int bottomMargin = (int) mContext.getResources().getDimension(R.dimen.gt_toast_margin_bottom);
        if (mToastDialog != null && mToastDialog.isShowing()) {
            mToastDialog.dismiss();
        }
        mToastDialog = new GtmodeToastDialog(mContext);
        Window window = mToastDialog.getWindow();
        mToastDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        final WindowManager.LayoutParams lp = window.getAttributes();

        try {
            WindowManagerCompat.LayoutParamsCompat.setFlags(lp,
                    WindowManagerCompat.LayoutParamsCompat.DEFAULT_FLAGS);
        } catch (UnsupportedApiException e) {
            e.printStackTrace();
        }
        window.setAttributes(lp);

        try {
            if (!mToastDialog.isShowing()) {
                mToastDialog.show();
                Window window1 = mToastDialog.getWindow();
                WindowManager.LayoutParams lp1 = window1.getAttributes();
                // With bottom gravity, y set below is the gap above the screen's bottom edge.
                lp1.gravity = Gravity.BOTTOM;
                WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                manager.getDefaultDisplay().getMetrics(outMetrics);
                // The toast takes half the screen width in landscape and 80% in portrait; a 1080
                // px portrait screen gives 864 px.
                if (isScreenLandscape()) {
                    lp1.width = (int) (outMetrics.widthPixels * 0.5f);
                } else {
                    lp1.width = (int) (outMetrics.widthPixels * 0.8f);
                }
                LogUtils.d(TAG, "metrics.widthPixels = " + outMetrics.widthPixels);
                lp1.y = bottomMargin;
                window1.setAttributes(lp1);
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "show confirm dialog e = " + e);
        }
        final GtmodeToastDialog toastDialog = mToastDialog;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each timer dismisses the toast it was set for, so a newer toast keeps its 2 s.
                if (toastDialog != null && toastDialog.isShowing()) {
                    toastDialog.dismiss();
                }
            }
        }, 2000);
    }

    /**
     * Uses the linear motor waveform effect when the device reports that feature; otherwise it
     * falls back to a 2000 ms vibration tagged with alarm usage.
     */
    private void vibratorPhone() {
        if (isLinearmotoSupport()) {
            LogUtils.d(TAG, "isLinearmotoSupport");
            // The linear motor service is looked up by its string name and cast, so the service
            // must exist when the feature is reported.
            LinearmotorVibrator vibrator = (LinearmotorVibrator) mContext.getSystemService("linearmotor");
            WaveformEffect effect = new WaveformEffect.Builder()
                    .setEffectType(314)
                    .setUsageHint(5)
                    .build();
            vibrator.vibrate(effect);
        } else {
            Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(2000, new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build());
        }
    }

    private boolean isLinearmotoSupport() {
        return OplusFeatureConfigManager.getInstance().hasFeature("oplus.hardware.vibrator_xlinear_type");
    }

    /**
     * Adds a full-screen overlay that plays the frame animation and a fading background, then
     * removes the overlay after 2000 ms.
     */
    @SuppressLint("WrongConstant")
    private void showOpenAnim() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.gt_mode_activity_layout, null);
        ImageView animBackImage = view.findViewById(R.id.gt_mode_iv);
        ImageView background = view.findViewById(R.id.gt_mode_background);
        // The drawable is loaded once and reused by every later call.
        if (mAnimDraw == null) {
            loadDrawable();
        }

        animBackImage.setImageDrawable(mAnimDraw);
        // The cast requires the loaded drawable to be an AnimationDrawable, otherwise a
        // ClassCastException is thrown here.
        AnimationDrawable animDrawable = (AnimationDrawable) animBackImage.getDrawable();

        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // full-screen overlay window type and flags
        wmParams.type = WindowManager.LayoutParams.TYPE_SECURE_SYSTEM_OVERLAY;
        wmParams.flags = 234882560;
        wmParams.format = PixelFormat.TRANSLUCENT;
        wmParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

        windowManager.addView(view, wmParams);

        AnimationSet animationSet = new AnimationSet(true);
        // Background alpha rises to 0.98 over 0–400 ms, holds until 1400 ms, then fades to 0 by
        // 2000 ms, matching the removal delay below.
        Animation animation = new AlphaAnimation(0, 0.98f);
        animation.setDuration(400);

        Animation animation1 = new AlphaAnimation(0.98f, 0.98f);
        animation1.setDuration(1000);
        animation1.setStartOffset(400);

        Animation animation2 = new AlphaAnimation(0.98f, 0f);
        animation2.setDuration(600);
        animation2.setStartOffset(1400);

        animationSet.addAnimation(animation);
        animationSet.addAnimation(animation1);
        animationSet.addAnimation(animation2);
        background.startAnimation(animationSet);
        // Sums every frame's duration to find when the frame animation ends; 20 frames of 50 ms
        // give 1000 ms, so the image is hidden at 1200 ms.
        long animDuration = 0;
        for (int i = 0; i < animDrawable.getNumberOfFrames(); i++) {
            animDuration += animDrawable.getDuration(i);
        }
        Handler handler = new Handler();
        animDrawable.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animBackImage.setVisibility(View.GONE);
            }
        }, animDuration + 200);
        // The whole view is removed at 2000 ms whatever the frame animation's length.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                windowManager.removeView(view);
            }
        }, 2000);
    }

    /**
     * Prefers the drawable from the overlay package's resources and uses this app's own drawable
     * only when that lookup throws.
     */
    private void loadDrawable() {
        PackageManager pm = mContext.getPackageManager();
        try {
            Resources resources = pm.getResourcesForApplication(RM_SYSTEMUI_GT_OVERLAYOUT_PACKAGE);
            if (resources != null) {
                // If the name is not found the id is 0, getDrawable throws, and the catch below
                // loads the local fallback.
                int resId = resources.getIdentifier("gt_mode_anim", "drawable", RM_SYSTEMUI_GT_OVERLAYOUT_PACKAGE);
                mAnimDraw = resources.getDrawable(resId);
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "loadDrawable fail");
            if (mAnimDraw == null) {
                mAnimDraw = mContext.getResources().getDrawable(R.drawable.gt_mode_anim);
            }
        }
    }

    /**
     * Each call creates a new player; the raw file descriptor is closed in finally once the data
     * source is set.
     */
    private void playOpenSound() {
        mMediaPlayer = new MediaPlayer();
        AssetFileDescriptor soundFile = null;
        try {
            soundFile = mContext.getResources().openRawResourceFd(R.raw.gt_mode_open_sound);
            mMediaPlayer.setDataSource(soundFile.getFileDescriptor(), soundFile.getStartOffset(), soundFile.getLength());
            mMediaPlayer.prepare();
        } catch (Exception e) {
            LogUtils.d(TAG, "get sound fail");
        } finally {
            try {
                if (soundFile != null) {
                    soundFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Playback starts even when preparing failed, since the catch only logs.
        mMediaPlayer.setVolume(0.5f, 0.5f);
        mMediaPlayer.start();

        // On completion the finished player is released and the field cleared only if it still
        // refers to this player, so a newer player started by a later call is kept.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                if (mMediaPlayer == mp) {
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
            }
        });
    }

    /**
     * Sends an explicit broadcast to the named receiver; the background flag lets it reach that
     * receiver even while its app is not running in the foreground.
     */
    @SuppressLint("WrongConstant")
    private void openFromGtmodeBroadcast() {
        Intent intent = new Intent();
        intent.setAction("gtmode_intent_open_action");
        intent.addFlags(Intent.FLAG_RECEIVER_INCLUDE_BACKGROUND);
        intent.setComponent(new ComponentName("com.oplus.battery",
                "com.oplus.performance.GTModeBroadcastReceiver"));
        mContext.sendBroadcast(intent);
    }

    /**
     * Same target as the open broadcast, with the close action instead.
     */
    @SuppressLint("WrongConstant")
    private void closeFromGtmodeBroadcast() {
        Intent intent = new Intent();
        intent.setAction("gt_mode_broadcast_intent_close_action");
        intent.addFlags(Intent.FLAG_RECEIVER_INCLUDE_BACKGROUND);
        intent.setComponent(new ComponentName("com.oplus.battery",
                "com.oplus.performance.GTModeBroadcastReceiver"));
        mContext.sendBroadcast(intent);
    }

    /**
     * Reads the mode state from system settings; a missing value counts as off.
     */
    public boolean isGTOpen() {
        return Settings.System.getInt(mContext.getContentResolver(), GT_MODE_STATE_SETTING, 0) == 1;
    }

    public boolean isGamecenterOpen() {
        return Settings.System.getInt(mContext.getContentResolver(), GT_MODE_OPEN_GAMECENTER_SETTING, 0) == 1;
    }

    /**
     * Requires the feature option, the desktop-space activity resolving in the game center
     * package, and a package version code of at least 130400.
     */
    public boolean isGamecenterSupport() {
        if (!FeatureOption.isSupportOpenGamecenter(mContext.getApplicationContext())) {
            return false;
        }
        try {
            PackageManager packageManager = mContext.getApplicationContext().getPackageManager();
            Intent intent = new Intent();
            intent.setClassName(GAMECENTER_PKG, GAMECENTER_ACTIVITY);
            boolean hasGamecenterActivity = packageManager.resolveActivity(intent, 0) != null;
            if (!hasGamecenterActivity) {
                return false;
            }
            PackageInfo info = packageManager.getPackageInfo(GAMECENTER_PKG, 0);
            return info.versionCode >= 130400;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package here is rethrown as an unchecked exception instead of returning
            // false.
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks only that the games package exposes the same activity class; no version is checked.
     */
    public boolean isGamesSupport() {
        if (!FeatureOption.isSupportOpenGamecenter(mContext.getApplicationContext())) {
            return false;
        }
        try {
            PackageManager packageManager = mContext.getApplicationContext().getPackageManager();
            Intent intent = new Intent();
            intent.setClassName(GAMES_PKG, GAMECENTER_ACTIVITY);
            ResolveInfo info = packageManager.resolveActivity(intent, 0);
            return info != null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The load string is split on colons and its third field returned as text, or null when the
     * string is null or has fewer than three fields.
     */
    public String getGpuInfo() {
        String gpuInfo = null;
        String loadInfo = OifaceManager.getInstance(mContext.getApplicationContext().getPackageName()).getAllLoadInfo(CURRENT_PACKAGE);
        if (loadInfo != null) {
            LogUtils.d(TAG, "info =" + loadInfo);
            String[] infos = loadInfo.split(":");
            if (infos.length >= 3) {
                gpuInfo = infos[2];
            }
        }
        return gpuInfo;
    }

    /**
     * Takes the second colon-separated field and divides it by 8 with integer division; a field of
     * 400 gives 50, 7 gives 0.
     */
    public int getCpuLoad() {
        int currentCpuLoad = 0;
        String loadInfo = OifaceManager.getInstance(mContext.getApplicationContext().getPackageName()).getAllLoadInfo(CURRENT_PACKAGE);
        if (loadInfo != null) {
            LogUtils.d(TAG, "info =" + loadInfo);
            String[] infos = loadInfo.split(":");
            if (infos.length >= 3) {
                // A non-numeric field throws NumberFormatException, which is not caught here.
                int currentCpu = Integer.parseInt(infos[1]);
                currentCpuLoad = currentCpu / 8;
            }
        }
        return currentCpuLoad;
    }

    /**
     * Builds a localized duration string since the mode opened, using the time stored by
     * confirmOpenGTMode or, when that is 0, the global setting's open time.
     */
    public String getGTduration() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(SP_GT_MODE, Context.MODE_PRIVATE);
        long time = sharedPreferences.getLong(SP_GT_MODE_DURATION, 0);
        long open_time = 0;
        // The global setting is read only when no local time is stored; if it is missing,
        // open_time stays 0.
        if (time == 0) {
            try {
                open_time = Settings.Global.getLong(mContext.getContentResolver(), GT_MODE_STATE_TIME);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
        LogUtils.d(TAG, "getGTduration time =" + time + "open_time = " + open_time);
        String durationTime;
        long nowElapsed = SystemClock.elapsedRealtime();
        long nowTime = 0;
        // Both bases are elapsedRealtime values, so the difference divided by 1000 is whole
        // seconds the mode has been on.
        if (open_time > 0) {
            nowTime = (nowElapsed - open_time) / TIME_MILLS;
        } else {
            nowTime = (nowElapsed - time) / TIME_MILLS;
        }
        // Any duration under 60 seconds is shown as zero minutes instead of being formatted.
        if (time == 0 && nowTime == 0 || nowTime < 60) {
            durationTime = String.format(mContext.getString(R.string.rm_gt_mode_duration_minute), 0);
            return durationTime;
        }
        LogUtils.d(TAG, "getGTduration time =" + time + "now = " + nowElapsed + "duration =" + nowTime);
        // For example, 3725 seconds formats as 1 hour and 2 minutes.
        durationTime = formatTime(nowTime);

        return durationTime;
    }

    /**
     * Stores the open time in private preferences; 0 marks the mode as closed for getGTduration.
     */
    public void setGTduration(long time) {
        LogUtils.d(TAG, "setGTduration  time =" + time);
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(SP_GT_MODE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(SP_GT_MODE_DURATION, time);
        // commit() writes synchronously, so a following getGTduration sees the new value.
        editor.commit();
    }

    /**
     * Splits seconds into days, hours under 24 and minutes under 60, then picks the string with
     * only the non-zero units; seconds are dropped.
     */
    private String formatTime(long time) {
        String duration_time = "";
        long minute = (((time / 60) % 60));
        long hour = ((time / 60 / 60) % 24);
        long day = ((time / 60 / 60) / 24);
        int timeType = 0;
        if (minute > 0) {
            timeType = timeType | MINUTE_BIT;
        }
        if (hour > 0) {
            timeType = timeType | HOUR_BIT;
        }
        if (day > 0) {
            timeType = timeType | DAY_BIT;
        }
        // number of non-zero units (day, hour, minute)
        int bitCount = 0;
        // Each pass clears the lowest set bit, so the loop runs once per non-zero unit.
        while (timeType > 0) {
            timeType &= timeType - 1;
            bitCount++;
        }
        // All three units set: 90061 seconds gives 1 day, 1 hour and 1 minute.
        if (bitCount > 2) {
            duration_time = String.format(Locale.getDefault(), mContext.getString(R.string.rm_gt_mode_duration_day_hour_minute), day, hour, minute);
        } else if (bitCount > 1) {
            // With two units and a day, the pair is day and minute when minutes are non-zero, as
            // 86460 seconds gives 1 day and 1 minute; otherwise day and hour.
            if (day > 0) {
                if (minute > 0) {
                    duration_time = String.format(Locale.getDefault(), mContext.getString(R.string.rm_gt_mode_duration_day_minute), day, minute);
                } else {
                    duration_time = String.format(Locale.getDefault(), mContext.getString(R.string.rm_gt_mode_duration_day_hour), day, hour);
                }
            } else {
                duration_time = String.format(Locale.getDefault(), mContext.getString(R.string.rm_gt_mode_duration_hour_minute), hour, minute);
            }
        } else {
            // Exactly one unit set prints just that unit, checked from largest to smallest.
            if (bitCount > 0) {
                if (day > 0) {
                    duration_time = String.format(Locale.getDefault(), mContext.getString(R.string.rm_gt_mode_duration_day), day);
                } else {
                    if (hour > 0) {
                        duration_time = String.format(Locale.getDefault(), mContext.getString(R.string.rm_gt_mode_duration_hour), hour);
                    } else {
                        duration_time = String.format(Locale.getDefault(), mContext.getString(R.string.rm_gt_mode_duration_minute), minute);
                    }
                }
            } else {
                // With no unit set the minute is 0, so both branches print zero minutes.
                if (minute > 0) {
                    duration_time = String.format(Locale.getDefault(), mContext.getString(R.string.rm_gt_mode_duration_minute), minute);
                } else {
                    duration_time = String.format(Locale.getDefault(), mContext.getString(R.string.rm_gt_mode_duration_minute), 0);
                }
            }
        }
        return duration_time;
    }

    /**
     * Returns the class name of the top activity, or null when none is reported or the call
     * throws.
     */
    private String getTopAppActivity() {
        OplusActivityManager manager = new OplusActivityManager();
        String activityName = null;
        try {
            ComponentName cn = manager.getTopActivityComponentName();
            if (cn != null) {
                String packageName = cn.getPackageName();
                activityName = cn.getClassName();
                LogUtils.i(TAG, "getTopAppActivity packageName =" + packageName + "activityName =" + activityName);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "getTopAppActivity Exception");
        }
        return activityName;

    }

    /**
     * Returns whether the package appears in the stored remote list, or in the resource list when
     * no remote list is stored.
     */
    public boolean isHighRefreshApp(String packageName) {
        String[] gtHighRefreshRusList = GtmodeRus.getInstance(mContext.getApplicationContext()).getRusDataFromSp();
        String[] gtHighRefreshNames = gtHighRefreshRusList != null ? gtHighRefreshRusList : mGtHighRefreshNames;
        if (null == gtHighRefreshNames) {
            return false;
        }
        for (String app : gtHighRefreshNames) {
            // Remote entries use TextUtils.equals so null entries compare without throwing;
            // resource entries use equals, where a null packageName simply never matches.
            if (gtHighRefreshRusList != null) {
                LogUtils.i(TAG, "isHighRefreshApp app =" + app);
                if (TextUtils.equals(packageName, app)) {
                    return true;
                }
            } else {
                if (app.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reports 100 while the mode is on and 80 while it is off.
     */
    public int getPerformanceIndex() {
        return isGTOpen() ? SCORE_INDEX : (SCORE_INDEX - 20);
    }
}
