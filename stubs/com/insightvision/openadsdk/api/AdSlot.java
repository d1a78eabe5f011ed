/* insightvision 广告 SDK 广告位（AdSlot）的替身：只含友盟 VideoFeedAd 调用的成员。 */
package com.insightvision.openadsdk.api;

public class AdSlot {

    private final String slotId;

    private AdSlot(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    public static class Builder {
        private String slotId;

        public Builder slotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(slotId);
        }
    }
}
