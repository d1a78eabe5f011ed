/* GroMore 聚合 SDK 广告位（混淆名 com.bytedance.msdk.api.i.ud）的替身：保存代码位 id，由宿主写入。 */
package com.bytedance.msdk.api.i;

public class ud {

    private final String adUnitId;

    public ud(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** 代码位 id */
    public String fk() {
        return adUnitId;
    }
}
