/*
 * Holds one mobile operator entry: its country, dialing code, operator name, a drawable resource
 * id kept in the int url field, a payment short code and a provider type. The constructor sets
 * every field, and each field can be read or replaced through its getter and setter.
 */
package com.brinerix.z5.subscription;

public class Operators {

    private String name, countryName, countryCode;
    private int url;
    private String shortCode, providerType;

    /**
     * Arguments come in the order country, dialing code, name, which differs from the field
     * declaration order, so callers must pass the two-letter country before the numeric code.
     */
    public Operators(String countryName, String countryCode, String name, int url, String shortCode, String providerType) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.name = name;
        this.url = url;
        this.shortCode = shortCode;
        this.providerType = providerType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getName() {
        return name;
    }

    public String getProviderType() {
        return providerType;
    }

    public String getShortCode() {
        return shortCode;
    }

    public int getUrl() {
        return url;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public void setUrl(int url) {
        this.url = url;
    }
}
