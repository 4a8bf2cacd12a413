/*
 * Concrete binding for popup_change_language. mapBindings fills a 4-slot array from sViewsWithIds,
 * and the private constructor casts those slots into the parent's fields. A single dirty flag is
 * set by invalidateAll and cleared by executeBindings without any view updates, because there are
 * no variables to apply.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class PopupChangeLanguageBindingImpl extends PopupChangeLanguageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.popup_download_movie_title, 1);
    sViewsWithIds.put(R.id.cancel_bt, 2);
    sViewsWithIds.put(R.id.ok_bt, 3);
  }

  /**
   * -1 sets every bit so a new binding reports pending work; it is accessed only under this
   * object's lock.
   */
  private long mDirtyFlags = -1;

  public PopupChangeLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PopupChangeLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slots: cancelBt is slot 2, okBt slot 3, popupContainer slot 0
    // and the title slot 1.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the container's tag after mapBindings has read it; setRootTag then records this
    // binding on the root.
    this.popupContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which here only clears the flag.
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
    // Keeps nothing and returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every call returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
