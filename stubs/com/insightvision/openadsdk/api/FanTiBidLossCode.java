/* insightvision 广告 SDK 竞价失败原因（FanTiBidLossCode）的替身：只含友盟 VideoFeedAd 用到的值。 */
package com.insightvision.openadsdk.api;

public enum FanTiBidLossCode {
    LowPrice, FloorPrice, TimeOut, FrequencyControl, Loss_Other
}
