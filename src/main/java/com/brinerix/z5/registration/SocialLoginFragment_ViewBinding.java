package com.brinerix.z5.registration;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.brinerix.z5.R;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

/**
 * Binds the social-login views and consent-row clicks onto a SocialLoginFragment; the login and
 * register bindings extend it.
 */
public class SocialLoginFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), so a null target means the bindings were already released.
   */
  private SocialLoginFragment target;

  private View view7f0a0388;

  private View view7f0a014e;

  private View viewAgeSocialLl;

  private View viewPolicySocialLl;

  @UiThread
  public SocialLoginFragment_ViewBinding(final SocialLoginFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has another type, so every
    // view listed here must exist in the layout with that type.
    target.cbPolicySocial = Utils.findRequiredViewAsType(source, R.id.cb_policy_social, "field 'cbPolicySocial'", CheckBox.class);
    target.tvPolicySocial = Utils.findRequiredViewAsType(source, R.id.tv_policy_social, "field 'tvPolicySocial'", TextView.class);
    target.cbAgeSocial = Utils.findRequiredViewAsType(source, R.id.cb_age_social, "field 'cbAgeSocial'", CheckBox.class);
    target.cbRecomdSocial = Utils.findRequiredViewAsType(source, R.id.cb_recomd_social, "field 'cbRecomdSocial'", CheckBox.class);
    target.cbNewsLetterSocial = Utils.findRequiredViewAsType(source, R.id.cb_news_letter_social, "field 'cbNewsLetterSocial'", CheckBox.class);
    target.facebookSdkBt = Utils.findRequiredViewAsType(source, R.id.facebook_sdk_button, "field 'facebookSdkBt'", LoginButton.class);
    target.fbButton = Utils.findRequiredViewAsType(source, R.id.fbButton, "field 'fbButton'", LinearLayout.class);
    target.twitterSdkBt = Utils.findRequiredViewAsType(source, R.id.twitter_login_button, "field 'twitterSdkBt'", TwitterLoginButton.class);
    target.twitterButton = Utils.findRequiredViewAsType(source, R.id.twitterButton, "field 'twitterButton'", LinearLayout.class);
    target.appleSigninButton = Utils.findRequiredViewAsType(source, R.id.appleSigninButton, "field 'appleSigninButton'", LinearLayout.class);
    target.socialLoginCheckBoxes = Utils.findRequiredViewAsType(source, R.id.socialLoginCheckBox, "field 'socialLoginCheckBoxes'", LinearLayout.class);
    target.tvAppleSignIntext = Utils.findRequiredViewAsType(source, R.id.tvAppleSignInText, "field 'tvAppleSignIntext'", TextView.class);
    // The click views are kept in fields only so unbind() can remove their listeners.
    view = Utils.findRequiredView(source, 2131362696, "method 'onNewsLetterSocialClicked'");
    view7f0a0388 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first is handled, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsLetterSocialClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131362126, "method 'onDataRecomdSocialClicked'");
    view7f0a014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataRecomdSocialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.age_social_ll, "method 'onAgeSocialClicked'");
    viewAgeSocialLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgeSocialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_social_ll, "method 'onPolicySocialClicked'");
    viewPolicySocialLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicySocialClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialLoginFragment target = this.target;
    // A second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbPolicySocial = null;
    target.tvPolicySocial = null;
    target.cbAgeSocial = null;
    target.cbRecomdSocial = null;
    target.cbNewsLetterSocial = null;
    target.facebookSdkBt = null;
    target.fbButton = null;
    target.twitterSdkBt = null;
    target.twitterButton = null;
    target.appleSigninButton = null;
    target.socialLoginCheckBoxes = null;
    target.tvAppleSignIntext = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so a view
    // kept alive elsewhere no longer holds it.
    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
    view7f0a014e.setOnClickListener(null);
    view7f0a014e = null;
    viewAgeSocialLl.setOnClickListener(null);
    viewAgeSocialLl = null;
    viewPolicySocialLl.setOnClickListener(null);
    viewPolicySocialLl = null;
  }
}
