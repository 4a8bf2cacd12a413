/*
 * Debounced click listener for one bound view: a click passes the clicked view and the activity
 * from getActivity to a static method of u6e6u6dfu6e7u6e5.
 */
package com.brinerix.z5;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import flags.ClickFlag;

import kotlin.jvm.u6e6u6dfu6e7u6e5;

class PlayerActivity_ViewBinding$3 extends DebouncingOnClickListener {
  final PlayerActivity_ViewBinding binding;

  final PlayerActivity activity;

  PlayerActivity_ViewBinding$3(PlayerActivity_ViewBinding binding, PlayerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    u6e6u6dfu6e7u6e5._ۣ۟ۧۢۥ(getActivity(this), view);
  }

  /**
   * Yields the stored activity only when ClickFlag.flag() is zero or below, else null; listener
   * must be this class or the cast throws.
   */
  public static PlayerActivity getActivity(Object listener) {
    return ClickFlag.flag() <= 0 ? ((PlayerActivity_ViewBinding$3) listener).activity : null;
  }
}
