/*
 * Concrete binding for popup_download_movie that locates seven views once and binds no data to
 * them. The public constructor walks the view tree with mapBindings, using sViewsWithIds to place
 * each view that has an id in a fixed slot. The private constructor then casts those slots into
 * the parent's fields. A long dirty flag records whether a rebind is pending: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under a lock on this
 * instance.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class PopupDownloadMovieBindingImpl extends PopupDownloadMovieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers fixed here must match the casts in the private constructor. For example,
        // cancel_bt goes to slot 5, which is cast to Button and passed as cancelBt, while slot 0
        // is left to the root view.
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.popup_download_movie_title, 2);
        sViewsWithIds.put(R.id.download_percentage, 3);
        sViewsWithIds.put(R.id.downloaded_so_far, 4);
        sViewsWithIds.put(R.id.cancel_bt, 5);
        sViewsWithIds.put(R.id.start_bt, 6);
    }

    /**
     * Starts as -1, with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public PopupDownloadMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids registered above. Includes are null
        // because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupDownloadMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (Button) bindings[6]
            , (LinearLayout) bindings[1]
            );
        // Clears the tag mapBindings read from the root, then setRootTag records this binding on
        // the root view so later bind calls on the same view can find it.
        this.popupContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is guarded; requestRebind is called after the lock is released.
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
            // Holds no variables: the value is dropped and true is returned for any id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the parent, so nothing is observed and no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only marks the binding
            // clean. hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
