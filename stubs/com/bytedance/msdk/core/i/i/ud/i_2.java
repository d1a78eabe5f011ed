/* GroMore 聚合 SDK 广告信息（混淆名 i_2）的替身：宿主写入代码位配置、广告位与是否切线程。 */
package com.bytedance.msdk.core.i.i.ud;

import com.bytedance.msdk.core.qc.qc;

public class i_2 {

    public qc ud_3;
    public com.bytedance.msdk.api.i.ud i_4;
    private final boolean threadSwitch;

    public i_2(qc config, com.bytedance.msdk.api.i.ud slot, boolean threadSwitch) {
        this.ud_3 = config;
        this.i_4 = slot;
        this.threadSwitch = threadSwitch;
    }

    /** 是否要把对 ADN 的调用切到别的线程 */
    public boolean fu() {
        return threadSwitch;
    }
}
