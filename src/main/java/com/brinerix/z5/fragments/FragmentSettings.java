/*
 * Shows the settings screen: a vertical list that starts with locally known entries, is extended
 * with static pages fetched from the server, and opens a screen for the tapped entry. onCreateView
 * sets up the list and adapter before requesting data, because the server callbacks notify that
 * adapter; the callbacks, logout and the login result share the settings list and the activity's
 * loading indicator. Tapping an entry dispatches on its type string, sending logged-out users to a
 * login screen for account-bound entries. A successful login result reloads the list, and a
 * successful payment result opens device pairing.
 */
package com.brinerix.z5.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.brinerix.z5.BlueKai;
import com.brinerix.z5.DeepLinkFragment;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.LoginActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterSettings;
import com.brinerix.z5.api.oxagile.requests.AuthenticationRequests;
import com.brinerix.z5.api.tva.requests.ContentRequests;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.decorators.VerticalListItemDecorator;
import com.brinerix.z5.fragments.cookies.FragmentCookies;
import com.brinerix.z5.objects.HelpCenterItem;
import com.brinerix.z5.objects.Setting;
import com.brinerix.z5.registration.FragmentLogin;
import com.brinerix.z5.registration.FragmentMyAccount;
import com.brinerix.z5.registration.RegistrationRequests;
import com.brinerix.z5.subscription.ContactUsFragment;
import com.brinerix.z5.subscription.MySubscriptionFragment;
import com.brinerix.z5.subscription.devices.DevicePairingFragment;
import com.brinerix.z5.utils.DeeplinkUtils;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PrefController;
import com.brinerix.z5.utils.ViewTransactionUtil;
import com.twitter.sdk.android.core.TwitterCore;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Retrofit;

public class FragmentSettings extends DeepLinkFragment implements AdapterSettings.OnSettingsItemClicked, ContentRequests.StaticsCallbacks {
    public static String TAG = "com.brinerix.z5.fragments.FragmentSettings";
    /**
     * Request code checked in onActivityResult; a successful result carrying it opens device
     * pairing.
     */
    public static final int PAYMENT_REQUEST_CODE = 987;

    /**
     * Entries handed to the adapter: local settings first, then the server's statics;
     * settingsItemClicked reads the tapped position from this list.
     */
    private ArrayList<Setting> settings = new ArrayList<>();
    private ArrayList<HelpCenterItem> helpCenterItems = new ArrayList<>();
    private Context mContext;
    private ActivityCallbacks mActivityCallbacks;

    @BindView(R.id.settings_rv)
    RecyclerView settingsRV;
    private AdapterSettings adapterSettings;

    public FragmentSettings() {
    }

