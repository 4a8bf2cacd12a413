package com.brinerix.z5.registration;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the country list: the country name in the requested language and its dialling
 * code, for example "Egypt" and "+20".
 */
public class CountryCode {

    @SerializedName("name")
    private String name;

    /**
     * Kept as a String so the leading "+" of codes such as "+20" stays part of the value.
     */
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
