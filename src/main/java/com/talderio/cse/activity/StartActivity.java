/*
 * Gates app entry on a stored consent flag: init reads the boolean "age" from MMKV and either
 * shows the consent dialog or goes straight to LoadMessageActivity. The dialog is built once and
 * cached in agreeDia. Agreeing writes the flag, and only when that write reports success does init
 * run again and take the forward path before the dialog is dismissed. Declining or pressing back
 * dismisses it and finishes the activity. getDiaText turns the two bracketed document titles in
 * the notice into coloured, non-underlined links that open PrivacyActivity and AgreeActivity.
 */
package com.talderio.cse.activity;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.talderio.cse.BaseActivity;
import com.talderio.cse.R;
import com.talderio.cse.databinding.ActivityStartBinding;
import com.talderio.cse.databinding.DiaAgreeBinding;
import com.talderio.cse.dialog.MyDialog;
import com.talderio.cse.tools.AppUtils;
import com.talderio.cse.tools.MMKVUtils;
import com.talderio.cse.tools.ViewUtils;

public class StartActivity extends BaseActivity<ActivityStartBinding> {
    @Override
    protected void init() {
        // Defaults to false, so a launch with nothing stored shows the dialog.
        boolean agreed = MMKVUtils.getInstance().getBoolean("age", false);
        if (!agreed)
            agreeDia().show();
        else
            toActivity();
    }

    /**
     * Finishing right after starting the next screen means back from LoadMessageActivity does not
     * return here.
     */
    void toActivity() {
        startAct(LoadMessageActivity.class, null);
        finish();
    }

    /**
     * Created lazily by agreeDia(); later calls return this cached instance instead of inflating
     * the layout again.
     */
    MyDialog agreeDia;
    /**
     * Each marker is exactly six characters, brackets included, and getDiaText relies on that
     * length for the span ends.
     */
    private static final String special1 = "《隐私政策》";
    private static final String special2 = "《用户协议》";
    MyDialog agreeDia() {
        if (agreeDia == null) {
            String appName = AppUtils.getAppName();
            String string = "　　亲爱的用户，欢迎使用" + appName + "。\n" +
                    "为保障服务正常运行，我们会依法收集个人信息：\n" +
                    "1. 您主动填写的：姓名、本机电话号码；\n" +
                    "2. 设备相关信息：IMEI、IMSI、设备MAC地址、SUPI、SUCI、软件安装列表；\n" +
                    "3. 您授权提供的：位置、联系人、通话记录、日历、短信、图片、音视频；\n" +
                    "收集方式为您主动输入、授权获取，信息仅用于提供对应服务，不会超范围使用。\n" +
                    "请您仔细阅读《隐私政策》和《用户协议》，同意后方可使用" + appName + "。";
            SpannableStringBuilder stringBuilder = getDiaText(this, string);

            DiaAgreeBinding viewBinding = (DiaAgreeBinding) ViewUtils.getViewBinding(context, R.layout.dia_agree);
            agreeDia = MyDialog.initDia(context, AppUtils.getMaxPx_Width(), viewBinding.getRoot());
            agreeDia.setCanceledOnTouchOutside(false);
            // Returns true for every key, so all key events are consumed; back also closes both
            // the dialog and the activity.
            agreeDia.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    agreeDia.dismiss();
                    finish();
                }
                return true;
            });
            // Along with the disabled outside-touch cancel, this leaves the two buttons and the
            // back key as the only ways out.
            agreeDia.setCancelable(false);

            viewBinding.tvText.setText(stringBuilder);
            // LinkMovementMethod routes taps to the ClickableSpans; without it the links would be
            // coloured but would not respond.
            viewBinding.tvText.setMovementMethod(LinkMovementMethod.getInstance());
            viewBinding.tvText.setHighlightColor(AppUtils.getColor(R.color.c00000000));
            viewBinding.tvAgree.setOnClickListener(view -> {
                // The write reports back through the listener, so init re-runs only after success;
                // it then reads true and calls toActivity, and the dialog is dismissed afterwards.
                MMKVUtils.getInstance().encodeBoolean("age", true, new MMKVUtils.MMKVListener() {
                    @Override
                    public void success() {
                        init();
                        agreeDia.dismiss();
                    }
                });
            });
            viewBinding.tvAgreeUn.setOnClickListener(view -> {
                agreeDia.dismiss();
                finish();
            });
        }
        return agreeDia;
    }

    /**
     * The activity is used only to launch the linked screens, and it is checked at click time, so
     * a finishing activity starts nothing.
     */
    public static SpannableStringBuilder getDiaText(BaseActivity<?> activity, String string) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(string);

        // indexOf returns the first occurrence of each marker, and both must appear in string,
        // because a -1 start gives a range that setSpan rejects.
        int start1 = string.indexOf(special1);
        int start2 = string.indexOf(special2);

        ClickableSpan cs1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if(activity!=null && !activity.isFinishing())
                    activity.startAct(PrivacyActivity.class, null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan cs2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if(activity!=null && !activity.isFinishing())
                    activity.startAct(AgreeActivity.class, null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
        // Example: if the privacy marker starts at index 120, the span covers 120 to 126, the six
        // marker characters; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
        // link.
        stringBuilder.setSpan(cs1, start1, start1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(cs2, start2, start2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Two span objects are needed because setting the same span object again on a Spannable
        // moves it instead of adding a second one.
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(AppUtils.getColor(R.color.style_color));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(AppUtils.getColor(R.color.style_color));

        stringBuilder.setSpan(colorSpan1, start1, start1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(colorSpan2, start2, start2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    @Override
    protected boolean setStateBar() {
        return false;
    }

    @Override
    protected boolean black() {
        return false;
    }
}
