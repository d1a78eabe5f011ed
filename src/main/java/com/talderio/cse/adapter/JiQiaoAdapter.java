/*
 * Lists a fixed set of drawing tips held as enum constants. The adapter shows every Bean in
 * declaration order and binds its list image and title into each row. Each Bean carries a
 * Serializable XiangQing with the detail pictures and texts, so it can be put in an Intent.
 */
package com.talderio.cse.adapter;

import com.talderio.cse.BaseAdapter2;
import com.talderio.cse.R;
import com.talderio.cse.databinding.ItemJiQiaoBinding;

import java.io.Serializable;
import java.util.Arrays;

public class JiQiaoAdapter extends BaseAdapter2<JiQiaoAdapter.Bean, ItemJiQiaoBinding> {

    public JiQiaoAdapter() {
        // Arrays.asList over values() fixes the row order to the enum order, so position n maps to
        // the n-th constant.
        super(R.layout.item_ji_qiao, Arrays.asList(Bean.values()));
    }

    @Override
    protected void item(ItemJiQiaoBinding binding, Bean bean, int pos) {
        binding.img.setImageResource(bean.img);
        binding.text.setText(bean.title);
    }

    public enum Bean {
        /**
         * 绘画技巧：列表图，标题，详情
         */
        BEAN1(R.mipmap.jiqiao4_1, "握笔与线条", new XiangQing(new int[]{R.mipmap.jiqiao4_1},
                new String[]{"放松手腕，先用长线条练习，线条要连贯流畅。"})),
        BEAN2(R.mipmap.jiqiao5_1, "观察形状", new XiangQing(new int[]{R.mipmap.jiqiao5_1},
                new String[]{"先看整体轮廓，把物体概括成圆形、方形和三角形。"})),
        BEAN3(R.mipmap.jiqiao6_1, "比例关系", new XiangQing(new int[]{R.mipmap.jiqiao6_1},
                new String[]{"用笔杆比量长宽，先定大比例再画细节。"})),
        BEAN4(R.mipmap.jiqiao7_1, "明暗层次", new XiangQing(new int[]{R.mipmap.jiqiao7_1},
                new String[]{"找准光源方向，分出亮面、灰面和暗面。"})),
        BEAN5(R.mipmap.jiqiao8_1, "色彩搭配", new XiangQing(new int[]{R.mipmap.jiqiao8_1},
                new String[]{"主色不超过三种，用相近色过渡，用对比色突出重点。"})),
        /**
         * Ten pictures go with ten step texts, so the two arrays keep equal length. In every Bean,
         * the first detail picture is the same as its list image.
         */
        BEAN6(R.mipmap.jiqiao9_1, "临摹步骤", new XiangQing(
                new int[]{R.mipmap.jiqiao9_1, R.mipmap.jiqiao9_2, R.mipmap.jiqiao9_3, R.mipmap.jiqiao9_4, R.mipmap.jiqiao9_5,
                        R.mipmap.jiqiao9_6, R.mipmap.jiqiao9_7, R.mipmap.jiqiao9_8, R.mipmap.jiqiao9_9, R.mipmap.jiqiao9_10},
                new String[]{"第一步：画出大轮廓。", "第二步：确定五官位置。", "第三步：画出头发。", "第四步：画出身体。",
                        "第五步：整理线条。", "第六步：画出衣服。", "第七步：加上细节。", "第八步：铺大色块。",
                        "第九步：加深暗部。", "第十步：调整完成。"}));

        public int img;
        public String title;
        public XiangQing xiangQing;

        Bean(int img, String title, XiangQing xiangQing) {
            this.img = img;
            this.title = title;
            this.xiangQing = xiangQing;
        }

        /**
         * 技巧详情：图片和文字一一对应
         */
        public static class XiangQing implements Serializable {
            public int[] pic;
            public String[] text;

            public XiangQing(int[] pic, String[] text) {
                this.pic = pic;
                this.text = text;
            }
        }
    }
}
