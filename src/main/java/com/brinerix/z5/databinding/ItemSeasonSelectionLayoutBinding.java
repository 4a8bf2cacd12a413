package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

/**
 * Binding for the season picker sheet: the list of seasons and the cancel button.
 */
public abstract class ItemSeasonSelectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  /**
   * The adapter and layout manager for the season list are set by callers, not by this binding.
   */
  @NonNull
  public final RecyclerView seasonsRv;

  /**
   * Parameters follow field-name order (cancel, seasonsRv), and the subclass must cast each from
   * its own slot.
   */
  protected ItemSeasonSelectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, RecyclerView seasonsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.seasonsRv = seasonsRv;
  }

  @NonNull
  public static ItemSeasonSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_season_selection_layout only; the generic argument must match that layout id.
    return ViewDataBinding.<ItemSeasonSelectionLayoutBinding>inflateInternal(inflater, R.layout.item_season_selection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeasonSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied and the caller must attach the
    // view.
    return ViewDataBinding.<ItemSeasonSelectionLayoutBinding>inflateInternal(inflater, R.layout.item_season_selection_layout, null, false, component);
  }

  public static ItemSeasonSelectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeasonSelectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_season_selection_layout.
    return (ItemSeasonSelectionLayoutBinding)bind(component, view, R.layout.item_season_selection_layout);
  }
}
