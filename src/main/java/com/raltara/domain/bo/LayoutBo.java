/*
 * Layout record extended with an image URL, a style name and a plan name. All three are plain
 * strings, stored and returned as given with no checks.
 */
package com.raltara.domain.bo;

import com.raltara.domain.Layout;

public class LayoutBo extends Layout {
    private String imgUrl;
    private String styleName;
    private String planName;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }
}
