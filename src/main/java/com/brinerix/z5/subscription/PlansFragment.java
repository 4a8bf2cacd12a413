/*
 * Shows the subscription plans screen. It loads plans from the subscription endpoint, lets the
 * user pick a plan and a payment provider, and passes both to the host activity when Proceed is
 * tapped. On first display with no plans loaded, it asks the campaign-status endpoint whether a
 * seasonal coupon applies. A returned coupon is put into the promo field and verified; otherwise
 * the general plan list is fetched. A promo coupon whose type id is "3" reloads the plan list
 * priced for that coupon, while other plan coupons are redeemed directly and the result goes to
 * the host as a payment success or failure.
 */
package com.brinerix.z5.subscription;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.appevents.AppEventsLogger;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.analytics.QGraph;
import com.brinerix.z5.api.API;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.objects.Choosable;
import com.brinerix.z5.objects.PaymentProvider;
import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.objects.RamadanCheckResponse;
import com.brinerix.z5.objects.SvodPlan;
import com.brinerix.z5.subscription.common.PaymentSessionListener;
import com.brinerix.z5.subscription.common.ProgressDialogFragment;
import com.brinerix.z5.subscription.promocode.PromoCodeManager;
import com.brinerix.z5.subscription.promocode.PromoCodeResponse;
import com.brinerix.z5.subscription.promocode.PromoPlansResponse;
import com.brinerix.z5.subscription.promocode.RedemptionResponse;
import com.brinerix.z5.utils.AnimationUtils;
import com.brinerix.z5.utils.DateUtils;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PlansFragment#newInstance()} factory method to
 * create an instance of this fragment.
 */
public class PlansFragment extends Fragment implements SvodPlanAdapter.SvodSelectListener, PlansAdapter.OnPlanSelectListener {

