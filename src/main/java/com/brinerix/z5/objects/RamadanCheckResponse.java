/*
 * Public fields: a status code plus start, end, coupon and offer strings.
 */
package com.brinerix.z5.objects;

public class RamadanCheckResponse {
    public int status;
    public String duration_start_message;
    public String duration_end_message;
    public String coupon_code;
    public String offer_message;
}
