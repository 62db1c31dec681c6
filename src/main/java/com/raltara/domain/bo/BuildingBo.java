/*
 * Building record extended with two display strings, an image URL and a layout name, that a plain
 * Building does not carry.
 */
package com.raltara.domain.bo;

import com.raltara.domain.Building;

public class BuildingBo extends Building {
    private String imgUrl;
    private String layoutName;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }
}
