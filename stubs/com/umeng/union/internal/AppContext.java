/* 友盟联盟 SDK 内部全局 Context（AppContext）的替身：取当前进程的 Application。 */
package com.umeng.union.internal;

import android.content.Context;

public class AppContext {

    public static Context get() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
