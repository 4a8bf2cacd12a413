/*
 * Turns an inflated featured pager root into a binding. mapBindings fills a six-slot array (the
 * root, the subscribe include and four id-mapped views), and the constructor casts the slots into
 * the base fields and attaches the subscribe child binding. The only state is the child plus a
 * dirty-flag word. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * child, and executeBindings clears the flags and then runs the child's bindings.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinerix.z5.R;

public class LayoutFeaturedViewPagerBindingImpl extends LayoutFeaturedViewPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits under the root at index 0, and its binding is placed in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"subscribe_button_layout"},
        new int[] {1},
        new int[] {R.layout.subscribe_button_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.featured_vp, 2);
    sViewsWithIds.put(R.id.featured_vp_indicator, 3);
    sViewsWithIds.put(R.id.one_item_image, 4);
    sViewsWithIds.put(R.id.featured_rv, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootView;

  public LayoutFeaturedViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, 
    mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutFeaturedViewPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, slot 0, is reserved for watching the subscribe binding. The casts follow
    // the base parameter order, so featuredRv (slot 5) comes first.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.brinerix.z5.widgets.LoopViewPager) bindings[2]
        , (com.viewpagerindicator.LinePageIndicator) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.brinerix.z5.databinding.SubscribeButtonLayoutBinding) bindings[1]
        );
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    // Links the child so that its rebind requests are routed through this binding.
    setContainedBinding(this.subscribeLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-invalidation bit 0x2 and discards any pending 0x1, because the child is
      // invalidated directly on the next line.
      mDirtyFlags = 0x2L;
    }
    subscribeLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work held by the child even when this binding's own flags are 0.
    if (subscribeLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    subscribeLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSubscribeLayout((com.brinerix.z5.databinding.SubscribeButtonLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubscribeLayout(com.brinerix.z5.databinding.SubscribeButtonLayoutBinding SubscribeLayout,
      int fieldId) {
    // Only field id 0 from the child sets bit 0x1 and returns true; any other id returns false and
    // leaves the flags unchanged.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs after the flags are cleared, so the child rebinds in the same pass.
    ViewDataBinding.executeBindingsOn(subscribeLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): subscribeLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
