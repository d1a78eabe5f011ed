/*
 * Shows every Color enum constant as a tinted swatch and marks the selected one with a check icon.
 */
package com.talderio.cse.adapter;

import android.content.res.ColorStateList;
import android.view.View;

import com.talderio.cse.BaseAdapter2;
import com.talderio.cse.R;
import com.talderio.cse.bean.Color;
import com.talderio.cse.databinding.ItemPaintBinding;
import com.talderio.cse.tools.Tools;

import java.util.Arrays;

public class ColorAdapter extends BaseAdapter2<Color, ItemPaintBinding> {
    public ColorAdapter() {
        // The list is fixed at construction in Color declaration order, so positions line up with
        // Color.values().
        super(R.layout.item_paint, Arrays.asList(Color.values()));
    }

    @Override
    protected void item(ItemPaintBinding binding, Color bean, int pos) {
        // select comes from BaseAdapter2; only that position shows ivSelect, and the rest use
        // INVISIBLE so each row keeps the same size.
        boolean selected=select==pos;
        binding.vColor.setBackgroundTintList(ColorStateList.valueOf(Tools.getColor(bean.colorId)));
        binding.ivSelect.setVisibility(selected? View.VISIBLE:View.INVISIBLE);
    }
}
