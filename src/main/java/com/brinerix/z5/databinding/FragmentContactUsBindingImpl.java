/*
 * Concrete binding for the contact layout. mapBindings fills a ten-slot array from the root, the
 * nine id-mapped views go to the parent constructor in its parameter order, and the root
 * RelativeLayout is kept privately. The binding observes nothing and binds no variables, so its
 * dirty flag only tracks a requested refresh, which executeBindings clears.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; the root takes slot 0 and the ids below fill slots 1 to 9.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets the slot the constructor casts it from; for example et_email is 2,
    // subject_spinner 4, et_mobile 6 and et_description 8.
    sViewsWithIds.put(R.id.tv_email_label, 1);
    sViewsWithIds.put(R.id.et_email, 2);
    sViewsWithIds.put(R.id.tv_subject_label, 3);
    sViewsWithIds.put(R.id.subject_spinner, 4);
    sViewsWithIds.put(R.id.tv_mobile_label, 5);
    sViewsWithIds.put(R.id.et_mobile, 6);
    sViewsWithIds.put(R.id.tv_body_label, 7);
    sViewsWithIds.put(R.id.et_description, 8);
    sViewsWithIds.put(R.id.btn_send, 9);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentContactUsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: the third argument, etEmail, is bindings[2] because et_email maps to slot 2. The
    // argument order follows the parent's parameters, not the slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[6]
        , (android.widget.Spinner) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's mapping tag is cleared, and setRootTag then stores this binding on that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used: set here and cleared in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
    // There are no local fields, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing follows the clear, since no view here receives a bound value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
