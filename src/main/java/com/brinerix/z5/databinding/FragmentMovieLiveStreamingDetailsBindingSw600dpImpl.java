/*
 * Binds the wide-screen variant of the same layout, whose root is a plain ScrollView, to its
 * fields and coordinates six included child bindings; there is no countdown include. mapBindings
 * fills a 15-slot array from the static tables, and the private constructor passes the shared
 * views to the superclass, with null for the NestedScrollView it lacks. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings forward to all six children. Changes
 * from ad1 and ad2 set bits in mDirtyFlags, and executeBindings clears them.
 */
package com.brinerix.z5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class FragmentMovieLiveStreamingDetailsBindingSw600dpImpl extends FragmentMovieLiveStreamingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: the root, four containers (1 to 4), six includes (5 to 10) and four id-only
        // views (11 to 14). This must match the 15 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Here slot 1 holds only the two ad includes, in slots 7 and 10, which become ad1 and ad2.
        sIncludes.setIncludes(1,
            new String[] {"ad_movie_details", "ad_movie_details"},
            new int[] {7, 10},
            new int[] {R.layout.ad_movie_details, R.layout.ad_movie_details});
        // The backdrop and the summary both sit under slot 2 and become mboundView21 and
        // mboundView22.
        sIncludes.setIncludes(2,
            new String[] {"layout_content_backdrop", "layout_content_summary"},
            new int[] {5, 6},
            new int[] {R.layout.layout_content_backdrop, R.layout.layout_content_summary});
        // The playlist items under containers 3 and 4 take slots 8 and 9.
        sIncludes.setIncludes(3,
            new String[] {"list_item_playlist"},
            new int[] {8},
            new int[] {R.layout.list_item_playlist});
        sIncludes.setIncludes(4,
            new String[] {"list_item_playlist"},
            new int[] {9},
            new int[] {R.layout.list_item_playlist});
        // The id-only views sit one slot lower than in the default layout, because one include
        // fewer comes before them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rb_trailers, 11);
        sViewsWithIds.put(R.id.rv_trailers, 12);
        sViewsWithIds.put(R.id.loading_related_movies_channels, 13);
        sViewsWithIds.put(R.id.loading_related_content, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.brinerix.z5.databinding.LayoutContentBackdropBinding mboundView21;
    @Nullable
    private final com.brinerix.z5.databinding.LayoutContentSummaryBinding mboundView22;
    @Nullable
    private final com.brinerix.z5.databinding.ListItemPlaylistBinding mboundView3;
    @Nullable
    private final com.brinerix.z5.databinding.ListItemPlaylistBinding mboundView4;

    public FragmentMovieLiveStreamingDetailsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMovieLiveStreamingDetailsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The NestedScrollView argument is null, so the inherited rootSv field is null for this
        // layout and code that uses it must handle that.
        super(bindingComponent, root, 2
            , (com.brinerix.z5.databinding.AdMovieDetailsBinding) bindings[7]
            , (com.brinerix.z5.databinding.AdMovieDetailsBinding) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) null
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        setContainedBinding(this.ad1);
        setContainedBinding(this.ad2);
        // The ScrollView root is kept as this class's own field, because the superclass only has a
        // slot for a NestedScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.brinerix.z5.databinding.LayoutContentBackdropBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.brinerix.z5.databinding.LayoutContentSummaryBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (com.brinerix.z5.databinding.ListItemPlaylistBinding) bindings[8];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.brinerix.z5.databinding.ListItemPlaylistBinding) bindings[9];
        setContainedBinding(this.mboundView4);
        this.relatedContentContainer.setTag(null);
        this.relatedMovieChannelContainer.setTag(null);
        // rootSv gets no setTag here, since it is null in this variant.
        setRootTag(root);
        // Runs last because it touches every child field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is above the ad1 and ad2 bits, so hasPendingBindings reports true until
                // executeBindings resets the flags.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        ad1.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        ad2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags first, then each of the six children; any pending child makes the whole
        // binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (ad1.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (ad2.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        ad1.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        ad2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 maps to ad1 and 1 to ad2; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAd1((com.brinerix.z5.databinding.AdMovieDetailsBinding) object, fieldId);
            case 1 :
                return onChangeAd2((com.brinerix.z5.databinding.AdMovieDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAd1(com.brinerix.z5.databinding.AdMovieDetailsBinding Ad1, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, for example from 0 to 0x1, and returns true. Other field ids
                    // return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAd2(com.brinerix.z5.databinding.AdMovieDetailsBinding Ad2, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x2; with ad1 already dirty the flags become 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change during the pass is kept for
            // the next one. The rest of the work is executing each child in the same order
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(ad1);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(ad2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ad1
        flag 1 (0x2L): ad2
    flag mapping end*/
}