    /**
     * Views are bound by ButterKnife in onCreateView and stay null until then.
     */
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.loading_animation)
    ImageView loadingAnimation;

    @BindView(R.id.tv_no_content)
    TextView tvNoContent;

    private AppEventsLogger logger;

    @BindView(R.id.rv_providers)
    RecyclerView providersRV;
    @BindView(R.id.btn_proceed)
    Button btnProceed;

    @BindView(R.id.et_promocode)
    EditText etPromoCode;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.tvPromoErrorMessage)
    TextView tvPromoErrorMessage;

    @BindView(R.id.tvDiscountMessage)
    TextView tvDiscoutMessage;

    @BindView(R.id.count)
    RelativeLayout totalAmt;
    @BindView(R.id.tv_amount)
    TextView tv_amount;


    /**
     * Backing list shared with svodPlanAdapter; getPlans clears and refills this same instance so
     * the adapter sees the new rows after notifyDataSetChanged.
     */
    private List<SvodPlan> plans = new ArrayList<>();
    /**
     * Plan chosen in the adapter. It is null until a selection and is reset when the promo field
     * is emptied. onProceed casts it to Plan.
     */
    private Choosable selectedPlan;
    private SvodPlanAdapter svodPlanAdapter;
    /**
     * Set only by onSvodProviderSelected. A provider named "Promocode" is never stored here.
     */
    private PaymentProvider paymentProvider;
    private OnPlanSelectedListener paymentListener;
    private Context mContext;

    /**
     * Per-instance flag, true only after a type-3 discount coupon verifies. While it is set,
     * onProceed copies the typed promo text into the plan's coupnRpromoName.
     */
    private boolean isDiscount_coupon = false;
    /**
     * Static twin of the flag above, readable without an instance. It is cleared on every promo
     * text change and in onDestroy.
     */
    public static boolean isDiscountCoupon = false;

    public PlansFragment() {
        // Required empty public constructor
    }

    /**
     * Implemented by the host activity. It is captured in onCreateView only when the activity
     * implements it; otherwise onProceed hands nothing on.
     */
    public interface OnPlanSelectedListener {
        void onPlanSelected(Plan plan,PaymentProvider paymentProvider);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so that onCreate, which runs after onAttach, can build the adapter. Preference
        // reads, strings and toasts also use it.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter wraps the shared plans list. This fragment fills three listener parameters,
        // so it receives both plan and provider selections.
        svodPlanAdapter = new SvodPlanAdapter(mContext,plans,this,this,this);
        svodPlanAdapter.notifyDataSetChanged();

        AnimationUtils.setIsLoading(loadingAnimation, true);

    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_plans, container, false);

        ButterKnife.bind(this, rootView);

        logger = AppEventsLogger.newLogger(getActivity());

        if(getActivity() instanceof PlansFragment.OnPlanSelectedListener) {
            paymentListener = (PlansFragment.OnPlanSelectedListener) getActivity();
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Vertical list with nested scrolling turned off, so it scrolls with its enclosing layout
        // rather than on its own.
        providersRV.setLayoutManager(new LinearLayoutManager(
                mContext, LinearLayoutManager.VERTICAL, false));
        providersRV.setHasFixedSize(true);
        providersRV.setAdapter(svodPlanAdapter);
        providersRV.setNestedScrollingEnabled(false);

        // The fragment's fields outlive its view, so a plan chosen before the view was recreated
        // keeps Proceed enabled.
        btnProceed.setEnabled(selectedPlan != null);
        // No plans and no campaign: show the loader and check the campaign. Campaign flagged with
        // a coupon: prefill and verify it. Otherwise the already loaded list is reused as is.
        if(plans.isEmpty() && !isRamadan) {

            showProgress();
            checkRamadanCampaign();
        }
        else if(isRamadan && !TextUtils.isEmpty(ramadanCoupon) && ramadanCoupon.length() > 0){
            etPromoCode.setText(ramadanCoupon);
            if(ValidationUtils.isValidPromoCode(etPromoCode.getText().toString())) {
                verifyPromoCode(mContext, etPromoCode.getText().toString());
            } else {
                // A badly formatted coupon is not sent to the server; only a failed redemption
                // event is logged.
                CleverTapAnalytics.getInstance().logSingleEvent("couponcode_redeem", "redemption status", false);
            }
            tvDiscoutMessage.setVisibility(View.GONE);

        }
    }

    /**
     * The isAdded guard matters because network callbacks call this after the fragment may have
     * been removed.
     */
    private void showProgress() {

        if(!isAdded()) return;

        rlContent.setVisibility(View.GONE);
        AnimationUtils.setIsLoading(loadingAnimation, true);
    }

    private void hideProgress() {

        if(!isAdded()) return;

        AnimationUtils.setIsLoading(loadingAnimation, false);
        rlContent.setVisibility(View.VISIBLE);
    }

    /**
     * hideProgress stops the animation and shows the content; the content is then hidden again,
     * leaving only the empty message.
     */
    private void showNoContent() {
        if (isAdded()) {

            hideProgress();
            rlContent.setVisibility(View.GONE);
            tvNoContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        QGraph.getInstance().startQGraph();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts with Apply disabled. onTextChanged re-enables it once the code length
        // is valid.
        tvPromoErrorMessage.setVisibility(View.GONE);
        btnApply.setEnabled(false);
    }

    @Override
    public void onPlanSelected(Choosable plan) {
        this.selectedPlan = plan;
        // Proceed is enabled for any selection callback; onProceed re-checks for a null plan and a
        // missing provider.
        btnProceed.setEnabled(true);
        if(plan != null) {
            totalAmt.setVisibility(View.VISIBLE);
                // The currency is joined directly to the price, e.g. currency "AED" and final
                // price 30 give "AED30".
                tv_amount.setText(((Plan) plan).getCurrency() + ((Plan) plan).getFinal_price());
        }
        else {
            totalAmt.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_proceed)
    public void onProceed() {

        // Both a plan and a provider are required; if either is missing, a toast is shown and
        // nothing is passed on.
        if (selectedPlan == null || paymentProvider == null) {
                 Z5App.toastShortWithContext(mContext,
                         getString(R.string.please_choose_a_plan));
                return;
        }

        Plan plan = (Plan) selectedPlan;
        // The plan's price is overwritten with its final price before it is handed on.
        plan.setPrice(plan.getFinalPrice());
        // Only a verified type-3 discount coupon attaches the typed code to the plan.
        if(isDiscount_coupon)
            plan.coupnRpromoName = etPromoCode.getText().toString();


        if (plan == null)
            Z5App.toastShortWithContext(mContext,
                    getString(R.string.please_choose_a_plan));
        else if (paymentListener != null) {
            SubscriptionUtils.logSubscriptionPlanProceedEvent(plan.getName());
            paymentListener.onPlanSelected(plan,paymentProvider);
        }

    }

    @Override
    public void onSvodProviderSelected(PaymentProvider provider) {
        if (provider != null) {
            // Case-insensitive name match. Picking the promo-code provider hides Proceed and keeps
            // any earlier provider in paymentProvider.
            if(provider.getName().equalsIgnoreCase("Promocode"))
                  setProceedButton(false);
            else {
                this.paymentProvider = provider;
                setProceedButton(true);
            }
        }
    }

    public void setProceedButton(boolean flag) {
        btnProceed.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * This factory leaves the static campaign fields as they were.
     */
    public static PlansFragment newInstance() {
        PlansFragment fragment = new PlansFragment();
        return fragment;
    }
    /**
     * Static, so a coupon set by newInstance or the campaign check persists across fragment
     * instances. It is reset only by onDestroy, an emptied promo field, or a failed campaign
     * check.
     */
    public static String ramadanCoupon  = "";

    public static boolean isRamadan = false;
    /**
     * Writes the static fields rather than an arguments Bundle, so the values apply to whichever
     * instance next reads them.
     */
    public static PlansFragment newInstance(boolean isRamadan, String coupane) {
        PlansFragment fragment = new PlansFragment();
        PlansFragment.isRamadan = isRamadan;
        PlansFragment.ramadanCoupon   = coupane;
        return fragment;
    }

    @OnClick(R.id.btn_apply)
    public void onApply(){
        // Verification runs only when ValidationUtils accepts the format; otherwise only a failed
        // redemption event is logged.
        if(ValidationUtils.isValidPromoCode(etPromoCode.getText().toString())) {
            verifyPromoCode(mContext, etPromoCode.getText().toString());
        } else {
            CleverTapAnalytics.getInstance().logSingleEvent("couponcode_redeem", "redemption status", false);
        }

        // Typing this exact code also marks the campaign active, so onViewCreated verifies it
        // again when the view is recreated.
        if(etPromoCode.getText().toString().equalsIgnoreCase("Ramadan2021")){
            isRamadan = true;
            ramadanCoupon = "Ramadan2021";
        }
        tvDiscoutMessage.setVisibility(View.GONE);
    }

    /**
     * Runs on every edit. It first clears any discount message and both discount flags, then
     * validates the length.
     */
    @OnTextChanged(R.id.et_promocode)
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter){
        String promoCode = etPromoCode.getText().toString();
        tvDiscoutMessage.setText("");
        tvDiscoutMessage.setVisibility(View.GONE);
        isDiscountCoupon = false;
        isDiscount_coupon = false;
        if(TextUtils.isEmpty(promoCode)){
            tvPromoErrorMessage.setVisibility(View.VISIBLE);
            tvPromoErrorMessage.setText(mContext.getString(R.string.enter_promo_code));
            btnApply.setEnabled(false);
        } else if(promoCode.length()>=8 && promoCode.length()<=16){
            tvPromoErrorMessage.setVisibility(View.GONE);
            btnApply.setEnabled(true);
        } else {
            tvPromoErrorMessage.setVisibility(View.VISIBLE);
            tvPromoErrorMessage.setText(mContext.getString(R.string.promo_code_is_invalid));
            btnApply.setEnabled(false);
        }

        // Blank or whitespace-only input such as "   " resets the campaign and selection state,
        // hides the total and Proceed, and reloads the general plan list.
        if(text != null && text.toString() != null && text.toString().trim().length() <= 0)    {

            isRamadan = false;
            ramadanCoupon = "";
            selectedPlan = null;
            isDiscountCoupon = false;
            isDiscount_coupon = false;

            totalAmt.setVisibility(View.GONE);
            setProceedButton(false);

            showProgress();
            getPlansInit();
        }
    }


    /**
     * Branches on the verify result. A type-3 coupon reloads plans for the coupon. Any other plan
     * coupon is redeemed against its first plan. Every other response is reported as a failure.
     */
    private void verifyPromoCode(Context context, String promoCode) {
        PromoCodeManager.get().verifyPromoCode(context, promoCode, new PromoCodeManager.ApiCallback() {
            @Override
            public void onSuccess(PromoCodeResponse response) {
                // getCouponTypeId also requires code 200, so a non-200 plans response falls to the
                // next branch. There getPlanId also returns null and a failure is reported.
                if(response instanceof PromoPlansResponse && getCouponTypeId(response)!=null && getCouponTypeId(response).equalsIgnoreCase("3")){
                    isDiscountCoupon = true;
                    if(response.getDiscount_coupon_message() != null && response.getDiscount_coupon_message().length() > 0){
                        tvDiscoutMessage.setVisibility(View.VISIBLE);
                        tvDiscoutMessage.setText(response.getDiscount_coupon_message());
                    } else {
                        tvDiscoutMessage.setVisibility(View.GONE);
                    }
                    isDiscount_coupon = true;
                    showProgress();
                    // Same query as getPlansInit plus user id and coupon code, so the endpoint can
                    // return plans priced for this coupon.
                    Map<String, String> data = new HashMap<>();
                    String country = PreferenceManager.getDefaultSharedPreferences(mContext)
                            .getString(mContext.getString(R.string.user_country_pref), null);

                    data.put("country", TextUtils.isEmpty(country) ? Locale.getDefault().getCountry() : country);
                    data.put("platform", "Android");
                    data.put("system", "weyyak");
                    data.put("language", LocaleUtils.getUserLanguage());
                    data.put("user_id", UserManager.getUserId());
                    data.put("coupon_code", promoCode);
                    getPlans(data);
                } else if(response instanceof PromoPlansResponse){
                    String planId = getPlanId(response);
                    if(!TextUtils.isEmpty(planId)){
                        isDiscount_coupon = false;
                        isDiscountCoupon = false;
                        redeemPromoCode(context, planId, promoCode);
                    } else {
                        CleverTapAnalytics.getInstance().logSingleEvent("couponcode_redeem", "redemption status", false);
                        // Calls this callback's own onFailure, which toasts the message and logs
                        // the failure event again.
                        onFailure(context.getString(R.string.payment_failure_message));
                    }
                } else {
                    CleverTapAnalytics.getInstance().logSingleEvent("couponcode_redeem", "redemption status", false);
                    onFailure(context.getString(R.string.payment_failure_message));
                }
            }

            @Override
            public void onFailure(String error) {
                // A null error is treated as an invalid code: a default message is used and the
                // total row is hidden.
                if(error == null) {
                    error = context.getString(R.string.promo_code_is_invalid);
                    totalAmt.setVisibility(View.GONE);
                }
                Z5App.toastShortWithContext(context, error);
                CleverTapAnalytics.getInstance().logSingleEvent("couponcode_redeem", "redemption status", false);

            }
        });
    }

    private void redeemPromoCode(Context context, String planId, String promoCode) {
        // A modal progress dialog covers the redemption. Both callbacks hide it before doing
        // anything else.
        ProgressDialogFragment.show(mContext);
        PromoCodeManager.get().redeem(context, planId, promoCode, new PromoCodeManager.ApiCallback() {
            @Override
            public void onSuccess(PromoCodeResponse response) {
                ProgressDialogFragment.hide(mContext);
                // Success needs a RedemptionResponse with code 200. The message appends the expiry
                // date reformatted from the "yyyy-MM-dd HH:mm:ss" pattern to "dd MMM, YYYY".
                if(response instanceof RedemptionResponse && response.getCode() == 200){
                    RedemptionResponse redemptionResponse = (RedemptionResponse) response;
                    String successMessage =(redemptionResponse.getCoupon_type()!=null
                            && redemptionResponse.getCoupon_type().equalsIgnoreCase("Voucher"))
                            ? mContext.getString(R.string.voucher_success_message).concat(DateUtils.getDateString(redemptionResponse.getExpiryDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM, YYYY"))
                            : mContext.getString(R.string.promocode_success_message).concat(DateUtils.getDateString(redemptionResponse.getExpiryDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM, YYYY"));
                    CleverTapAnalytics.getInstance().logSingleEvent("couponcode_redeem", "redemption status", true);
                    // The result reaches the host only if it implements PaymentSessionListener;
                    // otherwise only the analytics event remains.
                    if(getActivity() instanceof PaymentSessionListener) {
                        ((PaymentSessionListener) getActivity()).onPaymentSuccess(null, successMessage);
                    }
                } else {
                    CleverTapAnalytics.getInstance().logSingleEvent("couponcode_redeem", "redemption status", false);
                    String failureMessage = mContext.getString(R.string.payment_failure_message);
                    if(getActivity() instanceof PaymentSessionListener) {
                        ((PaymentSessionListener) getActivity()).onPaymentFailure(null, failureMessage);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                CleverTapAnalytics.getInstance().logSingleEvent("couponcode_redeem", "redemption status", false);
                ProgressDialogFragment.hide(mContext);
                Z5App.toastShortWithContext(context, error);
            }
        });
    }

    private void checkRamadanCampaign() {
        // The campaign request carries only the user language and user id.
        Map<String, String> data = new HashMap<>();
        data.put("language", LocaleUtils.getUserLanguage());
        data.put("user_id", UserManager.getUserId());

        SubscriptionEndpoint endpoint = RetrofitUtil.getInstance("https://api.vod-service.example/").create(SubscriptionEndpoint.class);
        Call<RamadanCheckResponse> getRamadanCampStatus = endpoint.checkRamadanCampaignStatus(data);

        getRamadanCampStatus.enqueue(new Callback<RamadanCheckResponse>() {
            @Override
            public void onResponse(Call<RamadanCheckResponse> call, Response<RamadanCheckResponse> response) {
                // The loader is hidden before branching. A returned coupon is then verified
                // through setRamadanCampCoupon, which can show the loader again for a discount
                // reload.
                hideProgress();
                // The plan list is loaded here when the campaign check fails or returns no
                // coupon. When the campaign returns a coupon, the coupon's plans come from
                // verifyPromoCode.
                if(response != null && response.isSuccessful() && response.body() != null && response.body().status == 200) {
                    if(response.body().coupon_code != null && response.body().coupon_code.length() > 0){
                        isRamadan = true;
                        ramadanCoupon = response.body().coupon_code;
                        setRamadanCampCoupon();
                    } else {
                        getPlansInit();
                    }
                } else {
                    // An unsuccessful, empty or non-200 response clears the static campaign state
                    // before loading the general plans.
                    isRamadan = false;
                    ramadanCoupon = "";
                    getPlansInit();
                }
            }

            @Override
            public void onFailure(Call<RamadanCheckResponse> call, Throwable t) {
                // On a network failure the static campaign fields are left untouched and the
                // general plans are still loaded.
                Z5App.log(API.TAG, "failed to fetch ramadan camp status");
                hideProgress();
                getPlansInit();
            }
        });
    }

    private void setRamadanCampCoupon() {
        // Same guard as in onViewCreated. A missing coupon logs a failed redemption instead of
        // verifying.
        if(isRamadan && !TextUtils.isEmpty(ramadanCoupon) && ramadanCoupon.length() > 0){
            etPromoCode.setText(ramadanCoupon);
            if(ValidationUtils.isValidPromoCode(etPromoCode.getText().toString())) {
                verifyPromoCode(mContext, etPromoCode.getText().toString());
            } else {
                CleverTapAnalytics.getInstance().logSingleEvent("couponcode_redeem", "redemption status", false);
            }
            tvDiscoutMessage.setVisibility(View.GONE);
        } else {
            CleverTapAnalytics.getInstance().logSingleEvent("couponcode_redeem", "redemption status", false);
        }
    }

    private void getPlansInit() {
        // Called from network callbacks; the guard stops getString and the preference lookup from
        // running once the fragment is detached.
        if (!isAdded()) return;

        Map<String, String> data = new HashMap<>();
        String country = PreferenceManager.getDefaultSharedPreferences(mContext)
                .getString(getString(R.string.user_country_pref), null);

        // Uses the country stored in default shared preferences, falling back to the device
        // locale's country when that value is null or empty.
        data.put("country", TextUtils.isEmpty(country) ? Locale.getDefault().getCountry() : country);
        data.put("platform", "Android");
        data.put("system", "weyyak");
        data.put("language", LocaleUtils.getUserLanguage());
        getPlans(data);
    }

    /**
     * Returns the coupon type id only for a PromoPlansResponse with code 200 and a non-null inner
     * response; otherwise it returns null.
     */
    private String getCouponTypeId(PromoCodeResponse response){
        if(response instanceof PromoPlansResponse && response.getCode()==200) {
            PromoPlansResponse.Response promoPlansResponse = ((PromoPlansResponse) response).getResponse();
            if(promoPlansResponse != null && promoPlansResponse.getCoupon_type_id() != null ){
                return promoPlansResponse.getCoupon_type_id();
            }
        }
        return null;
    }

    private String getPlanId(PromoCodeResponse response){
        if(response instanceof PromoPlansResponse && response.getCode()==200) {
            PromoPlansResponse.Response promoPlansResponse = ((PromoPlansResponse) response).getResponse();
            if(promoPlansResponse != null && promoPlansResponse.getPlans() != null && !promoPlansResponse.getPlans().isEmpty()){
                // Only the first listed plan is used for redemption, e.g. plans with ids 12 and 40
                // yield "12".
                return String.valueOf(((Plan) promoPlansResponse.getPlans().get(0)).getId());
            }
        }
        return null;
    }

    /**
     * Shared by the general and coupon-priced loads. The list is replaced only on a successful,
     * non-empty response.
     */
    private void getPlans(Map<String, String> data) {
        SubscriptionEndpoint endpoint = RetrofitUtil.getInstance("https://api.vod-service.example/").create(SubscriptionEndpoint.class);
        Call<List<SvodPlan>> getPlans = endpoint.getPlans(data);
        getPlans.enqueue(new Callback<List<SvodPlan>>() {
            @Override
            public void onResponse(@NonNull Call<List<SvodPlan>> call,
                                   @NonNull Response<List<SvodPlan>> response) {

                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                    plans.clear();
                    plans.addAll(response.body());
                    svodPlanAdapter.notifyDataSetChanged();

                }

                // A failed or empty reply keeps the previous list, so the no-content message
                // appears only when nothing was ever loaded.
                if (plans.isEmpty()) {
                    showNoContent();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<SvodPlan>> call, @NonNull Throwable t) {
                hideProgress();

                if (plans.isEmpty()) {
                    showNoContent();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static campaign and discount state so the next instance starts with a fresh
        // campaign check.
        isDiscountCoupon = false;
        isRamadan = false;
        ramadanCoupon = "";
    }
}
