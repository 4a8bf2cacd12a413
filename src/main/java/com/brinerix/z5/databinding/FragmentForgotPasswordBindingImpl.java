package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.brinerix.z5.R;

/**
 * Binding implementation for layout/fragment_forgot_password.
 */
public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 7 follow the order of the views in the layout. A new id needs the next free slot
    // and a larger array size.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.til_email_mobile, 1);
    sViewsWithIds.put(R.id.et_email_mobile, 2);
    sViewsWithIds.put(R.id.recaptcha, 3);
    sViewsWithIds.put(R.id.recaptcha_checkbox, 4);
    sViewsWithIds.put(R.id.tv_recaptcha, 5);
    sViewsWithIds.put(R.id.btn_send, 6);
    sViewsWithIds.put(R.id.btn_login, 7);
  }

  @NonNull
  private final ScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 8 is the root plus seven views with ids. It must stay above the highest slot, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order. For example, btn_login in slot 7 is the first view
    // argument, and til_email_mobile in slot 1 is the sixth.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (Button) bindings[6]
        , (TextInputEditText) bindings[2]
        , (LinearLayout) bindings[3]
        , (CheckBox) bindings[4]
        , (TextInputLayout) bindings[1]
        , (TextView) bindings[5]
        );
    // The layout root must be a ScrollView, or this cast throws.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, because the layout has no variables.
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
      // No expressions exist, so a pass only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
