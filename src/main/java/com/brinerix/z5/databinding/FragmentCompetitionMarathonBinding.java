/*
 * Exposes the views of the fragment_competition_marathon layout as final fields, and offers static
 * factories that inflate that layout or bind a view that already holds it. Each overload without a
 * component argument passes the library's default component to its deprecated sibling. That
 * sibling calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_competition_marathon and casts the result to this type. The fields are filled
 * once, through the protected constructor, by a concrete subclass that has already located each
 * view and included binding.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public abstract class FragmentCompetitionMarathonBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButtonView;

  /**
   * Holds the binding object of an included layout, not a view, so the views nested in that
   * include are reached through this object.
   */
  @NonNull
  public final ViewCompetitionMarathonBackgroundBinding competitionBackgroundView;

  @NonNull
  public final ScrollView competitionScrollView;

  @NonNull
  public final TextView labelMarathonContent1;

  @NonNull
  public final TextView labelMarathonContent3;

  @NonNull
  public final TextView labelMarathonContent4;

  @NonNull
  public final AppCompatTextView labelMarathonContent5;

  @NonNull
  public final AppCompatTextView labelMarathonContent6;

  @NonNull
  public final AppCompatTextView labelMarathonContent7;

  /**
   * Like competitionBackgroundView, this and the login field below are bindings of included
   * layouts; the subclass registers all three as contained bindings.
   */
  @NonNull
  public final LayoutCompetitionMarathonLeaderboardBinding layoutCompetitionLeaderboard;

  @NonNull
  public final LayoutCompetitionMarathonLoginBinding layoutCompetitionLoginView;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View layoutCompetitionOfferView;

  @NonNull
  public final View layoutCompetitionRegistration;

  /**
   * Receives the layout's root view: the subclass passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  protected FragmentCompetitionMarathonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButtonView,
      ViewCompetitionMarathonBackgroundBinding competitionBackgroundView,
      ScrollView competitionScrollView, TextView labelMarathonContent1,
      TextView labelMarathonContent3, TextView labelMarathonContent4,
      AppCompatTextView labelMarathonContent5, AppCompatTextView labelMarathonContent6,
      AppCompatTextView labelMarathonContent7,
      LayoutCompetitionMarathonLeaderboardBinding layoutCompetitionLeaderboard,
      LayoutCompetitionMarathonLoginBinding layoutCompetitionLoginView,
      View layoutCompetitionOfferView, View layoutCompetitionRegistration,
      ConstraintLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonView = actionButtonView;
    this.competitionBackgroundView = competitionBackgroundView;
    this.competitionScrollView = competitionScrollView;
    this.labelMarathonContent1 = labelMarathonContent1;
    this.labelMarathonContent3 = labelMarathonContent3;
    this.labelMarathonContent4 = labelMarathonContent4;
    this.labelMarathonContent5 = labelMarathonContent5;
    this.labelMarathonContent6 = labelMarathonContent6;
    this.labelMarathonContent7 = labelMarathonContent7;
    this.layoutCompetitionLeaderboard = layoutCompetitionLeaderboard;
    this.layoutCompetitionLoginView = layoutCompetitionLoginView;
    this.layoutCompetitionOfferView = layoutCompetitionOfferView;
    this.layoutCompetitionRegistration = layoutCompetitionRegistration;
    this.linearLayout = linearLayout;
  }

  /**
   * Shortest form: no parent and the default component.
   */
  @NonNull
  public static FragmentCompetitionMarathonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetitionMarathonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false leaves the inflated root unattached, and its own layout
    // parameters are not resolved against any container.
    return (FragmentCompetitionMarathonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_competition_marathon, null, false, bindingComponent);
  }

  /**
   * Prefer this overload when the parent container is known, for example in a fragment's
   * onCreateView. The root's layout parameters are then resolved against that parent, and false
   * leaves attaching to the caller.
   */
  @NonNull
  public static FragmentCompetitionMarathonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetitionMarathonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing true for attachToRoot adds the inflated root to the given parent as part of
    // inflation.
    return (FragmentCompetitionMarathonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_competition_marathon, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root view of an already inflated fragment_competition_marathon layout, not some
   * inner view.
   */
  public static FragmentCompetitionMarathonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompetitionMarathonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentCompetitionMarathonBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_competition_marathon);
  }
}
