package com.brinerix.z5.objects;

import com.google.gson.annotations.SerializedName;

/**
 * Zain reply on top of the Tpay error and status codes, with the textual status of the request.
 */
public class ZainResponse extends TpayResponse
{

    /**
     * This is null when the reply omits status. The Tpay codes come from the superclass fields.
     */
    @SerializedName("status")
    private String status;

    public String getStatus()
    {

        return status;
    }
}
