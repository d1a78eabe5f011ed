/*
 * Shows each Size constant as a white dot sized from its value, and marks the selected one with a
 * check icon.
 */
package com.talderio.cse.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RelativeLayout;

import com.talderio.cse.BaseAdapter2;
import com.talderio.cse.R;
import com.talderio.cse.bean.Size;
import com.talderio.cse.databinding.ItemPaintBinding;
import com.talderio.cse.tools.Tools;

import java.util.Arrays;

public class SizeAdapter extends BaseAdapter2<Size, ItemPaintBinding> {
    Context context;

    public SizeAdapter(Context context) {
        super(R.layout.item_paint, Arrays.asList(Size.values()));
        this.context = context;
    }

    @Override
    protected void item(ItemPaintBinding binding, Size bean, int pos) {
        boolean selected = select == pos;
        binding.ivSelect.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // The converted value sets both width and height, so the dot stays square.
        int size = Tools.dp2px(context, bean.size);
        // The cast requires vColor's parent to be a RelativeLayout, and setLayoutParams is needed
        // to apply the changed size.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.vColor.getLayoutParams();
        layoutParams.width=size;
        layoutParams.height=size;
        binding.vColor.setLayoutParams(layoutParams);
        // Every size is tinted white, unlike ColorAdapter, which tints each swatch with its own
        // color.
        binding.vColor.setBackgroundTintList(ColorStateList.valueOf(Tools.getColor(R.color.white)));
    }
}
