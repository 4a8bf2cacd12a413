/*
 * Base for screens that show content pages in a ViewPager with tabs and a sort spinner. Subclasses
 * call bindViews on their inflated view, then the pager and spinner setup methods; fragments and
 * drawerItem feed an AdapterVODPager whose title is the drawer item's title, or the search string
 * when there is no drawer item. A spinner pick or a page change sends the spinner index to
 * filterContent, which passes it to the page on screen when that page is a FragmentVODGrid or
 * FragmentVODGridWithAds. While the pager scrolls, neighbouring pages are hidden and the current
 * one shown again, and isFirst makes the first scroll callback apply the sort once.
 */
package com.brinerix.z5.fragments;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.brinerix.z5.BlueKai;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterVODPager;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.objects.DrawerMenuItem;

import java.util.ArrayList;

public abstract class FragmentGenericVOD extends Fragment implements TabLayout.OnTabSelectedListener, MaterialSpinner.OnItemSelectedListener, ViewPager.OnPageChangeListener, AdapterVODPager.SwipeFragmentsCallbacks {

    /**
     * All four views are optional in the layout, so subclasses whose layouts lack some of them
     * still bind; the methods below that use a view expect it to be present.
     */
    @BindView(R.id.grid_view_pager) @Nullable ViewPager viewPager;
    @BindView(R.id.tab_layout) @Nullable SmartTabLayout tabLayout;
    @BindView(R.id.sort_by_spinner) @Nullable MaterialSpinner sortBySpinner;
    @BindView(R.id.swipe_refresh_layout) @Nullable SwipeRefreshLayout refreshLayout;

    protected AdapterVODPager pagerAdapter;
    protected ActivityCallbacks activityCallbacks;
    /**
     * Page list passed to every AdapterVODPager created in this class.
     */
    protected ArrayList fragments = new ArrayList();
    protected DrawerMenuItem drawerItem;

    /**
     * True until the first onPageScrolled after setupViewPager or onPause, which then runs
     * onPageSelected for the current page.
     */
    private boolean isFirst = true;
    /**
     * Last selected page; setupViewPager reopens the pager on it, so rebuilding the adapter keeps
     * the user's page.
     */
    private int currentPage = 0;

    private Context mContext;

    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    protected void setupSortSpinner() {
        sortBySpinner.setOnItemSelectedListener(this);
    }

