package com.brinerix.z5.subscription.devices;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one paired device; id is the device id sent at sign-in and name its label.
 */
public class DevicesList {
    /**
     * Both fields stay null when their key is absent from the JSON.
     */
    @SerializedName("id") private String mId;
    @SerializedName("name") private String mName;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
