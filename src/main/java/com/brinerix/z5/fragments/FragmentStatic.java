/*
 * Shows the text of one Setting as HTML in a TextView whose links can be tapped. The Setting
 * travels in the fragment arguments as a Parceler wrapper and is read back when the view is built.
 * While this page is resumed the host's side menu is locked, the action bar shows the setting
 * title and no side-menu entry is selected; onPause unlocks the menu again. The screen orientation
 * is fixed by the tablet flag, and the options menu drops the search action.
 */
package com.brinerix.z5.fragments;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.objects.Setting;

import org.parceler.Parcels;

public class FragmentStatic extends Fragment {

    public static String TAG = FragmentStatic.class.getName();

    private static String ARG_SETTING = "ARG_SETTING";

    @BindView(R.id.body)
    TextView body;

    Setting setting;
    private ActivityCallbacks mActivityCallbacks;
    private Context mContext;

    /**
     * Wraps the Setting with Parceler under ARG_SETTING; onCreateView unwraps it with the same
     * key, so the fragment must be built through this method.
     */
    public static FragmentStatic newInstance(Setting settingItem) {
        FragmentStatic tile = new FragmentStatic();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_SETTING, Parcels.wrap(settingItem));
        tile.setArguments(bundle);
        return tile;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so that onResume can check whether the host is a HomeActivity before calling its
        // toolbar method.
        mContext = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes any search item already in the menu, then inflates the no_icon menu in its
        // place.
        menu.removeItem(R.id.action_search);
        inflater.inflate(R.menu.no_icon, menu);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_static, container, false);
        // Without this call the fragment never gets onCreateOptionsMenu, and the search action
        // would stay visible.
        setHasOptionsMenu(true);
        ButterKnife.bind(this, view);
        // Tablets are held to landscape and phones to portrait, each still following the sensor
        // within that orientation.
        getActivity().setRequestedOrientation(Z5App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        setting = (Setting) Parcels.unwrap(getArguments().getParcelable(ARG_SETTING));
        // Html.fromHtml turns the markup into styled spans, and LinkMovementMethod is what makes
        // the link spans respond to taps.
        body.setText(Html.fromHtml(setting.getText()));
        body.setMovementMethod(LinkMovementMethod.getInstance());
        // The host activity must implement ActivityCallbacks, or this cast throws; onPause and
        // onResume rely on this field being set here first.
        mActivityCallbacks = (ActivityCallbacks) getActivity();

        return view;
    }

    @Override
    public void onPause() {

        // Gives the side menu back to the other screens, undoing the lock set in onResume.
        mActivityCallbacks.setSideMenuLock(false);

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivityCallbacks.setActionBarTitle(setting.getTitle());
        mActivityCallbacks.clearSideMenuPosition();
        // Keeps the side menu locked for as long as this page is in the foreground.
        mActivityCallbacks.setSideMenuLock(true);
        // Only a HomeActivity host has its toolbar shown with the setting title; other hosts skip
        // this step.
        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(true, true, setting.getTitle());
        }
    }

}
