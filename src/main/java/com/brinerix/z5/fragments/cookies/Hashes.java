package com.brinerix.z5.fragments.cookies;

import java.util.Objects;

/**
 * The hash a value adds to an id that PlayerActivity_ViewBinding builds; 0 for null.
 */
public final class Hashes {
    private Hashes() {
    }

    public static int hashOf(Object value) {
        // For non-null values this equals value.hashCode(), so hashOf(1) is 1.
        return Objects.hashCode(value);
    }
}
