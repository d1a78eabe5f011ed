/*
 * Previews one image taken from any of three static channels: a Bitmap, a drawable resource ID, or
 * a path or URL loaded through GlideUtils. All three write to the same ivImage, so when more than
 * one delivers a value, the last one handled stays shown.
 */
package com.talderio.cse.activity;

import android.graphics.Bitmap;

import com.talderio.cse.ADActivity2;
import com.talderio.cse.R;
import com.talderio.cse.databinding.ActivityImagePreViewBinding;
import com.talderio.cse.tools.glide.GlideUtils;
import com.yxf.eventlivedata.EventLiveData;

public class ImagePreViewActivity extends ADActivity2<ActivityImagePreViewBinding> {
    @Override
    protected boolean black() { return true; }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    /**
     * Static, so callers can post an image without a reference to this activity instance.
     */
    public static EventLiveData<Bitmap> imagePreview = new EventLiveData<Bitmap>(-2, false);
    public static EventLiveData<Integer> imagePreview_ID = new EventLiveData<Integer>(-2, false);
    public static EventLiveData<String> imagePreview_PATH_URL = new EventLiveData<String>(-2, false);

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v->finish());
        imagePreview.observe(this, imagePreview -> {
            // Null values are skipped, leaving whatever image is already shown.
            if (imagePreview==null)return;
            binding.ivImage.setImageBitmap(imagePreview);
        });
        imagePreview_ID.observe(this, imagePreview_ID -> {
            if (imagePreview_ID==null)return;
            binding.ivImage.setImageResource(imagePreview_ID);
        });
        imagePreview_PATH_URL.observe(this, imagePreview_PATH_URL -> {
            if (imagePreview_PATH_URL==null)return;
            GlideUtils.loadImage(context, imagePreview_PATH_URL, binding.ivImage);
        });
    }
}
