/* 穿山甲 SDK（com.bytedance.sdk.openadsdk）的替身：不可得的广告 SDK，只含本应用调用的成员，加载时给出空白 View 并回调。 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {

    // 广告位 ID 为空时给出的错误
    private static final int ERROR_CODE_ID = 40006;
    private static final String ERROR_MSG_ID = "广告位ID为空";

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static boolean noCodeId(AdSlot adSlot) {
        return adSlot == null || TextUtils.isEmpty(adSlot.getCodeId());
    }

    private static int count(AdSlot adSlot) {
        return Math.max(1, adSlot.getAdCount());
    }

    /**
     * 信息流：回调 onFeedAdLoad，渲染、展示由 TTFeedAd 回调
     */
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        // Each load here answers on the next main-thread turn with blank ads and makes no network
        // request, so no-fill never happens for a non-empty ID, unlike the real SDK, which fetches
        // ads from its servers.
        post(() -> {
            if (noCodeId(adSlot)) {
                listener.onError(ERROR_CODE_ID, ERROR_MSG_ID);
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < count(adSlot); i++) {
                ads.add(new TTFeedAd(context, adSlot));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    /**
     * 模板 Banner：回调 onNativeExpressAdLoad，随后渲染成功；展示在广告 View 挂上窗口时回调
     */
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        post(() -> {
            if (noCodeId(adSlot)) {
                listener.onError(ERROR_CODE_ID, ERROR_MSG_ID);
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < count(adSlot); i++) {
                ads.add(new TTNativeExpressAd(context, adSlot));
            }
            listener.onNativeExpressAdLoad(ads);
            for (TTNativeExpressAd ad : ads) {
                // The real SDK renders express ads only when the app calls render() on them, but
                // here rendering is reported for every ad right after the load callback.
                ad.rendered();
            }
        });
    }

    /**
     * 全屏视频：回调 onFullScreenVideoAdLoad，再回调缓存完成
     */
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        post(() -> {
            if (noCodeId(adSlot)) {
                listener.onError(ERROR_CODE_ID, ERROR_MSG_ID);
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            // Both cached callbacks fire at once here because there is no video to download.
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /**
     * 激励视频：回调 onRewardVideoAdLoad，再回调缓存完成
     */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        post(() -> {
            if (noCodeId(adSlot)) {
                listener.onError(ERROR_CODE_ID, ERROR_MSG_ID);
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    /**
     * 开屏：回调加载成功、渲染成功；展示与关闭由 CSJSplashAd 在其 View 挂上窗口后回调。替身不计超时
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        post(() -> {
            if (noCodeId(adSlot)) {
                listener.onSplashLoadFail(new CSJAdError(ERROR_CODE_ID, ERROR_MSG_ID));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
