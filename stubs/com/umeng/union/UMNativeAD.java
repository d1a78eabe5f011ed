/* 友盟联盟 SDK 原生广告（UMNativeAD）的替身：只含本应用调用的成员；
 * 文案与图片地址为空，不是视频；应用用这些字段自己拼广告视图，bindView 的容器上屏后在主线程回调曝光。 */
package com.umeng.union;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.union.api.UMUnionApi;
import com.umeng.union.widget.UMNativeLayout;
import com.umeng.union.widget.UMVideoView;

import java.util.List;

public class UMNativeAD {

    private UMUnionApi.AdEventListener eventListener;
    private UMUnionApi.VideoListener videoListener;
    private boolean exposed;
    private boolean destroyed;

    UMNativeAD() {
    }

    public void setAdEventListener(UMUnionApi.AdEventListener listener) {
        this.eventListener = listener;
    }

    public void setVideoListener(UMUnionApi.VideoListener listener) {
        this.videoListener = listener;
    }

    public String getTitle() {
        return "";
    }

    public String getContent() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public boolean isVideo() {
        return false;
    }

    public void bindVideoView(UMVideoView videoView) {
        if (videoView == null) {
            return;
        }
        videoView.removeAllViews();
        // The video view gets only a blank child, nothing plays and the video listener is never
        // called, unlike a real video ad.
        videoView.addView(new View(videoView.getContext()), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** 替身的广告没有视频 */
    public void setVideoAutoplay(boolean autoplay) {
    }

    public void bindView(Context context, UMNativeLayout layout, List<View> clickViews) {
        if (layout == null || destroyed) {
            return;
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (!destroyed && eventListener != null) {
                        eventListener.onClicked(v);
                    }
                });
            }
        }
        if (layout.isAttachedToWindow()) {
            postExposure();
        } else {
            layout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    postExposure();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    private void postExposure() {
        UMUnionSdk.post(() -> {
            if (!exposed && !destroyed && eventListener != null) {
                exposed = true;
                eventListener.onExposed();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        eventListener = null;
        videoListener = null;
    }
}
