/*
 * Drives the app from the loading screen through the splash, main and later screens against a
 * local config server, once per ad platform string, then checks the ad-type reports the server
 * received. Each test resets preferences, the device id and ADActivity's static flags, and counts
 * reports from a baseline so tests sharing one static server stay independent. Helpers pump the
 * main looper and poll, because screens start and reports arrive asynchronously.
 */
package com.talderio.cse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talderio.cse.activity.AdShowActivity;
import com.talderio.cse.activity.GywmActivity;
import com.talderio.cse.activity.LoadMessageActivity;
import com.talderio.cse.activity.MainActivity;
import com.talderio.cse.activity.WTFKActivity;
import com.talderio.cse.databinding.ActivityMainBinding;
import com.talderio.cse.tools.MMKVUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import adserver.AdConfigServer;

/** 广告：开屏 → 首页横幅、信息流、插屏 → 其他页激励视频，每次展示都上报 */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    private static AdConfigServer server;
    private int reported;

    @BeforeClass
    public static void servers() throws Exception {
        // Starts three local servers; only the first is kept, to script config answers and read
        // reports.
        server = AdConfigServer.local("cse.server.new");
        AdConfigServer.local("cse.server.old");
        AdConfigServer.local("cse.server.backup");
    }

    @Before
    public void reset() {
        App.sharedPreferences().edit().clear().commit();
        // Matches the androidId that assertReports requires in every report.
        Settings.Secure.putString(App.app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // These static flags survive between tests unless reset here.
        ADActivity.halfVideo = ADActivity.flow = ADActivity.banner = ADActivity.fullVideo = ADActivity.rewardVideo = false;
        // Baseline: reports from earlier tests are skipped.
        reported = server.reports().size();
    }

    /** 全屏（3）关，其余开 */
    private static String config(String platform) {
        StringBuilder types = new StringBuilder();
        // Builds one JSON entry per type, e.g. t = 1 gives dictValue 1, adId id-1, adIsOpen true,
        // with commas only between entries.
        for (String t : new String[]{"1", "2", "3", "4", "5", "8"}) {
            types.append(types.length() == 0 ? "" : ",").append("{\"dictValue\":\"").append(t)
                    .append("\",\"adId\":\"id-").append(t).append("\",\"adIsOpen\":").append(!t.equals("3")).append("}");
        }
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"adPlatformId\":\"app-1\",\"ad_platform\":\"" + platform
                + "\",\"platFormIsOpen\":true,\"queryAdInfoTypes\":[" + types + "]}}";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 等到下一个页面被打开 */
    private static Intent next() throws InterruptedException {
        // Polls up to 250 times at 20 ms, about 5 s, idling the main looper each round so posted
        // work can start the next screen.
        for (int i = 0; i < 250; i++) {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no next screen");
    }

    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), type);
        }
        // Fails early if the intent targets a different screen than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** 等上报到齐，核对渠道号等字段与类型 */
    private void assertReports(String... types) throws InterruptedException {
        // Waits until at least as many new reports as expected arrive, up to about 5 s; with no
        // types expected the loop exits at once.
        for (int i = 0; i < 250 && server.reports().size() - reported < types.length; i++) {
            Thread.sleep(20);
        }
        // The extra pause lets surplus reports arrive so they fail the comparison.
        Thread.sleep(200);
        List<String> got = new ArrayList<>();
        for (String body : server.reports().subList(reported, server.reports().size())) {
            JsonObject r = JsonParser.parseString(body).getAsJsonObject();
            assertEquals(body, "3", r.get("channel").getAsString());
            assertEquals("com.talderio.cse", r.get("packageName").getAsString());
            assertEquals("1.0.0", r.get("versionCode").getAsString());
            assertEquals("a1b2c3", r.get("androidId").getAsString());
            got.add(r.get("adType").getAsString());
        }
        // Sorted on both sides, so order is ignored but duplicates count, as in the test expecting
        // 2 twice.
        List<String> want = new ArrayList<>(Arrays.asList(types));
        Collections.sort(want);
        Collections.sort(got);
        assertEquals(want, got);
    }

    /** 点广告外壳上的“关闭”，容器清空 */
    private static void close(ViewGroup container) {
        ViewGroup wrapper = (ViewGroup) container.getChildAt(0);
        // The close control is expected as the wrapper's last child.
        TextView close = (TextView) wrapper.getChildAt(wrapper.getChildCount() - 1);
        assertEquals("关闭", close.getText().toString());
        close.performClick();
        assertEquals(0, container.getChildCount());
    }

    /** 从加载页起走完开屏、首页、其他页；fullScreen 调用首页上的全屏广告 */
    private MainActivity run(String platform, Consumer<MainActivity> fullScreen) throws Exception {
        server.answer(config(platform));
        // Setting up the loading screen is expected to start the splash screen, which next picks
        // up.
        Robolectric.buildActivity(LoadMessageActivity.class).setup();
        AdShowActivity splash = open(AdShowActivity.class, next());
        MainActivity main = open(MainActivity.class, next());
        assertEquals(1, splash.getBinding().flSplash.getChildCount());
        assertTrue(splash.isFinishing());

        ActivityMainBinding b = main.getBinding();
        assertEquals(1, b.clBabber.getChildCount());
        assertEquals(1, b.clFlow.getChildCount());
        // Both slots hold one wrapped ad; closing each must empty its container.
        close(b.clBabber);
        close(b.clFlow);

        fullScreen.accept(main); // 全屏开关关：不请求
        idle();
        // Turns the switch on so the second call goes ahead.
        MMKVUtils.getInstance().encodeBoolean("fullscreenStatus", true, null);
        fullScreen.accept(main);
        idle();
        return main;
    }

    /** 首页再开一次不再请求；第二个页面请求激励视频，之后的页面不再请求 */
    private void rest() {
        open(MainActivity.class, null);
        open(GywmActivity.class, null);
        open(WTFKActivity.class, null);
    }

    @Test
    public void pangle() throws Exception {
        run("穿山甲", m -> m.CSJ_openChaPing_FullScreen(false, null));
        rest();
        // One report per configured type, in any order.
        assertReports("4", "2", "1", "8", "3", "5");
    }

    @Test
    public void gdt() throws Exception {
        run("优量汇", m -> m.YLH_openChaPing_FullScreen(false, null));
        rest();
        assertReports("4", "2", "1", "8", "3", "5");
    }

    @Test
    public void umeng() throws Exception {
        MainActivity main = run("友盟", m -> m.UMENG_openChaPing_FullScreen(false, null));
        // Opens the floating ad too, giving the third overlay closed below.
        main.UMENG_openFloatingIconAD(null);
        idle();
        // 插屏、全屏、悬浮球由 SDK 盖在页面上，用户点它们自带的关闭
        ArrayList<View> closes = new ArrayList<>();
        // With the content-description flag, views are matched by their description, not their
        // visible text.
        main.getWindow().getDecorView().findViewsWithText(closes, "关闭广告", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(3, closes.size());
        for (View v : closes) {
            v.performClick();
        }
        rest();
        // Type 2 is reported twice here, once more than for the other platforms.
        assertReports("4", "2", "1", "8", "3", "2", "5");
    }

    /** 启动失败（appId 空）、加载失败（广告位空）、开屏开关关（广告位 null）：直接进首页，不上报 */
    @Test
    public void splashFailedOrOffOpensMain() throws Exception {
        // Each row is platform, appId, splash slot id; a null slot id also turns the splash switch
        // off.
        String[][] cases = {{"穿山甲", "", "s"}, {"优量汇", "", "s"}, {"穿山甲", "a", ""}, {"优量汇", "a", ""},
                {"友盟", "a", ""}, {"穿山甲", "a", null}, {"优量汇", "a", null}, {"友盟", "a", null}};
        MMKVUtils mmkv = MMKVUtils.getInstance();
        mmkv.encodeBoolean("platFormIsOpen", true, null);
        for (String[] c : cases) {
            mmkv.encodeString("ad_platform", c[0], null);
            mmkv.encodeString("appId", c[1], null);
            mmkv.encodeString("kaipingId", c[2], null);
            mmkv.encodeBoolean("kaipingStatus", c[2] != null, null);
            open(AdShowActivity.class, null);
            // The concatenated row identifies which case failed; a null slot id prints as null.
            assertEquals(c[0] + c[1] + c[2], MainActivity.class.getName(), next().getComponent().getClassName());
        }
        // No types: passes only if no new report arrives during the 200 ms pause.
        assertReports();
    }
}
