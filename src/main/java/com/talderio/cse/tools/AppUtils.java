/*
 * Static helpers that read strings, colours, package data, screen size and status bar height
 * through the App.app context, which must be set before they are called. Two wrappers make an
 * activity's status bar transparent with dark or light text.
 */
package com.talderio.cse.tools;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.talderio.cse.App;
import com.talderio.cse.R;

public class AppUtils {

    /**
     * 友盟 AppKey
     */
    private static final String UM_ID = "";

    public static String getAppName() {
        return getString(R.string.app_name);
    }

    public static String getString(int id) {
        return App.app.getString(id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(App.app, id);
    }

    public static String getAppChannel() {
        return getString(R.string.app_channel);
    }

    public static String getUmId() {
        return UM_ID;
    }

    public static String getPackageName() {
        return App.app.getPackageName();
    }

    public static String getVersionName() {
        try {
            return App.app.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getMaxPx_Width() {
        return App.app.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getMaxPx_Height() {
        return App.app.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 透明状态栏，黑色文字
     */
    public static void setBlackTextTransparentStatusBar(Activity activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark status icons for light backgrounds; the white
        // variant passes 0 and keeps light icons.
        setTransparentStatusBar(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 透明状态栏，白色文字
     */
    public static void setWhiteTextTransparentStatusBar(Activity activity) {
        setTransparentStatusBar(activity, 0);
    }

    private static void setTransparentStatusBar(Activity activity, int flag) {
        Window window = activity.getWindow();
        // Translucent status must be cleared and system bar backgrounds enabled, or
        // setStatusBarColor below has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps
        // insets steady when the bars change. The caller's flag is ORed in.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | flag);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static int getStatusBarHeight() {
        // Looks up the platform dimen status_bar_height by name. A missing resource gives id 0,
        // and the method then returns 0.
        int id = App.app.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? App.app.getResources().getDimensionPixelSize(id) : 0;
    }
}
