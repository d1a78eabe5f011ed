/* 友盟联盟 SDK 开屏广告（UMSplashAD）的替身：只含本应用调用的成员；
 * show 在容器里放一个空白广告，随后在主线程依次回调曝光与（下一次投递时）结束，应用便继续往下走。 */
package com.umeng.union;

import android.view.View;
import android.view.ViewGroup;

import com.umeng.union.api.UMUnionApi;

public class UMSplashAD {

    private UMUnionApi.SplashAdListener listener;
    private boolean shown;

    UMSplashAD() {
    }

    public void setAdEventListener(UMUnionApi.SplashAdListener listener) {
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        if (container == null || shown) {
            return;
        }
        shown = true;
        View adView = new View(container.getContext());
        adView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClicked(v);
            }
        });
        container.addView(adView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Dismissal comes one main-thread turn after exposure, with no countdown, so the app moves
        // past the splash almost at once; a real splash stays up for its display time.
        UMUnionSdk.post(() -> {
            if (listener != null) {
                listener.onExposed();
            }
            UMUnionSdk.post(() -> {
                if (listener != null) {
                    listener.onDismissed();
                }
            });
        });
    }
}
