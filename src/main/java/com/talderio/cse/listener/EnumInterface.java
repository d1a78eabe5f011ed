/*
 * imageId returns an int resource id; custom receives the Activity to act on.
 */
package com.talderio.cse.listener;

import android.app.Activity;

/**
 * EnumActivity 展示的内容：标题、图片、文字，以及自定义处理
 */
public interface EnumInterface {
    String title();

    int imageId();

    String text();

    void custom(Activity activity);
}
