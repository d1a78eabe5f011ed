/*
 * Holds one image either as a decoded Bitmap or as raw encoded bytes, tagged with an int type.
 * getBytes encodes the bitmap on first call and caches the result, so afterwards both forms may be
 * set. hasData accepts either form, while isGif inspects only the bytes, so a bitmap-only instance
 * reports false until getBytes has filled them.
 */
package com.bytedance.sdk.openadsdk.core.image;

import android.graphics.Bitmap;

import com.bytedance.sdk.component.utils.BitmapUtils;

import java.util.List;
import java.util.Map;

public class ImageData {
   private byte[] bytes;
   private List<Object> objects;
   private Map<String, String> map;
   private Bitmap bitmap;
   int type;
   
   public ImageData(Bitmap bitmap, int type) {
      this.bytes = null;
      this.objects = null;
      this.map = null;
      this.bitmap = bitmap;
      this.type = type;
   }
   
   public ImageData(byte[] bytes, int type) {
      this.bitmap = null;
      this.objects = null;
      this.map = null;
      this.bytes = bytes;
      this.type = type;
   }
   
   public Bitmap getBitmap() {
      return this.bitmap;
   }
   
   public int getType() {
      return this.type;
   }

   /**
    * On OutOfMemoryError the trace is printed and the field stays null, so null is returned and a
    * later call retries the encoding.
    */
   public byte[] getBytes() {
      try {
         if (this.bytes == null) {
            this.bytes = BitmapUtils.toByteArray(this.bitmap);
         }
      } catch (OutOfMemoryError e) {
         e.printStackTrace();
      }
      return this.bytes;
   }

   /**
    * A non-null bitmap is enough, but the byte form needs a non-empty array, so an empty array
    * counts as no data.
    */
   public boolean hasData() {
      if (bitmap != null) {
         return true;
      } else {
         return bytes != null && bytes.length > 0;
      }
   }

   // checks for the "GIF" header bytes
   public boolean isGif() {
      return bytes != null && bytes.length >= 3 && bytes[0] == 71 && bytes[1] == 73 && bytes[2] == 70;
   }
}
