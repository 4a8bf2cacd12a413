package com.brinerix.z5.registration;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the account endpoints that answer with a message only.
 */
public class BaseResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
