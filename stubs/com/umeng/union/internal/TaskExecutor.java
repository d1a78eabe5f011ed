/* 友盟联盟 SDK 内部任务执行器（TaskExecutor）的替身：任务投递到主线程执行（调用方在任务里直接操作视图）。 */
package com.umeng.union.internal;

import android.os.Handler;
import android.os.Looper;

public class TaskExecutor {

    public static void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
