/*
 * Adapts a full-screen video ad held behind a Bridge to the BaseAd API: outgoing requests become
 * numbered bridge calls, and events coming back through this class's own call() reach the
 * FullVideoAdListener in adListener, including a reward item built from the AdSlot. The
 * constructor hands this adapter to the bridge, caches the bid price or the SDK info, and, when
 * the bridge reports status 2, sets ad state 5 and sends two bridge calls in a fixed order. When
 * the AdWrapper asks for a thread switch, queries wait at most 500 ms on a ThreadHelper task and
 * fall back to a default. Show, release and bidding notices are handed to ThreadHelper in that
 * case.
 */
package com.bytedance.msdk.core.adapter.interstitial;

import android.app.Activity;

import com.bykv.i.i.i.i.ud;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.api.ads.video.fullscreen.FullVideoAdListener;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.slot.AdSlot;
import com.bytedance.msdk.base.BaseAd;
import com.bytedance.msdk.core.ads.mediation.proxy.AdWrapper;
import com.bytedance.msdk.core.config.AdConfig;
import com.bytedance.msdk.internal.thread.ThreadHelper;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 全屏视频代理
 */
public class InterstitialAdapter extends BaseAd implements Bridge {

    //代理
    private Bridge bridge;
    /**
     * Read only when a reward event arrives; supplies the reward amount and name, which fall back
     * to 0 and an empty string when the slot is null.
     */
    private AdSlot adSlot;
    /**
     * The constructor dereferences the wrapper, so it must be non-null there; later methods still
     * null-check it before reading needsThreadSwitch().
     */
    private AdWrapper adWrapper;
    private AdConfig adConfig;

    /**
     * The status check runs after price or SDK info is cached, and unlike those it always runs on
     * the constructing thread.
     */
    public InterstitialAdapter(AdWrapper wrapper, Bridge bridge) {
        this.bridge = bridge;
        this.adWrapper = wrapper;
        this.adConfig = wrapper.adConfig;
        this.adSlot = wrapper.adSlot;
        registerBridgeListener();
        if (adConfig != null) {
            if (adConfig.isBidding()) {
                setPrice(getPrice());
            } else if (adConfig.needsSdkInfo()) {
                setSdkInfo(getSdkInfo());
            }
        }
        // Only bridge status 2 triggers this step: the ad state becomes 5, then call 40022 is sent
        // before 40023. Any other status, or a null bridge (status 0), leaves the state untouched.
        if (getAdStatus() == 2) {
            setAdState(5);
            notifyPreRender();
            notifyPostRender();
        }

    }

    private void notifyPostRender() {
        if (bridge != null) {
            bridge.call(40023, null, Void.class);
        }
    }

    private void notifyPreRender() {
        if (bridge != null) {
            bridge.call(40022, null, Void.class);
        }
    }

    private int getAdStatus() {
        if (bridge != null) {
            return bridge.call(40021, null, Integer.class);
        }
        return 0;
    }

    private void registerBridgeListener() {
        // Passes this adapter itself as the value for key 50009 of bridge call 40009; with a null
        // bridge nothing is registered.
        if (bridge != null) {
            ud builder = ud.i();
            builder.i(50009, this);
            bridge.call(40009, builder.ud(), null);
        }
    }

    /**
     * Returns 0 with no bridge; otherwise the bridge's int price widened to double, fetched on a
     * ThreadHelper task when the wrapper asks for a thread switch.
     */
    private double getPrice() {
        if (bridge == null) {
            return 0d;
        }
        if (adWrapper != null && adWrapper.needsThreadSwitch()) {
            return getPriceAsync();
        }
        return getPriceFromBridge();
    }

    private int getPriceFromBridge() {
        if (bridge == null) {
            return 0;
        }
        int result = bridge.call(40003, null, Integer.class);
        // An answer of -1 is mapped to 0, so a price of 80 passes through unchanged while -1 is
        // cached as 0.
        if (result == -1) {
            return 0;
        }
        return result;
    }

