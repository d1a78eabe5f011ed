/*
 * Wraps three ad SDKs (TTAdSdk, GDTAdSdk and UMUnionSdk) in parallel method sets prefixed CSJ_,
 * YLH_ and UMENG_, for activities that extend this base class. Each open method first reads
 * switches and slot ids from the shared MMKV cache: the master flag "platFormIsOpen", a per-type
 * status flag and a per-type id. It then loads through the SDK. Interstitial, full-screen, reward
 * and floating ads are shown by the method itself; feed, banner and splash results are handed to
 * the caller's OnCustomListener to be placed. Every exposure callback calls that platform's
 * reportAdShow, which maps the app channel to a number and posts an AdShowReportRequest through
 * Retrofit without waiting for the reply. The init methods report SDK start-up through the same
 * listener type, and the open methods expect the matching SDK to be initialised first.
 */
package com.talderio.cse;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import com.talderio.cse.ad.ADData;
import com.talderio.cse.ad.AdShowReportRequest;
import com.talderio.cse.ad.RetrofitClient;
import com.talderio.cse.listener.OnCustomListener;
import com.talderio.cse.tools.AndroidIdUtils;
import com.talderio.cse.tools.AppUtils;
import com.talderio.cse.tools.LogUtils;
import com.talderio.cse.tools.MMKVUtils;
import com.talderio.cse.tools.glide.GlideUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.union.UMFloatingIconAD;
import com.umeng.union.UMNativeAD;
import com.umeng.union.UMRewardAD;
import com.umeng.union.UMSplashAD;
import com.umeng.union.UMUnionSdk;
import com.umeng.union.api.UMAdConfig;
import com.umeng.union.api.UMUnionApi;
import com.umeng.union.widget.UMNativeLayout;
import com.umeng.union.widget.UMVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Abstract base that adds ad loading to BaseActivity; T is the view-binding type passed straight
 * through to BaseActivity. The methods use the activity and context fields inherited from
 * BaseActivity, so they are meant to be called from a live activity.
 */
public abstract class ADActivity<T extends ViewBinding> extends BaseActivity<T> {
    /**
     * Ad type codes sent as advert_type in every show report. Interstitials (chaPing true) report
     * AD_TYPE_HALF_VIDEO "8" and full-screen ads report "3". The UMENG floating icon reports the
     * banner code "2".
     */
    private static final String AD_TYPE_FLOW = "1";
    private static final String AD_TYPE_BANNER = "2";
    private static final String AD_TYPE_FULLSCREEN = "3";
    private static final String AD_TYPE_SPLASH = "4";
    private static final String AD_TYPE_REWARD = "5";
    private static final String AD_TYPE_HALF_VIDEO = "8";

    /**
     * Every open method reads the same keys through this instance: "platFormIsOpen", then
     * "<type>Status" and "<type>Id", with types flow, babber, chaping, fullscreen, kaiping and
     * rewardedVideo.
     */
    private MMKVUtils getAdCache() {
        return MMKVUtils.getInstance();
    }


    protected String appId;
    /**
     * These flags are static, so they are shared by every activity subclass instance and keep
     * their values across activities in the same process.
     */
    public static boolean halfVideo = false;
    public static boolean flow = false;
    public static boolean banner = false;
    public static boolean fullVideo = false;
    /**
     * Set to true by the show or exposure callback of all three reward methods and never cleared
     * in this class. It records that a reward video was displayed, not that the reward was
     * granted.
     */
    public static boolean rewardVideo = false;


    /**
     * 穿山甲
     */

