/* 友盟联盟 SDK 悬浮球广告（UMFloatingIconAD）的替身：只含本应用调用的成员；
 * show 在页面右下角放一个空白小广告块，曝光回调投递到主线程，点它自带的关闭按钮时回调关闭。 */
package com.umeng.union;

public class UMFloatingIconAD extends UMUnionSdk.DisplayAD {

    UMFloatingIconAD() {
        super(false);
    }
}
