/*
 * Concrete popup_recover_password binding with no data expressions. The public constructor runs
 * mapBindings into four slots using sViewsWithIds. The private constructor casts the slots into
 * the parent's fields, tags the root and marks itself dirty. invalidateAll, hasPendingBindings and
 * executeBindings then share one long dirty flag, guarded by a lock on this instance.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brinerix.z5.R;

public class PopupRecoverPasswordBindingImpl extends PopupRecoverPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // email_TIL is slot 1 and email_ET is slot 2. The constructor reads them in the reverse
        // order to match the parent's parameter list.
        sViewsWithIds.put(R.id.email_TIL, 1);
        sViewsWithIds.put(R.id.email_ET, 2);
        sViewsWithIds.put(R.id.ok, 3);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public PopupRecoverPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 counts the root and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupRecoverPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (Button) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // The mapping tag is cleared before setRootTag stores this binding on the root.
        this.popupContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that calls executeBindings.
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
            // Any id is accepted and the value dropped; the call returns true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, since 0 was passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
}
