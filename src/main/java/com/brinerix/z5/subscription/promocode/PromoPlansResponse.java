/*
 * The verification result. It inherits the status code from PromoCodeResponse and adds a nested
 * Response holding coupon details and the plans the coupon covers, plus an error_msg field.
 * PromoCodeManager reads the status code and error_msg. PromoCodesAdapter reads only the plan
 * list, taking the first plan's id for redemption.
 */
package com.brinerix.z5.subscription.promocode;

import com.brinerix.z5.objects.Plan;

import java.io.Serializable;
import java.util.List;

public class PromoPlansResponse extends PromoCodeResponse {
    private Response response;
    /**
     * Public and read directly by PromoCodeManager, which reports this text in preference to the
     * HTTP error body.
     */
    public String error_msg;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * The coupon details and plan list returned by verification; apart from the plan list, nothing
     * in the shown code reads these fields.
     */
    public static class Response implements Serializable {
        private String coupon_owner;
        private String min_order;
        private String coupon_id;
        private String coupon_description;
        private String coupon_type_id;
        private String coupon_type;
        private String customer_type;
        /**
         * Exposed as getPlans and setPlans rather than under the field's own name; it may be null
         * or empty, and the adapter checks for both.
         */
        private List<Plan> plan_details;

        public String getCoupon_owner() {
            return coupon_owner;
        }

        public String getMin_order() {
            return min_order;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_description() {
            return coupon_description;
        }

        public String getCoupon_type_id() {
            return coupon_type_id;
        }

        public String getCoupon_type() {
            return coupon_type;
        }

        public String getCustomer_type() {
            return customer_type;
        }

        /**
         * Returns the stored list itself, so changes made by a caller show up in this response.
         */
        public List<Plan> getPlans() {
            return plan_details;
        }

        public void setCoupon_owner(String coupon_owner) {
            this.coupon_owner = coupon_owner;
        }

        public void setMin_order(String min_order) {
            this.min_order = min_order;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setCoupon_description(String coupon_description) {
            this.coupon_description = coupon_description;
        }

        public void setCoupon_type_id(String coupon_type_id) {
            this.coupon_type_id = coupon_type_id;
        }

        public void setCoupon_type(String coupon_type) {
            this.coupon_type = coupon_type;
        }

        public void setCustomer_type(String customer_type) {
            this.customer_type = customer_type;
        }

        public void setPlans(List<Plan> plan_details) {
            this.plan_details = plan_details;
        }
    }
}
