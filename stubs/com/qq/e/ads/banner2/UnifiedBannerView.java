/* 优量汇 SDK（com.qq.e）的替身：不可得的广告 SDK，只含本应用调用的成员，加载时给出空白 View 并回调。 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

/**
 * Banner 广告 View：自身即为空白的广告 View
 */
public class UnifiedBannerView extends FrameLayout {

    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean received;
    private boolean shown;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * 轮播间隔（秒）：替身不轮播，设置不起作用
     */
    public void setRefresh(int refreshSeconds) {
    }

    public void loadAD() {
        // For any non-empty ID this answers on the next main-thread turn with a blank ad and no
        // network request, so no-fill never happens, unlike the real SDK, which fetches the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(4001, "参数错误：广告位ID为空"));
                return;
            }
            received = true;
            listener.onADReceive();
        });
    }

    /**
     * 收到广告后挂上窗口即算曝光，只回调一次
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!received || shown) {
            return;
        }
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                listener.onADExposure();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
