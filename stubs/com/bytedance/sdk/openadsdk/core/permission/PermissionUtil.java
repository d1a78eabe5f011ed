/* 穿山甲 SDK 权限工具（PermissionUtil）的替身：只含 PermissionManager 调用的成员，交给系统接口。 */
package com.bytedance.sdk.openadsdk.core.permission;

import android.app.Activity;
import android.content.Context;

public class PermissionUtil {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
