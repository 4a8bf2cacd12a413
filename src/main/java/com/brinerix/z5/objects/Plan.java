/*
 * Describes a subscription plan as plain data and also acts as a Choosable item that can be
 * checked, unchecked and toggled. getId, getName, isChecked, setChecked and toggle serve that
 * interface, with getName returning the title and toggle flipping the same checked flag that the
 * setter writes. Values are stored and returned as given, without parsing or checking, and several
 * fields can be reached through two accessor names. Because the class is Serializable, every
 * non-null field, including the contents of its lists, must be serializable too.
 */
package com.brinerix.z5.objects;

import java.io.Serializable;
import java.util.List;

public class Plan implements Serializable, Choosable{

    /**
     * asset_ids and promotions use a wildcard list type, so their elements come back as Object and
     * need a cast.
     */
    private List<?> asset_ids;
    /**
     * couponTypeID and coupnRpromoName are public fields with no accessors, so callers read and
     * write them directly.
     */
    public String couponTypeID;
    public String coupnRpromoName;
    /**
     * asset_type is an int here, while Order.SubscriptionPlan keeps it as a string.
     */
    private int asset_type;
    private List<String> assets_types;
    private String billing_cycle_type;
    /**
     * billing_frequency and number_of_supported_devices are strings here, unlike the int fields
     * with the same names in Order.SubscriptionPlan.
     */
    private String billing_frequency;
    /**
     * This is the Choosable selection flag. It starts false and changes only through setChecked or
     * toggle.
     */
    private boolean checked;
    /**
     * countries is a list of country strings kept beside the single country field, and nothing
     * here keeps the two consistent.
     */
    private List<String> countries;
    private String country;
    private String currency;
    private String description;
    /**
     * discout_price is a float that defaults to 0, whereas price and final_price are strings with
     * no link to it.
     */
    private float discout_price;
    private String end;
    private String final_price;
    private String id;
    private String no_of_free_trial_days;
    private String number_of_supported_devices;
    private boolean only_available_with_promotion;
    /**
     * Holds the plan's payment providers as objects, whereas Order.SubscriptionPlan keeps
     * payment_providers as one string.
     */
    private List<PaymentProvider> payment_providers;
    private String platform;
    private String price;
    private String promo_code;
    private List<?> promotions;
    private int provider_id;
    private String start;
    private String subscription_plan_type;
    private String system;
    private String terms_and_conditions;
    private String title;

    public List<?> getAsset_ids() {
        return asset_ids;
    }

    public int getAsset_type() {
        return asset_type;
    }

    public List<String> getAssets_types() {
        return assets_types;
    }

    public String getBilling_cycle_type() {
        return billing_cycle_type;
    }

    public String getBilling_frequency() {
        return billing_frequency;
    }

    public List<String> getCountries() {
        return countries;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public float getDiscout_price() {
        return discout_price;
    }

    public String getEnd() {
        return end;
    }

    public String getFinal_price() {
        return final_price;
    }

    /**
     * Returns the same value as getFinal_price, since both read final_price.
     */
    public String getFinalPrice(){
        return final_price;
    }

    public String getFreeTrialDays() {
        return no_of_free_trial_days;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName(){
        // The Choosable name is the title, so a null title gives a null name.
        return getTitle();
    }

    /**
     * Reads the same field as getFreeTrialDays, and setNo_of_free_trial_days writes the same field
     * as setFreeTrialDays.
     */
    public String getNo_of_free_trial_days() {
        return no_of_free_trial_days;
    }

    public String getNumber_of_supported_devices() {
        return number_of_supported_devices;
    }

    public List<PaymentProvider> getPayment_providers() {
        return payment_providers;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPrice() {
        return price;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public List<?> getPromotions() {
        return promotions;
    }

    public int getProvider_id() {
        return provider_id;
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

    public String getTerms_and_conditions() {
        return terms_and_conditions;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    public boolean isOnly_available_with_promotion() {
        return only_available_with_promotion;
    }

    /**
     * Reads the field declared at the end of the class, which defaults to false.
     */
    public boolean isValid_for_all_countries() {
        return valid_for_all_countries;
    }

    public void setAsset_ids(List<?> asset_ids) {
        this.asset_ids = asset_ids;
    }

    public void setAsset_type(int asset_type) {
        this.asset_type = asset_type;
    }

    public void setAssets_types(List<String> assets_types) {
        this.assets_types = assets_types;
    }

    public void setBilling_cycle_type(String billing_cycle_type) {
        this.billing_cycle_type = billing_cycle_type;
    }

    public void setBilling_frequency(String billing_frequency) {
        this.billing_frequency = billing_frequency;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCountries(List<String> countries) {
        this.countries = countries;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscout_price(float discout_price) {
        this.discout_price = discout_price;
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

    public void setNo_of_free_trial_days(String no_of_free_trial_days) {
        this.no_of_free_trial_days = no_of_free_trial_days;
    }

    public void setNumber_of_supported_devices(String number_of_supported_devices) {
        this.number_of_supported_devices = number_of_supported_devices;
    }

    public void setOnly_available_with_promotion(boolean only_available_with_promotion) {
        this.only_available_with_promotion = only_available_with_promotion;
    }

    public void setPayment_providers(List<PaymentProvider> payment_providers) {
        this.payment_providers = payment_providers;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public void setPromotions(List<?> promotions) {
        this.promotions = promotions;
    }

    public void setProvider_id(int provider_id) {
        this.provider_id = provider_id;
    }

    public void setSubscription_plan_type(String subscription_plan_type) {
        this.subscription_plan_type = subscription_plan_type;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setTerms_and_conditions(String terms_and_conditions) {
        this.terms_and_conditions = terms_and_conditions;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValid_for_all_countries(boolean valid_for_all_countries) {
        this.valid_for_all_countries = valid_for_all_countries;
    }

    @Override
    public void toggle(){
        // Goes through setChecked rather than writing the field directly. A plan with checked
        // false becomes true, and a second call brings it back to false.
        this.setChecked(!this.checked);
    }
    private boolean valid_for_all_countries;

}
