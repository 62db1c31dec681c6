/*
 * Maps the images table. The no-argument constructor lets the mapper create instances from query
 * rows, while Images(url) prepares a row to insert, whose id the database then assigns.
 */
package com.raltara.domain;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An uploaded image; url is its file name in the upload folder.
 */
@Table(name = "images")
public class Images {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String url;

    public Images() {
    }

    public Images(String url) {
        this.url = url;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
