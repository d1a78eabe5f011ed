/* 优量汇 SDK（com.qq.e）的替身：不可得的广告 SDK，只含本应用调用的成员，加载时给出空白 View 并回调。 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 模板广告 View：自身即为空白的广告 View
 */
public class NativeExpressADView extends FrameLayout {

    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean shown;
    private boolean destroyed;

    NativeExpressADView(Context context, ADSize adSize, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setLayoutParams(new ViewGroup.LayoutParams(adSize.getWidth(), adSize.getHeight()));
    }

    /**
     * Rendering always reports success unless destroy came first, and onRenderFail is never called
     * here, while the real view can fail to render.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                listener.onRenderSuccess(this);
            }
        });
    }

    /**
     * 挂上窗口即算曝光，只回调一次
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shown) {
            return;
        }
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                listener.onADExposure(this);
            }
        });
    }

    /**
     * destroy only sets a flag that silences callbacks still queued; the view is not detached and
     * nothing is released as in the real SDK.
     */
    public void destroy() {
        destroyed = true;
    }
}
