/*
 * Drives the app's side navigation drawer: it fetches menu entries through MenuRequests, shows
 * them in a RecyclerView, and reports the chosen entry to the hosting activity, which must
 * implement NavigationDrawerCallbacks. The menu request ends in onMenuSuccessful, onContentFailed
 * or onErrors, and three UI-state helpers switch between the loading, error and list views. mItems
 * is the one list shared with the adapter; the select methods set each item's selected flag and
 * mCurrentSelectedPosition, which is kept across recreation in the saved-instance bundle. A
 * selection by id asked for before the menu arrives is queued as a runnable and replayed after the
 * list is filled. The header shows the signed-in user or login and register links, and footer
 * buttons open social pages.
 */
package com.brinerix.z5.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterNavigationDrawer;
import com.brinerix.z5.api.oxagile.requests.AuthenticationRequests;
import com.brinerix.z5.api.tva.requests.MenuRequests;
import com.brinerix.z5.api.user.User;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.decorators.VerticalListItemDecorator;
import com.brinerix.z5.objects.DrawerMenuItem;
import com.brinerix.z5.registration.FragmentMyAccount;
import com.brinerix.z5.registration.RegistrationRequests;
import com.brinerix.z5.utils.AnimationUtils;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Must only be attached to an activity implementing NavigationDrawerCallbacks, since onAttach
 * casts the host and selectItem and onSettingsClicked call it without a null check.
 */
