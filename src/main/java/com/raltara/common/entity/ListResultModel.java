package com.raltara.common.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a grid: the page number, the number of pages (total), the number of records and
 * this page's rows.
 */
public class ListResultModel<T> {
    private int page;
    private int total;
    private int records;
    private List<T> rows = new ArrayList<>();

    /**
     * Sets total to the number of pages that records fill at the given rows a page.
     */
    public void setTotalByCount(int rows) {
        this.total = rows > 0 ? (records + rows - 1) / rows : 0;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getRecords() {
        return records;
    }

    public void setRecords(int records) {
        this.records = records;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
