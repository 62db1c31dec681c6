/*
 * Maps the furniture table with an auto-increment id. l, w and h are the sizes the app prints as
 * 200(长) * 90(宽) * 80(高) for 200, 90 and 80, and imgId points to an Images row.
 */
package com.raltara.domain;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A piece of furniture; content is a JSON array of its materials with price and image.
 */
@Table(name = "furniture")
public class Furniture {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String name;
    private String brand;
    private Integer l;
    private Integer w;
    private Integer h;
    private Integer imgId;
    /**
     * Each element has a material id, a numeric price and imgId as a string, for example
     * {"id":5,"price":120.5,"imgId":"3"}. The app gives an empty image url for an imgId with no
     * row or an empty imgId, and an empty material list when content is missing.
     */
    private String content;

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

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public Integer getL() {
        return l;
    }

    public void setL(Integer l) {
        this.l = l;
    }

    public Integer getW() {
        return w;
    }

    public void setW(Integer w) {
        this.w = w;
    }

    public Integer getH() {
        return h;
    }

    public void setH(Integer h) {
        this.h = h;
    }

    public Integer getImgId() {
        return imgId;
    }

    public void setImgId(Integer imgId) {
        this.imgId = imgId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
