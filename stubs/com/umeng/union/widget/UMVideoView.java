/* 友盟联盟 SDK 视频容器（UMVideoView）的替身：一个普通的 FrameLayout，只含本应用调用的成员。 */
package com.umeng.union.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class UMVideoView extends FrameLayout {

    public UMVideoView(Context context) {
        super(context);
    }
}
