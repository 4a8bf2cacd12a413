package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binds list_item_settings: slot 0 is the root, slots 1 to 5 hold the views with ids, in layout
 * order. No variables are declared, so a binding pass only clears the dirty flag.
 */
public class ListItemSettingsBindingImpl extends ListItemSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must match the casts below and stay under the array size of 6 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.subtitle, 2);
    sViewsWithIds.put(R.id.button, 3);
    sViewsWithIds.put(R.id.switch_button, 4);
    sViewsWithIds.put(R.id.img_arrow, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // all bits set: everything counts as dirty until the first binding pass
  private long mDirtyFlags = -1L;

  public ListItemSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 slots are the root in slot 0 plus the 5 views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order. For example, button
    // comes from slot 3 and title from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Switch) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
