/* 友盟联盟 SDK 原生广告容器（UMNativeLayout）的替身：一个普通的 FrameLayout，只含本应用调用的成员。 */
package com.umeng.union.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class UMNativeLayout extends FrameLayout {

    public UMNativeLayout(Context context) {
        super(context);
    }
}
