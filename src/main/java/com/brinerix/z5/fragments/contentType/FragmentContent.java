/*
 * Shows one home tab's content as a three-column grid inside a nested scroll view, with a featured
 * slider above it, an ad and a subscribe banner. When the view is created, the slider request runs
 * first, and its success and failure callbacks both start the first grid page, so the two loads
 * happen in sequence. Later pages load when the scroll view reaches its bottom. The scroll
 * listener, the page callbacks and the sort toggle all share the fields currentPage, isLoading and
 * isLastPage. The tab from the arguments and the host activity cast in onCreateView must both be
 * set before onViewCreated starts any request.
 */
package com.brinerix.z5.fragments.contentType;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brinerix.z5.AdManager;
import com.brinerix.z5.DeepLinkFragment;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterFeaturedViewPager;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.databinding.FragmentContentBinding;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.HomeTabs;
import com.brinerix.z5.subscription.SubscriptionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

public class FragmentContent extends DeepLinkFragment {

	/**
	 * Bundle key under which newInstance stores the Parceler-wrapped tab, read back in
	 * onCreateView.
	 */
	public static final String ARG_TYPE = "type";
	/**
	 * A response with fewer items than this marks the last page: 50 items means more may follow,
	 * 49 sets isLastPage.
	 */
	public static final int PAGE_SIZE = 50;
	/**
	 * Page number used for the first request and restored when the sort order changes.
	 */
	private static final int PAGE_START = 1;
	/**
	 * Sort values sent to the API; DESC is set as the default in onViewCreated and the order
	 * toggle switches between the two.
	 */
	private static final String DESC = "desc";
	private static final String ASC = "asc";

	/**
	 * Stored in onAttach and used for strings, drawables and the HomeActivity checks.
	 */
	private Context context;
	private HomeTabs tab;

	/**
	 * Created in onViewCreated; the scroll listener reads its child, item and first-visible
	 * counts.
	 */
	GridLayoutManager layoutManager;
	private ContentPaginationAdapter adapter;
	/**
	 * Page the next request asks for; the scroll listener advances it before loadNextPage, and a
	 * failed page moves it back.
	 */
	private int currentPage = PAGE_START;
	/**
	 * Set when a short page arrives and cleared only by the sort toggle or a new view, so until
	 * then scrolling loads nothing more.
	 */
	private boolean isLastPage = false;
	/**
	 * Set true by the scroll listener before a request, so one scroll gesture cannot start two
	 * loads. It is cleared when a full page arrives, a further page fails or the sort order changes.
	 */
	private boolean isLoading = false;
	/**
	 * Host activity cast in onCreateView, which throws ClassCastException if the host does not
	 * implement ActivityCallbacks; its loading indicator is switched on and off around each
	 * request.
	 */
	protected ActivityCallbacks activityCallbacks;

	private FragmentContentBinding binding;
	/**
	 * Current sort value, DESC or ASC, read by the scroll listener and the order toggle.
	 */
	private String orderBy;
	private boolean order;

	public FragmentContent() {
		// Required empty public constructor
	}

	/**
	 * Requests the slider items for the tab id, then always continues to the first grid page with
	 * the current orderBy, so the grid loads even when the slider fails.
	 */
	private void doApiCallForSliders(final String sort) {
		activityCallbacks.setIsLoading(true);
		ContentTypeApiManager.getInstance().getSliderPlayListData(String.valueOf(tab.getId()), new ContentTypeApiManager.ContentCallBack() {
			@Override
			public void onResult(ArrayList<Content> data) {
				// Null or empty slider data leaves the slider area as it was.
				if (data != null && data.size() > 0) {
					loadSlider(data);
				}
				loadInitial(getOrderBy());
			}

			@Override
			public void onFailure(String error) {
				// The indicator is cleared here and loadInitial sets it again straight after.
				activityCallbacks.setIsLoading(false);
				loadInitial(getOrderBy());
			}
		});
	}

