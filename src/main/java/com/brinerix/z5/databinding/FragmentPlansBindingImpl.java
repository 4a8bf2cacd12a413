/*
 * Concrete binding for fragment_plans that finds the thirteen views with ids in an inflated
 * hierarchy, hands them to the abstract parent as typed fields and keeps a single dirty flag. The
 * public constructor runs mapBindings over the root with a fixed slot table. The private
 * constructor then casts each slot and passes it in the order the parent's parameters require. The
 * layout binds no variables and no observables, so a rebind only clears the flag. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class FragmentPlansBindingImpl extends FragmentPlansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the array returned by mapBindings. Slot 0 is reserved for
        // the root, so ids start at 1. A new view with an id needs a new slot here, a larger array
        // size in the constructor and a matching argument to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.ll_promo, 2);
        sViewsWithIds.put(R.id.et_promocode, 3);
        sViewsWithIds.put(R.id.btn_apply, 4);
        sViewsWithIds.put(R.id.tvPromoErrorMessage, 5);
        sViewsWithIds.put(R.id.tvDiscountMessage, 6);
        sViewsWithIds.put(R.id.rv_providers, 7);
        sViewsWithIds.put(R.id.count, 8);
        sViewsWithIds.put(R.id.tv_amount, 9);
        sViewsWithIds.put(R.id.tv_no_content, 10);
        sViewsWithIds.put(R.id.btn_proceed, 11);
        sViewsWithIds.put(R.id.loading_animation, 12);
        sViewsWithIds.put(R.id.loading_txt, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the thirteen id slots, so the highest slot
        // is 13 and 13 + 1 = 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index comes from sViewsWithIds. For example, R.id.btn_apply maps to slot 4, so
     * bindings[4] is cast to Button and becomes btnApply. A view whose real type differs from its
     * cast throws ClassCastException here.
     */
    private FragmentPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root, which has no entry in sViewsWithIds. Because it is cast to
        // RelativeLayout, the layout's outermost view must be one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag on the root. setRootTag then records this binding on the root so it
        // can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, as the flag mapping shows, so 1L marks everything as needing
                // a bind.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and the method reports true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so the bind pass consists only of resetting the
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
