/*
 * Project record extended with an image URL and a building name, plain strings set and read back
 * unchanged with no validation.
 */
package com.raltara.domain.bo;

import com.raltara.domain.Project;

public class ProjectBo extends Project {
    private String imgUrl;
    private String buildingName;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }
}
