/*
 * Concrete popup_maintenace binding that resolves its views once and binds no data. The public
 * constructor runs mapBindings over the view tree into a four-slot array keyed by sViewsWithIds.
 * The private constructor casts the slots into the parent's fields, tags the root and marks itself
 * dirty. invalidateAll, hasPendingBindings and executeBindings share one dirty flag, which they
 * set, read and clear under a lock on this instance.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class PopupMaintenaceBindingImpl extends PopupMaintenaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, and ok_bt takes slot 3, which the constructor casts to Button for
        // okBt. Changing a number here without changing the matching cast would cast the wrong
        // view.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.popup_maintenace_title, 2);
        sViewsWithIds.put(R.id.ok_bt, 3);
    }

    /**
     * All bits are set, so the binding is pending from creation.
     */
    private long mDirtyFlags = -1;

    public PopupMaintenaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupMaintenaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Button) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The root's tag was only needed for mapping; setRootTag then stores this binding there.
        this.popupContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock; only the flag write is guarded.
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
            // Holds no variables: the call drops the value and returns true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no change here needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, executing bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
