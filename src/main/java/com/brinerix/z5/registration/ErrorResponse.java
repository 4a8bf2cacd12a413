package com.brinerix.z5.registration;

import java.util.ArrayList;

/**
 * Error body of the account endpoints: error, description, code and requestId, and in invalid one
 * Error per rejected field.
 */
public class ErrorResponse {

    private String error;
    private String description;
    private String code;
    private String requestId;
    /**
     * Stays null unless set or filled from the body, so callers check it before iterating.
     */
    private ArrayList<Error> invalid;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the list itself, not a copy, so changes made by a caller show in this response.
     */
    public ArrayList<Error> getInvalid() {
        return invalid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setInvalid(ArrayList<Error> invalid) {
        this.invalid = invalid;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * The code and description of one rejected field.
     */
    public static class Error {

        private String code;
        private String description;

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