    public static FragmentSettings newInstance() {
        FragmentSettings fragment = new FragmentSettings();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored because onCreateView, onResume, the logout callback and getDeepLink use it,
        // including the checks for HomeActivity.
        this.mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Tablets hide the background logo and are locked to landscape, phones keep the logo and
        // are locked to portrait; the sensor variants still let the device be turned around within
        // that orientation.
        view.findViewById(R.id.background_logo).setVisibility(Z5App.isTablet ? View.GONE : View.VISIBLE);
        // Needed for onCreateOptionsMenu to be called, where the search action is removed.
        setHasOptionsMenu(true);
        ButterKnife.bind(this, view);
        getActivity().setRequestedOrientation(Z5App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // Must be set before getSettingsFromAPI, which turns the loading indicator on through it;
        // the cast fails if the host activity does not implement ActivityCallbacks.
        mActivityCallbacks = (ActivityCallbacks) getActivity();
        // The adapter has to exist before the request, since onStaticsSuccessful notifies it.
        setupSettingRv();
        // The local entries first, then the server's static pages after them.
        getSettingsFromAPI();
        BlueKai.logEvents(mContext);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.removeItem(R.id.action_search);
        inflater.inflate(R.menu.no_icon, menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivityCallbacks.setActionBarTitle(getString(R.string.settings));
        // Clears any earlier side menu selection before marking Settings as selected.
        mActivityCallbacks.clearSideMenuPosition();
        mActivityCallbacks.selectSideMenuPosition("Settings");
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(true, true, getString(R.string.settings));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reloads after login or logout: the list is reset to the local entries and shown at once, and
     * the server statics are appended again when the request returns.
     */
    private void updateSettings() {
        getSettingsFromAPI();
        adapterSettings.notifyDataSetChanged();
    }

    private void setupSettingRv() {
        // Divider and margin sizes for the decorator, which is used only on tablets.
        VerticalListItemDecorator itemDecorator = new VerticalListItemDecorator(getResources().getDimensionPixelSize(R.dimen.settings_item_divider),
                getResources().getDimensionPixelSize(R.dimen.settings_margin), getResources().getDimensionPixelSize(R.dimen.settings_item_divider),
                getResources().getDimensionPixelSize(R.dimen.settings_margin), getResources().getDimensionPixelSize(R.dimen.settings_margin));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        settingsRV.setLayoutManager(layoutManager);
        if (Z5App.isTablet) {
            settingsRV.addItemDecoration(itemDecorator);
        } else {
            // Phones get a match-parent size instead of the decorator.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            settingsRV.setLayoutParams(params);
        }
        adapterSettings = new AdapterSettings(getActivity(), R.layout.list_item_settings, settings, this);
        settingsRV.setAdapter(adapterSettings);
    }

    private void showLoginScreen() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            // Same request code as the check in onActivityResult, which reloads the list only on
            // RESULT_OK.
            startActivityForResult(intent, 0x62);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other combination, such as a cancelled login, leaves the list as it is.
        if (requestCode == 0x62 && resultCode == Activity.RESULT_OK) {
            updateSettings();
        } else if (requestCode == PAYMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            DevicePairingFragment pairingFragment = new DevicePairingFragment();
            ViewTransactionUtil.loadFragment(getActivity(), pairingFragment, true);

        }
    }


    @Override
    public void onStaticsSuccessful(int errorCode, ArrayList<Setting> settings) {
        // Skips the update when the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }
        // Appended after the local entries put in by getSettingsFromAPI; for example 3 local
        // entries and 4 statics give 7 rows, with the statics at positions 3 to 6.
        this.settings.addAll(settings);

        adapterSettings.notifyDataSetChanged();
        if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
        }
        mActivityCallbacks.setIsLoading(false);
    }

    @Override
    public void onStaticsFailed(int errorCode) {

        if (getActivity() == null) {
            return;
        }
        if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
        }
        // Failure keeps the local entries already shown and only reports the error.
        Z5App.toastShort(getString(R.string.something_went_wrong));
        mActivityCallbacks.setIsLoading(false);
    }

