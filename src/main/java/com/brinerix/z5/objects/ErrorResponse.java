package com.brinerix.z5.objects;

/**
 * Error body of the payment endpoints. The snake_case names mirror the response keys; error_code
 * defaults to 0 when the response leaves it out.
 */
public class ErrorResponse {

    private int error_code;
    /**
     * This is null when the body has no error_msg, so shown text needs a fallback.
     */
    private String error_msg;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}
