/*
 * Shows the playlists of one drawer menu item in a pager, using the views, spinner and pager
 * support inherited from FragmentGenericVOD. If the item already carries playlists, they are
 * copied into the inherited fragments list and the pager is built at once. If it does not,
 * MenuRequests fetches them, and onMenuSuccessful saves them on the item before building the
 * pager. The loading indicator is turned on for each request and turned off in every callback.
 * Swipe refresh and requestRefresh both run the same fetch again.
 */
package com.brinerix.z5.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.tva.requests.MenuRequests;
import com.brinerix.z5.objects.DrawerMenuItem;
import com.brinerix.z5.utils.LocaleUtils;

import java.util.ArrayList;

import org.parceler.Parcels;

import retrofit2.Response;
import retrofit2.Retrofit;

public class FragmentVOD extends FragmentGenericVOD implements MenuRequests.MenuRequestsCallbacks, SwipeRefreshLayout.OnRefreshListener {

    public static String ARG_SELECTED_ITEM = "ARG_SELECTED_ITEM";
    public static String TAG = FragmentVOD.class.getCanonicalName();

    /**
     * Stores the drawer item through Parceler under ARG_SELECTED_ITEM, which is where onCreateView
     * reads it back.
     */
    public static FragmentVOD newInstance(DrawerMenuItem selectedDrawerItem) {
        FragmentVOD fragment = new FragmentVOD();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_SELECTED_ITEM, Parcels.wrap(selectedDrawerItem));
        fragment.setArguments(bundle);
        return fragment;
    }

    public void getMenuItemPlaylists() {
        // Turns the indicator on here; onContentFailed, onErrors and onMenuSuccessful each turn it
        // off again.
        activityCallbacks.setIsLoading(true);
        MenuRequests.getMenuItem(this, drawerItem.getId(), LocaleUtils.getUserLanguage(), 2);
    }

    @Override
    public void onContentFailed(int requestCode) {
        activityCallbacks.setIsLoading(false);
        if (getView() != null) {
            Snackbar.make(getView(), getString(R.string.unable_retrieve_content), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View parent = inflater.inflate(R.layout.fragment_vod, container, false);
        super.bindViews(parent);

        configureSortSpinner();

        drawerItem = Parcels.unwrap(getArguments().getParcelable(ARG_SELECTED_ITEM));
        // Fetches when the playlists are null or empty. With 0 playlists a request goes out; with
        // 3 the pager is built straight away from those 3.
        if (drawerItem != null && (drawerItem.getPlaylists() == null || (drawerItem.getPlaylists() != null && drawerItem.getPlaylists().size() == 0))) {
            getMenuItemPlaylists();
        } else {
            // The fragments list is a field, so it outlives the view; clearing it first stops a
            // rebuilt view from showing each playlist twice.
            fragments.clear();
            fragments.addAll(drawerItem.getPlaylists());
            setupViewPager();
        }

        setupSortSpinner();

        return parent;
    }

    @Override
    public void onErrors(int requestCode, Retrofit retrofit, Response<JsonObject> response) {
        activityCallbacks.setIsLoading(false);
        Z5App.dealWithErrors(requestCode, retrofit, response, getActivity());
    }

    @Override
    public void onMenuSuccessful(int requestCode, ArrayList<DrawerMenuItem> drawerMenuItems) {
        activityCallbacks.setIsLoading(false);

        try {
            if (!drawerMenuItems.isEmpty()) {
                if (drawerMenuItems.get(0).getPlaylists().size() > 0) {
                    drawerItem.setPlaylists(drawerMenuItems.get(0).getPlaylists());
                    fragments.clear();
                    fragments.addAll(drawerItem.getPlaylists());
                    setupViewPager();
                } else if (getView() != null) {
                    Snackbar.make(getView(), getString(R.string.no_content_available), Snackbar.LENGTH_LONG).show();
                }
            } else if (getView() != null) {
                Snackbar.make(getView(), getString(R.string.no_content_available), Snackbar.LENGTH_LONG).show();
            }

            // The view is made visible whenever drawerItem has playlists, whether they came from
            // this response or an earlier one.
            if (drawerItem.getPlaylists() != null && drawerItem.getPlaylists().size() > 0) {
                if (getView() != null) {
                    getView().setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        getMenuItemPlaylists();
    }

    @Override
    public void onResume() {
        // Sets the title and highlights this item in the side menu, then redraws the pager if its
        // adapter already exists.
        super.onResume();
        activityCallbacks.setActionBarTitle(drawerItem.getTitle());
        activityCallbacks.selectSideMenuPosition(drawerItem);
        PagerAdapter adapter = pagerAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void requestRefresh() {
        getMenuItemPlaylists();
    }
}
