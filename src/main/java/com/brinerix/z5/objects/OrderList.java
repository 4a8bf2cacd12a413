/*
 * An ArrayList of Order under its own type name; it is serializable because Order is.
 */
package com.brinerix.z5.objects;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderList extends ArrayList<Order> implements Serializable{

    public OrderList() {
    }
}
