package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinerix.z5.BR;
import com.brinerix.z5.R;

/**
 * Binding for the sign-in form with the social login buttons included below it.
 */
public class FragmentSigninBindingImpl extends FragmentSigninBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table has 10 slots: 0 is the root ScrollView, 1 is the LinearLayout that holds the
    // include, 2 is the included social login binding, and 3 to 9 are the views with ids below.
    // The count passed to mapBindings must match this.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include sits inside the view in slot 1, and its binding is stored in slot 2.
    sIncludes.setIncludes(1,
        new String[] {"social_login_layout"},
        new int[] {2},
        new int[] {R.layout.social_login_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.til_email_mobile, 3);
    sViewsWithIds.put(R.id.et_email_mobile, 4);
    sViewsWithIds.put(R.id.til_password, 5);
    sViewsWithIds.put(R.id.et_password, 6);
    sViewsWithIds.put(R.id.forgot_password, 7);
    sViewsWithIds.put(R.id.btn_continue, 8);
    sViewsWithIds.put(R.id.register, 9);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentSigninBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared because the included socialLogin binding is watched as field 0.
    // Each view is cast by slot index, so these indices must stay in step with the tables above.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.brinerix.z5.databinding.SocialLoginLayoutBinding) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        );
    // Registers the include as a child, so that rebinding, pending checks and lifecycle changes
    // reach it through this binding.
    setContainedBinding(this.socialLogin);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) requests a full rebind. The include is invalidated as well, so both refresh
        // together.
        mDirtyFlags = 0x2L;
    }
    socialLogin.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending work here.
    if (socialLogin.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    socialLogin.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSocialLogin((com.brinerix.z5.databinding.SocialLoginLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSocialLogin(SocialLoginLayoutBinding SocialLogin, int fieldId) {
    // Only a change that covers every field of the include sets flag 0. Any other field id is
    // reported as no change.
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
      mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so the only work is running the include's pending
    // bindings.
    executeBindingsOn(socialLogin);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): socialLogin
      flag 1 (0x2L): null
    flag mapping end*/
}
