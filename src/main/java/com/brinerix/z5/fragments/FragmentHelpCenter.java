/*
 * Help center screen: shows help items in a vertical list and offers a call button and a web link.
 * newInstance stores the starting items in the arguments, and onCreateView restores them, turns on
 * the activity's loading state and requests fresh items for the user's language through
 * ContentRequests. The response arrives in onHelpCenterSuccessful, onHelpCenterFailed or onErrors,
 * and each ends the loading state; on success the list is refilled and a new adapter is attached.
 * While resumed, the side menu is locked and the action bar shows the help center title; onPause
 * unlocks it.
 */
package com.brinerix.z5.fragments;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.AdapterHelpCenter;
import com.brinerix.z5.api.tva.requests.ContentRequests;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.objects.HelpCenterItem;
import com.brinerix.z5.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import retrofit2.Response;
import retrofit2.Retrofit;

public class FragmentHelpCenter extends Fragment implements AdapterHelpCenter.OnHelpCenterItemClicked, ContentRequests.HelpCenterCallbacks {

    public static String TAG = FragmentHelpCenter.class.getCanonicalName();

    @BindView(R.id.help_center_rv) @Nullable RecyclerView helpCenterRV;
    /**
     * Required, unlike the list: binding fails if the layout has no phone_number view.
     */
    @BindView(R.id.phone_number) TextView callUsTV;

    private ActivityCallbacks mActivityCallbacks;
    /**
     * Cleared and refilled in place by onHelpCenterSuccessful, so the adapter built there shows
     * exactly the latest response.
     */
    private ArrayList<HelpCenterItem> helpCenterItems;

    public static String ARG_ITEMS = "ARG_ITEMS";

    public static FragmentHelpCenter newInstance(ArrayList<HelpCenterItem> helpCenterItems) {

        FragmentHelpCenter fragment = new FragmentHelpCenter();

        Bundle args = new Bundle();
        // Wrapped with Parceler so the list can go into the Bundle; onCreateView unwraps it under
        // the same key.
        args.putParcelable(ARG_ITEMS, Parcels.wrap(helpCenterItems));

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops the search item if the menu has one, then inflates the no_icon menu.
        menu.removeItem(R.id.action_search);
        inflater.inflate(R.menu.no_icon, menu);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_center, container, false);
        // Needed for onCreateOptionsMenu above to be called.
        setHasOptionsMenu(true);
        ButterKnife.bind(this, view);
        getActivity().setRequestedOrientation((Z5App.isTablet) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        helpCenterItems = Parcels.unwrap(getArguments().getParcelable(ARG_ITEMS));
        mActivityCallbacks = (ActivityCallbacks) getActivity();
        // Loading stays on until one of the three callbacks below runs or onPause clears it.
        mActivityCallbacks.setIsLoading(true);
        ContentRequests.getHelpCenter(this, LocaleUtils.getUserLanguage());

        callUsTV.setText(getString(R.string.call_us) + " " + getString(R.string.phone_number));

        return view;
    }

    @Override
    public void onErrors(int requestId, Retrofit retrofit, Response<JsonObject> response) {
        mActivityCallbacks.setIsLoading(false);
        Z5App.dealWithErrors(requestId, retrofit, response, getActivity());
    }

    @Override
    public void onHelpCenterFailed(int requestId) {
        // Returns early once the fragment is detached, since getString needs an attached context.
        if (getActivity() == null) return;
        mActivityCallbacks.setIsLoading(false);
        Z5App.toastShort(getString(R.string.something_went_wrong));
    }

    @Override
    public void onHelpCenterSuccessful(int requestId, ArrayList<HelpCenterItem> helpCenterItems) {
        // Copies into the existing list instead of replacing the reference.
        this.helpCenterItems.clear();
        this.helpCenterItems.addAll(helpCenterItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        AdapterHelpCenter helpCenterAdapter = new AdapterHelpCenter(R.layout.list_item_help_center_row, this.helpCenterItems, this);

        this.helpCenterRV.setLayoutManager(layoutManager);
        this.helpCenterRV.setAdapter(helpCenterAdapter);

        mActivityCallbacks.setIsLoading(false);
    }

    @Override
    public void onPause() {
        // Undoes the lock set in onResume and clears a loading indicator still showing when
        // leaving, for example if the request has not answered yet.
        mActivityCallbacks.setSideMenuLock(false);
        mActivityCallbacks.setIsLoading(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivityCallbacks.setActionBarTitle(getString(R.string.help_center));
        mActivityCallbacks.clearSideMenuPosition();
        mActivityCallbacks.setSideMenuLock(true);
    }

    @Override
    public void onSeeAllClicked(int position) {
        // Every item's see-all link opens the same help_center_url in an external viewer; the
        // position does not change the target.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getString(R.string.help_center_url)));
        startActivity(intent);
    }

    @OnClick(R.id.call_us_container)
    public void onCallClicked() {

        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The phone_number string must hold only digits within int range, since it goes through
        // Integer.parseInt to build the tel: URI.
        intent.setData(Uri.parse("tel:" + Integer.parseInt(getString(R.string.phone_number))));

        PackageManager packageManager = getActivity().getPackageManager();
        // ACTION_DIAL only opens a dialer with the number filled in; startActivity runs only when
        // some app resolves the intent, because starting it with no handler throws
        // ActivityNotFoundException.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        boolean isIntentSafe = activities.size() > 0;

        if (isIntentSafe)
            startActivity(intent);
    }
}
