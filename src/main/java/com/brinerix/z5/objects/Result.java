/*
 * Holds the fields of a result: an int status, a result code, an error code and type, a refusal
 * response, a message, a merchant reference, pspReference, a payment method and a shopper locale.
 * Each field is set and read only through its matching accessor, and no accessor checks or
 * converts the value. Because it implements Serializable, a Result can be written and restored
 * whole through Java serialization, provided every field it holds stays serializable.
 */
package com.brinerix.z5.objects;

import java.io.Serializable;

public class Result implements Serializable {
    /**
     * A constant string; nothing in this class compares resultCode or any other field against it.
     */
    public static final String AUTHORISED = "Authorised";

    private String errorCode;
    private String errorType;
    private String merchantReference;
    private String message;
    private String paymentMethod;
    private String pspReference;
    private String refusalResponse;
    private String resultCode;
    private String shopperLocale;
    /**
     * This is the only field that is not a string, and it stays 0 until setStatus is called.
     */
    private int status;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public String getMessage() {
        return message;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPspReference() {
        return pspReference;
    }

    public String getRefusalResponse() {
        return refusalResponse;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getShopperLocale() {
        return shopperLocale;
    }

    public int getStatus() {
        return status;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPspReference(String pspReference) {
        this.pspReference = pspReference;
    }

    public void setRefusalResponse(String refusalResponse) {
        this.refusalResponse = refusalResponse;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setShopperLocale(String shopperLocale) {
        this.shopperLocale = shopperLocale;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
