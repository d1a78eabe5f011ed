/* 穿山甲 SDK（com.bytedance.sdk.openadsdk）的替身：不可得的广告 SDK，只含本应用调用的成员，加载时给出空白 View 并回调。 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTNativeExpressAd {

    // 交互类型：替身的空白广告没有点击去处
    private static final int INTERACTION_TYPE = 0;

    private final View expressAdView;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener interactionListener;
    private boolean shown;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        expressAdView = new View(context);
        width = adSlot.getExpressViewAcceptedWidth();
        height = adSlot.getExpressViewAcceptedHeight();
        // 广告 View 挂上窗口即算展示，只回调一次
        expressAdView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown) {
                    return;
                }
                shown = true;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!destroyed && interactionListener != null) {
                        interactionListener.onAdShow(expressAdView, INTERACTION_TYPE);
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * 加载回调之后由 TTAdNative 调用：空白 View 无需渲染，直接报渲染成功
     */
    void rendered() {
        if (!destroyed && interactionListener != null) {
            interactionListener.onRenderSuccess(expressAdView, width, height);
        }
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * 替身没有“不感兴趣”面板，不会回调；应用用自己的关闭按钮调用 destroy()
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    public void destroy() {
        destroyed = true;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