	/**
	 * Shows the slider area, binds the featured pager and its indicator, and advances a page every
	 * 4000 ms, wrapping to the start.
	 */
	private void loadSlider(ArrayList<Content> data) {
		binding.rlViewPager.setVisibility(View.VISIBLE);
		final AdapterFeaturedViewPager adapterFeaturedViewPager =
				new AdapterFeaturedViewPager(getActivity(), data, false, R.layout.list_item_featured, "SLIDER", "");
		binding.featuredVp.setAdapter(adapterFeaturedViewPager);
		binding.featuredVpIndicator.setViewPager(binding.featuredVp);
		binding.featuredVp.setInterval(4000);
		binding.featuredVp.setCycle(true);
		binding.featuredVp.startAutoScroll();
	}

	/**
	 * Tags the secondary ad request with placement data for a top leaderboard on a category page.
	 */
	private void loadAd(RelativeLayout view) {
		Map<String, Object> eventData = new HashMap<>();
		eventData.put("pos", "Leaderboard, top");
		eventData.put("ptype", "Category");
		eventData.put("pcategory", "PlayList");
		AdManager.loadSecondaryAd(view, eventData);
	}

	/**
	 * Puts the tab in the argument bundle so it can be read back when the fragment is recreated.
	 */
	public static FragmentContent newInstance(HomeTabs homeTabs) {
		FragmentContent fragment = new FragmentContent();
		Bundle bundle = new Bundle();
		bundle.putParcelable(ARG_TYPE, Parcels.wrap(homeTabs));
		fragment.setArguments(bundle);
		return fragment;
	}

	private String getOrderBy() {
		return orderBy;
	}

	/**
	 * Requests currentPage, which the scroll listener has already advanced, with the given sort,
	 * and appends the results to the grid.
	 */
	private void loadNextPage(String sort) {
		activityCallbacks.setIsLoading(true);
		ContentTypeApiManager.getInstance().getPlayListData(currentPage, sort, tab.getContentType(), 60, new ContentTypeApiManager.ContentCallBack() {
			@Override
			public void onResult(ArrayList<Content> data) {
				activityCallbacks.setIsLoading(false);
				// The previous page took its loading footer away already, so the new items follow
				// its last item.
				adapter.addAll(data);
				adapter.addLoading();
				// With a full page of 50 items, isLoading is cleared so the next scroll can ask
				// for the following page; with 12 items, isLastPage is set and isLoading stays
				// true.
				if (data.size() < PAGE_SIZE) {
					isLastPage = true;
				} else {
					isLoading = false;
				}
				adapter.removeLoading();
			}

			@Override
			public void onFailure(String error) {
				activityCallbacks.setIsLoading(false);
				// Moving the page back lets the next scroll retry the same page.
				currentPage -= 1;
				isLoading = false;
				Z5App.toastLong(error);
			}
		});


	}

	/**
	 * Loads currentPage into the grid; it serves both the first load and the reload after the sort
	 * toggle has cleared the list and reset the page to 1.
	 */
	public void loadInitial(String sort) {
		activityCallbacks.setIsLoading(true);

		ContentTypeApiManager.getInstance().getPlayListData(currentPage, sort, tab.getContentType(), 60, new ContentTypeApiManager.ContentCallBack() {
			@Override
			public void onResult(ArrayList<Content> data) {
				activityCallbacks.setIsLoading(false);
				// The sort control is shown only once some content exists.
				if (data.size() > 0) {
					binding.llOrderBy.setVisibility(View.VISIBLE);
				}
				adapter.addAll(data);
				adapter.addLoading();

				if (data.size() < PAGE_SIZE) {
					isLastPage = true;
				} else {
					isLoading = false;
				}
				adapter.removeLoading();
				// getString needs an attached fragment, so the empty check runs only while the
				// fragment is added.
				if (isAdded())
					showErrorMessage();

			}

			@Override
			public void onFailure(String error) {
				activityCallbacks.setIsLoading(false);
				// A failed first page leaves currentPage and isLoading as they were.
				Z5App.toastLong(error);
			}
		});
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_content, container, false);
		// Locks the screen to sensor landscape on tablets and sensor portrait elsewhere.
		getActivity().setRequestedOrientation(Z5App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		Bundle bundle = getArguments();
		if (bundle != null)
			if (bundle.containsKey(ARG_TYPE))
				tab = (HomeTabs) Parcels.unwrap(bundle.getParcelable(ARG_TYPE));
		// Paging state is reset with each new view, so a recreated view starts again from page 1.
		currentPage = 1;
		isLastPage = false;
		isLoading = false;
		activityCallbacks = (ActivityCallbacks) getActivity();

		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only a HomeActivity host gets the toolbar, titled with the tab or left empty without
		// one, and the home selection.
		if (context instanceof HomeActivity) {
			((HomeActivity) context).showOrHideToolBar(true, true, tab != null ? tab.getTitle() : "");
			((HomeActivity) context).setHomeSelection();
		}
	}

