/*
 * Shows a dia_tips popup four fifths of the screen wide, with its texts and buttons set entirely
 * by the caller's listener. Nothing happens if the activity is finishing; otherwise the dialog is
 * built on the UI thread.
 */
package com.talderio.cse.dialog;

import android.app.Activity;
import android.widget.LinearLayout;

import com.talderio.cse.R;
import com.talderio.cse.databinding.DiaTipsBinding;
import com.talderio.cse.listener.OnCustomListener;
import com.talderio.cse.tools.Tools;

public class TipDia {
    public static void show(final Activity activity,OnCustomListener onCustomListener) {
        if (activity.isFinishing()) return;
        activity.runOnUiThread(() -> {
            MyDialog dia=new MyDialog(activity);
            DiaTipsBinding tipsBinding = (DiaTipsBinding) Tools.getViewBinding(activity, R.layout.dia_tips);
            // The listener gets the dialog and binding before the content is added and shown; with
            // a null listener the layout appears as inflated.
            if (onCustomListener != null) onCustomListener.OnCustom(dia, tipsBinding);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(Tools.getScreenW(activity) * 4 / 5, LinearLayout.LayoutParams.WRAP_CONTENT);
            dia.addContentView(tipsBinding.getRoot(),params);
            dia.show();

        });

    }

}
