package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binds list_item_playlist_item: slot 0 is the root, slots 1 to 13 hold the views with ids, in
 * layout order. No variables are declared, so a binding pass only clears the dirty flag.
 */
public class ListItemPlaylistItemBindingImpl extends ListItemPlaylistItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order, from content_image in slot 1 to btn_remove in slot 13. The
    // constructor passes them in field order, so btnPlay is bindings[11] and contentImage is
    // bindings[1].
    sViewsWithIds.put(R.id.content_image, 1);
    sViewsWithIds.put(R.id.gradient, 2);
    sViewsWithIds.put(R.id.label_new, 3);
    sViewsWithIds.put(R.id.rating_container, 4);
    sViewsWithIds.put(R.id.star_value, 5);
    sViewsWithIds.put(R.id.delete, 6);
    sViewsWithIds.put(R.id.seen_so_far, 7);
    sViewsWithIds.put(R.id.tv_cw_title, 8);
    sViewsWithIds.put(R.id.tv_episode_season, 9);
    sViewsWithIds.put(R.id.cw_actions, 10);
    sViewsWithIds.put(R.id.btn_play, 11);
    sViewsWithIds.put(R.id.btn_playlist, 12);
    sViewsWithIds.put(R.id.btn_remove, 13);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  // all bits set: everything counts as dirty until the first binding pass
  private long mDirtyFlags = -1L;

  public ListItemPlaylistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root in slot 0 plus the ids in slots 1 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ListItemPlaylistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: the item observes nothing. Each cast must match the view type in the layout,
    // or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageButton) bindings[6]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared only after mapBindings has used it. setRootTag then stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough with no variables. Any nonzero value counts as pending.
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
