/* GroMore 聚合 SDK 广告基类（BaseAd）的替身：只保存子类读写的状态（监听、价格、附加信息、状态），
 * 其余方法是留给子类覆写的空实现。 */
package com.bytedance.msdk.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.Map;

public class BaseAd {

    /** 宿主 SDK 设置的回调（BannerListener、FullVideoAdListener 等） */
    protected Object adListener;
    private double biddingPrice;
    private String sdkInfo;
    private int adState;
    private boolean released;

    public void setAdListener(Object listener) {
        this.adListener = listener;
    }

    public void setPrice(double price) {
        this.biddingPrice = price;
    }

    public double getBiddingPrice() {
        return biddingPrice;
    }

    public void setSdkInfo(String sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public String getAdnSdkInfo() {
        return sdkInfo;
    }

    public void setAdState(int state) {
        this.adState = state;
    }

    public int getAdState() {
        return adState;
    }

    public void showInContainer(ViewGroup adContainer) {
    }

    public void show(Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
    }

    public MediationConstant.AdIsReadyStatus getReadyStatus() {
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }

    public void notifyBiddingWin(Map<String, Object> map) {
    }

    public void notifyBiddingLoss(Map<String, Object> map) {
    }

    public String getRequestId() {
        return "";
    }

    public boolean usesBridge() {
        return false;
    }
}
