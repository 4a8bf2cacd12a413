/*
 * Binds the navigation drawer layout to typed view fields. The static table gives seventeen view
 * ids the slots 1 to 17. The public constructor walks the inflated tree into an 18-entry array,
 * and the private constructor casts each slot into the parent's fields. The layout has no
 * variables or observed fields, so the dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.brinerix.z5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

public class FragmentNavigationDrawerBindingImpl extends FragmentNavigationDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the cast in the private constructor. For example,
        // R.id.app_logo goes to slot 13, and bindings[13] is cast to ImageView as the parent's
        // first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_items_container, 1);
        sViewsWithIds.put(R.id.user_layout, 2);
        sViewsWithIds.put(R.id.menu_user_name, 3);
        sViewsWithIds.put(R.id.login_register_layout, 4);
        sViewsWithIds.put(R.id.login, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.register, 7);
        sViewsWithIds.put(R.id.settings, 8);
        sViewsWithIds.put(R.id.menu_items_rv, 9);
        sViewsWithIds.put(R.id.error_container, 10);
        sViewsWithIds.put(R.id.retry_menu_items, 11);
        sViewsWithIds.put(R.id.loading, 12);
        sViewsWithIds.put(R.id.app_logo, 13);
        sViewsWithIds.put(R.id.social_buttons_container, 14);
        sViewsWithIds.put(R.id.facebook, 15);
        sViewsWithIds.put(R.id.twitter, 16);
        sViewsWithIds.put(R.id.instagram, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNavigationDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots are the root at slot 0 plus the seventeen id slots; a smaller count would
        // leave no room for the highest slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The views are passed in the
        // parent constructor's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root element sits in slot 0; its tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups by view return this instance.
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success, while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view takes a bound value; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
