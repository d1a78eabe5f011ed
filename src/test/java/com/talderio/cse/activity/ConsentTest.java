package com.talderio.cse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.talderio.cse.App;
import com.talderio.cse.BaseActivity;
import com.talderio.cse.R;
import com.talderio.cse.dialog.MyDialog;
import com.talderio.cse.tools.MMKVUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clearStore() {
        // Clears App.sharedPreferences() before each test so that no test starts with consent
        // stored by an earlier one.
        App.sharedPreferences().edit().clear().commit();
    }

    /** 按清单里的启动入口启动 */
    private Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
    }

    private static MyDialog dialog() {
        return (MyDialog) ShadowDialog.getLatestDialog();
    }

    private static Spanned dialogText() {
        return (Spanned) dialog().<android.widget.TextView>findViewById(R.id.tv_text).getText();
    }

    /**
     * The label must appear in the dialog text, and its first character must carry a
     * ClickableSpan; the first matching span is clicked with tv_text as its view.
     */
    private void clickSpan(String label) {
        Spanned text = dialogText();
        int at = text.toString().indexOf(label);
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(dialog().findViewById(R.id.tv_text));
    }

    /**
     * Takes the next started intent, which removes it from the queue, checks its target class, and
     * builds that activity from the same intent so its extras reach the new screen.
     */
    private BaseActivity<?> openNext(Class<?> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return (BaseActivity<?>) Robolectric.buildActivity(expected.asSubclass(Activity.class), next).setup().get();
    }

    /**
     * Reads the HTML last given to the WebView through loadDataWithBaseURL. It must contain the
     * app name, the company name and the contact address, and no "${" may be left, meaning every
     * template placeholder was filled.
     */
    private static String page(BaseActivity<?> act) {
        WebView web = act.findViewById(R.id.web);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("趣味绘画") && html.contains("某某科技有限公司") && html.contains("service@example.com"));
        assertFalse(html, html.contains("${"));
        return html;
    }

    @Test
    public void firstLaunchShowsAgreementWithAppName() throws Exception {
        Activity start = launch();
        assertTrue(start instanceof StartActivity);
        assertTrue(dialog().isShowing());
        // The message starts with two ideographic spaces as indentation, so the prefix check
        // includes them.
        assertTrue(dialogText().toString().startsWith("　　亲爱的用户，欢迎使用趣味绘画。"));
        // No screen is started while the dialog is waiting for an answer.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void policyAndAgreementPagesAreFilledAndLinkTheChildPage() throws Exception {
        launch();
        clickSpan("《隐私政策》");
        BaseActivity<?> policy = openNext(PrivacyActivity.class);
        // 公司不在 TemplateType.company 里：NORMAL 模板
        assertTrue(page(policy).contains("本政策说明趣味绘画收集、使用和保护个人信息的方式"));

        clickSpan("《用户协议》");
        BaseActivity<?> agree = openNext(AgreeActivity.class);
        String html = page(agree);
        assertTrue(html.contains("本协议是您与某某科技有限公司之间关于使用趣味绘画的约定"));

        Matcher link = Pattern.compile("href=\"(childprivacy://[^\"]*)\"").matcher(html);
        assertTrue(link.find());
        WebView web = agree.findViewById(R.id.web);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(link.group(1))));
        assertTrue(page(openNext(ChildPrivacyActivity.class)).contains("儿童的个人信息"));
    }

    @Test
    public void disagreeAndBackCloseTheApp() throws Exception {
        Activity start = launch();
        dialog().findViewById(R.id.tv_agree_un).performClick();
        assertTrue(start.isFinishing());
        assertFalse(dialog().isShowing());

        start = launch();
        // The back key sent to the dialog has the same effect as disagreeing: the screen finishes
        // and the dialog closes.
        dialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(start.isFinishing());
        assertFalse(dialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Neither way out stores the "age" flag.
        assertFalse(MMKVUtils.getInstance().getBoolean("age"));
    }

    @Test
    public void agreeStoresAgeAndLaterLaunchesGoStraightOn() throws Exception {
        Activity start = launch();
        dialog().findViewById(R.id.tv_agree).performClick();
        assertTrue(MMKVUtils.getInstance().getBoolean("age"));
        assertFalse(dialog().isShowing());
        assertTrue(start.isFinishing());
        assertEquals(LoadMessageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Resetting ShadowDialog makes getLatestDialog() return null unless the next launch shows
        // a new dialog. With consent stored, none is shown and the screen goes straight to
        // LoadMessageActivity.
        ShadowDialog.reset();
        start = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(start.isFinishing());
        assertEquals(LoadMessageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds a main-frame GET request with a gesture and no headers for the given url, enough to
     * hand to shouldOverrideUrlLoading.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
