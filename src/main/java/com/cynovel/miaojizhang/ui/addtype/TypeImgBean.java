/*
 * Holds an image name with a checked flag that starts false.
 */
package com.cynovel.miaojizhang.ui.addtype;

public class TypeImgBean {
    public String imgName;
    public boolean isChecked;

    public TypeImgBean(String imgName) {
        this.imgName = imgName;
    }
}
