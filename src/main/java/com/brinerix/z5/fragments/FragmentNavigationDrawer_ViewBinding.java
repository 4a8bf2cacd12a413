/*
 * Connects FragmentNavigationDrawer to its inflated layout: the constructor looks up each view by
 * id, stores it in the fragment's fields, and attaches click listeners that forward to the
 * fragment's handlers, while unbind removes both. A view that carries a click handler is also kept
 * in this class so its listener can be detached later.
 */
package com.brinerix.z5.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class FragmentNavigationDrawer_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields and handlers this binding serves; null after unbind.
   */
  private FragmentNavigationDrawer target;

  /**
   * Views with click listeners, kept only so unbind can clear those listeners.
   */
  private View userLabelClick;
  private View settingsClick;
  private View loginClick;
  private View registerClick;
  private View retryClick;
  private View facebookClick;
  private View twitterClick;
  private View instagramClick;

  @UiThread
  public FragmentNavigationDrawer_ViewBinding(FragmentNavigationDrawer target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // layout or the view has another type.
    target.menuItemsContainer = Utils.findRequiredViewAsType(source, R.id.menu_items_container, "field 'menuItemsContainer'", RelativeLayout.class);
    target.errorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'errorContainer'", LinearLayout.class);
    target.itemsRV = Utils.findRequiredViewAsType(source, R.id.menu_items_rv, "field 'itemsRV'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageView.class);
    View view;
    // The user label both fills a field and takes clicks, so it is found once, cast for the field
    // and stored for unbind.
    view = Utils.findRequiredView(source, R.id.menu_user_name, "field 'userLabel' and method 'socialButtonClicked'");
    target.userLabel = Utils.castView(view, R.id.menu_user_name, "field 'userLabel'", TextView.class);
    userLabelClick = view;
    // The debouncing listener filters rapid repeated taps before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.socialButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings, "field 'settings' and method 'onSettingsClicked'");
    target.settings = Utils.castView(view, R.id.settings, "field 'settings'", ImageView.class);
    settingsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClicked();
      }
    });
    target.loginRegisterLayout = Utils.findRequiredViewAsType(source, R.id.login_register_layout, "field 'loginRegisterLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'tvLogin' and method 'onLoginClicked'");
    target.tvLogin = Utils.castView(view, R.id.login, "field 'tvLogin'", TextView.class);
    loginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'tvRegister' and method 'onRegisterClicked'");
    target.tvRegister = Utils.castView(view, R.id.register, "field 'tvRegister'", TextView.class);
    registerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
    // The retry and social buttons have click handlers but no field in the fragment, so only the
    // listener is set.
    view = Utils.findRequiredView(source, R.id.retry_menu_items, "method 'getMenuItemsFromAPI'");
    retryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMenuItemsFromAPI();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook, "method 'openFacebook'");
    facebookClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter, "method 'openTwitter'");
    twitterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram, "method 'openInstagram'");
    instagramClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openInstagram();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentNavigationDrawer target = this.target;
    // A second unbind throws, because the target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding on to views of a destroyed layout.
    target.menuItemsContainer = null;
    target.errorContainer = null;
    target.itemsRV = null;
    target.loading = null;
    target.userLabel = null;
    target.settings = null;
    target.loginRegisterLayout = null;
    target.tvLogin = null;
    target.tvRegister = null;

    // Detaching listeners stops clicks from reaching the fragment after unbind.
    userLabelClick.setOnClickListener(null);
    userLabelClick = null;
    settingsClick.setOnClickListener(null);
    settingsClick = null;
    loginClick.setOnClickListener(null);
    loginClick = null;
    registerClick.setOnClickListener(null);
    registerClick = null;
    retryClick.setOnClickListener(null);
    retryClick = null;
    facebookClick.setOnClickListener(null);
    facebookClick = null;
    twitterClick.setOnClickListener(null);
    twitterClick = null;
    instagramClick.setOnClickListener(null);
    instagramClick = null;
  }
}
