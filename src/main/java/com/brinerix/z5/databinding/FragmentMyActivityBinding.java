/*
 * Abstract binding for the my-activity layout. It holds final references to four views and offers
 * static factories that inflate or bind R.layout.fragment_my_activity and cast the result to this
 * type. The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, so every creation path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Subclasses supply the views already looked up through the protected
 * constructor.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

public abstract class FragmentMyActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myActivityRv;

  @NonNull
  public final TextView noContentLabel;

  @NonNull
  public final LinearLayout ratedBt;

  @NonNull
  public final LinearLayout watchingBt;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields can be watched.
   * FragmentMyActivityBindingImpl passes 0.
   */
  protected FragmentMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myActivityRv, TextView noContentLabel, LinearLayout ratedBt,
      LinearLayout watchingBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myActivityRv = myActivityRv;
    this.noContentLabel = noContentLabel;
    this.ratedBt = ratedBt;
    this.watchingBt = watchingBt;
  }

  @NonNull
  public static FragmentMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root stays detached and gets no
    // layout params from a container.
    return (FragmentMyActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_activity, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params, and when attachToRoot is true it receives the inflated view as
    // a child.
    return (FragmentMyActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_activity, root, attachToRoot, bindingComponent);
  }

  public static FragmentMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already-inflated view instead of inflating one. The layout id tells ViewDataBinding
    // which binding to build for it.
    return (FragmentMyActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_my_activity);
  }
}
