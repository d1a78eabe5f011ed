/*
 * Lists the home screen function entries, one row per Bean constant, each showing an icon and a
 * label.
 */
package com.talderio.cse.adapter;

import com.talderio.cse.BaseAdapter2;
import com.talderio.cse.R;
import com.talderio.cse.databinding.ItemHomeFuncBinding;

import java.util.Arrays;

public class HomeFuncAdapter extends BaseAdapter2<HomeFuncAdapter.Bean, ItemHomeFuncBinding> {

    public HomeFuncAdapter() {
        // Row order follows Bean declaration order, so position 0 is BEAN1.
        super(R.layout.item_home_func, Arrays.asList(Bean.values()));
    }

    @Override
    protected void item(ItemHomeFuncBinding binding, Bean bean, int pos) {
        binding.img.setImageResource(bean.img);
        binding.text.setText(bean.text);
    }

    /**
     * Each constant pairs a mipmap icon id with its display text; text is public while img is
     * package-private.
     */
    public enum Bean {
        BEAN1(R.mipmap.home_func1, "自由绘画"), BEAN2(R.mipmap.home_func2, "临摹绘画"), BEAN3(R.mipmap.home_func3, "素描绘画");

        int img;
        public String text;

        Bean(int img, String text) {
            this.img = img;
            this.text = text;
        }
    }
}
