/*
 * Maps the news table; id has no generation strategy, so it must be set before insert. pId is the
 * parent node's id: in AppInterfaceTest, get_news with n_2 returns the row whose id is n_2, and
 * with n_0_2 the rows whose pId is n_0_2.
 */
package com.raltara.domain;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A news item or page under a node of the news tree; v1 is its title.
 */
@Table(name = "news")
public class News {
    @Id
    private String id;
    private String pId;
    private String content;
    private String v1;
    private String v2;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getV1() {
        return v1;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public String getV2() {
        return v2;
    }

    public void setV2(String v2) {
        this.v2 = v2;
    }
}
