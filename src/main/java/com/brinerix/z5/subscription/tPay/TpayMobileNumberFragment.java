/*
 * Collects a mobile number for a carrier-billed subscription to the handler's plan and starts the
 * billing session that matches tpayMode. The number is the country code shown from OperatorsList
 * with the typed digits appended. Zain modes post a JSON body through startZainSession. The "Du"
 * mode fetches a payment URL and opens it in the browser. Every other mode starts a TPay session.
 * A successful Zain or TPay session replaces this screen with ActivationCodeTpayFragment. Failures
 * show a toast, and most of them also log a "payment_failed" event through the logger created in
 * onStart.
 */
package com.brinerix.z5.subscription.tPay;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.QGraph;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.callbacks.SignInPopupCallbacks;
import com.brinerix.z5.objects.DuResponse;
import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.objects.TpayResponse;
import com.brinerix.z5.objects.TpaySessionResponse;
import com.brinerix.z5.objects.ZainResponse;
import com.brinerix.z5.objects.ZainSessionResponse;
import com.brinerix.z5.subscription.DuResponseCallBack;
import com.brinerix.z5.subscription.OperatorsList;
import com.brinerix.z5.subscription.SubscriptionUtils;
import com.brinerix.z5.subscription.WeyyakFragmentManager;
import com.brinerix.z5.subscription.common.ProgressDialogFragment;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PlanUtils;
import com.brinerix.z5.utils.PopupUtil;
import com.brinerix.z5.utils.SharedPrefs;
import com.brinerix.z5.utils.ValidationUtils;

import java.util.HashMap;
import java.util.Locale;

public class TpayMobileNumberFragment extends Fragment {

    /**
     * Supplies the selected Plan and is passed to every session call and to the activation screen.
     * While it is null, onCreateView leaves the description and terms unset, and both send methods
     * do nothing.
     */
    private TpayHandler tpayHandler;
    /**
     * Operator mode that picks the Zain, Du or TPay path, the country code and the terms text.
     * onCreateView calls equalsIgnoreCase on it, so it must already be set, either by newInstance
     * or from the arguments in onAttach.
     */
    private String tpayMode;

