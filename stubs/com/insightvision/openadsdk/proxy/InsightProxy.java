/* insightvision 广告 SDK 代理（InsightProxy）的替身：只含友盟 VideoFeedAd 调用的成员；
 * 图片加载不联网，在主线程回调失败。 */
package com.insightvision.openadsdk.proxy;

import android.os.Handler;
import android.os.Looper;

import com.insightvision.openadsdk.image.IImageCallBack;
import com.insightvision.openadsdk.image.util.ImageConfig;

public class InsightProxy {

    public interface ImageLoader {
        void load(ImageConfig config, IImageCallBack callBack);
    }

    private static final InsightProxy INSTANCE = new InsightProxy();

    private final ImageLoader imageLoader = (config, callBack) -> {
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callBack.onFailure("no network, image not loaded: " + (config != null ? config.getUrl() : null)));
        }
    };

    public static InsightProxy getInstance() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
