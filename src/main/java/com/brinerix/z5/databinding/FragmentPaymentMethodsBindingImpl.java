/*
 * Binds the payment methods layout, which embeds a plan_view layout inside its plan container. The
 * constructor maps four slots: the root scroll view at 0, rlPlan at 1, the nested PlanViewBinding
 * at 2 and the operators list at 3. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's own state, then forward to the nested binding, so the
 * two stay in step.
 */
package com.brinerix.z5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class FragmentPaymentMethodsBindingImpl extends FragmentPaymentMethodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the four-slot array. setIncludes(1, …) says the include sits
        // inside slot 1 and that its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"plan_view"},
            new int[] {2},
            new int[] {R.layout.plan_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is found by id; the other slots come from layout tags and the
        // include table.
        sViewsWithIds.put(R.id.rv_payment_operators, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final com.brinerix.z5.databinding.PlanViewBinding mboundView1;

    public FragmentPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the plan container, the nested binding and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brinerix.z5.databinding.PlanViewBinding) bindings[2];
        // Links the nested binding to this one, so that its rebind requests run through this
        // parent.
        setContainedBinding(this.mboundView1);
        // rlPlan is mapped by its tag rather than by id; the tag is cleared once it has been
        // mapped.
        this.rlPlan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated too, so one rebind refreshes both.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the nested binding has work, even when this binding's own flag is
        // clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any observation in it follows the fragment's
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work inside this pass, after this binding's own flag
        // is cleared.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
