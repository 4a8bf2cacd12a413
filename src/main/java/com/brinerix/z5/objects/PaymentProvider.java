package com.brinerix.z5.objects;

import java.io.Serializable;

/**
 * A payment provider of a plan. It can be selected through Choosable; iconResId is not part of
 * the JSON, it is set from the name when the provider is shown.
 */
public class PaymentProvider implements Serializable, Choosable {

    /**
     * This is selection state kept on the object. Serialization carries it along with the JSON
     * fields.
     */
    private boolean checked;
    /**
     * This is 0 until setIconResId is called.
     */
    private int iconResId;
    private String id;
    private String name;
    private String product_reference;

    public int getIconResId() {
        return iconResId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getProduct_reference() {
        return product_reference;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    @Override
    public void toggle() {
        // This goes through setChecked, so an override of setChecked also sees toggles.
        this.setChecked(!this.checked);
    }
}
