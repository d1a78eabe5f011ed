/* GroMore 聚合 SDK 代码位配置（AdConfig）的替身：保存服务端下发的三项配置，由宿主写入。 */
package com.bytedance.msdk.core.config;

public class AdConfig {

    private final boolean bidding;
    private final boolean needsSdkInfo;
    private final int renderType;

    public AdConfig(boolean bidding, boolean needsSdkInfo, int renderType) {
        this.bidding = bidding;
        this.needsSdkInfo = needsSdkInfo;
        this.renderType = renderType;
    }

    public boolean isBidding() {
        return bidding;
    }

    public boolean needsSdkInfo() {
        return needsSdkInfo;
    }

    /** 0、1：模板渲染；2：自渲染 */
    public int getRenderType() {
        return renderType;
    }
}
