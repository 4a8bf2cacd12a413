/*
 * Binds a layout rooted in a NestedScrollView to its fields and coordinates seven included child
 * bindings; the layout declares no variables of its own. The static tables tell mapBindings which
 * slot of a 16-entry array each included binding and id-only view lands in. The private
 * constructor casts those slots, hands the shared views to the superclass and keeps the rest as
 * fields. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * all seven children, while changes from ad1 and ad2 set bits in mDirtyFlags that executeBindings
 * clears.
 */
package com.brinerix.z5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class FragmentMovieLiveStreamingDetailsBindingImpl extends FragmentMovieLiveStreamingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array: the root, four containers (slots 1 to 4), seven
        // includes (5 to 11) and four id-only views (12 to 15), so it must equal the 16 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Under slot 1, the summary goes to slot 7 and two copies of the ad layout go to slots 8
        // and 11, which the constructor reads as mboundView11, ad1 and ad2.
        sIncludes.setIncludes(1,
            new String[] {"layout_content_summary", "ad_movie_details", "ad_movie_details"},
            new int[] {7, 8, 11},
            new int[] {R.layout.layout_content_summary, R.layout.ad_movie_details, R.layout.ad_movie_details});
        // The backdrop and countdown under slot 2 become mboundView21 and mboundView22 through
        // slots 5 and 6.
        sIncludes.setIncludes(2,
            new String[] {"layout_content_backdrop", "layout_countdown"},
            new int[] {5, 6},
            new int[] {R.layout.layout_content_backdrop, R.layout.layout_countdown});
        // Containers 3 and 4 each hold one playlist item include, in slots 9 and 10.
        sIncludes.setIncludes(3,
            new String[] {"list_item_playlist"},
            new int[] {9},
            new int[] {R.layout.list_item_playlist});
        sIncludes.setIncludes(4,
            new String[] {"list_item_playlist"},
            new int[] {10},
            new int[] {R.layout.list_item_playlist});
        // Views matched by id instead of a binding tag; slots 12 to 15 feed the radio button,
        // recycler view and two image views passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rb_trailers, 12);
        sViewsWithIds.put(R.id.rv_trailers, 13);
        sViewsWithIds.put(R.id.loading_related_movies_channels, 14);
        sViewsWithIds.put(R.id.loading_related_content, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.brinerix.z5.databinding.LayoutContentSummaryBinding mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @Nullable
    private final com.brinerix.z5.databinding.LayoutContentBackdropBinding mboundView21;
    @Nullable
    private final com.brinerix.z5.databinding.LayoutCountdownBinding mboundView22;
    @Nullable
    private final com.brinerix.z5.databinding.ListItemPlaylistBinding mboundView3;
    @Nullable
    private final com.brinerix.z5.databinding.ListItemPlaylistBinding mboundView4;

    public FragmentMovieLiveStreamingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMovieLiveStreamingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: ad1 is field 0 and ad2 is field 1 in
        // onFieldChange. The arguments are positional in the superclass constructor's order, so
        // container 4 comes before container 3.
        super(bindingComponent, root, 2
            , (com.brinerix.z5.databinding.AdMovieDetailsBinding) bindings[8]
            , (com.brinerix.z5.databinding.AdMovieDetailsBinding) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        setContainedBinding(this.ad1);
        setContainedBinding(this.ad2);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view; the other containers and the
        // root get the same step below.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.brinerix.z5.databinding.LayoutContentSummaryBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.brinerix.z5.databinding.LayoutContentBackdropBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.brinerix.z5.databinding.LayoutCountdownBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (com.brinerix.z5.databinding.ListItemPlaylistBinding) bindings[9];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.brinerix.z5.databinding.ListItemPlaylistBinding) bindings[10];
        setContainedBinding(this.mboundView4);
        this.relatedContentContainer.setTag(null);
        this.relatedMovieChannelContainer.setTag(null);
        this.rootSv.setTag(null);
        setRootTag(root);
        // Must come last, because it calls invalidateAll on every child field and would hit null
        // if those fields were not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L lies above the ad1 (0x1) and ad2 (0x2) bits, so after a full invalidation
                // mDirtyFlags is non-zero and hasPendingBindings stays true until executeBindings
                // sets it to 0.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView11.invalidateAll();
        ad1.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        ad2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; after that, any child with pending work
            // makes the parent report pending.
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
        if (mboundView11.hasPendingBindings()) {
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
        // The layout has no variables, so every id gets true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        ad1.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        ad2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is ad1 and 1 is ad2, as in the flag mapping; any other id reports no change.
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
                    // Sets bit 0x1. From 0 after a bind, flags become 0x1 and the method returns
                    // true; any other field id returns false.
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
                    // Sets bit 0x2, so if both ads change the flags become 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run lets a change reported during the pass set a new
            // bit for the next pass. This binding has no expressions, so its only work is running
            // each child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView11);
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
