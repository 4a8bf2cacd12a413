/*
 * Gson holder for the "user" object of AppleSignInResponse, mapping the JSON "name" object to an
 * AppleName and "email" to a string.
 */
package com.brinerix.z5.objects;

import com.google.gson.annotations.SerializedName;

public class AppleUser {
    @SerializedName("name")
    AppleName appleName;
    @SerializedName("email")
    String appleEmail;

    public String getAppleEmail() {
        return appleEmail;
    }

    public AppleName getAppleName() {
        return appleName;
    }

    public void setAppleEmail(String appleEmail) {
        this.appleEmail = appleEmail;
    }

    public void setAppleName(AppleName appleName) {
        this.appleName = appleName;
    }
}
