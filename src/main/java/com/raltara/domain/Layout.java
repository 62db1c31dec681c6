/*
 * Maps the layout table with an auto-increment id and an imgId pointing to an Images row.
 */
package com.raltara.domain;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A layout; planIds[i] is the plan paired with styleIds[i] (both comma-separated ids).
 */
@Table(name = "layout")
public class Layout {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String name;
    private Integer imgId;
    /**
     * Kept parallel with planIds, so adding or removing a style means editing the same position in
     * both. For a style id with no Style row, the app drops that pair and keeps the rest, as
     * AppInterfaceTest checks with modern plus 99.
     */
    private String styleIds;
    private String planIds;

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

    public String getStyleIds() {
        return styleIds;
    }

    public void setStyleIds(String styleIds) {
        this.styleIds = styleIds;
    }

    public String getPlanIds() {
        return planIds;
    }

    public void setPlanIds(String planIds) {
        this.planIds = planIds;
    }
}
