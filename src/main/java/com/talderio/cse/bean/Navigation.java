/*
 * Pairs each navigation entry with a coloured icon, an uncoloured icon and a label, which callers
 * read through the getters.
 */
package com.talderio.cse.bean;

import com.talderio.cse.R;

public enum Navigation {
    /**
     * 图标 有色图片，无色图片，名字
     */
    BEAN1(R.mipmap.home_bot1,R.mipmap.home_bot1_un,"影视"),
    BEAN2(R.mipmap.home_bot2,R.mipmap.home_bot2_un,"互动"),
    BEAN3(R.mipmap.home_bot3,R.mipmap.home_bot3_un,"本地"),
    BEAN4(R.mipmap.home_bot4,R.mipmap.home_bot4_un,"个人");
    //有色图标
    public int getIcon() {
        return icon;
    }

    //无色图标
    public int getIcon_un() {
        return icon_un;
    }

    //名字
    public String getName() {
        return name;
    }

    //资源图片id
    int icon;
    //资源图片id未被点击
    int icon_un;
    //名字
    String name;
    /**
     * Takes the icons and the label in the same order as the constant arguments above.
     */
    Navigation(int icon,int icon_un,String name) {
        this.icon=icon;
        this.icon_un=icon_un;
        this.name=name;
    }
}
