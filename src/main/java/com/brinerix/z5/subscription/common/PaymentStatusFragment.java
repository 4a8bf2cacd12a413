/*
 * Shows the outcome of a payment as a status message and a button labelled with the done string on
 * success or the please-try-again string otherwise. Whatever the status, tapping the button opens
 * the home screen and finishes the host. The message and status are held in fields until the view
 * is attached and visible, then written to the views in onResume or by a later updateMessage call.
 * A successful status also logs an analytics event when the fragment is created.
 */
package com.brinerix.z5.subscription.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.utils.SharedPrefs;

public class PaymentStatusFragment extends Fragment {
    private static final int TIMEOUT = 2 * 1000;
    private String message;
    private boolean status;

    /**
     * Stores message and status in plain fields for onCreate and onResume to read.
     */
    public static PaymentStatusFragment newInstance(String message, boolean status) {
        PaymentStatusFragment fragment = new PaymentStatusFragment();
        fragment.message = message;
        fragment.status = status;
        return fragment;
    }

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.btn_done)
    Button btnDone;

@Override
public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Logged only for a successful status, with the stored country as the event property.
    if (status) {
        CleverTapAnalytics.getInstance().logSingleEvent("subscription_thankyou_page",
                "country",
                SharedPrefs.getCountry());
    }
}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.btn_done)
    public void onDone() {
        // Ignores clicks once detached, when getActivity would be null.
        if (isAdded() && getActivity() != null) {
            startActivity(new Intent(getContext(), HomeActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateMessage(message, status);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void updateMessage(String message, boolean status) {
        // Before the view is added and visible the bound views cannot be shown, so the values are
        // kept for onResume to apply. Once visible, they are written straight to the text and
        // button.
        if (!isAdded() || !isVisible()) {
            this.message = message;
            this.status = status;
        } else {
            tvStatus.setText(message);
            btnDone.setText(status ? R.string.done : R.string.please_try_again);
        }
    }
}
