/*
 * Bean holding a platform id and its open flag, the same two top-level fields ADDataAli carries,
 * without its code or message.
 */
package com.talderio.cse.ad;

public class DataBean {
    private String adPlatformId;
    private boolean platFormIsOpen;

    public String getAdPlatformId() {
        return adPlatformId;
    }

    public void setAdPlatformId(String adPlatformId) {
        this.adPlatformId = adPlatformId;
    }

    public boolean isPlatFormIsOpen() {
        return platFormIsOpen;
    }

    public void setPlatFormIsOpen(boolean platFormIsOpen) {
        this.platFormIsOpen = platFormIsOpen;
    }
}
