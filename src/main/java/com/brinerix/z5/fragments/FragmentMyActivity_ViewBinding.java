/*
 * Connects FragmentMyActivity's fields to its layout and routes clicks on the two tab buttons to
 * tabSelected. The tab buttons are required views, and each one is stored both on the fragment and
 * in a field here so its listener can be removed later. The list and the no-content label are
 * looked up as optional views. unbind clears every fragment field, then detaches the two
 * listeners, and it may run only once.
 */
package com.brinerix.z5.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class FragmentMyActivity_ViewBinding implements Unbinder {
  private FragmentMyActivity target;

  private View watchingBtView;

  private View ratedBtView;

  @UiThread
  public FragmentMyActivity_ViewBinding(final FragmentMyActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the watching tab is missing from the layout, so every layout this
    // binding is used with must contain both tab buttons.
    view = Utils.findRequiredView(source, R.id.watching_bt, "method 'tabSelected'");
    target.watching_bt = Utils.castView(view, R.id.watching_bt, "field 'watching_bt'", LinearLayout.class);
    watchingBtView = view;
    // Both tabs call the same tabSelected method, which uses the clicked view's id to tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rated_bt, "method 'tabSelected'");
    target.rated_bt = Utils.castView(view, R.id.rated_bt, "field 'rated_bt'", LinearLayout.class);
    ratedBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabSelected(p0);
      }
    });
    // findOptionalViewAsType leaves the field null when the id is missing from the layout, which
    // is why these fields are @Nullable on the fragment.
    target.myActivityItemsRV = Utils.findOptionalViewAsType(source, R.id.my_activity_rv, "field 'myActivityItemsRV'", RecyclerView.class);
    target.noContentTV = Utils.findOptionalViewAsType(source, R.id.no_content_label, "field 'noContentTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyActivity target = this.target;
    // A second call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watching_bt = null;
    target.rated_bt = null;
    target.myActivityItemsRV = null;
    target.noContentTV = null;

    // Removing the listeners stops late clicks from calling tabSelected after the fragment's view
    // fields have been set to null.
    watchingBtView.setOnClickListener(null);
    watchingBtView = null;
    ratedBtView.setOnClickListener(null);
    ratedBtView = null;
  }
}
