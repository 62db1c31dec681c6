package com.raltara.domain.bo;

import com.raltara.domain.Designer;

/**
 * Designer extended with the url of its photo.
 */
public class DesignerBo extends Designer {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
