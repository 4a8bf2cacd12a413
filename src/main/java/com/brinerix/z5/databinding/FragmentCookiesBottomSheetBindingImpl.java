/*
 * Resolves the bottom sheet's view tree into the parent's fields and tracks whether its one
 * included button binding needs a rebind. Unlike the fragment_cookies binding, the include hangs
 * directly off the FrameLayout root at slot 0 and lands at slot 1, and slots 2 to 7 are views
 * found by id. No variables exist, so executeBindings only clears the flags and forwards to the
 * child. A child change sets 0x1, and invalidateAll sets 0x2.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class FragmentCookiesBottomSheetBindingImpl extends FragmentCookiesBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the number of bound views, indices 0 to 7, and it equals the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0 is the root itself, so the include's parent is the FrameLayout kept in
        // mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"cookies_buttons_layout"},
            new int[] {1},
            new int[] {R.layout.cookies_buttons_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_agree, 4);
        sViewsWithIds.put(R.id.tv_setting_text, 5);
        sViewsWithIds.put(R.id.rv_mc, 6);
        sViewsWithIds.put(R.id.view_below_rv, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentCookiesBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and fills the 8-slot array that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCookiesBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable field, buttonsLayout, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.brinerix.z5.databinding.CookiesButtonsLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Links the child to this binding so its notices and rebind requests route through here.
        setContainedBinding(this.buttonsLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value. 0x2 has no child and only forces a full
                // pass.
                mDirtyFlags = 0x2L;
        }
        buttonsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts, so a new binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set while storing nothing, as no variables are read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, buttonsLayout, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonsLayout((com.brinerix.z5.databinding.CookiesButtonsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonsLayout(com.brinerix.z5.databinding.CookiesButtonsLayoutBinding ButtonsLayout, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: from 0x2 after invalidateAll, this yields 0x3 until the next
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs means a change raised during its pass sets a new bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(buttonsLayout);
    }
    /**
     * Every bit starts set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonsLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
