/*
 * Glide.with ties each load to the given context, so the request follows that context's lifecycle.
 */
package com.talderio.cse.tools.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    /**
     * 本地路径或网址加载到图片控件
     */
    public static void loadImage(Context context, String pathOrUrl, ImageView imageView) {
        Glide.with(context).load(pathOrUrl).into(imageView);
    }
}
