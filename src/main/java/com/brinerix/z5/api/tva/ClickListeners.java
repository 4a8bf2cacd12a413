package com.brinerix.z5.api.tva;

import android.view.View;

/**
 * Outlined call of View.setOnClickListener; a null listener removes the one set.
 */
public final class ClickListeners {
    private ClickListeners() {
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        // A non-null listener also makes the view clickable.
        view.setOnClickListener(listener);
    }
}
