package com.talderio.cse.tools;

import android.provider.Settings;

import com.talderio.cse.App;

public class AndroidIdUtils {

    public static String getAndroidId() {
        return Settings.Secure.getString(App.app.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
