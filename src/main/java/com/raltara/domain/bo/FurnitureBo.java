/*
 * Furniture record extended with three display strings: an image URL, an image display name and a
 * material name. Each is stored and returned as given by its getter and setter, with no checks.
 */
package com.raltara.domain.bo;

import com.raltara.domain.Furniture;

public class FurnitureBo extends Furniture {
    private String imgUrl;
    private String imgShowName;
    private String materialName;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgShowName() {
        return imgShowName;
    }

    public void setImgShowName(String imgShowName) {
        this.imgShowName = imgShowName;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }
}
