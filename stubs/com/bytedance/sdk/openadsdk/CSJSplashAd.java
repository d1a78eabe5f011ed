/* 穿山甲 SDK（com.bytedance.sdk.openadsdk）的替身：不可得的广告 SDK，只含本应用调用的成员，加载时给出空白 View 并回调。 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class CSJSplashAd {

    // 关闭类型：倒计时结束
    private static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    private final View splashView;
    private SplashAdListener splashAdListener;
    private boolean shown;

    CSJSplashAd(Context context) {
        splashView = new View(context);
        // 开屏 View 挂上窗口即展示，随后在下一次主线程投递时结束（关闭）
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown) {
                    return;
                }
                shown = true;
                Handler handler = new Handler(Looper.getMainLooper());
                // The real SDK shows the ad's creative and closes after its countdown; this stub's
                // blank view reports show and then close on the very next main-thread turn, and
                // never reports a click.
                handler.post(() -> {
                    if (splashAdListener != null) {
                        splashAdListener.onSplashAdShow(CSJSplashAd.this);
                    }
                    handler.post(() -> {
                        if (splashAdListener != null) {
                            splashAdListener.onSplashAdClose(CSJSplashAd.this, CLOSE_TYPE_COUNT_DOWN_OVER);
                        }
                    });
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setSplashAdListener(SplashAdListener listener) {
        splashAdListener = listener;
    }

    public View getSplashView() {
        return splashView;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
