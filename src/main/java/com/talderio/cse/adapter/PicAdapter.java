/*
 * Shows drawable resource ids as images; the constructor gives BaseAdapter2 null data, so the
 * items are supplied later.
 */
package com.talderio.cse.adapter;

import com.talderio.cse.BaseAdapter2;
import com.talderio.cse.R;
import com.talderio.cse.databinding.ItemPicBinding;

public class PicAdapter extends BaseAdapter2<Integer, ItemPicBinding> {

    public PicAdapter() {
        super(R.layout.item_pic, null);
    }

    @Override
    protected void item(ItemPicBinding binding, Integer bean, int pos) {
        binding.img.setImageResource(bean);
    }
}
