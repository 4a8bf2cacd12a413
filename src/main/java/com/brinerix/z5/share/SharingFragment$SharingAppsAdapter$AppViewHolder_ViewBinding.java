/*
 * Connects a share row's views to its holder: the constructor looks up the name text and icon in
 * the row view and stores them in the holder's fields, and it makes taps on the row container call
 * the holder's onClick through a debounced listener. unbind reverses all of this and can run once
 * per binding.
 */
package com.brinerix.z5.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class SharingFragment$SharingAppsAdapter$AppViewHolder_ViewBinding implements Unbinder {
    private SharingFragment.SharingAppsAdapter.AppViewHolder target;

    private View appContainer;

    @UiThread
    public SharingFragment$SharingAppsAdapter$AppViewHolder_ViewBinding(final SharingFragment.SharingAppsAdapter.AppViewHolder target,
                                                                        View source) {
        this.target = target;

        target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'icon'", ImageView.class);
        // The description string names the method that needs this view, so a layout without the
        // container fails with that name in the error instead of leaving clicks unwired.
        appContainer = Utils.findRequiredView(source, R.id.app_container, "method 'onClick'");
        appContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SharingFragment.SharingAppsAdapter.AppViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemName = null;
        target.icon = null;

        appContainer.setOnClickListener(null);
        appContainer = null;
    }
}
