/*
 * Adapts an ad object reached only through a Bridge to the q base class: each query or action
 * becomes bridge.call with a numeric method id, and a null bridge makes every helper return 0, "",
 * false or null. The constructor registers this object as the bridge's callback, reads the bridge
 * state to pick the value passed to fo, and stores either the price or the media extra, depending
 * on adConfig. When adInfo.fu() is true, reads go through a Future from e.i with a 500 ms limit
 * and writes are posted through e.gg or e.fu; otherwise both run on the caller's thread. Callbacks
 * come back through call() and reach fo_3 only if it is a com.bytedance.msdk.api.gg.i.i.i.
 */
package com.bytedance.msdk.core.i.i.ud.i.i;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.core.i.i.ud.i_2;
import com.bytedance.msdk.core.qc.qc;
import com.bytedance.msdk.i.q.e;
import com.bytedance.msdk.ud.q;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class gg extends q implements Bridge {

    private i_2 adInfo;
    private Bridge bridge;
    private com.bytedance.msdk.api.i.ud adSlot;
    private qc adConfig;

    public gg(i_2 adInfo, Bridge bridge) {
        this.bridge = bridge;
        this.adInfo = adInfo;
        // adConfig and adSlot are read once here, so reassigning adInfo.ud_3 or adInfo.i_4 later
        // does not affect this object.
        adConfig = adInfo.ud_3;
        adSlot = adInfo.i_4;
        // Registration is the first bridge call, so this object is the callback target before any
        // of the state, name, version or price queries below.
        registerCallback();
        // getAdState asks the bridge again for each comparison, so state 3 costs four bridge
        // calls. Mapping: 2 gives fo(5) and a pause through id 40022; 1 or 4 gives fo(3); 3 gives
        // fo(4); any other value, including the 0 returned for a null bridge, gives fo(3).
        if (getAdState() == 2) {
            fo(5);
            pauseAd();
        } else if (getAdState() == 1 || getAdState() == 4) {
            fo(3);
        } else if (getAdState() == 3) {
            fo(4);
        } else {
            fo(3);
        }

        e(true);
        fv(getAdnName());
        am(getSdkVersion());
        y(3);

        // am() takes precedence over hr(): when both are true only the price is stored, and with a
        // null adConfig neither value is read.
        if (adConfig != null) {
            if (adConfig.am()) {
                i(getPrice());
            } else if (adConfig.hr()) {
                y(resolveMediaExtra());
            }
        }
    }

    private int getAdState() {
        if (bridge != null) {
            return bridge.call(40021, null, Integer.class);
        }
        return 0;
    }

    // Hands this object to the bridge so it can send callbacks back through call().
    private void registerCallback() {
        if (bridge != null) {
            com.bykv.i.i.i.i.ud builder = com.bykv.i.i.i.i.ud.i();
            builder.i(50009, this);
            bridge.call(40009, builder.ud(), null);
        }
    }

    private void pauseAd() {
        if (bridge != null) {
            bridge.call(40022, null, Void.class);
        }
    }

    private String getAdnName() {
        if (bridge != null) {
            return bridge.call(40032, null, String.class);
        }
        return "";
    }

    private String getSdkVersion() {
        if (bridge != null) {
            return bridge.call(40033, null, String.class);
        }
        return "";
    }

    private double getPrice() {
        if (bridge == null) {
            return 0;
        }

        // Both paths end in getEcpm, so the result is an int widened to double; the async path
        // gives 0 if the read takes longer than 500 ms.
        if (adInfo != null && adInfo.fu()) {
            return getEcpmAsync();
        } else {
            return getEcpm();
        }
    }

    private int getEcpm() {
        if (bridge == null) {
            return 0;
        }
        int price = bridge.call(40003, null, Integer.class);
        // Only -1 is mapped to 0; for example 150 passes through unchanged, and so does any other
        // negative value.
        if (price == -1) {
            price = 0;
        }
        return price;
    }

    // Reads the ecpm on a worker thread, waiting at most 500 ms.
    private int getEcpmAsync() {
        Future<Integer> ecpmFuture = e.i(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return getEcpm();
            }
        });

        try {
            // A timeout, an interruption or an exception thrown by getEcpm all land in the catch
            // and yield 0.
            Integer ecpm = ecpmFuture.get(500, TimeUnit.MILLISECONDS);
            return ecpm != null ? ecpm : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private String resolveMediaExtra() {
        // Picks the Future-based read when adInfo.fu() is true, otherwise reads directly on the
        // calling thread.
        return adInfo != null && adInfo.fu() ? getMediaExtraAsync() : getMediaExtra();
    }

    private String getMediaExtraAsync() {
        Future<String> mediaExtraFuture = e.i(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getMediaExtra();
            }
        });
        String mediaExtra;
        try {
            mediaExtra = mediaExtraFuture.get(500, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            // A timeout or failure gives "", the same value a missing bridge gives.
            return "";
        }
        return mediaExtra != null ? mediaExtra : "";
    }

    private String getMediaExtra() {
        if (bridge == null) {
            return "";
        }
        return bridge.call(40004, null, String.class);
    }

    @Override
    public void gg() {
        // The base class's gg() runs first; dismissal through id 40011 is then posted via e.fu
        // when fu() is true, or done inline otherwise.
        super.gg();
        if (adInfo != null && adInfo.fu()) {
            e.fu(new Runnable() {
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
    public boolean q() {
        if (bridge != null) {
            // The answer is not cached; each call asks the bridge through id 40012.
            return bridge.call(40012, null, Boolean.class);
        }
        return false;
    }

    @Override
    public void ud(Map<String, Object> extras) {
        // Prices are only sent back when adConfig.am() is true, the same flag that made the
        // constructor store a price.
        if (adConfig == null || adConfig.am() == false) {
            return;
        }

        // The cast drops any fraction, for example 12.9 becomes 12; the value is read here, before
        // any posting, and must be final for the Runnable to capture it.
        final int price = (int) pa();

        if (adInfo != null && adInfo.fu()) {
            e.gg(new Runnable() {
                @Override
                public void run() {
                    sendPrice(price);
                }
            });
        } else {
            sendPrice(price);
        }
    }

    private void sendPrice(int price) {
        if (bridge != null) {
            com.bykv.i.i.i.i.ud builder = com.bykv.i.i.i.i.ud.i();
            // The price goes under key 50007, the same key updateEcpm uses with id 40007.
            builder.i(50007, price);
            bridge.call(40013, builder.ud(), Void.class);
        }
    }

    @Override
    public void i(Map<String, Object> extra) {
        // A null map is dropped, as is any map when am() is false.
        if (adConfig != null && adConfig.am() && extra != null) {
            if (null != adInfo && adInfo.fu()) {
                e.gg(new Runnable() {
                    @Override
                    public void run() {
                        setExtraInfo(extra);
                    }
                });
            } else {
                setExtraInfo(extra);
            }
        }
    }

    private void setExtraInfo(Map<String, Object> extras) {
        if (bridge != null) {
            com.bykv.i.i.i.i.ud builder = com.bykv.i.i.i.i.ud.i();
            builder.i(50010, extras);
            bridge.call(40014, builder.ud(), Void.class);
        }
    }

    @Override
    public String e() {
        // The result can be a real id, "" when the bridge is null or has no "request_id", or null
        // when the async read times out or fails.
        if (adInfo != null && adInfo.fu()) {
            return getRequestIdAsync();
        } else {
            return fetchRequestId();
        }
    }

    private String getRequestIdAsync() {
        Future<String> reqIdFuture = e.i(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return fetchRequestId();
            }
        });

        try {
            return reqIdFuture.get(500, TimeUnit.MILLISECONDS);
        } catch (Throwable tx) {
            tx.printStackTrace();
        }
        return null;
    }

    private String fetchRequestId() {
        if (bridge != null) {
            Map<String, Object> mediaValue = bridge.call(40015, null, Map.class);
            if (mediaValue != null) {
                // Any non-null value is turned into text with toString, so numeric ids are
                // returned as strings.
                Object requestId = mediaValue.get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        }
        return "";
    }

    // Callbacks sent back through the bridge, forwarded to the attached listener.
    @Override
    public <T> T call(int methodId, ValueSet valueSet, Class<T> returnType) {
        // Only ids 60009, 60004 and 60006 are acted on, and each path returns null whatever
        // returnType asks for.
        if (methodId == 60009) {
            if (fo_3 instanceof com.bytedance.msdk.api.gg.i.i.i) {
                getListener().ud(null);
            }
        } else if (methodId == 60004) {
            if (fo_3 instanceof com.bytedance.msdk.api.gg.i.i.i) {
                getListener().i(null);
            }
        } else if (methodId == 60006) {
            if (fo_3 instanceof com.bytedance.msdk.api.gg.i.i.i) {
                if (adSlot != null) {
                    // For 60006 the slot's fk() value is handed to com.bytedance.msdk.core.ud.i.i
                    // before the listener's C_ runs.
                    com.bytedance.msdk.core.ud.i.i(adSlot.fk());
                }
                getListener().C_();
            }
        }
        return null;
    }

    private com.bytedance.msdk.api.gg.i.i.i getListener() {
        // The cast is unchecked here; every caller checks instanceof first.
        return (com.bytedance.msdk.api.gg.i.i.i) fo_3;
    }

    @Override
    public ValueSet values() {
        return null;
    }

    @Override
    public boolean lx() {
        // Uses the same bridge id 40012 as q(), so both report the same answer.
        return isReadyNow();
    }

    private boolean isReadyNow() {
        if (bridge != null) {
            return bridge.call(40012, null, Boolean.class);
        }
        return false;
    }

    @Override
    public void qc() {
        // Destruction through id 40034 follows the same threading rule as dismissal in gg().
        if (null != adInfo && adInfo.fu()) {
            e.fu(new Runnable() {
                @Override
                public void run() {
                    destroyAd();
                }
            });
        } else {
            destroyAd();
        }
    }

    private void destroyAd() {
        if (bridge != null) {
            bridge.call(40034, null, Void.class);
        }
    }

    @Override
    public View fo() {
        // When adConfig.fv() is true, the current ecpm is read and sent back through id 40007
        // before the view is fetched; this always runs on the calling thread, even when fu() is
        // true.
        if (adConfig != null && adConfig.fv()) {
            updateEcpm(getEcpm());
        }
        return fetchAdView();
    }

    private void updateEcpm(int price) {
        if (bridge != null) {
            com.bykv.i.i.i.i.ud builder = com.bykv.i.i.i.i.ud.i();
            builder.i(50007, price);
            bridge.call(40007, builder.ud(), null);
        }
    }

    private View fetchAdView() {
        if (bridge != null) {
            return bridge.call(40035, null, View.class);
        }
        return null;
    }
}
