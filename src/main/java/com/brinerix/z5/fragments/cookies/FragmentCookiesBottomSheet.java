/*
 * Shows a bottom-sheet cookie notice with two states held in the button tags. The about state uses
 * the tags "Proceed" and "Manage Cookies"; the manage state uses "Cancel" and "Save my Settings"
 * and reveals the MCAdapter list of categories. Each click handler reads its tag to choose an
 * action, then rewrites tags, texts and backgrounds to move the sheet into the other state. The
 * list is fetched from CookiesApiManger when the view is created and again on cancel; proceeding
 * or saving sends the current list back, and a reported save dismisses the sheet. The adapter
 * switches edit the Cookies in the list field in place, so the list that is sent carries the
 * user's choices.
 */
package com.brinerix.z5.fragments.cookies;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.databinding.FragmentCookiesBottomSheetBinding;
import com.brinerix.z5.objects.cookies.Cookies;

import java.util.ArrayList;
import java.util.List;

public class FragmentCookiesBottomSheet extends BottomSheetDialogFragment implements CookiesApiManger.CookiesCallBack {

    FragmentCookiesBottomSheetBinding binding;
    MCAdapter adapter;
    private Context context;
    /**
     * Starts empty, so a save before onResult passes an empty list rather than null.
     */
    private List<Cookies> list = new ArrayList<>();

    public static FragmentCookiesBottomSheet newInstance() {
        return new FragmentCookiesBottomSheet();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cookies_bottom_sheet, container, false);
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
        // Tags are set before any listener is attached, so getTag() is never null inside the
        // handlers and the sheet starts in the about state.
        binding.buttonsLayout.btnProceed.setTag("Proceed");
        binding.buttonsLayout.btnManageCookies.setTag("Manage Cookies");
        binding.buttonsLayout.btnManageCookies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // About state: switch to manage mode. The manage button becomes "Save my Settings"
                // and the proceed button becomes "Cancel", so the next click on either button
                // takes the other branch.
                if (binding.buttonsLayout.btnManageCookies.getTag().equals("Manage Cookies")) {
                    binding.tvTitle.setText(getResources().getString(R.string.manage_your_cookies));
                    binding.tvDesc.setText(getResources().getString(R.string.manage_cookies_desc));
                    String mText = getResources().getString(R.string.manage_cookies_more_info);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.tvAgree.setText(Html.fromHtml(mText, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        binding.tvAgree.setText(Html.fromHtml(mText));
                    }
                    // The settings hint is hidden, and the category list and the view below it are
                    // shown.
                    binding.tvSettingText.setVisibility(View.GONE);
                    binding.rvMc.setVisibility(View.VISIBLE);
                    binding.viewBelowRv.setVisibility(View.VISIBLE);
                    binding.buttonsLayout.btnManageCookies.setTag("Save my Settings");
                    binding.buttonsLayout.btnManageCookies.setText(getResources().getString(R.string.save_my_settings));
                    binding.buttonsLayout.btnManageCookies.setBackground(getResources().getDrawable(R.drawable.promo_btn_bg));
                    binding.buttonsLayout.btnProceed.setTag("Cancel");
                    binding.buttonsLayout.btnProceed.setText(getResources().getString(R.string.btn_cancel));
                    binding.buttonsLayout.btnProceed.setBackground(getResources().getDrawable(R.drawable.manage_btn_bg));
                } else if (binding.buttonsLayout.btnManageCookies.getTag().equals("Save my Settings")) {
                    // Manage state: sends the list, including any switches changed here; the sheet
                    // closes in onSaveToDb or onSaveToLocal.
                    CookiesApiManger.getInstance().updateCookiesList(list, FragmentCookiesBottomSheet.this);
                }
            }
        });

        binding.buttonsLayout.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the about state, proceeding sends the current list without going through
                // manage mode.
                if (binding.buttonsLayout.btnProceed.getTag().equals("Proceed")) {
                    CookiesApiManger.getInstance().updateCookiesList(list, FragmentCookiesBottomSheet.this);
                } else if (binding.buttonsLayout.btnProceed.getTag().equals("Cancel")) {
                    // Cancel restores the "About" state and reloads the list, so switch values
                    // changed in the manage state are discarded.
                    CookiesApiManger.getInstance().getCookiesList(FragmentCookiesBottomSheet.this);
                    // Tags go back to the about values, so the next click on either button takes
                    // the about branch again.
                    binding.buttonsLayout.btnProceed.setTag("Proceed");
                    binding.buttonsLayout.btnManageCookies.setTag("Manage Cookies");
                    binding.buttonsLayout.btnProceed.setText(getString(R.string.proceed));
                    binding.buttonsLayout.btnProceed.setBackground(getResources().getDrawable(R.drawable.promo_btn_bg));
                    binding.buttonsLayout.btnManageCookies.setText(getString(R.string.manage_cookies));
                    binding.buttonsLayout.btnManageCookies.setBackground(getResources().getDrawable(R.drawable.manage_btn_bg));
                    binding.rvMc.setVisibility(View.GONE);
                    binding.tvTitle.setText(getString(R.string.about_cookies));
                    String aboutText = getResources().getString(R.string.cookies_desc);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.tvDesc.setText(Html.fromHtml(aboutText, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        binding.tvDesc.setText(Html.fromHtml(aboutText));
                    }
                    // tvAgree loses the link text the manage branch put there and shows the plain
                    // agreement text again.
                    binding.tvAgree.setText(getString(R.string.please_agree_to_our_use_of_cookies));
                    binding.tvSettingText.setText(getString(R.string.to_change_cookie_settings));
                    binding.tvSettingText.setVisibility(View.VISIBLE);
                    binding.viewBelowRv.setVisibility(View.GONE);
                }

            }
        });
        // Both text views can hold HTML links, so both get LinkMovementMethod to make those links
        // tappable.
        binding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        // The initial description is HTML and is parsed with the API-level split also used in the
        // click handlers.
        String mText = getResources().getString(R.string.cookies_desc);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvDesc.setText(Html.fromHtml(mText, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.tvDesc.setText(Html.fromHtml(mText));
        }
        // The adapter is created before the fetch so onResult can fill it; initAdapter uses the
        // binding set in onCreateView.
        initAdapter();
        CookiesApiManger.getInstance().getCookiesList(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same teardown as onDismiss: the callback is unregistered, then the static instance field
        // is cleared. Both methods can run for one sheet.
        CookiesApiManger.getInstance().unRegisterCallBack();
        CookiesApiManger.instance = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        CookiesApiManger.getInstance().unRegisterCallBack();
        CookiesApiManger.instance = null;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onResult(List<Cookies> list) {
        // Replaces the list that the save buttons send; the adapter shows and edits these same
        // objects.
        this.list = list;
        if (adapter != null)
            adapter.setList(list);
    }

    @Override
    public void onSaveToDb() {
        try {
            // The save result can arrive after the sheet was dismissed or detached. These checks
            // then skip the toast and the dismiss, and any exception is only logged.
            if (getActivity() != null && this.isAdded()) {
                Z5App.toastLong(getString(R.string.cookie_update_success));
                this.dismiss();
            }
        } catch (Exception e) {
            Z5App.log(Z5App.TAG, e.getMessage());
        }
    }

    @Override
    public void onSaveToLocal() {
        // Closes without the success toast that onSaveToDb shows.
        this.dismiss();
    }
}
