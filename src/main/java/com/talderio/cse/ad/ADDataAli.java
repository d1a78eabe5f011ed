/*
 * Holds one ad-platform configuration record: a platform id with an on/off flag, a numeric code
 * and message, and a list of per-placement entries. It is a plain mutable bean with no logic, so
 * each field stays at its Java default (null, false or 0) until its setter is called.
 */
package com.talderio.cse.ad;

import java.util.List;

public class ADDataAli {
    private String adPlatformId;
    private boolean platFormIsOpen;
    private int code;
    private String msg;
    /**
     * May be null until set; the getter hands back the same list reference the setter received, so
     * changes through either side are shared.
     */
    private List<QueryAdInfoTypesBean> queryAdInfoTypes;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<QueryAdInfoTypesBean> getQueryAdInfoTypes() {
        return queryAdInfoTypes;
    }

    public void setQueryAdInfoTypes(List<QueryAdInfoTypesBean> queryAdInfoTypes) {
        this.queryAdInfoTypes = queryAdInfoTypes;
    }

    /**
     * One placement entry with its own id, open flag, name and dictionary value.
     */
    public static class QueryAdInfoTypesBean {
        private String adId;
        private boolean adIsOpen;
        private String adName;
        /**
         * Stored as a String here, unlike the int dictValue in DetailsAdBean.
         */
        private String dictValue;

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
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
}
