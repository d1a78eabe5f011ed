/*
 * Checks how LoadMessageActivity gets its ad config and which screen it opens next. Three local
 * AdConfigServers, one for each server property, are given answers before each run. The cases
 * below accept code 0 from the new server, 200 from the old one and 0 from the backup, and fall
 * through to the next server on another code, a body that is not JSON, a missing platFormIsOpen or
 * a 404. The accepted config is written to MMKVUtils: an open switch leads to AdShowActivity and a
 * closed one to MainActivity. When no server is accepted, MainActivity opens and appId stays
 * unset.
 */
package com.talderio.cse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.talderio.cse.App;
import com.talderio.cse.tools.MMKVUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

import adserver.AdConfigServer;

@RunWith(RobolectricTestRunner.class)
public class LoadMessageActivityTest {

    /**
     * Created once per class and shared by all tests; run() resets every answer, but the recorded
     * queries build up across tests.
     */
    private static AdConfigServer newServer, oldServer, backupServer;
    private final MMKVUtils mmkv = MMKVUtils.getInstance();

    @BeforeClass
    public static void servers() throws Exception {
        newServer = AdConfigServer.local("cse.server.new");
        oldServer = AdConfigServer.local("cse.server.old");
        backupServer = AdConfigServer.local("cse.server.backup");
    }

    @Before
    public void clearStore() {
        App.sharedPreferences().edit().clear().commit();
    }

    /**
     * Builds a response with the given code, app id and switch, a fixed platform name, and an
     * empty queryAdInfoTypes list.
     */
    private static String config(int code, String appId, boolean open) {
        return "{\"code\":" + code + ",\"msg\":\"ok\",\"data\":{\"adPlatformId\":\"" + appId
                + "\",\"ad_platform\":\"优量汇\",\"platFormIsOpen\":" + open + ",\"queryAdInfoTypes\":[]}}";
    }

    /** 启动加载页，等到它打开下一个页面 */
    private String run(String newBody, String oldBody, String backupBody) throws Exception {
        newServer.answer(newBody);
        oldServer.answer(oldBody);
        backupServer.answer(backupBody);
        Robolectric.buildActivity(LoadMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoadMessageActivity.class)).setup();
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next.getComponent().getClassName();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no next screen");
    }

    @Test
    public void switchOnStoresEveryTypeAndOpensAdShow() throws Exception {
        String sample = new String(Files.readAllBytes(Paths.get("stubs/adserver/adinfo.json")), "UTF-8");
        // A known ANDROID_ID lets the exact query string be checked.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // Queries build up across tests, so the count before this run is the index of this run's
        // first query to the new server.
        int asked = newServer.queries().size();
        assertEquals(AdShowActivity.class.getName(), run(sample, null, null));
        String query = newServer.queries().get(asked);
        assertTrue(query, query.equals("channel=3&packageName=com.talderio.cse&versionCode=1.0.0&androidId=a1b2c3"));

        assertEquals("5000001", mmkv.getString("appId"));
        assertEquals("穿山甲", mmkv.getString("ad_platform"));
        assertTrue(mmkv.getBoolean("platFormIsOpen"));
        // Each row holds an id key, its expected id, a status key and its expected status, all
        // taken from the adinfo.json sample.
        String[][] types = {{"flowId", "flow-1", "flowStatus", "true"}, {"babberId", "banner-2", "babberStatus", "true"},
                {"fullscreenId", "full-3", "fullscreenStatus", "false"}, {"kaipingId", "splash-4", "kaipingStatus", "true"},
                {"rewardedVideoId", "reward-5", "rewardedVideoStatus", "true"}, {"chapingId", "inter-8", "chapingStatus", "false"}};
        for (String[] t : types) {
            assertEquals(t[1], mmkv.getString(t[0]));
            // The default passed in is the opposite of the expected status, so a missing key fails
            // instead of passing by default.
            assertEquals(t[2], Boolean.parseBoolean(t[3]), mmkv.getBoolean(t[2], !Boolean.parseBoolean(t[3])));
        }
    }

    @Test
    public void switchOffOpensMain() throws Exception {
        assertEquals(MainActivity.class.getName(), run(config(0, "off", false), null, null));
        assertEquals("off", mmkv.getString("appId"));
        assertFalse(mmkv.getBoolean("platFormIsOpen", true));
        // With the switch off, no per-type ad ids are stored.
        assertNull(mmkv.getString("kaipingId"));
    }

    @Test
    public void newServerWithOtherCodeFallsBackToOldServerWithCode200() throws Exception {
        assertEquals(AdShowActivity.class.getName(), run(config(200, "new", true), config(200, "old", true), null));
        assertEquals("old", mmkv.getString("appId"));
        assertEquals("优量汇", mmkv.getString("ad_platform"));
    }

    @Test
    public void failedAndMalformedAnswersFallThroughToBackupWithCode0() throws Exception {
        // 新：非 JSON；旧：缺总开关
        String noSwitch = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"adPlatformId\":\"old\",\"ad_platform\":\"友盟\"}}";
        // The new server's answer is not JSON and the old one has no platFormIsOpen, so only the
        // backup's code 0 answer is taken.
        assertEquals(AdShowActivity.class.getName(), run("<html>502</html>", noSwitch, config(0, "backup", true)));
        assertEquals("backup", mmkv.getString("appId"));

        // 新：404；旧：code 0（应为 200）
        assertEquals(AdShowActivity.class.getName(), run(null, config(0, "old", true), config(0, "backup2", true)));
        assertEquals("backup2", mmkv.getString("appId"));
    }

    @Test
    public void everyServerFailingOpensMain() throws Exception {
        // New gives a 404, old gives code 0 and backup gives code 200, so none is accepted.
        assertEquals(MainActivity.class.getName(), run(null, config(0, "old", true), config(200, "backup", true)));
        assertNull(mmkv.getString("appId"));
        // New gives code 1, old gives an empty body and backup gives code 0 without data, so again
        // none is accepted and nothing is stored.
        assertEquals(MainActivity.class.getName(), run(config(1, "new", true), "", "{\"code\":0,\"msg\":\"ok\"}"));
        assertNull(mmkv.getString("appId"));
    }
}