    @Override
    public void onErrors(int errorCode, Retrofit retrofit, Response<JsonObject> response) {
        mActivityCallbacks.setIsLoading(false);
        if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
        }
        Z5App.dealWithErrors(errorCode, retrofit, response, getActivity());
    }

    @Override
    public void settingsItemClicked(int position) {

        // Position is read against this fragment's list, so it must match the order the adapter
        // shows.
        final Setting setting = settings.get(position);
        Fragment fragment = null;
        // Cases that open a screen set fragment and load it at the end; the logout, login-redirect
        // and unknown-type branches leave it null so nothing more is loaded.
        switch (setting.getType()) {
            case "STATIC_TYPE_MY_SUBSCRIPTION":
                fragment = new MySubscriptionFragment();
                break;
            case "STATIC_TYPE_LOGIN_LOGOUT":
                if (UserManager.isUserLoggedIn()) {
                    mActivityCallbacks.setIsLoading(true);
                    // Logout runs asynchronously with the loading indicator on; each of the three
                    // callbacks turns it off.
                    RegistrationRequests.logout(new AuthenticationRequests.AuthenticationCallbacks() {
                        @Override
                        public void onAuthenticationSuccessful(int errorCode) {
                            // getString needs the fragment to be attached, so the toast is skipped
                            // otherwise.
                            if (isAdded()) {
                                Z5App.toastShort(getString(R.string.logout_successful));
                            }

                            // Local play history, the Facebook login and the Twitter session are
                            // cleared along with the server logout.
                            PrefController.removePlayHistory(getActivity());

                            if (LoginManager.getInstance() != null)
                                LoginManager.getInstance().logOut();

                            if (TwitterCore.getInstance().getSessionManager() != null){
                                TwitterCore.getInstance().getSessionManager().clearActiveSession();
                            }

                            TwitterCore.getInstance().getSessionManager().clearActiveSession();
                            mActivityCallbacks.setIsLoading(false);
                            // Reloads the list for the logged-out user while an activity is still
                            // present.
                            if (getActivity() != null) {
                                updateSettings();
                            }
                            if (mContext instanceof HomeActivity) {
                                ((HomeActivity) mContext).checkGdprStatus();
                            }

                        }

                        @Override
                        public void onAuthenticationFailed(int errorCode, com.brinerix.z5.api.oxagile.models.Error error) {
                            mActivityCallbacks.setIsLoading(false);

                            // Field-level messages are each shown as a long toast through the
                            // application context, which works even when the fragment is detached;
                            // otherwise the general description is shown only while attached.
                            if (error.hasInvalids()) {
                                for (String message: error.getInvalids()) {
                                    Toast.makeText(Z5App.getInstance().getApplicationContext(),  message, Toast.LENGTH_LONG).show();
                                }
                            } else if (isAdded()) {
                                Z5App.toastShort(error.getDescription());
                            }

                        }

                        @Override
                        public void onErrors(int errorCode, Retrofit retrofit, Response<JsonObject> response) {
                            mActivityCallbacks.setIsLoading(false);
                            Z5App.dealWithErrors(errorCode, retrofit, response, getActivity());
                        }
                    });
                } else {
                    // Logged-out users go to the login activity; its result reloads the list in
                    // onActivityResult.
                    showLoginScreen();
                }
                break;
            case "STATIC_TYPE_DEVICES":
                if (UserManager.isUserLoggedIn()) {
                    fragment = new DevicePairingFragment();
                } else {
                    // The string passed to FragmentLogin differs per entry, as with "myaccount"
                    // and "myactivity" below.
                    ViewTransactionUtil.loadFragment(getActivity(), FragmentLogin.newInstance("settings"), true);
                }
                break;
            case "STATIC_TYPE_HELP_CENTER":
                fragment = FragmentHelpCenter.newInstance(helpCenterItems);
                break;
            case "STATIC_TYPE_MY_ACCOUNT":
                if (UserManager.isUserLoggedIn()) {
                    fragment = new FragmentMyAccount();
                } else {
                    ViewTransactionUtil.loadFragment(getActivity(), FragmentLogin.newInstance("myaccount"), true);
                }

                break;
            case "STATIC_TYPE_MY_ACTIVITY":
                if (UserManager.isUserLoggedIn()) {
                    fragment = FragmentMyActivity.newInstance();
                } else {
                    ViewTransactionUtil.loadFragment(getActivity(), FragmentLogin.newInstance("myactivity"), true);
                }
                break;
            case "STATIC_TYPE_CONTACT_US":
                fragment = new ContactUsFragment();
                break;
            case "STATIC_TYPE_INFORMATIVE":
                fragment = FragmentStatic.newInstance(setting);
                break;
            case "STATIC_TYPE_LANGUAGE":
                fragment = FragmentLanguage.newInstance();
                break;
            case "COOKIES":
                // Cookies open only for a logged-in user with managed cookies; when either
                // condition fails, the login screen is loaded instead.
                if (UserManager.isUserLoggedIn() && PrefController.isManagedCookies()) {
                    fragment = new FragmentCookies();
                } else {
                    ViewTransactionUtil.loadFragment(getActivity(), FragmentLogin.newInstance("settings"), true);
                }
                break;
            default:
                // Unknown types only show a toast and open nothing.
                Z5App.toastShort("Coming soon");
        }

        if (fragment != null) {
            ViewTransactionUtil.loadFragment(getActivity(), fragment, true);
        }
    }

    private void getSettingsFromAPI() {
        // Clearing first keeps repeated reloads from duplicating entries; the statics request is
        // made in the user's language.
        settings.clear();
        settings.addAll(Z5App.getSettings(mContext));
        mActivityCallbacks.setIsLoading(true);
        ContentRequests.getAllStatics(this, LocaleUtils.getUserLanguage());
    }

    @Override
    public Uri getDeepLink() {
        // Deep link for this screen, built under the "Settings" key.
        return DeeplinkUtils.getDeeplink(mContext, "Settings");
    }
}
