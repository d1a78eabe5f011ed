/* 友盟联盟 SDK 入口（UMUnionSdk）的替身：只含本应用调用的成员。
 * 加载不联网：广告位为空时回调 onFailure，否则回调 onSuccess 给出一个空白广告；回调都投递到主线程，和真 SDK 一样。 */
package com.umeng.union;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.umeng.union.api.UMAdConfig;
import com.umeng.union.api.UMUnionApi;

import java.util.List;
import java.util.function.Supplier;

public class UMUnionSdk {

    private static final UMUnionApi API = new UMUnionApi() {
        @Override
        public void loadInterstitialAd(Activity activity, UMAdConfig config, AdLoadListener<AdDisplay> listener) {
            load(AdType.INTERSTITIAL, config, listener, () -> new DisplayAD(true));
        }

        @Override
        public void loadFloatingIconAd(Activity activity, UMAdConfig config, AdLoadListener<UMFloatingIconAD> listener) {
            load(AdType.FLOATING_ICON, config, listener, UMFloatingIconAD::new);
        }

        @Override
        public void loadRewardAd(UMAdConfig config, AdLoadListener<UMRewardAD> listener) {
            load(AdType.REWARD, config, listener, UMRewardAD::new);
        }
    };

    /** 不联网，无需初始化 */
    public static void init(Context context) {
    }

    public static UMUnionApi getApi() {
        return API;
    }

    /** 替身不按广告位拦截 */
    public static void setAdBlacklist(List<String> slotIds) {
    }

    /**
     * The timeout is ignored and the result is posted at once whatever its value, while the real
     * SDK uses it to give up a slow splash load.
     */
    public static void loadSplashAd(UMAdConfig config, UMUnionApi.AdLoadListener<UMSplashAD> listener, int timeout) {
        load(UMUnionApi.AdType.SPLASH, config, listener, UMSplashAD::new);
    }

    public static void loadFeedAd(UMAdConfig config, UMUnionApi.AdLoadListener<UMNativeAD> listener) {
        load(UMUnionApi.AdType.FEED, config, listener, UMNativeAD::new);
    }

    public static void loadNativeBannerAd(UMAdConfig config, UMUnionApi.AdLoadListener<UMNativeAD> listener) {
        load(UMUnionApi.AdType.NATIVE_BANNER, config, listener, UMNativeAD::new);
    }

    private static <T> void load(UMUnionApi.AdType type, UMAdConfig config,
                                 UMUnionApi.AdLoadListener<T> listener, Supplier<T> ad) {
        final String slotId = config != null ? config.getSlotId() : null;
        post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(slotId)) {
                listener.onFailure(type, "slot id is empty");
            } else {
                listener.onSuccess(type, ad.get());
            }
        });
    }

    /** 回调投递到主线程 */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * 由 SDK 自己展示的广告：在页面内容区上盖一层空白广告，右上角带关闭按钮（contentDescription 为“关闭广告”）。
     * fullScreen 为 false 时是右下角的小悬浮块。
     */
    static class DisplayAD implements UMUnionApi.AdDisplay {
        private final boolean fullScreen;
        protected UMUnionApi.AdEventListener eventListener;
        private UMUnionApi.AdCloseListener closeListener;
        private View overlay;

        DisplayAD(boolean fullScreen) {
            this.fullScreen = fullScreen;
        }

        @Override
        public void setAdEventListener(UMUnionApi.AdEventListener listener) {
            this.eventListener = listener;
        }

        @Override
        public void setAdCloseListener(UMUnionApi.AdCloseListener listener) {
            this.closeListener = listener;
        }

        @Override
        public void show(Activity activity) {
            if (activity == null || overlay != null) {
                return;
            }
            FrameLayout layout = new FrameLayout(activity);
            View adView = new View(activity);
            adView.setOnClickListener(v -> {
                if (eventListener != null) {
                    eventListener.onClicked(v);
                }
            });
            layout.addView(adView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView close = new ImageView(activity);
            close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            close.setContentDescription("关闭广告");
            close.setOnClickListener(v -> close());
            int size = dp(activity, 24);
            layout.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            FrameLayout.LayoutParams params = fullScreen
                    ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    : new FrameLayout.LayoutParams(dp(activity, 72), dp(activity, 72), Gravity.BOTTOM | Gravity.END);
            activity.addContentView(layout, params);
            overlay = layout;
            post(() -> {
                if (overlay != null && eventListener != null) {
                    eventListener.onExposed();
                }
            });
        }

        private void close() {
            if (overlay == null) {
                return;
            }
            if (overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            overlay = null;
            onClosed();
        }

        protected void onClosed() {
            if (closeListener != null) {
                closeListener.onClosed(true);
            }
        }

        private static int dp(Context context, int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics());
        }
    }
}
