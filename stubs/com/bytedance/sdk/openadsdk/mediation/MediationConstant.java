/* 穿山甲聚合 SDK 常量（MediationConstant）的替身：只含 SDK 内部代码用到的 AdIsReadyStatus。 */
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {

    public enum AdIsReadyStatus {
        AD_IS_READY, AD_IS_NOT_READY
    }
}
