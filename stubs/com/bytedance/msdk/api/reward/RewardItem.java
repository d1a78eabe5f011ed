/* GroMore 聚合 SDK 奖励信息（RewardItem）的替身：只含 InterstitialAdapter 实现的方法。 */
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {

    float getAmount();

    boolean isRewardValid();

    String getRewardName();

    Map<String, Object> getCustomData();
}
