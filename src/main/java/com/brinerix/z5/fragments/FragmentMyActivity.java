/*
 * Shows the signed-in user's watched and rated content as two tabs that share one RecyclerView.
 * Both tabs feed a single list that goes to the adapter, and each tab also keeps a cached list and
 * a paging offset of its own. tabSelected refills the shared list from the active tab's cache, or
 * starts a fetch when that cache is empty. A fetch runs in two steps. First UserContentRequests
 * returns ContentInfo records to onContentInfoSuccessful with request code 8 (rated) or 15
 * (watched). That method advances the offset and asks ContentRequests for full media objects under
 * the same code, and these arrive in onContentSuccessful, which rebuilds the cache. Removals use
 * codes 14 and 16 and come back through the same info callbacks. The host activity must implement
 * ActivityCallbacks.
 */
package com.brinerix.z5.fragments;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.brinerix.z5.BlueKai;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterMyActivity;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.oxagile.requests.UserContentRequests;
import com.brinerix.z5.api.tva.requests.ContentRequests;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Season;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Response;
import retrofit2.Retrofit;

public class FragmentMyActivity extends Fragment implements AdapterMyActivity.OnRemoveItemClicked, AdapterMyActivity.OnLoadMoreListener, UserContentRequests.ContentCallbacks, ContentRequests.ContentDetailsCallbacks
{

    public static String TAG = FragmentMyActivity.class.getName();
    /**
     * This is the page size for each request. A page shorter than this marks the end of the data,
     * and tabSelected checks whether an offset is a whole multiple of it.
     */
    private static final int LIMIT = 1000;

    @BindView(R.id.watching_bt)
    @Nullable
    LinearLayout watching_bt;

    @BindView(R.id.rated_bt)
    @Nullable
    LinearLayout rated_bt;

    @BindView(R.id.my_activity_rv)
    @Nullable
    RecyclerView myActivityItemsRV;

    @BindView(R.id.no_content_label)
    @Nullable
    TextView noContentTV;

    private AdapterMyActivity itemsAdapter;
    private ActivityCallbacks mActivityCallbacks;
    /**
     * currentItems is the list handed to the adapter in onCreateView. Later updates clear and
     * refill this same list rather than replacing it. watchingItems and ratingItems are the
     * per-tab caches that tabSelected copies from.
     */
    private ArrayList<Content> currentItems, watchingItems, ratingItems;
    /**
     * Holds "watching" or "rating". It lives on the fragment instance, so onCreateView can restore
     * the selected tab when the view is rebuilt.
     */
    private String selectedButton;
    /**
     * Each offset counts the ContentInfo records received for its tab and is passed as the start
     * position of the next request.
     */
    private int currentRatingOffset = 0, currentWatchingOffset = 0;
    /**
     * Saved in onAttach because onResume and BlueKai.logEvents need the host context.
     */
    private Context mContext;

