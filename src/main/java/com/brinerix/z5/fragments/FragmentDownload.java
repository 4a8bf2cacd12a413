/*
 * Shows downloads in a grid with a two-choice sort spinner, built on the shared VOD fragment base.
 * onCreateView inflates the layout through data binding, reads an optional title argument, binds
 * the base class's views, fills the spinner, disables pull-to-refresh and sets up a grid
 * RecyclerView with an AdapterDownloads adapter. Spinner picks go to this class's onItemSelected,
 * which replaces the base version and passes the chosen index to sortContent to record in
 * sortPosition.
 */
package com.brinerix.z5.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.adapters.AdapterDownloads;
import com.brinerix.z5.databinding.FragmentDownloadBinding;
import com.brinerix.z5.decorators.GridItemPaddingDecorator;

public class FragmentDownload extends FragmentGenericVOD {

    public static String TAG = FragmentDownload.class.getCanonicalName();
    public static String TAG_TITLE = "TAG_TITLE";
    FragmentDownloadBinding binding;

    private String title;

    private AdapterDownloads adapterDownloads;

    public static final int STATE_REMOVING = 1;
    public static final int STATE_BROWSING = 2;

    /**
     * Index into the spinner's items; 1 is the second entry, the same index onCreateView selects.
     */
    private int sortPosition = 1;

    public FragmentDownload() {
    }


    public static FragmentDownload newInstance() {

        return new FragmentDownload();
    }


    /**
     * The title travels in the arguments Bundle under TAG_TITLE so it is still present when the
     * system recreates the fragment through the empty constructor.
     */
    public static FragmentDownload newInstance(String title) {

        FragmentDownload fragment = newInstance();

        Bundle args = new Bundle();
        args.putString(TAG_TITLE, title);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download, container, false);

        Bundle args = getArguments();
        if (args != null) {
            // Stays null when no title was passed, as with the no-argument newInstance.
            title = args.getString(TAG_TITLE, null);
        }

        // Must run before configureSortSpinner and the refreshLayout call, since it is what fills
        // sortBySpinner and refreshLayout from the inflated root.
        super.bindViews(binding.getRoot());
        configureSortSpinner();

        refreshLayout.setEnabled(false);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.item_spacing);
        GridItemPaddingDecorator itemDecorator = new GridItemPaddingDecorator(spacingInPixels);

        // The column count comes from a resource, so it can differ between screen configurations.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.grid_num_columns), GridLayoutManager.VERTICAL, false);
        binding.playlistsRv.setLayoutManager(layoutManager);
        binding.playlistsRv.addItemDecoration(itemDecorator);
        adapterDownloads = new AdapterDownloads(getActivity(), R.layout.list_item_download);
        binding.playlistsRv.setAdapter(adapterDownloads);

        RecyclerView.ItemAnimator itemAnimator = binding.playlistsRv.getItemAnimator();
        // Turning off change animations stops items from flashing when the adapter reports an item
        // change.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        }


        sortBySpinner.setOnItemSelectedListener(this);
        // Selects index 1, the second entry set by configureSortSpinner, and then applies it with
        // an explicit sortContent call, so sortPosition matches the spinner even if no selection
        // event arrives.
        sortBySpinner.setSelectedIndex(1);
        sortContent(sortBySpinner.getSelectedIndex());

        return binding.getRoot();
    }

    @Override
    public void requestRefresh() {

    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // The cast fails if the host is not a HomeActivity; that only skips closing the keyboard
        // and the sort still runs.
        try {
            ((HomeActivity)getActivity()).closeKeyboard();
        } catch (Exception e) {
            Log.e(TAG, "onItemSelected: closing keyboard failed");
        }
        sortContent(position);
    }



    /**
     * Records the chosen spinner index as the current sort order.
     */
    public void sortContent(int position) {
        sortPosition = position;
    }


}
