/*
 * Holds the fields of one JSON object, which Gson maps onto private m-prefixed fields through
 * @SerializedName. Each field has a plain getter and setter, and no method checks or converts
 * values. Being Serializable, an instance can go whole through Java object serialization.
 */
package com.brinerix.z5.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DuResponse implements Serializable {

    /**
     * The annotation value, not the field name, decides which JSON key fills the field. Fields can
     * be renamed freely, but the quoted strings must stay exactly as the JSON spells them, case
     * included.
     */
    @SerializedName("productCatalogName")
    private String mProductCatalogName;

    @SerializedName("subscriptionPlanId")
    private String mSubscriptionPlanId;

    /**
     * Boolean is boxed, so a key missing from the JSON leaves null rather than false.
     */
    @SerializedName("autoRenewContract")
    private Boolean mAutoRenewContract;

    @SerializedName("msisdn")
    private String mMsisdn;

    @SerializedName("signature")
    private String mSignature;

    @SerializedName("customerAccountNumber")
    private String mCustomerAccountNumber;

    @SerializedName("url")
    private String mUrl;

    @SerializedName("allowMultipleFreeStartPeriods")
    private Boolean mAllowMultipleFreeStartPeriods;

    /**
     * Dates are kept as raw strings; nothing here parses them or checks their format.
     */
    @SerializedName("contractEndDate")
    private String mContractEndDate;

    /**
     * A Long, so a JSON number fills it and a missing key leaves null rather than 0.
     */
    @SerializedName("language")
    private Long mLanguage;

    /**
     * The key spells "product" with a lower-case p, and matching is exact, so changing that case
     * in the annotation would stop this field from being filled.
     */
    @SerializedName("recurringPaymentproductId")
    private String mRecurringPaymentproductId;

    @SerializedName("redirectUrl")
    private String mRedirectUrl;

    @SerializedName("initialPaymentDate")
    private String mInitialPaymentDate;

    @SerializedName("initialPaymentproductId")
    private String mInitialPaymentproductId;

    @SerializedName("headerEnrichmentReferenceCode")
    private String mHeaderEnrichmentReferenceCode;

    @SerializedName("executeRecurringPaymentNow")
    private Boolean mExecuteRecurringPaymentNow;

    @SerializedName("contractStartDate")
    private String mContractStartDate;

    @SerializedName("sendVerificationSMS")
    private Boolean mSendVerificationSMS;

    @SerializedName("operatorCode")
    private String mOperatorCode;

    @SerializedName("smsId")
    private String mSmsId;

    @SerializedName("executeInitialPaymentNow")
    private Boolean mExecuteInitialPaymentNow;

    /**
     * Getters and setters read and write the fields directly. A value set here is written under
     * the annotated key when Gson serializes the object.
     */
    public String getProductCatalogName() {
        return mProductCatalogName;
    }

    public void setProductCatalogName(String productCatalogName) {
        mProductCatalogName = productCatalogName;
    }

    public String getSubscriptionPlanId() {
        return mSubscriptionPlanId;
    }

    public void setSubscriptionPlanId(String subscriptionPlanId) {
        mSubscriptionPlanId = subscriptionPlanId;
    }

    /**
     * Returns the boxed value; unboxing it in an if or a boolean assignment throws
     * NullPointerException when the key was absent.
     */
    public Boolean getAutoRenewContract() {
        return mAutoRenewContract;
    }

    public void setAutoRenewContract(Boolean autoRenewContract) {
        mAutoRenewContract = autoRenewContract;
    }

    public String getMsisdn() {
        return mMsisdn;
    }

    public void setMsisdn(String msisdn) {
        mMsisdn = msisdn;
    }

    public String getSignature() {
        return mSignature;
    }

    public void setSignature(String signature) {
        mSignature = signature;
    }

    public String getCustomerAccountNumber() {
        return mCustomerAccountNumber;
    }

    public void setCustomerAccountNumber(String customerAccountNumber) {
        mCustomerAccountNumber = customerAccountNumber;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public Boolean getAllowMultipleFreeStartPeriods() {
        return mAllowMultipleFreeStartPeriods;
    }

    public void setAllowMultipleFreeStartPeriods(Boolean allowMultipleFreeStartPeriods) {
        mAllowMultipleFreeStartPeriods = allowMultipleFreeStartPeriods;
    }

    public String getContractEndDate() {
        return mContractEndDate;
    }

    public void setContractEndDate(String contractEndDate) {
        mContractEndDate = contractEndDate;
    }

    /**
     * Returns null when the language key was absent.
     */
    public Long getLanguage() {
        return mLanguage;
    }

    public void setLanguage(Long language) {
        mLanguage = language;
    }

    public String getRecurringPaymentproductId() {
        return mRecurringPaymentproductId;
    }

    public void setRecurringPaymentproductId(String recurringPaymentproductId) {
        mRecurringPaymentproductId = recurringPaymentproductId;
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        mRedirectUrl = redirectUrl;
    }

    public String getInitialPaymentDate() {
        return mInitialPaymentDate;
    }

    public void setInitialPaymentDate(String initialPaymentDate) {
        mInitialPaymentDate = initialPaymentDate;
    }

    public String getInitialPaymentproductId() {
        return mInitialPaymentproductId;
    }

    public void setInitialPaymentproductId(String initialPaymentproductId) {
        mInitialPaymentproductId = initialPaymentproductId;
    }

    public String getHeaderEnrichmentReferenceCode() {
        return mHeaderEnrichmentReferenceCode;
    }

    public void setHeaderEnrichmentReferenceCode(String headerEnrichmentReferenceCode) {
        mHeaderEnrichmentReferenceCode = headerEnrichmentReferenceCode;
    }

    public Boolean getExecuteRecurringPaymentNow() {
        return mExecuteRecurringPaymentNow;
    }

    public void setExecuteRecurringPaymentNow(Boolean executeRecurringPaymentNow) {
        mExecuteRecurringPaymentNow = executeRecurringPaymentNow;
    }

    public String getContractStartDate() {
        return mContractStartDate;
    }

    public void setContractStartDate(String contractStartDate) {
        mContractStartDate = contractStartDate;
    }

    public Boolean getSendVerificationSMS() {
        return mSendVerificationSMS;
    }

    public void setSendVerificationSMS(Boolean sendVerificationSMS) {
        mSendVerificationSMS = sendVerificationSMS;
    }

    public String getOperatorCode() {
        return mOperatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        mOperatorCode = operatorCode;
    }

    public String getSmsId() {
        return mSmsId;
    }

    public void setSmsId(String smsId) {
        mSmsId = smsId;
    }

    /**
     * Like the other boxed flags, this may be null when the key was not sent.
     */
    public Boolean getExecuteInitialPaymentNow() {
        return mExecuteInitialPaymentNow;
    }

    public void setExecuteInitialPaymentNow(Boolean executeInitialPaymentNow) {
        mExecuteInitialPaymentNow = executeInitialPaymentNow;
    }
}
