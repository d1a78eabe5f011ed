/* 友盟联盟 SDK 广告请求参数（UMAdConfig）的替身：只含本应用调用的成员，原样保存传入的值。 */
package com.umeng.union.api;

public class UMAdConfig {

    private final String slotId;
    private final String userId;
    private final String customData;

    private UMAdConfig(Builder builder) {
        this.slotId = builder.slotId;
        this.userId = builder.userId;
        this.customData = builder.customData;
    }

    public String getSlotId() {
        return slotId;
    }

    public static class Builder {
        private String slotId;
        private String userId;
        private String customData;

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public UMAdConfig build() {
            return new UMAdConfig(this);
        }
    }
}
