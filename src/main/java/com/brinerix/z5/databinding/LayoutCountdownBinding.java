package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for the live-event countdown (days, hours, minutes, seconds) and the watch-now
 * button that replaces it when the event starts.
 */
public abstract class LayoutCountdownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countdownContainer;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final LinearLayout watchNowBt;

  @NonNull
  public final LinearLayout watchNowContainer;

  /**
   * Seven views in name order; the subclass passes them positionally, and with four TextViews and
   * three LinearLayouts a swapped argument compiles and binds the wrong view.
   */
  protected LayoutCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countdownContainer, TextView days, TextView hours, TextView minutes,
      TextView seconds, LinearLayout watchNowBt, LinearLayout watchNowContainer) {
    // The observed-field count is handed to the parent unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownContainer = countdownContainer;
    this.days = days;
    this.hours = hours;
    this.minutes = minutes;
    this.seconds = seconds;
    this.watchNowBt = watchNowBt;
    this.watchNowContainer = watchNowContainer;
  }

  @NonNull
  public static LayoutCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; inflating into root only attaches when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCountdownBinding>inflateInternal(inflater, R.layout.layout_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes apply only once it joins a view group.
    return ViewDataBinding.<LayoutCountdownBinding>inflateInternal(inflater, R.layout.layout_countdown, null, false, component);
  }

  public static LayoutCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_countdown for the cast to hold.
    return (LayoutCountdownBinding)bind(component, view, R.layout.layout_countdown);
  }
}
