/* 优量汇 SDK（com.qq.e）的替身：不可得的广告 SDK，只含本应用调用的成员，加载时给出空白 View 并回调。 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {

    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * 视频监听：替身的空白广告不是视频，不会回调
     */
    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public void loadAD() {
        load();
    }

    public void loadFullScreenAD() {
        load();
    }

    /**
     * 加载：回调 onADReceive，再回调渲染成功
     */
    private void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(4001, "参数错误：广告位ID为空"));
                return;
            }
            listener.onADReceive();
            if (!destroyed) {
                listener.onRenderSuccess();
            }
        });
    }

    public void show() {
        present();
    }

    /**
     * The activity is ignored and nothing is drawn on screen, since only the open and exposure
     * callbacks run, whereas the real SDK displays the interstitial over that activity.
     */
    public void showFullScreenAD(Activity activity) {
        present();
    }

    /**
     * 展示：回调打开、曝光。替身不会自行关闭
     */
    private void present() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            listener.onADOpened();
            listener.onADExposure();
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
