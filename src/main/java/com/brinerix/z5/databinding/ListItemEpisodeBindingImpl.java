package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinerix.z5.BR;
import com.brinerix.z5.R;

/**
 * Binds list_item_episode: slot 0 is the root, slot 1 holds the include, slots 2 to 5 hold the
 * views with ids, in layout order. No variables are declared, so a binding pass clears the dirty
 * flags and runs the included bindings.
 */
public class ListItemEpisodeBindingImpl extends ListItemEpisodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: root 0, include 1 and id views 2 to 5. This count must match the 6 passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits under slot 0. The name, slot and layout at the same position describe it.
    sIncludes.setIncludes(0,
        new String[] {"list_item_playlist_item"},
        new int[] {1},
        new int[] {R.layout.list_item_playlist_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.number, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.description, 4);
    sViewsWithIds.put(R.id.duration, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // all bits set: everything counts as dirty until the first binding pass
  private long mDirtyFlags = -1L;

  public ListItemEpisodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the include. The arguments follow name order, so their slots read 4, 5, 1,
    // 2, 3. For example, description is slot 4 and number is slot 2.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.brinerix.z5.databinding.ListItemPlaylistItemBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Registers the include so that its changes reach onFieldChange as field 0.
    setContainedBinding(this.imageLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the include's bit, and 0x2, the bit above it, marks a full rebind. The include is
      // invalidated on its own.
      mDirtyFlags = 0x2L;
    }
    imageLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also pending when the include has bindings that are not yet run.
    if (imageLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so any id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the lifecycle owner on to the include.
    super.setLifecycleOwner(lifecycleOwner);
    imageLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeImageLayout((com.brinerix.z5.databinding.ListItemPlaylistItemBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeImageLayout(ListItemPlaylistItemBinding ImageLayout, int fieldId) {
    // Only a whole-object change (BR._all) marks the include dirty. Other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the include runs, so a change raised during the pass marks this binding
      // dirty again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(imageLayout);
  }
}
