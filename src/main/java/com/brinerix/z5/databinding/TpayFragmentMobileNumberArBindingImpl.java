/*
 * Concrete binding for tpay_fragment_mobile_number_ar that finds the ten views with ids once
 * through mapBindings, passes them to the parent's final fields and tracks one dirty bit. No
 * variables or observable fields exist, so executeBindings only resets mDirtyFlags, while
 * invalidateAll sets it and schedules a rebind.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class TpayFragmentMobileNumberArBindingImpl extends TpayFragmentMobileNumberArBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the mapBindings array and start at 1 because slot 0 holds the root.
        // For example, R.id.et_mobile maps to slot 6, which the constructor casts to
        // TextInputEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.spacer, 3);
        sViewsWithIds.put(R.id.mobile_layout, 4);
        sViewsWithIds.put(R.id.til_mobile, 5);
        sViewsWithIds.put(R.id.et_mobile, 6);
        sViewsWithIds.put(R.id.tv_country_code, 7);
        sViewsWithIds.put(R.id.btn_send, 8);
        sViewsWithIds.put(R.id.tv_exit, 9);
        sViewsWithIds.put(R.id.tv_terms, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public TpayFragmentMobileNumberArBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten id slots plus the root slot. It must stay at least the highest slot plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The parent expects alphabetical order, so slots are read out of sequence: btnSend comes
     * first from slot 8, then etMobile from slot 6.
     */
    private TpayFragmentMobileNumberArBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Space) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // The root is in slot 0 and is cast to ScrollView, so the layout's outermost view must be
        // a ScrollView or construction throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings returns true until executeBindings
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for any change.
                mDirtyFlags = 1L;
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
        // Nothing is stored because the layout declares no variables, and the method returns true
        // for any id.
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
            // With no expressions to evaluate, binding consists of this reset alone, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
