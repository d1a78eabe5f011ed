/*
 * Shows drawable resource ids as images in a grid.
 */
package com.talderio.cse.adapter;

import android.content.Context;

import com.talderio.cse.BaseAdapter2;
import com.talderio.cse.R;
import com.talderio.cse.databinding.ItemImgBinding;

public class GridImgAdapter extends BaseAdapter2<Integer, ItemImgBinding> {
    Context context;

    public GridImgAdapter(Context context) {
        // The constructor gives BaseAdapter2 null data, so the items must be supplied afterwards.
        super(R.layout.item_img, null);
        this.context = context;
    }

    @Override
    protected void item(ItemImgBinding binding, Integer bean, int pos) {
        // Each item is a resource id, not a bitmap.
        binding.ivImg.setImageResource(bean);
    }
}
