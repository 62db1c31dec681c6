/*
 * Maps the project table with an auto-increment id and an imgId pointing to an Images row.
 */
package com.raltara.domain;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A project with its buildings (comma-separated ids); push 1 publishes it to the app.
 */
@Table(name = "project")
public class Project {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String name;
    private Integer imgId;
    /**
     * May be empty; such a project is listed with an empty flexboxs list.
     */
    private String buildingIds;
    /**
     * Short, so it is null until set. In AppInterfaceTest, a project added without push stays out
     * of get_house type 0, and push_project with push 1 puts it in.
     */
    private Short push;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getImgId() {
        return imgId;
    }

    public void setImgId(Integer imgId) {
        this.imgId = imgId;
    }

    public String getBuildingIds() {
        return buildingIds;
    }

    public void setBuildingIds(String buildingIds) {
        this.buildingIds = buildingIds;
    }

    public Short getPush() {
        return push;
    }

    public void setPush(Short push) {
        this.push = push;
    }
}
