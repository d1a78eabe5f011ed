/*
 * Checks that BannerAdapter drives a RecordingBridge with the expected call ids in order, on the
 * expected thread and with the expected values under each key, and relays bridge callbacks to its
 * BannerListener. The helper's flag goes to AdWrapper; tests below expect false to make the price
 * call directly on the main thread and true to move it to a worker.
 */
package com.bytedance.msdk.core.adapter.banner;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.RecordingBridge;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.core.ads.mediation.proxy.AdWrapper;
import com.bytedance.msdk.core.ads.mediation.proxy.adapter.result.LoadResult;
import com.bytedance.msdk.core.config.AdConfig;
import com.bytedance.msdk.internal.listener.BannerListener;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class BannerAdapterTest {

    private static BannerAdapter banner(RecordingBridge bridge, boolean threadSwitch) {
        return new BannerAdapter(new AdWrapper(new AdConfig(true, false, 2), null, threadSwitch), bridge);
    }

    @Test
    public void registersItselfAndAsksItsPriceDirectly() {
        RecordingBridge bridge = new RecordingBridge().answer(40003, 120);
        BannerAdapter ad = banner(bridge, false);
        assertEquals(List.of(40009, 40003), bridge.ids());
        assertSame(ad, bridge.calls.get(0).value(50009));
        // Index 1 is the 40003 call; its answer, 120, becomes the bidding price.
        assertTrue(bridge.calls.get(1).onMain());
        assertEquals(120, ad.getBiddingPrice(), 0);
    }

    @Test
    public void asksThePriceOnAWorkerAndWaitsAtMost500ms() {
        // The 1500 ms delay outlasts the wait, so construction is expected to return after roughly
        // 500 ms, inside the 450 to 1400 window, without a price.
        RecordingBridge bridge = new RecordingBridge().answer(40003, 120).slow(40003, 1500);
        long start = System.currentTimeMillis();
        BannerAdapter ad = banner(bridge, true);
        long took = System.currentTimeMillis() - start;
        assertFalse(bridge.await(40003).onMain());
        assertTrue("took " + took, took >= 450 && took < 1400);
        // Stays 0 because the answer came too late.
        assertEquals(0, ad.getBiddingPrice(), 0);
    }

    @Test
    public void forwardsShowReadyRequestIdBiddingAndRelease() {
        RecordingBridge bridge = new RecordingBridge().answer(40003, 120).answer(40010, true)
                .answer(40012, true).answer(40015, Map.of("request_id", "r-1"));
        BannerAdapter ad = banner(bridge, false);
        FrameLayout container = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
        // Drops construction calls so the ids below come only from the calls that follow.
        bridge.calls.clear();
        ad.showInContainer(container);
        assertNull(container.getParent());
        assertEquals(MediationConstant.AdIsReadyStatus.AD_IS_READY, ad.getReadyStatus());
        assertEquals("r-1", ad.getRequestId());
        ad.notifyBiddingWin(Map.of("k", "v"));
        ad.notifyBiddingLoss(null);
        ad.release();
        assertTrue(ad.isReleased());
        // Index 3 is 40014 and index 4 is 40013, which the two value checks below rely on.
        assertEquals(List.of(40008, 40010, 40015, 40014, 40013, 40011, 40012), bridge.ids());
        assertSame(container, bridge.calls.get(0).value(50013));
        assertEquals(Map.of("k", "v"), bridge.calls.get(3).value(50010));
        // The loss call carries the price answered earlier for 40003, 120, under 50007.
        assertEquals(120, bridge.calls.get(4).value(50007));
    }

    @Test
    public void handsBridgeCallbacksToItsListener() {
        BannerAdapter ad = banner(new RecordingBridge(), false);
        List<String> got = new ArrayList<>();
        ad.setAdListener(new BannerListener() {
            public void onRenderSuccess(int type) { got.add("render" + type); }
            public void onRenderFail(AdError e) { got.add("fail " + e.code + " " + e.message); }
            public void onAdClicked() { got.add("click"); }
            public void onAdDisliked() { got.add("dislike"); }
            public void onAdShow() { got.add("show"); }
            public void onAdLeftApplication() { got.add("left"); }
        });
        // Each id is expected to reach one listener method in order: 60013 as onRenderSuccess(2),
        // then click, dislike, show and left.
        for (int id : new int[]{60013, 60014, 60015, 60009, 60004}) {
            ad.call(id, null, null);
        }
        ad.notifyRenderFail(new LoadResult(3, "no fill"));
        assertEquals(List.of("render2", "click", "dislike", "show", "left", "fail 3 no fill"), got);
    }
}
