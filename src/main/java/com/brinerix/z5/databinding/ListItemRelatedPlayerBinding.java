package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

/**
 * Binding for list_item_related_player, exposing labelNew, relatedDescription, relatedDuration,
 * relatedEpisodeNumber, relatedImage, relatedInfoContainer, relatedPlay and relatedTitle.
 */
public abstract class ListItemRelatedPlayerBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is annotated non-null.
   */
  @NonNull
  public final TextView labelNew;

  @NonNull
  public final TextView relatedDescription;

  @NonNull
  public final TextView relatedDuration;

  @NonNull
  public final TextView relatedEpisodeNumber;

  @NonNull
  public final ImageView relatedImage;

  @NonNull
  public final LinearLayout relatedInfoContainer;

  @NonNull
  public final ImageView relatedPlay;

  @NonNull
  public final TextView relatedTitle;

  /**
   * Arguments arrive in field name order, not layout order. The subclass fills each one from its
   * slot in the bound-views array, so adding or renaming a view means changing both lists.
   */
  protected ListItemRelatedPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelNew, TextView relatedDescription, TextView relatedDuration,
      TextView relatedEpisodeNumber, ImageView relatedImage, LinearLayout relatedInfoContainer,
      ImageView relatedPlay, TextView relatedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelNew = labelNew;
    this.relatedDescription = relatedDescription;
    this.relatedDuration = relatedDuration;
    this.relatedEpisodeNumber = relatedEpisodeNumber;
    this.relatedImage = relatedImage;
    this.relatedInfoContainer = relatedInfoContainer;
    this.relatedPlay = relatedPlay;
    this.relatedTitle = relatedTitle;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ListItemRelatedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRelatedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRelatedPlayerBinding>inflateInternal(inflater, R.layout.list_item_related_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the returned root is
   * left detached.
   */
  @NonNull
  public static ListItemRelatedPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRelatedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemRelatedPlayerBinding>inflateInternal(inflater, R.layout.list_item_related_player, null, false, component);
  }

  /**
   * The view must be the root of an inflated list_item_related_player, because the binding is
   * looked up by that layout id.
   */
  public static ListItemRelatedPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRelatedPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemRelatedPlayerBinding)bind(component, view, R.layout.list_item_related_player);
  }
}
