/*
 * Binds the premium content layout. Twenty slots are filled from layout tags, sixteen view ids and
 * two included layouts. The two nested bindings, icl and adPremium, are observed as local fields.
 * A change reported by either one sets its own dirty bit, and full invalidation uses a third bit.
 * Every lifecycle method forwards to both nested bindings in the same order (icl, then adPremium),
 * and executeBindings does no view work of its own beyond running them.
 */
package com.brinerix.z5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class FragmentPremiumContentBindingImpl extends FragmentPremiumContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, …) places premium_layout and ad_vod_menu inside slot 1, with their
        // bindings stored in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"premium_layout", "ad_vod_menu"},
            new int[] {2, 3},
            new int[] {R.layout.premium_layout,
                R.layout.ad_vod_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        // The sixteen ids fill slots 4 to 19, after the root, the container and the two includes.
        sViewsWithIds.put(R.id.subscribeLayout, 4);
        sViewsWithIds.put(R.id.tv_head, 5);
        sViewsWithIds.put(R.id.tv_start, 6);
        sViewsWithIds.put(R.id.tv_end, 7);
        sViewsWithIds.put(R.id.img_1, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.img_2, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.img_3, 12);
        sViewsWithIds.put(R.id.subScribeNow, 13);
        sViewsWithIds.put(R.id.tvPremium, 14);
        sViewsWithIds.put(R.id.iv_ramadan_small, 15);
        sViewsWithIds.put(R.id.rlViewPager, 16);
        sViewsWithIds.put(R.id.featured_vp, 17);
        sViewsWithIds.put(R.id.featured_vp_indicator, 18);
        sViewsWithIds.put(R.id.rv_premium, 19);
    }

    public FragmentPremiumContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: root 0, container 1, includes 2 and 3, and ids 4 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the onFieldChange switch: 0 for adPremium and 1 for icl.
        super(bindingComponent, root, 2
            , (com.brinerix.z5.databinding.AdVodMenuBinding) bindings[3]
            , (com.brinerix.z5.subscription.premiumContent.AutoScrollViewPager) bindings[17]
            , (com.viewpagerindicator.LinePageIndicator) bindings[18]
            , (com.brinerix.z5.databinding.PremiumLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.brinerix.z5.widgets.TouchyRecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Links both nested bindings to this parent, so that their rebinds are driven from here.
        setContainedBinding(this.adPremium);
        setContainedBinding(this.icl);
        // The container (slot 1) and the root scroll view (slot 0) are mapped by tag; their tags
        // are cleared once they have been mapped.
        this.llReBigBg.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the bit reserved for full invalidation, apart from the two change
                // bits.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated as well, so one rebind refreshes all three.
        icl.invalidateAll();
        adPremium.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either nested binding still has work, even when this binding's own flags are
        // clear.
        if (icl.hasPendingBindings()) {
            return true;
        }
        if (adPremium.hasPendingBindings()) {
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
        // An unknown local field id falls through and returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAdPremium((com.brinerix.z5.databinding.AdVodMenuBinding) object, fieldId);
            case 1 :
                return onChangeIcl((com.brinerix.z5.databinding.PremiumLayoutBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeAdPremium(com.brinerix.z5.databinding.AdVodMenuBinding AdPremium, int fieldId) {
        // Returning true makes the base class request a rebind. Other field ids leave the flags
        // unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcl(com.brinerix.z5.databinding.PremiumLayoutBinding Icl, int fieldId) {
        // Example: icl reports fieldId 0, the flags go from 0 to 0x2, hasPendingBindings turns
        // true, and the rebind that follows clears them again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner, so any observation in them follows the same
        // lifecycle.
        icl.setLifecycleOwner(lifecycleOwner);
        adPremium.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All three bits are cleared together. No view here takes a bound value, so the
            // remaining work is running the nested bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(icl);
        executeBindingsOn(adPremium);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adPremium
        flag 1 (0x2L): icl
        flag 2 (0x4L): null
        flag mapping end*/
}
