/*
 * Builds ud objects over a RecordingBridge and checks, for each setting of the last i_2 argument,
 * which recorded calls ran on the main thread, plus values echoed from canned answers.
 */
package com.bytedance.msdk.core.i.i.ud.i.i;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bykv.vk.openvk.api.proto.RecordingBridge;
import com.bytedance.msdk.core.i.i.ud.i_2;
import com.bytedance.msdk.core.qc.qc;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class udTest {

    @Test
    public void registersAsksItsExtraDirectlyAndHandsCallbacksOn() {
        RecordingBridge bridge = new RecordingBridge().answer(40004, "extra");
        ud ad = new ud(new i_2(new qc(false, true, false), new com.bytedance.msdk.api.i.ud("unit-7"), false), bridge);
        assertEquals(List.of(40009, 40004), bridge.ids());
        assertSame(ad, bridge.calls.get(0).value(50009));
        // With false, 40004 is recorded on the main thread before construction returns, so reading
        // calls directly suffices.
        assertTrue(bridge.calls.get(1).onMain());
        assertEquals("extra", ad.mediaExtra());
        assertEquals(List.of("show", "click", "closed"), ggTest.fireCallbacks(ad));
        assertTrue(com.bytedance.msdk.core.ud.i.contains("unit-7"));
    }

    @Test
    public void asksItsExtraOnAWorkerWhenItsInfoSaysSo() {
        RecordingBridge bridge = new RecordingBridge().answer(40004, "extra");
        ud ad = new ud(new i_2(new qc(false, true, false), null, true), bridge);
        // With true the call can land later, so await polls for it.
        assertFalse(bridge.await(40004).onMain());
        assertEquals("extra", ad.mediaExtra());
    }

    @Test
    public void forwardsCallsOnTheThreadsItsInfoAsksFor() {
        View view = new View(RuntimeEnvironment.getApplication());
        RecordingBridge bridge = new RecordingBridge().answer(40003, 70).answer(40010, true)
                .answer(40015, Map.of("request_id", "r-4")).answer(40035, view);
        ud ad = new ud(new i_2(new qc(true, false, false), null, true), bridge);
        assertFalse(bridge.await(40003).onMain());
        assertEquals(70, ad.pa(), 0);
        // Clears so later awaits match only calls made after this point.
        bridge.calls.clear();
        assertEquals(MediationConstant.AdIsReadyStatus.AD_IS_READY, ad.wm());
        // Awaited because it is recorded on a worker.
        assertFalse(bridge.await(40010).onMain());
        assertEquals("r-4", ad.e());
        assertSame(view, ad.fo());
        ad.gg();
        assertTrue(ad.q());
        // 40011 waits on the main looper until idled, then is recorded with onMain true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bridge.await(40011).onMain());
        ad.ud(null);
        // Carries 70, the answer given for 40003, under 50007.
        assertEquals(70, bridge.await(40013).value(50007));
        ad.i(Map.of("k", "v"));
        assertFalse(bridge.await(40014).onMain());
    }
}
