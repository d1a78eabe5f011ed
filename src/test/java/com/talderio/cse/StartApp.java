/*
 * Starts the app from the activity the manifest marks as the launcher and prints the screens it
 * passes through. Every ad-config property used by the loader is answered by a local
 * AdConfigServer that returns the adinfo.json sample. After the first screen, the newest dialog's
 * title and text are printed and its agree button is clicked. The run then follows each started
 * intent, building the target activity from it, until MainActivity comes up or no new screen
 * starts.
 */
package com.talderio.cse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import adserver.AdConfigServer;

/**
 * 启动命令：mvn -q -ntp test -Dtest=StartApp
 * 在 Robolectric 里从清单的启动入口启动应用，广告配置后台用本机的替身，打印到达的每个界面。
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        // All three properties give the same answer, so the walk does not depend on which server
        // the loader asks or in what order.
        String json = new String(Files.readAllBytes(Paths.get("stubs/adserver/adinfo.json")), StandardCharsets.UTF_8);
        for (String property : new String[]{"cse.server.new", "cse.server.old", "cse.server.backup"}) {
            AdConfigServer.local(property).answer(json);
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The activity class is found by resolving a MAIN/LAUNCHER intent for this package, so the
        // run follows the manifest rather than a fixed class.
        String name = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        System.out.println("界面：" + screen.getClass().getSimpleName());

        // The first screen must have left a dialog with tv_title, tv_text and tv_agree; clicking
        // tv_agree is the consent step that lets the chain of screens continue.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_text);
        System.out.println("弹窗：" + title.getText() + "\n" + text.getText());
        System.out.println("点击：同意");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();

        // 跟着应用打开的界面走，直到首页或不再打开新界面
        while (!screen.getClass().getSimpleName().equals("MainActivity")) {
            Intent next = null;
            // Polls up to 100 times, 100 ms apart (about 10 s), pumping the main looper so that
            // posted work can start the next screen; if nothing starts in that time, the loop
            // ends.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(app).getNextStartedActivity();
                if (next == null) Thread.sleep(100);
            }
            if (next == null) break;
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("界面：" + screen.getClass().getSimpleName());
        }
        // Drains work the last screen posted before the test returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
