/*
 * Maps each constant to a font size value, from 8 up to 20.
 */
package com.talderio.cse.bean;

public enum Size {

    /**
     * 字体大小设置
     */
    SIZE1(8),
    SIZE2(10),
    SIZE3(12),
    SIZE4(14),
    SIZE5(16),
    SIZE6(18),
    SIZE7(20);
    //字体大小
    public int size;

    Size(int size) {
        this.size = size;
    }
}
