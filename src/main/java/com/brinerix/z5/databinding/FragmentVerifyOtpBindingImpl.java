package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for the OTP verification form: the code entry, its resend timer, the recaptcha
 * check and the verify button.
 */
public class FragmentVerifyOtpBindingImpl extends FragmentVerifyOtpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each view id maps to its slot in the bindings array. Slot 0 is always the root, so the ids
    // here fill slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.otp, 1);
    sViewsWithIds.put(R.id.tv_timer, 2);
    sViewsWithIds.put(R.id.resend, 3);
    sViewsWithIds.put(R.id.recaptcha, 4);
    sViewsWithIds.put(R.id.recaptcha_checkbox, 5);
    sViewsWithIds.put(R.id.tv_recaptcha, 6);
    sViewsWithIds.put(R.id.btn_verify, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentVerifyOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the slot count: the root plus seven ids. A new id needs its own slot and a higher
    // count, or mapBindings will index past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentVerifyOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts run in the base constructor's parameter order, not slot order. Each index must
    // name the id put at that slot above, or the cast throws.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (com.brinerix.z5.registration.OtpView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can later be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
