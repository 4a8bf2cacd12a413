package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for the details summary: ratings, description, cast and genres, the play button and
 * the playlist, share and download actions.
 */
public class LayoutContentSummaryBindingImpl extends LayoutContentSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Fourteen views take slots 1 to 14; slot 0 is the root and is not listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rating_and_duration_container, 1);
    sViewsWithIds.put(R.id.age_rating, 2);
    sViewsWithIds.put(R.id.editorial_rating, 3);
    sViewsWithIds.put(R.id.star_value, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.cast, 6);
    sViewsWithIds.put(R.id.genres, 7);
    sViewsWithIds.put(R.id.btn_play, 8);
    sViewsWithIds.put(R.id.playlist, 9);
    sViewsWithIds.put(R.id.playlist_icon, 10);
    sViewsWithIds.put(R.id.tv_add_to_playlist, 11);
    sViewsWithIds.put(R.id.share, 12);
    sViewsWithIds.put(R.id.download, 13);
    sViewsWithIds.put(R.id.download_text, 14);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutContentSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the array size: the root plus fourteen views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private LayoutContentSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slots: the container at slot 1 is
    // eleventh and the play button at slot 8 is second. Same-typed views can be swapped without a
    // compile error.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[8]
        , (com.brinerix.z5.widgets.ClickableTextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.brinerix.z5.widgets.ClickableTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag maps the root to this binding.
    this.mboundView0.setTag(null);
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
    // No observed fields, so a change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; nothing in this layout is bound by expression.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
