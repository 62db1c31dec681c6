/*
 * Maps the plan table with an auto-increment id and a designerId pointing to a Designer.
 */
package com.raltara.domain;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A designer's plan; content is a JSON array of spaces, each with an image and its furniture counts.
 */
@Table(name = "plan")
public class Plan {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String name;
    private Integer designerId;
    /**
     * Each element looks like {"spaceId":4,"imgId":"2","hasFurnitureList":[{"id":7,"count":"2"}]},
     * with imgId and count as strings. The app shows a count of 2 as X2, and a space or piece of
     * furniture deleted later shows with an empty name.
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

    public Integer getDesignerId() {
        return designerId;
    }

    public void setDesignerId(Integer designerId) {
        this.designerId = designerId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
