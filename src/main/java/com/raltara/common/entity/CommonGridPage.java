package com.raltara.common.entity;

/**
 * The grid's request parameters: a 1-based page and its row count.
 */
public class CommonGridPage {
    private int page = 1;
    private int rows = 20;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }
}
