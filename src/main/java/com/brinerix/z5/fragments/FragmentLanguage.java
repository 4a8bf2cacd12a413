/*
 * Lets the user switch the app between English and Arabic with two radio buttons. onCreateView
 * checks the button that matches the current default locale, and a tap in languageSelected stores
 * the chosen Locale. If that differs from the default, it asks PopupUtil to confirm, passing this
 * fragment as the callback. Confirming runs toChange, which logs the change, saves the language
 * code, applies it through LocaleUtils and, after 500 ms, restarts the app from SplashScreen in a
 * new task. Declining runs notToChange, which reloads a fresh copy of this screen. While resumed,
 * the side menu stays locked.
 */
package com.brinerix.z5.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.DeepLinkFragment;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.SplashScreen;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.callbacks.LanguageChangePopupCallbacks;
import com.brinerix.z5.utils.DeeplinkUtils;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PopupUtil;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.Locale;

public class FragmentLanguage extends DeepLinkFragment implements LanguageChangePopupCallbacks {

    public static String TAG = "com.brinerix.z5.fragments.FragmentLanguage";

    private Context mContext;
    /**
     * Set by casting the host activity in onCreateView; onResume and onPause use it, so they
     * depend on the view having been created first.
     */
    private ActivityCallbacks mActivityCallbacks;
    @BindView(R.id.language_tab_english_rb)
    @Nullable
    RadioButton english_rb;
    @BindView(R.id.language_tab_arabic_rb)
    @Nullable
    RadioButton arabic_rb;
    /**
     * Starts from Z5App.defaultLanguage and is replaced on every tap, so a later confirm applies
     * whichever button was tapped last.
     */
    private Locale locale = new Locale(Z5App.defaultLanguage);

    public FragmentLanguage() {
    }

    private void changeLanguage() {
        Bundle bundle = new Bundle();
        bundle.putString("language", locale.getDisplayLanguage());
        UniversalAnalytics.logUAEvent("change_language", "language",
                locale.getDisplayLanguage());

        // adding very basic ga4 logging
        String language = locale.getLanguage().equalsIgnoreCase("ar") ? "Arabic" : "English";
        // Any language code other than "ar" is reported to GA4 as English; for example "en" gives
        // "English".
        GA4PlayerAnalytics.logChangeLanguage(language);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Stores only the bare code, for example "ar", under the key from R.string.language_pref,
        // so the choice survives the restart.
        editor.putString(getActivity().getString(R.string.language_pref), this.locale.getLanguage());
        editor.apply();
        // Applies the new locale to the current activity before the restart rebuilds everything.
        LocaleUtils.languageChange(getActivity(), locale.getLanguage());
        Handler handler = new Handler();
        // Restarts after a 500 ms delay. restart calls getActivity, so it relies on the fragment
        // still being attached when the delay ends.
        handler.postDelayed(() -> restart(), 500);
    }

    public static FragmentLanguage newInstance() {
        return new FragmentLanguage();
    }

    @Override
    public Uri getDeepLink() {
        // Uses the context stored in onAttach.
        return DeeplinkUtils.getDeeplink(mContext, "Language");
    }

    @OnClick({R.id.language_tab_english_rb, R.id.language_tab_arabic_rb})
    public void languageSelected(View view) {
        // Stays false for any other view id, so no popup appears.
        boolean toChange = false;
        switch (view.getId()) {
            case R.id.language_tab_arabic_rb:
                // Compares against the process default locale, not the saved preference. Tapping
                // the language already in use still logs analytics but shows no popup.
                toChange = !Locale.getDefault().getLanguage().equals("ar");
                locale = new Locale("ar");
                AppsFlyer.trackEvent("change_language_ar");
                CleverTapAnalytics.getInstance().logSingleEvent(("change-language-ar"), ("User_ADID"), Z5App.getInstance().getAdvId());
                break;
            case R.id.language_tab_english_rb:
                toChange = !Locale.getDefault().getLanguage().equals("en");
                locale = new Locale("en");
                AppsFlyer.trackEvent("change_language_en");
                CleverTapAnalytics.getInstance().logSingleEvent(("change-language-en"), ("User_ADID"), Z5App.getInstance().getAdvId());
                break;
        }
        // PopupUtil reports the user's answer through toChange or notToChange on this fragment.
        if (toChange)
            PopupUtil.showLanguageChangePopup(getActivity(), locale, this);
    }

    @Override
    public void notToChange() {
        // Loads a new FragmentLanguage, whose onCreateView re-checks the button from the unchanged
        // default locale, which undoes the tap.
        if (getChildFragmentManager() != null) {
            getChildFragmentManager().popBackStack();
            ViewTransactionUtil.loadFragment(getActivity(), FragmentLanguage.newInstance(), true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // This runs only because onCreateView calls setHasOptionsMenu(true). It drops the search
        // action and shows the no_icon menu instead.
        menu.removeItem(R.id.action_search);
        inflater.inflate(R.menu.no_icon, menu);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        setHasOptionsMenu(true);
        ButterKnife.bind(this, view);

        // Tablets get sensor landscape; other devices get sensor portrait.
        getActivity().setRequestedOrientation(Z5App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // If the default language is neither "en" nor "ar", neither button is checked.
        String language = Locale.getDefault().getLanguage();
        if (language.equals("en")) {
            english_rb.setChecked(true);
        } else if (language.equals("ar")) {
            arabic_rb.setChecked(true);
        }
        // Throws ClassCastException if the host does not implement ActivityCallbacks.
        mActivityCallbacks = (ActivityCallbacks) getActivity();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the side-menu lock that onResume set.
        mActivityCallbacks.setSideMenuLock(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivityCallbacks.setActionBarTitle(getString(R.string.language));
        mActivityCallbacks.clearSideMenuPosition();
        mActivityCallbacks.setSideMenuLock(true);
        if (mContext instanceof HomeActivity)
            ((HomeActivity) mContext).showOrHideToolBar(true, true, getString(R.string.language));

    }

    public void restart() {
        // this will re-create the activity with the new locale
        Intent i = new Intent(getActivity(), SplashScreen.class);
        // CLEAR_TASK together with NEW_TASK ends every activity in the current task and starts
        // SplashScreen as the root of a new one, so every screen is rebuilt with the new locale.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void toChange() {
        changeLanguage();
    }
}
