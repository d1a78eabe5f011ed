/*
 * Defines a Dialog subclass with the MyDialogStyle theme, plus static helpers that build
 * confirmation popups from the dia_tips layout. initDia creates a dialog and adds the given view
 * as its content at the requested size, and the show and dismiss overrides ignore repeated calls.
 * Each openTipsDialog variant inflates a fresh dia_tips binding, sizes the popup to four fifths of
 * AppUtils.getMaxPx_Width(), hides the title, turns off outside-touch cancel, fills in the message
 * and buttons, wires click listeners and then shows it. The variants differ in which buttons
 * appear, whether a click closes the popup and which OnCustomListener overload runs.
 */
package com.talderio.cse.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.talderio.cse.R;
import com.talderio.cse.databinding.DiaTipsBinding;
import com.talderio.cse.listener.OnCustomListener;
import com.talderio.cse.tools.AppUtils;
import com.talderio.cse.tools.ViewUtils;

public class MyDialog extends Dialog {


    public MyDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * 创建弹窗,宽高由参数指定
     */
    public static MyDialog initDia(Context mContext, int width, int height, View v) {
        MyDialog mDia = new MyDialog(mContext);
        // Width and height are pixels or a constant such as WRAP_CONTENT; v must not already have
        // a parent, or adding it as content throws.
        mDia.addContentView(v, new LinearLayout.LayoutParams(width, height));
        return mDia;
    }

    /**
     * 创建弹窗,高度为 wrap_content
     */
    public static MyDialog initDia(Context mContext, int width, View v) {
        MyDialog mDia = new MyDialog(mContext);
        mDia.addContentView(v, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        return mDia;
    }

    @Override
    public void show() {
        if (isShowing()) return;//已显示时不再重复弹出
        super.show();
    }

    @Override
    public void dismiss() {
        if (!isShowing()) return;//未显示时不做处理
        super.dismiss();
    }

    /**
     * 提示弹窗,点击右侧按钮回调 OnCustom()
     */
    public static void openTipsDialog(Activity activity, String s, String butStr, OnCustomListener onCustomListener) {
        DiaTipsBinding tipsBinding = (DiaTipsBinding) ViewUtils.getViewBinding(activity, R.layout.dia_tips);
        // Multiplying before dividing keeps the integer math close: a width of 1080 gives 4320 / 5
        // = 864 pixels, and 1079 gives 4316 / 5 = 863.
        MyDialog mDia = initDia(activity, AppUtils.getMaxPx_Width() * 4 / 5, tipsBinding.getRoot());
        // Only outside touches are blocked; the back key can still cancel the popup, and then no
        // listener runs.
        mDia.setCanceledOnTouchOutside(false);
        tipsBinding.tvTitle.setVisibility(View.GONE);
        tipsBinding.tvText.setText(s);
        tipsBinding.tvLeft.setText("取消");
        tipsBinding.tvLeft.setOnClickListener(view -> {
            mDia.dismiss();
        });
        tipsBinding.tvRight.setText(butStr);
        // The popup is dismissed first, so it is already closed when OnCustom() runs.
        tipsBinding.tvRight.setOnClickListener(view -> {
            mDia.dismiss();
            if (onCustomListener != null) onCustomListener.OnCustom();
        });
        mDia.show();
    }

    /**
     * 提示弹窗,左侧按钮回调 0,右侧按钮回调 1
     */
    public static void openTipsDialog1(Activity activity, String s, String butStr, OnCustomListener onCustomListener) {
        DiaTipsBinding tipsBinding = (DiaTipsBinding) ViewUtils.getViewBinding(activity, R.layout.dia_tips);
        MyDialog mDia = initDia(activity, AppUtils.getMaxPx_Width() * 4 / 5, tipsBinding.getRoot());
        mDia.setCanceledOnTouchOutside(false);
        tipsBinding.tvTitle.setVisibility(View.GONE);
        tipsBinding.tvText.setText(s);
        tipsBinding.tvLeft.setText("取消");
        tipsBinding.tvLeft.setOnClickListener(view -> {
            mDia.dismiss();
            // Here the left button also reports back, with 0, after closing the popup, while in
            // openTipsDialog it only closes it.
            if (onCustomListener != null) onCustomListener.OnCustom(0);
        });
        tipsBinding.tvRight.setText(butStr);
        tipsBinding.tvRight.setOnClickListener(view -> {
            mDia.dismiss();
            if (onCustomListener != null) onCustomListener.OnCustom(1);
        });
        mDia.show();
    }


    /**
     * 提示弹窗,右侧按钮不关闭弹窗,把弹窗交给回调处理
     */
    public static void openTipsDialog2(Activity activity, String s, String butStr, OnCustomListener onCustomListener) {
        DiaTipsBinding tipsBinding = (DiaTipsBinding) ViewUtils.getViewBinding(activity, R.layout.dia_tips);
        MyDialog mDia = initDia(activity, AppUtils.getMaxPx_Width()*4/5, tipsBinding.getRoot());
        mDia.setCanceledOnTouchOutside(false);
        tipsBinding.tvTitle.setVisibility(View.GONE);
        tipsBinding.tvText.setText(s);
        tipsBinding.tvLeft.setText("取消");
        tipsBinding.tvLeft.setOnClickListener(view -> {
            mDia.dismiss();
        });
        tipsBinding.tvRight.setText(butStr);
        tipsBinding.tvRight.setOnClickListener(view -> {
            // The popup stays open here; closing it is left to the listener through the MyDialog
            // it receives.
            if (onCustomListener != null) onCustomListener.OnCustom(mDia);
        });
        mDia.show();
    }


    /**
     * 只有一个按钮的提示弹窗
     */
    public static void openTipsDialog3(Activity activity, String s, String butStr, OnCustomListener onCustomListener) {
        DiaTipsBinding tipsBinding = (DiaTipsBinding) ViewUtils.getViewBinding(activity, R.layout.dia_tips);
        MyDialog mDia = initDia(activity, AppUtils.getMaxPx_Width()*4/5, tipsBinding.getRoot());
        mDia.setCanceledOnTouchOutside(false);
        tipsBinding.tvTitle.setVisibility(View.GONE);
        tipsBinding.tvText.setText(s);
        // Hides tvLeft and vLine2 together so that tvRight is the only button left.
        tipsBinding.tvLeft.setVisibility(View.GONE);
        tipsBinding.vLine2.setVisibility(View.GONE);
        tipsBinding.tvRight.setText(butStr);
        tipsBinding.tvRight.setOnClickListener(view -> {
            mDia.dismiss();
            // The listener receives a dialog that is already dismissed, so calling dismiss on it
            // again does nothing because of the override above.
            if (onCustomListener != null) onCustomListener.OnCustom(mDia);
        });
        mDia.show();
    }


}
