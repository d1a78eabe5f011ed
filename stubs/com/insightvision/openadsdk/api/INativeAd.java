/* insightvision 广告 SDK 原生广告接口（INativeAd）的替身：只含友盟 VideoFeedAd 调用的成员。 */
package com.insightvision.openadsdk.api;

import android.view.View;
import android.view.ViewGroup;

import com.insightvision.openadsdk.api.listener.INativeInteractionListener;

import java.util.List;

public interface INativeAd {

    double getPrice();

    String getTitle();

    String getSubtitle();

    VideoInfo getVideoInfo();

    ImageInfo getImageInfo();

    IDownloadAppInfo getDownloadAppInfo();

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, INativeInteractionListener listener);

    void win(Double winPrice);

    void loss(Double winPrice, FanTiBidLossCode code);

    void destroy();

    interface VideoInfo {
        int getDuration();

        int getWidth();

        int getHeight();

        String getUrl();

        String getCoverImageUrl();
    }

    interface ImageInfo {
        int getWidth();

        int getHeight();

        String getImageUrl();
    }
}
