package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binds provider_item_view: slot 0 is the root, slots 1 to 8 hold the views with ids, in layout
 * order. No variables are declared, so a binding pass only clears the dirty flag.
 */
public class ProviderItemViewBindingImpl extends ProviderItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow layout order. Each must be unique and stay below the count passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.provider_layout, 1);
    sViewsWithIds.put(R.id.item_layout, 2);
    sViewsWithIds.put(R.id.rb_provider, 3);
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(R.id.telecom_icon, 5);
    sViewsWithIds.put(R.id.tv_provider_details, 6);
    sViewsWithIds.put(R.id.iv_arrow, 7);
    sViewsWithIds.put(R.id.rv_plans, 8);
  }

  // all bits set: everything counts as dirty until the first binding pass
  private long mDirtyFlags = -1L;

  public ProviderItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 9 slots: the root plus the eight views listed in sViewsWithIds. An added id raises
    // this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ProviderItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. The slots here run 0, 4,
    // 2, 7, 1, 3, 8, 5, 6, so a reordered parameter needs its cast moved with it.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RadioButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // This clears the plain tag on cvPlanView before setRootTag links the root to this binding.
    this.cvPlanView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is in use. A single bit covers the one pending pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is declared, so every id is accepted and ignored, and the result is always true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
