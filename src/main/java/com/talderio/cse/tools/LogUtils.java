/*
 * Debug and error logging, both under the shared App.LOG_TIP tag.
 */
package com.talderio.cse.tools;

import android.util.Log;

import com.talderio.cse.App;

public class LogUtils {

    public static void d(String msg) {
        Log.d(App.LOG_TIP, msg);
    }

    public static void e(String msg) {
        Log.e(App.LOG_TIP, msg);
    }
}
