/* 穿山甲 SDK 权限状态（PermissionState）的替身：只含 PermissionManager 用到的值。 */
package com.bytedance.sdk.openadsdk.core.permission;

public enum PermissionState {
    GRANTED, DENIED, NOT_FOUND
}
