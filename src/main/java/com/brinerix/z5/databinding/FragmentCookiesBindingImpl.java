/*
 * Resolves the fragment_cookies view tree into the parent's fields and tracks whether the single
 * included button binding needs a rebind. Slot 0 is a RelativeLayout root kept privately, slot 1
 * is the button row that hosts the include at slot 2, and slots 3 to 6 are found by id. The layout
 * has no variables, so executeBindings only clears the flags and forwards to the child. A change
 * notice from the child sets bit 0x1, and invalidateAll sets bit 0x2.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class FragmentCookiesBindingImpl extends FragmentCookiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the total number of bound views, indices 0 to 6, and it matches the count handed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 1, which also becomes llButtons, and its
        // binding lands at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"cookies_buttons_layout"},
            new int[] {2},
            new int[] {R.layout.cookies_buttons_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_agree, 5);
        sViewsWithIds.put(R.id.rv_mc, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentCookiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCookiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable field, for buttonsLayout, which is handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.brinerix.z5.databinding.CookiesButtonsLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Links the child to this binding so its change notices and rebind requests go through
        // here.
        setContainedBinding(this.buttonsLayout);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.llButtons.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so bind on that view can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value. 0x2 belongs to no child and only forces a
                // full pass.
                mDirtyFlags = 0x2L;
        }
        buttonsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts, so a fresh binding reports pending work.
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
        // Every id is reported as set, but nothing is stored, since no variables are read.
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
        // Only id 0, meaning buttonsLayout, is known. Other ids return false and trigger no
        // rebind.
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
                    // Example: from 0x2 after invalidateAll, this makes 0x3 until executeBindings
                    // runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs keeps any change raised during its pass as a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(buttonsLayout);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonsLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