    protected void setupViewPager() {
        // Reset even when the fragment is not added, so the next scroll callback still triggers
        // the initial sort.
        isFirst = true;
        // getChildFragmentManager and getString need an attached fragment, so building the adapter
        // is skipped otherwise.
        if (!isAdded()) {
            return;
        }
        // Any exception here, such as a missing pager or tab view, is printed, and the screen
        // stays up without a working pager.
        try {
            pagerAdapter = new AdapterVODPager(getChildFragmentManager(), fragments, this, (drawerItem == null) ? getString(R.string.search) : drawerItem.getTitle(), (drawerItem == null) ? "" : drawerItem.getId());
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(currentPage);
            viewPager.addOnPageChangeListener(this);
            // The tab strip reads its tabs from the pager, so it is attached after the adapter is
            // set.
            tabLayout.setViewPager(viewPager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void configureSortSpinner() {

        int minWidth = getResources().getDimensionPixelSize(R.dimen.vod_spinner_width);
        int startEndMargin = getResources().getDimensionPixelSize(R.dimen.start_end_margin);
        // Index 0 is recently added and 1 is oldest; these indexes are what the spinner callbacks
        // pass on as sort positions.
        String[] spinnerValues = new String[]{getString(R.string.recently_added), getString(R.string.oldest)};
        sortBySpinner.setItems(spinnerValues);

        // On tablets the spinner gets the fixed vod_spinner_width; on phones it spans the parent.
        // In both cases start_end_margin goes on each side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Z5App.isTablet ? minWidth : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginStart(startEndMargin);
        params.setMarginEnd(startEndMargin);
        sortBySpinner.setLayoutParams(params);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets use sensor landscape and phones sensor portrait.
        getActivity().setRequestedOrientation((Z5App.isTablet) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // The host activity must implement ActivityCallbacks, or this cast throws.
        activityCallbacks = (ActivityCallbacks) getActivity();
        // Creating an adapter here keeps pagerAdapter non-null before any views exist;
        // setupViewPager later replaces it with a new one.
        pagerAdapter = new AdapterVODPager(getChildFragmentManager(), fragments, this, (drawerItem == null) ? getString(R.string.search) : drawerItem.getTitle(), (drawerItem == null) ? "" : drawerItem.getId());

        // Uses the context saved in onAttach, which the system calls before onCreate.
        BlueKai.logEvents(mContext);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((HomeActivity) getActivity()).closeKeyboard();
        // Keeps the pager in step with the tab the user chose.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ((HomeActivity) getActivity()).closeKeyboard();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        ((HomeActivity) getActivity()).closeKeyboard();
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        ((HomeActivity) getActivity()).closeKeyboard();
        // The spinner index becomes the sort position for the page now on screen.
        filterContent(position);
    }

    //---------------------------------------------------------------------------------------------------------------
    // SORT CONTENT

    public void filterContent(int position) {
        // Stops when the adapter yields no page for the current position.
        if (pagerAdapter.getItem(viewPager.getCurrentItem()) == null) return;
        // The page the pager shows (getItem makes a new one on each call).
        Fragment page = (Fragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
        // Other page types skip the sort but still have their view made visible below.
        if (page instanceof FragmentVODGrid) {
            ((FragmentVODGrid) page).sortContent(position);
        } else if (page instanceof FragmentVODGridWithAds) {
            ((FragmentVODGridWithAds) page).sortContent(position);
        }

        // Null when the page's view has not been created yet, in which case nothing is shown.
        View view = page.getView();
        if (view != null) {
            view.setVisibility(View.VISIBLE); // show the item that is on the screen
        }
    }

    //---------------------------------------------------------------------------------------------------------------
    // VIEW PAGER CALLBACKS

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ((HomeActivity) getActivity()).closeKeyboard();

        // position is the page at the left edge: equal to the current item with a nonzero offset
        // means swiping toward the next page, and a smaller value means swiping back. For example,
        // with current item 2, dragging forward gives position 2, offset 0.3 and hides page 3,
        // while dragging back gives position 1 and hides page 1.
        if (position == viewPager.getCurrentItem() && positionOffset != 0) { // hide the next item while scrolling away from the current one
            View view = ((Fragment) pagerAdapter.instantiateItem(viewPager, position + 1)).getView();
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else if (position < viewPager.getCurrentItem()) {
            View view = ((Fragment) pagerAdapter.instantiateItem(viewPager, position)).getView();
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else if (position == viewPager.getCurrentItem() && positionOffset == 0) { // scrolling settled, show the current item again
            View view = ((Fragment) pagerAdapter.instantiateItem(viewPager, position)).getView();
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }

        // The pager does not call onPageSelected for the page it opens on, so this runs it once
        // per setup or resume to sort that page.
        if (isFirst) {
            isFirst = false;
            onPageSelected(viewPager.getCurrentItem()); // sorts the first item
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        ((HomeActivity) getActivity()).closeKeyboard();
        sortBySpinner.setSelectedIndex(sortBySpinner.getSelectedIndex());
        // Applies the spinner's current choice to the newly selected page, so a page picks up a
        // sort made while another page was showing.
        filterContent(sortBySpinner.getSelectedIndex());
        // Stored after filtering so setupViewPager can restore this page.
        currentPage = position;
    }

    @Override
    public void onPause() {
        // After the screen comes back, the next scroll callback sorts the current page again.
        isFirst = true;
        super.onPause();
    }
}
