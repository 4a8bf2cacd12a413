package com.brinerix.z5.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinerix.z5.DeepLinkFragment;

/**
 * A screen that shows none of the host's toolbar actions while it is in front.
 */
public abstract class NoOptionsFragment extends DeepLinkFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the clear below never runs.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after super removes every item already in the shared menu, including the ones
        // super added.
        menu.clear();
    }
}
