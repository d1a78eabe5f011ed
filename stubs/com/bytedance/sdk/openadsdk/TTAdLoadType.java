/* 穿山甲 SDK（com.bytedance.sdk.openadsdk）的替身：不可得的广告 SDK，只含本应用调用的成员，加载时给出空白 View 并回调。 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
