package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;
import com.brinerix.z5.subscription.devices.PairDeviceView;

/**
 * Binding implementation for layout/fragment_device_pairing.
 */
public class FragmentDevicePairingBindingImpl extends FragmentDevicePairingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 follow the layout's view order; slot 0 is the root RelativeLayout.
    sViewsWithIds.put(R.id.etPairID, 1);
    sViewsWithIds.put(R.id.btnAdd, 2);
    sViewsWithIds.put(R.id.tvNoDevices, 3);
    sViewsWithIds.put(R.id.rvDevices, 4);
    sViewsWithIds.put(R.id.btnSignOutAll, 5);
    sViewsWithIds.put(R.id.loading_animation, 6);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits set at start, so the binding reads as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentDevicePairingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: 6 id-mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentDevicePairingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow field order, not slot order: btnAdd is slot 2, btnSignOutAll slot 5.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (Button) bindings[5]
        , (PairDeviceView) bindings[1]
        , (ImageView) bindings[6]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used; requestRebind runs outside the lock.
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No variables, so clearing the flags is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