    public void CSJ_initAd(String appId, OnCustomListener listener) {
        // Configures TTAdSdk with the given appId, debug off, mediation on and single-process
        // mode. The MediationAdSlot extras built in the CSJ_ loaders rely on mediation being
        // enabled here.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(appId) //必填
                .debug(false)
                .useMediation(true)
                .supportMultiProcess(false)
                .build());
        // start runs the actual SDK start-up. The listener hears OnCustom(true) from success and
        // OnCustom(false) from fail, so callers wait for it before loading CSJ ads.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                LogUtils.d("success");
                // The listener is optional throughout this class; every callback checks it for
                // null before calling it.
                if (listener != null) {
                    listener.OnCustom(true);
                }
            }

            @Override
            public void fail(int code, String msg) {
                LogUtils.e(code + "  " + msg);
                if (listener != null) {
                    listener.OnCustom(false);
                }
            }
        });
    }

    //穿山甲流量模板广告
    public void CSJ_openFlowAD(OnCustomListener listener) {
        // Gate order for CSJ feed ads: the master switch, then "flowStatus". When either is off
        // the method returns without calling the listener, unlike the splash loaders, which always
        // report false.
        MMKVUtils adCache = getAdCache();
        if (!adCache.getBoolean("platFormIsOpen")) {
            LogUtils.e("CSJ_openFlowAD：总开关：关");
            return;
        }
        if (!adCache.getBoolean("flowStatus")) {
            LogUtils.e("CSJ_openFlowAD：广告类型开关：关");
            return;
        }

        // The slot asks for one ad with a 375 dp template width and a height of 0. The mediation
        // extra asks the SDK to include render error detail in its errors.
        String flowId = adCache.getString("flowId");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(flowId)//广告管理后台广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)//请求广告数量
                .setExpressViewAcceptedSize(375, 0)//期望模板广告view的size,单位dp
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("show_adn_load_error_detail", true) //设置是否显示聚合渲染错误，boolean类型，默认false。
                        .build())
                .build();


        // 调用loadFeedAd方法请求广告，并且设置广告过程回调
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // createAdNative is null-checked here; when it is null no request is made and the listener
        // is never called.
        if (mTTAdNative != null) {
            mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    LogUtils.d("onError:" + code + "  " + message);
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> ads) {
                    LogUtils.d("onFeedAdLoad");
                    // A null or empty list ends silently. Only the first element is used, which
                    // matches the count of one requested in the slot.
                    if (ads == null || ads.isEmpty()) {
                        LogUtils.e("onFeedAdLoad: list == null || list.isEmpty()");
                        return;
                    }
                    TTFeedAd feedAd = ads.get(0);

                    // When the user picks a dislike reason the feed ad is destroyed. The caller,
                    // which may still hold its view, is not told.
                    feedAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            if (feedAd != null) {
                                feedAd.destroy();
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });

                    // The result reaches the caller only from onRenderSuccess, after
                    // feedAd.render() at the end of this callback has run. A render failure is
                    // only logged.
                    feedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                        @Override
                        public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                            LogUtils.d("onRenderSuccess");
                            // The view is taken from feedAd.getAdView() rather than from the
                            // callback's view argument.
                            View adView = feedAd.getAdView();
                            // The view is detached from any current parent so the caller can add
                            // it to its own container. ViewGroup.addView throws
                            // IllegalStateException for a child that already has a parent.
                            CSJ_removeFromParent(adView);
                            if (listener != null) {
                                // The three-argument form passes true, the view to display and the
                                // TTFeedAd, so the caller keeps the ad object for later cleanup.
                                listener.OnCustom(true, adView, feedAd);
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            LogUtils.d("onRenderFail");
                        }


                        @Override
                        public void onAdClick() {
                            LogUtils.d("onAdClick");
                        }

                        @Override
                        public void onAdShow() {
                            LogUtils.d("穿山甲_信息流广告");
                            LogUtils.d("onAdShow");
                            // A flow show report is sent each time the SDK reports the ad shown,
                            // not on load or render.
                            CSJ_reportAdShow(AD_TYPE_FLOW);
                        }

                    });
                    // render() starts template rendering; without it the render listener above
                    // never fires and the caller never receives a view.
                    feedAd.render();
                }
            });
        }
    }

    /**
     * Banner loader for TTAdSdk, gated by "platFormIsOpen" and "babberStatus"; the slot id comes
     * from "babberId". The key names are used exactly as stored.
     */
    public void CSJ_openBabber(OnCustomListener listener) {
        MMKVUtils adCache = getAdCache();
        if (!adCache.getBoolean("platFormIsOpen")) {
            LogUtils.e("CSJ_openBabber：总开关：关");
            return;
        }
        if (!adCache.getBoolean("babberStatus")) {
            LogUtils.e("CSJ_openBabber：广告类型开关：关");
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // TTAdLoadType.LOAD marks the request as load-then-show-now. Width and height follow the
        // same 375 by 0 dp template request as the feed loader.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCache.getString("babberId")) //此处广告位ID为横幅Banner
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(375, 0)//期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.LOAD)//标注此次的广告请求用途为实时加载（加载后立即展示）
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("show_adn_load_error_detail", true) //设置是否显示聚合渲染错误，boolean类型，默认false。
                        .build())
                .build();

        if (mTTAdNative != null) {
            mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    LogUtils.e("loadBannerExpressAd:" + code + "  " + message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // Only a non-empty list continues; an empty or null list and onError both end
                    // with a log and no listener call.
                    if (ads != null && !ads.isEmpty()) {
                        TTNativeExpressAd mTTAd = ads.get(0);
                        // The shared interaction listener below sends the banner show report on
                        // exposure.
                        mTTAd.setExpressInteractionListener(CSJ_ExpressAdInteractionListener());
                        mTTAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {
                            }

                            @Override
                            public void onSelected(int whichDislikeCategory, String otherDislikeReason, boolean enforce) {
                                if (mTTAd != null) {
                                    mTTAd.destroy();
                                }

                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        // The express view and the ad object are handed to the caller, which is
                        // responsible for attaching the view. Choosing a dislike reason destroys
                        // the ad without telling the caller.
                        View expressAdView = mTTAd.getExpressAdView();
                        if (listener != null) {
                            listener.OnCustom(true, expressAdView, mTTAd);
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds a new interaction listener on each call. Its onAdShow always reports AD_TYPE_BANNER,
     * so attaching it to any other ad type would send the wrong advert_type.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener CSJ_ExpressAdInteractionListener() {
        return new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtils.d("onAdClicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.d("穿山甲_Banner广告");
                LogUtils.d("onAdShow");
                CSJ_reportAdShow(AD_TYPE_BANNER);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.d("onRenderFail");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtils.d("onRenderSuccess");
            }
        };
    }

    /**
     * chaPing selects both the switch and the slot. true uses "chapingStatus" and "chapingId" and
     * reports "8"; false uses "fullscreenStatus" and "fullscreenId" and reports "3". The master
     * switch is checked first in both cases.
     */
    public void CSJ_openChaPing_FullScreen(boolean chaPing, OnCustomListener listener) {
        MMKVUtils adCache = getAdCache();
        if (!adCache.getBoolean("platFormIsOpen")) {
            LogUtils.e("CSJ_openChaPing_FullScreen：总开关：关");
            return;
        }
        if (chaPing) {
            if (!adCache.getBoolean("chapingStatus")) {
                LogUtils.e("CSJ_openChaPing_FullScreen：广告类型开关：关");
                return;
            }
        } else {
            if (!adCache.getBoolean("fullscreenStatus")) {
                LogUtils.e("CSJ_openChaPing_FullScreen：广告类型开关：关");
                return;
            }
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(chaPing ? adCache.getString("chapingId") : adCache.getString("fullscreenId")) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(375, 0)//期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.LOAD)//标注此次的广告请求用途为实时加载（加载后立即展示）
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("show_adn_load_error_detail", true) //设置是否显示聚合渲染错误，boolean类型，默认false。
                        .build())
                .build();

        // The ad is shown from the load callback itself, so display does not wait for the cached
        // callbacks, which are left empty.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                LogUtils.e(message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // A null ad is skipped without notifying the listener.
                if (ad == null) {
                    return;
                }
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        LogUtils.d(chaPing ? "穿山甲_插屏广告" : "穿山甲_全屏广告");
                        // Example: chaPing true logs the interstitial label and reports "8";
                        // chaPing false reports "3".
                        CSJ_reportAdShow(chaPing ? AD_TYPE_HALF_VIDEO : AD_TYPE_FULLSCREEN);
                        // The no-argument OnCustom fires when the ad is shown, not when it closes.
                        // UMENG_openChaPing_FullScreen fires the same call on close instead.
                        if (listener != null) {
                            listener.OnCustom();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.d("onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.d("onAdClose");
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.d("onVideoComplete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.d("onAdClose");
                    }
                });
                // Shows the ad immediately on the activity, using the GAME_GIFT_BONUS scene
                // constant and no custom scene name.
                ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }


        });
    }

    /**
     * Unlike the other CSJ loaders, both switch failures call OnCustom(false), so a splash screen
     * waiting on this result can move on. Here the type switch "kaipingStatus" is checked before
     * the master switch; both must be true.
     */
    public void CSJ_openSplashAD(OnCustomListener listener) {
        MMKVUtils adCache = getAdCache();
        if (!adCache.getBoolean("kaipingStatus")) {
            LogUtils.e("CSJ_openSplashAD：广告类型开关：关");
            if (listener != null) {
                listener.OnCustom(false);
            }
            return;
        }

        if (!adCache.getBoolean("platFormIsOpen")) {
            LogUtils.e("CSJ_openSplashAD：总开关：关");
            if (listener != null) {
                listener.OnCustom(false);
            }
            return;
        }


        // The native loader is created from context rather than activity, and the result is not
        // null-checked.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // The requested image size is the maximum pixel width and height reported by AppUtils, so
        // the splash fills the screen.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCache.getString("kaipingId")) //广告位ID
                .setImageAcceptedSize(AppUtils.getMaxPx_Width(), AppUtils.getMaxPx_Height())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("show_adn_load_error_detail", true) //设置是否显示聚合渲染错误，boolean类型，默认false。
                        .build())
                .build();
        // The trailing 3500 is the timeout passed to loadSplashAd. A load or render failure
        // reports OnCustom(false).
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // Load success only logs; the ad reaches the caller after render success, through
                // CSJ_showSplashAd.
                LogUtils.d("onSplashLoadSuccess");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                LogUtils.d("onSplashLoadFail:" + error.getCode() + "  " + error.getMsg());
                if (listener != null) {
                    listener.OnCustom(false);
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                LogUtils.d("onSplashRenderSuccess");
                // Only a rendered splash is passed on, so the caller never receives a view that
                // failed to render.
                CSJ_showSplashAd(csjSplashAd, listener);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                LogUtils.d("onSplashRenderFail" + "  " + csjAdError.getCode() + "  " + csjAdError.getMsg());
                if (listener != null) {
                    listener.OnCustom(false);
                }
            }
        }, 3500);

    }

    /**
     * Registers the event listener before the view is handed out, so show and close events are not
     * missed. Normal trace: render success leads to OnCustom(true, view), the exposure sends
     * report "4", and a close leads to OnCustom(false). A caller therefore treats false as
     * "continue", whether it arrives alone on failure or after true.
     */
    public void CSJ_showSplashAd(CSJSplashAd ad, OnCustomListener listener) {
        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                LogUtils.d("穿山甲_开屏广告");
                CSJ_reportAdShow(AD_TYPE_SPLASH);
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                if (listener != null) {
                    listener.OnCustom(false);
                }
            }
        });
        // getSplashView supplies the view the caller must place in its own container.
        View view = ad.getSplashView();
        if (listener != null) {
            listener.OnCustom(true, view);
        }
    }

    /**
     * Detaches a view from its parent so it can be re-added elsewhere. A null view, or a parent
     * that is not a ViewGroup, is left as is.
     */
    public void CSJ_removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * Takes no listener. Its only visible results are the static rewardVideo flag and the report
     * sent when the ad shows.
     */
    public void CSJ_rewardedVideo() {
        MMKVUtils adCache = getAdCache();
        if (!adCache.getBoolean("platFormIsOpen")) {
            LogUtils.e("CSJ_rewardedVideo：总开关：关");
            return;
        }
        if (!adCache.getBoolean("rewardedVideoStatus")) {
            LogUtils.e("CSJ_rewardedVideo：广告类型开关：关");
            return;
        }

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // Requests a vertical reward video. The mediation slot carries three custom-data strings
        // keyed by network name.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCache.getString("rewardedVideoId"))
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("pangle", "pangleRewardCustomData")
                        .setExtraObject("gdt", "gdtRewardCustomData")
                        .setExtraObject("baidu", "baiduRewardCustomData")
                        .build())
                .build();
        // Errors are only logged; the caller learns nothing.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                LogUtils.e(code + "  " + message);
            }


            @Override
            public void onRewardVideoCached() {
            }

            // The ad is shown from the cached callback, after the video is ready, while
            // onRewardVideoAdLoad is left empty. Full-screen ads, by contrast, are shown on load.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // The flag is set on show, before onRewardVerify or onRewardArrived, both
                        // of which only log.
                        rewardVideo = true;
                        LogUtils.d("穿山甲_激励视频广告");
                        LogUtils.d("onAdShow");
                        CSJ_reportAdShow(AD_TYPE_REWARD);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.d("onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.d("onAdClose");
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.d("onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                        LogUtils.d("onVideoError");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        LogUtils.d("onRewardVerify");
                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {
                        LogUtils.d("onRewardArrived");
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.d("onSkippedVideo");
                    }
                });
                // Shows on the current activity; no close or reward result is passed back.
                ad.showRewardVideoAd(activity);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }

    /**
     * Maps the app channel name to a numeric code: huawei 1, xiaomi 2, open 3, oppo 4, honor 5,
     * vivo 6, baidu 8. Any other name keeps the default 2; for example "vivo" sends channel "6",
     * while an unlisted name sends "2" like xiaomi. getAppChannel must return a non-null value,
     * since a switch on a null String throws NullPointerException.
     */
    public void CSJ_reportAdShow(String advert_type) {
        String channel = AppUtils.getAppChannel();
        int channelInt = 2;
        switch (channel) {
            case "huawei":
                channelInt = 1;
                break;
            case "xiaomi":
                channelInt = 2;
                break;
            case "open":
                channelInt = 3;
                break;
            case "oppo":
                channelInt = 4;
                break;
            case "honor":
                channelInt = 5;
                break;
            case "vivo":
                channelInt = 6;
                break;
            case "baidu":
                channelInt = 8;
                break;
        }
        // The request carries, in order, the channel code as a string, the package name, the
        // version name, the Android ID and the ad type code.
        AdShowReportRequest request = new AdShowReportRequest(String.valueOf(channelInt), AppUtils.getPackageName(),
                AppUtils.getVersionName(), AndroidIdUtils.getAndroidId(), advert_type);
        // The call is queued asynchronously and never blocks the ad callback. Retrofit calls
        // onResponse for any HTTP reply, including error statuses, so the success log means only
        // that a response arrived.
        RetrofitClient.INSTANCE.getInstanceAli().reportAdShow(request).enqueue(new Callback<ADData>() {
            @Override
            public void onResponse(Call<ADData> call, Response<ADData> response) {
                LogUtils.d("广告展示上报成功" + ":" + advert_type);
            }

            @Override
            public void onFailure(Call<ADData> call, Throwable t) {
                LogUtils.e("广告展示上报失败" + ":" + advert_type + " " + t);
            }
        });
    }


    /**
     * 优量汇
     */

    public void YLH_initAd(String appId, OnCustomListener listener) {
        // Registers appId without starting the SDK, then start reports through the listener, true
        // on success and false on failure.
        GDTAdSdk.initWithoutStart(context, appId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                LogUtils.d("GDTAdSdk start success");
                if (listener != null) {
                    listener.OnCustom(true);
                }
            }

            @Override
            public void onStartFailed(Exception e) {
                LogUtils.e("GDTAdSdk start fail:" + e);
                if (listener != null) {
                    listener.OnCustom(false);
                }
            }
        });
    }

    //优量汇流量模板广告
    public void YLH_openFlowAD(OnCustomListener listener) {
        // Feed loader for GDTAdSdk, gated like the CSJ version, with no listener call when a
        // switch is off.
        MMKVUtils adCache = getAdCache();
        if (!adCache.getBoolean("platFormIsOpen")) {
            LogUtils.e("YLH_openFlowAD：总开关：关");
            return;
        }
        if (!adCache.getBoolean("flowStatus")) {
            LogUtils.e("YLH_openFlowAD：广告类型开关：关");
            return;
        }
        // The ad size uses the ViewGroup.LayoutParams constants for full width and
        // content-wrapping height, with the slot id from "flowId".
        NativeExpressAD adManager = new NativeExpressAD(context, new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), adCache.getString("flowId"), new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // An empty or null result list ends silently; only the first view is rendered.
                if (list == null || list.isEmpty()) {
                    return;
                }
                NativeExpressADView adView = list.get(0);
                // render() leads to onRenderSuccess or onRenderFail; the caller only hears about
                // success.
                adView.render();
            }

            @Override
            public void onRenderFail(final NativeExpressADView adView) {
                LogUtils.e("Ylh flow render fail");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                // Detached first for the same reason as CSJ_removeFromParent: addView rejects a
                // child that already has a parent.
                YLH_removeFromParent(adView);
                if (listener != null) {
                    // NativeExpressADView is both the view and the ad object, so it is passed in
                    // both positions of the three-argument callback.
                    listener.OnCustom(true, adView, adView);
                }
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                LogUtils.d("优量汇_信息流广告");
                // The flow report is sent on exposure, matching the CSJ feed report code "1".
                YLH_reportAdShow(AD_TYPE_FLOW);
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                LogUtils.d("Ylh flow click");
            }

            // A tap on the template's close button destroys the view, but the caller's container
            // is not told and still holds it.
            @Override
            public void onADClosed(NativeExpressADView adView) {
                //当广告模板中的关闭按钮被点击时调用，及时销毁广告并释放资源。
                adView.destroy();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {

            }

            @Override
            public void onNoAD(AdError error) {
                // No fill is only logged, with the code and message built by YLH_getAdError.
                LogUtils.e("Ylh flow no ad:" + YLH_getAdError(error));
            }
        });
        // Requests one ad; the results arrive in onADLoaded.
        adManager.loadAD(1);
    }

    /**
     * Banner loader for GDTAdSdk, gated by "platFormIsOpen" and "babberStatus".
     */
    public void YLH_openBabber(OnCustomListener listener) {
        MMKVUtils adCache = getAdCache();
        if (!adCache.getBoolean("platFormIsOpen")) {
            LogUtils.e("YLH_openBabber：总开关：关");
            return;
        }
        if (!adCache.getBoolean("babberStatus")) {
            LogUtils.e("YLH_openBabber：广告类型开关：关");
            return;
        }
        // A one-element array holds the banner so the anonymous listener can refer to the view
        // created in the same statement. A plain local could not be referenced inside its own
        // initializer's anonymous class.
        UnifiedBannerView[] unifiedBannerViewHolder = new UnifiedBannerView[1];
        unifiedBannerViewHolder[0] = new UnifiedBannerView(activity, adCache.getString("babberId"),
                new UnifiedBannerADListener()
                {
                    @Override
                    public void onNoAD(AdError adError) {
                        LogUtils.e("Ylh banner no ad:" + YLH_getAdError(adError));
                    }

                    @Override
                    public void onADReceive() {
                        // On receipt the banner view itself is detached and passed as both the
                        // view and the ad object.
                        YLH_removeFromParent(unifiedBannerViewHolder[0]);
                        if (listener != null) {
                            listener.OnCustom(true, unifiedBannerViewHolder[0], unifiedBannerViewHolder[0]);
                        }
                    }

                    @Override
                    public void onADExposure() {
                        LogUtils.d("优量汇_Banner广告");
                        // Reports banner code "2" on exposure.
                        YLH_reportAdShow(AD_TYPE_BANNER);
                    }

                    @Override
                    public void onADClosed() {
                        // Closing destroys the banner; the caller keeps the view in its layout
                        // unless it removes it.
                        unifiedBannerViewHolder[0].destroy();
                    }

                    @Override
                    public void onADClicked() {
                        LogUtils.d("Ylh banner click");
                    }

                    @Override
                    public void onADLeftApplication() {
                    }
                });
        //setRefresh 设置为0， 表示没有刷新，即为不轮播。
        unifiedBannerViewHolder[0].setRefresh(0);
        // Loading starts only after the listener and the refresh setting are in place, so the
        // first result uses refresh 0.
        unifiedBannerViewHolder[0].loadAD();

    }

    /**
     * Same key selection as the CSJ version: chaPing true uses the chaping keys and report "8",
     * false uses the fullscreen keys and report "3".
     */
    public void YLH_openChaPing_FullScreen(boolean chaPing, OnCustomListener listener) {
        MMKVUtils adCache = getAdCache();
        if (!adCache.getBoolean("platFormIsOpen")) {
            LogUtils.e("YLH_openChaPing_FullScreen：总开关：关");
            return;
        }
        if (chaPing) {
            if (!adCache.getBoolean("chapingStatus")) {
                LogUtils.e("YLH_openChaPing_FullScreen：广告类型开关：关");
                return;
            }
        } else {
            if (!adCache.getBoolean("fullscreenStatus")) {
                LogUtils.e("YLH_openChaPing_FullScreen：广告类型开关：关");
                return;
            }
        }
        // Holder array for the same self-reference reason as the banner loader.
        UnifiedInterstitialAD[] unifiedInterstitialADHolder = new UnifiedInterstitialAD[1];
        unifiedInterstitialADHolder[0] = new UnifiedInterstitialAD(activity, chaPing ? adCache.getString("chapingId") : adCache.getString("fullscreenId"), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // The show call must match the load call at the end of this method: loadAD pairs
                // with show(), and loadFullScreenAD pairs with showFullScreenAD(activity).
                if (chaPing) {
                    unifiedInterstitialADHolder[0].show();
                } else {
                    unifiedInterstitialADHolder[0].showFullScreenAD(activity);
                }
            }


            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtils.e("Ylh interstitial no ad:" + YLH_getAdError(adError));
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {
                LogUtils.d(chaPing ? "优量汇_插屏广告" : "优量汇_全屏广告");
                // The report and the no-argument OnCustom both fire on exposure, as in the CSJ
                // version.
                YLH_reportAdShow(chaPing ? AD_TYPE_HALF_VIDEO : AD_TYPE_FULLSCREEN);
                if (listener != null) {
                    listener.OnCustom();
                }
            }

            @Override
            public void onADClicked() {
                LogUtils.d("Ylh interstitial click");
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                // The ad is destroyed on close so a later call builds a fresh instance.
                unifiedInterstitialADHolder[0].destroy();
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }
        });
        // The media listener only logs video errors; every other video event is ignored.
        unifiedInterstitialADHolder[0].setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {

            }

            @Override
            public void onVideoLoading() {

            }

            @Override
            public void onVideoReady(long l) {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError(com.qq.e.comm.util.AdError adError) {
                LogUtils.e("Ylh interstitial video error:" + YLH_getAdError(adError));
            }

            @Override
            public void onVideoPageOpen() {

            }

            @Override
            public void onVideoPageClose() {

            }
        });
        // Picks the load call that matches the show branch in onADReceive.
        if (chaPing) {
            unifiedInterstitialADHolder[0].loadAD();
        } else {
            unifiedInterstitialADHolder[0].loadFullScreenAD();//拉取插屏全屏类型广告
        }
    }

    /**
     * Splash loader for GDTAdSdk. As in the CSJ version, the type switch is checked first and any
     * refusal calls OnCustom(false).
     */
    public void YLH_openSplashAD(OnCustomListener listener) {
        MMKVUtils adCache = getAdCache();
        if (!adCache.getBoolean("kaipingStatus")) {
            LogUtils.e("YLH_openSplashAD：广告类型开关：关");
            if (listener != null) {
                listener.OnCustom(false);
            }
            return;
        }

        if (!adCache.getBoolean("platFormIsOpen")) {
            LogUtils.e("YLH_openSplashAD：总开关：关");
            if (listener != null) {
                listener.OnCustom(false);
            }
            return;
        }

        // Holder array so onADLoaded can hand out the SplashAD being constructed.
        SplashAD[] splashADHolder = new SplashAD[1];
        /**
         * 拉取全屏广告
         */
        splashADHolder[0] = new SplashAD(context, adCache.getString("kaipingId"), new SplashADListener() {

            @Override
            public void onADDismissed() {
                // Dismissal reports false, the same "continue" signal used for failures.
                if (listener != null) {
                    listener.OnCustom(false);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // No fill reports false after logging the code and message.
                LogUtils.e("Ylh splash no ad:" + YLH_getAdError(adError));
                if (listener != null) {
                    listener.OnCustom(false);
                }
            }

            @Override
            public void onADPresent() {

                LogUtils.d("优量汇_开屏广告");
                // The splash report "4" is sent when the ad is presented.
                YLH_reportAdShow(AD_TYPE_SPLASH);
            }

            @Override
            public void onADClicked() {
                LogUtils.d("Ylh splash click");
            }


            @Override
            public void onADTick(long l) {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADLoaded(long l) {
                // Passes the SplashAD object, not a view, so the caller must display it itself.
                // Normal trace: true with the ad, then false on dismiss.
                if (listener != null) {
                    listener.OnCustom(true, splashADHolder[0]);
                }

            }
        });
        // Fetches the ad without a container; the SplashAD handed out in onADLoaded is what the
        // caller displays.
        splashADHolder[0].fetchFullScreenAdOnly();

    }

    /**
     * Reward loader for GDTAdSdk, gated like the other reward loaders, with no listener.
     */
    public void YLH_rewardedVideo() {
        MMKVUtils adCache = getAdCache();
        if (!adCache.getBoolean("platFormIsOpen")) {
            LogUtils.e("YLH_rewardedVideo：总开关：关");
            return;
        }
        if (!adCache.getBoolean("rewardedVideoStatus")) {
            LogUtils.e("YLH_rewardedVideo：广告类型开关：关");
            return;
        }

        RewardVideoAD[] rewardVideoADHolder = new RewardVideoAD[1];
        rewardVideoADHolder[0] = new RewardVideoAD(context, adCache.getString("rewardedVideoId"), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // Shown as soon as loading finishes, not after onVideoCached.
                rewardVideoADHolder[0].showAD(activity);
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onADShow() {
                // Flag set on show, as with the other platforms, independent of onReward.
                rewardVideo = true;
                LogUtils.d("优量汇_激励视频广告");
                YLH_reportAdShow(AD_TYPE_REWARD);
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
                LogUtils.d("Ylh reward arrive");
            }

            @Override
            public void onADClick() {
                LogUtils.d("Ylh reward click");
            }

            @Override
            public void onVideoComplete() {
                LogUtils.d("Ylh reward complete");
            }

            @Override
            public void onADClose() {
                LogUtils.d("Ylh reward close");
            }

            @Override
            public void onError(AdError adError) {
                LogUtils.e("Ylh reward error:" + YLH_getAdError(adError));
            }
        });
        // Starts the load that leads to onADLoad or onError.
        rewardVideoADHolder[0].loadAD();
    }

    /**
     * Same behaviour as CSJ_removeFromParent: a null view or a non-ViewGroup parent is left
     * untouched.
     */
    public void YLH_removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }


    /**
     * Formats an error for logs. null gives "unknown"; code 100 with message "x" gives "100 x".
     */
    public String YLH_getAdError(AdError error) {
        if (error == null) {
            return "unknown";
        }
        return error.getErrorCode() + " " + error.getErrorMsg();
    }


    /**
     * Same channel mapping, request and logging as CSJ_reportAdShow, posting to the same endpoint.
     */
    public void YLH_reportAdShow(String advert_type) {
        String channel = AppUtils.getAppChannel();
        int channelInt = 2;
        switch (channel) {
            case "huawei":
                channelInt = 1;
                break;
            case "xiaomi":
                channelInt = 2;
                break;
            case "open":
                channelInt = 3;
                break;
            case "oppo":
                channelInt = 4;
                break;
            case "honor":
                channelInt = 5;
                break;
            case "vivo":
                channelInt = 6;
                break;
            case "baidu":
                channelInt = 8;
                break;
        }
        AdShowReportRequest request = new AdShowReportRequest(String.valueOf(channelInt), AppUtils.getPackageName(),
                AppUtils.getVersionName(), AndroidIdUtils.getAndroidId(), advert_type);
        RetrofitClient.INSTANCE.getInstanceAli().reportAdShow(request).enqueue(new Callback<ADData>() {
            @Override
            public void onResponse(Call<ADData> call, Response<ADData> response) {
                LogUtils.d("广告展示上报成功" + ":" + advert_type);
            }

            @Override
            public void onFailure(Call<ADData> call, Throwable t) {
                LogUtils.e("广告展示上报失败" + ":" + advert_type + " " + t);
            }
        });
    }


    /**
     * 友盟
     */

    protected boolean isInit = false;

    /**
     * 初始化
     */
    public void UMENG_initAd(OnCustomListener listener) {
        // isInit is an instance field, so it only prevents repeat initialisation within one
        // activity instance; a new activity instance calls UMUnionSdk.init again.
        if (!isInit) {
            UMConfigure.setLogEnabled(false);
            UMUnionSdk.init(context);
            isInit = true;
        }
        // Always reports true; this path has no failure case.
        if (listener != null) {
            listener.OnCustom(true);
        }

    }

    /**
     * 2.SplashAD
     * 开屏广告
     */
    public void UMENG_openSplashAD(OnCustomListener listener) {
        // Splash loader for UMUnionSdk. Here the master switch is checked before "kaipingStatus",
        // and either refusal reports false.
        MMKVUtils adCache = getAdCache();
        if (!adCache.getBoolean("platFormIsOpen")) {
            LogUtils.e("UMENG_openSplashAD：总开关：关");
            if (listener != null) {
                listener.OnCustom(false);
            }
            return;
        }
        if (!adCache.getBoolean("kaipingStatus")) {
            LogUtils.e("UMENG_openSplashAD：广告类型开关：关");
            if (listener != null) {
                listener.OnCustom(false);
            }
            return;
        }

        UMAdConfig config = new UMAdConfig.Builder().setSlotId(adCache.getString("kaipingId")).build();
        // The trailing 3000 is the timeout passed to loadSplashAd; load failure reports false.
        UMUnionSdk.loadSplashAd(config, new UMUnionApi.AdLoadListener<UMSplashAD>() {
            @Override
            public void onSuccess(UMUnionApi.AdType type, UMSplashAD ad) {
                LogUtils.d("splash" + ":onSuccess");
                // 设置事件监听
                ad.setAdEventListener(new UMUnionApi.SplashAdListener() {
                    @Override
                    public void onExposed() {
                        LogUtils.d("友盟_开屏广告");
                        LogUtils.d("splash" + ":onExposed");
                        UMENG_reportAdShow(AD_TYPE_SPLASH);
                    }

                    @Override
                    public void onClicked(View view) {
                        LogUtils.d("splash" + ":onClicked");
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Display errors after loading also report false, so the caller moves on.
                        LogUtils.d("splash" + ":onError " + code + " " + message);
                        if (listener != null) {
                            listener.OnCustom(false);
                        }
                    }

                    @Override
                    public void onDismissed() {
                        LogUtils.d("splash" + ":onDismissed");
                        if (listener != null) {
                            listener.OnCustom(false);
                        }
                    }
                });
                // The UMSplashAD itself is handed out; the caller shows it with
                // UMENG_showSplashAd. The sequence mirrors the others: true with the ad, then
                // false on error or dismissal.
                if (listener != null) {
                    listener.OnCustom(true, ad);
                }
            }

            @Override
            public void onFailure(UMUnionApi.AdType type, String message) {
                LogUtils.d("splash" + ":onFailure " + message);
                if (listener != null) {
                    listener.OnCustom(false);
                }
            }
        }, 3000);
    }

    /**
     * 3.InterstitialAD
     * 插屏广告
     * 全屏广告
     *
     * @param chaPing   true：插屏  false：全屏
     */
    public void UMENG_openChaPing_FullScreen(boolean chaPing, OnCustomListener listener) {
        // chaPing selects the keys as in the other platforms: true uses the chaping switch and id
        // and reports "8", false uses the fullscreen ones and reports "3".
        MMKVUtils adCache = getAdCache();
        if (!adCache.getBoolean("platFormIsOpen")) {
            LogUtils.e("UMENG_openChaPing_FullScreen：总开关：关");
            return;
        }
        if (chaPing) {
            if (!adCache.getBoolean("chapingStatus")) {
                LogUtils.e("UMENG_openChaPing_FullScreen：广告类型开关：关");
                return;
            }
        } else {
            if (!adCache.getBoolean("fullscreenStatus")) {
                LogUtils.e("UMENG_openChaPing_FullScreen：广告类型开关：关");
                return;
            }
        }

        UMAdConfig config = new UMAdConfig.Builder().setSlotId(chaPing ? adCache.getString("chapingId") : adCache.getString("fullscreenId")).build();

        // Loaded through getApi() with the activity; the result is shown directly from onSuccess.
        UMUnionSdk.getApi().loadInterstitialAd(activity, config, new UMUnionApi.AdLoadListener<UMUnionApi.AdDisplay>() {
            @Override
            public void onSuccess(UMUnionApi.AdType type, UMUnionApi.AdDisplay ad) {
                LogUtils.d("interstitial" + ":onSuccess");
                // The no-argument OnCustom fires here when the ad closes, whereas the CSJ_ and
                // YLH_ versions fire it on exposure. Callers that use it as a "done" signal see
                // different timing per platform.
                ad.setAdCloseListener(result -> {
                    LogUtils.d("interstitial" + ":onClose " + result);
                    if (listener != null) {
                        listener.OnCustom();
                    }
                });
                ad.setAdEventListener(new UMUnionApi.AdEventListener() {
                    @Override
                    public void onExposed() {
                        LogUtils.d(chaPing ? "友盟_插屏广告" : "友盟_全屏广告");
                        LogUtils.d("interstitial" + ":onExposed");
                        // The report is sent on exposure, with the code picked by chaPing.
                        UMENG_reportAdShow(chaPing ? AD_TYPE_HALF_VIDEO : AD_TYPE_FULLSCREEN);
                    }

                    @Override
                    public void onClicked(View view) {
                        LogUtils.d("interstitial" + ":onClicked");
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.d("interstitial" + ":onError " + code + " " + message);
                    }
                });
                // Shown right after the listeners are set, so no event is missed.
                ad.show(activity);
            }

            @Override
            public void onFailure(UMUnionApi.AdType type, String message) {
                // Load failure is only logged; the listener is not called.
                LogUtils.d("interstitial" + ":onFailure " + message);
            }
        });
    }


    /**
     * 4.FeedAD
     * 信息流广告
     */
    public void UMENG_openFlowAD(OnCustomListener listener) {
        // Feed loader for UMUnionSdk, gated by "platFormIsOpen" and "flowStatus".
        MMKVUtils adCache = getAdCache();

        if (!adCache.getBoolean("platFormIsOpen")) {
            LogUtils.e("UMENG_openFlowAD：总开关：关");
            return;
        }
        if (!adCache.getBoolean("flowStatus")) {
            LogUtils.e("UMENG_openFlowAD：广告类型开关：关");
            return;
        }
        UMAdConfig config = new UMAdConfig.Builder().setSlotId(adCache.getString("flowId")).build();
        UMUnionSdk.loadFeedAd(config, new UMUnionApi.AdLoadListener<UMNativeAD>() {
            @Override
            public void onSuccess(UMUnionApi.AdType type, UMNativeAD ad) {
                LogUtils.d("feed" + ":onSuccess");

                // 设置事件监听
                ad.setAdEventListener(new UMUnionApi.AdEventListener() {
                    @Override
                    public void onExposed() {
                        LogUtils.d("友盟_信息流广告");
                        LogUtils.d("feed" + ":onExposed");
                        UMENG_reportAdShow(AD_TYPE_FLOW);
                    }

                    @Override
                    public void onClicked(View view) {
                        LogUtils.d("feed" + ":onClicked");
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.d("feed" + ":onError " + code + " " + message);
                    }
                });
                // 设置视频监听
                ad.setVideoListener(new UMUnionApi.VideoListener() {
                    @Override
                    public void onReady() {
                        LogUtils.d("feed" + ":onReady");
                    }

                    @Override
                    public void onStart() {
                        LogUtils.d("feed" + ":onStart");
                    }

                    @Override
                    public void onPause() {
                        LogUtils.d("feed" + ":onPause");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtils.d("feed" + ":onCompleted");
                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.d("feed" + ":videoError " + message);
                    }
                });
                // Passes the UMNativeAD to the caller, which binds it into a layout with
                // UMENG_bindNativeAd. Nothing is displayed by this method itself.
                if (listener != null) {
                    listener.OnCustom(true, ad);
                }
            }

            @Override
            public void onFailure(UMUnionApi.AdType type, String message) {
                // Failure is only logged.
                LogUtils.d("feed" + ":onFailure " + message);
            }
        });
    }

    /**
     * 5.NativeBannerAD
     * 常驻式横幅广告 | Banner广告
     */
    public void UMENG_openBabber(OnCustomListener listener) {
        // Banner loader for UMUnionSdk using "babberStatus" and "babberId". The native result is
        // bound by the caller through UMENG_bindNativeAd, like a feed ad.
        MMKVUtils adCache = getAdCache();
        if (!adCache.getBoolean("platFormIsOpen")) {
            LogUtils.e("UMENG_openBabber：总开关：关");
            return;
        }
        if (!adCache.getBoolean("babberStatus")) {
            LogUtils.e("UMENG_openBabber：广告类型开关：关");
            return;
        }

        UMAdConfig config = new UMAdConfig.Builder().setSlotId(adCache.getString("babberId")).build();
        UMUnionSdk.loadNativeBannerAd(config, new UMUnionApi.AdLoadListener<UMNativeAD>() {
            @Override
            public void onSuccess(UMUnionApi.AdType type, UMNativeAD ad) {
                LogUtils.d("banner" + ":onSuccess");

                // 设置事件监听
                ad.setAdEventListener(new UMUnionApi.AdEventListener() {
                    @Override
                    public void onExposed() {
                        LogUtils.d("友盟_Banner广告");
                        LogUtils.d("banner" + ":onExposed");
                        // Banner exposure reports "2".
                        UMENG_reportAdShow(AD_TYPE_BANNER);
                    }

                    @Override
                    public void onClicked(View view) {
                        LogUtils.d("banner" + ":onClicked");
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.d("banner" + ":onError " + code + " " + message);
                    }
                });
                // 设置视频监听
                ad.setVideoListener(new UMUnionApi.VideoListener() {
                    @Override
                    public void onReady() {
                        LogUtils.d("banner" + ":onReady");
                    }

                    @Override
                    public void onStart() {
                        LogUtils.d("banner" + ":onStart");
                    }

                    @Override
                    public void onPause() {
                        LogUtils.d("banner" + ":onPause");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtils.d("banner" + ":onCompleted");
                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.d("banner" + ":videoError " + message);
                    }
                });
                if (listener != null) {
                    listener.OnCustom(true, ad);
                }
            }

            @Override
            public void onFailure(UMUnionApi.AdType type, String message) {
                // Failure is only logged.
                LogUtils.d("banner" + ":onFailure " + message);
            }
        });
    }

    /**
     * 6.FloatingIconAD
     * 悬浮球广告
     * <p>
     * 暂时跟banner一样
     */
    public void UMENG_openFloatingIconAD(OnCustomListener listener) {
        // The floating icon checks only the master switch, reuses the "babberId" slot and reports
        // the banner code "2".
        MMKVUtils adCache = getAdCache();
        // 悬浮球广告不受广告类型开关限制
        if (!adCache.getBoolean("platFormIsOpen")) {
            LogUtils.e("UMENG_openFloatingIconAD：总开关：关");
            return;
        }

        // 1. 设置广告位黑名单
        UMUnionSdk.setAdBlacklist(new ArrayList<>());
        // 2. 构造广告请求参数
        UMAdConfig config = new UMAdConfig.Builder().setSlotId(adCache.getString("babberId")).build();
        // 3. 拉取广告
        UMUnionSdk.getApi().loadFloatingIconAd(activity, config, new UMUnionApi.AdLoadListener<UMFloatingIconAD>() {
            @Override
            public void onSuccess(UMUnionApi.AdType type, UMFloatingIconAD ad) {
                LogUtils.d("floating" + ":onSuccess");
                // Close fires the no-argument OnCustom.
                ad.setAdCloseListener(result -> {
                    LogUtils.d("floating" + ":onClose " + result);
                    if (listener != null) {
                        listener.OnCustom();
                    }
                });
                ad.setAdEventListener(new UMUnionApi.AdEventListener() {
                    @Override
                    public void onExposed() {
                        LogUtils.d("友盟_悬浮球广告");
                        LogUtils.d("floating" + ":onExposed");
                        // Exposure reports "2", so floating icon shows are counted with banners.
                        UMENG_reportAdShow(AD_TYPE_BANNER);
                    }

                    @Override
                    public void onClicked(View view) {
                        LogUtils.d("floating" + ":onClicked");
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.d("floating" + ":onError " + code + " " + message);
                    }
                });
                // 展示广告
                ad.show(activity);
            }

            @Override
            public void onFailure(UMUnionApi.AdType type, String message) {
                LogUtils.d("floating" + ":onFailure " + message);
                // 广告拉取失败
            }
        });
    }

    /**
     * 7.RewardAD 激励视频广告
     */
    public void UMENG_rewardedVideo() {
        // Reward loader for UMUnionSdk, gated by the master and reward switches, with no listener.
        MMKVUtils adCache = getAdCache();
        if (!adCache.getBoolean("platFormIsOpen")) {
            LogUtils.e("UMENG_rewardedVideo：总开关：关");
            return;
        }
        if (!adCache.getBoolean("rewardedVideoStatus")) {
            LogUtils.e("UMENG_rewardedVideo：广告类型开关：关");
            return;
        }

        // The user id is the Android ID, and the custom data is JSON built by concatenation. For
        // example, channel "vivo" gives {"channel":"vivo"}.
        UMAdConfig config = new UMAdConfig.Builder()
                .setSlotId(adCache.getString("rewardedVideoId"))

                // 填写用户 ID
                .setUserId(AndroidIdUtils.getAndroidId())

                // 服务端回调数据
                .setCustomData("{\"channel\":\"" + AppUtils.getAppChannel() + "\"}")

                .build();
        // Loaded through getApi(); on success the listener is attached and the ad is shown at
        // once.
        UMUnionSdk.getApi().loadRewardAd(config, new UMUnionApi.AdLoadListener<UMRewardAD>() {
            @Override
            public void onSuccess(UMUnionApi.AdType type, UMRewardAD ad) {
                LogUtils.d("reward" + ":onSuccess");
                ad.setAdEventListener(new UMUnionApi.RewardAdListener() {
                    @Override
                    public void onExposed() {
                        LogUtils.d("reward" + ":onExposed");
                        // Flag set on exposure; onReward only logs whether the reward arrived.
                        rewardVideo = true;
                        LogUtils.d("友盟_激励视频广告");
                        UMENG_reportAdShow(AD_TYPE_REWARD);
                    }

                    @Override
                    public void onClicked(View view) {
                        LogUtils.d("reward" + ":onClicked");
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.d("reward" + ":onError " + code + " " + message);
                    }

                    @Override
                    public void onDismissed() {
                        LogUtils.d("reward" + ":onDismissed");
                    }

                    @Override
                    public void onReward(boolean arrived, Map<String, Object> extra) {
                        LogUtils.d("reward" + ":onReward " + arrived);
                    }
                });
                // Shown on the current activity; failure is only logged.
                ad.show(activity);
            }

            @Override
            public void onFailure(UMUnionApi.AdType type, String message) {
                LogUtils.d("reward" + ":onFailure " + message);
            }
        });
    }

    /**
     * native广告绑定 | 悬浮球 banner feed
     */
    public void UMENG_bindNativeAd(UMNativeAD ad, UMNativeLayout nativeAdContainer, ImageView image, UMVideoView video, TextView title, TextView text) {
        // Fills a caller-supplied layout with a UMNativeAD from the feed or banner loaders. A null
        // ad or container does nothing; each other view is optional and skipped when null.
        if (ad == null || nativeAdContainer == null) {
            return;
        }
        // 绑定文案
        if (title != null) {
            title.setText(ad.getTitle());
        }
        if (text != null) {
            text.setText(ad.getContent());
        }

        // Video and image are mutually exclusive: a video ad shows the video view and hides the
        // image, and other ads do the reverse.
        if (ad.isVideo()) {
            // 视频和图片只能选择展示一种
            // 如果希望展示视频，需要绑定视频控件

            // 显示视频控件
            if (video != null) {
                // The video view is bound with autoplay turned off, so playback waits for user
                // action or SDK control.
                video.setVisibility(View.VISIBLE);
                // 绑定视频控件
                ad.bindVideoView(video);
                // 禁用自动播放功能
                ad.setVideoAutoplay(false);
            }
            // 隐藏图片
            if (image != null) {
                image.setVisibility(View.GONE);
            }
        } else {
            // 展示图片
            if (image != null) {
                // The image URL is loaded with Glide on the activity.
                image.setVisibility(View.VISIBLE);
                // 使用Glide加载网络图片
                GlideUtils.loadImage(activity, ad.getImageUrl(), image);
            }
            // 隐藏视频控件
            if (video != null) {
                video.setVisibility(View.GONE);
            }
        }
        // 绑定功能
        List<View> clicks = new ArrayList<>();
        // The whole container is the only registered click area.
        clicks.add(nativeAdContainer);
        // Binding registers the container with the SDK. The close button is added afterwards, so
        // it is not part of the click list.
        ad.bindView(activity, nativeAdContainer, clicks);
        UMENG_addCloseImageView(ad, nativeAdContainer);
    }


    /**
     * 添加关闭按钮
     */
    public void UMENG_addCloseImageView(UMNativeAD ad, UMNativeLayout nativeAdContainer) {
        // Builds a 30 dp square close button in the top end corner. The gravity takes effect only
        // where the container lays children out as a FrameLayout does.
        ImageView closeImageView = new ImageView(activity);
        // 设置关闭按钮大小和位置
        int size = UMENG_dp(30); // 设置按钮大小，可根据需要调整
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.TOP | Gravity.END; // 右上角位置
        closeImageView.setLayoutParams(params);

        // 设置关闭按钮样式
        closeImageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel); // 使用系统提供的关闭图标
        closeImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // 设置关闭按钮点击事件
        closeImageView.setOnClickListener(v -> {
            // A click destroys the ad and removes every child of the button's parent, which is the
            // ad container. The ad content goes as well as the button; the container itself stays.
            ad.destroy();
            ViewGroup parent = null;
            if (v.getParent() instanceof ViewGroup) {
                parent = (ViewGroup) v.getParent();
            }
            if (parent != null) {
                parent.removeAllViews();
            }
        });

        // 将关闭按钮添加到广告容器中
        nativeAdContainer.addView(closeImageView);
    }


    /**
     * Converts dp to pixels using the display density, truncating the fraction. For example, 30 dp
     * at density 2.0 gives 60 px, and at 2.75 it gives 82.5, cast to 82.
     */
    public int UMENG_dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * splash广告绑定
     */
    public void UMENG_showSplashAd(UMSplashAD ad, ViewGroup splashContainer) {
        // Shows a UMSplashAD from UMENG_openSplashAD into the given container. A null ad or
        // container does nothing.
        if (ad == null || splashContainer == null) {
            return;
        }
        ad.show(splashContainer);
    }

    /**
     * 友盟 广告展示上报
     */
    public void UMENG_reportAdShow(String advert_type) {
        // Identical channel mapping and request to the other two report methods, so all three
        // platforms report to the same endpoint with the same codes.
        String channel = AppUtils.getAppChannel();
        int channelInt = 2;
        switch (channel) {
            case "huawei":
                channelInt = 1;
                break;
            case "xiaomi":
                channelInt = 2;
                break;
            case "open":
                channelInt = 3;
                break;
            case "oppo":
                channelInt = 4;
                break;
            case "honor":
                channelInt = 5;
                break;
            case "vivo":
                channelInt = 6;
                break;
            case "baidu":
                channelInt = 8;
                break;
        }
        AdShowReportRequest request = new AdShowReportRequest(String.valueOf(channelInt), AppUtils.getPackageName(),
                AppUtils.getVersionName(), AndroidIdUtils.getAndroidId(), advert_type);
        RetrofitClient.INSTANCE.getInstanceAli().reportAdShow(request).enqueue(new Callback<ADData>() {
            @Override
            public void onResponse(Call<ADData> call, Response<ADData> response) {
                LogUtils.d("广告展示上报成功" + ":" + advert_type);
            }

            @Override
            public void onFailure(Call<ADData> call, Throwable t) {
                LogUtils.e("广告展示上报失败" + ":" + advert_type + " " + t);
            }
        });
    }


}
