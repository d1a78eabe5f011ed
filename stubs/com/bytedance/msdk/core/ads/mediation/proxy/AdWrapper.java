/* GroMore 聚合 SDK 广告包装（AdWrapper）的替身：宿主创建时写入配置、广告位与是否切线程。 */
package com.bytedance.msdk.core.ads.mediation.proxy;

import com.bytedance.msdk.api.slot.AdSlot;
import com.bytedance.msdk.core.config.AdConfig;

public class AdWrapper {

    public AdConfig adConfig;
    public AdSlot adSlot;
    private final boolean threadSwitch;

    public AdWrapper(AdConfig adConfig, AdSlot adSlot, boolean threadSwitch) {
        this.adConfig = adConfig;
        this.adSlot = adSlot;
        this.threadSwitch = threadSwitch;
    }

    /** 是否要把对 ADN 的调用切到别的线程 */
    public boolean needsThreadSwitch() {
        return threadSwitch;
    }
}
