/* GroMore 聚合 SDK 线程工具（混淆名 com.bytedance.msdk.i.q.e）的替身：交给 ThreadHelper。 */
package com.bytedance.msdk.i.q;

import com.bytedance.msdk.internal.thread.ThreadHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class e {

    /** 在后台线程池执行并返回结果 */
    public static <T> Future<T> i(Callable<T> task) {
        return ThreadHelper.submit(task);
    }

    /** 在后台线程池执行 */
    public static void gg(Runnable task) {
        ThreadHelper.execute(task);
    }

    /** 投递到主线程 */
    public static void fu(Runnable task) {
        ThreadHelper.post(task);
    }
}
