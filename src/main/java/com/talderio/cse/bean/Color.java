/*
 * Maps each constant to a colour resource id, which callers read through the public colorId field.
 */
package com.talderio.cse.bean;

import com.talderio.cse.R;

public enum Color {
    /**
     * 七彩颜色设置
     */
    BEAN1(R.color.white),
    BEAN2(R.color.cf63c3c),
    BEAN3(R.color.cff7700),
    BEAN4(R.color.cfff019),
    BEAN5(R.color.c029e11),
    BEAN6(R.color.c00c9bc),
    BEAN7(R.color.c0050b9),
    BEAN8(R.color.cac0ed2),
    BEAN9(R.color.black);
    //颜色资源id
    public int colorId;

    Color(int colorId) {
        this.colorId = colorId;
    }
}
