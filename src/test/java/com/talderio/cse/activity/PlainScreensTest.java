/*
 * Robolectric tests of screens that read their input from static holders filled before the screen
 * is created: feedback, about, web, enum, image preview and video. Each test sets the holder with
 * setValue, builds the activity and checks the views, toast or shadow state. clear() nulls every
 * holder afterwards, so a value left by one test cannot feed the next screen.
 */
package com.talderio.cse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.talderio.cse.R;
import com.talderio.cse.listener.EnumInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PlainScreensTest {

    @After
    public void clear() {
        WebActivity.WebActivity_URL.setValue(null);
        ImagePreViewActivity.imagePreview.setValue(null);
        ImagePreViewActivity.imagePreview_ID.setValue(null);
        ImagePreViewActivity.imagePreview_PATH_URL.setValue(null);
        VideoPreviewActivity.videoPreview.setValue(null);
        EnumActivity.enumInterface.setValue(null);
    }

    @Test
    public void feedbackNeedsContentThenClearsFields() {
        WTFKActivity act = Robolectric.setupActivity(WTFKActivity.class);
        // Submitting with an empty content field only shows a prompt toast.
        act.getBinding().tvResult.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        act.getBinding().etText.setText("画笔太细");
        act.getBinding().etTel.setText("13800000000");
        act.getBinding().etEmail.setText("a@b.c");
        // A filled submit shows the success toast and empties all three fields.
        act.getBinding().tvResult.performClick();
        assertEquals("反馈内容已提交！", ShadowToast.getTextOfLatestToast());
        assertEquals("", act.getBinding().etText.getText().toString());
        assertEquals("", act.getBinding().etTel.getText().toString());
        assertEquals("", act.getBinding().etEmail.getText().toString());
    }

    @Test
    public void aboutShowsTitleAndBackCloses() {
        GywmActivity act = Robolectric.setupActivity(GywmActivity.class);
        assertEquals("关于我们", act.getBinding().titleBar.binding.title.getText().toString());
        act.getBinding().titleBar.leftImg.performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void webLoadsUrlWithChannel() {
        // The test expects the literal 渠道 in the query to be replaced by the R.string.app_channel
        // value before loading.
        WebActivity.WebActivity_URL.setValue("https://example.com/app?channel=渠道");
        WebActivity act = Robolectric.setupActivity(WebActivity.class);
        String channel = RuntimeEnvironment.getApplication().getString(R.string.app_channel);
        assertEquals("https://example.com/app?channel=" + channel,
                shadowOf(act.getBinding().web).getLastLoadedUrl());
    }

    @Test
    public void webLoadsNothingForEmptyOrLocal() {
        // Both an empty value and 本地隐私政策 must leave the web view with no loaded URL.
        for (String value : new String[]{"", "本地隐私政策"}) {
            WebActivity.WebActivity_URL.setValue(value);
            WebActivity act = Robolectric.setupActivity(WebActivity.class);
            assertNull(shadowOf(act.getBinding().web).getLastLoadedUrl());
        }
    }

    @Test
    public void enumShowsItsContentInTheGivenColour() {
        // A one-element array lets the anonymous class record which activity custom() was called
        // with.
        Activity[] customOn = new Activity[1];
        EnumActivity.enumInterface.setValue(new EnumInterface() {
            public String title() { return "画画小技巧"; }
            public int imageId() { return R.mipmap.app_icon; }
            public String text() { return "先画轮廓再上色"; }
            public void custom(Activity activity) { customOn[0] = activity; }
        });
        // The textColor extra must colour the title, the text and the toolbar title alike.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnumActivity.class)
                .putExtra("textColor", Color.RED);
        EnumActivity act = Robolectric.buildActivity(EnumActivity.class, intent).setup().get();

        assertEquals("画画小技巧", act.getBinding().tvTitle.getText().toString());
        assertEquals("先画轮廓再上色", act.getBinding().tvText.getText().toString());
        assertEquals(R.mipmap.app_icon, shadowOf(act.getBinding().ivImage.getDrawable()).getCreatedFromResId());
        assertSame(act, customOn[0]);
        assertEquals(Color.RED, act.getBinding().tvTitle.getCurrentTextColor());
        assertEquals(Color.RED, act.getBinding().tvText.getCurrentTextColor());
        assertEquals(Color.RED, act.getBinding().tbTitle.binding.title.getCurrentTextColor());
    }

    @Test
    public void imagePreviewShowsBitmapOrResource() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ImagePreViewActivity.imagePreview.setValue(bitmap);
        ImagePreViewActivity act = Robolectric.setupActivity(ImagePreViewActivity.class);
        assertSame(bitmap, ((BitmapDrawable) act.getBinding().ivImage.getDrawable()).getBitmap());

        // The bitmap holder is cleared first, so the second screen has only the resource id set.
        ImagePreViewActivity.imagePreview.setValue(null);
        ImagePreViewActivity.imagePreview_ID.setValue(R.mipmap.app_icon);
        act = Robolectric.setupActivity(ImagePreViewActivity.class);
        assertEquals(R.mipmap.app_icon, shadowOf(act.getBinding().ivImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void imagePreviewLoadsPathThroughGlide() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "paint.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImagePreViewActivity.imagePreview_PATH_URL.setValue(file.getPath());
        // visible() attaches the window as well as creating the activity.
        ImagePreViewActivity act = Robolectric.buildActivity(ImagePreViewActivity.class).setup().visible().get();
        // The image loads off the main thread and posts its result back, so the test polls up to
        // 200 times, 20 ms apart (about 4 s at most), idling the main looper each time.
        for (int i = 0; i < 200 && act.getBinding().ivImage.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(act.getBinding().ivImage.getDrawable());
    }

    @Test
    public void videoPlaysExistingFileOnly() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "v.mp4");
        // An empty file is enough: the test checks only the path set on the view and the START
        // state.
        file.createNewFile();
        VideoPreviewActivity.videoPreview.setValue(file.getPath());
        VideoPreviewActivity act = Robolectric.setupActivity(VideoPreviewActivity.class);
        ShadowVideoView video = shadowOf(act.getBinding().vvVideo);
        assertEquals(file.getPath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // A path with .gone appended does not exist, so the screen must toast an error and set no
        // video path.
        VideoPreviewActivity.videoPreview.setValue(file.getPath() + ".gone");
        act = Robolectric.setupActivity(VideoPreviewActivity.class);
        assertEquals("该视频文件不存在或已损坏", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(act.getBinding().vvVideo).getVideoPath());
    }
}
