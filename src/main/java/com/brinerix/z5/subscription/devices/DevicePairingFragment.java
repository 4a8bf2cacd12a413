/*
 * Lists the devices paired to the account, pairs a new one from an entered code, and signs devices
 * out one at a time or all together. Listing, pairing and sign-out each go through
 * DevicesViewModel, which returns LiveData observed with the view lifecycle; results refresh the
 * list and hide the loading animation. The view model's error stream shows a toast, and its
 * logged-out stream also opens the login screen. The order list fetched at view creation supplies
 * a subscription start date sent with each pairing. Signing out the device the app runs on,
 * matched by its Android ID, starts a logout instead of reloading the list.
 */
package com.brinerix.z5.subscription.devices;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.LoginActivity;
import com.brinerix.z5.LoginActivityCallbacks;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.oxagile.requests.AuthenticationRequests;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.databinding.FragmentDevicePairingBinding;
import com.brinerix.z5.fragments.NoOptionsFragment;
import com.brinerix.z5.objects.OrderList;
import com.brinerix.z5.registration.RegistrationRequests;
import com.brinerix.z5.subscription.SubscriptionUtils;
import com.brinerix.z5.utils.AnimationUtils;
import com.brinerix.z5.utils.DeeplinkUtils;
import com.brinerix.z5.utils.PrefController;
import com.twitter.sdk.android.core.TwitterCore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Response;
import retrofit2.Retrofit;

public class DevicePairingFragment extends NoOptionsFragment implements PairingDevicesAdapter.SignOutCallBack {

    private FragmentDevicePairingBinding binding;
    private DevicesViewModel viewModel;
    private Context mContext;
    /**
     * Filled by the callOrderApi callback; while null, pairing sends a null subscription date.
     */
    private OrderList orders = null;
    private PairingDevicesAdapter adapter;

    public DevicePairingFragment() {
    }

    @Override
    public Uri getDeepLink() {
        return DeeplinkUtils.getDeeplink(mContext, "my-subscription");
    }

    /**
     * Reformats the first order's start to a date only, trying the slash pattern and then the dash
     * pattern. An input in yyyy/MM/dd hh:mm:ss form yields just its yyyy/MM/dd part. Returns null
     * with no orders or no active subscription, and an empty string when neither pattern parses.
     */
    private String getSubscriptionDate() {
        String date = "";
        if (orders == null) {
            return null;
        } else if (SubscriptionUtils.getInstance().isSubscribed() && orders != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss", Locale.ENGLISH);
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
            Date dateObject = null;
            try {
                dateObject = dateFormat.parse(orders.get(0).getSubscription_start());
            } catch (ParseException ex) {
                // try again but different format
                dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH);
                // The output pattern switches too, so the result keeps the input's dash
                // separators.
                dateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                try {
                    dateObject = dateFormat.parse(orders.get(0).getSubscription_start());
                } catch (ParseException e) {
                    ex.printStackTrace();
                }
                // If the second parse also fails, dateObject stays null and the empty string is
                // returned.
                if (dateObject != null) {
                    date = dateFormat2.format(dateObject);
                }
                return date;

            }
            if (dateObject != null) {
                date = dateFormat2.format(dateObject);
            }
            return date;
        }
        return null;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void getDevicesList() {
        showProgress();
        if (getActivity() != null) {
            viewModel.getDevicesList(getActivity().getString(R.string.something_went_wrong)).observe(getViewLifecycleOwner(), devicesList -> {
                hideProgress();
                if (devicesList != null && devicesList.size() > 0) {
                    adapter.setDevicesList(devicesList);
                    hideViews(View.VISIBLE, View.VISIBLE, View.GONE);
                } else {
                    hideViews(View.GONE, View.GONE, View.VISIBLE);
                }
            });
        }
        // Runs immediately, not after the observed result arrives.
        adapter.notifyDataSetChanged();
    }

    private void hideProgress() {
        // Does nothing once the fragment is detached.
        if (!isAdded()) {
            return;
        }
        AnimationUtils.setIsLoading(binding.loadingAnimation, false);
    }

    /**
     * Sets each of the three views to the given visibility; the arguments are ordered
     * sign-out-all, list, then no-devices.
     */
    public void hideViews(int signOutAllVisibility, int listVisibility, int noDevicesVisibility) {
        binding.btnSignOutAll.setVisibility(signOutAllVisibility);
        binding.tvNoDevices.setVisibility(noDevicesVisibility);
        binding.rvDevices.setVisibility(listVisibility);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the deep link and toolbar calls.
        this.mContext = context;
    }

