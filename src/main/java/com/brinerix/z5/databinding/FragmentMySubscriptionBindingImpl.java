/*
 * Connects the subscription layout to FragmentMySubscriptionBinding by finding eight identified
 * views and the root RelativeLayout, then casting each into the superclass constructor.
 * sViewsWithIds decides which array slot each id fills, and mapBindings walks the hierarchy once
 * to fill a nine-slot array. The dirty flag guarded by this only records whether a rebind is
 * pending, and executeBindings resets it without changing any view.
 */
package com.brinerix.z5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class FragmentMySubscriptionBindingImpl extends FragmentMySubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.tabs maps to 1, so the LinearLayout with that id is stored at
        // bindings[1] and passed as the tabs argument. btnSubscribeNow at 7 is passed first.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.cv_active_plans, 2);
        sViewsWithIds.put(R.id.cv_billing_history, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
        sViewsWithIds.put(R.id.tv_empty_message, 6);
        sViewsWithIds.put(R.id.btnSubscribeNow, 7);
        sViewsWithIds.put(R.id.sub_plans_rv, 8);
    }
    /**
     * -1 means fully dirty until the constructor's invalidateAll sets it to 0x1. 0 means nothing
     * is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public FragmentMySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is slot 0 for the root plus slots 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is cast only to View, which matches the separator parameter type. 0
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag from the root, and setRootTag then records this binding on root.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so the first frame runs
        // executeBindings.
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
        // Returns true for any id and stores nothing.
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
            // Only clears the flags, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
