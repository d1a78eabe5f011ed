/* 友盟联盟 SDK 接口（UMUnionApi）的替身：只含本应用与 SDK 内部代码调用的成员和它们用到的嵌套类型。 */
package com.umeng.union.api;

import android.app.Activity;
import android.view.View;

import com.umeng.union.UMFloatingIconAD;
import com.umeng.union.UMRewardAD;

import java.util.Map;

public interface UMUnionApi {

    void loadInterstitialAd(Activity activity, UMAdConfig config, AdLoadListener<AdDisplay> listener);

    void loadFloatingIconAd(Activity activity, UMAdConfig config, AdLoadListener<UMFloatingIconAD> listener);

    void loadRewardAd(UMAdConfig config, AdLoadListener<UMRewardAD> listener);

    enum AdType {
        SPLASH, INTERSTITIAL, FEED, NATIVE_BANNER, FLOATING_ICON, REWARD
    }

    interface AdLoadListener<T> {
        void onSuccess(AdType type, T ad);

        void onFailure(AdType type, String message);
    }

    interface AdEventListener {
        void onExposed();

        void onClicked(View view);

        void onError(int code, String message);
    }

    interface SplashAdListener extends AdEventListener {
        void onDismissed();
    }

    interface RewardAdListener extends AdEventListener {
        void onDismissed();

        void onReward(boolean arrived, Map<String, Object> extra);
    }

    /** 广告自带的关闭按钮被点后回调，result 为 true 表示用户关闭 */
    interface AdCloseListener {
        void onClosed(boolean result);
    }

    /** 由 SDK 自己展示的广告（插屏、全屏、悬浮球） */
    interface AdDisplay {
        void setAdEventListener(AdEventListener listener);

        void setAdCloseListener(AdCloseListener listener);

        void show(Activity activity);
    }

    interface VideoListener {
        void onReady();

        void onStart();

        void onPause();

        void onCompleted();

        void onError(String message);
    }

    interface VideoPlayer {
        boolean isLooping();

        boolean isPlaying();

        boolean isComplete();

        boolean isMute();

        int getDuration();

        int getCurrentPosition();

        void start();

        void pause();

        void setLooping(boolean looping);

        void setMute(boolean mute);
    }

    interface ClientBidding {
        enum LossReason {
            LowPrice, FloorPrice, Timeout, FrequencyControl
        }
    }
}
