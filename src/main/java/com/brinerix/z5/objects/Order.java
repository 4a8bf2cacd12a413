/*
 * Describes a subscription order as plain data, with its plan details held in the nested
 * SubscriptionPlan. Both classes only store and return values through getters and setters, with no
 * parsing, checking or arithmetic, so dates and prices stay strings exactly as they were set. Both
 * implement Serializable, and because an Order holds a SubscriptionPlan, serializing an Order also
 * serializes its plan. The string constants are fixed values for callers to compare against the
 * stored fields, and nothing in these classes uses them itself.
 */
package com.brinerix.z5.objects;

import java.io.Serializable;

public class Order implements Serializable {

    /**
     * These three labels are not used in this class; coupon_type in SubscriptionPlan is a free
     * string that is never checked against them.
     */
    public static final String COUPON = "Coupon";
    public static final String PROMO_CODE = "Promo Code";
    public static final String VOUCHER = "Voucher";
    /**
     * state is stored as whatever string is given, and nothing here limits it to STATE_ACTIVE or
     * STATE_INACTIVE. Comparing it with these constants needs equals, because the stored string
     * may be a different object.
     */
    public static final String STATE_ACTIVE = "active";

    public static final String STATE_INACTIVE = "inactive";
    public static final String MWZAIN = "mw_zain";

    /**
     * Holds the plan details inside an Order. It must stay Serializable, or serializing an Order
     * that holds one fails with NotSerializableException.
     */
    public static class SubscriptionPlan implements Serializable{
        /**
         * Unlike the other fields, discount_price is public and has no getter or setter, so
         * callers read and write it directly.
         */
        public String discount_price;
        private String asset_type;
        private String billing_cycle_type;
        /**
         * billing_frequency and number_of_supported_devices are ints that default to 0 when never
         * set, while most other values here are strings that default to null.
         */
        private int billing_frequency;
        private String country_code;
        private String country_name;
        private String coupon_type;
        private String currency;
        private String description;
        /**
         * start and end are kept as unparsed strings, and no ordering between them is checked.
         */
        private String end;
        private String final_price;
        private String id;
        /**
         * This field is reached through getFreeTrialDays and setFreeTrialDays, whose names differ
         * from the field's name.
         */
        private String no_of_free_trial_days;
        private int number_of_supported_devices;
        private boolean only_available_with_promotion;
        private String original_title;
        /**
         * payment_providers is a single string here, whereas Plan keeps a list of PaymentProvider
         * objects.
         */
        private String payment_providers;
        /**
         * price, final_price and discount_price are separate strings, and final_price is not
         * computed from the other two here.
         */
        private String price;
        private String promo_code;
        /**
         * Defaults to false until setRecurring is called.
         */
        private boolean recurring;
        private String start;
        private String subscription_plan_type;
        private String system;
        private String title;

        public String getAsset_type() {
            return asset_type;
        }

        public String getBilling_cycle_type() {
            return billing_cycle_type;
        }

        public int getBilling_frequency() {
            return billing_frequency;
        }

        public String getCountry_code() {
            return country_code;
        }

        public String getCountry_name() {
            return country_name;
        }

        public String getCoupon_type() {
            return coupon_type;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDescription() {
            return description;
        }

        public String getEnd() {
            return end;
        }

        public String getFinal_price() {
            return final_price;
        }

        public String getFreeTrialDays() {
            return no_of_free_trial_days;
        }

        public String getId() {
            return id;
        }

        public int getNumber_of_supported_devices() {
            return number_of_supported_devices;
        }

        public String getOriginal_title() {
            return original_title;
        }

        public String getPayment_providers() {
            return payment_providers;
        }

        public String getPrice() {
            return price;
        }

        public String getPromo_code() {
            return promo_code;
        }

        public String getStart() {
            return start;
        }

        public String getSubscription_plan_type() {
            return subscription_plan_type;
        }

        public String getSystem() {
            return system;
        }

        public String getTitle() {
            return title;
        }

        public boolean isOnly_available_with_promotion() {
            return only_available_with_promotion;
        }

        public boolean isRecurring() {
            return recurring;
        }

        public void setAsset_type(String asset_type) {
            this.asset_type = asset_type;
        }

        public void setBilling_cycle_type(String billing_cycle_type) {
            this.billing_cycle_type = billing_cycle_type;
        }

        public void setBilling_frequency(int billing_frequency) {
            this.billing_frequency = billing_frequency;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public void setCoupon_type(String coupon_type) {
            this.coupon_type = coupon_type;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public void setFreeTrialDays(String freeTrialDays) {
            this.no_of_free_trial_days = freeTrialDays;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNumber_of_supported_devices(int number_of_supported_devices) {
            this.number_of_supported_devices = number_of_supported_devices;
        }

        public void setOnly_available_with_promotion(boolean only_available_with_promotion) {
            this.only_available_with_promotion = only_available_with_promotion;
        }

        public void setOriginal_title(String original_title) {
            this.original_title = original_title;
        }

        public void setPayment_providers(String payment_providers) {
            this.payment_providers = payment_providers;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPromo_code(String promo_code) {
            this.promo_code = promo_code;
        }

        public void setRecurring(boolean recurring) {
            this.recurring = recurring;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setSubscription_plan_type(String subscription_plan_type) {
            this.subscription_plan_type = subscription_plan_type;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public void setTitle(String title) {
            this.title = title;
        }


    }

    /**
     * free_trial_days on the order is kept apart from no_of_free_trial_days on its plan, so
     * setting one does not change the other.
     */
    private String free_trial_days;

    private String identifier;
    private String order_id;
    private String payment_provider;
    private String state;
    /**
     * These are the order's own start and end strings, distinct from the start and end fields in
     * the plan.
     */
    private String subscription_end;
    /**
     * Null until setSubscription_plan is called. The getter returns the same object that was set,
     * so changes made through it show in this Order.
     */
    private SubscriptionPlan subscription_plan;
    private String subscription_start;
    private String user_id;
    /**
     * Defaults to false and is separate from the plan's own recurring flag.
     */
    private boolean recurring_enabled;

    public String getFreeTrialDays() {
        return free_trial_days;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPayment_provider() {
        return payment_provider;
    }

    public String getState() {
        return state;
    }

    public String getSubscription_end() {
        return subscription_end;
    }

    public SubscriptionPlan getSubscription_plan() {
        return subscription_plan;
    }

    public String getSubscription_start() {
        return subscription_start;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isRecurring_enabled() {
        return recurring_enabled;
    }

    /**
     * Despite its camel-case name, this setter writes free_trial_days.
     */
    public void setFreeTrialDays(String free_trial_days) {
        this.free_trial_days = free_trial_days;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPayment_provider(String payment_provider) {
        this.payment_provider = payment_provider;
    }

    public void setRecurring_enabled(boolean recurring_enabled) {
        this.recurring_enabled = recurring_enabled;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSubscription_end(String subscription_end) {
        this.subscription_end = subscription_end;
    }

    public void setSubscription_plan(SubscriptionPlan subscription_plan) {
        this.subscription_plan = subscription_plan;
    }

    public void setSubscription_start(String subscription_start) {
        this.subscription_start = subscription_start;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
