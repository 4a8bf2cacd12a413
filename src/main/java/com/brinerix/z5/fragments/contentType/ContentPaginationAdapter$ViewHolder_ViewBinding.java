/*
 * Finds the content_image view under the given root and assigns it to ViewHolder's img_thumbnail,
 * then clears that field and its own holder reference on unbind.
 */
package com.brinerix.z5.fragments.contentType;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class ContentPaginationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContentPaginationAdapter.ViewHolder target;

  @UiThread
  public ContentPaginationAdapter$ViewHolder_ViewBinding(ContentPaginationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img_thumbnail = Utils.findRequiredViewAsType(source, R.id.content_image, "field 'img_thumbnail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentPaginationAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_thumbnail = null;
  }
}
