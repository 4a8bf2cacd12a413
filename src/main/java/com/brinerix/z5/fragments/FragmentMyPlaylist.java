/*
 * Shows the signed-in user's playlist as a single "all" tab in the view pager inherited from
 * FragmentGenericVOD, with an empty-state label when nothing comes back. Each resume hides the
 * pager, turns on the loading indicator and asks for playlist entries. onContentInfoSuccessful
 * passes non-empty entries to ContentRequests.getMediaObjects, whose answer reaches
 * onContentSuccessful and rebuilds the pager. Failure and error callbacks clear the loading
 * indicator and report through a snackbar or the app's shared error handler. Resume also schedules
 * a short check that leaves the screen for a logged-out user, and a welcome popup shown once.
 */
package com.brinerix.z5.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.oxagile.requests.UserContentRequests;
import com.brinerix.z5.api.tva.requests.ContentRequests;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PopupUtil;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Acts as its own callback for both request stages: UserContentRequests delivers playlist entries,
 * and ContentRequests turns them into full Content objects.
 */
public class FragmentMyPlaylist extends FragmentGenericVOD implements UserContentRequests.ContentCallbacks,
        ContentRequests.ContentDetailsCallbacks {

    /**
     * The request asks for at most this many entries, always from offset 0, and no further pages
     * are requested.
     */
    public static final int PLAYLIST_LIMIT = 1000;
    public static String TAG = FragmentMyPlaylist.class.getName();

    @BindView(R.id.empty_playlist_text_label)
    TextView emptyPlaylistTextLabel;

    //======================================================================================================
    /**
     * Make a call to the server for 1000 items to populate the playlist
     */
    private void getItems(boolean isLoading) {
        // Only a visible reload hides the pager; a background refresh (isLoading false) leaves the
        // current content on screen until onContentSuccessful replaces it.
        if (viewPager != null && isLoading) {
            viewPager.setVisibility(View.GONE);
        }
        activityCallbacks.setIsLoading(isLoading);
        UserContentRequests.getPlaylistContents(this, 0, PLAYLIST_LIMIT);
    }

    /**
     * Create new instance of FragmentMyPlaylist
     */
    public static FragmentMyPlaylist newInstance() {
        return new FragmentMyPlaylist();
    }

    //======================================================================================================
    @Override
    public void onContentFailed(int type) {
        activityCallbacks.setIsLoading(false);
        // getView() is null once the view is gone, so the views are touched only while they exist,
        // while the loading flag is cleared either way. A failure hides the empty label and brings
        // back the sort spinner and tabs that onCreateView hides.
        if (getView() != null) {
            emptyPlaylistTextLabel.setVisibility(View.GONE);
            sortBySpinner.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            Snackbar.make(getView(), getString(R.string.unable_retrieve_content), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onContentInfoFailed(int callType, com.brinerix.z5.api.oxagile.models.Error errors) {
        activityCallbacks.setIsLoading(false);
        // No message is shown to a logged-out user.
        if (getView() != null && UserManager.isUserLoggedIn()) {
            Snackbar.make(getView(), getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onContentInfoSuccessful(int type, ArrayList<ContentInfo> contentInfoArrayList) {
        // Two-stage load: with entries present, the loading indicator stays on until the
        // media-object request answers in onContentSuccessful or an error callback; with null or
        // no entries it is cleared here.
        if (contentInfoArrayList != null && contentInfoArrayList.size() > 0) {
            ContentRequests.getMediaObjects(this, contentInfoArrayList, LocaleUtils.getUserLanguage());
        } else {
            activityCallbacks.setIsLoading(false);
        }

        // Null and empty lists both show the empty label.
        emptyPlaylistTextLabel.setVisibility(contentInfoArrayList != null && !contentInfoArrayList.isEmpty() ?
                View.GONE : View.VISIBLE);
    }

    @Override
    public void onContentSuccessful(int callType, ArrayList<Content> contentArrayList) {
        // A reply that arrives after the fragment is detached is dropped.
        if (getActivity() == null)
            return;

        activityCallbacks.setIsLoading(false);

        emptyPlaylistTextLabel.setVisibility(contentArrayList.isEmpty() ? View.VISIBLE : View.GONE);
        if (!contentArrayList.isEmpty()) {
            // The pager's page list is cleared before the single page is added, so repeated
            // refreshes keep exactly one "all" page holding the newest content.
            Playlist playlist = new Playlist();
            playlist.setTitle(getString(R.string.all));
            playlist.setContent(contentArrayList);
            fragments.clear();
            fragments.add(playlist);
            // With no pager bound, the new page is kept only in fragments.
            if (viewPager != null)
                setupViewPager();
            if (viewPager != null)
                viewPager.setVisibility(View.VISIBLE);
        }
    }

    //======================================================================================================
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_vod, container, false);

        //regular binding
        super.bindViews(view);

        //custom binding
        configureSortSpinner();

        //set activity main callbacks
        activityCallbacks = (ActivityCallbacks) getActivity();

        setupSortSpinner();

        // Sorting and tabs stay hidden on this screen; of the methods here, only onContentFailed
        // shows them again.
        sortBySpinner.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        return view;
    }

    //======================================================================================================

    @Override
    public void onErrors(int tag, Retrofit retrofit, Response<JsonObject> response) {
        activityCallbacks.setIsLoading(false);
        Z5App.dealWithErrors(tag, retrofit, response, getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the indicator when leaving, so a request still pending doesn't keep it on.
        activityCallbacks.setIsLoading(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        //refresh content list
        getItems(true);

        // After 100 ms, a logged-out user is sent back by popping the back stack, but only if this
        // fragment is what the container currently shows.
        new Handler().postDelayed(() -> {
            if (getActivity() == null) return;

            if (!UserManager.isUserLoggedIn() && isAdded() && getFragmentManager() != null) {
                Fragment fragment = getFragmentManager().findFragmentById(R.id.container);
                if (fragment instanceof FragmentMyPlaylist) {
                    getFragmentManager().popBackStack();
                }
            }
        }, 100);

        activityCallbacks.setActionBarTitle(getString(R.string.my_playlist));
        activityCallbacks.selectSideMenuPosition("Favourites");

        pagerAdapter.notifyDataSetChanged();

        // The flag is read now but written only inside the delayed block, after isAdded and login
        // are checked. It is set to false before the popup shows, so the popup appears at most
        // once for a given stored preference.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        boolean currentFirstTime = sharedPreferences.getBoolean(getString(R.string.first_time_pref), true);

        new Handler().postDelayed(() -> {
            if (isAdded() && currentFirstTime && UserManager.isUserLoggedIn()) {
                sharedPreferences.edit().putBoolean(getString(R.string.first_time_pref), false).apply();
                PopupUtil.showFirstTimePopup(getActivity());
            }
        }, 200);
    }

    @Override
    public void requestRefresh() {
        // Reloads without hiding the pager and turns the loading indicator off rather than on.
        getItems(false);
    }
}
