/* 优量汇 SDK（com.qq.e）的替身：不可得的广告 SDK，只含本应用调用的成员，加载时给出空白 View 并回调。 */
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class GDTAdSdk {

    private static String appId;

    private GDTAdSdk() {
    }

    /**
     * Only the id is kept and the context is ignored, whereas the real SDK sets itself up from
     * that context.
     */
    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    /**
     * 启动：已用非空 appId 初始化则回调 onStartSuccess，否则 onStartFailed（异步，投递到主线程）
     */
    public static void start(OnStartListener listener) {
        if (listener == null) {
            return;
        }
        // The check reads appId when start is called, not when the posted task runs, so an
        // initWithoutStart call made in between is not seen; there is no network setup as in the
        // real SDK.
        boolean ready = !TextUtils.isEmpty(appId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ready) {
                listener.onStartSuccess();
            } else {
                listener.onStartFailed(new IllegalStateException("appId 为空或未初始化"));
            }
        });
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }
}
