package com.brinerix.z5.subscription.tPay;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.QGraph;
import com.brinerix.z5.fragments.NoOptionsFragment;
import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.objects.TpayOtpResponse;
import com.brinerix.z5.objects.TpayResponse;
import com.brinerix.z5.subscription.OperatorsList;
import com.brinerix.z5.subscription.PlansFragment;
import com.brinerix.z5.subscription.WeyyakFragmentManager;
import com.brinerix.z5.subscription.common.ProgressDialogFragment;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PlanUtils;
import com.brinerix.z5.utils.ValidationUtils;

/**
 * Screen where the user enters the pin code that Tpay or Zain sent to their phone, resends it, and
 * submits it to TpayHandler for verification. The operator name (tpayMode) is what TpayHandler and
 * TpayApiManager use to choose between the Zain and Tpay endpoints.
 */
public class ActivationCodeTpayFragment extends NoOptionsFragment {
    private static final String ARG_MOBILE = "_mobile_number";
    private static final String ARG_CONTRACT_ID = "_subscription_contract_id";
    private static final String ARG_ORDER_ID = "_order_id";
    private static final String ARG_MODE = "_tpay_mode";
    private static final String ARG_SERVICE_ID = "_service_id";

    @BindView(R.id.et_otp)
    EditText etOtp;
    @BindView(R.id.til_otp)
    TextInputLayout tilOtp;
    @BindView(R.id.tv_resend_code)
    TextView tvResend;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    private String mobile;
    /**
     * When the argument is absent, this is 0.
     */
    private int subscriptionContractId;
    private String orderId;
    private String tpayMode;
    private String serviceId;
    /**
     * The resend delay in seconds. -1 means none is known yet, so at first resend is enabled with
     * no countdown.
     */
    private int timeout = -1;
    private Context mContext;
    private TpayHandler tpayHandler;
    private CountDownTimer countDownTimer;

    /**
     * The handler is held in a field, not in the arguments bundle, so a fragment recreated by the
     * system has a null handler. Tpay sessions pass their contract id, Zain ones their service id.
     */
    public static ActivationCodeTpayFragment newInstance(String mobile, int subscriptionContractId, String orderId,
                                                         TpayHandler tpayHandler, String tpayMode, String serviceId) {
        ActivationCodeTpayFragment fragment = new ActivationCodeTpayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MOBILE, mobile);
        args.putInt(ARG_CONTRACT_ID, subscriptionContractId);
        args.putString(ARG_ORDER_ID, orderId);
        args.putString(ARG_MODE, tpayMode);
        args.putString(ARG_SERVICE_ID, serviceId);
        fragment.tpayHandler = tpayHandler;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Uri getDeepLink() {
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Nothing clears this on detach; late callbacks still use it for strings and toasts.
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, the strings stay null and the contract id stays 0.
        if (getArguments() != null) {
            mobile = getArguments().getString(ARG_MOBILE);
            subscriptionContractId = getArguments().getInt(ARG_CONTRACT_ID);
            orderId = getArguments().getString(ARG_ORDER_ID);
            tpayMode = getArguments().getString(ARG_MODE);
            serviceId = getArguments().getString(ARG_SERVICE_ID);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activation_code, container, false);
        ButterKnife.bind(this, view);
        // With no handler, the layout's own description text stays.
        if (tpayHandler != null) {
            Plan plan = tpayHandler.getPlan();
            // Priced the same way as on the mobile number screen.
            tvDesc.setText(getString(R.string.watch_with_no_ads_or_interruptions,
                    tpayMode.equalsIgnoreCase(OperatorsList.WE)
                            ? PlanUtils.getWeAmount(plan, mContext)
                            : OperatorsList.isZainOperator(tpayMode) ? PlanUtils.getIQCurrency(mContext.getString(R.string.iq_currency), plan.getPrice())
                            : PlanUtils.getAmount(plan),
                    PlanUtils.getPlanDays(plan, mContext)));
        }
        // A recreated view counts the whole last delay again, not what was left of it.
        startTimer();
        return view;
    }

