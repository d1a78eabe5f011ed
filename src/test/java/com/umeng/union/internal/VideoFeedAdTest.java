/*
 * Robolectric tests of VideoFeedAd. load() attaches a listener that records each callback as a
 * string, starts loading and checks nothing was reported yet. It then idles the main looper so the
 * posted callbacks run. Tests cover a successful load whose fields mirror the loaded ad, a failure
 * reported as JSON with code and msg, and mute applied to a player that is already set.
 */
package com.umeng.union.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import com.insightvision.openadsdk.api.FanTiAdSdk;
import com.insightvision.openadsdk.api.INativeAd;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class VideoFeedAdTest {

    private final List<String> events = new ArrayList<>();

    private VideoFeedAd load(String slotId) {
        VideoFeedAd ad = new VideoFeedAd();
        ad.setSlotId(slotId);
        ad.setListener(new NativeAdBase.Listener() {
            public void onLoaded(NativeAdBase a) { events.add("loaded"); }
            public void onReady(NativeAdBase a) { events.add("ready"); }
            public void onFailed(NativeAdBase a, String message) { events.add(message); }
        });
        ad.loadAd(RuntimeEnvironment.getApplication(), null);
        // An empty list here shows the callbacks are posted rather than run inside loadAd.
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        return ad;
    }

    @Test
    public void loadsThroughInsightvisionAndFillsItsFieldsFromTheAd() {
        VideoFeedAd ad = load("feed-1");
        // loaded must come before ready, each exactly once.
        assertEquals(List.of("loaded", "ready"), events);
        assertTrue(ad.hasNativeAd());
        INativeAd loaded = ad.nativeAd;
        // getPrice() is expected to equal the ad's price cut to an int by the cast.
        assertEquals((int) loaded.getPrice(), ad.getPrice());
        assertEquals(loaded.getVideoInfo() != null, ad.hasVideo());
        assertEquals(loaded.getTitle(), ad.getTitle());
        assertEquals(loaded.getSubtitle(), ad.getSubtitle());
    }

    @Test
    public void reportsLoadFailureWithCodeAndMessage() throws Exception {
        // An empty slot id must fail with one message carrying the SDK's empty-slot code.
        VideoFeedAd ad = load("");
        assertEquals(1, events.size());
        JSONObject error = new JSONObject(events.get(0));
        assertEquals(FanTiAdSdk.ERROR_EMPTY_SLOT, error.getInt("code"));
        assertEquals("yk slot id is empty", error.getString("msg"));
        assertFalse(ad.hasNativeAd());
    }

    @Test
    public void muteReachesThePlayerAlreadyRunning() {
        VideoFeedAd ad = load("feed-1");
        MediaPlayer player = new MediaPlayer();
        // A player is set directly, so mute must reach an already running player.
        ad.mediaPlayer = player;
        ad.getVideoPlayer().setMute(true);
        // Muting sets the volume to 0 and unmuting to 1; the two checks read the left and the
        // right channel.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        ad.getVideoPlayer().setMute(false);
        assertEquals(1f, shadowOf(player).getRightVolume(), 0f);
    }
}
