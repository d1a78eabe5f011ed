/*
 * Reads ad placement ids and status flags from the app's shared preferences, with one static
 * accessor per key through App.sharedPreferences(). Nothing here writes these keys, so each value
 * is whatever was stored earlier, or the default when the key is absent.
 */
package com.talderio.cse.ad;

import com.talderio.cse.App;

public class ADRes {
    /**
     * Id accessors default to an empty string and status accessors default to "1". Some method
     * names differ from their keys (this one reads kaipingId), so match the key strings, not the
     * method names.
     */
    public static String splashId() {
        return App.sharedPreferences().getString("kaipingId", "");
    }

    public static String splashStatus() {
        return App.sharedPreferences().getString("kaipingStatus", "1");
    }

    public static String flowId() {
        return App.sharedPreferences().getString("flowId", "");
    }

    public static String flowStatus() {
        return App.sharedPreferences().getString("flowStatus", "1");
    }

    public static String babberId() {
        return App.sharedPreferences().getString("babberId", "");
    }

    public static String babberStatus() {
        return App.sharedPreferences().getString("babberStatus", "1");
    }

    public static String chapingId() {
        return App.sharedPreferences().getString("chapingId", "");
    }

    public static String chapingStatus() {
        return App.sharedPreferences().getString("chapingStatus", "1");
    }

    public static String fullscreenId() {
        return App.sharedPreferences().getString("fullscreenId", "");
    }

    public static String fullscreenStatus() {
        return App.sharedPreferences().getString("fullscreenStatus", "1");
    }

    public static String rewardedVideoStatus() {
        return App.sharedPreferences().getString("rewardedVideoStatus", "1");
    }

    public static String rewardedVideoId() {
        return App.sharedPreferences().getString("rewardedVideoId", "");
    }

}
