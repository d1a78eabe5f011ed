/* insightvision 广告 SDK 入口（FanTiAdSdk）的替身：只含友盟 VideoFeedAd 调用的成员。
 * 加载不联网：广告位为空时回调 onAdLoadErr(code, message)，否则回调 onAdLoaded 给出一条字段为空值的广告；
 * 回调都投递到主线程。 */
package com.insightvision.openadsdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.insightvision.openadsdk.api.listener.INativeInteractionListener;

import java.util.Collections;
import java.util.List;

public class FanTiAdSdk {

    /** 广告位为空时的错误码 */
    public static final int ERROR_EMPTY_SLOT = 40001;

    private static final AdManager AD_MANAGER = new AdManager();

    public static AdManager getAdManager() {
        return AD_MANAGER;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class AdManager {

        public IAdLoader createAdLoader(Context context) {
            return (slot, listener) -> post(() -> {
                String slotId = slot != null ? slot.getSlotId() : null;
                if (TextUtils.isEmpty(slotId)) {
                    listener.onAdLoadErr(ERROR_EMPTY_SLOT, "slot id is empty");
                } else {
                    listener.onAdLoaded(Collections.singletonList(new NativeAd()));
                }
            });
        }
    }

    /** 空白原生广告：标题等为空值，无视频、图片、下载信息；上屏后回调曝光，点击注册过的视图回调点击 */
    private static class NativeAd implements INativeAd {
        private INativeInteractionListener listener;

        @Override
        public double getPrice() {
            return 0;
        }

        @Override
        public String getTitle() {
            return "";
        }

        @Override
        public String getSubtitle() {
            return "";
        }

        @Override
        public VideoInfo getVideoInfo() {
            return null;
        }

        @Override
        public ImageInfo getImageInfo() {
            return null;
        }

        @Override
        public IDownloadAppInfo getDownloadAppInfo() {
            return null;
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, INativeInteractionListener l) {
            this.listener = l;
            if (clickViews != null) {
                for (View view : clickViews) {
                    view.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onAdClicked(v, this);
                        }
                    });
                }
            }
            if (container == null) {
                return;
            }
            Runnable exposure = () -> post(() -> {
                if (listener != null) {
                    listener.onAdShow(container, this);
                }
            });
            if (container.isAttachedToWindow()) {
                exposure.run();
            } else {
                container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        exposure.run();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
        }

        /**
         * win and loss have empty bodies here; the real ad uses them to report the bidding
         * outcome.
         */
        @Override
        public void win(Double winPrice) {
        }

        @Override
        public void loss(Double winPrice, FanTiBidLossCode code) {
        }

        @Override
        public void destroy() {
            listener = null;
        }
    }
}
