/*
 * Shows the app menu screen: a list of menu entries, an account area with either login and
 * register buttons or the user's name, and a settings button. onViewCreated uses the list given to
 * newInstance when it is non-empty. Otherwise it asks MenuRequests for entries in the user's
 * language and gets the answer through onMenuSuccessful, onContentFailed or onErrors.
 * setMenuAdapter removes duplicates, drops the home, playlist and premium entries (saving the
 * premium id), may insert a marathon entry first, and installs a new adapter. updateUserLabel also
 * starts a profile fetch and a free-trial check that writes a preference.
 */
package com.brinerix.z5.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterFragmentMenu;
import com.brinerix.z5.api.oxagile.requests.AuthenticationRequests;
import com.brinerix.z5.api.tva.requests.MenuRequests;
import com.brinerix.z5.api.user.User;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.databinding.FragmentMenuBinding;
import com.brinerix.z5.objects.DrawerMenuItem;
import com.brinerix.z5.objects.HomeMenuPlayList;
import com.brinerix.z5.registration.RegistrationRequests;
import com.brinerix.z5.subscription.SubscriptionUtils;
import com.brinerix.z5.utils.AnimationUtils;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PrefController;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Retrofit;

public class FragmentMenu extends Fragment implements MenuRequests.MenuRequestsCallbacks {
    private Context mContext;
    /**
     * Set directly by newInstance rather than through arguments. A fragment recreated by the
     * system starts with this empty list and therefore fetches the menu from the API.
     */
    private ArrayList<DrawerMenuItem> menuList = new ArrayList<>();
    AdapterFragmentMenu menuAdapter;
    FragmentMenuBinding binding;

    public static FragmentMenu newInstance(ArrayList<DrawerMenuItem> list) {
        FragmentMenu fragmentMenu = new FragmentMenu();
        fragmentMenu.menuList = list;
        return fragmentMenu;
    }

    private void setErrorUI() {
        // Error state: the error container is shown and the list is hidden.
        AnimationUtils.setIsLoading(binding.loading, false);
        binding.errorContainer.setVisibility(View.VISIBLE);
        binding.rvMenuList.setVisibility(View.GONE);
    }

    private void setLoadingUI() {
        // Loading state: only the loading animation is shown.
        AnimationUtils.setIsLoading(binding.loading, true);
        binding.errorContainer.setVisibility(View.GONE);
        binding.rvMenuList.setVisibility(View.GONE);
    }

    private void setMenuAdapter(ArrayList<DrawerMenuItem> menuArrayList) {
        ArrayList<DrawerMenuItem> filterList = new ArrayList<>();
        ArrayList<DrawerMenuItem> deleteList = new ArrayList<>();

        for (DrawerMenuItem menuItem : menuArrayList) {
            // Duplicates are detected with DrawerMenuItem's equals. The first occurrence is kept
            // and gets its icon from HomeMenuPlayList.getLogo by id.
            if (!filterList.contains(menuItem)) {
                menuItem.setMenuIcon(HomeMenuPlayList.getLogo(menuItem.getId()));
                filterList.add(menuItem);
            }
        }

        for (int i = 0; i < filterList.size(); i++) {
            DrawerMenuItem menuItem = filterList.get(i);
            String menuTitle = menuItem.getTitle();
            // Entries whose title matches one of these English titles or Arabic literals, ignoring
            // case, are collected for removal.
            if (menuTitle.equalsIgnoreCase("Home") || menuTitle.equalsIgnoreCase("My Playlist") || menuTitle.equalsIgnoreCase("Premium")
                    || menuTitle.equalsIgnoreCase("الصفحة الرئيسية") || menuTitle.equalsIgnoreCase("قائمتي") || menuTitle.equalsIgnoreCase("الباقة المميزة"))
            {

                // The id of an entry titled with the localized premium_content or premium string
                // is saved under PremiumContentID before that entry is removed.
                if (menuItem.getTitle().equalsIgnoreCase(Z5App.getInstance().getString(R.string.premium_content)) ||
                        menuItem.getTitle().equalsIgnoreCase(Z5App.getInstance().getString(R.string.premium))){
                    PrefController.putString("PremiumContentID", menuItem.getId());
                }
                deleteList.add(menuItem);
            }
        }
        // Removal happens after the indexed loop, so the loop's indices stay valid.
        filterList.removeAll(deleteList);
        // When the marathonLive preference is true, an extra entry with id "1001" and the
        // five_marathon title goes at position 0, ahead of every other entry.
        if (PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getBoolean(getString(R.string.marathonLive), false)) {
            DrawerMenuItem drawerMenuItem = new DrawerMenuItem();
            drawerMenuItem.setId(String.valueOf(1001));
            drawerMenuItem.setTitle(getString(R.string.five_marathon));
            filterList.add(0, drawerMenuItem);
        }


        // A new adapter is built on every call rather than updating an existing one.
        menuAdapter = new AdapterFragmentMenu(getActivity(), filterList);
        binding.rvMenuList.setAdapter(menuAdapter);
    }

