/*
 * Hosts the Cocos2d-x game activity and connects it to a game SDK for init, login, pay and exit
 * events, to an ad SDK for banner, interstitial and rewarded video ads, and to a real-name and
 * play-time gate. onCreate stores the activity in static fields, measures the screen and bars,
 * then starts SDK init and the three ad loads and inflates the gate overlays; every static ad and
 * gate method relies on those fields being set first. The ad listeners keep the latest ready
 * controller in a static field that the show methods use, and the show methods start a load when
 * it is missing. The gate runs from the certification form through an optional server check to a
 * once-a-minute clock that shows overlays at 20:55 and during the 21:00 hour.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGABannerController;
import cn.sirius.nga.properties.NGABannerListener;
import cn.sirius.nga.properties.NGABannerProperties;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;
import cn.uc.gamesdk.UCGameSdk;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity{
    /**
     * Set to this activity in onCreate, and only when it is the task root; the static methods
     * below dereference it (or mAppActivity), so none of them may run before that assignment.
     */
    public static AppActivity app;
    public static Activity mAppActivity;
    public static View mAppView;
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Filled by getAndroiodScreenProperty: the PX values are raw pixels, and the DP values are
     * pixels divided by density and truncated.
     */
    public static int screenPXWidth,screenPXHeight,screenDPWidth,screenDPHeight;
    /**
     * screenTopMargin and screenBottomMargin are pixel insets computed in onCreate, and their
     * final values depend on the API-level branch there.
     */
    static int screenTopMargin = 0, screenBottomMargin = 0, adViewWidth, adViewHeight;
    /**
     * Gate state shared across the UI, worker and timer threads: isReCer means the form was
     * reopened from the adult dialog, so closing it returns there; tips55minute makes the 20:55
     * warning show once per timer start; isAdult holds the result of the last confirm click and is
     * read later by realCheckIdCard.
     */
    static boolean bannerHide = false, isPortrait = true, isReCer = false, tips55minute = false, isAdult = false;
    private static FrameLayout mbannerFrameLayout;
    private static RelativeLayout mBannerView;
    /**
     * Overlays inflated once in onCreate and toggled between VISIBLE and INVISIBLE; the shown code
     * never removes them.
     */
    static View mCertificationView, adultDialog, tips2055Dialog, tips2100Dialog;
    static EditText userName, userIDCardNumber;
    /**
     * Opened in onCreate under the name canShowCer; the keys used are canShowCer, creisAdult and
     * birthday.
     */
    static SharedPreferences preferences;
    /**
     * idCardUrl is rebuilt on each confirm click and read by realCheckIdCard, so a confirm click
     * must come before the remote check; dateStr is the birth date as text cut from the ID number.
     */
    static String idCardUrl, dateStr;
    /**
     * Each controller is non-null only between the ad SDK's ready callback and a close callback;
     * the show methods test it to choose between showing and loading.
     */
    static private NGABannerController mBannerController;
    static private NGABannerProperties mBannerProperties;
    static private NGAInsertController mInsertController;
    static private NGAInsertProperties mInsertProperties;
    static private NGAVideoController mVideoController;
    private static double mWidth;
    private static double mLeft;
    private static double mTop;
    private static double  mHeight;
    //广告的加载监听器
    static NGABannerListener mBannerAdListener = new NGABannerListener() {
        //广告请求回调接口
        @Override
        public void onRequestAd() {
            Log.d(Constants.LogTag, "banner onRequestAd");
        }
        //广告加载成功回调接口
        @Override
        public <T extends NGAdController> void onReadyAd(T ad) {
            // Keep the ready controller; until this runs, showBannerAd starts another load instead
            // of showing.
            mBannerController = (NGABannerController)ad;
            Log.d(Constants.LogTag, "banner onReadyAd");
        }

        //广告展示回调接口
        @Override
        public void onShowAd() {
            Log.d(Constants.LogTag, " banner onShowAd");
        }

        //点击回调接口
        @Override
        public void onClickAd() {
            Log.d(Constants.LogTag, " banner onClickAd");
        }

        //关闭回调接口
        @Override
        public void onCloseAd() {
            // Clearing the controller and hiding the container before reloading makes showBannerAd
            // wait for the new load instead of reusing the closed ad.
            mBannerController = null;
            mBannerView.setVisibility(View.GONE);
            Log.d(Constants.LogTag, " banner onCloseAd");
            // Reload at once so a new banner can become ready; loadBannerAd also swaps in a new
            // container view.
            loadBannerAd();
        }

        //错误回调接口
        @Override
        public void onErrorAd(int code, String msg) {
            Log.d(Constants.LogTag, " banner onErrorAd errorCode:" + code + ", message:" + msg);
        }
    };

    static NGAInsertListener mInsertAdListener = new NGAInsertListener() {
        @Override
        public void onRequestAd() {
            Log.e(Constants.LogTag,"Insert onRequestAd");
        }
        @Override
        public <T extends NGAdController> void onReadyAd(T adController) {
            // Stored for showIntersAd; until this callback fires, showIntersAd only starts another
            // load.
            mInsertController = (NGAInsertController)adController;
            Log.e(Constants.LogTag,"Insert onReadyAd");
        }

        @Override
        public void onShowAd() {
            Log.e(Constants.LogTag,"Insert onShowAd");
        }

        @Override
        public void onClickAd() {
            Log.e(Constants.LogTag,"Insert onClickAd");
        }

        @Override
        public void onCloseAd() {
            // Cleared and reloaded on close, so the next showIntersAd uses a freshly loaded ad
            // rather than the closed one.
            mInsertController = null;
            Log.e(Constants.LogTag,"Insert onCloseAd");
            createIntersAd();
        }

        @Override
        public void onErrorAd(int code, String msg) {
            Log.e(Constants.LogTag,"Insert onErrorAd errorCode:" + code + ", message:" + msg);
        }
    };

    static NGAVideoListener mVideoAdListener = new NGAVideoListener() {


        //广告请求回调接口
        @Override
        public void onRequestAd() {
            Log.e(Constants.LogTag,"video onRequestAd");
        }

        //广告加载成功回调接口
        @Override
        public <T extends NGAdController> void onReadyAd(T ad) {
            // Stored for showVideoAd, which shows only through this controller.
            mVideoController = (NGAVideoController)ad;
            Log.e(Constants.LogTag,"video onReadyAd");
        }

        //广告展示回调接口
        @Override
        public void onShowAd() {
            Log.e(Constants.LogTag,"video onShowAd");
        }

        //点击回调接口
        @Override
        public void onClickAd() {
            Log.e(Constants.LogTag,"video onClickAd");
        }

        //关闭回调接口
        @Override
        public void onCloseAd() {
            // Unlike the banner and interstitial listeners, no reload starts here; the next
            // showVideoAd call finds null and only starts a load, so that call shows no video.
            mVideoController = null;
            Log.e(Constants.LogTag,"video onCloseAd");
        }

        //错误回调接口
        @Override
        public void onErrorAd(int code, String msg) {
            Log.e(Constants.LogTag,"video onErrorAd code=" + code);
        }

        @Override
        public void onCompletedAd() {
            Log.e(Constants.LogTag,"video onCompletedAd");
            // The completion is sent to the script side on the GL thread, where
            // Cocos2dxJavascriptJavaBridge.evalString runs script code; the script function
            // videoShowComplete receives true.
            app.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(Constants.LogTag, "videoShowComplete====22222");
                    Cocos2dxJavascriptJavaBridge.evalString("videoShowComplete(true);");
                }
            });
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The SDK wrapper is told before the framework handles the change.
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    private SDKEventReceiver receiver=new SDKEventReceiver() {
        // 初始化成功
        @Subscribe(event = 1)
        private void onInitSuccess() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(Constants.LogTag, "初始化成功");
                    // Login starts only from here, after the SDK reports init success; login()
                    // itself catches the not-initialised exception.
                    login();
                }
            });
        }

        // 初始化失败
        @Subscribe(event = 2)
        private void onInitFailed(String message) {
            Log.d(Constants.LogTag, "初始化失败: ");
        }

        // 登录成功，sid 为空时为离线登录
        @Subscribe(event = 4)
        private void onLogin(String sid) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(sid)) {
                        showToast("离线登录成功");
                    } else {
                        showToast("用户登录成功");
                    }
                }
            });
        }
        // 登录失败
        @Subscribe(event = 5)
        private void onLoginFailed(String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast("登录失败");
                }
            });
        }
        // 支付成功
        @Subscribe(event = 7)
        private void onPaySuccess(Bundle bundle) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(Constants.LogTag, "此处为支付成功回调: callback data = " + bundle.getString("response"));
                }
            });
            // The result code is written into the bundle the SDK passed in; the posted log line
            // reads only the response key.
            bundle.putString("result", "00");
            Log.d(Constants.LogTag, "pay succ" + bundle);
        }

        // 退出成功
        @Subscribe(event = 15)
        private void onExit(String exit_status) {
            Log.d(Constants.LogTag, "ON_EXIT_SUCC");
            // A successful SDK exit kills the process through exitApp, with no activity finish
            // first.
            exitApp();
        }
        // 用户退出支付
        @Subscribe(event = 8)
        private void onPayExit(String cB) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
            Log.d(Constants.LogTag, "pay exit");
        }

        @Subscribe(event = 16)
        private void onEvent16(String sid) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };

    /**
     * Decides whether a minor may play now. If Utils.checkGameTime() fails, the adult dialog
     * replaces the form at once; otherwise a worker thread asks the backend playGame endpoint.
     * With data.playGame true, check true continues to realCheckIdCard (first certification) and
     * check false restarts the clock timer (returning player); false, a reply that is not JSON or
     * a missing key all show the adult dialog.
     */
    static void checkHolidayAndGameTime(boolean check) {
        if (Utils.checkGameTime()) {
            new Thread(new Runnable(){
                @Override
                public void run() {
                    // The network call stays on the worker thread; every view change below is
                    // posted back to the UI thread.
                    String result = Utils.httpGet(Constants.BackendUrl + "/api/juvenile/playGame");
                    Log.e(Constants.LogTag, result);
                    try{
                        JSONObject object = new JSONObject(result);
                        Log.e(Constants.LogTag, "playGame: " + object.getJSONObject("data").getBoolean("playGame"));
                        if (object.getJSONObject("data").getBoolean("playGame")) {
                            if (check) {
                                realCheckIdCard();
                            } else {
                                // Reset so the 20:55 warning can fire again for the new timer.
                                tips55minute = false;
                                startCheckTime();
                            }
                        } else {
                            app.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adultDialog.setVisibility(View.VISIBLE);
                                    mCertificationView.setVisibility(View.INVISIBLE);
                                }
                            });
                        }
                    } catch (Exception exception) {
                        // Any failure, including a null or non-JSON result, falls back to blocking
                        // play with the adult dialog.
                        exception.printStackTrace();
                        app.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adultDialog.setVisibility(View.VISIBLE);
                                mCertificationView.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }
            }).start();
        } else {
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adultDialog.setVisibility(View.VISIBLE);
                    mCertificationView.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // RGB565 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);
        return glSurfaceView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(Constants.LogTag, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered for every instance, but SDK teardown runs only for the
        // task-root instance, matching the early return in onCreate.
        UCGameSdk.defaultSdk().unregisterSDKEventReceiver(receiver);
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-root instance returns here and leaves the static fields, SDKs and overlays
        // untouched.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().init(this);
        getGLSurfaceView().requestFocus();
        // The static handles are set before any ad or overlay setup below, since those methods
        // read mAppActivity and app.
        app = this;
        mAppActivity = this;

        mAppView = getWindow().getDecorView();
        Configuration mConfiguration = this.getApplicationContext().getResources().getConfiguration();//获取设置的配置信息

        int ori = mConfiguration.orientation; //获取屏幕方向
        // isPortrait must be set before ucSdkInit, which picks the SDK orientation from it.
        if (ori == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            isPortrait = true;
            Log.d(Constants.LogTag, "isPortrait true");
        } else {
            isPortrait = false;
            Log.d(Constants.LogTag, "isPortrait false");
        }
        getAndroiodScreenProperty();

        // Bottom inset in pixels: the estimated navigation bar height, or 0 when no navigation bar
        // is detected.
        screenBottomMargin = getBottomStatusHeight(this.getApplicationContext());
        Log.d(Constants.LogTag, "screenBottomMargin: " +screenBottomMargin+"px");
        screenTopMargin = getStatusBarHeight(this.getResources());
        Log.d(Constants.LogTag, "screenTopMargin: " +screenTopMargin+"px");
        // From API 28 the window may draw into the display cutout, so the top margin is zeroed; on
        // older versions the status bar height is added to the bottom margin instead, e.g. top 80
        // and bottom 60 give screenBottomMargin 140.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
            screenTopMargin = 0;
        } else {
            screenBottomMargin = screenTopMargin +screenBottomMargin;
        }
        // The receiver is registered before ucSdkInit so it is already in place when init results
        // are delivered.
        UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);
        ucSdkInit();
        // createBannerAd creates the frame layout that every later loadBannerAd call adds its
        // container into.
        createBannerAd();
        createIntersAd();
        createVideoAd();
        // Preferences must be open before any overlay click handler or showCertificationView reads
        // them, as they use the field without a null check.
        preferences = getSharedPreferences("canShowCer", MODE_PRIVATE);
        // The certification view is added before the dialogs, so the dialogs sit above it in the
        // same parent.
        createCertificationView();
        createAdultDialog();
    }

    /**
     * Each call discards the previous banner container, adds a new RelativeLayout inside
     * mbannerFrameLayout and asks the ad SDK to fill it; the container stays GONE until
     * showBannerAd makes it visible. createBannerAd must have run, since mbannerFrameLayout is
     * used without a check.
     */
    static void loadBannerAd() {
        Log.e(Constants.LogTag, "loadBannerAd========================");
        // Detaching the old container first keeps a single banner view in the frame layout across
        // reloads.
        if (mBannerView != null && mBannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup)mBannerView.getParent()).removeView(mBannerView);
        }
        mBannerView = new RelativeLayout(mAppActivity);
        ViewGroup.LayoutParams bannerParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mbannerFrameLayout.addView(mBannerView, bannerParams);
        mBannerProperties = new NGABannerProperties(mAppActivity, Constants.getSdkConfigString(mAppActivity.getApplication(), "app_id"), Constants.getSdkConfigString(mAppActivity.getApplication(), "ad_banner"), mBannerView);
        mBannerProperties.setListener(mBannerAdListener);
        NGASDKFactory.getNGASDK().loadAd(mBannerProperties);
        mBannerView.setVisibility(View.GONE);
    }

    /**
     * Starts a video load with the app and slot ids from the SDK config; the controller arrives
     * later through mVideoAdListener.onReadyAd.
     */
    static void createVideoAd() {
        Log.e(Constants.LogTag, "createVideoAd==========================");
        NGAVideoProperties properties = new NGAVideoProperties(mAppActivity, Constants.getSdkConfigString(mAppActivity.getApplication(), "app_id"), Constants.getSdkConfigString(mAppActivity.getApplication(), "ad_video"));
        properties.setListener(mVideoAdListener);
        NGASDKFactory.getNGASDK().loadAd(properties);
    }

    /**
     * Starts an interstitial load with the app and slot ids from the SDK config; the result
     * arrives through mInsertAdListener.
     */
    static void createIntersAd() {
        Log.e(Constants.LogTag, "createIntersAd=========================");
        mInsertProperties = new NGAInsertProperties(mAppActivity, Constants.getSdkConfigString(mAppActivity.getApplication(), "app_id"), Constants.getSdkConfigString(mAppActivity.getApplication(), "ad_inters"), null);
        mInsertProperties.setListener(mInsertAdListener);
        NGASDKFactory.getNGASDK().loadAd(mInsertProperties);
    }

    /**
     * Shows only a video already reported ready; otherwise the call just starts a load, and the
     * caller gets no video and no completion callback until a later call.
     */
    public static void showVideoAd() {
        Log.e(Constants.LogTag, "showVideoAd==========================");
        if (mVideoController != null) {
            mVideoController.showAd();
        } else {
            createVideoAd();
        }
    }

    public static void showIntersAd() {
        Log.e(Constants.LogTag, "showIntersAd==========================");
        if (mInsertController != null) {
            mInsertController.showAd();
        } else {
            createIntersAd();
        }
    }

    /**
     * Does nothing unless a banner is ready; it hides the container and asks the SDK to close the
     * ad, leaving the controller field for the close callback to clear.
     */
    public static void hideBannerAd() {
        Log.e(Constants.LogTag, "hideBannerAd==========================");
        if (mBannerController != null) {
            mBannerView.setVisibility(View.GONE);
            mBannerController.closeAd();
        }
    }

    /**
     * Vibration length in milliseconds: 50 for a small pulse, 400 otherwise.
     */
    public static void vibrate(boolean small) {
        Vibrator vibrator = (Vibrator) mAppActivity.getSystemService(Context.VIBRATOR_SERVICE);
        if (small) {
            vibrator.vibrate(50);
        } else {
            vibrator.vibrate(400);
        }
    }

    public static void showToast(String str) {
        TToast.show(mAppActivity, str);
    }

    /**
     * When no banner is ready the call only starts a load, so the banner appears on a later call
     * after onReadyAd.
     */
    public static void showBannerAd() {
        Log.e(Constants.LogTag, "showBannerAd==========================");
        if (mBannerController != null) {
            mBannerController.showAd();
            mBannerView.setVisibility(View.VISIBLE);
        } else {
            loadBannerAd();
        }
    }

    /**
     * Rounds to the nearest pixel: with density 2.75, 50 dp gives 50*2.75+0.5 = 138.0, cast to
     * 138.
     */
    public static int dp2px(double dp) {
        float scale = app.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int)(dp * scale + 0.5f);
    }

    /**
     * The reverse conversion, also rounded: 1080 px at density 2.75 gives 392.7+0.5 = 393.2, cast
     * to 393.
     */
    public static int px2dip(double pxValue) {
        float scale = app.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int)(pxValue / scale + 0.5f);
    }

    /**
     * Skips init entirely when app_key is empty, so no init or login event follows. Otherwise the
     * key is parsed as an integer game id and the orientation follows isPortrait from onCreate.
     */
    private void ucSdkInit() {
        Log.d(Constants.LogTag, "ucSdkInit=======================");
        if (!Constants.getSdkConfigString(mAppActivity.getApplication(), "app_key").isEmpty()) {
            ParamInfo ucGameInfo = new ParamInfo(); // 定义ucGameInfo用于传递初始化sdk需要的参数信息
            ucGameInfo.setGameId(Integer.parseInt(Constants.getSdkConfigString(this.getApplication(), "app_key"))); // gameId : 游戏在开放平台申请到的游戏id
            if (isPortrait) {
                ucGameInfo.setOrientation(UCOrientation.PORTRAIT);//横屏设置为UCOrientation.LANDSCAPE，竖屏设置为UCOrientation.PORTRAIT
            } else {
                ucGameInfo.setOrientation(UCOrientation.LANDSCAPE);
            }

            SDKParams params = new SDKParams();
            params.put("gameParams", ucGameInfo);// params中传入初始化需要的参数,参数定义在ParamInfo中
            params.put("game_had_request_permission", false);
            try {
                // The outcome is reported through the receiver's init-success or init-failed
                // handler, not through a return value.
                UCGameSdk.defaultSdk().initSdk(this, params);
            } catch (AliLackActivityException e) {
                e.printStackTrace();
            }
        } else {
            Log.d(Constants.LogTag, "app_key 为空！！！！！！！！！！");
        }
    }

    public void login() {
        try {
            UCGameSdk.defaultSdk().login(this, null);
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        } catch (AliNotInitException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fixed order and hands it to the SDK; the outcome comes back through the pay-success
     * and pay-exit handlers.
     */
    public void doPay() {
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("app_name","坦克大战");
        sdkParams.put("product_name","金币");
        sdkParams.put("order_amount","0.1");
        sdkParams.put("notify_url","http://192.168.1.1/notifypage.do");
        sdkParams.put("attach_info","你的透传参数");
        // 订单号由固定前缀加当前时间戳组成
        sdkParams.put("cp_order_id", "2016000"+System.currentTimeMillis());
        try {
            UCGameSdk.defaultSdk().pay(this,sdkParams);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(Constants.LogTag, "charge failed - Exception: " + e.toString() + "\n");
        }
    }

    /**
     * Asks the SDK to run its exit flow, whose success arrives as the exit event and kills the
     * process there; if the call throws, the process is killed here instead.
     */
    public static void exitGame() {
        Log.e(Constants.LogTag, "exitGame==========================");
        try {
            UCGameSdk.defaultSdk().exit(mAppActivity, null);
        } catch (Exception e) {
            e.printStackTrace();
            exitApp();
        }
    }

    /**
     * Kills the process at once, with no activity finish and no SDK teardown.
     */
    public static void exitApp()
    {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Blocking image download, so it must be called off the main thread. It returns null on any
     * exception or when the stream is not a decodable image; only the connect timeout, 6000 ms, is
     * set.
     */
    public  static  Bitmap getHttpBitmap(String url) {
        URL myFileURL;
        Bitmap bitmap = null;
        try {
            myFileURL = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myFileURL.openConnection();//获得连接
            conn.setConnectTimeout(6000);//设置超时时间为6000毫秒
            conn.setDoInput(true);
            conn.setUseCaches(false);//不使用缓存
            InputStream is = conn.getInputStream();//得到数据流
            bitmap = BitmapFactory.decodeStream(is);//解析得到图片
            is.close();//关闭数据流
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Stores screen size from the default display's metrics. The dp values are truncated, not
     * rounded as in px2dip: 1080 px at density 2.75 gives 392.7, stored as 392.
     */
    public  void getAndroiodScreenProperty()
    {

        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels; // 屏幕宽度（像素）

        int height = dm.heightPixels; // 屏幕高度（像素）

        float density = dm.density; // 屏幕密度（0.75 / 1.0 / 1.5）

        int densityDpi = dm.densityDpi; // 屏幕密度dpi（120 / 160 / 240）
        int screenWidth = (int) (width / density); // 屏幕宽度算法:屏幕宽度（像素）/屏幕密度
        int screenHeight = (int) (height / density); // 屏幕高度算法:屏幕高度（像素）/屏幕密度
        Log.d(Constants.LogTag, "屏幕宽度（像素）：" + width);
        Log.d(Constants.LogTag, "屏幕高度（像素）：" + height);
        Log.d(Constants.LogTag, "屏幕密度（0.75 / 1.0 / 1.5）：" + density);
        Log.d(Constants.LogTag, "屏幕密度dpi（120 / 160 / 240）：" + densityDpi);
        Log.d(Constants.LogTag, "屏幕宽度（dp）：" + screenWidth);
        Log.d(Constants.LogTag, "屏幕高度（dp）：" + screenHeight);
        AppActivity.screenDPWidth = screenWidth;
        AppActivity.screenDPHeight = screenHeight;
        AppActivity.screenPXWidth = width;
        AppActivity.screenPXHeight = height;
    }

    /**
     * Starts from the system resource config_showNavigationBar, then lets the qemu.hw.mainkeys
     * property and the navigationbar_is_min setting override it: "1" or a setting of 1 means
     * hidden, "0" means shown. Any reflection or settings failure keeps the resource result.
     */
    public  static  boolean checkNavigationBarShow(@NonNull Context context) {
        int position = 0;
        // 系统配置中是否显示导航栏
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            position = (resources.getBoolean(id)) ? 1 : 0;
        }

        // 检查导航栏是否被覆盖设置
        try {
            // SystemProperties is not part of the public SDK, so it is reached by reflection.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            int navBarOverrideSet = 0;
            // Before API 21 the setting is read from Settings.System, from then on from
            // Settings.Global.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                navBarOverrideSet = Settings.System.getInt(context.getContentResolver(), "navigationbar_is_min", 0);
            } else {
                navBarOverrideSet = Settings.Global.getInt(context.getContentResolver(), "navigationbar_is_min", 0);
            }
            if ("1".equals(navBarOverride) || 1 == navBarOverrideSet) {
                position = 0;
            } else if ("0".equals(navBarOverride)) {
                position = 1;
            }
        } catch (Exception e) {
        }
        return position == 1;
    }

    /**
     * Estimates the navigation bar as real display height minus app display height minus the
     * status bar, e.g. 2340 - 2200 - 80 = 60 px. If the difference does not exceed the status bar
     * height, or no bar is detected, it returns 0.
     */
    public static int getBottomStatusHeight(Context context){
        int bottomHeight = 0;
        boolean hasNavigationBar = checkNavigationBarShow(context);
        if (hasNavigationBar) {
            int totalHeight = getDpi(context);
            int contentHeight = getScreenHeight(context);
            // getDpi returns 0 when reflection fails, which makes this difference negative and the
            // result 0.
            if (totalHeight - contentHeight >getStatusBarHeight(app.getResources())) {
                bottomHeight = totalHeight - contentHeight - getStatusBarHeight(app.getResources());
            }
            Log.d(Constants.LogTag, "--显示虚拟导航了totalHeight: " + totalHeight);
            Log.d(Constants.LogTag, "--显示虚拟导航了contentHeight: " + contentHeight);
            Log.d(Constants.LogTag, "--显示虚拟导航了--");
            return bottomHeight;
        } else {
            // 没有虚拟导航 或者虚拟导航隐藏
            Log.d(Constants.LogTag, "--没有虚拟导航 或者虚拟导航隐藏--");
            return 0;
        }
    }

    /**
     * Returns the full physical display height in pixels from Display.getRealMetrics, reached by
     * reflection, or 0 if that fails.
     */
    public static int getDpi(Context context){
        int dpi = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        @SuppressWarnings("rawtypes")
        Class c;
        try {
            c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, displayMetrics);
            dpi = displayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  dpi;
    }

    /**
     * Height the app's resources report, compared against getDpi's real height in
     * getBottomStatusHeight.
     */
    public static int getScreenHeight(Context context){
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        return height;
    }

    /**
     * Reads the platform dimen status_bar_height in pixels; onCreate and getBottomStatusHeight
     * both use it.
     */
    public static int getStatusBarHeight(Resources resources){
        int result = 0;
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        result = resources.getDimensionPixelSize(resId);
        Log.d(Constants.LogTag, "getStatusBarHeight: " + result);
        return result;
    }

    /**
     * Adds a wrap-content frame layout pinned bottom-centre over the game view and loads the first
     * banner into it; onCreate calls it once.
     */
    void createBannerAd() {
        Log.e(Constants.LogTag, "createBanner========================");
        mbannerFrameLayout = new  FrameLayout(getApplicationContext());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        super.addContentView(mbannerFrameLayout,params);
        loadBannerAd();
    }

    /**
     * Inflates the certification form over the first child of the content view, full size and
     * hidden, and wires its buttons. The root click listener only logs, but having one makes the
     * form consume taps so they do not reach the game view beneath.
     */
    void createCertificationView() {
        mCertificationView = app.getLayoutInflater().inflate(Constants.getResourceId(app.getApplication(), "view_certification","layout"), null, false);
        ViewGroup btmView = (ViewGroup) ((FrameLayout)app.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        btmView.addView(mCertificationView, params);
        mCertificationView.setVisibility(View.INVISIBLE);

        userName = mCertificationView.findViewById(Constants.getResourceId(app.getApplication(), "view_name","id"));
        userIDCardNumber = mCertificationView.findViewById(Constants.getResourceId(app.getApplication(), "view_number","id"));
        mCertificationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(Constants.LogTag, "mCertificationView========");
            }
        });

        ImageView cerClose = mCertificationView.findViewById(Constants.getResourceId(app.getApplication(), "view_ad_close","id"));
        // Closing the form returns to the adult dialog when it was opened from there, otherwise
        // ends the process, so the game cannot be played without certifying.
        cerClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(Constants.LogTag, "cerClose onClose========");
                if (isReCer) {
                    adultDialog.setVisibility(View.VISIBLE);
                    mCertificationView.setVisibility(View.INVISIBLE);
                } else {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
        ImageView cerConfirm = mCertificationView.findViewById(Constants.getResourceId(app.getApplication(), "view_ad_click","id"));
        // Validates name and ID number locally, builds the encoded request URL for
        // realCheckIdCard, and works out adulthood from the birth date in the ID. Adults go
        // straight to realCheckIdCard; minors first pass checkHolidayAndGameTime(true), which
        // calls realCheckIdCard only if play is allowed now.
        cerConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userNameStr = userName.getText().toString();
                String userIDCardNumberStr = userIDCardNumber.getText().toString();
                Log.e(Constants.LogTag, "cerConfirm");
                boolean nameOK = false;
                boolean cardNumberOK = false;
                // Reset on every click so an earlier adult result cannot carry over to a failed
                // date parse.
                isAdult = false;
                String content = "";
                try {
                    JSONObject contentJSON = new JSONObject();
                    contentJSON.put("name", userNameStr);
                    contentJSON.put("cardNo", userIDCardNumberStr);
                    contentJSON.put("gameAppkey", Constants.getSdkConfigString(getApplication(), "game_app_key"));
                    content = contentJSON.toString();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // The URL is rebuilt even when validation below fails, but it is only used after
                // both checks pass.
                idCardUrl = Constants.BackendUrl + "/api/idCard/check?content="+ AES.encode(content);
                // The name must pass the Chinese-character check and have at least two characters;
                // each failing field shows its own toast, so both may appear.
                if (Utils.checkStrChese(userNameStr) && userNameStr.length() > 1) {
                    nameOK = true;
                } else {
                    showToast("姓名输入有误，请重新输入！");
                }
                if (Utils.checkIDCard(userIDCardNumberStr)) {
                    cardNumberOK = true;
                    // The birth date sits at characters 6 to 13 of the ID, e.g. an ID whose
                    // characters 6 to 13 are 20100315 gives 2010-03-15.
                    dateStr = userIDCardNumberStr.substring(6, 10)  +'-'+ userIDCardNumberStr.substring(10,12) +'-'+ userIDCardNumberStr.substring(12, 14);
                    Log.e(Constants.LogTag, "出生日期： "+dateStr);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd");
                    try {
                        if (Utils.checkAdult(sdf.parse(dateStr))) {
                            isAdult = true;
                        } else {
                            isAdult = false;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        // A date that cannot be parsed counts as not adult.
                        isAdult = false;
                    }
                } else {
                    showToast("身份证号输入有误，请重新输入！");
                }
                if (nameOK && cardNumberOK) {
                    if (!isAdult) {
                        checkHolidayAndGameTime(true);
                        // The birthday is stored only for minors, and before the remote check
                        // finishes, while canShowCer is cleared only on success;
                        // showCertificationView reads it on later starts to recheck age.
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("birthday", dateStr);
                        editor.commit();
                    } else {
                        realCheckIdCard();
                    }
                }
            }
        });

    }

    /**
     * Completes certification. With platform_str tapTapApp it sends idCardUrl on a worker thread
     * and succeeds only when data.resultCode is 0; any other platform marks success without a
     * server call. Success hides the form, stores canShowCer false and the adult flag, and starts
     * the play-time timer for minors.
     */
    static void realCheckIdCard() {
        Log.e(Constants.LogTag, "开始验证身份信息。。。。");
        if (Constants.getSdkConfigString(app.getApplication(), "platform_str").equals("tapTapApp")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String result = Utils.httpGet(idCardUrl);
                    Log.e(Constants.LogTag, "reslut: " + result);
                    try{
                        JSONObject resultJSON = new JSONObject(result);
                        Log.e(Constants.LogTag, "认证结果: " + resultJSON.getJSONObject("data").getInt("resultCode"));
                        boolean check = resultJSON.getJSONObject("data").getInt("resultCode") == 0;
                        if (check) {
                            Log.e(Constants.LogTag, "实名认证成功："+(isAdult?("成年"):("未成年")));
                            // Preferences and overlays are changed on the UI thread, not the
                            // worker thread that ran the request.
                            app.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mCertificationView.setVisibility(View.INVISIBLE);
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putBoolean("canShowCer", false);
                                    editor.putBoolean("creisAdult", isAdult);
                                    editor.commit();
                                    if (!isAdult) {
                                        tips55minute = false;
                                        startCheckTime();
                                    }
                                }
                            });
                            showToast("实名认证成功!");
                        } else {
                            Log.e(Constants.LogTag, "实名认证失败。。。");
                            showToast("身份信息不匹配");
                        }
                    } catch (Exception exception) {
                        // Network errors, a non-JSON reply or a missing key all count as a failed
                        // check, and the form stays open for another try.
                        Log.e(Constants.LogTag, "实名认证失败1。。。");
                        showToast("认证失败");
                        exception.printStackTrace();
                    }
                }
            }).start();
        } else {
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mCertificationView.setVisibility(View.INVISIBLE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("canShowCer", false);
                    editor.putBoolean("creisAdult", isAdult);
                    editor.commit();
                    if (!isAdult) {
                        tips55minute = false;
                        startCheckTime();
                    }
                }
            });
            showToast("实名认证成功!");
        }
    }

    /**
     * Inflates three hidden full-screen overlays into the same parent as the form: the adult
     * dialog, the 20:55 warning and the 21:00 notice. Their root click listeners only log, so taps
     * do not pass through to the game.
     */
    void  createAdultDialog() {
        adultDialog  = app.getLayoutInflater().inflate(Constants.getResourceId(app.getApplication(), "view_adult","layout"), null, false);
        ViewGroup btmView = (ViewGroup) ((FrameLayout)app.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // Added after the certification form, so each overlay draws above it.
        btmView.addView(adultDialog, params);
        adultDialog.setVisibility(View.INVISIBLE);
        adultDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(Constants.LogTag, "adultDialog========");
            }
        });

        // view_ad_click is looked up separately inside each inflated layout, so each overlay gets
        // its own close button; this one ends the process.
        ImageView adultClose = adultDialog.findViewById(Constants.getResourceId(app.getApplication(), "view_ad_click", "id"));
        adultClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });

        ImageView adultReCer = adultDialog.findViewById(Constants.getResourceId(app.getApplication(), "reCer","id"));
        // Reopens the form; isReCer makes the form's close button return here instead of ending
        // the process.
        adultReCer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCertificationView.setVisibility(View.VISIBLE);
                adultDialog.setVisibility(View.INVISIBLE);
                isReCer = true;
            }
        });

        tips2055Dialog = app.getLayoutInflater().inflate(Constants.getResourceId(app.getApplication(), "view_tips2055","layout"), null, false);
        // The same full-screen params object is reused for all three overlays.
        btmView.addView(tips2055Dialog, params);
        tips2055Dialog.setVisibility(View.INVISIBLE);
        tips2055Dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(Constants.LogTag, "20:55Dialog========");
            }
        });
        ImageView tips2055Close = tips2055Dialog.findViewById(Constants.getResourceId(app.getApplication(), "view_ad_click", "id"));
        // The 20:55 warning can be dismissed; play continues until the 21:00 check.
        tips2055Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tips2055Dialog.setVisibility(View.INVISIBLE);
            }
        });

        tips2100Dialog = app.getLayoutInflater().inflate(Constants.getResourceId(app.getApplication(), "view_tips2100","layout"), null, false);
        btmView.addView(tips2100Dialog, params);
        tips2100Dialog.setVisibility(View.INVISIBLE);
        tips2100Dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(Constants.LogTag, "2100Dialog========");
            }
        });
        ImageView tips2100Close = tips2100Dialog.findViewById(Constants.getResourceId(app.getApplication(), "view_ad_click", "id"));
        // Closing the 21:00 notice ends the process, so play cannot continue past it.
        tips2100Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });



    }

    /**
     * Entry to the gate. If canShowCer is unset or true, the form is shown with isReCer cleared so
     * closing it exits. Otherwise, for a stored minor, age is recomputed from the stored birthday,
     * and if still a minor, or if the date cannot be parsed, checkHolidayAndGameTime(false)
     * decides between blocking and starting the timer.
     */
    static void showCertificationView() {
        if (preferences.getBoolean("canShowCer", true)) {
            mCertificationView.setVisibility(View.VISIBLE);
            isReCer = false;
        } else {
            Log.e(Constants.LogTag, "已实名认证过：isAdult "+ preferences.getBoolean("creisAdult", true));
            // creisAdult defaults to true, so a missing flag is treated as adult and skips every
            // check.
            if (!preferences.getBoolean("creisAdult", true)) {
                String oldDate = preferences.getString("birthday", "1991-11-11");
                Log.e(Constants.LogTag, "认证时的出生日期： "+oldDate);
                SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd");
                try {
                    boolean adult = Utils.checkAdult(sdf.parse(oldDate));
                    if (!adult) {
                        checkHolidayAndGameTime(false);
                    }
                }catch (Exception exception) {
                    checkHolidayAndGameTime(false);
                    exception.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts a Timer that ticks at once and then every 60000 ms on the Timer's own thread. A tick
     * at 20:55 shows the warning once until tips55minute is reset; every tick during hour 21 shows
     * the 21:00 notice. Each call creates its own Timer, and the shown code never cancels one.
     */
    static void startCheckTime() {
        Timer timer=new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The try covers the whole tick because an uncaught exception in a TimerTask ends
                // the Timer's thread and every later tick.
                try {
                    Date date = new Date(System.currentTimeMillis());
                    Log.e(Constants.LogTag, "nowTime-> " + Utils.getHour(date)+":"+Utils.getMinute(date));
                    if (!tips55minute) {
                        // Minute-level match: with ticks 60 s apart one tick normally lands inside
                        // 20:55, and the flag stops a repeat if two do.
                        if (Utils.getHour(date) == 20 && Utils.getMinute(date) == 55) {
                            Log.e(Constants.LogTag, "游戏时间还剩5分钟");
                            tips55minute = true;
                            app.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tips2055Dialog.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                    // Matches the whole 21:00 to 21:59 hour, so the notice is set visible again on
                    // every tick in that hour.
                    if (Utils.getHour(date) == 21) {
                        Log.e(Constants.LogTag, "时间到了，强制下线！");
                        app.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tips2100Dialog.setVisibility(View.VISIBLE);
                            }
                        });

                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }, 0, 60000);
    }

}
