/*
 * Hosts the app's top bar, which switches between a home logo with a horizontal row of tabs and a
 * back bar showing a page title. The host activity must implement HomeLogoCallback, checked in
 * onAttach, and receives logo clicks. The tab list comes from a ToolBarViewModel scoped to the
 * activity; onCreateView starts its load with the user's language and stored country, and
 * onViewCreated builds the adapter and then observes the list into it.
 */
package com.brinerix.z5.fragments.toolBar;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinerix.z5.R;
import com.brinerix.z5.databinding.HomeToolbarBinding;
import com.brinerix.z5.utils.LocaleUtils;

public class FragmentToolBar extends Fragment {

    LinearLayoutManager layoutManager;
    HomeToolbarBinding binding;
    ToolBarViewModel viewModel;
    TabsAdapter tabsAdapter;

    /**
     * Set in onAttach from the host context; a logo click is ignored while it is null.
     */
    HomeLogoCallback logoCallback;
    private Context context;
    public interface HomeLogoCallback {
        void onHomeLogoClicked();
    }

    public FragmentToolBar() {
    }

    //Set up recycler-view
    private void setUpRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL, false);
        binding.rvTabs.setLayoutManager(layoutManager);
        // The adapter starts with no list and shows nothing until the observer below hands it one.
        tabsAdapter = new TabsAdapter(this.context);
        binding.rvTabs.setAdapter(tabsAdapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        try {
            // A host that does not implement the interface fails here with a message naming it,
            // instead of later on the first logo click.
            logoCallback = (HomeLogoCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement HomeLogoCallback");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_toolbar, container, false);
        // Scoped to the activity, so the view model and its loaded list outlive this view, and a
        // recreated view reuses them.
        viewModel = new ViewModelProvider(getActivity()).get(ToolBarViewModel.class);
        //Getting country code from shared pref
        String cCode = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getString(R.string.user_country_pref), null);
        // init starts a fetch only on its first call for this view model, so later views of this
        // fragment keep the tabs loaded for the first language.
        viewModel.init(LocaleUtils.getUserLanguage(),cCode);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without an activity the logo gets no click listener.
        if (getActivity() != null)
            binding.homeIcon.setOnClickListener(view1 -> {
                if (logoCallback != null) {
                    logoCallback.onHomeLogoClicked();
                }
            });

        // The back bar hands the press to the host activity's back handling.
        binding.llBackToolBar.setOnClickListener(view1 -> getActivity().onBackPressed());
        setUpRecyclerView();
        // A failed fetch delivers null, which the adapter shows as an empty row because its count
        // treats a null list as zero items.
        viewModel.getToolBarList().observe(getActivity(), homeTabs -> {
            // The adapter is created in setUpRecyclerView above, so a value delivered at once
            // reaches this view's adapter.
            if (tabsAdapter!=null) {
                tabsAdapter.setList(homeTabs);
            }
        });
    }

    /**
     * This method is used for showing/hiding home logo or title
     * based on condition.
     * @param pageTitle title shown in the back bar
     * @param isHome true shows the back bar with the title, false shows the home logo and tabs
     */
    public void setToolBarAction(String pageTitle, boolean isHome) {
        // Before onCreateView has inflated the layout the call does nothing, and the requested
        // state is not kept for later.
        if (binding!=null) {
            if (isHome) {
                binding.homeIcon.setVisibility(View.GONE);
                binding.llBackToolBar.setVisibility(View.VISIBLE);
                binding.rvTabs.setVisibility(View.GONE);
                binding.tvToolBarName.setText(pageTitle);
            } else {
                binding.homeIcon.setVisibility(View.VISIBLE);
                binding.llBackToolBar.setVisibility(View.GONE);
                binding.rvTabs.setVisibility(View.VISIBLE);
            }
        }

    }
}
