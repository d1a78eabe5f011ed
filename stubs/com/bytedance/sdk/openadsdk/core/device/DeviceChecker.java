/* 穿山甲 SDK 机型检查（DeviceChecker）的替身：只含 PermissionManager 调用的成员；
 * 真 SDK 在某些机型上要再用 AppOps 复查权限，这里是普通机型，不需要复查。 */
package com.bytedance.sdk.openadsdk.core.device;

public class DeviceChecker {

    public static boolean isPermissionCheckRequired() {
        return false;
    }
}
