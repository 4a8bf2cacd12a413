/*
 * An ArrayList of Plan under its own type name; it is serializable because Plan is.
 */
package com.brinerix.z5.objects;

import java.io.Serializable;
import java.util.ArrayList;

public class PlansList extends ArrayList<Plan> implements Serializable {

    public PlansList() {
    }
}
