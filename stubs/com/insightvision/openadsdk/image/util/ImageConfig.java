/* insightvision 广告 SDK 图片请求参数（ImageConfig）的替身：只含友盟 VideoFeedAd 调用的成员。 */
package com.insightvision.openadsdk.image.util;

import android.content.Context;

public class ImageConfig {

    private final String url;

    private ImageConfig(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public static class Builder {
        private String url;

        public Builder(Context context) {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(url);
        }
    }
}
