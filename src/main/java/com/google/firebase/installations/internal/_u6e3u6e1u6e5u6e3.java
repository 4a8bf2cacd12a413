package com.google.firebase.installations.internal;

import android.view.View;
import android.view.Window;

/**
 * Outlined call of Window.getDecorView, the view an activity binding looks its views up in.
 */
public final class _u6e3u6e1u6e5u6e3 {
    private _u6e3u6e1u6e5u6e3() {
    }

    /**
     * The window installs its decor view on the first call if it has none yet.
     */
    public static View _ۣۥۢۡ(Window window) {
        return window.getDecorView();
    }
}