    /**
     * Set in onAttach and never cleared, so callbacks that arrive after detach can still read
     * strings and preferences through it.
     */
    private Context mContext;
    private int provider_id;
    /**
     * Created in onStart; logFacebookEvent relies on it being set before any failure callback
     * runs.
     */
    private AppEventsLogger logger;

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.til_mobile)
    TextInputLayout tilMobile;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_terms)
    TextView tvTerms;
    @BindView(R.id.btn_send)
    View btnSend;

    /**
     * The handler is stored only in a field, not in the arguments bundle, so a fragment recreated
     * by the system comes back with tpayHandler null; mode and provider id come from the arguments.
     */
    public static TpayMobileNumberFragment newInstance(TpayHandler tpayHandler, String tpayMode, int provider_id) {
        TpayMobileNumberFragment fragment = new TpayMobileNumberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tpay_mode", tpayMode);
        bundle.putInt("provider_id", provider_id);
        fragment.setArguments(bundle);
        fragment.tpayHandler = tpayHandler;
        fragment.tpayMode = tpayMode;
        fragment.provider_id = provider_id;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        mContext = context;
        // An instance built by newInstance already has tpayMode, so the arguments are read only
        // when it is null, and provider_id is restored together with it.
        if (tpayMode == null && getArguments() != null) {
            tpayMode = getArguments().getString("tpay_mode");
            provider_id = getArguments().getInt("provider_id");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        // Only a default language of exactly "en" gets the English layout; any other language gets
        // the _ar layout, which binds the same view ids.
        if (Locale.getDefault().getLanguage().equals("en")) {
            v = inflater.inflate(R.layout.tpay_fragment_mobile_number, container, false);
            ButterKnife.bind(this, v);
        } else {
            v = inflater.inflate(R.layout.tpay_fragment_mobile_number_ar, container, false);
            ButterKnife.bind(this, v);
        }
        requireActivity().setTitle("Mobile Number Fragment");
        String tpayName = tpayMode;
        // This code is also prepended to the typed number in all three send paths, so the field
        // holds only the local part.
        String countryCode = OperatorsList.getCountryCode(tpayName, SharedPrefs.getCountry());
        tvCountryCode.setText(countryCode);

        boolean isWeTPayMode = tpayMode.equalsIgnoreCase("we");
        String terms = "";
        String notForSupport = getString(R.string.for_support);

        if (tpayHandler != null) {
            Plan plan = tpayHandler.getPlan();

            boolean isExceedingAWeek = false;

            // The frequency is parsed only when it is non-empty and all digits, so a missing or
            // text value leaves the flag false. For example "30" sets it and picks the plural
            // "days" label, while "7" keeps "day".
            if (!TextUtils.isEmpty(plan.getBilling_frequency()) && TextUtils.isDigitsOnly(plan.getBilling_frequency())) {
                if (Integer.parseInt(plan.getBilling_frequency()) > 7)
                    isExceedingAWeek = true;
            }

            // The amount is the WE amount in WE mode, the IQ currency label plus the plan price
            // for Zain, and PlanUtils.getAmount otherwise; the second argument is the plan length
            // from getPlanDays.
            tvDesc.setText(getString(R.string.watch_with_no_ads_or_interruptions,
                    isWeTPayMode
                            ? PlanUtils.getWeAmount(plan, mContext)
                            : isZainOperator() ? PlanUtils.getIQCurrency(mContext.getString(R.string.iq_currency), plan.getPrice())
                            :
                            PlanUtils.getAmount(plan),
                    PlanUtils.getPlanDays(plan, mContext)));

            // This value is kept only when getPlanDuration returns something other than 1, 2 or 3:
            // Zain gets terms_zain and other operators an empty string.
            terms = isZainOperator() ?
                    getString(R.string.terms_zain) : "";

            // plan duration: 1 = short plans, 2 = monthly, 3 = yearly
            switch (PlanUtils.getPlanDuration(plan)) {
                case 1:
                    terms = isZainOperator() ?
                            getString(R.string.terms_zain)
                            : getString(R.string.terms_tpay);
                    break;

                case 2:
                    terms = isZainOperator() ?
                            getString(R.string.terms_zain_monthly)
                            : getString(R.string.terms_tpay_monthly);
                    break;

                case 3:
                    terms = isZainOperator() ?
                            getString(R.string.terms_zain_monthly)
                            : getString(R.string.terms_tpay_yearly);
                    break;
            }

            // Only a NumberFormatException is caught here; it is logged, and tvTerms is not set if
            // the exception happens before setText.
            try {

                SpannableStringBuilder links = new SpannableStringBuilder(terms);

                // When the support phrase is missing, indexOf returns -1, which is why the span is
                // applied only after the contains check below.
                int indexTerms = terms.indexOf(notForSupport);
                int endTerms = indexTerms + notForSupport.length();

                // A tap on the linked phrase opens PlanUtils.showWebView, and updateDrawState
                // forces an underline so the phrase reads as a link.
                ClickableSpan endUserAgreement = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        PlanUtils.showWebView(getActivity());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                    }
                };

                String boldPortion = String.valueOf(links);

                if (terms.contains(notForSupport)) {
                    links.setSpan(endUserAgreement, indexTerms, endTerms,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                // Without LinkMovementMethod, taps on the text would never reach the
                // ClickableSpan.
                tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
                tvTerms.setClickable(true);

                // Zain shows the spanned terms. Other operators get terms_tpay filled with the
                // trial period, the same amount choice as the description, the plan days, a VAT
                // note and the short code. The VAT note is empty for EG, "excluding" for BH and
                // "including" for every other country. WE mode adds "for free" after the short
                // code.
                if (isZainOperator())
                    tvTerms.setText(links);
                else
                    tvTerms.setText(getString(Integer.parseInt(String.valueOf(R.string.terms_tpay)),
                            PlanUtils.getTrailPeriod(plan, isExceedingAWeek ? getString(R.string.days) : getString(R.string.day)),
                            isWeTPayMode ? PlanUtils.getWeAmount(plan, mContext) : isZainOperator() ?
                                    PlanUtils.getIQCurrency(mContext.getString(R.string.iq_currency), plan.getPrice())
                                    : PlanUtils.getAmount(plan),
                            PlanUtils.getPlanDays(plan, mContext),
                            plan.getCountry().equalsIgnoreCase("EG") ? "" : getString(
                                    plan.getCountry().equalsIgnoreCase("BH")
                                            ? R.string.excluding_vat : R.string.including_vat),
                            OperatorsList.getShortCode(plan) + (isWeTPayMode ? " " +
                                    getString(R.string.for_free) : "")));

            } catch (NumberFormatException e) {
                Log.i("TAG", "onCreateView: " + e);
            }

        }

        return v;
    }

    @OnClick(R.id.tv_exit)
    public void onExit() {
        // Nothing runs once the fragment is detached. The back press comes first, then AppsFlyer,
        // Firebase and QGraph each get the same "tPay-<mode>" value.
        if (getActivity() != null) {
            getActivity().onBackPressed();

            HashMap eventValue = new HashMap<>();

            eventValue.put("exit_button_clicked", "tPay-" + tpayMode);

            AppsFlyer.trackEvent("Exit_payment", eventValue);

            Bundle firebaseAnalyticsBundle = new Bundle();

            firebaseAnalyticsBundle.putString("exit_button_clicked", "tPay-" + tpayMode);

            Z5App.getInstance().getFirebaseAnalytics()
                    .logEvent("Exit_payment", firebaseAnalyticsBundle);
            QGraph.UserActionsEvents.SubscribeEvents.logEvent("tPay-" + tpayMode, "Exit_payment", "exit_button_clicked");
        }
    }

    private boolean isZainOperator() {
        return OperatorsList.isZainOperator(tpayMode);
    }

    /**
     * The raw text is passed on unchecked; each send method validates it with its own limit.
     */
    @OnClick(R.id.btn_send)
    public void onSend() {
        String phone_number = etMobile.getText().toString();
        if (isZainOperator())
            sendZainRequest(phone_number);
        else
            sendTpayRequest(phone_number);
    }

    private void sendTpayRequest(String phone_number) {
        // Unless the user is logged in, the field validates with limit 14, the handler is set and
        // the fragment is attached, the request is skipped and no progress dialog appears.
        boolean isValid = ValidationUtils.isValid(tilMobile, etMobile, 14);
        if (UserManager.isUserLoggedIn() && isValid &&
                tpayHandler != null && getActivity() != null) {
            // The dialog is shown before the branch, so the Du path's callbacks must hide it as
            // well.
            ProgressDialogFragment.show(this);

            if (tpayMode.equalsIgnoreCase("Du"))

                callPrepareCallApi(tpayMode, tpayHandler, phone_number);

            else TpayApiManager.getInstance().startSession(mContext,
                    tvCountryCode.getText().toString().concat(phone_number),
                    UserManager.getUser() != null ? UserManager.getUser().getEmail() : "",
                    tpayMode, tpayHandler, new TpayApiCallback() {
                        @Override
                        public void onFailure(String msg) {
                            // The dialog is hidden and the event logged even after detach. The
                            // toast waits for isAdded because getString needs an attached
                            // fragment, and a null message falls back to the generic failure text.
                            ProgressDialogFragment.hide(TpayMobileNumberFragment.this);
                            logFacebookEvent(msg);
                            if (!isAdded()) return;
                            Z5App.toastLong(msg == null ? getString(R.string.payment_failure_message) : msg);
                        }

                        @Override
                        public void onShowErrorToast(String msg) {
                            ProgressDialogFragment.hide(TpayMobileNumberFragment.this);
                            if (!isAdded()) return;
                            Z5App.toastLong(msg == null ? getString(R.string.payment_failure_message) : msg);
                        }

                        @Override
                        public void onSuccess(TpayResponse response) {
                            // Success needs status code 0 and a positive contract id, so status 0
                            // with contract id 0 counts as a failure. An error message from the
                            // server is mapped through getTpayErrorMessage; with no message, the
                            // generic text is shown.
                            if (isAdded() && response instanceof TpaySessionResponse) {
                                TpaySessionResponse tpayResponse = (TpaySessionResponse) response;
                                int status = tpayResponse.getOperationStatusCode();
                                int subscriptionContractId = tpayResponse.getSubscriptionContractId();
                                if (status == 0 && subscriptionContractId > 0) {

                                    WeyyakFragmentManager.loadFragment(getActivity(),
                                            ActivationCodeTpayFragment.newInstance(tvCountryCode.getText().toString().concat(phone_number),
                                                    tpayResponse.getSubscriptionContractId(), tpayResponse.getOrder_id(),
                                                    tpayHandler, tpayMode, ""),
                                            true);

                                } else if (!TextUtils.isEmpty(response.getError_msg())) {
                                    onFailure(getTpayErrorMessage(mContext, response));
                                    logFacebookEvent(response.getError_msg());
                                } else
                                    onFailure(getString(R.string.payment_failure_message));
                            }

                            // Hidden again on every outcome, including when the fragment is
                            // detached or the response is not a TpaySessionResponse.
                            ProgressDialogFragment.hide(TpayMobileNumberFragment.this);
                        }

                        @Override
                        public void onShowRenewalPopUp(String msg) {
                            // The popup's OK action does nothing; it only dismisses the message.
                            ProgressDialogFragment.hide(TpayMobileNumberFragment.this);
                            if (getActivity() == null) return;
                            PopupUtil.showSubscriptionPopup(getActivity(), msg,
                                    getActivity().getString(R.string.ok),() -> {});
                        }
                    });
        }
    }

    private void sendZainRequest(String phone_number) {
        // Zain numbers are validated with a limit of 15 instead of TPay's 14.
        boolean isValid = ValidationUtils.isValid(tilMobile, etMobile, 15);
        if (UserManager.isUserLoggedIn() && isValid &&
                tpayHandler != null && getActivity() != null) {

            // The body carries the user language twice (as language and as shopperLocale), the
            // full number with its country code, the mode, the provider id and the plan id from
            // the handler.
            JsonObject postParams = new JsonObject();
            postParams.addProperty("language", LocaleUtils.getUserLanguage());
            postParams.addProperty("channel", "Android");
            postParams.addProperty("countryCode", SharedPrefs.getCountry());
            postParams.addProperty("shopperLocale", LocaleUtils.getUserLanguage());
            postParams.addProperty("email", UserManager.getUser() != null ? UserManager.getUser().getEmail() : "");
            postParams.addProperty("mobile", tvCountryCode.getText().toString().concat(phone_number));
            postParams.addProperty("paymentmode", tpayMode);
            postParams.addProperty("provider_id", provider_id);
            postParams.addProperty("subscription_plan_id", tpayHandler.getPlan().getId());
            if (UserManager.isUserLoggedIn()) {
                postParams.addProperty("user_id", UserManager.getUserId());
                postParams.addProperty("user_name", UserManager.getName());
            }

            ProgressDialogFragment.show(this);

            TpayApiManager.getInstance().startZainSession(mContext, postParams, tpayHandler, new ZainApiCallback() {
                @Override
                public void onFailure(String msg) {
                    ProgressDialogFragment.hide(TpayMobileNumberFragment.this);
                    logFacebookEvent(msg);
                    if (!isAdded()) return;
                    Z5App.toastLong(msg == null ? getString(R.string.payment_failure_message) : msg);
                }

                @Override
                public void onShowErrorToast(String msg) {
                    ProgressDialogFragment.hide(TpayMobileNumberFragment.this);
                    if (!isAdded()) return;
                    Z5App.toastLong(msg == null ? getString(R.string.payment_failure_message) : msg);
                }

                @Override
                public void onSuccess(ZainResponse response) {
                    // Zain returns no contract id, so the activation screen gets 0 for it and
                    // receives the Zain service id instead.
                    if (isAdded() && response instanceof ZainSessionResponse) {
                        ZainSessionResponse zainResponse = (ZainSessionResponse) response;

                        String status = zainResponse.getStatus();
                        String orderId = zainResponse.getOrderId();

                        // Success needs both the "Success" status, compared ignoring case, and a
                        // non-empty order id. A null status counts as a failure.
                        if ("Success".equalsIgnoreCase(status) && !TextUtils.isEmpty(orderId)) {
                            WeyyakFragmentManager.loadFragment(getActivity(),
                                    ActivationCodeTpayFragment.newInstance(tvCountryCode.getText().toString().concat(phone_number),
                                            0, zainResponse.getOrderId(),
                                            tpayHandler, tpayMode, zainResponse.getServiceID()),
                                    true);
                        } else if (!TextUtils.isEmpty(response.getError_msg())) {
                            // Unlike the TPay path, the server's error text is not shown; the user
                            // sees the generic message and the raw text goes only to the event
                            // log.
                            onFailure(getString(R.string.payment_failure_message));
                            logFacebookEvent(response.getError_msg());
                        } else
                            onFailure(getString(R.string.payment_failure_message));
                    }

                    ProgressDialogFragment.hide(TpayMobileNumberFragment.this);
                }

                @Override
                public void onShowRenewalPopUp(String msg) {
                    ProgressDialogFragment.hide(TpayMobileNumberFragment.this);
                    if (getActivity() == null) return;
                    PopupUtil.showSubscriptionPopup(getActivity(), msg,
                            getActivity().getString(R.string.ok),() -> { });
                }
            });
        }
    }

    /**
     * Error code 1101 maps to the "phone number already used" string; any other code returns the
     * server's own message. A null response gives null, which the failure callbacks turn into the
     * generic message.
     */
    public static String getTpayErrorMessage(Context context, TpayResponse tpayResponse) {
        if (tpayResponse != null) {
            if (tpayResponse.getError_code() == 1101)
                return context.getString(R.string.phone_number_already_used);
            else return tpayResponse.getError_msg();
        }

        return null;
    }

    private void showFailureMessage(String msg) {
        // Hides the dialog through the activity (nothing to hide once detached); the toast uses
        // mContext, so it also shows from callbacks that arrive after this fragment is detached.
        ProgressDialogFragment.hide(getActivity());
        Z5App.toastLong(msg == null ? mContext.getString(R.string.payment_failure_message) : msg);
    }

    /**
     * Runs on every start, so the "add_payment_info" event is logged again each time the screen
     * returns to the foreground, and the logger is recreated each time.
     */
    @Override
    public void onStart() {
        super.onStart();
        QGraph.getInstance().startQGraph();

        logger = AppEventsLogger.newLogger(getActivity());

        AppsFlyer.logFacebookEvents(logger, "add_payment_info",
                "payment_method_name", "TPay");
    }

    @OnTextChanged(R.id.et_mobile)
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Re-checked on each keystroke with the same limits as the send methods, 15 for Zain and
        // 14 otherwise.
        btnSend.setEnabled(isZainOperator() ? ValidationUtils.isValid(tilMobile, etMobile, 15, false)
                : ValidationUtils.isValid(tilMobile, etMobile, 14, false));
    }

    /**
     * Called from the delayed post in showWebView to leave this screen after the browser opens.
     */
    private void goBack() {
        getActivity().onBackPressed();
    }

    /**
     * Du flow: starts a Du payment session and opens the returned redirection URL in the browser.
     * A null response or an invalid URL shows "something went wrong" instead.
     */
    private void callPrepareCallApi(String mode, TpayHandler tpayHandler, String phone_number) {

        if (UserManager.isUserLoggedIn()) {

            TpayApiManager.getInstance().startDuPaymentSession(getActivity(),
                    tvCountryCode.getText().toString().concat(phone_number),
                    UserManager.getUser() != null ? UserManager.getUser().getEmail() : "",
                    mode, tpayHandler, new DuResponseCallBack() {
                        @Override
                        public void onFailure(String errorMessage) {
                            ProgressDialogFragment.hide(TpayMobileNumberFragment.this);
                            showFailureMessage(errorMessage);
                        }
                        @Override
                        public void onShowRenewalPopUp(String errorMessage) {
                            ProgressDialogFragment.hide(TpayMobileNumberFragment.this);
                            if (getActivity() == null) return;
                            PopupUtil.showSubscriptionPopup(getActivity(),errorMessage, getString(R.string.ok), new SignInPopupCallbacks() {
                                @Override
                                public void onSignInClicked() {
                                }
                            });
                        }

                        @Override
                        public void onSuccess(DuResponse duResponse) {
                            ProgressDialogFragment.hide(TpayMobileNumberFragment.this);
                            if (duResponse != null) {

                                // URLUtil.isValidUrl rejects null and malformed values, so both
                                // end in the failure message rather than a browser launch.
                                String paymentUrl = SubscriptionUtils.getDuPaymentRedirectionUrl(duResponse);

                                if (URLUtil.isValidUrl(paymentUrl)) {

                                    showWebView(paymentUrl);

                                } else showFailureMessage(mContext.getString(R.string.something_went_wrong));

                            } else showFailureMessage(mContext.getString(R.string.something_went_wrong));
                        }
                    });
        }

    }

    /**
     * Opens the URL in an external browser. If the fragment is still attached, it then posts
     * goBack to run 2000 ms later on the current thread's looper, so this screen is gone when the
     * user returns.
     */
    public void showWebView(String duPaymentedirectionUrl) {

        SubscriptionUtils.loadUrlInBrowser(mContext, duPaymentedirectionUrl);

        if (getActivity() != null)
            new Handler().postDelayed(
                    this::goBack,
                    2000);

    }

    /**
     * Reads the user's country from default preferences, using an empty string when it is absent.
     * The event needs mContext from onAttach and logger from onStart.
     */
    private void logFacebookEvent(String reason) {

        Bundle bundle = new Bundle();
        bundle.putString("payment_method", "TPay");
        String userCountry = PreferenceManager.getDefaultSharedPreferences(mContext)
                .getString(mContext.getString(R.string.user_country_pref), null);
        bundle.putString("user_country", TextUtils.isEmpty(userCountry) ? "" : userCountry);
        bundle.putString("reason", reason);

        logger.logEvent("payment_failed", bundle);
    }

    /**
     * On ACTION_DOWN while a non-empty selection exists, it sets the same text again to drop the
     * selection. When there is no selection (a negative start or end), it moves the cursor to the
     * end of the text. The event is then passed on as usual.
     */
    public class HackyTextView extends AppCompatTextView {

        public HackyTextView(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (getSelectionStart() >= 0 && getSelectionEnd() >= 0) {
                if (getSelectionStart() != getSelectionEnd()) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        CharSequence old = getText();
                        setText(null);
                        setText(old);
                    }
                }
            } else {

                Selection.setSelection((Spannable) getText(), getText().length());
            }
            return super.dispatchTouchEvent(event);
        }
    }
}
