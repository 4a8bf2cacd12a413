/*
 * Concrete popup_rationale binding. mapBindings sorts the view tree into four slots using
 * sViewsWithIds, the private constructor casts them into the parent's fields, and a dirty flag is
 * the only state kept afterwards. invalidateAll sets the flag, executeBindings clears it and
 * hasPendingBindings reports it, each under a lock on this instance.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class PopupRationaleBindingImpl extends PopupRationaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, cancel_bt goes to slot 2 and ok_bt to slot 3, matching the two Button casts
        // below; slot 0 stays with the root.
        sViewsWithIds.put(R.id.popup_download_movie_title, 1);
        sViewsWithIds.put(R.id.cancel_bt, 2);
        sViewsWithIds.put(R.id.ok_bt, 3);
    }

    /**
     * Starts fully dirty until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public PopupRationaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupRationaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the mapping tag on the root and records this binding there.
        this.popupContainer.setTag(null);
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
            // True from construction until the first executeBindings run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Drops the value and returns true for any id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero local fields, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
