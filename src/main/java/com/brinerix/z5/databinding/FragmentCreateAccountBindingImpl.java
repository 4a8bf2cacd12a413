package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

import com.brinerix.z5.R;

/**
 * Binding implementation for layout/fragment_create_account.
 */
public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 13 follow the layout's view order: each input layout just before its edit text,
    // then spinners, checkboxes and the button.
    sViewsWithIds.put(R.id.register_first_name_til, 1);
    sViewsWithIds.put(R.id.register_first_name, 2);
    sViewsWithIds.put(R.id.register_last_name_til, 3);
    sViewsWithIds.put(R.id.register_last_name, 4);
    sViewsWithIds.put(R.id.register_email_til, 5);
    sViewsWithIds.put(R.id.register_email, 6);
    sViewsWithIds.put(R.id.register_password_til, 7);
    sViewsWithIds.put(R.id.register_password, 8);
    sViewsWithIds.put(R.id.register_country_spinner, 9);
    sViewsWithIds.put(R.id.register_language_spinner, 10);
    sViewsWithIds.put(R.id.register_subscribe_to_newsletter, 11);
    sViewsWithIds.put(R.id.register_receive_promotions, 12);
    sViewsWithIds.put(R.id.login_create_account, 13);
  }

  @NonNull
  private final ScrollView mboundView0;

  /**
   * All bits set at start, so the binding reads as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentCreateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots: 13 id-mapped views plus the root ScrollView at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow field order, not slot order: loginCreateAccount is slot 13, the newsletter
    // checkbox slot 11 but last.
    super(bindingComponent, root, 0
        , (Button) bindings[13]
        , (MaterialSpinner) bindings[9]
        , (TextInputEditText) bindings[6]
        , (TextInputLayout) bindings[5]
        , (TextInputEditText) bindings[2]
        , (TextInputLayout) bindings[1]
        , (MaterialSpinner) bindings[10]
        , (TextInputEditText) bindings[4]
        , (TextInputLayout) bindings[3]
        , (TextInputEditText) bindings[8]
        , (TextInputLayout) bindings[7]
        , (CheckBox) bindings[12]
        , (CheckBox) bindings[11]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    // Clears the root's tag after mapping; setRootTag then stores this binding on the root view.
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
