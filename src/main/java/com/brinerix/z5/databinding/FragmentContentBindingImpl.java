/*
 * Resolves the views of fragment_content into the fields of its abstract parent and keeps a
 * dirty-flag word that decides when a rebind is needed. The static tables give each bound view an
 * index: 0 is the scroll root, 1 is the inner LinearLayout hosting two included layouts at indices
 * 2 and 3, and 4 to 10 are views found by id. The layout declares no variables of its own, so a
 * rebind only clears the flags and forwards to the two child bindings. Change notices from those
 * children set their bit, and executeBindings clears every bit.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class FragmentContentBindingImpl extends FragmentContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total number of bound views, indices 0 to 10. It must match the count passed
        // to mapBindings so both use the same array size.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The three arrays pair up by position: subscribe_button_layout goes to slot 2 and
        // ad_vod_menu to slot 3, both inside the view at slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"subscribe_button_layout", "ad_vod_menu"},
            new int[] {2, 3},
            new int[] {R.layout.subscribe_button_layout,
                R.layout.ad_vod_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlViewPager, 4);
        sViewsWithIds.put(R.id.featured_vp, 5);
        sViewsWithIds.put(R.id.featured_vp_indicator, 6);
        sViewsWithIds.put(R.id.ll_order_by, 7);
        sViewsWithIds.put(R.id.tv_order_by, 8);
        sViewsWithIds.put(R.id.img_order_by, 9);
        sViewsWithIds.put(R.id.rv_playlist, 10);
    }
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 11-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable fields, matching the two child bindings that
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.brinerix.z5.databinding.AdVodMenuBinding) bindings[3]
            , (com.brinerix.z5.subscription.premiumContent.AutoScrollViewPager) bindings[5]
            , (com.viewpagerindicator.LinePageIndicator) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.brinerix.z5.databinding.SubscribeButtonLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Registering a child as contained links it to this binding, so its change notices and
        // rebind requests go through here.
        setContainedBinding(this.adPlaylists);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        this.nsv.setTag(null);
        setContainedBinding(this.subscribeLayout);
        // Stores this binding on the root so later bind calls on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the all-ones start value. 0x4 belongs to no
                // child and is set only here, to force a full pass.
                mDirtyFlags = 0x4L;
        }
        subscribeLayout.invalidateAll();
        adPlaylists.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts, so a fresh binding reports pending work until
            // its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subscribeLayout.hasPendingBindings()) {
            return true;
        }
        if (adPlaylists.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id without storing anything, since executeBindings reads no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subscribeLayout.setLifecycleOwner(lifecycleOwner);
        adPlaylists.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 maps to adPlaylists and flag 0x1, and id 1 maps to subscribeLayout and flag 0x2.
        // Any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAdPlaylists((com.brinerix.z5.databinding.AdVodMenuBinding) object, fieldId);
            case 1 :
                return onChangeSubscribeLayout((com.brinerix.z5.databinding.SubscribeButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdPlaylists(com.brinerix.z5.databinding.AdVodMenuBinding AdPlaylists, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: from 0x4 after invalidateAll, a change here gives 0x5, and a later
                    // subscribeLayout change gives 0x7.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribeLayout(com.brinerix.z5.databinding.SubscribeButtonLayoutBinding SubscribeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(subscribeLayout);
        executeBindingsOn(adPlaylists);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adPlaylists
        flag 1 (0x2L): subscribeLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
