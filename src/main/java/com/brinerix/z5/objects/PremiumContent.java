/*
 * Holds one page of Content items alongside paging counters: the current page number, the last
 * page number, items per page and the total count. Values are only stored and returned; nothing
 * here checks that current_page stays within last_page or that the size of data matches per_page.
 */
package com.brinerix.z5.objects;

import java.util.List;

public class PremiumContent {
    private int current_page;
    private List<Content> data;
    private int last_page;
    private int per_page;
    private int total;


    public int getCurrent_page() {
        return current_page;
    }

    public List<Content> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<Content> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
