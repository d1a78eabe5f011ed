/*
 * Bean for a single ad placement with id, open flag, name and dictionary value. It mirrors
 * ADDataAli.QueryAdInfoTypesBean except that dictValue is an int.
 */
package com.talderio.cse.ad;

public class DetailsAdBean {
    private String adId;
    private boolean adIsOpen;
    private String adName;
    /**
     * Stays 0 when never set.
     */
    private int dictValue;

    public int getDictValue() {
        return dictValue;
    }

    public void setDictValue(int dictValue) {
        this.dictValue = dictValue;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public boolean isAdIsOpen() {
        return adIsOpen;
    }

    public void setAdIsOpen(boolean adIsOpen) {
        this.adIsOpen = adIsOpen;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }
}
