/*
 * Gson model for the JSON error body the server returns on failed pairing or sign-out requests.
 * Each field maps to the JSON key named in its annotation, and any key absent from the response
 * leaves its field null.
 */
package com.brinerix.z5.subscription.devices;

import com.google.gson.annotations.SerializedName;

public class Error {
    @SerializedName("error") private String mError;
    @SerializedName("code") private String mCode;
    /**
     * Shown as the user-facing error by both pairing and sign-out.
     */
    @SerializedName("description") private String mDescription;
    @SerializedName("requestId") private String mRequestId;
    /**
     * Used by sign-out only when `description` is null.
     */
    @SerializedName("message") private String mMessage;

    public String getError() {
        return mError;
    }

    public void setError(String error) {
        mError = error;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