public class FragmentNavigationDrawer extends Fragment implements AdapterNavigationDrawer.OnDrawerItemClickedListener,
        MenuRequests.MenuRequestsCallbacks
{
    /**
     * Bundle key under which onSaveInstanceState stores mCurrentSelectedPosition and onCreateView
     * reads it back.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";
    public static String TAG = FragmentNavigationDrawer.class.getName();

    @BindView(R.id.menu_items_container) RelativeLayout menuItemsContainer;
    @BindView(R.id.error_container) LinearLayout errorContainer;
    @BindView(R.id.menu_items_rv) RecyclerView itemsRV;
    @BindView(R.id.loading) ImageView loading;
    @BindView(R.id.menu_user_name) TextView userLabel;
    @BindView(R.id.settings) ImageView settings;
    @BindView(R.id.login_register_layout) RelativeLayout loginRegisterLayout;
    @BindView(R.id.login) TextView tvLogin;
    @BindView(R.id.register) TextView tvRegister;
    /**
     * Selections by id requested while mItems is still empty; created lazily in selectItem(String)
     * and drained by onMenuSuccessful, which starts the chain with the first entry.
     */
    private List<Runnable> callbackList;

    private ArrayList<DrawerMenuItem> mItems = new ArrayList<>();
    /**
     * Index into mItems of the selected entry, or -1 after resetmCurrentSelectedPosition when
     * nothing should be selected.
     */
    private int mCurrentSelectedPosition = 0;
    private NavigationDrawerCallbacks navigationDrawerCallbacks;
    private AdapterNavigationDrawer mAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.fragment_navigation_drawer,
                container, false);

        // Fills the @BindView fields and wires the @OnClick handlers, so it must run before any
        // view field is used below.
        ButterKnife.bind(this, view);

        // Returns early without touching views when the activity callbacks are not set yet.
        updateUserLabel();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        VerticalListItemDecorator decor = new VerticalListItemDecorator(getResources().getDimensionPixelSize(
                R.dimen.menu_items_vertical_spacing), 0, 0, 0, 0);

        itemsRV.setLayoutManager(layoutManager);
        itemsRV.addItemDecoration(decor);
        // The adapter is built once in onCreate around mItems, so a recreated view reuses the same
        // data.
        itemsRV.setAdapter(mAdapter);

        // Restores the saved selection; a fresh start selects the first entry.
        if(savedInstanceState != null)
        {
            mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
        }
        else
        {
            mCurrentSelectedPosition = 0;
        }

        // The items survive when only the view is recreated, so the request is skipped and the
        // list is shown at once.
        if(!mItems.isEmpty())
        {
            // After restoration only the highlight is redrawn, since selectStateItem does not
            // notify the activity; otherwise selectItem also notifies it.
            if(savedInstanceState != null && mCurrentSelectedPosition > -1)
            {
                selectStateItem(mCurrentSelectedPosition);
            }
            else if(mCurrentSelectedPosition > -1)
            {
                selectItem(mCurrentSelectedPosition);
            }

            setSuccessfulUI();
        }
        else
        {
            // With no items yet, the request result arrives later in onMenuSuccessful or
            // onContentFailed.
            getMenuItemsFromAPI();
        }

        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try
        {
            navigationDrawerCallbacks = (NavigationDrawerCallbacks) activity;
        }
        catch(ClassCastException e)
        {
            // Rethrown with a readable message so a wrong host fails at attach time, not at the
            // first click.
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onContentFailed(final int requestCode)
    {
        setErrorUI();
        // The drawer is opened so the user sees the error view and its retry button.
        openDrawer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Created here rather than in onCreateView because the fragment instance outlives its
        // view, keeping one adapter bound to mItems.
        mAdapter = new AdapterNavigationDrawer(R.layout.list_item_drawer, mItems, this);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        // Cleared so no calls reach a detached activity; updateUserLabel uses this null as its
        // not-attached check.
        navigationDrawerCallbacks = null;
    }

    @Override
    public void onDrawerItemClicked(DrawerMenuItem item)
    {
        selectItem(item);
    }

    @Override
    public void onErrors(final int status, final Retrofit retrofit, final Response<JsonObject> evt)

    {
        // The view is not switched to the error state here; only the spinner stops and error
        // handling is delegated.
        AnimationUtils.setIsLoading(loading, false);
        Z5App.dealWithErrors(status, retrofit, evt, getActivity());
    }

    @OnClick(R.id.login)
    public void onLoginClicked()
    {
        if(getActivity() != null && getActivity() instanceof HomeActivity)
        {
            ((HomeActivity) getActivity()).showLoginScreen();
        }
    }

    @Override
    public void onMenuSuccessful(final int status, final ArrayList<DrawerMenuItem> menuItems)
    {
        // The response can arrive after detaching, when getActivity() is null and the UI must not
        // be touched.
        if(getActivity() == null)
        {
            return;
        }

        mItems.clear();
        setSuccessfulUI();

        // Looks for the first entry whose menu type is "Home" so it can be moved to the front.
        boolean toContinue = false;
        int menuIndex = -1;

        for(int i = 0; i < menuItems.size(); i++)
        {
            DrawerMenuItem item = menuItems.get(i);

            if(item.getMenuType().equals("Home"))
            {
                menuIndex = i;
                toContinue = true;
                break;
            }
        }

        // The incoming list is changed in place. For [Movies, Home, Series] Home is taken out and
        // added first, giving [Home, Movies, Series]; with no Home entry, for [Movies, Series], a
        // default Home is appended, giving [Movies, Series, Home].
        if(toContinue)
        {
            mItems.add(menuItems.get(menuIndex));
            menuItems.remove(menuIndex);
        }
        else
        {
            menuItems.add(new DrawerMenuItem("1", "Home", "Home", "home", new HashMap<String, String>()));
        }

        mItems.addAll(menuItems);

        // Removes only the first "Downloads" entry.
        for(DrawerMenuItem item : mItems)
        {
            if(item.getMenuType().equals("Downloads"))
            {
                mItems.remove(item);
                // Stopping right after the remove keeps the for-each loop from advancing over the
                // modified list, which would throw ConcurrentModificationException.
                break;
            }
        }

        mAdapter.notifyDataSetChanged();

        // A saved position is reselected and reported to the activity; after clearStateItem (-1)
        // entry 0 is picked only when nothing is on the fragment back stack.
        if(mCurrentSelectedPosition > -1)
        {
            selectItem(mCurrentSelectedPosition);
        }
        else if(getFragmentManager().getBackStackEntryCount() == 0)
        {
            selectItem(0);
        }

        // Starts only the first queued selection; each runnable posts the next itself.
        if(callbackList != null && callbackList.size() > 0)
        {
            getActivity().runOnUiThread(callbackList.get(0));
        }
    }

    @OnClick(R.id.register)
    public void onRegisterClicked()
    {
        if(getActivity() != null && getActivity() instanceof HomeActivity)
        {
            ((HomeActivity) getActivity()).showRegisterScreen();
        }
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Lets onCreateView restore the highlight after recreation.
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.settings)
    public void onSettingsClicked() {
        // Closed through the activity rather than the local closeDrawer, so the activity handles
        // it before the settings fragment is loaded.
        navigationDrawerCallbacks.closeDrawer();
        FragmentSettings fragmentSettings = new FragmentSettings();
        ViewTransactionUtil.loadFragment(getActivity(), fragmentSettings, true);
    }


    @OnClick(R.id.facebook)
    public void openFacebook() {
        closeDrawer();

        if (getActivity() != null) {
            Uri browseUri = Uri.parse("https://www.facebook.com/exampleapp");
            try {
                // getApplicationInfo throws when the app is missing, which the catch swallows,
                // keeping the web address; only an installed and enabled app switches to the
                // app-specific link.
                if (getActivity().getPackageManager().getApplicationInfo("com.facebook.katana", 0).enabled) {
                    browseUri = Uri.parse("fb://facewebmodal/f?href=" + "https://www.facebook.com/exampleapp");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            browse(browseUri);
        }
    }

    @OnClick(R.id.twitter)
    public void openTwitter() {
        closeDrawer();

        if (getActivity() != null) {
            Uri uri = Uri.parse("https://twitter.com/exampleapp");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            try {
                // Used only as an installed check: a missing package throws, as does a failed
                // startActivity, and both fall back to the browser.
                getActivity().getPackageManager().getPackageInfo("com.twitter.android", 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Z5App.log(TAG, "No Twitter app installed");
                browse(uri);
            }

        }
    }

    @OnClick(R.id.instagram)
    public void openInstagram() {
        closeDrawer();
        if (getActivity() != null) {

            try {
                Uri uri = Uri.parse("http://instagram.com/_u/exampleapp");
                Intent instagram = new Intent(Intent.ACTION_VIEW, uri);


                // Restricting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is missing, which leads to the web
                // profile.
                instagram.setPackage("com.instagram.android");

                startActivity(instagram);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                browse(Uri.parse("http://instagram.com/exampleapp"));
            }

        }
    }

    private void browse(Uri uri) {

        try {
            // When no app can open the link, the failure is only logged.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            Z5App.log(TAG, "No browsing app installed");
        }
    }

    private void closeDrawer()
    {
        // Assumes the fragment's view sits directly inside the DrawerLayout; the checks skip the
        // call when there is no view or parent.
        if(getView() != null && getView().getParent() != null)
        {
            DrawerLayout drawer = ((DrawerLayout) getView().getParent());
            drawer.closeDrawer(Gravity.START);
        }
    }

    private void openDrawer()
    {
        if(getView() != null && getView().getParent() != null)
        {
            DrawerLayout drawer = ((DrawerLayout) getView().getParent());
            drawer.openDrawer(Gravity.START);
        }
    }

    /**
     * The three UI-state helpers each show exactly one of spinner, error container and list.
     */
    private void setErrorUI()
    {
        AnimationUtils.setIsLoading(loading, false);

        errorContainer.setVisibility(View.VISIBLE);
        menuItemsContainer.setVisibility(View.GONE);
    }

    private void setLoadingUI()
    {
        AnimationUtils.setIsLoading(loading, true);

        errorContainer.setVisibility(View.GONE);
        menuItemsContainer.setVisibility(View.GONE);
    }

    private void setSuccessfulUI()
    {
        AnimationUtils.setIsLoading(loading, false);

        errorContainer.setVisibility(View.GONE);
        menuItemsContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves no entry highlighted and marks the position as -1, so the next onMenuSuccessful does
     * not restore a selection.
     */
    public void clearStateItem()
    {
        resetmCurrentSelectedPosition();
        clearMenuItemSelection();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns an empty string when the menu has not loaded.
     */
    public String getFirstItemTitle()
    {
        if(!mItems.isEmpty())
        {
            return mItems.get(0).getTitle();
        }

        return "";
    }

    /**
     * Returns the live list shared with the adapter, not a copy; changing it changes what the
     * drawer shows.
     */
    public ArrayList<DrawerMenuItem> getMenuItems()
    {
        return mItems;
    }

    /**
     * Also bound to the retry button in the error view.
     */
    @OnClick(R.id.retry_menu_items)
    public void getMenuItemsFromAPI()
    {
        setLoadingUI();

        MenuRequests.getMenuItems(this, LocaleUtils.getUserLanguage());
    }

    public void resetmCurrentSelectedPosition()
    {
        mCurrentSelectedPosition = -1;
    }

    /**
     * Notifies the activity first, with the full item list, then moves the highlight. indexOf uses
     * equals, so an item not in mItems leaves the position -1.
     */
    public void selectItem(DrawerMenuItem item)
    {
        navigationDrawerCallbacks.onNavigationDrawerItemSelected(item, mItems);

        if(!mItems.isEmpty())
        {
            selectStateItem(item);
        }

        mCurrentSelectedPosition = mItems.indexOf(item);
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside mItems, including on an empty
     * list.
     */
    public void selectItem(int position)
    {
        DrawerMenuItem item = mItems.get(position);

        selectItem(item);

        // Overrides the index found by object lookup in selectItem(item) with the requested one.
        mCurrentSelectedPosition = position;
    }

    /**
     * With items loaded, the first entry with a matching id is selected and none if no id matches;
     * with an empty list the request is queued for onMenuSuccessful.
     */
    public void selectItem(final String id)
    {
        if (!mItems.isEmpty()) {
            for (int i = 0; i < mItems.size(); i++) {
                if (mItems.get(i).getId().equals(id)) {
                    selectItem(mItems.get(i));
                    break;
                }
            }
        } else {
            if (callbackList == null) {
                callbackList = new ArrayList<>();
            }

            // Deferred until the menu items have been loaded
            callbackList.add(new Runnable() {
                @Override
                public void run() {
                    selectItem(id);
                    // The runnable locates itself by identity. With the queue [A, B], A runs at
                    // index 0 and 0 < 1, so A is removed and B posted; B is then at index 0 of
                    // size 1 and clears the list.
                    int currentIndex = callbackList.indexOf(this);
                    // Moves on to the next runnable while one remains; the last one empties the
                    // list.
                    if (currentIndex < callbackList.size()-1) {
                        Runnable next = callbackList.get(currentIndex + 1);
                        callbackList.remove(this);
                        getActivity().runOnUiThread(next);
                    } else {
                        callbackList.clear();
                    }
                }
            });
        }
    }

    private void clearMenuItemSelection()
    {
        for(DrawerMenuItem item : mItems)
        {
            item.setSelected(false);
        }
    }

    /**
     * Updates only the highlight and position, without notifying the activity. Items are matched
     * by id rather than object identity; when none matches every item ends unselected and the
     * position is unchanged.
     */
    public void selectStateItem(DrawerMenuItem item)
    {
        clearMenuItemSelection();

        int index = -1;

        for(int i = 0; i < mItems.size(); i++)
        {
            DrawerMenuItem currentitem = mItems.get(i);

            if(currentitem.getId().equals(item.getId()))
            {
                index = i;
                break;
            }
        }

        if(index > -1)
        {
            mItems.get(index).setSelected(true);
            mCurrentSelectedPosition = index;
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses the last entry of the given menu type, since the loop does not stop at a match, or
     * entry 0 if none matches. For types [Home, Movies, Movies] and "Movies" index 2 is chosen.
     */
    public void selectStateItem(String menuType)
    {
        int indexM = 0;

        for(int i = 0; i < mItems.size(); i++)
        {
            DrawerMenuItem item = mItems.get(i);

            if(item.getMenuType().equals(menuType))
            {
                indexM = i;
            }
        }

        if(!mItems.isEmpty())
        {
            selectStateItem(mItems.get(indexM));
        }
    }

    /**
     * Highlight only, for restoring state; a position outside a non-empty list throws.
     */
    public void selectStateItem(int position)
    {
        if(!mItems.isEmpty())
        {
            DrawerMenuItem item = mItems.get(position);
            selectStateItem(item);
        }
    }

    /**
     * Implemented by the host activity and checked in onAttach.
     */
    public interface NavigationDrawerCallbacks
    {
        void closeDrawer();

        void onNavigationDrawerItemSelected(DrawerMenuItem item, ArrayList<DrawerMenuItem> currentItems);
    }

    /**
     * Signed-in users open their account screen; others get the login screen when the host is a
     * HomeActivity.
     */
    @OnClick(R.id.menu_user_name)
    public void socialButtonClicked() {

        if (UserManager.isUserLoggedIn()) {
            FragmentMyAccount fragment = new FragmentMyAccount();
            ViewTransactionUtil.loadFragment(getActivity(), fragment, true);
        }
        else
        {
            if(getActivity() != null && getActivity() instanceof HomeActivity)
            {
                ((HomeActivity) getActivity()).showLoginScreen();
            }
        }
    }

    /**
     * Label text falls back from full name to email, then phone number, then a generic string. It
     * returns early before the attach check passes, which also skips the profile request.
     */
    public void updateUserLabel()
    {
        if(UserManager.isUserLoggedIn())
        {
            if(navigationDrawerCallbacks == null) return;
            loginRegisterLayout.setVisibility(View.GONE);
            userLabel.setVisibility(View.VISIBLE);
            User user = UserManager.getUser();
            if (!TextUtils.isEmpty(user.getFirstName())) {
                String userNameToDisplay = UserManager.getUser().getFirstName() + " " + UserManager.getUser().getLastName();
                userLabel.setText(userNameToDisplay);
            }
            else if (!TextUtils.isEmpty(user.getEmail()))
            {
                userLabel.setText(UserManager.getUser().getEmail());
            }
            else if (!TextUtils.isEmpty(user.getPhoneNumber()))
            {
                userLabel.setText(user.getPhoneNumber());
            }
            else
            {
                userLabel.setText(getString(R.string.user_account));
            }

        }
        else
        {
            if(navigationDrawerCallbacks == null) return;
            loginRegisterLayout.setVisibility(View.VISIBLE);
            userLabel.setVisibility(View.GONE);
        }

        // The profile is requested on each call once attached; success and failure are ignored,
        // and only transport errors are handled.
        RegistrationRequests.getUserProfile(new AuthenticationRequests.AuthenticationCallbacks() {

            @Override
            public void onAuthenticationFailed(final int status, final com.brinerix.z5.api.oxagile.models.Error error) {

            }

            @Override
            public void onAuthenticationSuccessful(final int status) {

            }

            @Override
            public void onErrors(final int status, final Retrofit retrofit, final Response<JsonObject> evt) {
                AnimationUtils.setIsLoading(loading, false);
                Z5App.dealWithErrors(status, retrofit, evt, getActivity());
            }

        });
    }
}
