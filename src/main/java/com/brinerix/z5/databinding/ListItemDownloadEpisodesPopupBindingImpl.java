package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds list_item_download_episodes_popup: slot 0 is the root. No variables are declared, so a
 * binding pass only clears the dirty flag.
 */
public class ListItemDownloadEpisodesPopupBindingImpl extends ListItemDownloadEpisodesPopupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final CheckBox mboundView0;

  // all bits set: everything counts as dirty until the first binding pass
  private long mDirtyFlags = -1L;

  public ListItemDownloadEpisodesPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one slot: the root view itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ListItemDownloadEpisodesPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so no change callbacks reach this binding.
    super(bindingComponent, root, 0
        );
    // The root of this layout must be a CheckBox, or this cast throws.
    this.mboundView0 = (android.widget.CheckBox) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit, and it requests one rebind.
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
    // No variables are declared, so every id returns true and none is stored.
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
      // There are no expressions to apply. Clearing the flag is the entire pass.
      mDirtyFlags = 0;
    }
  }
}
