/*
 * Pairs an image name with a display name; both fields are public and set once.
 */
package me.bakumon.moneykeeper.ui.addtype;

/**
 * 记账类型图片
 */
public class TypeImgBean {
    public String imgName;
    public String name;

    public TypeImgBean(String imgName, String name) {
        this.imgName = imgName;
        this.name = name;
    }
}
