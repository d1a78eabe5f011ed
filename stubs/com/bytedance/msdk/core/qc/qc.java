/* GroMore 聚合 SDK 代码位配置（混淆名 qc）的替身：保存服务端下发的三项配置，由宿主写入。 */
package com.bytedance.msdk.core.qc;

public class qc {

    private final boolean bidding;
    private final boolean needsMediaExtra;
    private final boolean updateEcpmOnView;

    public qc(boolean bidding, boolean needsMediaExtra, boolean updateEcpmOnView) {
        this.bidding = bidding;
        this.needsMediaExtra = needsMediaExtra;
        this.updateEcpmOnView = updateEcpmOnView;
    }

    /** 是否竞价 */
    public boolean am() {
        return bidding;
    }

    /** 是否要取附加信息 */
    public boolean hr() {
        return needsMediaExtra;
    }

    /** 取广告视图时是否回填价格 */
    public boolean fv() {
        return updateEcpmOnView;
    }
}
