package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;
import com.brinerix.z5.subscription.devices.DevicesList;

/**
 * Binding for one paired device row. The device variable fills the name; the sign-out view is
 * handled by the adapter.
 */
public abstract class ItemDevicesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSignOut;

  /**
   * Only setDevice in the subclass writes this, and that call also schedules a rebind.
   */
  @Bindable
  protected DevicesList mDevice;

  protected ItemDevicesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSignOut) {
    super(_bindingComponent, _root, _localFieldCount);
    // The sign-out view is the only view here with an id; the name view has none and is reached
    // only by the subclass.
    this.tvSignOut = tvSignOut;
  }

  /**
   * Implementations must mark the device dirty and request a rebind, or the name text stays stale.
   */
  public abstract void setDevice(@Nullable DevicesList device);

  @Nullable
  public DevicesList getDevice() {
    return mDevice;
  }

  @NonNull
  public static ItemDevicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_devices_layout only; the generic argument must match that layout id.
    return ViewDataBinding.<ItemDevicesLayoutBinding>inflateInternal(inflater, R.layout.item_devices_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDevicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied and the caller must attach the
    // view.
    return ViewDataBinding.<ItemDevicesLayoutBinding>inflateInternal(inflater, R.layout.item_devices_layout, null, false, component);
  }

  public static ItemDevicesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevicesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_devices_layout.
    return (ItemDevicesLayoutBinding)bind(component, view, R.layout.item_devices_layout);
  }
}
