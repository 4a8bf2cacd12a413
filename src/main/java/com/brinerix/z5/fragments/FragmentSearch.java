/*
 * Runs a debounced content search from a text field and shows the results as one playlist in a
 * single-column RecyclerView. Each edit that leaves more than two characters cancels any pending
 * SearchTask and its Retrofit call, then posts a new task on the shared handler to run one second
 * later. The request reports back through onContentSuccessful or onContentFailed, which refill the
 * shared playlists list in place and hide the loading animation. Arguments can pre-fill a value
 * and a search type; the value is typed into the field a second after the view is created, and
 * both are cleared once a request is sent or the fragment pauses.
 */
package com.brinerix.z5.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.ContextUtils;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterPlaylistWithAds;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.api.tva.requests.ContentRequests;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.callbacks.GridWithAdsItemCallback;
import com.brinerix.z5.databinding.FragmentSearchBinding;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.utils.AnimationUtils;
import com.brinerix.z5.utils.LocaleUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * This fragment is shown when user want to search for an Content using a specific search type<br /><br />
 * The search types available: {@link FragmentSearch#TAG_SEARCH_BY_GENRE}, {@link FragmentSearch#TAG_SEARCH_BY_CAST}
 */

public class FragmentSearch extends Fragment implements
        ContentRequests.ContentDetailsCallbacks,
        GridWithAdsItemCallback {

    
    public static String TAG = "com.brinerix.z5.fragments.FragmentSearch";

    FragmentSearchBinding binding;
    
    public static String TAG_SEARCH_BY_GENRE = "TAG_SEARCH_BY_GENRE";
    public static String TAG_SEARCH_BY_CAST = "TAG_SEARCH_BY_CAST";
    
    /**
     * A failure reported with this code returns from onContentFailed at once, so a cancelled
     * search shows no toast and leaves the loading animation as it is.
     */
    public final static int SC_CANCELLED_REQUEST = 444;
    private final static String SEARCH_TYPE = "search_type";
    private final static String VALUE_SEARCH = "value_to_search";
    
    private String searchType;
    private String valueToSearch;
    protected ActivityCallbacks activityCallbacks;
    private SearchTask mSearchTask;
    
    /**
     * Shared by every SearchTask. Cancelling removes all callbacks and messages on it, so at most
     * one delayed search is ever pending.
     */
    private final Handler handler = new Handler();
    private Context mContext;
    /**
     * Raw list that the adapter holds by reference. It is cleared and refilled in place, followed
     * by notifyDataSetChanged, and after a successful search it holds exactly one Playlist.
     */
    ArrayList playlists = new ArrayList();
    AdapterPlaylistWithAds playlistAdapter;
    
    public FragmentSearch() {
        // required empty constructor
    }
    
    /**
     * @param valueToSearch the value to search for
     * @param searchType    the search type, available: {@link #TAG_SEARCH_BY_GENRE}, {@link #TAG_SEARCH_BY_CAST}
     * @return an instance of this fragment
     */
    public static FragmentSearch newInstance(String valueToSearch, String searchType) {
        FragmentSearch fragmentSearch = new FragmentSearch();
        // Values are stored in the arguments Bundle and read back in onCreateView, so they survive
        // the fragment being recreated.
        Bundle args = new Bundle();
        args.putString(SEARCH_TYPE, searchType);
        args.putString(VALUE_SEARCH, valueToSearch);
        fragmentSearch.setArguments(args);
        return fragmentSearch;
    }
    
    /**
     * Works on the trimmed text, so it can disagree with the watcher's untrimmed check. For
     * example, "ab " passes s.length() > 2, but "ab" has length 2, so this clears the results
     * instead of searching.
     */
    private void search(String corpus) {
        stopSearch();

        if (corpus.length() > 2) {
            AnimationUtils.setIsLoading(binding.loadingAnimation, true);
            mSearchTask = new SearchTask(corpus);
            // Let's give some time before actually searching, in case the user is still typing
            mSearchTask.start();
        } else {
            playlists.clear();
            playlistAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Does nothing to a task on the first call, when mSearchTask is still null, but it always
     * hides the loading animation.
     */
    private void stopSearch() {
        if (mSearchTask != null) {
            mSearchTask.cancel();
        }
        AnimationUtils.setIsLoading(binding.loadingAnimation, false);
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }
    
    /**
     * @param code is the status code {@link FragmentSearch#SC_CANCELLED_REQUEST} should we return because
     *             we might cancel the background task
     */
    @Override
    public void onContentFailed(int code) {
        if (code == SC_CANCELLED_REQUEST) {
            return;
        }
        // getString on a detached fragment throws IllegalStateException, so late responses are
        // dropped here.
        if (getActivity() == null) {
            return;
        }
        AnimationUtils.setIsLoading(binding.loadingAnimation, false);
        Z5App.toastShort(getString(R.string.something_went_wrong));
    }
    
    @Override
    public void onContentSuccessful(int code, ArrayList<Content> playlistDetails) {
        if (getActivity() == null) {
            return;
        }
        // An empty result shows a toast and returns without touching the list. The list is usually
        // already empty, because afterTextChanged cleared it.
        if (playlistDetails.size() == 0) {
            AnimationUtils.setIsLoading(binding.loadingAnimation, false);
            Z5App.toastShort(getString(R.string.search_error_no_results));
            return;
        }
        ((HomeActivity) getActivity()).closeKeyboard();
        playlists.clear();
        // Wraps all results into a single "TYPE_CONTENT" playlist, replacing any earlier one.
        playlists.add(new Playlist(playlistDetails, "TYPE_CONTENT"));
        playlistAdapter.notifyDataSetChanged();
        AnimationUtils.setIsLoading(binding.loadingAnimation, false);
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        // Without arguments both fields stay null, and onViewCreated skips the pre-fill.
        if (getArguments() != null) {
            searchType = getArguments().getString(SEARCH_TYPE);
            valueToSearch = getArguments().getString(VALUE_SEARCH);
        }
        
        // Kept only so that onErrors can switch off the activity-level loading indicator.
        activityCallbacks = (ActivityCallbacks) getActivity();
        
        return binding.getRoot();
    }
    
    @Override
    public void OnContentRemoved(Content contentDetails) {
    
    }
    
    @Override
    public void onErrors(int code, Retrofit retrofit, Response<JsonObject> response) {
        activityCallbacks.setIsLoading(false);
        // Hands the error code and raw response to the app-wide handler, using the current
        // activity, which may be null after detach.
        Z5App.dealWithErrors(code, retrofit, response, getActivity());
    }
    
    @Override
    public void onPause() {
        super.onPause();
        if (playlists != null)
            playlists.clear();
        // Emptying the field fires the watcher with length 0, which calls stopSearch and cancels
        // any pending or in-flight search.
        binding.etSearch.setText("");
        valueToSearch = "";
        searchType = "";
        // Clearing the arguments and fields stops the pre-filled search from repeating when the
        // view is recreated.
        if (getArguments() != null) {
            getArguments().clear();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
    
        // mContext is set in onAttach. The toolbar is hidden only when the host is HomeActivity.
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(false, false);
        }
    }
    
    @Override
    public void refreshView() {
    
    }
    
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searches only at three or more characters. Shorter text cancels the search and
                // empties the results.
                if (s.length() > 2) {
                    search(binding.etSearch.getText().toString().trim());
                    
                    binding.imgClose.setVisibility(View.VISIBLE);
                } else {
                    stopSearch();
                    playlists.clear();
                    playlistAdapter.notifyDataSetChanged();
                }
                
                // At exactly two characters the close icon is shown even though no search runs.
                if (s.length() >= 2) {
                    binding.imgClose.setVisibility(View.VISIBLE);
                } else {
                    binding.imgClose.setVisibility(View.GONE);
                }
            }
        
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged on every edit, so the list empties on each keystroke
                // until a response refills it.
                playlists.clear();
                playlistAdapter.notifyDataSetChanged();
            }
        });
        
        
        // Setting the text to "" also triggers the watcher, which stops any pending search.
        binding.imgClose.setOnClickListener(view1 -> {
            binding.etSearch.setText("");
            playlists.clear();
            playlistAdapter.notifyDataSetChanged();
        });
        
        // Both values must be non-empty. Setting the text fires the watcher, which waits a further
        // second, so a pre-filled search goes out about two seconds after view creation.
        if (!TextUtils.isEmpty(valueToSearch) && !TextUtils.isEmpty(searchType)) {
            new Handler().postDelayed(
                    () -> binding.etSearch.setText(valueToSearch), 1000
            );
        }
        
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        // The adapter receives this fragment as its item callback and the same playlists list, so
        // changes made in place appear after notifyDataSetChanged.
        playlistAdapter = new AdapterPlaylistWithAds(getActivity(), R.layout.list_item_playlist,
                playlists, TAG, "template-2", this, false, getString(R.string.search), 3);
        binding.playlistsRv.setLayoutManager(gridLayoutManager);
        binding.playlistsRv.setAdapter(playlistAdapter);
        // While the keyboard is visible, a touch hides it and returns false, leaving the event
        // unconsumed. Otherwise it returns true, which consumes the touch.
        binding.searchRoot.setOnTouchListener((View v, MotionEvent event) -> {
            if (getActivity() != null && ContextUtils.isKeyboardVisible(getActivity())) {
                ContextUtils.hideSoftKeyboard(getActivity());
                return false;
            }
            return true;
        });
        
    }
    
    /**
     * Holds the query and its Retrofit call so that one cancel can drop both the delayed run and
     * the network request.
     */
    private class SearchTask implements Runnable {
        private String query;
        private Call<JsonObject> searchRequest;
    
        SearchTask(String query) {
            this.query = query;
        }
    
        public void cancel() {
            // Passing null removes everything queued on the shared handler, not only this task.
            handler.removeCallbacksAndMessages(null);
            if (searchRequest != null) {
                searchRequest.cancel();
            }
        }
        
        @Override
        public void run() {
            
            // Cancels any call left over from an earlier run of this same task before a new one is
            // issued.
            if (searchRequest != null) {
                searchRequest.cancel();
            }
            searchRequest = ContentRequests.search(FragmentSearch.this,
                    LocaleUtils.getUserLanguage(),
                    query,
                    searchType
            );

            // Only the first request after a pre-fill carries its search type. Later searches
            // typed by the user pass a null type.
            valueToSearch = null;
            searchType = null;

            // The bundle feeds only the AppsFlyer event. The same query is logged to four
            // analytics services each time a request is sent.
            Bundle bundle = new Bundle();
            bundle.putString("search_term", query);
            UniversalAnalytics.logUAEvent("Search", query, "search_term");
            GA4PlayerAnalytics.logSearch(query);
            CleverTapAnalytics.getInstance().logSearchEvent(query);
            AppsFlyer.trackEvent("search", bundle);
        }
    
        public void start() {
            // Debounce: typing "abcd" quickly makes each keystroke cancel the previous task, so
            // only "abcd" is requested, one second after the last edit.
            handler.postDelayed(this, 1000);
        }
        
    
    }
}
