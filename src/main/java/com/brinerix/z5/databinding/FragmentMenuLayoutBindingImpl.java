package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brinerix.z5.BR;
import com.brinerix.z5.R;
import com.brinerix.z5.objects.DrawerMenuItem;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding implementation for layout/fragment_menu_layout: the row title shows model.title.
 */
public class FragmentMenuLayoutBindingImpl extends FragmentMenuLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the logo is found by id. The title view in slot 1 carries a binding expression and is
    // found through its tag, which the constructor then clears.
    sViewsWithIds.put(R.id.playlist_logo, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentMenuLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 3 covers the root, the title in slot 1 and the logo in slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The logo is passed before the title, although its slot number is higher.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPlaylistTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means "rebind everything" and 0x1 means "model changed". Either bit makes
      // executeBindings refresh the title.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.model is accepted. Any other id returns false and leaves the binding unchanged.
    if (BR.model == variableId) {
      setModel((DrawerMenuItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable DrawerMenuItem Model) {
    // The model is stored outside the lock. Only the dirty flag is guarded.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    // This only schedules a rebind, so the title updates on the next pass rather than here.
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
      // Flags are copied and cleared together under the lock, so a change made during this pass
      // sets fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DrawerMenuItem model = mModel;
    String modelTitle = null;

    // The mask 0x3 covers both the model bit and the invalidate-all bit.
    if ((dirtyFlags & 0x3L) != 0) {
      // With no model set, the title is passed to the text view as null.
      if (model != null) {
        // read model.title
        modelTitle = model.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvPlaylistTitle, modelTitle);
    }
  }
}
