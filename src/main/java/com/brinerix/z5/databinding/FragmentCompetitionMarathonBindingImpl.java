/*
 * Builds the competition marathon binding by mapping the inflated view tree into a 15-slot array
 * and handing the slots to the parent constructor. The three included layouts (background, login
 * and leaderboard) are registered as contained bindings and observed as local fields. A change
 * reported by one of them sets that include's bit in mDirtyFlags, while invalidateAll sets 0x8.
 * invalidateAll, hasPendingBindings and setLifecycleOwner pass through to the three children, and
 * executeBindings clears the flags and runs each child's bindings. setVariable stores no variable
 * at this level.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinerix.z5.R;

public class FragmentCompetitionMarathonBindingImpl extends FragmentCompetitionMarathonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 15 is the length of the bindings array, slots 0 to 14, and must equal the count passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The three includes sit inside the view at slot 1 and land in slots 4, 5 and 6. The name,
    // slot and layout id arrays are matched by position, so they must stay in the same order.
    sIncludes.setIncludes(1, 
        new String[] {"view_competition_marathon_background", "layout_competition_marathon_login", "layout_competition_marathon_leaderboard"},
        new int[] {4, 5, 6},
        new int[] {R.layout.view_competition_marathon_background,
            R.layout.layout_competition_marathon_login,
            R.layout.layout_competition_marathon_leaderboard});
    // Maps view ids to array slots. Each slot here must match the index that the private
    // constructor casts for that field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutCompetitionOfferView, 2);
    sViewsWithIds.put(R.id.layoutCompetitionRegistration, 3);
    sViewsWithIds.put(R.id.competitionScrollView, 7);
    sViewsWithIds.put(R.id.label_marathon_content_1, 8);
    sViewsWithIds.put(R.id.label_marathon_content_3, 9);
    sViewsWithIds.put(R.id.label_marathon_content_4, 10);
    sViewsWithIds.put(R.id.label_marathon_content_6, 11);
    sViewsWithIds.put(R.id.label_marathon_content_7, 12);
    // Example: label_marathon_content_5 takes slot 13, and the constructor passes bindings[13] as
    // labelMarathonContent5, even though content 6 and 7 take the lower slots 11 and 12.
    sViewsWithIds.put(R.id.label_marathon_content_5, 13);
    sViewsWithIds.put(R.id.actionButtonView, 14);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView1;

  public FragmentCompetitionMarathonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a 15-element array, using sIncludes and sViewsWithIds
    // to decide which slot each view or included binding goes into.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentCompetitionMarathonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 local fields are the included bindings. In onFieldChange, id 0 is the login view, 1 the
    // background and 2 the leaderboard.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[14]
        , (com.brinerix.z5.databinding.ViewCompetitionMarathonBackgroundBinding) bindings[4]
        , (android.widget.ScrollView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (com.brinerix.z5.databinding.LayoutCompetitionMarathonLeaderboardBinding) bindings[6]
        , (com.brinerix.z5.databinding.LayoutCompetitionMarathonLoginBinding) bindings[5]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Registering each include as contained ties it to this binding, so its rebinds run from this
    // binding's executeBindings through executeBindingsOn.
    setContainedBinding(this.competitionBackgroundView);
    setContainedBinding(this.layoutCompetitionLeaderboard);
    setContainedBinding(this.layoutCompetitionLoginView);
    // The root and the slot 1 container get their tags cleared once mapping has used them, and
    // setRootTag then stores this binding on the root view.
    this.linearLayout.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // invalidateAll dereferences the three included bindings, so it has to come after every field
    // is assigned.
    invalidateAll();
  }

  /**
   * Marks this binding dirty, invalidates all three children, then schedules a single rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies above the per-include bits 0x1, 0x2 and 0x4, so it cannot be confused with a
        // change in one child.
        mDirtyFlags = 0x8L;
    }
    competitionBackgroundView.invalidateAll();
    layoutCompetitionLoginView.invalidateAll();
    layoutCompetitionLeaderboard.invalidateAll();
    // requestRebind schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  /**
   * Reports pending work if this binding's own flags are nonzero or if any child still has pending
   * bindings. The children are checked outside the lock.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (competitionBackgroundView.hasPendingBindings()) {
        return true;
    }
    if (layoutCompetitionLoginView.hasPendingBindings()) {
        return true;
    }
    if (layoutCompetitionLeaderboard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Stores nothing and returns true for every id and value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Forwards the same owner to each include, so lifecycle-aware observation in the children
   * follows this binding's owner.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    competitionBackgroundView.setLifecycleOwner(lifecycleOwner);
    layoutCompetitionLoginView.setLifecycleOwner(lifecycleOwner);
    layoutCompetitionLeaderboard.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Returns true only when the change marked this binding dirty; an unknown localFieldId falls
   * through to false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutCompetitionLoginView((com.brinerix.z5.databinding.LayoutCompetitionMarathonLoginBinding) variable, fieldId);
      case 1 :
        return onChangeCompetitionBackgroundView((com.brinerix.z5.databinding.ViewCompetitionMarathonBackgroundBinding) variable, fieldId);
      case 2 :
        return onChangeLayoutCompetitionLeaderboard((com.brinerix.z5.databinding.LayoutCompetitionMarathonLeaderboardBinding) variable, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of every property
  private boolean onChangeLayoutCompetitionLoginView(
      LayoutCompetitionMarathonLoginBinding LayoutCompetitionLoginView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Each include has its own bit: login 0x1 here, background 0x2 and leaderboard 0x4. Any
        // nonzero fieldId is ignored and returns false.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCompetitionBackgroundView(
      ViewCompetitionMarathonBackgroundBinding CompetitionBackgroundView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutCompetitionLeaderboard(
      LayoutCompetitionMarathonLeaderboardBinding LayoutCompetitionLeaderboard, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Clears every bit first, then lets each child apply its own bindings. The individual bits set
   * by the change handlers are not read here, so any dirty state leads to the same three calls.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Children are processed in a fixed order: background, then login, then leaderboard.
    executeBindingsOn(competitionBackgroundView);
    executeBindingsOn(layoutCompetitionLoginView);
    executeBindingsOn(layoutCompetitionLeaderboard);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
