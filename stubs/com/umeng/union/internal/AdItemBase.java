/* 友盟联盟 SDK 内部广告条目基类（AdItemBase）的替身：只保存子类读写的状态（广告位、价格、错误信息）。 */
package com.umeng.union.internal;

public class AdItemBase {

    private String slotId;
    private int price;
    private final String errMsg;

    public AdItemBase() {
        this(null);
    }

    public AdItemBase(String errMsg) {
        this.errMsg = errMsg;
    }

    /** 宿主 SDK 创建广告条目时写入广告位 */
    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }
}