    @Override
    public void onButtonClick(String itemKey) {
        showProgress();
        if (getActivity() != null) {
            signOutDevice(itemKey, true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_pairing, container, false);
        // The host is cast to ActivityCallbacks, so any other host type throws ClassCastException
        // here.
        LoginActivityCallbacks activityCallbacks = (ActivityCallbacks) getActivity();
        if (activityCallbacks != null) {
            activityCallbacks.setActionBarTitle(getString(R.string.devices));
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a HomeActivity host gets its toolbar shown with the devices title.
        if (this.mContext instanceof HomeActivity) {
            ((HomeActivity) this.mContext).showOrHideToolBar(true, true, getString(R.string.devices));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the view model survives configuration changes but is not
        // shared with the activity.
        viewModel = new ViewModelProvider(this).get(DevicesViewModel.class);
        adapter = new PairingDevicesAdapter(getContext(), this);
        binding.rvDevices.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvDevices.setAdapter(adapter);
        binding.etPairID.setCallback(viewModel);

        // A null value counts as false, so the add button stays disabled until the view model
        // emits true.
        viewModel.getButtonStatus().observe(getViewLifecycleOwner(), aBoolean -> binding.btnAdd.setEnabled(aBoolean != null && aBoolean));

        getDevicesList();
        binding.btnAdd.setOnClickListener(view12 -> {
            showProgress();
            // Each click observes a new pairing result. Any emitted value toasts success, clears
            // the code and reloads the list.
            viewModel.pairDevice(binding.etPairID.getOtp(), getSubscriptionDate(), getString(R.string.something_went_wrong)).observe(getViewLifecycleOwner(), s -> {

                Z5App.toastLong(getString(R.string.paired_success));
                binding.etPairID.clearOtp();
                hideProgress();
                getDevicesList();
                adapter.notifyDataSetChanged();

            });
        });

        viewModel.getErrorString().observe(getViewLifecycleOwner(), s -> {
            hideProgress();
            Z5App.toastLong(s);
        });

        // Each value is shown as a toast, and then the login screen is opened.
        viewModel.getUserLoggedOut().observe(getViewLifecycleOwner(), s -> {
            hideProgress();
            Z5App.toastLong(s);
            showLoginScreen();
        });

        // Runs asynchronously; getSubscriptionDate returns null until this callback stores the
        // list.
        SubscriptionUtils.getInstance().callOrderApi(orderList -> {
            orders = orderList;
        });

        // Signs out every listed device except this one, as separate requests that leave the
        // loader alone. The loader is hidden right after the requests are issued, not when they
        // finish, and each completed sign-out reloads the list.
        binding.btnSignOutAll.setOnClickListener(view1 -> {
            if (adapter != null && adapter.getList() != null && adapter.getList().size() > 0) {
                showProgress();
                for (DevicesList devicesList : adapter.getList()) {
                    if (!isSameDevice(devicesList.getId())) {
                        signOutDevice(devicesList.getId(), false);
                    }
                }
                hideProgress();
            }
        });

    }

    private void showProgress() {
        if (!isAdded()) {
            return;
        }
        AnimationUtils.setIsLoading(binding.loadingAnimation, true);
    }

    /**
     * Case-insensitive comparison with this device's Android ID; a null id throws.
     */
    private boolean isSameDevice(String id) {
        return id.equalsIgnoreCase(getAndroidId());

    }

    protected String getAndroidId() {
        String result;

        try {
            // Any exception, including one from a null activity, yields the placeholder Unknown.
            result = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = "Unknown";
        }
        return result;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void signOutDevice(String itemId, boolean hideProgressOnResult) {
        viewModel.signOutDevice(itemId, getString(R.string.something_went_wrong)).observe(getViewLifecycleOwner(), s -> {
            if (hideProgressOnResult) {
                hideProgress();
            }
            if (isSameDevice(itemId)) {
                logoutDevice();
            } else {
                getDevicesList();
                adapter.notifyDataSetChanged();
            }

        });
    }

    private void logoutDevice() {
        // Only a logged-in user gets the server logout; otherwise the login screen opens directly.
        if (UserManager.isUserLoggedIn()) {
            RegistrationRequests.logout(new AuthenticationRequests.AuthenticationCallbacks() {
                @Override
                public void onAuthenticationSuccessful(int what) {
                    // On success, local play history is cleared and the Facebook and Twitter
                    // sessions are ended.
                    PrefController.removePlayHistory(getActivity());
                    LoginManager.getInstance();
                    LoginManager.getInstance().logOut();

                    if (TwitterCore.getInstance().getSessionManager() != null) {
                        TwitterCore.getInstance().getSessionManager().clearActiveSession();
                    }
                    TwitterCore.getInstance().getSessionManager().clearActiveSession();
                }

                @Override
                public void onAuthenticationFailed(int errorCode, com.brinerix.z5.api.oxagile.models.Error error) {
                    // Each invalid-field message gets its own long toast; otherwise the
                    // description is shown as a short toast.
                    if (error.hasInvalids()) {
                        for (String invalid : error.getInvalids()) {
                            Toast.makeText(Z5App.getInstance().getApplicationContext(), invalid, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Z5App.toastShort(error.getDescription());
                    }
                }

                @Override
                public void onErrors(int idApiCall, Retrofit retrofit, Response<JsonObject> response) {
                    Z5App.dealWithErrors(idApiCall, retrofit, response, getActivity());
                }
            });
        } else {
            showLoginScreen();
        }
    }

    private void showLoginScreen() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            // Opened for a result with request code 98.
            startActivityForResult(intent, 98);
        }
    }
}
