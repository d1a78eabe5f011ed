/*
 * Reads the device ANDROID_ID through App.app's content resolver and turns a null result into an
 * empty string.
 */
package com.talderio.cse.tools;

import android.provider.Settings;

import com.talderio.cse.App;

public class AndroidIdUtils {

    public static String getAndroidId() {
        String id = Settings.Secure.getString(App.app.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
