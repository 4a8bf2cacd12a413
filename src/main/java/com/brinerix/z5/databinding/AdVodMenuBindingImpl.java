/*
 * Implements AdVodMenuBinding for a layout whose only bound view is its root RelativeLayout. The
 * public constructor asks mapBindings for a one-slot array. The private constructor takes slot 0
 * as adContainer, clears its tag and calls setRootTag so the root maps back to this binding. There
 * are no variables or observed fields, so a rebind cycle is just invalidateAll setting mDirtyFlags
 * and requesting a rebind, followed by executeBindings zeroing it.
 */
package com.brinerix.z5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdVodMenuBindingImpl extends AdVodMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public AdVodMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdVodMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.adContainer.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit. hasPendingBindings stays true until executeBindings resets
        // mDirtyFlags to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so there is never a change to report and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, and requestRebind is then called outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
