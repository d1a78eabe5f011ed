/* insightvision 广告 SDK 图片加载回调（IImageCallBack）的替身：只含友盟 VideoFeedAd 实现的方法。 */
package com.insightvision.openadsdk.image;

import android.graphics.Bitmap;

public interface IImageCallBack {

    void onSuccess(Bitmap bitmap);

    void onFailure(String message);
}
