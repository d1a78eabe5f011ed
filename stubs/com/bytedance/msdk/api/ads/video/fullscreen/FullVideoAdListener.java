/* GroMore 聚合 SDK 全屏视频回调（FullVideoAdListener）的替身：只含 InterstitialAdapter 调用的方法。 */
package com.bytedance.msdk.api.ads.video.fullscreen;

import com.bytedance.msdk.api.reward.RewardItem;

public interface FullVideoAdListener {

    void onAdShow();

    void onAdClick();

    void onAdClosed();

    void onSkippedVideo();

    void onVideoComplete();

    void onRewardVerify(RewardItem rewardItem);
}
