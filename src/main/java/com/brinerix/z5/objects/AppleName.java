package com.brinerix.z5.objects;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the "name" object of the user; either part stays null when the payload omits
 * it.
 */
public class AppleName {
    /**
     * Gson matches these keys exactly, so the Java names may change but the annotation values may
     * not.
     */
    @SerializedName("firstName")
    String firstName;
    @SerializedName("lastName")
    String lastName;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