	/**
	 * Hides the banner for subscribers and picks its text by SubscriptionUtils.userInsideMENA.
	 */
	private void setSubscribeNowButton() {
		if (SubscriptionUtils.getInstance().isSubscribed()) {
			binding.subscribeLayout.llSubscribe.setVisibility(View.GONE);
		} else {
			binding.subscribeLayout.llSubscribe.setVisibility(View.VISIBLE);
		}

		if (SubscriptionUtils.userInsideMENA(context)) {
			binding.subscribeLayout.tvSubText.setText(getString(R.string.to_watch_without_ads_meena));
		} else {
			binding.subscribeLayout.tvSubText.setText(getString(R.string.to_watch_without_ads_non_meena));
		}
	}

	private void showErrorMessage() {
		// The toast shows only when both the sort control and the slider are GONE, meaning neither
		// grid items nor slider items were shown.
		if (binding.llOrderBy.getVisibility() == View.GONE && binding.rlViewPager.getVisibility() == View.GONE)
		Z5App.toastShort(getString(R.string.no_content_available));
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		orderBy = DESC;
		layoutManager = new GridLayoutManager(getActivity(), 3);
		binding.rvPlaylist.setLayoutManager(layoutManager);
		adapter = new ContentPaginationAdapter(context, new ArrayList<>());
		binding.rvPlaylist.setAdapter(adapter);
		// The outer NestedScrollView scrolls the whole page, so paging is driven by its scroll
		// listener rather than by the RecyclerView.
		binding.rvPlaylist.setNestedScrollingEnabled(false);
		binding.rvPlaylist.setItemViewCacheSize(50);

		binding.subscribeLayout.btnSubscribe.setOnClickListener(v -> {
			if (context instanceof HomeActivity) {
				((HomeActivity) context).onSubscribeClicked();
			}
		});
		setSubscribeNowButton();
		// The slider request chains on to the first grid page.
		doApiCallForSliders(orderBy);
		loadAd(binding.adPlaylists.adContainer);
		binding.nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				View view = v.getChildAt(v.getChildCount() - 1);

				// The bottom is reached when scrollY is at least the content height minus the
				// viewport height: content 3000 and viewport 1200 trigger at scrollY 1800, and
				// only on downward moves.
				if (view != null && scrollY >= (view.getMeasuredHeight() - v.getMeasuredHeight())
						&& scrollY > oldScrollY) {
					int visibleItemCount = layoutManager.getChildCount();
					int totalItemCount = layoutManager.getItemCount();
					int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

					if (!isLoading && !isLastPage) {
						// Also requires that the first visible position plus the visible count has
						// reached the item total.
						if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
						) {
							// Setting the flag and advancing the page before the request stops
							// further scroll events in the same gesture from starting a second
							// load.
							isLoading = true;
							currentPage += 1;
							if (getActivity() != null) {
								getActivity().runOnUiThread(new Runnable() {
									@Override
									public void run() {
										loadNextPage(orderBy);
									}
								});
							}
						}
					}
				}
			}
		});
		binding.llOrderBy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A label reading newest switches to oldest with ASC; any other label switches to
				// newest with DESC, and the icon shows the opposite order.
				if (binding.tvOrderBy.getText().toString().equalsIgnoreCase(context.getString(R.string.newest))) {
					binding.tvOrderBy.setText(context.getString(R.string.oldest));
					binding.imgOrderBy.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_newest));
					orderBy = ASC;
				} else {
					binding.tvOrderBy.setText(context.getString(R.string.newest));
					binding.imgOrderBy.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_oldest));
					orderBy = DESC;
				}
				// Clears the items and the paging state, so the first page in the new order
				// replaces the list; the slider is left as it is.
				adapter.clearAll();
				currentPage = PAGE_START;
				isLastPage = false;
				isLoading = false;
				loadInitial(orderBy);
			}
		});
	}

	@Override
	public Uri getDeepLink() {
		return null;
	}
}
