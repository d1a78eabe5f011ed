/*
 * Vertical bar made of a status-bar spacer and a title row, both inflated into itself. The
 * constructor copies the android text, color, size and style attributes onto the title and hides
 * the title row when isOnlyState is set, leaving only the spacer. The back image with its
 * companion text, and the right-hand text, are each created on first request and only updated
 * afterward.
 */
package com.talderio.cse.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talderio.cse.R;
import com.talderio.cse.databinding.LayoutTitleBinding;
import com.talderio.cse.tools.AppUtils;
import com.talderio.cse.tools.Tools;

/**
 * 标题栏：状态栏占位 + 标题，左边返回图，右边文字
 */
public class TitleBar extends LinearLayout {

    public LayoutTitleBinding binding;
    public ImageView leftImg;
    public TextView rightText;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setTag("titleBar");
        binding = LayoutTitleBinding.inflate(LayoutInflater.from(context), this, true);
        // Created from code: the inflated layout's defaults stay as they are.
        if (attrs == null) return;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        binding.title.setText(array.getString(R.styleable.TitleBar_android_text));
        // Falls back to the title's current color so an unset attribute keeps the layout's color.
        binding.title.setTextColor(array.getColor(R.styleable.TitleBar_android_textColor, binding.title.getCurrentTextColor()));
        if (array.hasValue(R.styleable.TitleBar_android_textSize)) {
            // getDimension already returns pixels, hence the px unit; skipped when unset to keep
            // the layout's size.
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(R.styleable.TitleBar_android_textSize, 0));
        }
        binding.title.setTypeface(Typeface.defaultFromStyle(array.getInt(R.styleable.TitleBar_android_textStyle, Typeface.NORMAL)));
        if (array.getBoolean(R.styleable.TitleBar_isOnlyState, false)) {
            binding.rlTitle.setVisibility(GONE);
        }
        array.recycle();
    }

    /**
     * 状态栏高度
     */
    public void setStatesBarParams(Activity activity) {
        binding.vState.getLayoutParams().height = AppUtils.getStatusBarHeight();
        // Editing the LayoutParams in place does not trigger a new layout by itself.
        binding.vState.requestLayout();
    }

    public void addDefaultLeftBack(int drawableId) {
        if (leftImg == null) {
            leftImg = new ImageView(getContext());
            int size = Tools.dp2px(getContext(), 40);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.leftMargin = Tools.dp2px(getContext(), 5);
            // A 40dp square with a quarter inset on each side, 10dp, leaves a 20dp icon.
            leftImg.setPadding(size / 4, size / 4, size / 4, size / 4);
            binding.rlTitle.addView(leftImg, params);
            // 返回图右边的文字，点它也返回
            TextView backText = new TextView(getContext());
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textParams.addRule(RelativeLayout.CENTER_VERTICAL);
            // 5dp + 40dp - 5dp puts the text 40dp from the left, just past the icon, which ends at
            // 35dp.
            textParams.leftMargin = params.leftMargin + size - size / 8;
            backText.setText("返回");
            backText.setTextColor(Tools.getColor(R.color.c303030));
            // Forwards to the image, so a click listener set on leftImg handles both views.
            backText.setOnClickListener(v -> leftImg.performClick());
            binding.rlTitle.addView(backText, textParams);
        }
        leftImg.setImageResource(drawableId);
    }

    public void addDefaultRightText(String text, int colorId) {
        if (rightText == null) {
            rightText = new TextView(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            params.rightMargin = Tools.dp2px(getContext(), 15);
            rightText.setGravity(Gravity.CENTER);
            binding.rlTitle.addView(rightText, params);
        }
        // Runs on every call, so repeated calls replace text and color on the same view.
        rightText.setText(text);
        rightText.setTextColor(Tools.getColor(colorId));
    }
}
