/*
 * Attaches ProgressHolder's progressBar field to the view with id loadmore_progress inside the
 * given root when built, and detaches it on unbind. Each binding can be unbound once.
 */
package com.brinerix.z5.fragments.contentType;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class ContentPaginationAdapter$ProgressHolder_ViewBinding implements Unbinder {
  private ContentPaginationAdapter.ProgressHolder target;

  @UiThread
  public ContentPaginationAdapter$ProgressHolder_ViewBinding(ContentPaginationAdapter.ProgressHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loadmore_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentPaginationAdapter.ProgressHolder target = this.target;
    // A repeated unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
