/* 友盟联盟 SDK 日志工具（UMUnionLog）的替身：只含 SDK 内部代码调用的成员，写到 android.util.Log。 */
package com.umeng.union.common;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class UMUnionLog {

    /** 异常转成文字 */
    public static String a(Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /** 错误日志 */
    public static void b(String tag, Object... messages) {
        Log.e(tag, join(messages));
    }

    /** 调试日志 */
    public static void c(String tag, Object... messages) {
        Log.d(tag, join(messages));
    }

    private static String join(Object... messages) {
        StringBuilder builder = new StringBuilder();
        for (Object message : messages) {
            builder.append(message);
        }
        return builder.toString();
    }
}
