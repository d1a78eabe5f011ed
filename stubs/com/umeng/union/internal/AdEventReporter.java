/* 友盟联盟 SDK 内部事件上报（AdEventReporter）的替身：不联网，只写一行日志。 */
package com.umeng.union.internal;

import com.umeng.union.common.UMUnionLog;

public class AdEventReporter {

    private static final AdEventReporter INSTANCE = new AdEventReporter();

    public static AdEventReporter getInstance() {
        return INSTANCE;
    }

    public void report(String event, AdItemBase ad) {
        UMUnionLog.c("AdEventReporter", "report ", event, " slot:", ad != null ? ad.getSlotId() : null);
    }
}
