/*
 * Holds one package record (name, price, currency, description, numeric id and a list of plans)
 * and exposes it through Choosable, so it can be selected and toggled. The Choosable id shares its
 * field with the package name. The display name comes from the price.
 */
package com.brinerix.z5.objects;

import java.util.List;

public class SvodPlan implements Choosable
{
    private String package_name;
    private String basic_price;
    private String currency;
    private String package_description;
    private int package_id;
    private List<Plan> plans;

    /**
     * Selection state, kept apart from the package data. toggle flips it by calling setChecked, so
     * any logic added to setChecked also runs on toggle.
     */
    private boolean checked;

    @Override
    public boolean isChecked() { return checked; }

    @Override
    public void setChecked(boolean checked) { this.checked = checked; }

    @Override
    public void toggle() { setChecked(!checked); }

    public String getBasic_price() {
        return basic_price;
    }

    public void setBasic_price(String basic_price) {
        this.basic_price = basic_price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * The Choosable id is package_name, not package_id. setId and setPackage_name write the same
     * field, so whichever runs last decides both the id and the name.
     */
    @Override
    public String getId() {
        return package_name;
    }

    public void setId(String id) { this.package_name = id; }

    /**
     * The name is whatever getTitle returns, which is basic_price, so changing getTitle also
     * changes the name callers see.
     */
    @Override
    public String getName() { return this.getTitle(); }

    public String getPackage_description() {
        return package_description;
    }

    public void setPackage_description(String package_description) {
        this.package_description = package_description;
    }

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public void setPlans(List<Plan> plans) {
        this.plans = plans;
    }

    public String getTitle() {
        return this.basic_price;
    }

}
