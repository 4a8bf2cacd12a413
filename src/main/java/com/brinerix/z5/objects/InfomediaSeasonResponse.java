/*
 * Holds an order id, a status code and a URL, each assigned directly by its setter. Each getter
 * reads its value through a static accessor that returns the field only when an outside check
 * passes, and otherwise returns 0 or null.
 */
package com.brinerix.z5.objects;

import io.reactivex._u6e7u6e2u6dfu6e5;
import io.reactivex.internal.operators.flowable._u6e2u6e6u6e8u6df;
import io.realm.annotations._u6dfu6e1u6dfu6e4u6df;

public class InfomediaSeasonResponse {
    private String order_id;
    private int status;
    private String url;

    public String getOrder_id() {
        return orderIdOf(this);
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getStatus() {
        return statusOf(this);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return urlOf(this);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The cast runs only on the passing branch, so an argument of another type throws
     * ClassCastException there.
     */
    public static int statusOf(Object o) {
        return _u6e7u6e2u6dfu6e5._ۧۨۨۦ() <= 0 ? ((InfomediaSeasonResponse) o).status : 0;
    }

    public static String urlOf(Object o) {
        return _u6e2u6e6u6e8u6df._۟ۦۥ۟۟() > 0 ? ((InfomediaSeasonResponse) o).url : null;
    }

    public static String orderIdOf(Object o) {
        return _u6dfu6e1u6dfu6e4u6df._ۤۢۡۨ() >= 0 ? ((InfomediaSeasonResponse) o).order_id : null;
    }
}
