package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;
import com.brinerix.z5.subscription.devices.PairDeviceView;

/**
 * Binding for fragment_device_pairing: the pairing code, the paired devices and their actions.
 */
public abstract class FragmentDevicePairingBinding extends ViewDataBinding {
  /**
   * Set once from the mapped views in the constructor and never reassigned.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSignOutAll;

  /**
   * Typed as the app's PairDeviceView, so the layout element must be that class for the cast to
   * hold.
   */
  @NonNull
  public final PairDeviceView etPairID;

  @NonNull
  public final ImageView loadingAnimation;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvNoDevices;

  /**
   * btnAdd and btnSignOutAll share a type, so swapping them still compiles but wires each field to
   * the other button.
   */
  protected FragmentDevicePairingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnSignOutAll, PairDeviceView etPairID, ImageView loadingAnimation,
      RecyclerView rvDevices, TextView tvNoDevices) {
    // The implementation passes 0; no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnSignOutAll = btnSignOutAll;
    this.etPairID = etPairID;
    this.loadingAnimation = loadingAnimation;
    this.rvDevices = rvDevices;
    this.tvNoDevices = tvNoDevices;
  }

  @NonNull
  public static FragmentDevicePairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDevicePairingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDevicePairingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevicePairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDevicePairingBinding>inflateInternal(inflater, R.layout.fragment_device_pairing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDevicePairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDevicePairingBinding>inflateInternal(inflater, R.layout.fragment_device_pairing, null, false, component);
  }

  @Deprecated
  public static FragmentDevicePairingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_device_pairing view; the result is cast to this
    // type.
    return (FragmentDevicePairingBinding)bind(component, view, R.layout.fragment_device_pairing);
  }
}
