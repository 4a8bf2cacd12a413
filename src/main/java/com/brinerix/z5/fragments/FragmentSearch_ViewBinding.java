/*
 * Binds the search fragment's views from the inflated layout on top of the parent binding. These
 * are the search input, sort spinner, loading image and results container. Unbind clears all four
 * fields before the parent's unbind runs.
 */
package com.brinerix.z5.fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.brinerix.z5.R;

public class FragmentSearch_ViewBinding extends FragmentGenericVOD_ViewBinding {
  private FragmentSearch target;

  @UiThread
  public FragmentSearch_ViewBinding(FragmentSearch target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookups leave the field null when the layout has no view with that id. The quoted
    // field name appears only in the type-mismatch error.
    target.searchView = Utils.findOptionalViewAsType(source, R.id.search_input_sv, "field 'searchView'", SearchView.class);
    target.sortBySpinner = Utils.findOptionalViewAsType(source, R.id.sort_by_spinner, "field 'sortBySpinner'", MaterialSpinner.class);
    target.loadingAnimation = Utils.findOptionalViewAsType(source, R.id.loading_animation, "field 'loadingAnimation'", ImageView.class);
    target.searchResultsContent = Utils.findOptionalViewAsType(source, R.id.search_results_content, "field 'searchResultsContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.sortBySpinner = null;
    target.loadingAnimation = null;
    target.searchResultsContent = null;

    // The parent unbind runs last, after this class's fields are cleared and its target reference
    // is dropped.
    super.unbind();
  }
}
