/*
 * Binding helper for SplashScreen: the constructor looks up the three views by id in the given
 * view (the window's decor view by default) and assigns them to the activity's fields. unbind
 * clears those fields and the target, so a second unbind throws IllegalStateException.
 */
package com.brinerix.z5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashScreen_ViewBinding implements Unbinder {
    private SplashScreen target;

    @UiThread
    public SplashScreen_ViewBinding(SplashScreen target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashScreen_ViewBinding(SplashScreen target, View source) {
        this.target = target;

        // A missing view or one of another type makes the lookup fail, with the field name in the
        // message.
        target.loaderAnimation = Utils.findRequiredViewAsType(source, R.id.loading_animation, "field 'loaderAnimation'", ImageView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashScreen target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loaderAnimation = null;
        target.logo = null;
        target.loading = null;
    }
}
