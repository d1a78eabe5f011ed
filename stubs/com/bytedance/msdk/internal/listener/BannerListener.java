/* GroMore 聚合 SDK Banner 回调（BannerListener）的替身：只含 BannerAdapter 调用的方法。 */
package com.bytedance.msdk.internal.listener;

import com.bytedance.msdk.api.AdError;

public interface BannerListener {

    void onRenderSuccess(int renderType);

    void onRenderFail(AdError error);

    void onAdClicked();

    void onAdDisliked();

    void onAdShow();

    void onAdLeftApplication();
}
