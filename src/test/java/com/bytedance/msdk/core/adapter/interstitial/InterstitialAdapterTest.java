/*
 * Checks InterstitialAdapter's bridge traffic: construction order and thread, how AdWrapper's
 * thread flags route later calls between the main looper and workers, and how bridge callbacks,
 * including the reward, reach a FullVideoAdListener.
 */
package com.bytedance.msdk.core.adapter.interstitial;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bykv.vk.openvk.api.proto.RecordingBridge;
import com.bytedance.msdk.api.ads.video.fullscreen.FullVideoAdListener;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.slot.AdSlot;
import com.bytedance.msdk.core.ads.mediation.proxy.AdWrapper;
import com.bytedance.msdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdapterTest {

    @Test
    public void registersAsksItsExtraOnAWorkerAndPreparesALoadedAd() {
        RecordingBridge bridge = new RecordingBridge().answer(40004, "extra").answer(40021, 2);
        InterstitialAdapter ad = new InterstitialAdapter(
                new AdWrapper(new AdConfig(false, true, 0), null, true), bridge);
        assertEquals(List.of(40009, 40004, 40021, 40022, 40023), bridge.ids());
        assertSame(ad, bridge.calls.get(0).value(50009));
        // The 40004 call runs off the main thread, yet its answer is expected to be readable right
        // below.
        assertFalse(bridge.calls.get(1).onMain());
        assertEquals("extra", ad.getAdnSdkInfo());
        assertEquals(5, ad.getAdState());
    }

    @Test
    public void forwardsCallsOnTheThreadsItsWrapperAsksFor() {
        RecordingBridge bridge = new RecordingBridge().answer(40003, 80).answer(40010, true)
                .answer(40015, Map.of("request_id", "r-2"));
        InterstitialAdapter ad = new InterstitialAdapter(
                new AdWrapper(new AdConfig(true, false, 0), null, true), bridge);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        bridge.calls.clear();
        ad.show(activity, null, null);
        ad.release();
        // Nothing is recorded yet: both calls wait on the main looper, which the next line drains.
        assertTrue(bridge.calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, 40008 and 40011 are on record, with the activity under 50008.
        assertEquals(List.of(40008, 40011), bridge.ids());
        assertSame(activity, bridge.calls.get(0).value(50008));
        assertEquals(MediationConstant.AdIsReadyStatus.AD_IS_READY, ad.getReadyStatus());
        // Worker-side calls may land after the method returns, so await polls for them rather than
        // reading calls directly.
        assertFalse(bridge.await(40010).onMain());
        assertEquals("r-2", ad.getRequestId());
        ad.notifyBiddingLoss(null);
        // 40013 carries the price answered for 40003, 80, under 50007.
        assertEquals(80, bridge.await(40013).value(50007));
        ad.notifyBiddingWin(Map.of("k", "v"));
        assertEquals(Map.of("k", "v"), bridge.await(40014).value(50010));
    }

    @Test
    public void handsBridgeCallbacksAndTheRewardToItsListener() {
        InterstitialAdapter ad = new InterstitialAdapter(
                new AdWrapper(new AdConfig(false, false, 0), new AdSlot("金币", 5f), false), new RecordingBridge());
        List<String> got = new ArrayList<>();
        List<RewardItem> rewards = new ArrayList<>();
        ad.setAdListener(new FullVideoAdListener() {
            public void onAdShow() { got.add("show"); }
            public void onAdClick() { got.add("click"); }
            public void onAdClosed() { got.add("closed"); }
            public void onSkippedVideo() { got.add("skipped"); }
            public void onVideoComplete() { got.add("complete"); }
            public void onRewardVerify(RewardItem item) { rewards.add(item); }
        });
        for (int id : new int[]{60009, 60004, 60005, 60006, 60010}) {
            ad.call(id, null, null);
        }
        // Passes 60007 with the map under key 50010; the listener should get one reward whose
        // custom data is that map and whose amount and name come from the slot.
        ad.call(60007, com.bykv.i.i.i.i.ud.i().i(50010, Map.of("k", "v")).ud(), null);
        assertEquals(List.of("show", "click", "closed", "skipped", "complete"), got);
        RewardItem reward = rewards.get(0);
        assertEquals(5f, reward.getAmount(), 0);
        assertEquals("金币", reward.getRewardName());
        assertTrue(reward.isRewardValid());
        assertEquals(Map.of("k", "v"), reward.getCustomData());
    }
}
