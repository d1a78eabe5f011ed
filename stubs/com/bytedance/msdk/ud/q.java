/* GroMore 聚合 SDK 广告基类（混淆名 com.bytedance.msdk.ud.q）的替身：只保存子类读写的状态
 * （状态、ADN 名称与版本、价格、附加信息、监听），其余方法是留给子类覆写的空实现。 */
package com.bytedance.msdk.ud;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.Map;

public class q {

    /** 宿主 SDK 设置的回调 */
    protected Object fo_3;
    private int adState;
    private boolean ready;
    private String adnName;
    private String sdkVersion;
    private int adType;
    private double price;
    private String mediaExtra;
    private boolean released;

    /** 宿主 SDK 设置回调 */
    public void setListener(Object listener) {
        this.fo_3 = listener;
    }

    /** 写入广告状态 */
    public void fo(int state) {
        this.adState = state;
    }

    public int adState() {
        return adState;
    }

    /** 写入是否就绪 */
    public void e(boolean ready) {
        this.ready = ready;
    }

    /** 写入 ADN 名称 */
    public void fv(String adnName) {
        this.adnName = adnName;
    }

    public String adnName() {
        return adnName;
    }

    /** 写入 ADN SDK 版本 */
    public void am(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String sdkVersion() {
        return sdkVersion;
    }

    /** 写入广告类型 */
    public void y(int adType) {
        this.adType = adType;
    }

    /** 写入竞价价格 */
    public void i(double price) {
        this.price = price;
    }

    /** 读出竞价价格 */
    public double pa() {
        return price;
    }

    /** 写入附加信息 */
    public void y(String mediaExtra) {
        this.mediaExtra = mediaExtra;
    }

    public String mediaExtra() {
        return mediaExtra;
    }

    /** 释放 */
    public void gg() {
        released = true;
    }

    /** 是否已释放 */
    public boolean q() {
        return released;
    }

    /** 竞价失败通知 */
    public void ud(Map<String, Object> extras) {
    }

    /** 竞价成功通知 */
    public void i(Map<String, Object> extras) {
    }

    /** 请求 id */
    public String e() {
        return "";
    }

    /** 是否可展示 */
    public boolean lx() {
        return ready;
    }

    /** 销毁 */
    public void qc() {
    }

    /** 广告视图 */
    public View fo() {
        return null;
    }

    /** 就绪状态 */
    public MediationConstant.AdIsReadyStatus wm() {
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
