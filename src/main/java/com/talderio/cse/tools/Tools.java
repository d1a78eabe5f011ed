/*
 * Small view helpers: colour lookup, layout inflation, screen width and dp-to-pixel conversion.
 */
package com.talderio.cse.tools;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.talderio.cse.App;

public class Tools {

    public static int getColor(int colorId) {
        return ContextCompat.getColor(App.app, colorId);
    }

    public static View getView(Context context, int layoutId) {
        // With a null parent, the root's layout_ attributes are dropped, so the caller must set
        // layout params when adding the view.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static ViewDataBinding getViewBinding(Context context, int layoutId) {
        return ViewUtils.getViewBinding(context, layoutId);
    }

    public static int getScreenW(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive results: 3 dp at density 1.5 gives 4.5 +
        // 0.5 = 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
