/*
 * Builds gg objects over a RecordingBridge and compares the recorded ids, threads and keyed
 * values, and the labels gathered by a listener, with fixed expectations; udTest reuses the
 * listener helper.
 */
package com.bytedance.msdk.core.i.i.ud.i.i;

import static org.junit.Assert.*;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.RecordingBridge;
import com.bytedance.msdk.core.i.i.ud.i_2;
import com.bytedance.msdk.core.qc.qc;
import com.bytedance.msdk.ud.q;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ggTest {

    @Test
    public void registersReadsItsAdnAsksThePriceOnAWorkerAndHandsCallbacksOn() {
        RecordingBridge bridge = new RecordingBridge().answer(40021, 2).answer(40032, "pangle")
                .answer(40033, "6.0").answer(40003, 90);
        gg ad = new gg(new i_2(new qc(true, false, false), new com.bytedance.msdk.api.i.ud("unit-9"), true), bridge);
        assertEquals(List.of(40009, 40021, 40022, 40032, 40033, 40003), bridge.ids());
        assertSame(ad, bridge.calls.get(0).value(50009));
        // Index 5 is the 40003 call, expected off the main thread.
        assertFalse(bridge.calls.get(5).onMain());
        assertEquals(5, ad.adState());
        assertEquals("pangle", ad.adnName());
        assertEquals("6.0", ad.sdkVersion());
        assertEquals(90, ad.pa(), 0);
        assertEquals(List.of("show", "click", "closed"), fireCallbacks(ad));
        assertTrue(com.bytedance.msdk.core.ud.i.contains("unit-9"));
    }

    @Test
    public void forwardsReleaseBiddingRequestIdReadyDestroyAndView() {
        View view = new View(RuntimeEnvironment.getApplication());
        RecordingBridge bridge = new RecordingBridge().answer(40003, 90).answer(40012, true)
                .answer(40015, Map.of("request_id", "r-3")).answer(40035, view);
        gg ad = new gg(new i_2(new qc(true, false, true), null, false), bridge);
        // Clears construction traffic so the ten expected ids below start from the next call.
        bridge.calls.clear();
        ad.gg();
        assertTrue(ad.q());
        ad.ud(null);
        ad.i(Map.of("k", "v"));
        assertEquals("r-3", ad.e());
        assertTrue(ad.lx());
        ad.qc();
        assertSame(view, ad.fo());
        assertEquals(List.of(40011, 40012, 40013, 40014, 40015, 40012, 40034, 40003, 40007, 40035), bridge.ids());
        // Indices 2 and 8 are 40013 and 40007; both carry 90, the answer given for 40003, under
        // 50007.
        assertEquals(90, bridge.calls.get(2).value(50007));
        assertEquals(Map.of("k", "v"), bridge.calls.get(3).value(50010));
        assertEquals(90, bridge.calls.get(8).value(50007));
    }

    /** 让 Bridge 依次回调展示、点击、关闭（60009、60004、60006），返回监听收到的 */
    static <A extends q & Bridge> List<String> fireCallbacks(A ad) {
        List<String> got = new ArrayList<>();
        ad.setListener(new com.bytedance.msdk.api.gg.i.i.i() {
            public void ud(Object extra) { got.add("show"); }
            public void i(Object extra) { got.add("click"); }
            public void C_() { got.add("closed"); }
        });
        // Each listener method appends one label, so the list shows which were reached and in what
        // order.
        for (int id : new int[]{60009, 60004, 60006}) {
            ad.call(id, null, null);
        }
        return got;
    }
}
