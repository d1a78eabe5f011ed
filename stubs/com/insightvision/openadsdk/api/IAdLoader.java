/* insightvision 广告 SDK 加载器接口（IAdLoader）的替身：只含友盟 VideoFeedAd 调用的成员。 */
package com.insightvision.openadsdk.api;

import java.util.List;

public interface IAdLoader {

    void loadFeedAd(AdSlot slot, OnNativeAdLoadListener<INativeAd> listener);

    interface OnNativeAdLoadListener<T> {
        void onAdLoaded(List<T> ads);

        void onAdLoadErr(int code, String message);
    }
}