    public static FragmentMyActivity newInstance()
    {
        return new FragmentMyActivity();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The search action is removed and the no_icon menu is inflated in its place. This runs
        // only because setHasOptionsMenu(true) is called in onCreateView.
        menu.removeItem(R.id.action_search);
        inflater.inflate(R.menu.no_icon, menu);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // inflate the resource layout
        View rootView = inflater.inflate(R.layout.fragment_my_activity, container, false);
        setHasOptionsMenu(true);
        // Binding has to happen before any of the annotated view fields below are read.
        ButterKnife.bind(this, rootView);
        getActivity().setRequestedOrientation(Z5App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // On first creation selectedButton is null, so the watching tab is selected by default.
        if (selectedButton == null) watching_bt.setSelected(true);
        else if(selectedButton.equals("watching")) watching_bt.setSelected(true);
        else if(selectedButton.equals("rating")) rated_bt.setSelected(true);
        // The cast throws ClassCastException if the host activity does not implement
        // ActivityCallbacks, and every callback in this class depends on it.
        mActivityCallbacks = (ActivityCallbacks) getActivity();
        // The list is created only once per fragment instance. A rebuilt view reuses the items the
        // list already holds, and tabSelected then clears and refills it.
        if (currentItems == null) currentItems = new ArrayList<>();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        myActivityItemsRV.setLayoutManager(llm);
        itemsAdapter = new AdapterMyActivity(R.layout.list_item_my_activity, currentItems, this, this);
        myActivityItemsRV.setAdapter(itemsAdapter);
        // tabSelected is called directly here, not only through a click, so that the restored tab
        // loads its items as soon as the view exists.
        if (watching_bt.isSelected()) {
            tabSelected(watching_bt);
        } else if (rated_bt.isSelected()) {
            tabSelected(rated_bt);
        }
        // On phones the parent row of the tab buttons is centred horizontally. Tablets keep the
        // layout's own gravity.
        if(!Z5App.isTablet){
            LinearLayout parentWatching = (LinearLayout) watching_bt.getParent();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) parentWatching.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            parentWatching.setLayoutParams(layoutParams);
        }
        BlueKai.logEvents(mContext);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivityCallbacks.setActionBarTitle(getString(R.string.my_activity));
        mActivityCallbacks.clearSideMenuPosition();
        mActivityCallbacks.setSideMenuLock(true);
    }

