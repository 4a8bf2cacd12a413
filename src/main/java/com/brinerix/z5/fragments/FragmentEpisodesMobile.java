/*
 * Inflates the episodes layout through data binding and keeps the binding in a field; it loads no
 * data, and onResume only defers to the base class.
 */
package com.brinerix.z5.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brinerix.z5.R;
import com.brinerix.z5.databinding.FragmentEpisodesMobileBinding;

public class FragmentEpisodesMobile extends Fragment {

    FragmentEpisodesMobileBinding binding;

    public FragmentEpisodesMobile() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Uses an inflater built from the activity rather than the one passed in; attachToRoot is
        // false because the fragment manager adds the returned root to container itself.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()),
                R.layout.fragment_episodes_mobile,
                container,
                false
        );

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
