/*
 * Adapts a banner ad held behind a Bridge to the BaseAd API: each outgoing request becomes a
 * numbered bridge.call, and events coming back through this class's own call() are routed to the
 * BannerListener stored in adListener. The constructor first hands this adapter to the bridge,
 * then caches either the bid price or the SDK info on BaseAd. When the AdWrapper asks for a thread
 * switch, queries run as ThreadHelper tasks that are awaited for at most 500 ms and fall back to a
 * default value. Showing and bidding notices are likewise handed to ThreadHelper instead of
 * running on the caller's thread.
 */
package com.bytedance.msdk.core.adapter.banner;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bykv.i.i.i.i.ud;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.base.BaseAd;
import com.bytedance.msdk.core.ads.mediation.proxy.AdWrapper;
import com.bytedance.msdk.core.ads.mediation.proxy.adapter.result.LoadResult;
import com.bytedance.msdk.core.config.AdConfig;
import com.bytedance.msdk.internal.listener.BannerListener;
import com.bytedance.msdk.internal.thread.ThreadHelper;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * banner广告代理
 */
public class BannerAdapter extends BaseAd implements Bridge {

    //代理
    private Bridge bridge;
    /**
     * The constructor dereferences the wrapper, so it must be non-null there; later methods still
     * null-check it before reading needsThreadSwitch().
     */
    private AdWrapper adWrapper;
    /**
     * Copied from the wrapper once and shared by the constructor, showByMode and both bidding
     * notices; every use tolerates null.
     */
    private AdConfig adConfig;

    /**
     * Registration runs before any price or SDK-info query. Bidding takes precedence: when
     * isBidding() is true, needsSdkInfo() is never consulted, so at most one of the two values is
     * cached.
     */
    public BannerAdapter(AdWrapper wrapper, Bridge bridge) {
        this.bridge = bridge;
        this.adWrapper = wrapper;
        this.adConfig = wrapper.adConfig;
        registerBridgeListener();
        if (adConfig != null) {
            if (adConfig.isBidding()) {
                setPrice(getPrice());
            } else if (adConfig.needsSdkInfo()) {
                setSdkInfo(getSdkInfo());
            }
        }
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
            return 0.d;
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
        // An answer of -1 is mapped to 0, so a price of 120 passes through unchanged while -1 is
        // cached as 0.
        if (result == -1) return 0;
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
            // Waits at most 500 ms; a timeout, an interruption or a failure inside the task is
            // caught, logged and turned into price 0. The task is not cancelled when the wait
            // times out.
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
     * Uses the same thread choice as getPrice, but needs no bridge check here because querySdkInfo
     * already returns an empty string for a null bridge.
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
            String result = future.get(500, TimeUnit.MILLISECONDS);
            if (result != null) {
                return result;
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
     * Both dispatch methods send the container under the same key 50013 and differ only in the
     * call id: 40008 here, 40029 in dispatchRenderView.
     */
    private void dispatchShowView(ViewGroup adContainer) {
        if (bridge != null) {
            ud builder = ud.i();
            builder.i(50013, adContainer);
            bridge.call(40008, builder.ud(), null);
        }
    }

    private void dispatchRenderView(ViewGroup adContainer) {
        if (bridge != null) {
            ud builder = ud.i();
            builder.i(50013, adContainer);
            bridge.call(40029, builder.ud(), null);
        }
    }

    private void attachToActivity(ViewGroup adContainer) {
        if (adContainer != null) {
            // Empties the container before every show.
            adContainer.removeAllViews();
            ViewGroup tempContainer = null;
            Context context = adContainer.getContext();
            // Only an Activity context can supply the page content area; any other context, or a
            // container that already has a parent, is shown in place.
            if (context instanceof Activity) {
                Activity ctx = (Activity) context;
                tempContainer = ctx.findViewById(android.R.id.content);
                // 未挂载的容器先透明地临时加入页面内容区，显示后再移除
                if (adContainer.getParent() == null) {
                    // If the Activity has no content view, the container is still shown, just
                    // without being attached.
                    if (tempContainer != null) {
                        adContainer.setAlpha(0f);
                        tempContainer.addView(adContainer);
                    }
                    showByMode(adContainer);
                    // Opacity is restored only after detaching, so the caller gets back an
                    // unattached container with alpha 1.
                    if (tempContainer != null) {
                        tempContainer.removeView(adContainer);
                        adContainer.setAlpha(1f);
                    }
                    return;
                }
            }
            showByMode(adContainer);

        }
    }

    /**
     * 根据渲染模式显示
     */
    private void showByMode(ViewGroup container) {
        // Render type 2 goes to dispatchShowView and 0 or 1 to dispatchRenderView; any other
        // value, or a null config, shows nothing.
        if (adConfig != null) {
            int renderMode = adConfig.getRenderType();
            if (renderMode == 2) {
                dispatchShowView(container);
            } else if (renderMode == 0
                    || renderMode == 1) {
                dispatchRenderView(container);
            }
        }
    }

    @Override
    public void showInContainer(final ViewGroup adContainer) {
        // Posted work runs later, so this method can return before the container is filled.
        if (adWrapper != null && adWrapper.needsThreadSwitch()) {
            ThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    attachToActivity(adContainer);
                }
            });
        } else {
            attachToActivity(adContainer);
        }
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
        // The base release runs before bridge call 40011, and both run on the caller's thread
        // regardless of the wrapper's thread-switch flag.
        super.release();
        dispatchDismiss();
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
        // a bidding price of 12.9 is sent as 12 under key 50007.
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

    private BannerListener getBannerCallback() {
        // Casts the listener stored on BaseAd; a listener of any other type throws
        // ClassCastException here.
        return (BannerListener) adListener;
    }

    /**
     * 广告渲染失败
     */
    public void notifyRenderFail(LoadResult loadResult) {
        if (getBannerCallback() != null) {
            // A null result still notifies the listener, using code 0 and an empty message.
            int code = 0;
            String message = "";
            if (loadResult != null) {
                code = loadResult.getCode();
                message = loadResult.getMessage();
            }
            getBannerCallback().onRenderFail(new AdError(code, message));
        }
    }

    /**
     * Incoming bridge events are matched by id and forwarded to the banner listener; values is
     * never read, unknown ids are ignored and every call returns null. The render-success callback
     * always receives the fixed argument 2.
     */
    @Override
    public <T> T call(int id, ValueSet values, Class<T> returnType) {
        if (id == 60013) {
            if (getBannerCallback() != null) {
                getBannerCallback().onRenderSuccess(2);
            }
        } else if (id == 60014) {
            if (getBannerCallback() != null) {
                getBannerCallback().onAdClicked();
            }
        } else if (id == 60015) {
            if (getBannerCallback() != null) {
                getBannerCallback().onAdDisliked();
            }

        } else if (id == 60009) {
            if (getBannerCallback() != null) {
                getBannerCallback().onAdShow();
            }

        } else if (id == 60004) {
            if (getBannerCallback() != null) {
                getBannerCallback().onAdLeftApplication();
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