    @OnClick({R.id.rated_bt, R.id.watching_bt})
    public void tabSelected(View view) {
        // When no user is logged in, a tab click does nothing and the list keeps its current
        // contents.
        if (UserManager.isUserLoggedIn()) {
            currentItems.clear();
            // Passing true hides the no-content label and clears the loading indicator. A fetch
            // below then turns the indicator on again.
            setNoContentInterface(true);
            switch (view.getId()) {
                case R.id.watching_bt:
                    // Paging stays enabled only while the offset is a whole multiple of LIMIT. For
                    // example, offset 0 or 1000 keeps it on, while 250 shows that the last page
                    // was short and turns it off.
                    itemsAdapter.setMoreDataAvailable(currentWatchingOffset % LIMIT == 0);
                    // The tab fetches only when its cache is empty. Otherwise the cached items are
                    // shown without a network call, and a tab whose server result was empty
                    // fetches again on each visit.
                    if (watchingItems == null || watchingItems.size() == 0) {
                        watchingItems = new ArrayList<Content>();
                        mActivityCallbacks.setIsLoading(true);
                        UserContentRequests.getWatchedContents(this, currentWatchingOffset, LIMIT);
                    }
                    selectedButton = "watching";
                    view.setSelected(true);
                    rated_bt.setSelected(false);
                    // While a fetch is in progress the cache is a new empty list, so the tab stays
                    // blank until onContentSuccessful fills it.
                    currentItems.addAll(watchingItems);
                    break;
                case R.id.rated_bt:
                    itemsAdapter.setMoreDataAvailable(currentRatingOffset % LIMIT == 0);
                    if (ratingItems == null || ratingItems.size() == 0) {
                        ratingItems = new ArrayList<>();
                        mActivityCallbacks.setIsLoading(true);
                        UserContentRequests.getRatedContents(this, currentRatingOffset, LIMIT);
                    }
                    selectedButton = "rating";
                    view.setSelected(true);
                    watching_bt.setSelected(false);
                    currentItems.addAll(ratingItems);
                    break;
            }
            itemsAdapter.notifyDataChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the indicator and unlocks the side menu that onViewCreated locked, so neither
        // stays set after leaving this screen.
        mActivityCallbacks.setIsLoading(false);
        mActivityCallbacks.setSideMenuLock(false);
    }

    /**
     * Passing true hides the label and false shows it. Both choices also turn off the host's
     * loading indicator.
     */
    private void setNoContentInterface(boolean isLoading){
        mActivityCallbacks.setIsLoading(false);
        noContentTV.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRemoveItemClicked(Content content, int position) {
        // An item is removed only when its activity type matches the selected tab. A row tagged
        // for the other tab is ignored.
        if ((content.getMyActivityType().equals(Content.TYPE_RATING) && rated_bt.isSelected())
                || (content.getMyActivityType().equals(Content.TYPE_WATCHING) && watching_bt.isSelected())) {
            // The row is flagged before the request is sent. onContentInfoFailed clears the flag
            // again if the request fails.
            content.setBeingRemoved(true);
            itemsAdapter.notifyDataChanged();
            if (rated_bt.isSelected()) {
                UserContentRequests.removeRatedContent(this, content.getId(), content.getContentType());
            } else {
                UserContentRequests.removeWatchedContent(this, content.getId(), content.getContentType());
            }
        }
    }

    @Override
    public void onItemClicked(Content content, int position) {
        // The details screen gets a new Movie or Series built from this item's id and title, not
        // the list item itself.
        FragmentDetails fragmentDetails = null;
        if (content instanceof Movie) {
            fragmentDetails = FragmentMovieDetails.newInstance(new Movie(content.getId(), content.getTitle(), "", new Date(), true));
        } else if (content instanceof Series) {
            Series series = new Series(content.getId(), content.getTitle(), "", new Date(), new ArrayList<Season>(), true, content.getDigitalRighttype(), content.getSubscriptiontPlans());
            // Tablets open FragmentSeriesDetails and phones open FragmentSeriesDetailsNew. The
            // same split applies to episodes below.
            if(Z5App.isTablet){
                fragmentDetails = FragmentSeriesDetails.newInstance(series);
            }else{
                fragmentDetails = FragmentSeriesDetailsNew.newInstance(series);
            }
        } else if (content instanceof Episode) {
            Episode episode = (Episode) content;
            // An episode can open only through its series. Without a series id the user sees an
            // error toast and no navigation happens.
            if (episode.getSeriesId() != null && !episode.getSeriesId().equals("")) {
                Series series = new Series(episode.getSeriesId(), true);
                if(Z5App.isTablet){
                    fragmentDetails = FragmentSeriesDetails.newInstance(series, episode.getSeasonNumber());
                }else{
                    fragmentDetails = FragmentSeriesDetailsNew.newInstance(series, episode.getSeasonNumber());
                }
            } else {
                Z5App.toastShort(getString(R.string.error_occurred));
            }
        }
        // fragmentDetails stays null for an episode without a series, or for content that is not a
        // Movie, Series or Episode. In those cases the screen does not change.
        if (fragmentDetails != null) {
            //Reset the offsets and cached lists so the content is fetched from the start again
            currentWatchingOffset = 0;
            currentRatingOffset = 0;
            if (watchingItems != null) watchingItems.clear();
            if (ratingItems != null) ratingItems.clear();
            ViewTransactionUtil.loadFragment(getActivity(), fragmentDetails, true);
        }
    }

    @Override
    public void onLoadMore() {
        // The adapter is marked as loading before the next page is requested, at the offset of
        // whichever tab is active.
        itemsAdapter.setIsLoading();
        loadMore();
    }

    private void loadMore()
    {
        mActivityCallbacks.setIsLoading(true);
        // The tab is chosen from rated_bt's selection alone, so any other state falls back to the
        // watched list.
        if (rated_bt.isSelected()) UserContentRequests.getRatedContents(this, currentRatingOffset, LIMIT);
        else UserContentRequests.getWatchedContents(this, currentWatchingOffset, LIMIT);
    }


    @Override
    public void onContentSuccessful(int requestCode, ArrayList<Content> contents)
    {
        // A result that arrives after the fragment has been detached is dropped.
        if (getActivity() != null)
        {
            // Codes 8 and 15 are the ones onContentInfoSuccessful passes to
            // getMediaObjectsFromMyActivity, so this switch follows the tab that started the
            // fetch.
            switch (requestCode) {
                case 8: // rated contents
                    // The cache and the shared list are rebuilt from this batch alone. Each item
                    // is tagged with its tab's type so onRemoveItemClicked can check it. An item
                    // goes into the shared list only if its tab is still selected, so a tab switch
                    // during the fetch does not mix the two lists.
                    currentItems.clear();
                    ratingItems.clear();
                    for (Content content : contents) {
                        content.setMyActivityType(Content.TYPE_RATING);
                        if (rated_bt.isSelected()) {
                            currentItems.add(content);
                        }
                        ratingItems.add(content);
                    }
                    break;
                case 15: // watched contents
                    currentItems.clear();
                    watchingItems.clear();
                    for (Content content : contents) {
                        content.setMyActivityType(Content.TYPE_WATCHING);
                        if (watching_bt.isSelected()) {
                            currentItems.add(content);
                        }
                        watchingItems.add(content);
                    }
                    break;
            }
            itemsAdapter.notifyDataChanged();
            mActivityCallbacks.setIsLoading(false);
        }
    }

    @Override
    public void onContentInfoSuccessful(int requestCode, ArrayList<ContentInfo> contentInfos)
    {
        // Results are ignored when the fragment is detached or the user has logged out.
        if (getActivity() == null || (!UserManager.isUserLoggedIn())) return;
        switch (requestCode) {
            case 14: // rated content removed
                // Only the first ContentInfo is used to find the removed item. The loop keeps the
                // last cached entry whose id matches.
                ContentInfo contentInfo = contentInfos.get(0);
                Content removedContent = null;
                for (int i = 0; i < ratingItems.size(); i++) {
                    if (ratingItems.get(i).getId().equals(contentInfo.getContentId())) {
                        removedContent = ratingItems.get(i);
                    }
                }
                // When nothing matches, removedContent stays null. The shared list, the label and
                // the toast are then left untouched.
                ratingItems.remove(removedContent);
                if (rated_bt.isSelected() && removedContent != null) {
                    currentItems.remove(removedContent);
                    itemsAdapter.notifyDataChanged();
                    // Once the last row is gone, the no-content label is shown.
                    if(currentItems.size() == 0) setNoContentInterface(false);
                }
                if (removedContent != null && getActivity() != null) {
                    Toast.makeText(Z5App.getInstance().getApplicationContext(), removedContent.getTitle() + " " + getString(R.string.removed_from_rating_list), Toast.LENGTH_SHORT).show();
                }
                mActivityCallbacks.setIsLoading(false);
                break;
            case 16: // watched content removed
                contentInfo = contentInfos.get(0);
                removedContent = null;
                for (int i = 0; i < watchingItems.size(); i++) {
                    if (watchingItems.get(i).getId().equals(contentInfo.getContentId())) {
                        removedContent = watchingItems.get(i);
                    }
                }
                watchingItems.remove(removedContent);
                if (watching_bt.isSelected() && removedContent != null) {
                    currentItems.remove(removedContent);
                    itemsAdapter.notifyDataChanged();
                    if(currentItems.size() == 0) setNoContentInterface(false);
                }
                if (removedContent != null  && getActivity() != null) {
                    Toast.makeText(Z5App.getInstance().getApplicationContext(), removedContent.getTitle() + " " + getString(R.string.removed_from_watching_list), Toast.LENGTH_SHORT).show();
                }
                mActivityCallbacks.setIsLoading(false);
                break;
            case 8: // rated content infos
                // An empty page has two outcomes. If the list is already empty the label is shown;
                // otherwise a "no more items" toast appears. In both cases paging is switched off.
                if (contentInfos.size() == 0)
                {
                    if(currentItems.size() == 0) setNoContentInterface(false);
                    else if (getActivity() != null) Z5App.toastShort(getString(R.string.no_more_rated_items));
                    itemsAdapter.setMoreDataAvailable(false);
                    itemsAdapter.notifyDataChanged();
                }
                else
                {
                    setNoContentInterface(true);
                    // A short page is the last one. For example, 300 records turn paging off and
                    // move the offset from 0 to 300, and tabSelected later sees that 300 is not a
                    // multiple of 1000.
                    if (contentInfos.size() < LIMIT) itemsAdapter.setMoreDataAvailable(false);
                    currentRatingOffset += contentInfos.size();
                    // Full media objects are requested under the same code, so onContentSuccessful
                    // puts them in the rated cache.
                    ContentRequests.getMediaObjectsFromMyActivity(this, contentInfos, LocaleUtils.getUserLanguage(), 8);
                }
                break;
            case 15: // watched content infos
                if (contentInfos.size() == 0)
                {
                    if(currentItems.size() == 0) setNoContentInterface(false);
                    else if (getActivity() != null) Z5App.toastShort(getString(R.string.no_more_watching_items));
                    itemsAdapter.setMoreDataAvailable(false);
                    itemsAdapter.notifyDataChanged();
                }
                else
                {
                    setNoContentInterface(true);
                    if (contentInfos.size() < LIMIT) itemsAdapter.setMoreDataAvailable(false);
                    currentWatchingOffset += contentInfos.size();
                    ContentRequests.getMediaObjectsFromMyActivity(this, contentInfos, LocaleUtils.getUserLanguage(), 15);
                }
                break;
        }
    }

    @Override
    public void onContentInfoFailed(int requestCode, com.brinerix.z5.api.oxagile.models.Error error)
    {
        // The indicator is cleared before the early return, so it never stays on after a failure.
        mActivityCallbacks.setIsLoading(false);
        if (getActivity() == null || (!UserManager.isUserLoggedIn())) return;
        switch (requestCode) {
            case 14: // removing rated content
                if (rated_bt.isSelected()) {
                    // The removing flag is cleared on every row in the visible tab, not only the
                    // row that failed.
                    for (Content content : currentItems) {
                        content.setBeingRemoved(false);
                    }
                    itemsAdapter.notifyDataChanged();
                }
                if (getActivity() != null) Z5App.toastShort(getString(R.string.unable_to_remove_rating));
                break;
            case 16: // removing watched content
                if (watching_bt.isSelected()) {
                    for (Content content : currentItems) {
                        content.setBeingRemoved(false);
                    }
                    itemsAdapter.notifyDataChanged();
                }
                if (getActivity() != null) Z5App.toastShort(getString(R.string.unable_to_remove_watching));
                break;
            // A failed load shows a toast only. The offsets and caches keep their current values.
            case 8: // rated content infos
                Z5App.toastShort(getString(R.string.error_loading_rated));
                break;
            case 15: // watched content infos
                Z5App.toastShort(getString(R.string.error_loading_watching));
                break;
        }
    }

    @Override
    public void onContentFailed(int requestCode)
    {
        // As in onContentInfoFailed, the indicator is cleared even when the rest of the handling
        // is skipped.
        mActivityCallbacks.setIsLoading(false);
        if (getActivity() == null || (!UserManager.isUserLoggedIn())) return;
        switch (requestCode)
        {
            case 8: // rated contents
                Z5App.toastShort(getString(R.string.error_loading_rated));
                break;
            case 15: // watched contents
                Z5App.toastShort(getString(R.string.error_loading_watching));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is updated only when the host is a HomeActivity.
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(true, true, getString(R.string.my_activity));
        }
    }

    @Override
    public void onErrors(int requestCode, Retrofit retrofit, Response<JsonObject> response)
    {
        // Turns off the indicator, then passes the raw Retrofit response to Z5App.dealWithErrors
        // along with the request code.
        mActivityCallbacks.setIsLoading(false);
        Z5App.dealWithErrors(requestCode, retrofit, response, getActivity());
    }
}
