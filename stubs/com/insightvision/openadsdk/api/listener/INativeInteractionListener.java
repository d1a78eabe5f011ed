/* insightvision 广告 SDK 原生广告交互回调（INativeInteractionListener）的替身：只含友盟 VideoFeedAd 实现的方法。 */
package com.insightvision.openadsdk.api.listener;

import android.view.View;

import com.insightvision.openadsdk.api.INativeAd;

public interface INativeInteractionListener {

    void onAdClicked(View view, INativeAd nativeAd);

    void onAdShow(View view, INativeAd nativeAd);
}
