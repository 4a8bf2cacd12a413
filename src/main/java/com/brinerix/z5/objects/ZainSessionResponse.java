/*
 * Adds an id, an order id and a service id to the fields inherited from ZainResponse.
 * @SerializedName ties each field to its snake_case JSON key, so the Java names can change without
 * changing the keys.
 */
package com.brinerix.z5.objects;

import com.google.gson.annotations.SerializedName;

public class ZainSessionResponse extends ZainResponse
{

    @SerializedName("id")
    private String id;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("service_id")
    private String serviceID;

    public String getId()
    {

        return id;
    }

    public String getOrderId()
    {

        return orderId;
    }

    public String getServiceID()
    {

        return serviceID;
    }

    public void setId(String id)
    {

        this.id = id;
    }

    public void setOrderId(String orderId)
    {

        this.orderId = orderId;
    }

    public void setServiceID(String serviceID)
    {

        this.serviceID = serviceID;
    }
}
