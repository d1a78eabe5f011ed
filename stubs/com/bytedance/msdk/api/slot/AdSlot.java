/* GroMore 聚合 SDK 广告位（AdSlot）的替身：只含 InterstitialAdapter 读取的奖励名称与数量，由宿主写入。 */
package com.bytedance.msdk.api.slot;

public class AdSlot {

    private final String rewardName;
    private final float rewardAmount;

    public AdSlot(String rewardName, float rewardAmount) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public float getRewardAmount() {
        return rewardAmount;
    }
}
