/*
 * Concrete binding for popup_first_time. mapBindings fills a five-slot array from the view tree,
 * the private constructor casts the slots into the parent's fields, and from then on the only
 * state is a dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero; all three guard it with a lock on
 * this instance.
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

public class PopupFirstTimeBindingImpl extends PopupFirstTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 are fixed here and read back by index in the private constructor. For
        // example, the id ok goes to slot 4 and becomes the Button field ok.
        sViewsWithIds.put(R.id.rate_popup_title, 1);
        sViewsWithIds.put(R.id.first_time_one, 2);
        sViewsWithIds.put(R.id.first_time_two, 3);
        sViewsWithIds.put(R.id.ok, 4);
    }

    /**
     * -1 marks every bit dirty before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1;

    public PopupFirstTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupFirstTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Removes the root's layout tag after mapping, then stores this binding on the root
        // through setRootTag.
        this.popupContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, because no variables or fields need separate tracking.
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
            // Ignores the value; true comes back for every id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observed object exists to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
