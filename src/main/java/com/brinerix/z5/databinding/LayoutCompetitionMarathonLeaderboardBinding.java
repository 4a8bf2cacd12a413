package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

/**
 * Binding for the marathon leaderboard: the viewer's own nickname, rank and watch time,
 * the leaderboard list and the winners list.
 */
public abstract class LayoutCompetitionMarathonLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout leaderBoardLayoutView;

  @NonNull
  public final TextView leaderboardViewUpdatedDateTime;

  @NonNull
  public final TextView leaderboardViewersTitle;

  @NonNull
  public final RecyclerView marathonLeaderBoardRecyclerView;

  @NonNull
  public final RecyclerView marathonWinnerRecyclerView;

  @NonNull
  public final TextView myRankingTextView;

  @NonNull
  public final TextView nickNameView;

  @NonNull
  public final TextView watchTimeTextView;

  /**
   * Parameters are in name order, which differs from the layout's slot order; the subclass must
   * pass each view to the parameter of the same name, since several share a type and a swap would
   * still compile.
   */
  protected LayoutCompetitionMarathonLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout leaderBoardLayoutView,
      TextView leaderboardViewUpdatedDateTime, TextView leaderboardViewersTitle,
      RecyclerView marathonLeaderBoardRecyclerView, RecyclerView marathonWinnerRecyclerView,
      TextView myRankingTextView, TextView nickNameView, TextView watchTimeTextView) {
    // The local field count is handed on unchanged; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderBoardLayoutView = leaderBoardLayoutView;
    this.leaderboardViewUpdatedDateTime = leaderboardViewUpdatedDateTime;
    this.leaderboardViewersTitle = leaderboardViewersTitle;
    this.marathonLeaderBoardRecyclerView = marathonLeaderBoardRecyclerView;
    this.marathonWinnerRecyclerView = marathonWinnerRecyclerView;
    this.myRankingTextView = myRankingTextView;
    this.nickNameView = nickNameView;
    this.watchTimeTextView = watchTimeTextView;
  }

  @NonNull
  public static LayoutCompetitionMarathonLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; inflating into root only attaches when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompetitionMarathonLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCompetitionMarathonLeaderboardBinding>inflateInternal(inflater, R.layout.layout_competition_marathon_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCompetitionMarathonLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompetitionMarathonLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent, so the root's layout_ attributes wait until it is added to a
    // view group.
    return ViewDataBinding.<LayoutCompetitionMarathonLeaderboardBinding>inflateInternal(inflater, R.layout.layout_competition_marathon_leaderboard, null, false, component);
  }

  public static LayoutCompetitionMarathonLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCompetitionMarathonLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of layout_competition_marathon_leaderboard for the cast to
    // hold.
    return (LayoutCompetitionMarathonLeaderboardBinding)bind(component, view, R.layout.layout_competition_marathon_leaderboard);
  }
}
