/*
 * Declares the typed holder for the fragment_series_details layout, with public fields for its
 * views and included ad bindings and static factories that inflate the layout or attach to an
 * inflated view through ViewDataBinding. The constructor only stores what a subclass passes, so
 * which fields are null depends on the subclass that built the binding.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

public abstract class FragmentSeriesDetailsBinding extends ViewDataBinding {
  /**
   * FragmentSeriesDetailsBindingImpl passes null for both ad bindings, both loading images and the
   * container. FragmentSeriesDetailsBindingSw600dpImpl fills them from its bindings array.
   */
  @Nullable
  public final AdSeriesDetailsBinding ad1;

  @Nullable
  public final AdSeriesDetailsBinding ad2;

  /**
   * Non-null because it is the one view both subclasses supply.
   */
  @NonNull
  public final RecyclerView episodesGv;

  @Nullable
  public final ImageView loadingRelatedContent;

  @Nullable
  public final ImageView loadingSeason;

  @Nullable
  public final RelativeLayout relatedContentContainer;

  protected FragmentSeriesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdSeriesDetailsBinding ad1, AdSeriesDetailsBinding ad2, RecyclerView episodesGv,
      ImageView loadingRelatedContent, ImageView loadingSeason, RelativeLayout relatedContentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad1 = ad1;
    this.ad2 = ad2;
    this.episodesGv = episodesGv;
    this.loadingRelatedContent = loadingRelatedContent;
    this.loadingSeason = loadingSeason;
    this.relatedContentContainer = relatedContentContainer;
  }

  @NonNull
  public static FragmentSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeriesDetailsBinding>inflateInternal(inflater, R.layout.fragment_series_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<FragmentSeriesDetailsBinding>inflateInternal(inflater, R.layout.fragment_series_details, null, false, component);
  }

  public static FragmentSeriesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id.
    return (FragmentSeriesDetailsBinding)bind(component, view, R.layout.fragment_series_details);
  }
}
