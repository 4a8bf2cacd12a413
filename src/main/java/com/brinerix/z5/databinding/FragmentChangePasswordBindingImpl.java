package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.brinerix.z5.R;

/**
 * Binding implementation for layout/fragment_change_password.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 follow the order of the views in the layout; slot 0 is the root ScrollView.
    sViewsWithIds.put(R.id.ll_old_password, 1);
    sViewsWithIds.put(R.id.til_old_password, 2);
    sViewsWithIds.put(R.id.et_old_password, 3);
    sViewsWithIds.put(R.id.til_new_password, 4);
    sViewsWithIds.put(R.id.et_new_password, 5);
    sViewsWithIds.put(R.id.til_confirm_password, 6);
    sViewsWithIds.put(R.id.et_confirm_password, 7);
    sViewsWithIds.put(R.id.btn_change_password, 8);
  }

  @NonNull
  private final ScrollView mboundView0;

  /**
   * All bits set at start, so the binding reads as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: 8 id-mapped views plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow field order, not slot order: btnChangePassword is slot 8, tilOldPassword slot
    // 2.
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (TextInputEditText) bindings[7]
        , (TextInputEditText) bindings[5]
        , (TextInputEditText) bindings[3]
        , (LinearLayout) bindings[1]
        , (TextInputLayout) bindings[6]
        , (TextInputLayout) bindings[4]
        , (TextInputLayout) bindings[2]
        );
    // The root is typed ScrollView here; changing the layout's root element breaks this cast.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used; requestRebind runs outside the lock.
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
    // Accepts any variable id and ignores the value.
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
      // No variables or expressions, so no views are updated here.
      mDirtyFlags = 0;
    }
  }
}
