/*
 * Gson model for a devices response, mapping the JSON data array to a list of DevicesList entries.
 */
package com.brinerix.z5.subscription.devices;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Devices {
    @SerializedName("data")
    private List<DevicesList> mData;

    public List<DevicesList> getData() {
        return mData;
    }

    public void setData(List<DevicesList> data) {
        mData = data;
    }
}
