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
 * Binding implementation for layout/fragment_forgot_password_mobile.
 */
public class FragmentForgotPasswordMobileBindingImpl extends FragmentForgotPasswordMobileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 12 follow layout order. Adding an id means taking slot 13 and raising the array
    // size.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.til_sms_code, 1);
    sViewsWithIds.put(R.id.et_sms_code, 2);
    sViewsWithIds.put(R.id.et_resend_label, 3);
    sViewsWithIds.put(R.id.tv_timer, 4);
    sViewsWithIds.put(R.id.til_new_password, 5);
    sViewsWithIds.put(R.id.et_new_password, 6);
    sViewsWithIds.put(R.id.til_confirm_password, 7);
    sViewsWithIds.put(R.id.et_confirm_password, 8);
    sViewsWithIds.put(R.id.recaptcha, 9);
    sViewsWithIds.put(R.id.recaptcha_checkbox, 10);
    sViewsWithIds.put(R.id.tv_recaptcha, 11);
    sViewsWithIds.put(R.id.btn_save, 12);
  }

  @NonNull
  private final ScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentForgotPasswordMobileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 13 is the root plus twelve views with ids. It must exceed the highest slot, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentForgotPasswordMobileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order is field-name order. For example, btn_save in slot 12 comes first, and
    // til_sms_code in slot 1 is the tenth view argument. Three TextInputEditText and three
    // TextInputLayout slots could be swapped without a cast error.
    super(bindingComponent, root, 0
        , (Button) bindings[12]
        , (TextInputEditText) bindings[8]
        , (TextInputEditText) bindings[6]
        , (TextView) bindings[3]
        , (TextInputEditText) bindings[2]
        , (LinearLayout) bindings[9]
        , (CheckBox) bindings[10]
        , (TextInputLayout) bindings[7]
        , (TextInputLayout) bindings[5]
        , (TextInputLayout) bindings[1]
        , (TextView) bindings[11]
        , (TextView) bindings[4]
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
      // 0x1 is the only flag, because the layout declares no variables.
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
