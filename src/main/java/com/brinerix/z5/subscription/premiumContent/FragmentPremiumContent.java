/*
 * Shows the premium-content landing screen: a featured slider and a playlist list loaded through a
 * ViewModel, an ad slot, and a subscribe area whose visibility depends on subscription state and
 * the isShowSubscriptionLayout flag. When the device is online, onViewCreated starts a campaign
 * check for logged-in users and one content load of PAGE_SIZE items. A campaign answer can switch
 * the subscribe area to campaign text and keep the coupon for the payment screen. The subscribe
 * button opens BuySubscriptionActivity for logged-in users and the login screen for others, and
 * onActivityResult turns an OK payment result into leaving the screen and notifying the
 * SubscribeActionListener. onCreateView also stores free-trial eligibility in default shared
 * preferences.
 */
package com.brinerix.z5.subscription.premiumContent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsLogger;
import com.brinerix.z5.AdManager;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.DeepLinkFragment;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterFeaturedViewPager;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.databinding.FragmentPremiumContentBinding;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.RamadanCheckResponse;
import com.brinerix.z5.registration.FragmentLogin;
import com.brinerix.z5.subscription.BuySubscriptionActivity;
import com.brinerix.z5.subscription.SubscriptionEndpoint;
import com.brinerix.z5.subscription.SubscriptionUtils;
import com.brinerix.z5.utils.ConnectionStateUtil;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentPremiumContent  extends DeepLinkFragment {

    /**
     * Called after a successful payment result, once the fragment has asked its activity to go
     * back.
     */
    public interface SubscribeActionListener{
        void onSubscriptionComplete();
    }

    /**
     * Request code for BuySubscriptionActivity; onActivityResult treats a RESULT_OK with this code
     * as a finished payment.
     */
    public static final int PAYMENT_REQUEST_CODE = 987;
    public static String TAG = FragmentPremiumContent.class.getName();
    private static final String ARG_HOME_ITEM = "ARG_HOME_ITEM";
    private static final int CONTINUE_WATCHING_LIMIT = 1000;

    private FragmentPremiumContentBinding  binding;
    private ActivityCallbacks mActivityCallbacks;
    /**
     * Set in onAttach; used for preferences, toasts and the HomeActivity check in onResume.
     */
    private Context mContext;
    private String source;
    /**
     * Set only by newInstance. A fragment that the framework recreates through the empty
     * constructor has it null, source null and isShowSubscriptionLayout back at true.
     */
    SubscribeActionListener subscribeActionListener;
    PremiumAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * The first and only load in this class asks for offset 0 with this limit.
     */
    private final int PAGE_SIZE = 500;
    private String country;
    private boolean isShowSubscriptionLayout = true;
    /**
     * Set to true together with ramadanCheckResponse in showRamadanUI.
     */
    public boolean isRamadanOffer = false ;
    /**
     * Non-null only after a campaign answer has been shown; launchPaymentScreen then passes the
     * campaign flag and coupon to the payment screen.
     */
    private RamadanCheckResponse ramadanCheckResponse = null;

    /**
     * Obtained from ViewModelProvider in onViewCreated and scoped to this fragment; it supplies
     * the content LiveData.
     */
    PremiumContentViewHolder viewModel;

    /**
     * Asks the backend whether a campaign is active for the user's language and id; onViewCreated
     * calls it only for logged-in users.
     */
    private void checkRamadanCampaign() {

        Map<String, String> params = new HashMap<>();
        params.put("language", LocaleUtils.getUserLanguage());
        params.put("user_id", UserManager.getUserId());

        RetrofitUtil.getInstance("https://api.streaming.example/").create(SubscriptionEndpoint.class).
                checkRamadanCampaignStatus(params).enqueue(new Callback<RamadanCheckResponse>() {
            @Override
            public void onResponse(Call<RamadanCheckResponse> call, Response<RamadanCheckResponse> response) {
                // Only an HTTP success whose body status field is 200 switches to the campaign UI;
                // any other answer keeps the normal subscribe layout.
                if (response != null && response.isSuccessful() && response.body() != null
                        && response.body().status == 200) {
                    /**Show Ramadan mode*/
                    showRamadanUI(response.body());
                }
            }

            @Override
            public void onFailure(Call<RamadanCheckResponse> call, Throwable t) {
                // A failure is only logged, so the screen keeps its normal layout.
                Z5App.log( TAG, "failed to fetch ramadan camp status");
            }
        });
    }

    /**
     * Starts the payment screen for a result. With a stored campaign answer, the extras
     * isRamadanCamp=true and campCoupon carry the coupon along.
     */
    private void launchPaymentScreen() {
        Intent intent = new Intent(getActivity(), BuySubscriptionActivity.class);
        if(ramadanCheckResponse != null){
            intent.putExtra("isRamadanCamp", true);
            intent.putExtra("campCoupon", ramadanCheckResponse.coupon_code);
        }

        startActivityForResult(intent, PAYMENT_REQUEST_CODE);
    }

    private void loadAd(RelativeLayout adContainer) {
        // Targeting key-value pairs sent with the secondary ad request for the given container.
        Map<String, Object> targetingMap = new HashMap<>();
        targetingMap.put("pos", "Leaderboard, top");
        targetingMap.put("ptype", "Category");
        targetingMap.put("pcategory", "PlayList");
        AdManager.loadSecondaryAd(adContainer, targetingMap);
    }

    private void loadPaginationData(int offset, int limit) {

        // getPaginationData takes limit before offset, so the first load passes (500, 0). The
        // fixed "3", the generic error text and the possibly null country are passed through as
        // they are.
        viewModel.getPaginationData(limit, offset, "3", getString(R.string.something_went_wrong), country)
                .observe(getViewLifecycleOwner(), dataList -> {
                    // The spinner is cleared and the subscribe area refreshed on every emission,
                    // whether data came back or not.
                    mActivityCallbacks.setIsLoading(false);
                    showSubscriptionLayout();

                    // A null result counts as a failed load and shows the generic error; a
                    // non-null but empty list shows the no-content message.
                    if (dataList != null) {
                        if (dataList.getContentList() != null && !dataList.getContentList().isEmpty()) {
                            binding.tvPremium.setVisibility(View.VISIBLE);

                             /* Show the first featured playlist of the first item as slider*/
                            if(dataList.getContentList().get(0).getFeatured() !=null &&  dataList.getContentList().get(0).getFeatured().size()>0) {
                                loadSlider(dataList.getContentList().get(0).getFeatured().get(0).getContent());
                            }

                             /* Show the playlists of the first item as list items*/
                            adapter=new PremiumAdapter();
                            // Only the first content entry's playlists are listed, and each
                            // emission builds a new adapter that replaces the old one rather than
                            // adding to it.
                            adapter.setItems(dataList.getContentList().get(0).getPlaylists());
                            binding.rvPremium.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        } else {
                            binding.tvPremium.setVisibility(View.GONE);
                            // isAdded guards getString and the toast, which need an attached
                            // context.
                            if (isAdded()) {
                                Z5App.toastLong(getString(R.string.no_content_available));
                            }
                        }

                    } else {
                        binding.tvPremium.setVisibility(View.GONE);
                        if (isAdded()) {
                            Z5App.toastLong(getString(R.string.something_went_wrong));
                        }
                    }
                });
    }

    private void loadSlider(ArrayList<Content> featuredItem) {
        // Binds the indicator to the pager after the adapter is set, then starts auto-scroll with
        // a 4000 ms interval and cycling enabled.
        AdapterFeaturedViewPager adapterFeaturedViewPager =
                new AdapterFeaturedViewPager(getActivity(), featuredItem, false,
                        R.layout.list_item_featured, "SLIDER", "");

        binding.featuredVp.setAdapter(adapterFeaturedViewPager);
        binding.featuredVpIndicator.setViewPager(binding.featuredVp);
        binding.featuredVp.setInterval(4000);
        binding.featuredVp.setCycle(true);
        binding.featuredVp.startAutoScroll();

    }

    /**
     * The framework recreates fragments through this public no-argument constructor.
     */
    public FragmentPremiumContent() {

    }

    /**
     * Values are stored in fields rather than in arguments, so they last only as long as this
     * instance.
     */
    public static FragmentPremiumContent newInstance(SubscribeActionListener subscribeActionListener, String source, boolean isShowSubscriptionLayout) {
        FragmentPremiumContent fragment = new FragmentPremiumContent();
        fragment.source=source;
        fragment.subscribeActionListener = subscribeActionListener;
        fragment.isShowSubscriptionLayout = isShowSubscriptionLayout;
        return fragment;
    }

    @Override
    public Uri getDeepLink() {
        return null;
    }


    /**
     * Asks the activity to go back first and then notifies the listener; the listener runs even
     * when no activity is attached.
     */
    private void onPaymentSuccess() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
        if (subscribeActionListener != null) {
            subscribeActionListener.onSubscriptionComplete();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. For request code 98, a user who is now subscribed finishes as
        // a payment success and any other user is sent on to the payment screen. A
        // PAYMENT_REQUEST_CODE result counts as success without checking again.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 98) {
                if (SubscriptionUtils.getInstance().isSubscribed()) {
                    onPaymentSuccess();
                } else {
                    launchPaymentScreen();
                }
            } else if (PAYMENT_REQUEST_CODE == requestCode) {
                onPaymentSuccess();
            }
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_premium_content, container, false);
        // Forces sensor landscape on tablets and sensor portrait otherwise.
        getActivity().setRequestedOrientation(Z5App.isTablet? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE: ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        ButterKnife.bind(this, binding.getRoot());
        // The host activity must implement ActivityCallbacks, or this cast throws
        // ClassCastException.
        mActivityCallbacks = (ActivityCallbacks) getActivity();

        // An empty purchase list is stored as eligible (true) and any purchases as false, under
        // the preference key isFreeTrail.
        SubscriptionUtils.getInstance().verifyFreeTrial(subscriptionPurchaseList -> {
            boolean isFreeTrialEligible = subscriptionPurchaseList.isEmpty();
            PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                    .putBoolean("isFreeTrail", isFreeTrialEligible).apply();

        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        // Resets the side-menu selection and the action-bar title when leaving, before
        // super.onPause.
        mActivityCallbacks.clearSideMenuPosition();
        mActivityCallbacks.setActionBarTitle("");

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a HomeActivity host gets its toolbar hidden; other hosts are left as they are.
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(false, false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the same ViewModel comes back when the fragment's view is
        // recreated.
        viewModel = new ViewModelProvider(this).get(PremiumContentViewHolder.class);

        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvPremium.setLayoutManager(layoutManager);
        // The country may be null if it was never stored; it goes into the content request as it
        // is.
        country = PreferenceManager.getDefaultSharedPreferences(mContext).getString(getString(R.string.user_country_pref), null);
        // When offline, a toast appears and neither the campaign check nor the content load runs,
        // so the list stays empty until onViewCreated runs again.
        if (!ConnectionStateUtil.isConnected()) {
            Z5App.toastShortWithContext(mContext, getString(R.string.no_internet_connection));
        } else {
            if (UserManager.isUserLoggedIn()){
                checkRamadanCampaign();
            }
            // The spinner is set before the load, and the content observer clears it.
            mActivityCallbacks.setIsLoading(true);
            loadPaginationData(0, PAGE_SIZE);
        }

        binding.subScribeNow.setOnClickListener(v -> {

            // Facebook Events
            AppEventsLogger appEventsLogger = AppEventsLogger.newLogger(getActivity());
            // Each tap logs the click to Facebook, CleverTap and GA4 before the next screen is
            // chosen.
            AppsFlyer.logFacebookEvents(appEventsLogger, "subscribe_button_clicked", "screen_name", "subscription landing page");

            //CleverTap
            CleverTapAnalytics.getInstance().logSingleEvent("subscribe_button", "page", "Premium Page");

            //GA4 Analytics
            GA4PlayerAnalytics.logSubscriptionButtonClicked("Premium Page");

            // Logged-in users go straight to payment; other users go to the login fragment, which
            // receives source.
            if (UserManager.isUserLoggedIn()) {
                launchPaymentScreen();
            } else {
                ViewTransactionUtil.loadFragment(getActivity(), FragmentLogin.newInstance(source), true);
            }

        });
        // The ad loads whatever the connection state, after the click listener is set.
        loadAd(binding.adPremium.adContainer);

    }


    /**
     * Runs only when the fragment has an activity and is attached. Subscribed users get the whole
     * subscribe area hidden; otherwise, if the flag allows, it adds the small campaign image,
     * background, start and end texts and heading.
     */
    public void showRamadanUI(RamadanCheckResponse response) {
        if (getActivity() != null && isAdded()) {
            if(SubscriptionUtils.getInstance() != null && SubscriptionUtils.getInstance().isSubscribed()){
                binding.subscribeLayout.setVisibility(View.GONE);
                binding.subScribeNow.setVisibility(View.GONE);
                binding.icl.layout.setVisibility(View.GONE);
            } else {
                if (isShowSubscriptionLayout) {
                    binding.subscribeLayout.setVisibility(View.VISIBLE);
                    binding.subScribeNow.setVisibility(View.VISIBLE);
                    binding.icl.layout.setVisibility(View.VISIBLE);
                    binding.ivRamadanSmall.setVisibility(View.VISIBLE);
                    binding.llReBigBg.setBackground(getResources().getDrawable(R.drawable.ic_re_big_bg));
                    binding.tvStart.setText(response.duration_start_message);
                    binding.tvEnd.setText(response.duration_end_message);
                    // The heading is offer_message, two newlines and then the localized coupon
                    // label; without offer_message only the label appears. For example, "30% off"
                    // becomes "30% off\n\n" followed by the label.
                    String headMsg = (response.offer_message != null) ? response.offer_message + "\n\n" + getString(R.string.ramadan_coupon_code) :
                            getString(R.string.ramadan_coupon_code);
                    binding.tvHead.setText("" + headMsg);

                    // The flag and the response are stored only on this branch, so a subscribed
                    // user or a hidden layout never passes a coupon to the payment screen.
                    isRamadanOffer = true;
                    ramadanCheckResponse = response;
                }else {
                    binding.subscribeLayout.setVisibility(View.GONE);
                    binding.subScribeNow.setVisibility(View.GONE);
                    binding.icl.layout.setVisibility(View.GONE);
                }
            }
        }
        else {
            Z5App.log( TAG, "not attached to the view");
        }
    }

    /**
     * Also shows the scroll view. It applies the same visibility rules as showRamadanUI to the
     * three subscribe views, and it leaves the campaign image and texts untouched, so it does not
     * undo the campaign look.
     */
    public void showSubscriptionLayout(){
        binding.scrollView.setVisibility(View.VISIBLE);
        if(SubscriptionUtils.getInstance().isSubscribed()){
            binding.subscribeLayout.setVisibility(View.GONE);
            binding.subScribeNow.setVisibility(View.GONE);
            binding.icl.layout.setVisibility(View.GONE);
        } else{
            if (isShowSubscriptionLayout){
                binding.subscribeLayout.setVisibility(View.VISIBLE);
                binding.subScribeNow.setVisibility(View.VISIBLE);
                binding.icl.layout.setVisibility(View.VISIBLE);
            } else {
                binding.subscribeLayout.setVisibility(View.GONE);
                binding.subScribeNow.setVisibility(View.GONE);
                binding.icl.layout.setVisibility(View.GONE);
            }
        }
    }
}
