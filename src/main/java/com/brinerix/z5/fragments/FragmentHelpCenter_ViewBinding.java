/*
 * Binds FragmentHelpCenter to its inflated layout. It stores the optional list and the required
 * phone text view in the fragment, and wires the call_us_container view so that a tap calls
 * onCallClicked. The container is kept in callUsContainer so that unbind can remove its click
 * listener while clearing the fields.
 */
package com.brinerix.z5.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class FragmentHelpCenter_ViewBinding implements Unbinder {
  private FragmentHelpCenter target;

  private View callUsContainer;

  @UiThread
  public FragmentHelpCenter_ViewBinding(final FragmentHelpCenter target, View source) {
    this.target = target;

    target.helpCenterRV = Utils.findOptionalViewAsType(source, R.id.help_center_rv, "field 'helpCenterRV'", RecyclerView.class);
    // findRequiredViewAsType throws if phone_number is missing, unlike the optional lookup for the
    // list.
    target.callUsTV = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'callUsTV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.call_us_container, "method 'onCallClicked'");
    callUsContainer = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap runs
    // onCallClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentHelpCenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpCenterRV = null;
    target.callUsTV = null;

    // Removing the listener drops its reference to the fragment before the field itself is
    // cleared.
    callUsContainer.setOnClickListener(null);
    callUsContainer = null;
  }
}
