/*
 * Holds a single named entry within a cookie category together with its on/off flag, both of which
 * can be changed through setters.
 */
package com.brinerix.z5.objects.cookies;

public class CookiesSubItems {

    private String title;
    private boolean isEnable;


    public CookiesSubItems(String title, boolean isEnable) {
        this.title = title;
        this.isEnable = isEnable;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
