/*
 * Concrete menu binding that resolves the root and eleven id'd views in one pass over the
 * hierarchy and hands them to the abstract parent. The only state is a dirty flag: the constructor
 * calls invalidateAll to set it and schedule a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot indexes 1 to 11 follow layout order and slot 0 is the root, so mapBindings below is
    // asked for 12 slots; another id'd view would need the next index and a larger count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvMenuList, 1);
    sViewsWithIds.put(R.id.error_container, 2);
    sViewsWithIds.put(R.id.retry_menu_items, 3);
    sViewsWithIds.put(R.id.loading, 4);
    sViewsWithIds.put(R.id.user_layout, 5);
    sViewsWithIds.put(R.id.menu_user_name, 6);
    sViewsWithIds.put(R.id.login_register_layout, 7);
    sViewsWithIds.put(R.id.login, 8);
    sViewsWithIds.put(R.id.separator, 9);
    sViewsWithIds.put(R.id.register, 10);
    sViewsWithIds.put(R.id.settings, 11);
  }

  // all bits set: everything counts as dirty until the first binding pass
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument picks the slot of the matching parent field: errorContainer is slot 2 though
    // it comes first, loading is 4, login is 8, and userLayout, last, is slot 5.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (TextView) bindings[8]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (Button) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (RelativeLayout) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's plain tag held the layout marker read while mapping. It is cleared here, and
    // setRootTag then links the root to this binding so later lookups on that view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}