    private void setSuccessfulUI() {
        // Success state: the loading animation stops, the error container is hidden and the list
        // is shown.
        AnimationUtils.setIsLoading(binding.loading, false);
        binding.errorContainer.setVisibility(View.GONE);
        binding.rvMenuList.setVisibility(View.VISIBLE);
    }

    public void getMenuItemsFromAPI() {
        setLoadingUI();
        // The loading state stays until one of the MenuRequests callbacks arrives.
        MenuRequests.getMenuItems(this, LocaleUtils.getUserLanguage());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 98 with RESULT_OK refreshes the account area; every other result is
        // ignored.
        if (requestCode == 98 && resultCode == Activity.RESULT_OK) {
            updateUserLabel();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onContentFailed(int responseCode) {
        setErrorUI();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false);

        return binding.getRoot();
    }

    @Override
    public void onErrors(int responseCode, Retrofit retrofit, Response<JsonObject> response) {
        // Stops only the loading animation. The list stays hidden, no error container appears, and
        // Z5App.dealWithErrors handles the rest.
        AnimationUtils.setIsLoading(binding.loading, false);
        Z5App.dealWithErrors(responseCode, retrofit, response, getActivity());

    }

    @Override
    public void onMenuSuccessful(int responseCode, ArrayList<DrawerMenuItem> menuArrayList) {
        // Skips the UI work when the fragment is no longer attached, because setMenuAdapter needs
        // the activity and getString.
        if (getActivity() != null) {
            setSuccessfulUI();
            setMenuAdapter(menuArrayList);
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mContext instanceof HomeActivity)
            ((HomeActivity) mContext).showOrHideToolBar(true, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The account area is filled before the list.
        updateUserLabel();

        // A non-empty list from newInstance avoids a network request.
        if (!menuList.isEmpty()) {
            setMenuAdapter(menuList);
            setSuccessfulUI();
        } else {
            getMenuItemsFromAPI();
        }

        binding.settings.setOnClickListener(view1 -> {
            ViewTransactionUtil.loadFragment(getActivity(), new FragmentSettings(), true);
        });

        binding.login.setOnClickListener(view1 -> {
            // Login and register act only inside HomeActivity, and pass "menu" as the caller
            // label.
            if (getActivity() != null && getActivity() instanceof HomeActivity) {

                ((HomeActivity) getActivity()).showLoginScreen("menu");
            }
        });


        binding.register.setOnClickListener(view1 -> {
            if (getActivity() != null && getActivity() instanceof HomeActivity) {

                ((HomeActivity) getActivity()).showRegisterScreen("menu");
            }
        });


    }

    public void updateUserLabel() {
        // The displayed name comes from the first non-empty of these: first name plus space plus
        // last name, then email, then phone number, then the user_account string. The last name is
        // not checked, so an empty one leaves a trailing space.
        if (UserManager.isUserLoggedIn()) {
            binding.loginRegisterLayout.setVisibility(View.GONE);
            binding.menuUserName.setVisibility(View.VISIBLE);
            User user = UserManager.getUser();

            if (!TextUtils.isEmpty(user.getFirstName())) {

                String userName = UserManager.getUser().getFirstName() + " " + UserManager.getUser().getLastName();
                binding.menuUserName.setText(userName);

            } else if (!TextUtils.isEmpty(user.getEmail())) {

                binding.menuUserName.setText(UserManager.getUser().getEmail());

            } else if (!TextUtils.isEmpty(user.getPhoneNumber())) {

                binding.menuUserName.setText(user.getPhoneNumber());

            } else {

                binding.menuUserName.setText(getString(R.string.user_account));
            }

        } else {
            binding.loginRegisterLayout.setVisibility(View.VISIBLE);
            binding.menuUserName.setVisibility(View.GONE);
        }

        // Fetches the profile on every label update. Success and failure are ignored, and this
        // result does not refresh the label.
        RegistrationRequests.getUserProfile(new AuthenticationRequests.AuthenticationCallbacks() {

            @Override
            public void onAuthenticationSuccessful(int responseCode) {

            }

            @Override
            public void onAuthenticationFailed(int responseCode, com.brinerix.z5.api.oxagile.models.Error error) {

            }

            @Override
            public void onErrors(int responseCode, Retrofit retrofit, Response<JsonObject> response) {
                AnimationUtils.setIsLoading(binding.loading, false);
                Z5App.dealWithErrors(responseCode, retrofit, response, getActivity());
            }
        });
        // Sets isFreeTrail to true when the returned subscription list is empty and to false
        // otherwise. The write happens asynchronously through apply.
        SubscriptionUtils.getInstance().verifyFreeTrial(subscriptions -> PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("isFreeTrail", subscriptions.isEmpty()).apply());
    }
}
