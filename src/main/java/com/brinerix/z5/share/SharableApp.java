/*
 * Describes one share target: a display name, an optional package id, a drawable resource and an
 * optional web URL. The private constructor means new instances come from the package-private
 * Builder, which sets the name and drawable, optionally the package id, and returns the object on
 * build. Public setters still let every field change afterwards.
 */
package com.brinerix.z5.share;

import androidx.annotation.DrawableRes;

public class SharableApp {

    private String name;
    private String packageId;
    private int resId;

    private String webUrl;

    private SharableApp() {

    }

    /**
     * These static helpers are how the nested Builder assigns fields on the instance it holds.
     */
    static void initName(SharableApp sharableApp, String name) {
        sharableApp.name = name;
    }

    static void initPackageId(SharableApp sharableApp, String packageId) {
        sharableApp.packageId = packageId;
    }

    static void initResId(SharableApp sharableApp, int resId) {
        sharableApp.resId = resId;
    }

    public String getName() {
        return name;
    }

    public String getPackageId() {
        return packageId;
    }

    @DrawableRes
    public int getResId() {
        return resId;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public static class Builder {

        private final SharableApp app = new SharableApp();

        Builder(String name, int resId) {
            initName(app, name);
            initResId(app, resId);
        }

        Builder withPackageId(String packageId) {
            initPackageId(app, packageId);
            return this;
        }

        /**
         * Returns the single instance this Builder holds, so a second build yields the same object
         * and a later withPackageId call changes it.
         */
        SharableApp build() {
            return app;
        }

    }
}
