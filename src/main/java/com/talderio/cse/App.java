/*
 * Keeps the application instance in a static field so other code can reach it, initialises the
 * Umeng SDK when asked to, and lazily opens a private SharedPreferences file. sharedPreferences()
 * relies on app, which is only set in onCreate.
 */
package com.talderio.cse;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.talderio.cse.tools.AppUtils;
import com.umeng.commonsdk.UMConfigure;

public class App extends Application {

    public static String LOG_TIP = "project";
    private static SharedPreferences sharedPreferences;
    public static App app;
    public static String appId;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static void initUMeng(Context context) {
        // preInit runs before init, and both receive the same app key and channel from AppUtils.
        UMConfigure.setLogEnabled(true);
        UMConfigure.preInit(context, AppUtils.getUmId(), AppUtils.getAppChannel());
        UMConfigure.init(context, AppUtils.getUmId(), AppUtils.getAppChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }


    /**
     * Opens "my_preferences" on first use and caches it; calling it before App.onCreate has set
     * app would fail on the null app.
     */
    public static SharedPreferences sharedPreferences() {
        if (sharedPreferences == null)
            sharedPreferences = app.getSharedPreferences("my_preferences", MODE_PRIVATE);
        return sharedPreferences;
    }

}
