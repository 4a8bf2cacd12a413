/*
 * Carries one API failure as a tag, description, code, numeric status and an optional list of
 * invalid entries; the competition requests build one directly with status 500 when a call fails
 * at the transport level.
 */
package com.brinerix.z5.api.oxagile.models;

import java.util.ArrayList;

public class Error {

    public static final String TAG = "com.brinerix.z5.api.oxagile.models.Error";

    private String tag;
    private String description;
    private String code;
    private int status;
    /**
     * Raw and package-private; it stays null when the four-argument constructor is used, and
     * getInvalids returns this same list.
     */
    ArrayList invalids;

    public Error(String tag, String description, String code, int status, ArrayList<String> invalids) {
        this.tag = tag;
        this.description = description;
        this.code = code;
        this.status = status;
        this.invalids = invalids;
    }

    public Error(String tag, String description, String code, int status) {
        this.tag = tag;
        this.description = description;
        this.code = code;
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<String> getInvalids() {
        return invalids;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    /**
     * False for both a null and an empty list, so callers need no separate null check.
     */
    public boolean hasInvalids() {
        return this.invalids != null && this.invalids.size() > 0;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInvalids(ArrayList<String> invalids) {
        this.invalids = invalids;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
