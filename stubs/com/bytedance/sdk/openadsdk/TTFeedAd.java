/* 穿山甲 SDK（com.bytedance.sdk.openadsdk）的替身：不可得的广告 SDK，只含本应用调用的成员，加载时给出空白 View 并回调。 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class TTFeedAd {

    private final View adView;
    private final float width;
    private final float height;
    private MediationExpressRenderListener renderListener;
    private boolean shown;
    private boolean destroyed;

    TTFeedAd(Context context, AdSlot adSlot) {
        adView = new View(context);
        width = adSlot.getExpressViewAcceptedWidth();
        height = adSlot.getExpressViewAcceptedHeight();
        // 广告 View 挂上窗口即算展示，只回调一次
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown) {
                    return;
                }
                shown = true;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!destroyed && renderListener != null) {
                        renderListener.onAdShow();
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * 替身没有“不感兴趣”面板，不会回调；应用用自己的关闭按钮调用 destroy()
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && renderListener != null) {
                renderListener.onRenderSuccess(adView, width, height, true);
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        destroyed = true;
    }
}
