package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binds social_login_layout: slot 0 is the root, slots 1 to 16 hold the views with ids, in layout
 * order. No variables are declared, so a binding pass only clears the dirty flag.
 */
public class SocialLoginLayoutBindingImpl extends SocialLoginLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the view's slot in the bindings array. The private constructor reads these
    // numbers, so a renumbering must change both places.
    sViewsWithIds.put(R.id.socialLoginCheckBox, 1);
    sViewsWithIds.put(R.id.policy_social_ll, 2);
    sViewsWithIds.put(R.id.cb_policy_social, 3);
    sViewsWithIds.put(R.id.tv_policy_social, 4);
    sViewsWithIds.put(R.id.age_social_ll, 5);
    sViewsWithIds.put(R.id.cb_age_social, 6);
    sViewsWithIds.put(R.id.data_recomd_social, 7);
    sViewsWithIds.put(R.id.cb_recomd_social, 8);
    sViewsWithIds.put(R.id.news_letter_social, 9);
    sViewsWithIds.put(R.id.cb_news_letter_social, 10);
    sViewsWithIds.put(R.id.facebook_sdk_button, 11);
    sViewsWithIds.put(R.id.fbButton, 12);
    sViewsWithIds.put(R.id.twitter_login_button, 13);
    sViewsWithIds.put(R.id.twitterButton, 14);
    sViewsWithIds.put(R.id.appleSigninButton, 15);
    sViewsWithIds.put(R.id.tvAppleSignInText, 16);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // all bits set: everything counts as dirty until the first binding pass
  private long mDirtyFlags = -1L;

  public SocialLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 17 is the root in slot 0 plus the 16 id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private SocialLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, which is by field name. For example,
    // ageSocialLl comes first but reads slot 5 (R.id.age_social_ll), and socialLoginCheckBox reads
    // slot 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.CheckBox) bindings[10]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (com.facebook.login.widget.LoginButton) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[14]
        , (com.twitter.sdk.android.core.identity.TwitterLoginButton) bindings[13]
        );
    // The root is kept apart from the exposed fields. Its tag is cleared after mapping, and
    // setRootTag then links this binding to it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Stores nothing, since the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the count passed up is 0), so no change ever triggers a rebind.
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
