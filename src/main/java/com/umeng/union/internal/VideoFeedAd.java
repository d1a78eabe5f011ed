/*
 * Wraps one feed ad from the FanTiAdSdk loader as a NativeAdBase, exposing its text, image and
 * video metadata, its video playback and its bidding results. loadAd keeps the first ad of the
 * returned list in nativeAd and records price, the video flag and app info before calling
 * notifyLoaded and notifyReady. The getters read from that ad and fall back to 0, an empty string
 * or null when it is absent. bindVideoView fills a UMVideoView with a VideoView and a cover
 * ImageView and downloads the video; when playback is prepared it captures the MediaPlayer that
 * the videoPlayer facade controls. registerView routes clicks and impressions to reporting, winBid
 * and lossBid forward auction outcomes, and release stops playback and destroys the ad, after
 * which the methods that check nativeAd return early.
 */
package com.umeng.union.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import com.insightvision.openadsdk.api.AdSlot;
import com.insightvision.openadsdk.api.FanTiAdSdk;
import com.insightvision.openadsdk.api.FanTiBidLossCode;
import com.insightvision.openadsdk.api.IAdLoader;
import com.insightvision.openadsdk.api.IDownloadAppInfo;
import com.insightvision.openadsdk.api.INativeAd;
import com.insightvision.openadsdk.api.listener.INativeInteractionListener;
import com.insightvision.openadsdk.image.IImageCallBack;
import com.insightvision.openadsdk.image.util.ImageConfig;
import com.insightvision.openadsdk.proxy.InsightProxy;
import com.umeng.union.api.UMUnionApi;
import com.umeng.union.common.UMUnionLog;
import com.umeng.union.widget.UMNativeLayout;
import com.umeng.union.widget.UMVideoView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VideoFeedAd extends NativeAdBase {

    public static final String TAG = "YKFeed";

    /**
     * Set from the first loaded ad. It is null before loading, after a failed load and after
     * release, and most methods check it first.
     */
    public INativeAd nativeAd;
    /**
     * Captured in onPrepared and null until the downloaded video is prepared, so before that
     * videoPlayer reports 0 or false and its start does nothing. Cleared by release.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Created anew on each bindVideoView call, so only the most recently bound container is
     * controlled.
     */
    public VideoView videoView;
    public UMUnionApi.VideoListener videoListener;
    /**
     * Read when the video is prepared: true starts playback at once, while false leaves it to
     * videoPlayer.start.
     */
    public boolean autoPlay = true;


    /**
     * Playback facade returned by getVideoPlayer. It reads the outer mediaPlayer and videoView, so
     * its controls take effect only after bindVideoView has prepared a video.
     */
    public final UMUnionApi.VideoPlayer videoPlayer = new UMUnionApi.VideoPlayer() {

        // Flags kept here. mute is applied to the player on start, when prepared and on setMute;
        // looping is checked in the completion callback to restart playback.
        public boolean mute = false;
        public boolean looping = true;

        @Override
        public boolean isLooping() {
            return looping;
        }

        @Override
        public boolean isPlaying() {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        }

        @Override
        public boolean isComplete() {
            // Counts as complete once the position reaches the duration, e.g. 15000 ms into a
            // 15000 ms clip; false without a prepared player.
            return mediaPlayer != null && mediaPlayer.getCurrentPosition() >= mediaPlayer.getDuration();
        }

        @Override
        public boolean isMute() {
            return mute;
        }

        @Override
        public int getDuration() {
            // Prefers the prepared player's duration, then the ad's video metadata, then 0.
            if (mediaPlayer != null) {
                return mediaPlayer.getDuration();
            } else if (nativeAd != null && nativeAd.getVideoInfo() != null) {
                return nativeAd.getVideoInfo().getDuration();
            }
            return 0;
        }

        @Override
        public int getCurrentPosition() {
            if (mediaPlayer != null) {
                return mediaPlayer.getCurrentPosition();
            }
            return 0;
        }

        @Override
        public void start() {
            if (mediaPlayer != null && videoView != null) {
                try {
                    // Reapplies the mute flag before starting, because setMute may have been
                    // called while no player existed.
                    if (videoPlayer.isMute()) {
                        mediaPlayer.setVolume(0, 0);
                    } else {
                        mediaPlayer.setVolume(1, 1);
                    }
                    videoView.start();
                    if (videoListener != null) {
                        videoListener.onStart();
                    }
                } catch (Throwable e) {
                    UMUnionLog.b(TAG, UMUnionLog.a(e));
                }
            }
        }

        @Override
        public void pause() {
            if (videoView != null) {
                try {
                    videoView.pause();
                    if (videoListener != null) {
                        videoListener.onPause();
                    }
                } catch (Throwable e) {
                    UMUnionLog.b(TAG, UMUnionLog.a(e));
                }
            }
        }

        @Override
        public void setLooping(boolean looping) {
            // Only stored here; it takes effect at the next completion, where playback restarts
            // while this is true.
            this.looping = looping;
        }

        @Override
        public void setMute(boolean mute) {
            this.mute = mute;
            // Applied at once when a player exists; otherwise kept until start or onPrepared
            // applies it.
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(mute ? 0 : 1, mute ? 0 : 1);
            }
        }
    };

    /**
     * Passed to registerViewForInteraction. Each click or show is reported to AdEventReporter with
     * its event code and also forwarded to the base class.
     */
    public final INativeInteractionListener interactionListener = new INativeInteractionListener() {
        @Override
        public void onAdClicked(View view, INativeAd nativeAd) {
            AdEventReporter.getInstance().report("clk", VideoFeedAd.this);
            UMUnionLog.c(TAG, "onAdClicked ... ");
            reportClick(view);
        }

        @Override
        public void onAdShow(View view, INativeAd nativeAd) {
            AdEventReporter.getInstance().report("imp", VideoFeedAd.this);
            UMUnionLog.c(TAG, "onAdShow ... ");
            reportImpression();
        }
    };

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void loadAd(Context context, Map<String, Object> localExtra) {
        // Requests feed ads for this object's slot id only; localExtra is not read.
        IAdLoader adLoader = FanTiAdSdk.getAdManager().createAdLoader(context);
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.slotId(getSlotId());
        adLoader.loadFeedAd(builder.build(), new IAdLoader.OnNativeAdLoadListener<INativeAd>() {
            @Override
            public void onAdLoaded(List<INativeAd> list) {
                UMUnionLog.c(TAG, "onAdLoaded ... size = " + (list != null ? list.size() : 0));
                // A null or empty list counts as a failure with a plain message, unlike SDK
                // errors, which are sent as JSON.
                if (list == null || list.isEmpty()) {
                    loadFailed("no ad");
                    return;
                }
                // Only the first ad is kept; any others in the list are dropped.
                nativeAd = list.get(0);
                // The price is cast to int, so a fractional value such as 12.9 becomes 12.
                setPrice((int) nativeAd.getPrice());
                // Marks the ad as video when video info exists; bindVideoView and release check
                // this through hasVideo.
                setVideo(nativeAd.getVideoInfo() != null);
                IDownloadAppInfo info = nativeAd.getDownloadAppInfo();
                if (info != null) {
                    // Maps the download info into AppDownloadInfo with an empty second field. No
                    // app info is set when the ad has none.
                    AppDownloadInfo appInfo = new AppDownloadInfo(
                            info.getAppName(),
                            "",
                            info.getAppIntroduction(),
                            info.getAppVersion(),
                            info.getAppUpdateTime(),
                            info.getAppDeveloperName(),
                            info.getAppIconUrl(),
                            info.getAppPermissionInfo(),
                            info.getAppPrivacyUrl()
                    );
                    setAppInfo(appInfo);
                }
                // Ready is signalled right after loaded, without waiting for any video download,
                // which happens later in bindVideoView.
                notifyLoaded();
                notifyReady();
            }

            @Override
            public void onAdLoadErr(int code, String msg) {
                UMUnionLog.b(TAG, "onAdLoadErr ... code = " + code + " , msg = " + msg);
                // The error reaches loadFailed as a JSON string with keys code and msg, where msg
                // is prefixed with "yk ".
                Map<String, Object> map = new HashMap<>();
                map.put("code", code);
                map.put("msg", "yk " + msg);
                loadFailed(new JSONObject(map).toString());
            }
        });
    }

    @Override
    public boolean hasNativeAd() {
        return nativeAd != null;
    }

    @Override
    public int getVideoWidth() {
        // Video dimensions come from the ad's video info and are 0 when there is no ad or no
        // video.
        if (nativeAd != null && nativeAd.getVideoInfo() != null) {
            return nativeAd.getVideoInfo().getWidth();
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if (nativeAd != null && nativeAd.getVideoInfo() != null) {
            return nativeAd.getVideoInfo().getHeight();
        }
        return 0;
    }

    @Override
    public String getVideoUrl() {
        if (nativeAd != null && nativeAd.getVideoInfo() != null) {
            return nativeAd.getVideoInfo().getUrl();
        }
        return "";
    }

    @Override
    public int getImageWidth() {
        if (nativeAd != null && nativeAd.getImageInfo() != null) {
            return nativeAd.getImageInfo().getWidth();
        }
        return 0;
    }

    @Override
    public int getImageHeight() {
        if (nativeAd != null && nativeAd.getImageInfo() != null) {
            return nativeAd.getImageInfo().getHeight();
        }
        return 0;
    }

    /**
     * Returns the ad's main image URL, or an empty string when there is no ad or no image info.
     */
    @Override
    public String getImageUrl2() {
        if (nativeAd != null && nativeAd.getImageInfo() != null) {
            return nativeAd.getImageInfo().getImageUrl();
        }
        return "";
    }

    @Override
    public String getTitle() {
        if (nativeAd != null) {
            return nativeAd.getTitle();
        }
        return "";
    }

    @Override
    public String getSubtitle() {
        if (nativeAd != null) {
            return nativeAd.getSubtitle();
        }
        return "";
    }

    /**
     * The loaded ad supplies none of these values, so fixed empty values are returned.
     */
    @Override
    public Drawable getAdIcon() {
        return null;
    }

    @Override
    public String getAdLabel() {
        return "";
    }

    @Override
    public int getDownloadCount() {
        return 0;
    }

    @Override
    public int getAppSize() {
        return 0;
    }

    @Override
    public void bindVideoView(UMVideoView videoContainer) {
        // Does nothing for ads that have no video.
        if (!hasVideo()) {
            return;
        }
        // Clears the container so that rebinding does not stack players. The video view goes in
        // first and the cover image is layered on top of it.
        videoContainer.removeAllViews();
        videoView = new VideoView(videoContainer.getContext());
        videoContainer.addView(videoView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ImageView imageView = new ImageView(videoContainer.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoContainer.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The cover stays hidden until its bitmap has loaded.
        imageView.setVisibility(View.GONE);
        // 加载视频封面图
        final String coverUrl = nativeAd.getVideoInfo().getCoverImageUrl();
        UMUnionLog.c(TAG, "bindVideoView ... cover imageUrl:" + coverUrl);
        // The cover is loaded through TaskExecutor and the image loader; an empty cover URL skips
        // this step.
        if (!TextUtils.isEmpty(coverUrl)) {
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    ImageConfig config = new ImageConfig.Builder(AppContext.get())
                            .url(coverUrl)
                            .build();
                    InsightProxy.getInstance().getImageLoader().load(config, new IImageCallBack() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            UMUnionLog.c(TAG, "bindVideoView ... cover image ready. media:" + (mediaPlayer != null));
                            // The cover is shown only if playback has not been prepared yet; once
                            // mediaPlayer is set, the cover would hide the video.
                            if (mediaPlayer == null) {
                                imageView.setImageBitmap(bitmap);
                                imageView.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            UMUnionLog.b(TAG, "bindVideoView ... cover imageUrl error:" + msg);
                        }
                    });
                }
            });
        }

        // 下载视频素材
        String url = nativeAd.getVideoInfo().getUrl();
        // The video is downloaded to a local file before playback, and the path passed to
        // onSuccess becomes a file Uri.
        VideoDownloader.download(true, url, null, new VideoDownloader.DownloadCallback() {
            @Override
            public void onSuccess(final String videoUri) {
                TaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Timestamp used only to log how long preparation takes after the URI is
                        // set.
                        final long cts = System.currentTimeMillis();
                        videoView.setVideoURI(Uri.fromFile(new File(videoUri)));
                        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                UMUnionLog.c(TAG, "bindVideoView ... onPrepared cost time = " + (System.currentTimeMillis() - cts));
                                // Captures the prepared player so that videoPlayer can control
                                // volume, position and state.
                                VideoFeedAd.this.mediaPlayer = mediaPlayer;
                                try {
                                    // Hides the cover now that video frames can be shown.
                                    imageView.setVisibility(View.GONE);
                                    if (videoListener != null) {
                                        videoListener.onReady();
                                    }
                                    // With autoPlay off, playback waits for videoPlayer.start, but
                                    // onReady is still sent.
                                    if (autoPlay) {
                                        if (videoPlayer.isMute()) {
                                            mediaPlayer.setVolume(0, 0);
                                        } else {
                                            mediaPlayer.setVolume(1, 1);
                                        }
                                        videoView.start();
                                        if (videoListener != null) {
                                            videoListener.onStart();
                                        }
                                    }
                                } catch (Throwable e) {
                                    UMUnionLog.b(TAG, UMUnionLog.a(e));
                                }
                            }
                        });
                        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                UMUnionLog.c(TAG, "bindVideoView ... onCompletion");
                                try {
                                    if (videoListener != null) {
                                        videoListener.onCompleted();
                                    }
                                    // Looping is done by restarting here rather than through the
                                    // player's own looping, so each loop sends onCompleted and
                                    // then onStart.
                                    if (videoPlayer.isLooping()) {
                                        videoView.start();
                                        if (videoListener != null) {
                                            videoListener.onStart();
                                        }
                                    }
                                } catch (Throwable e) {
                                    UMUnionLog.b(TAG, UMUnionLog.a(e));
                                }
                            }
                        });
                        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                                UMUnionLog.b(TAG, "bindVideoView ... onError what = " + what + " , extra = " + extra);
                                if (videoListener != null) {
                                    videoListener.onError("mp error! what:" + what + " extra:" + extra);
                                }
                                // Returning true marks the error as handled, so VideoView does not
                                // show its own error dialog.
                                return true;
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Download failures reach the listener as onError and no player is created, so
                // videoPlayer stays inactive.
                UMUnionLog.b(TAG, "bindVideoView ... onFailure msg:" + throwable.getMessage());
                if (videoListener != null) {
                    videoListener.onError("download error! " + throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void setVideoListener(UMUnionApi.VideoListener listener) {
        this.videoListener = listener;
    }

    @Override
    public UMUnionApi.VideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public void registerView(Context context, UMNativeLayout layout, List<View> clickable) {
        // Before a successful load or after release, no views are registered, so no clicks or
        // impressions are reported.
        if (nativeAd != null) {
            nativeAd.registerViewForInteraction(layout, clickable, interactionListener);
        }
    }

    @Override
    public void winBid(Double winPrice) {
        if (nativeAd == null) {
            return;
        }
        // Forwards the winning price to the ad; this is skipped when no ad is held.
        nativeAd.win(winPrice);
        UMUnionLog.c(TAG, "win highestLossPrice:", winPrice);
    }

    @Override
    public void lossBid(Double winPrice, UMUnionApi.ClientBidding.LossReason reason) {
        if (nativeAd == null) {
            return;
        }
        FanTiBidLossCode lossCode;
        // Maps the loss reason onto the SDK's loss codes; any reason without a matching case
        // becomes Loss_Other.
        switch (reason) {
            case LowPrice:
                lossCode = FanTiBidLossCode.LowPrice;
                break;

            case FloorPrice:
                lossCode = FanTiBidLossCode.FloorPrice;
                break;

            case Timeout:
                lossCode = FanTiBidLossCode.TimeOut;
                break;

            case FrequencyControl:
                lossCode = FanTiBidLossCode.FrequencyControl;
                break;

            default:
                lossCode = FanTiBidLossCode.Loss_Other;
                break;
        }
        nativeAd.loss(winPrice, lossCode);
        UMUnionLog.c(TAG, "loss winPrice:", winPrice, " reason:" + lossCode);
    }

    @Override
    public void release() {
        if (nativeAd == null) {
            return;
        }
        try {
            // Stops playback only for video ads with a bound view. Errors are logged so that the
            // ad is still destroyed.
            if (hasVideo() && videoView != null) {
                videoView.stopPlayback();
                mediaPlayer = null;
            }
        } catch (Throwable e) {
            UMUnionLog.b(TAG, UMUnionLog.a(e));
        }
        nativeAd.destroy();
        // Clearing nativeAd makes a later release, winBid, lossBid or registerView return early.
        nativeAd = null;
    }
}
