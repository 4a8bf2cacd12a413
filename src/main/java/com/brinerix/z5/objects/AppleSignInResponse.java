/*
 * Holds the fields of an Apple sign-in reply as Gson maps them: error, code, id_token and state as
 * strings, and the nested "user" object as an AppleUser. Each @SerializedName fixes the JSON key,
 * so renaming a Java field does not change the key it reads.
 */
package com.brinerix.z5.objects;

import com.google.gson.annotations.SerializedName;

public class AppleSignInResponse {
    @SerializedName("error")
    private String error;
    @SerializedName("code")
    private String code;
    @SerializedName("id_token")
    private String id_token;
    @SerializedName("state")
    private String state;
    /**
     * Read from the JSON key "user" even though the field is named appleUser; it stays null when
     * that key is absent.
     */
    @SerializedName("user")
    private AppleUser appleUser;

    public AppleUser getAppleUser() {
        return appleUser;
    }

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public String getId_token() {
        return id_token;
    }

    public String getState() {
        return state;
    }

    public void setAppleUser(AppleUser appleUser) {
        this.appleUser = appleUser;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }

    public void setState(String state) {
        this.state = state;
    }
}
