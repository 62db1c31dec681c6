/*
 * Maps the building table through JPA annotations that tk.mybatis reads; the IDENTITY id is left
 * null on insert and filled from the database's auto-increment.
 */
package com.raltara.domain;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A building of a project, offering the layouts listed in layoutIds (comma-separated ids).
 */
@Table(name = "building")
public class Building {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String name;
    /**
     * Holds the id of an Images row, not a file name or url.
     */
    private Integer imgId;
    /**
     * The app's get_house type 1 lists these layouts as the building's flexboxs, as
     * AppInterfaceTest checks.
     */
    private String layoutIds;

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

    public String getLayoutIds() {
        return layoutIds;
    }

    public void setLayoutIds(String layoutIds) {
        this.layoutIds = layoutIds;
    }
}
