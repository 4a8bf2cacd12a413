/*
 * Debounced click listener for the back view: a click passes the clicked view and the activity
 * from getActivity to a static method of u6e6u6dfu6e7u6e5.
 */
package com.brinerix.z5;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.google.firebase.firebase_analytics._u6dfu6e5u6e3u6e2u6df;

import kotlin.jvm.u6e6u6dfu6e7u6e5;

class PlayerActivity_ViewBinding$4 extends DebouncingOnClickListener {
  final PlayerActivity_ViewBinding binding;

  final PlayerActivity activity;

  PlayerActivity_ViewBinding$4(PlayerActivity_ViewBinding binding, PlayerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    u6e6u6dfu6e7u6e5._ۣ۟ۧۢۥ(getActivity(this), view);
  }

  /**
   * Yields the stored activity only when the _u6dfu6e5u6e3u6e2u6df check is below zero, else null;
   * listener must be this class or the cast throws.
   */
  public static PlayerActivity getActivity(Object listener) {
    return _u6dfu6e5u6e3u6e2u6df._ۤ۠ۡۥ() < 0 ? ((PlayerActivity_ViewBinding$4) listener).activity : null;
  }
}
