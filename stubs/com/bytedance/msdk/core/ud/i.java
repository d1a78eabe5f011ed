/* GroMore 聚合 SDK 内部记录（混淆名 com.bytedance.msdk.core.ud.i）的替身：只记下被关闭过的代码位 id。 */
package com.bytedance.msdk.core.ud;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class i {

    private static final Set<String> CLOSED = new CopyOnWriteArraySet<>();

    public static void i(String adUnitId) {
        if (adUnitId != null) {
            CLOSED.add(adUnitId);
        }
    }

    public static boolean contains(String adUnitId) {
        return CLOSED.contains(adUnitId);
    }
}
