/*
 * Concrete binding for popup_download_episodes. It resolves five views once through mapBindings
 * and sViewsWithIds, then casts them into the parent's fields. Its only state is a dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class PopupDownloadEpisodesBindingImpl extends PopupDownloadEpisodesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.popup_download_movie_title, 1);
    sViewsWithIds.put(R.id.select_episodes_rv, 2);
    sViewsWithIds.put(R.id.cancel_bt, 3);
    sViewsWithIds.put(R.id.download_bt, 4);
  }

  /**
   * Starts with all bits set so a new instance counts as pending. Every read and write holds this
   * object's lock.
   */
  private long mDirtyFlags = -1;

  public PopupDownloadEpisodesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PopupDownloadEpisodesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices come from sViewsWithIds: for example downloadBt is slot 4 and selectEpisodesRv
    // slot 2, though they are the 2nd and 5th view arguments.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Removes the container's tag once mapBindings has used it; setRootTag then stores this
    // binding on the root.
    this.popupContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Queues executeBindings, which here only resets the flag.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is accepted and reported as set, but nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no view updates, resetting the flag is the full binding pass.
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so the default branch always reports no change.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
