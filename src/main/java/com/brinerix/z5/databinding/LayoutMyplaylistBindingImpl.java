package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for the my-playlist screen: the paged playlist grid with its edit and expand
 * controls, the empty state and the continue-watching grid.
 */
public class LayoutMyplaylistBindingImpl extends LayoutMyplaylistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the listed order, so ll_edit is slot 1 and playlists_continue is slot 8.
    sViewsWithIds.put(R.id.ll_edit, 1);
    sViewsWithIds.put(R.id.img_edit, 2);
    sViewsWithIds.put(R.id.ll_empty_playlist, 3);
    sViewsWithIds.put(R.id.btn_explore, 4);
    sViewsWithIds.put(R.id.playlists_rv, 5);
    sViewsWithIds.put(R.id.ll_expand, 6);
    sViewsWithIds.put(R.id.ll_continue, 7);
    sViewsWithIds.put(R.id.playlists_continue, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutMyplaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 9 is the root in slot 0 plus eight id slots. A new id needs both an entry above and a
    // larger size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutMyplaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 4, 2, 7, 1, 3, 6, 8, 5 to match the base constructor. Slot 8 is
    // playlists_continue and slot 5 is playlists_rv. Both are RecyclerView, so only their position
    // here ties each field to the right id.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. hasPendingBindings stays true until executeBindings sets the flags
        // back to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