    private int getPriceAsync() {
        Future<Integer> future = ThreadHelper.submit(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return getPriceFromBridge();
            }
        });
        try {
            // Waits at most 500 ms; a timeout, an interruption or a task failure is caught, logged
            // and turned into price 0, and the task is not cancelled.
            Integer price = future.get(500, TimeUnit.MILLISECONDS);
            if (price != null) {
                return price;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Uses the same thread choice as getPrice; querySdkInfo itself returns an empty string for a
     * null bridge.
     */
    private String getSdkInfo() {
        if (adWrapper != null && adWrapper.needsThreadSwitch()) {
            return getSdkInfoAsync();
        }
        return querySdkInfo();
    }

    private String getSdkInfoAsync() {
        Future<String> future = ThreadHelper.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return querySdkInfo();
            }
        });

        try {
            // A timeout, a failure or a null answer all yield the empty string.
            String value = future.get(500, TimeUnit.MILLISECONDS);
            if (value != null) {
                return value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private String querySdkInfo() {
        if (bridge == null) {
            return "";
        }
        return bridge.call(40004, null, String.class);
    }

    /**
     * Sends the Activity under key 50008 to bridge call 40008; nothing happens with a null bridge.
     */
    private void dispatchShow(Activity ctx) {
        if (bridge != null) {
            ud builder = ud.i();
            builder.i(50008, ctx);
            bridge.call(40008, builder.ud(), null);
        }
    }

    /**
     * Only the Activity is forwarded; the scene and the string argument are ignored. With a thread
     * switch the show is posted, so this method returns before it runs.
     */
    @Override
    public void show(Activity ctx, TTAdConstant.RitScenes scenes, String s) {
        if (adWrapper != null && adWrapper.needsThreadSwitch()) {
            ThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    showOnActivity(ctx);
                }
            });
        } else {
            showOnActivity(ctx);
        }
    }

    private void showOnActivity(Activity ctx) {
        dispatchShow(ctx);
    }

    @Override
    public MediationConstant.AdIsReadyStatus getReadyStatus() {
        // Reports ready only when bridge call 40010 answers true; a null bridge, a false answer,
        // or a timeout on the 500 ms wait gives AD_IS_NOT_READY.
        if (adWrapper != null && adWrapper.needsThreadSwitch()) {
            return getReadyStatusAsync();
        }
        return queryReadyStatus();
    }

    private MediationConstant.AdIsReadyStatus getReadyStatusAsync() {
        Future<MediationConstant.AdIsReadyStatus> future = ThreadHelper.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                return queryReadyStatus();
            }
        });
        try {
            MediationConstant.AdIsReadyStatus status = future.get(500, TimeUnit.MILLISECONDS);
            if (status != null) {
                return status;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    private MediationConstant.AdIsReadyStatus queryReadyStatus() {
        if (bridge != null) {
            if (bridge.call(40010, null, Boolean.class)) {
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            }
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void release() {
        // BaseAd's release always runs first and on the caller's thread; bridge call 40011 follows
        // either directly or through ThreadHelper.post.
        super.release();
        if (adWrapper != null && adWrapper.needsThreadSwitch()) {
            ThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    dispatchDismiss();
                }
            });
        } else {
            dispatchDismiss();
        }
    }

    private void dispatchDismiss() {
        if (bridge != null) {
            bridge.call(40011, null, Void.class);
        }
    }

    @Override
    public boolean isReleased() {
        // Release state is read from the bridge with call 40012, not from BaseAd; with no bridge
        // it reports not released.
        if (bridge != null) {
            return bridge.call(40012, null, Boolean.class);
        }
        return false;
    }

    @Override
    public void notifyBiddingLoss(Map<String, Object> map) {
        // Skipped entirely for a missing or non-bidding config; the incoming map is not used.
        if (adConfig == null || !adConfig.isBidding()) return;
        // The price is read and truncated on the calling thread before any hand-off; for example,
        // 12.9 is sent as 12 under key 50007.
        final int price = (int) getBiddingPrice();
        if (adWrapper != null && adWrapper.needsThreadSwitch()) {
            ThreadHelper.execute(new Runnable() {
                @Override
                public void run() {
                    sendBiddingLoss(price);
                }
            });
        } else {
            sendBiddingLoss(price);
        }
    }

    private void sendBiddingLoss(int price) {
        if (bridge != null) {
            ud builder = ud.i();
            builder.i(50007, price);
            bridge.call(40013, builder.ud(), Void.class);
        }
    }

    @Override
    public void notifyBiddingWin(final Map<String, Object> map) {
        if (adConfig == null || !adConfig.isBidding()) return;
        // A null map sends nothing; otherwise the whole map is forwarded as is under key 50010 of
        // call 40014.
        if (map == null) {
            return;
        }
        if (adWrapper != null && adWrapper.needsThreadSwitch()) {
            ThreadHelper.execute(new Runnable() {
                @Override
                public void run() {
                    sendExtras(map);
                }
            });
        } else {
            sendExtras(map);
        }
    }

    private void sendExtras(Map<String, Object> map) {
        if (bridge != null) {
            ud builder = ud.i();
            builder.i(50010, map);
            bridge.call(40014, builder.ud(), Void.class);
        }
    }

    @Override
    public String getRequestId() {
        if (adWrapper != null && adWrapper.needsThreadSwitch()) {
            return getRequestIdAsync();
        }
        return queryRequestId();
    }

    /**
     * On timeout or failure this path returns null, whereas the direct path returns an empty
     * string when no id is available.
     */
    private String getRequestIdAsync() {
        Future<String> future = ThreadHelper.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return queryRequestId();
            }
        });
        try {
            return future.get(500, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    private String queryRequestId() {
        if (bridge != null) {
            Map<String, String> map = bridge.call(40015, null, Map.class);
            if (map != null) {
                // Only the request_id entry is used, and any non-null value is converted with
                // toString().
                Object requestId = map.get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        }
        return "";
    }

    private FullVideoAdListener getFullscreenCallback() {
        // Casts the listener stored on BaseAd; a listener of any other type throws
        // ClassCastException here.
        return (FullVideoAdListener) adListener;
    }

    /**
     * Incoming bridge events are matched by id and forwarded to the full-screen listener; unknown
     * ids are ignored and every call returns null.
     */
    @Override
    public <T> T call(int id, ValueSet values, Class<T> returnType) {

        if (id == 60009) {
            if (getFullscreenCallback() != null) {
                getFullscreenCallback().onAdShow();
            }
        } else if (id == 60004) {
            if (getFullscreenCallback() != null) {
                getFullscreenCallback().onAdClick();
            }
        } else if (id == 60005) {
            if (getFullscreenCallback() != null) {
                getFullscreenCallback().onAdClosed();
            }

        } else if (id == 60006) {
            if (getFullscreenCallback() != null) {
                getFullscreenCallback().onSkippedVideo();
            }

        } else if (id == 60010) {
            if (getFullscreenCallback() != null) {
                getFullscreenCallback().onVideoComplete();
            }

        } else if (id == 60007) {
            // Only this event reads values, so values must be non-null for it; the map under key
            // 50010 is read even when no listener is set.
            Map<String, Object> map = values.objectValue(50010, Map.class);
            if (getFullscreenCallback() != null) {
                // The bridge map is copied into a new HashMap, so the reward's custom data is a
                // separate map; a missing map gives an empty one.
                final Map<String, Object> rewardMap = new HashMap<>();
                if (map != null) {
                    rewardMap.putAll(map);
                }
                RewardItem rewardItem = new RewardItem() {
                    @Override
                    public float getAmount() {
                        // Amount and name are read from the slot each time a getter runs, not when
                        // the event arrives.
                        if (adSlot != null) {
                            return adSlot.getRewardAmount();
                        }
                        return 0;
                    }

                    @Override
                    public boolean isRewardValid() {
                        // Always reports valid; nothing from the bridge data is checked.
                        return true;
                    }

                    @Override
                    public String getRewardName() {
                        String name = "";
                        if (adSlot != null) {
                            name = adSlot.getRewardName();
                        }
                        return name;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return rewardMap;
                    }
                };
                getFullscreenCallback().onRewardVerify(rewardItem);
            }
        }
        return null;
    }

    @Override
    public boolean usesBridge() {
        return true;
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
