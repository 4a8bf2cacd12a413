/*
 * Wraps an inflated layout root, finds its two spinners by id and passes them to the shared base
 * binding, which leaves the base's other view slots null. The layout has no variables or observed
 * fields, so its only state is a dirty flag: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it without touching any view.
 */
package com.brinerix.z5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class LayoutDetailsFiltersDropdownsBindingSw600dpImpl extends LayoutDetailsFiltersDropdownsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so
        // the spinners take slots 1 and 2, and the array size passed below is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.language_spinner, 1);
        sViewsWithIds.put(R.id.season_spinner, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public LayoutDetailsFiltersDropdownsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDetailsFiltersDropdownsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed. The null arguments fill base
        // slots for views this layout doesn't map, so those fields are null on this instance.
        super(bindingComponent, root, 0
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[1]
            , null
            , null
            , null
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[2]
            , null
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapBindings has read it, before setRootTag ties the view
        // to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expression writes to these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
