/*
 * Checks that ImageData turns a bitmap into bytes BitmapFactory can decode, and flags GIF data by
 * its leading bytes.
 */
package com.bytedance.sdk.openadsdk.core.image;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ImageDataTest {

    @Test
    public void turnsItsBitmapIntoBytes() {
        ImageData data = new ImageData(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888), 1);
        byte[] bytes = data.getBytes();
        assertTrue(bytes.length > 0);
        assertNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        assertFalse(data.isGif());
    }

    @Test
    public void tellsAGifByItsHeader() {
        assertTrue(new ImageData("GIF89a".getBytes(StandardCharsets.US_ASCII), 2).isGif());
        // Two bytes are too few to match the header, so the answer is false.
        assertFalse(new ImageData("GI".getBytes(StandardCharsets.US_ASCII), 2).isGif());
    }
}
