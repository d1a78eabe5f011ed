/*
 * Displays a title, an optional image and text delivered through the static enumInterface channel,
 * with an optional text colour taken from the Intent. The observer fills the views from the
 * EnumInterface it receives, then calls custom so the sender can adjust the screen further.
 */
package com.talderio.cse.activity;

import android.content.res.ColorStateList;

import com.talderio.cse.ADActivity2;
import com.talderio.cse.R;
import com.talderio.cse.databinding.ActivityEnumBinding;
import com.talderio.cse.listener.EnumInterface;
import com.yxf.eventlivedata.EventLiveData;

public class EnumActivity extends ADActivity2<ActivityEnumBinding> {
    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }
    /**
     * Static, so a sender can post to it without a reference to this activity.
     */
    public static EventLiveData<EnumInterface> enumInterface = new EventLiveData<EnumInterface>(-2, false);

    @Override
    protected void init() {
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v->finish());

        int textColor = getIntent().getIntExtra("textColor",0);
        // getIntExtra defaults to 0, so 0 means no colour was passed, and a colour whose int value
        // is 0 cannot be requested.
        if (textColor != 0){
            binding.tbTitle.binding.title.setTextColor(textColor);
            binding.tbTitle.leftImg.setImageTintList(ColorStateList.valueOf(textColor));
            binding.tvTitle.setTextColor(textColor);
            binding.tvText.setTextColor(textColor);
        }

        enumInterface.observe(this, enumInterface -> {
            if (enumInterface == null)return;
            binding.tvTitle.setText(enumInterface.title());
            // -1 means no image, leaving the layout's own image in place.
            if (enumInterface.imageId()!=-1)binding.ivImage.setImageResource(enumInterface.imageId());
            binding.tvText.setText(enumInterface.text());

            // custom runs last, so anything it sets overrides the title, image and text just
            // applied.
            enumInterface.custom(this);
        });
    }
}
