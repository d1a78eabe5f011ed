/*
 * A lazily created singleton. Every read and write goes to App.sharedPreferences, with defaults of
 * false for booleans and null for strings.
 */
package com.talderio.cse.tools;

import android.content.SharedPreferences;

import com.talderio.cse.App;

/**
 * 键值存储；MMKV 的原生库在这里加载不了，值存在 App.sharedPreferences() 里
 */
public class MMKVUtils {

    public interface MMKVListener {
        void success();
    }

    private static MMKVUtils instance;

    public static MMKVUtils getInstance() {
        if (instance == null) {
            instance = new MMKVUtils();
        }
        return instance;
    }

    /**
     * The preferences are fetched on every call rather than cached, so this follows whatever
     * App.sharedPreferences returns.
     */
    private SharedPreferences sp() {
        return App.sharedPreferences();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public String getString(String key) {
        return sp().getString(key, null);
    }

    public void encodeString(String key, String value, MMKVListener listener) {
        // commit writes synchronously and returns whether it succeeded. The listener runs only on
        // success and only if one was given.
        if (sp().edit().putString(key, value).commit() && listener != null) {
            listener.success();
        }
    }

    public void encodeBoolean(String key, boolean value, MMKVListener listener) {
        if (sp().edit().putBoolean(key, value).commit() && listener != null) {
            listener.success();
        }
    }
}
