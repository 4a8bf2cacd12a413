package com.brinerix.z5.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

/**
 * Binds the static page's body text into FragmentStatic.
 */
public class FragmentStatic_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and rejected.
   */
  private FragmentStatic target;

  @UiThread
  public FragmentStatic_ViewBinding(FragmentStatic target, View source) {
    this.target = target;

    // Fails here if source has no R.id.body view or that view is not a TextView.
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentStatic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body = null;
  }
}
