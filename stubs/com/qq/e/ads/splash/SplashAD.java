/* 优量汇 SDK（com.qq.e）的替身：不可得的广告 SDK，只含本应用调用的成员，加载时给出空白 View 并回调。 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    // 广告有效期（onADLoaded 给出的过期时刻 = 当前 elapsedRealtime + 此值）
    private static final long EXPIRE_MILLIS = 30 * 60 * 1000L;

    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private boolean shown;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchFullScreenAdOnly() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(4001, "参数错误：广告位ID为空"));
            } else {
                listener.onADLoaded(SystemClock.elapsedRealtime() + EXPIRE_MILLIS);
            }
        });
    }

    /**
     * 把空白 View 放进容器，回调展示、曝光，随后在下一次主线程投递时结束（onADDismissed）
     */
    public void showFullScreenAd(ViewGroup container) {
        // The expiry time passed to onADLoaded is never checked here, and the blank view is
        // dismissed without the skip countdown that the real SDK shows.
        if (shown || container == null) {
            return;
        }
        shown = true;
        container.addView(new View(context), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            handler.post(listener::onADDismissed);
        });
    }
}
