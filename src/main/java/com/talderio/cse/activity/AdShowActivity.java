/*
 * Shows a splash ad from one of three ad SDKs and then hands over to MainActivity. The SDK is
 * chosen by the "ad_platform" string saved in MMKV. init picks a branch, and each branch chains
 * two base-class callbacks: SDK initialisation, then loading the splash. Element 0 of each result
 * array is a success flag, and element 1 carries the ad on success. Any failure along the chain
 * calls toActivity, while a loaded ad goes into flSplash after prepareSplashContainer resets it.
 */
package com.talderio.cse.activity;

import android.view.View;

import com.qq.e.ads.splash.SplashAD;
import com.talderio.cse.ADActivity;
import com.talderio.cse.databinding.ActivityAdShowBinding;
import com.talderio.cse.tools.LogUtils;
import com.talderio.cse.tools.MMKVUtils;
import com.umeng.union.UMSplashAD;

public class AdShowActivity extends ADActivity<ActivityAdShowBinding> {
    @Override
    protected boolean black() { return true; }
    @Override
    protected boolean setStateBar() { return false; }

    @Override
    protected void init() {
        LogUtils.d(getClass().getSimpleName());
        String appId = MMKVUtils.getInstance().getString("appId");
        String adPlatform = MMKVUtils.getInstance().getString("ad_platform");
        LogUtils.d("AdShowActivity_广告平台:" + adPlatform);
        LogUtils.d("AdShowActivity_appId:" + appId);

        // Comparing on the literal keeps a null platform from throwing, so a null or unrecognised
        // value reaches the CSJ fallback below.
        if ("友盟".equals(adPlatform)) {
            LogUtils.d("AdShowActivity_进入友盟开屏分支");
            // The UMENG_ branch takes no appId, so the stored appId is used only by the other two
            // branches.
            initUmengSplash();
            return;
        }

        if ("优量汇".equals(adPlatform)) {
            LogUtils.d("AdShowActivity_进入优量汇开屏分支");
            initYlhSplash(appId);
            return;
        }

        // Any other platform value falls back to Pangle (CSJ)
        LogUtils.d("AdShowActivity_进入穿山甲开屏分支");
        initCsjSplash(appId);
    }

    private void initCsjSplash(String appId) {
        CSJ_initAd(appId, results -> {
            // The flag must be read before anything else because the nested splash call is made
            // only when initialisation reports true.
            boolean isInitSuccess = (boolean) results[0];
            LogUtils.d("AdShowActivity_穿山甲SDK初始化:" + isInitSuccess);
            if (isInitSuccess) {
                CSJ_openSplashAD(innerResult -> {
                    boolean isOpenSuccess = (boolean) innerResult[0];
                    LogUtils.d("AdShowActivity_穿山甲开屏回调:" + isOpenSuccess);
                    if (isOpenSuccess) {
                        // Element 1 is read only on success, and the cast assumes the CSJ callback
                        // supplies a View there.
                        View splashView = (View) innerResult[1];
                        prepareSplashContainer();
                        binding.flSplash.addView(splashView);
                    } else {
                        LogUtils.d("AdShowActivity_穿山甲开屏失败，进入主页");
                        toActivity();
                    }
                });
            } else {
                LogUtils.d("AdShowActivity_穿山甲SDK初始化失败，进入主页");
                toActivity();
            }
        });
    }

    private void initUmengSplash() {
        UMENG_initAd(results -> {
            boolean isInitSuccess = (boolean) results[0];
            LogUtils.d("AdShowActivity_友盟SDK初始化:" + isInitSuccess);
            if (isInitSuccess) {
                UMENG_openSplashAD(innerResult -> {
                    boolean isOpenSuccess = (boolean) innerResult[0];
                    LogUtils.d("AdShowActivity_友盟开屏回调:" + isOpenSuccess);
                    if (isOpenSuccess) {
                        UMSplashAD splashAd = (UMSplashAD) innerResult[1];
                        prepareSplashContainer();
                        // The ad object goes through the base-class helper, which is given
                        // flSplash as its container, instead of being added as a child here.
                        UMENG_showSplashAd(splashAd, binding.flSplash);
                    } else {
                        LogUtils.d("AdShowActivity_友盟开屏失败，进入主页");
                        toActivity();
                    }
                });
            } else {
                LogUtils.d("AdShowActivity_友盟SDK初始化失败，进入主页");
                toActivity();
            }
        });
    }

    private void initYlhSplash(String appId) {
        YLH_initAd(appId, results -> {
            boolean isInitSuccess = (boolean) results[0];
            LogUtils.d("AdShowActivity_优量汇SDK初始化:" + isInitSuccess);
            if (isInitSuccess) {
                YLH_openSplashAD(innerResult -> {
                    boolean isOpenSuccess = (boolean) innerResult[0];
                    LogUtils.d("AdShowActivity_优量汇开屏回调:" + isOpenSuccess);
                    if (isOpenSuccess) {
                        SplashAD splashAd = (SplashAD) innerResult[1];
                        prepareSplashContainer();
                        // post defers the full-screen show to the container's message queue, so it
                        // runs after the visibility and layout changes just requested by
                        // prepareSplashContainer.
                        binding.flSplash.post(() -> splashAd.showFullScreenAd(binding.flSplash));
                    } else {
                        LogUtils.d("AdShowActivity_优量汇开屏失败，进入主页");
                        toActivity();
                    }
                });
            } else {
                LogUtils.d("AdShowActivity_优量汇SDK初始化失败，进入主页");
                toActivity();
            }
        });
    }

    /**
     * Finishing right after starting MainActivity keeps the splash off the back stack, so back in
     * MainActivity does not return here; every failure path in this class ends here.
     */
    void toActivity() {
        startAct(MainActivity.class, null);
        finish();
    }

    /**
     * removeAllViews runs first so a new ad never stacks on an earlier one. bringToFront raises
     * the container above its siblings, and requestLayout plus invalidate make the changes show at
     * once.
     */
    private void prepareSplashContainer() {
        binding.flSplash.removeAllViews();
        binding.flSplash.setVisibility(android.view.View.VISIBLE);
        binding.flSplash.bringToFront();
        binding.flSplash.requestLayout();
        binding.flSplash.invalidate();
    }
}
