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

/**
 * Binding for view_competition_marathon_leaderboard, exposing leaderBoardViewWatchTime,
 * leaderboardViewTitle and topTenView.
 */
public abstract class ViewCompetitionMarathonLeaderboardBinding extends ViewDataBinding {
  /**
   * Each view is set once in the constructor and cannot be reassigned.
   */
  @NonNull
  public final AppCompatTextView leaderBoardViewWatchTime;

  @NonNull
  public final AppCompatTextView leaderboardViewTitle;

  @NonNull
  public final ImageView topTenView;

  /**
   * Views come in field-name order: leaderBoardViewWatchTime, leaderboardViewTitle, then
   * topTenView. A subclass must pass each view in the matching position.
   */
  protected ViewCompetitionMarathonLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView leaderBoardViewWatchTime,
      AppCompatTextView leaderboardViewTitle, ImageView topTenView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderBoardViewWatchTime = leaderBoardViewWatchTime;
    this.leaderboardViewTitle = leaderboardViewTitle;
    this.topTenView = topTenView;
  }

  @NonNull
  public static ViewCompetitionMarathonLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCompetitionMarathonLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to view_competition_marathon_leaderboard. The component may be
    // null.
    return ViewDataBinding.<ViewCompetitionMarathonLeaderboardBinding>inflateInternal(inflater, R.layout.view_competition_marathon_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCompetitionMarathonLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCompetitionMarathonLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ViewCompetitionMarathonLeaderboardBinding>inflateInternal(inflater, R.layout.view_competition_marathon_leaderboard, null, false, component);
  }

  /**
   * view must be the root of an inflated view_competition_marathon_leaderboard. The result is cast
   * to this type.
   */
  public static ViewCompetitionMarathonLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCompetitionMarathonLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCompetitionMarathonLeaderboardBinding)bind(component, view, R.layout.view_competition_marathon_leaderboard);
  }
}
