/*
 * Mutable bean pairing an ad id with a mediation_rit string; both fields are package-private and
 * null until set.
 */
package com.talderio.cse.ad;

public class AdBean {

    String adId;
    String mediation_rit;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getMediation_rit() {
        return mediation_rit;
    }

    public void setMediation_rit(String mediation_rit) {
        this.mediation_rit = mediation_rit;
    }
}
