/* GroMore 聚合 SDK 广告回调（混淆名 com.bytedance.msdk.api.gg.i.i.i）的替身：只含 gg、ud 调用的方法。 */
package com.bytedance.msdk.api.gg.i.i;

public interface i {

    /** 展示 */
    void ud(Object extra);

    /** 点击 */
    void i(Object extra);

    /** 跳过（关闭） */
    void C_();
}
