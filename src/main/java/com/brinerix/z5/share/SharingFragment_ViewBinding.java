/*
 * Connects the share sheet's views to the fragment: it stores the required app list view in the
 * fragment's rvApps field and sends debounced clicks on the cancel view to onCancel. unbind clears
 * both and throws if it is called a second time.
 */
package com.brinerix.z5.share;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class SharingFragment_ViewBinding implements Unbinder {
    private SharingFragment target;

    private View cancelView;

    @UiThread
    public SharingFragment_ViewBinding(final SharingFragment target, View source) {
        this.target = target;

        target.rvApps = Utils.findRequiredViewAsType(source, R.id.apps_rv, "field 'rvApps'", RecyclerView.class);
        cancelView = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SharingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the check above instead of nulling the
        // fields twice.
        this.target = null;

        target.rvApps = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
