/* 友盟联盟 SDK 内部原生广告基类（NativeAdBase）的替身：保存子类读写的状态，
 * 把加载、就绪、失败、曝光、点击转交给宿主设置的 Listener；不算任何本该由服务端给出的东西。 */
package com.umeng.union.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.umeng.union.api.UMUnionApi;
import com.umeng.union.widget.UMNativeLayout;
import com.umeng.union.widget.UMVideoView;

import java.util.List;
import java.util.Map;

public abstract class NativeAdBase extends AdItemBase {

    /** 宿主 SDK 收取广告事件的接口 */
    public interface Listener {
        default void onLoaded(NativeAdBase ad) {
        }

        default void onReady(NativeAdBase ad) {
        }

        default void onFailed(NativeAdBase ad, String message) {
        }

        default void onImpression(NativeAdBase ad) {
        }

        default void onClick(NativeAdBase ad, View view) {
        }
    }

    private Listener listener;
    private boolean video;
    private AppDownloadInfo appInfo;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean hasVideo() {
        return video;
    }

    public void setAppInfo(AppDownloadInfo appInfo) {
        this.appInfo = appInfo;
    }

    protected void notifyLoaded() {
        if (listener != null) {
            listener.onLoaded(this);
        }
    }

    protected void notifyReady() {
        if (listener != null) {
            listener.onReady(this);
        }
    }

    protected void loadFailed(String message) {
        if (listener != null) {
            listener.onFailed(this, message);
        }
    }

    protected void reportImpression() {
        if (listener != null) {
            listener.onImpression(this);
        }
    }

    protected void reportClick(View view) {
        if (listener != null) {
            listener.onClick(this, view);
        }
    }

    public abstract void setAutoPlay(boolean autoPlay);

    public abstract void loadAd(Context context, Map<String, Object> localExtra);

    public abstract boolean hasNativeAd();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract String getVideoUrl();

    public abstract int getImageWidth();

    public abstract int getImageHeight();

    public abstract String getImageUrl2();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract Drawable getAdIcon();

    public abstract String getAdLabel();

    public abstract int getDownloadCount();

    public abstract int getAppSize();

    public abstract void bindVideoView(UMVideoView videoContainer);

    public abstract void setVideoListener(UMUnionApi.VideoListener listener);

    public abstract UMUnionApi.VideoPlayer getVideoPlayer();

    public abstract void registerView(Context context, UMNativeLayout layout, List<View> clickable);

    public abstract void winBid(Double winPrice);

    public abstract void lossBid(Double winPrice, UMUnionApi.ClientBidding.LossReason reason);

    public abstract void release();
}
