/*
 * Holds one subscription plan's display and purchase data: name, price as a number and as
 * formatted text, billing periods, offer token, tags, trial flag and the Play ProductDetails it
 * came from. The constructor sets only name, price and trial flag, so every other field stays null
 * until its setter runs. planPrice is final, so a different price needs a new object.
 */
package com.brinerix.z5.subscription.gplay;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

public class PlanInfo {
    String planName;
    String planPriceData;
    String offerToken;
    String billingPeriod;
    String planBillingPeriod;
    /**
     * Raw List: setTags stores the caller's List<String> reference, and getTags returns that same
     * reference, so changes made through either are shared.
     */
    List tags;
    boolean isTrialPlan;
    private ProductDetails productDetails;
    /**
     * Set only in the constructor and has no setter, unlike the text form in planPriceData.
     */
    private final double planPrice;

    public PlanInfo(String planName, double planPrice, boolean isTrialPlan) {
        this.planName = planName;
        this.planPrice = planPrice;
        this.isTrialPlan = isTrialPlan;
    }

    public String getBillingPeriod() {
        return billingPeriod;
    }

    public boolean getIsTrialPlan() {
        return isTrialPlan;
    }

    public String getOfferToken() {
        return offerToken;
    }

    public String getPlanBillingPeriod() {
        return planBillingPeriod;
    }

    public String getPlanName() {
        return planName;
    }

    public double getPlanPrice() {
        return planPrice;
    }

    public String getPlanPriceData() {
        return planPriceData;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setBillingPeriod(String billingPeriod) {
        this.billingPeriod = billingPeriod;
    }

    public void setIsTrialPlan(boolean trialPlan) {
        this.isTrialPlan = trialPlan;
    }

    public void setOfferToken(String offerToken) {
        this.offerToken = offerToken;
    }

    public void setPlanBillingPeriod(String planBillingPeriod) {
        this.planBillingPeriod = planBillingPeriod;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanPriceData(String planPriceData) {
        this.planPriceData = planPriceData;
    }

    public void setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
