/* 穿山甲 SDK 权限回调（PermissionListener）的替身：只含 PermissionManager 调用的方法；返回 true 表示不再往下通知。 */
package com.bytedance.sdk.openadsdk.core.permission;

public interface PermissionListener {

    void onRequestStart(String[] permissions);

    boolean onPermissionState(String permission, PermissionState state);

    boolean onPermissionResult(String permission, int grantResult);
}
