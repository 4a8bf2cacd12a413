/*
 * Shows the manage-cookies screen as a full page. It loads the cookie categories through the
 * CookiesApiManger singleton into an MCAdapter list, and it saves that same list back when the
 * user taps the save button. The fragment passes itself as the CookiesCallBack on each request, so
 * onResult, onSaveToDb and onFailure report back here. The adapter edits the Cookies objects in
 * place, and the list field holds those same objects, so the save call carries the user's toggles.
 * The host activity shows a loading state through ActivityCallbacks; it is switched on before a
 * save and off when onSaveToDb or onFailure arrives.
 */
package com.brinerix.z5.fragments.cookies;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.databinding.FragmentCookiesBinding;
import com.brinerix.z5.objects.cookies.Cookies;

import java.util.ArrayList;
import java.util.List;

public class FragmentCookies extends Fragment implements CookiesApiManger.CookiesCallBack {
    public static final int SAVED_TO_DB = 0;
    public static final int FAILED_TO_SAVE = 1;
    public static final int SAVED_TO_LOCAL = 2;

    FragmentCookiesBinding binding;
    MCAdapter adapter;
    private Context context;
    private List<Cookies> list = new ArrayList<>();
    private ActivityCallbacks mActivityCallbacks;
    /**
     * Notification permission as last seen. It starts true but is replaced in onCreate with the
     * real value, and onResume compares against it to spot a change made while the screen was in
     * the background.
     */
    private boolean notificationsState = true;

    public FragmentCookies() {
        // Required empty public constructor
    }

    public static FragmentCookies newInstance() {
        return new FragmentCookies();
    }

    @Override
    public void onAttach(@NonNull Context mContext) {
        // Kept for the adapter, the notification checks and the toolbar call in onResume.
        this.context = mContext;
        super.onAttach(this.context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationsState = NotificationManagerCompat.from(Z5App.getInstance()).areNotificationsEnabled();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cookies, container, false);
        // The shared button layout is relabelled here: the manage button becomes the save button
        // and the proceed button becomes cancel, with the same texts and backgrounds the bottom
        // sheet uses in its manage state.
        binding.buttonsLayout.btnManageCookies.setBackground(getActivity().getResources().getDrawable(R.drawable.promo_btn_bg));
        binding.buttonsLayout.btnManageCookies.setText(getActivity().getResources().getString(R.string.save_my_settings));
        binding.buttonsLayout.btnProceed.setBackground(getActivity().getResources().getDrawable(R.drawable.manage_btn_bg));
        binding.buttonsLayout.btnProceed.setText(getActivity().getResources().getString(R.string.btn_cancel));
        // The host activity must implement ActivityCallbacks, or this cast throws
        // ClassCastException; the click handler and the save callbacks use this stored reference.
        this.mActivityCallbacks = (ActivityCallbacks) getActivity();
        // Lets links inside the HTML text respond to taps.
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        String mText = getResources().getString(R.string.manage_cookies_more_info);
        // Html.fromHtml with flags exists only from API 24 (N); older devices use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvAgree.setText(Html.fromHtml(mText, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.tvAgree.setText(Html.fromHtml(mText));
        }
        return binding.getRoot();
    }

    private void initAdapter() {
        adapter = new MCAdapter(context);
        binding.rvMc.setLayoutManager(new LinearLayoutManager(context));
        binding.rvMc.setAdapter(adapter);
        binding.rvMc.setNestedScrollingEnabled(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created before the fetch so onResult normally finds it; onResult still
        // checks for null.
        initAdapter();
        CookiesApiManger.getInstance().getCookiesList(this);
        binding.buttonsLayout.btnManageCookies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading state stays on until onSaveToDb or onFailure turns it off.
                mActivityCallbacks.setIsLoading(true);
                // Sends the list last received in onResult, whose Cookies the row switches have
                // already changed in place.
                CookiesApiManger.getInstance().updateCookiesList(list, FragmentCookies.this);
            }
        });
        binding.buttonsLayout.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the manager's static instance field when the view goes away, so the instance this
        // view used is no longer kept there.
        CookiesApiManger.instance = null;
    }

    @Override
    public void onFailure() {
        mActivityCallbacks.setIsLoading(false);
    }

    @Override
    public void onResult(List<Cookies> list) {
        // Stored even when the adapter is null, so a later save still has the fetched list.
        this.list = list;
        if (adapter != null) {
            adapter.setList(list);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).showOrHideToolBar(true, true, getString(R.string.manage_cookies));
        }

        // Refetches only when the permission flipped since the last check, for example false at
        // onCreate and true now; the new value then becomes the baseline for the next resume.
        if (notificationsState != NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            notificationsState = NotificationManagerCompat.from(context).areNotificationsEnabled();
            CookiesApiManger.getInstance().getCookiesList(this);
        }
    }

    @Override
    public void onSaveToDb() {
        // The string and the toast come from the application, so this part does not need the
        // fragment to be attached; only the back press is guarded by the activity check.
        Z5App.toastLong(Z5App.getInstance().getString(R.string.cookie_update_success));
        mActivityCallbacks.setIsLoading(false);
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    @Override
    public void onSaveToLocal() {

    }
}
