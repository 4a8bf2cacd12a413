/*
 * Fills in the activity_login binding. A static table assigns four view ids to slots 1 to 4, and
 * the public constructor has ViewDataBinding.mapBindings collect the matching views from the
 * inflated tree into a five-slot array. The private constructor passes those slots to the base
 * fields and keeps slot 0, the root RelativeLayout. The layout binds no variables, so the refresh
 * cycle reduces to invalidateAll setting the dirty flag and requesting a rebind, and
 * executeBindings clearing it.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brinerix.z5.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starting at -1 makes hasPendingBindings true until the first executeBindings; after
   * invalidateAll the flag is 1, and 0 means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_animation, 1);
    sViewsWithIds.put(R.id.loading_txt, 2);
    sViewsWithIds.put(R.id.fragment_toolbar, 3);
    sViewsWithIds.put(R.id.topShadow, 4);
  }

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers must match sViewsWithIds: fragment_toolbar is slot 3, loading_animation 1,
    // loading_txt 2 and topShadow 4.
    super(bindingComponent, root, 0, (FragmentContainerView)bindings[3], (ImageView)bindings[1], (TextView)bindings[2], (View)bindings[4]);
    this.mboundView0 =  (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }
}
