/*
 * Shows a home or menu screen as a vertical list of playlist rows, with swipe-to-refresh, a
 * bouncing scroll-down arrow and, for logged-in users on a "Home" menu, a continue-watching row.
 * onCreateView unwraps the home item and menu list from the arguments and either builds the UI at
 * once or first requests all menu items, which onMenuSuccessful turns into a home item before
 * calling setUpHomeUI. Continue-watching data comes back through several request callbacks that
 * fill continueWatchingList and playListDateById before updateContinueWatching adds the row.
 * updateHomePlaylists clears and refills homePlaylists, inserting advert and home-menu placeholder
 * rows, then notifies the adapter.
 */
package com.brinerix.z5.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.nineoldandroids.animation.Animator;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.BlueKai;
import com.brinerix.z5.DeepLinkFragment;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterPlaylist;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.oxagile.requests.UserContentRequests;
import com.brinerix.z5.api.tva.requests.ContentRequests;
import com.brinerix.z5.api.tva.requests.MenuRequests;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.decorators.VerticalListItemDecorator;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.DrawerMenuItem;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.HomeMenuPlayList;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TreeMap;

import org.parceler.Parcels;

import retrofit2.Response;
import retrofit2.Retrofit;

public class FragmentHome extends DeepLinkFragment
		implements SwipeRefreshLayout.OnRefreshListener, MenuRequests.MenuRequestsCallbacks, UserContentRequests.ContentCallbacks,
		ContentRequests.ContentDetailsCallbacks {
	/**
	 * A result with this request code and RESULT_OK makes onActivityResult rebuild the playlist
	 * rows.
	 */
	public static final int PAYMENT_REQUEST_CODE = 987;
	public static String TAG = FragmentHome.class.getCanonicalName();
	private static final String ARG_HOME_ITEM = "ARG_HOME_ITEM";

	private static final String ARG_MENU_ITEM = "ARG_MENU_ITEM";
	private static final String ARG_FROM = "ARG_FROM";

	private Context mContext;

	private boolean isMenuScreen = false;

	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;

	@BindView(R.id.playlists_rv)
	RecyclerView homeRV;

	@BindView(R.id.scroll_down_ib)
	ImageButton scrollDownIB;

	/**
	 * hasSubscriptionItem looks for this object in the first featured playlist with contains, so
	 * the match depends on Content's equals.
	 */
	private Content subscribeContent = new Content("2131886881", null,false);

	/**
	 * Rows shown by the list, handed to the adapter in setUpHomeUI; updateHomePlaylists clears and
	 * refills this same list instead of replacing it.
	 */
	private ArrayList<Playlist> homePlaylists;
	private ArrayList<DrawerMenuItem> menuItemArrayList;
	/**
	 * Menu entries kept by createHomePlayList; when it is non-null and non-empty,
	 * updateHomePlaylists adds a "HOME_PLAYLIST" placeholder row.
	 */
	private ArrayList<DrawerMenuItem> filterdMenuItemArrayList;
	private ArrayList<Playlist> featuredPlaylists;
	private AdapterPlaylist playlistAdapter;

	private DrawerMenuItem homeItem;

	private ActivityCallbacks mActivityCallbacks;
	/**
	 * Maps a content id, or the series id for episodes, to its playlist date; filled from the
	 * media-object response, read in updateContinueWatching and cleared on each fetch.
	 */
	HashMap<String, Date> playListDateById =new HashMap<>();

	/**
	 * Page size for both continue-watching requests, which always start at offset 0.
	 */
	private static final int CONTINUE_WATCHING_LIMIT = 1000;
	private ArrayList<Content> continueWatchingList = new ArrayList<>();



	/**
	 * Plays two bounces on the arrow: the first starts after 500 ms and lasts 1500 ms, and when it
	 * ends a second one starts after 100 ms; it runs whether or not the arrow is visible.
	 */
	private void animateArrow() {
		YoYo.with(Techniques.Bounce).duration(1500L).delay(500)
				.withListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animator) {

					}

					@Override
					public void onAnimationEnd(Animator animator) {
						YoYo.with(Techniques.Bounce).duration(1500L).delay(100).playOn(scrollDownIB);
					}

					@Override
					public void onAnimationCancel(Animator animator) {

					}

					@Override
					public void onAnimationRepeat(Animator animator) {

					}
				}).playOn(scrollDownIB);
	}

	/**
	 * Only for home item id "62": drops entries titled Home, My Playlist or Premium (in English or
	 * Arabic), gives the rest an icon and keys them by their original index so the TreeMap keeps
	 * menu order. Example: [Home, Drama, Premium, Kids] gives [Drama, Kids].
	 */
	private void createHomePlayList() {
		TreeMap<Integer, DrawerMenuItem> selectedMenuItem = new TreeMap<Integer, DrawerMenuItem>();
		if (homeItem.getId().equalsIgnoreCase("62")) {
			if (menuItemArrayList != null && menuItemArrayList.size() > 0) {
				for (int i = 0; i < menuItemArrayList.size(); i++) {
					String itemTitle = menuItemArrayList.get(i).getTitle();
					DrawerMenuItem drawerMenuItem = menuItemArrayList.get(i);
					if (itemTitle.equalsIgnoreCase("Home") || itemTitle.equalsIgnoreCase("My Playlist") || itemTitle.equalsIgnoreCase("Premium")|| itemTitle.equalsIgnoreCase("الصفحة الرئيسية")
							|| itemTitle.equalsIgnoreCase("قائمتي")|| itemTitle.equalsIgnoreCase("الباقة المميزة")) {
					} else {
						drawerMenuItem.setMenuIcon(HomeMenuPlayList.getLogo(drawerMenuItem.getId()));
						selectedMenuItem.put(i, drawerMenuItem);
					}
					// The list is rebuilt from the map on every pass, so only the value after the
					// last pass counts; if every entry is dropped it is empty but not null.
					filterdMenuItemArrayList = new ArrayList<DrawerMenuItem>(selectedMenuItem.values());

				}
				SharedPreferences sharedPref= PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext());
				// The flag is read from default shared preferences under a key taken from a string
				// resource; when true, a marathon entry with id 1001 goes to index 0.
				if(sharedPref.getBoolean(getString(R.string.marathonLive),false)) {
					DrawerMenuItem marathonItem = new DrawerMenuItem();
					marathonItem.setId(String.valueOf(1001));
					marathonItem.setTitle(getString(R.string.five_marathon));
					filterdMenuItemArrayList.add(0, marathonItem);
				}
			}
		}
	}

	/**
	 * Clears earlier results before firing both requests; their answers arrive asynchronously in
	 * the content callbacks below.
	 */
	private void fetchContinueWatching(){
		continueWatchingList.clear();
		playListDateById.clear();
		UserContentRequests.getPlaylistContents(this, 0, CONTINUE_WATCHING_LIMIT);
		UserContentRequests.getResumableContents(this, 0, CONTINUE_WATCHING_LIMIT);

	}

	/**
	 * Used for initial loading and by swipe refresh; the menu response lands in onMenuSuccessful,
	 * while the continue-watching row is refetched for logged-in users on a "Home" menu and
	 * otherwise removed before the rows are rebuilt.
	 */
	private void getPlayListsFromAPI() {

		// Falls back to menu id 62 when no home item is set; the continue watching step below is
		// then skipped.
		MenuRequests.getMenuItem(this, homeItem != null ? homeItem.getId() : "62", LocaleUtils.getUserLanguage(),
				2);
		if (homeItem != null && UserManager.isUserLoggedIn() && this.homeItem.getMenuType().equals("Home") ) {
			fetchContinueWatching();
		} else if (homeItem != null) {
			this.homeItem.removeContinueWatchingPlaylist();
			updateHomePlaylists();
		}

	}

	/**
	 * True only when there is a first featured playlist and its content contains subscribeContent.
	 */
	private boolean hasSubscriptionItem() {
		if (featuredPlaylists == null || featuredPlaylists.isEmpty()) {
			return false;
		} else {
			return featuredPlaylists.get(0).getContent().contains(subscribeContent);
		}
	}

	/**
	 * True only on tablets, with a layout manager, an adapter and non-empty home and featured
	 * lists, while the last visible position is below 1. Example: a tablet showing only row 0 gets
	 * 0 and shows the arrow; once row 1 is visible it is hidden. On phones it is always false.
	 */
	private boolean isUiEligibleForArrow() {
		boolean hasGrid = true;

		LinearLayoutManager layoutManager = ((LinearLayoutManager) homeRV.getLayoutManager());
		if (layoutManager == null || playlistAdapter == null || homePlaylists == null || homePlaylists.size() <= 0 ||
				featuredPlaylists == null || featuredPlaylists.size() <= 0) {
			hasGrid = false;
		}

		// Can show arrow on tablets if adapter has grid
		if (hasGrid) {
			int lastPosition = layoutManager.findLastVisibleItemPosition();
			boolean isOnLastPlaylist = Z5App.isTablet && lastPosition < 1;
			return isOnLastPlaylist;
		} else { // Cannot show arrow if adapter doesn't have grid
			return false;
		}
	}


	/**
	 * Returns a new instance of the fragment.
	 */

	public static FragmentHome newInstance(DrawerMenuItem homeItem, ArrayList<DrawerMenuItem> menuItemArrayList) {
		// ARG_FROM is not set here, so isMenuScreen stays false.
		FragmentHome fragment = new FragmentHome();

		Bundle args = new Bundle();
		args.putParcelable(ARG_HOME_ITEM, Parcels.wrap(homeItem));
		args.putParcelable(ARG_MENU_ITEM, Parcels.wrap(menuItemArrayList));
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * fromMenu set to true puts a secondary advert row at the top, shows the item title in the
	 * toolbar and skips setHomeSelection in onResume.
	 */
	public static FragmentHome newInstance(DrawerMenuItem homeItem, ArrayList<DrawerMenuItem> menuItemArrayList, boolean fromMenu) {
		FragmentHome fragment = new FragmentHome();
		Bundle args = new Bundle();
		args.putParcelable(ARG_HOME_ITEM, Parcels.wrap(homeItem));
		args.putParcelable(ARG_MENU_ITEM, Parcels.wrap(menuItemArrayList));

		args.putBoolean(ARG_FROM, fromMenu);

		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * Runs once per created view, from onCreateView or the first onMenuSuccessful. If the home
	 * item already carries playlists they are copied directly; otherwise loading is shown and
	 * playlists are requested.
	 */
	private void setUpHomeUI() {

		if (homeItem != null && homeItem.getPlaylists() != null && homeItem.getPlaylists().size() != 0) {
			homePlaylists.addAll(homeItem.getPlaylists());
			if (homeItem.getFeatured() != null)
				featuredPlaylists.addAll(homeItem.getFeatured());
		} else {
			mActivityCallbacks.setIsLoading(true);
			getPlayListsFromAPI();
		}
		if (homeItem != null && homeItem.getId() != null) {
			createHomePlayList();
			CleverTapAnalytics.getInstance().logScreenEvent("land_on_screen", homeItem.getTitle());
		}

		LinearLayoutManager lm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
		// The featured count is read now; a later change to featuredPlaylists does not pass a new
		// count from this class.
		playlistAdapter = new AdapterPlaylist(getContext(), R.layout.list_item_playlist, homePlaylists, featuredPlaylists,
				featuredPlaylists.size(), TAG, homeItem, filterdMenuItemArrayList);
		homeRV.setLayoutManager(lm);
		RecyclerView.ItemDecoration verticalItemDecorator = new VerticalListItemDecorator(
				-1,
				0,
				requireActivity().getResources().getDimensionPixelSize(R.dimen.related_rv_top_margin_for_gradient),
				0, 0);
		homeRV.addItemDecoration(verticalItemDecorator);

		homeRV.setAdapter(playlistAdapter);
		homeRV.setNestedScrollingEnabled(false);

		playlistAdapter.notifyDataSetChanged();
		// Visibility is set once here and recomputed on each scroll by the listener below.
		scrollDownIB.setVisibility(isUiEligibleForArrow() ? View.VISIBLE : View.GONE);

		animateArrow();
		swipeRefreshLayout.setOnRefreshListener(this);
		homeRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				scrollDownIB.setVisibility(isUiEligibleForArrow() ? View.VISIBLE : View.GONE);

			}
		});


	}


	/**
	 * Attaches each item's playlist date by looking up its series id for episodes or its content
	 * id otherwise; an id absent from playListDateById sets a null date. Then adds or replaces the
	 * continue-watching playlist on the home item and rebuilds the rows.
	 */
	private void updateContinueWatching(ArrayList<Content> list) {
		for (int i = 0; i < list.size(); i++) {
			Log.w(TAG, "updateContinueWatching: " + list.get(i).getTitle());
			Log.w(TAG, "updateContinueWatching: " + list.get(i).getContentType());
            Log.w(TAG, "updateContinueWatching: " + list.get(i).getId());
			Log.w(TAG, "updateContinueWatching: " + list.get(i).getContentInfo());
			if(list.get(i).getContentInfo()!=null) {
				String contentId = list.get(i) instanceof Episode ? ((Episode) list.get(i)).getSeriesId() : list.get(i).getContentInfo().getContentId();
				list.get(i).getContentInfo().setPlayListDate(playListDateById.get(contentId));
			}
		}
		this.homeItem.addOrUpdateContinueWatchingPlaylist(new Playlist(DrawerMenuItem.CONTINUE_WATCHING_PLAYLIST_ID,
				getString(R.string.continue_watching), list));
		updateHomePlaylists();
	}

	/**
	 * Called by updateHomePlaylists right after clearing, so the placeholder is row 0, or row 1
	 * once the secondary advert is inserted.
	 */
	public void addHomePlayList() {

		if (filterdMenuItemArrayList != null && filterdMenuItemArrayList.size() > 0) {
			homePlaylists.add(new Playlist(null, "HOME_PLAYLIST"));
		}

	}

	@Override
	public Uri getDeepLink() {
		// Prefers the host HomeActivity's current deep link and falls back to a fixed URI
		// otherwise.
		if (getActivity() instanceof HomeActivity && ((HomeActivity) getActivity()).currentScreenDeeplink != null) {
			return ((HomeActivity) getActivity()).currentScreenDeeplink;
		} else {
			return Uri.parse("https://streaming.example/");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Payment done, refresh the home playlists
		if (requestCode == PAYMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			updateHomePlaylists();
		}
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);

		this.mContext = context;
	}

	/**
	 * Loading is cleared for every code; 30 is only logged, and 21 also stops the refresh spinner
	 * and shows a snackbar when the view exists.
	 */
	@Override
	public void onContentFailed(int requestCode) {
		mActivityCallbacks.setIsLoading(false);
		switch (requestCode) {
			case 30:
				Z5App.log(TAG, "Unable to get resumable content from cms (media object call)");
				break;
			case 21:
				swipeRefreshLayout.setRefreshing(false);
				if (getView() != null)
					Snackbar.make(getView(), getString(R.string.unable_retrieve_content), Snackbar.LENGTH_LONG).show();
				break;
		}
	}

	@Override
	public void onContentInfoFailed(int requestCode, com.brinerix.z5.api.oxagile.models.Error error) {
		Z5App.log(TAG, "Unable to get resumable content from oxagile");

	}

	/**
	 * Ignored when detached. Code 18 records each playlist date by content id and then rebuilds
	 * the continue-watching row from the current list, even when contentInfos is null. Code 15
	 * with a non-empty list requests the matching media objects.
	 */
	@Override
	public void onContentInfoSuccessful(int requestCode, ArrayList<ContentInfo> contentInfos) {

	if(getActivity()!=null){
		if (requestCode == 18) {
			// handle response of media object call
			if(contentInfos!=null){
				for(ContentInfo content:contentInfos){
					playListDateById.put(content.getContentId(),content.getPlayListDate());
				}

			}
			updateContinueWatching(continueWatchingList);
			Z5App.log(TAG, "Got resumable content from cms (media object call) size: " + (contentInfos != null ? contentInfos.size() : 0));
		} else {
			// handle the oxagile response list and get media objects
			if(requestCode == 15 && contentInfos!=null && contentInfos.size()>0)
				ContentRequests.getMediaObjects(this,contentInfos, LocaleUtils.getUserLanguage());
			else
				Z5App.log(TAG, "There is no resumable content from oxagile");
		}
		}
	}

	@Override
	public void onContentSuccessful(int requestCode, ArrayList<Content> list) {
		// A non-empty result replaces the continue-watching list; an empty or null one leaves the
		// row as it is.
		if(getActivity()!=null){
			if (list != null && list.size() > 0) {
				continueWatchingList.clear();
				continueWatchingList.addAll(list);
				updateContinueWatching(continueWatchingList);
			} else {
				Z5App.log(TAG, "No CMS content that matches oxagile content");
			}
		}
	}

	/**
	 * Locks orientation to landscape on tablets and portrait on phones. Views are bound before
	 * anything touches them. Without a home item argument, all menu items are requested and setup
	 * waits for onMenuSuccessful.
	 */
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_home, container, false);
		getActivity().setRequestedOrientation(Z5App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

		ButterKnife.bind(this, rootView);

		// The host activity must implement ActivityCallbacks or this cast throws
		// ClassCastException.
		mActivityCallbacks = (ActivityCallbacks) getActivity();

		Bundle args = getArguments();
		if (args != null && args.containsKey(ARG_HOME_ITEM) && args.getParcelable(ARG_HOME_ITEM) != null)
			homeItem = Parcels.unwrap(args.getParcelable(ARG_HOME_ITEM));
		if (args != null && args.containsKey(ARG_MENU_ITEM) && args.getParcelable(ARG_MENU_ITEM) != null)
			menuItemArrayList = Parcels.unwrap(args.getParcelable(ARG_MENU_ITEM));
		if (args != null && args.containsKey(ARG_FROM)) {
			isMenuScreen = args.getBoolean(ARG_FROM);
		}

		// Fresh lists for each created view; setUpHomeUI and the callbacks read these.
		homePlaylists = new ArrayList<>();
		featuredPlaylists = new ArrayList<>();

		if (homeItem != null) {
			setUpHomeUI();
		} else {
			mActivityCallbacks.setIsLoading(true);
			MenuRequests.getMenuItems(this, LocaleUtils.getUserLanguage());
		}

		AppsFlyer.trackEvent("land_on_homepage");
		BlueKai.logEvents(mContext);

		return rootView;
	}

	/**
	 * Scrolls to row 2 when there are more than two rows, otherwise to row 1. Example: five rows
	 * go to 2, two rows go to 1.
	 */
	@OnClick(R.id.scroll_down_ib)
	public void onDownArrowClicked() {
		homeRV.smoothScrollToPosition(homePlaylists.size() > 2 ? 2 : 1);
	}

	@Override
	public void onErrors(int requestCode, Retrofit retrofit, Response<JsonObject> response) {

		mActivityCallbacks.setIsLoading(false);
		Z5App.dealWithErrors(requestCode, retrofit, response, getActivity());
	}

	/**
	 * With no home item yet, picks the first entry whose type is "Home" and builds the UI. On a
	 * later refresh, copies playlists and featured rows from the first returned item.
	 */
	@Override
	public void onMenuSuccessful(int requestCode, ArrayList<DrawerMenuItem> items) {
		swipeRefreshLayout.setRefreshing(false);
		mActivityCallbacks.setIsLoading(false);

		if (homeItem == null) {
			boolean isSuccess = false;
			int i;
			for (i = 0; i < items.size(); i++) {
				if (items.get(i).getMenuType().equals("Home")) {
					homeItem = items.get(i);
					isSuccess = true;
					break;
				}
			}
			// The found item is added first and removed from items so addAll below does not add it
			// twice. Example: [A, Home, B] appends Home, A, B to menuItemArrayList.
			if (isSuccess) {
				menuItemArrayList.add(items.get(i));
				items.remove(i);
			} else {
				// With no Home item a placeholder for the default home menu (62) is added to the
				// menu and becomes the home item, so that setUpHomeUI fetches that menu's playlists.
				homeItem = new DrawerMenuItem("62", "Home", "Home", "home", new HashMap<String, String>());
				items.add(homeItem);
			}

			menuItemArrayList.addAll(items);
			setUpHomeUI();
		} else {
			// On this path the refresh request asked for a single menu, so its first returned item
			// supplies the data.
			homeItem.setPlaylists(items.get(0).getPlaylists());
			homeItem.setFeatured(items.get(0).getFeatured());

			featuredPlaylists.clear();
			if (homeItem.getFeatured() != null)
				featuredPlaylists.addAll(homeItem.getFeatured());

			updateHomePlaylists();
			scrollDownIB.setVisibility(isUiEligibleForArrow() ? View.VISIBLE : View.GONE);

			animateArrow();
		}

	}

	/**
	 * Clears the side menu selection and title; onResume sets them again.
	 */
	@Override
	public void onPause() {
		mActivityCallbacks.clearSideMenuPosition(); // So far no static/base/home item is selected

		mActivityCallbacks.setActionBarTitle("");
		Z5App.log(TAG, "onPause");
		super.onPause();
	}

	/**
	 * The spinner is stopped in onMenuSuccessful or in onContentFailed for code 21.
	 */
	@Override
	public void onRefresh() {

		getPlayListsFromAPI();
	}

	/**
	 * Reselects the item, refreshes continue watching on every resume, runs deep link handling and
	 * updates the toolbar.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// Select base home item in side menu.
		if (homeItem != null) {
			mActivityCallbacks.setActionBarTitle(homeItem.getTitle());
			mActivityCallbacks.selectSideMenuPosition(homeItem);
			Z5App.log(TAG, "onResume");
			if(UserManager.isUserLoggedIn() && "Home".equals(homeItem.getMenuType())){
				fetchContinueWatching();
			}else {
				homeItem.removeContinueWatchingPlaylist();
				updateHomePlaylists();
			}
		}

		if(getActivity() instanceof DeepLinkHandler) {
			((DeepLinkHandler) getActivity()).handleDeepLink();
		}

		// Update the toolbar and the home selection of the hosting activity
		if (mContext instanceof HomeActivity) {
			((HomeActivity) mContext).showOrHideToolBar(true, isMenuScreen, isMenuScreen && homeItem != null
                ? homeItem.getTitle() : "");
			if (!isMenuScreen) {
				((HomeActivity) mContext).setHomeSelection();
			}
		}



	}

	/**
	 * Returns early when detached. An advert row goes before each playlist whose index is a
	 * positive multiple of persistAfter. Example: persistAfter 3 and P0 to P6 give P0 P1 P2 AD P3
	 * P4 P5 AD P6, after the optional home placeholder.
	 */
	public void updateHomePlaylists() {
		if (getActivity() == null) {
			return;
		}
		homePlaylists.clear();
		int persistAfter = getResources().getInteger(R.integer.number_of_rows_between_home);
		ArrayList<Playlist> playlistArrayList = new ArrayList<>();
		for (int i = 0; i < homeItem.getPlaylists().size(); i++) {
			if(i > 0 && i % persistAfter == 0){
				playlistArrayList.add(new Playlist(null, "TYPE_ADVERT"));
			}
			playlistArrayList.add(homeItem.getPlaylists().get(i));
		}
		addHomePlayList();
		homePlaylists.addAll(playlistArrayList);
		if (isMenuScreen) {
			homePlaylists.add(0, new Playlist(null, "TYPE_ADVERT_SECONDARY"));
		}
		if (playlistAdapter != null) {
			playlistAdapter.notifyDataSetChanged();
		}
	}

}
