/*
 * Typed binding for the view_competition_marathon_winners layout that exposes its offer icon and
 * winner name views as final fields. The short bind and inflate overloads fill in
 * DataBindingUtil's default component and delegate to the Object-typed overloads. Those overloads
 * pass the fixed layout id to ViewDataBinding.bind or inflateInternal, which return a concrete
 * subclass such as ViewCompetitionMarathonWinnersBindingImpl, whose constructor supplies both
 * views.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public abstract class ViewCompetitionMarathonWinnersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView competitionOfferIconView;

  @NonNull
  public final AppCompatTextView winnerUserNameView;

  /**
   * Subclasses pass in the views they located in the inflated layout, and _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  protected ViewCompetitionMarathonWinnersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView competitionOfferIconView, AppCompatTextView winnerUserNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionOfferIconView = competitionOfferIconView;
    this.winnerUserNameView = winnerUserNameView;
  }

  /**
   * Binds an already inflated view of this layout rather than inflating a new one.
   */
  public static ViewCompetitionMarathonWinnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCompetitionMarathonWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed straight through to the deprecated overload, together
    // with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCompetitionMarathonWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    */
  @Deprecated
  public static ViewCompetitionMarathonWinnersBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the returned binding is not of this type.
    return (ViewCompetitionMarathonWinnersBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_competition_marathon_winners);
  }

  /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    */
  @Deprecated
  @NonNull
  public static ViewCompetitionMarathonWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed, so every binding this method returns belongs to
    // view_competition_marathon_winners.
    return ViewDataBinding.<ViewCompetitionMarathonWinnersBinding>inflateInternal(inflater, R.layout.view_competition_marathon_winners, root, attachToRoot, bindingComponent);
  }

  /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    */
  @Deprecated
  @NonNull
  public static ViewCompetitionMarathonWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewCompetitionMarathonWinnersBinding>inflateInternal(inflater, R.layout.view_competition_marathon_winners, null, false, bindingComponent);
  }
}
