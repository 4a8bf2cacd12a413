package com.brinerix.z5.subscription.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brinerix.z5.databinding.FragmentProgressBinding;

/**
 * A blocking spinner over the current screen while a request runs. At most one is shown per
 * activity; every show must be matched by a hide.
 */
public class ProgressDialogFragment extends DialogFragment {
    /**
     * The only lookup key: show and hide find the dialog by this tag alone.
     */
    private static final String TAG = ProgressDialogFragment.class.getSimpleName();

    /**
     * Added at once rather than on the next frame, so a hide that follows quickly still finds it.
     * Nothing is shown once the state is saved.
     */
    public static void show(FragmentManager fragmentManager) {
        // Shows are not counted: a second show while one is present does nothing, and a single
        // hide dismisses it.
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        // The back key cannot dismiss it; only hide removes it.
        dialog.setCancelable(false);
        dialog.showNow(fragmentManager, TAG);
    }

    public static void hide(FragmentManager fragmentManager) {
        // With no dialog present, hide does nothing.
        Fragment dialog = fragmentManager.findFragmentByTag(TAG);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    /**
     * Contexts other than a FragmentActivity have no fragment manager, so nothing is shown.
     */
    public static void show(Context context) {
        if (context instanceof FragmentActivity) {
            show(((FragmentActivity) context).getSupportFragmentManager());
        }
    }

    public static void hide(Context context) {
        if (context instanceof FragmentActivity) {
            hide(((FragmentActivity) context).getSupportFragmentManager());
        }
    }

    /**
     * The dialog goes to the fragment's activity, so a detached fragment shows or hides nothing.
     */
    public static void show(Fragment fragment) {
        show(fragment.getActivity());
    }

    public static void hide(Fragment fragment) {
        hide(fragment.getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentProgressBinding binding = FragmentProgressBinding.inflate(inflater, container, false);
        // Only the spinner is shown; the status icon and text are for other uses of the layout.
        binding.ivStatus.setVisibility(View.GONE);
        binding.tvStatus.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent window leaves just the spinner over the screen.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
