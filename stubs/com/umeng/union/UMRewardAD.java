/* 友盟联盟 SDK 激励视频广告（UMRewardAD）的替身：只含本应用调用的成员；
 * show 盖一层空白全屏广告并回调曝光，点它自带的关闭按钮时依次回调 onReward、onDismissed。 */
package com.umeng.union;

import com.umeng.union.api.UMUnionApi;

import java.util.HashMap;

public class UMRewardAD extends UMUnionSdk.DisplayAD {

    private UMUnionApi.RewardAdListener rewardListener;

    UMRewardAD() {
        super(true);
    }

    public void setAdEventListener(UMUnionApi.RewardAdListener listener) {
        this.rewardListener = listener;
        super.setAdEventListener(listener);
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        if (rewardListener != null) {
            // The reward is reported with arrived true and an empty map on every close, even right
            // after showing, whereas the real SDK rewards only after the video has played.
            rewardListener.onReward(true, new HashMap<>());
            rewardListener.onDismissed();
        }
    }
}
