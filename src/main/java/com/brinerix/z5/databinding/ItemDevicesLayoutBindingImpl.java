package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.BR;
import com.brinerix.z5.R;

/**
 * Binds device.name into the unnamed text view (slot 1) whenever the device variable changes.
 */
public class ItemDevicesLayoutBindingImpl extends ItemDevicesLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the sign-out view has an id, in slot 2. The name view fills slot 1 through its binding
    // tag, and the root is slot 0.
    sViewsWithIds.put(R.id.tv_sign_out, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemDevicesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 3 covers the root, the name view and the sign-out view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemDevicesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 is the invalidate-all bit and flag 0 belongs to device. Both fall inside the 0x3
        // mask in executeBindings, so either one rewrites the name.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, which tells the caller this layout has no such variable.
    if (BR.device == variableId) {
      setDevice((com.brinerix.z5.subscription.devices.DevicesList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDevice(@Nullable com.brinerix.z5.subscription.devices.DevicesList Device) {
    // The field is written before the flag is set, so the next pass reads the new device.
    this.mDevice = Device;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // This lets observers of the @Bindable getter learn that device changed.
    notifyPropertyChanged(BR.device);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock. A setDevice that lands during this pass sets
      // its bit again and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brinerix.z5.subscription.devices.DevicesList device = mDevice;
    java.lang.String deviceName = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null device leaves deviceName null, and setText then shows empty text.
        if (device != null) {
          // read device.name
          deviceName = device.getName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setText(deviceName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): device
      flag 1 (0x2L): null
    flag mapping end*/
}
