package com.brinerix.z5.fragments.cookies;

import java.util.Objects;

/**
 * The hash a value adds to the layout id that PaymentInfoFragment builds; 0 for null.
 */
public final class CookieHolder {
    private CookieHolder() {
    }

    public static int toInt(Object value) {
        // For non-null values this equals value.hashCode(), so toInt("a") is 97.
        return Objects.hashCode(value);
    }
}
