package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;
import com.facebook.login.widget.LoginButton;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

/**
 * Binding for social_login_layout, exposing ageSocialLl, appleSigninButton, cbAgeSocial,
 * cbNewsLetterSocial, cbPolicySocial, cbRecomdSocial, dataRecomdSocial, facebookSdkButton,
 * fbButton, newsLetterSocial, policySocialLl, socialLoginCheckBox, tvAppleSignInText,
 * tvPolicySocial, twitterButton and twitterLoginButton.
 */
public abstract class SocialLoginLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and cannot be reassigned afterwards.
   */
  @NonNull
  public final LinearLayout ageSocialLl;

  @NonNull
  public final LinearLayout appleSigninButton;

  @NonNull
  public final CheckBox cbAgeSocial;

  @NonNull
  public final CheckBox cbNewsLetterSocial;

  @NonNull
  public final CheckBox cbPolicySocial;

  @NonNull
  public final CheckBox cbRecomdSocial;

  @NonNull
  public final LinearLayout dataRecomdSocial;

  @NonNull
  public final LoginButton facebookSdkButton;

  @NonNull
  public final LinearLayout fbButton;

  @NonNull
  public final LinearLayout newsLetterSocial;

  @NonNull
  public final LinearLayout policySocialLl;

  @NonNull
  public final LinearLayout socialLoginCheckBox;

  @NonNull
  public final TextView tvAppleSignInText;

  @NonNull
  public final TextView tvPolicySocial;

  @NonNull
  public final LinearLayout twitterButton;

  @NonNull
  public final TwitterLoginButton twitterLoginButton;

  /**
   * Views come in field-name order, not layout order, so a subclass must pass each view in the
   * matching position. _localFieldCount is the number of observed fields the binding tracks.
   */
  protected SocialLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ageSocialLl, LinearLayout appleSigninButton, CheckBox cbAgeSocial,
      CheckBox cbNewsLetterSocial, CheckBox cbPolicySocial, CheckBox cbRecomdSocial,
      LinearLayout dataRecomdSocial, LoginButton facebookSdkButton, LinearLayout fbButton,
      LinearLayout newsLetterSocial, LinearLayout policySocialLl, LinearLayout socialLoginCheckBox,
      TextView tvAppleSignInText, TextView tvPolicySocial, LinearLayout twitterButton,
      TwitterLoginButton twitterLoginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageSocialLl = ageSocialLl;
    this.appleSigninButton = appleSigninButton;
    this.cbAgeSocial = cbAgeSocial;
    this.cbNewsLetterSocial = cbNewsLetterSocial;
    this.cbPolicySocial = cbPolicySocial;
    this.cbRecomdSocial = cbRecomdSocial;
    this.dataRecomdSocial = dataRecomdSocial;
    this.facebookSdkButton = facebookSdkButton;
    this.fbButton = fbButton;
    this.newsLetterSocial = newsLetterSocial;
    this.policySocialLl = policySocialLl;
    this.socialLoginCheckBox = socialLoginCheckBox;
    this.tvAppleSignInText = tvAppleSignInText;
    this.tvPolicySocial = tvPolicySocial;
    this.twitterButton = twitterButton;
    this.twitterLoginButton = twitterLoginButton;
  }

  /**
   * Uses the default component held by DataBindingUtil. With attachToRoot true, the inflated view
   * is added to root.
   */
  @NonNull
  public static SocialLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed as Object, so any component or null can be passed. The layout id ties the
   * result to social_login_layout.
   */
  @NonNull
  @Deprecated
  public static SocialLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialLoginLayoutBinding>inflateInternal(inflater, R.layout.social_login_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against a container.
   */
  @NonNull
  public static SocialLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocialLoginLayoutBinding>inflateInternal(inflater, R.layout.social_login_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated social_login_layout. The result is cast to this type.
   */
  public static SocialLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialLoginLayoutBinding)bind(component, view, R.layout.social_login_layout);
  }
}
