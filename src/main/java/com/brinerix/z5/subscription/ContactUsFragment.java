/*
 * Shows a contact form with email, mobile, description and a subject spinner, and sends it to a
 * server through a Retrofit endpoint. The subject entries come from a string-array resource and go
 * into a list shared with the spinner's adapter, which also handles item selection. Tapping the
 * send button runs sendMail, which checks email, subject and description in that order and stops
 * at the first failure with a toast. submitIssue posts the fields as a form map; the host
 * activity, when it implements ActivityCallbacks, shows a loading state until the reply arrives. A
 * success shows the reference id and resets every field except the email.
 */
package com.brinerix.z5.subscription;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.adapters.ContactUsSubjectAdapter;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.fragments.NoOptionsFragment;
import com.brinerix.z5.objects.ContactUsResponse;
import com.brinerix.z5.utils.ConnectionStateUtil;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsFragment extends NoOptionsFragment {

    @BindView(R.id.et_email)
    EditText etEmail;

    @BindView(R.id.et_description)
    EditText etDescription;

    @BindView(R.id.et_mobile)
    EditText etMobile;

    @BindView(R.id.subject_spinner)
    Spinner subjectSpinner;

    /**
     * The adapter holds this same list, so filling it and calling notifyDataSetChanged is enough
     * to refresh the spinner.
     */
    private ArrayList<String> listOfSubjects = new ArrayList<>();

    private ContactUsSubjectAdapter adapter;

    private ActivityCallbacks callbacks;

    /**
     * Set in onAttach and used later for the adapter and for strings inside the network callbacks,
     * which can run after the view has changed.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on onAttach having already run so mContext is set; the list is still empty here
        // and is filled in onCreateView.
        adapter = new ContactUsSubjectAdapter(mContext, listOfSubjects);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_contact_us, container, false);
        ButterKnife.bind(this, mView);

        // Spinner setup and subject loading happen only when the host activity implements
        // ActivityCallbacks; with any other host the spinner is left without an adapter.
        if (getActivity() instanceof ActivityCallbacks) {
            callbacks = (ActivityCallbacks) getActivity();

            if (callbacks != null) {
                callbacks.setActionBarTitle(getString(R.string.contact_us));

                // Only the "en" language gets spinner_bg; every other language gets the
                // spinner_bg_ar background.
                if (LocaleUtils.getUserLanguage().equalsIgnoreCase("en")) {
                    subjectSpinner.setBackgroundResource(R.drawable.spinner_bg);
                }else
                {
                    subjectSpinner.setBackgroundResource(R.drawable.spinner_bg_ar);
                }

                subjectSpinner.setDropDownWidth(getSpinnerWidth());
                subjectSpinner.setAdapter(adapter);
                subjectSpinner.setOnItemSelectedListener(adapter);

                getContactUsSubjectsList();
            }
        }

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mContext instanceof HomeActivity) {
            ((HomeActivity) mContext).showOrHideToolBar(true, true, getString(R.string.contact_us));
        }

        // Setting the raw input type changes only what the keyboard is told, so the keyboard can
        // offer the Done action while the view's own display is left unchanged.
        etDescription.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etDescription.setRawInputType(InputType.TYPE_CLASS_TEXT);

    }

    /**
     * Fills the shared list only when it is empty, so running onCreateView again on the same
     * fragment instance does not add the subjects a second time.
     */
    private void getContactUsSubjectsList() {
        String[] contactUsSubjects;
        contactUsSubjects = getResources().getStringArray(R.array.contact_us_subjects);
        List<String> subjects = new ArrayList<>(Arrays.asList(contactUsSubjects));

        if (listOfSubjects.isEmpty()) {
            listOfSubjects.addAll(subjects);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses 80% of the shorter screen side so the drop-down width is the same in both orientations,
     * e.g. 1080x1920 gives (int)(1080 * 0.8) = 864 px.
     */
    private int getSpinnerWidth() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        return (int) (Math.min(width, height) * 0.8);
    }

    @OnClick(R.id.btn_send)
    public void sendMail() {
        // The checks run in order (empty email, badly formed email, missing subject, empty
        // description), and each failure shows a single toast; the mobile number is never checked
        // and may be empty.
        String email = etEmail.getText().toString();

        if (TextUtils.isEmpty(email)) {
            Z5App.toastShort(getString(R.string.email_required));
            etEmail.requestFocus();
        } else if (!ValidationUtils.isValidEmail(email)) {
            Z5App.toastShort(getString(R.string.email_invalid));
            etEmail.requestFocus();
        } else {
            String subject;
            subject = subjectSpinner.getSelectedItem().toString();

            // An entry whose text equals the contact_us_subject string counts as no subject
            // chosen, the same as empty text.
            if (TextUtils.isEmpty(subject) || subject.equals(getResources().getString(R.string.contact_us_subject))) {
                Z5App.toastShort(getString(R.string.subject_required));
            } else {
                String mobile = etMobile.getText().toString();
                String description = etDescription.getText().toString();

                if (TextUtils.isEmpty(description)) {
                    Z5App.toastShort(getString(R.string.content_required));
                    etDescription.requestFocus();
                } else {
                    submitIssue(email, subject, mobile, description);
                }
            }
        }
    }

    @Override
    public Uri getDeepLink() {
        return null;
    }

    /**
     * Sends every form value under a fixed key, plus a fixed device_type of "Android"; the mobile
     * value may be an empty string.
     */
    private void submitIssue(String email, String subject, String mobile, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile_number", mobile);
        params.put("subject", subject);
        params.put("email", email);
        params.put("comments", content);
        params.put("device_type", "Android");

        if(callbacks != null)
        {
            callbacks.setIsLoading(true);
        }

        // A new endpoint proxy is created on each submit rather than kept in a field.
        SubscriptionEndpoint subscriptionEndpoint = RetrofitUtil.getInstance("https://api.streaming.example/").create(SubscriptionEndpoint.class);

        subscriptionEndpoint.contactUs(params).enqueue(new Callback<ContactUsResponse>() {
            @Override
            public void onResponse(@NonNull Call<ContactUsResponse> call, @NonNull Response<ContactUsResponse> response) {

                // The loading state is cleared before the body is checked, so it ends on every
                // outcome.
                callbacks.setIsLoading(false);

                ContactUsResponse contactUsResponse = response.body();

                // A non-2xx status or a missing body goes through onFailure with an empty
                // Throwable, so it gets the same connectivity or generic message as a network
                // error.
                if (response.isSuccessful() && contactUsResponse != null) {
                    // The code field inside the body is separate from the HTTP status; any value
                    // other than 200 shows the server's own message.
                    if (contactUsResponse.getCode() == 200) {
                        String reference_id = contactUsResponse.getReference_id();
                        // The reference id is appended directly to the localized success text.
                        Z5App.toastShort(mContext.getString(R.string.contact_us_success).concat(reference_id));

                        clearFields();
                    } else {
                        Z5App.toastShort(contactUsResponse.getMessage());
                    }
                } else {
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ContactUsResponse> call, @NonNull Throwable t) {

                callbacks.setIsLoading(false);
                
                // Only the connection state decides between the two messages; the Throwable is not
                // read.
                if (!ConnectionStateUtil.isConnected()) {
                    Z5App.toastShort(mContext.getString(R.string.no_internet_connection));
                } else {
                    Z5App.toastShort(mContext.getString(R.string.error_occurred));
                }
            }
        });
    }

    /**
     * The email is kept for the next message, and selection 0 puts the spinner back on the first
     * entry of the list.
     */
    private void clearFields() {
        etDescription.setText("");
        etMobile.setText("");
        subjectSpinner.setSelection(0);
    }
}
