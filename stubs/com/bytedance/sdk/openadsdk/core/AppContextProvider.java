/* 穿山甲 SDK 全局 Context（AppContextProvider）的替身：只含 PermissionManager 调用的成员，取当前进程的 Application。 */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class AppContextProvider {

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