    /**
     * The request every call of this screen sends: the session it continues and the number the
     * code was sent to.
     */
    private JsonObject getRequestBody() {
        JsonObject object = new JsonObject();
        object.addProperty("language", LocaleUtils.getUserLanguage());
        object.addProperty("mobile", mobile);
        object.addProperty("paymentmode", tpayMode);
        object.addProperty("order_id", orderId);
        object.addProperty("subscriptionContractId", subscriptionContractId);
        object.addProperty("serviceId", serviceId);
        return object;
    }

    /**
     * Counts down the resend delay that the server gave with the last code; no delay leaves the
     * resend control enabled.
     */
    private void startTimer() {
        stopTimer();
        if (timeout < 1)
            return;
        // For example, a timeout of 90 gives 90000 ms, ticking each second.
        countDownTimer = new CountDownTimer(timeout * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Set on every tick, so resend stays disabled until onFinish.
                tvResend.setEnabled(false);
                // For example, 125000 ms left gives minutes 2 and seconds 5.
                tvTimer.setText(getString(R.string.time_format
                        , millisUntilFinished / 60000
                        , millisUntilFinished / 1000 % 60));
                tvTimer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                tvResend.setEnabled(true);
                tvTimer.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    private void stopTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void onDestroyView() {
        // Stopped before the views go, so no tick writes to a destroyed view.
        stopTimer();
        super.onDestroyView();
    }

    @OnClick(R.id.tv_exit)
    public void onExit() {
        if (getActivity() != null) {
            WeyyakFragmentManager.loadFragment(getActivity(), new PlansFragment());
        }
    }

    @OnClick(R.id.tv_resend_code)
    public void onResend() {
        // Every callback path hides it once; the error toast and renewal paths go through
        // onFailure.
        ProgressDialogFragment.show(this);
        TpayApiManager.getInstance().resendOtp(mContext, getRequestBody(), tpayMode, new TpayApiCallback() {
            @Override
            public void onSuccess(TpayResponse response) {
                ProgressDialogFragment.hide(ActivationCodeTpayFragment.this);
                Z5App.toastShortWithContext(mContext, mContext.getString(R.string.pin_resent_successfully));
                // Only Tpay tells how long to wait before the next resend.
                if (response instanceof TpayOtpResponse) {
                    // A Zain reply keeps the previous timeout, which is then counted again.
                    timeout = ((TpayOtpResponse) response).getEnable_resend_link();
                }
                // startTimer needs resources and views, so it runs only while the fragment is
                // attached.
                if (isAdded())
                    startTimer();
            }

            @Override
            public void onFailure(String msg) {
                ProgressDialogFragment.hide(ActivationCodeTpayFragment.this);
                // A null message means a transport or unreadable error; the generic text is shown
                // instead.
                Z5App.toastShort(msg == null ? mContext.getString(R.string.payment_failure_message) : msg);
            }

            @Override
            public void onShowErrorToast(String msg) {
                // Shown as a plain failure toast.
                onFailure(msg);
            }

            @Override
            public void onShowRenewalPopUp(String msg) {
                // No pop-up here; it is treated as a plain failure.
                onFailure(msg);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        QGraph.getInstance().startQGraph();
    }

    @OnClick(R.id.btn_send)
    public void onSendClicked() {
        // An entry that fails validation stops here, before any request is sent.
        if (!ValidationUtils.isValid(tilOtp, etOtp, 10)) {
            return;
        }

        if (getActivity() != null && tpayHandler != null) {
            JsonObject object = getRequestBody();
            // A fresh body each time, so the resend request never carries a pin.
            object.addProperty("pinCode", etOtp.getText().toString());
            // No callback is passed; TpayHandler handles the outcome.
            tpayHandler.verifyPayment(getActivity(), tpayMode, object);
        }
    }
}
