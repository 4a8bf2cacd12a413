/*
 * Gives a subscription screen its plan list and promo-code results as LiveData. loadPlans turns
 * Play Billing ProductDetails into one PlanInfo per subscription offer and drops weekly offers for
 * users inside MENA. Depending on the stored "isFreeTrail" preference, it keeps either trial
 * offers or non-trial ones, then sorts the plans by rising price and publishes them.
 * validatePromoCode checks a code, takes the first plan id from a PromoPlansResponse, redeems that
 * plan, and posts the result to a LiveData returned at once to the caller. A failed check shows a
 * toast and logs an analytics event, while a failed redemption is posted to errorString.
 */
package com.brinerix.z5.subscription;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.ProductDetails;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.subscription.gplay.PlanInfo;
import com.brinerix.z5.subscription.promocode.PromoCodeManager;
import com.brinerix.z5.subscription.promocode.PromoCodeResponse;
import com.brinerix.z5.subscription.promocode.PromoPlansResponse;
import com.brinerix.z5.utils.PlanUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class GooglePlayPlansViewModel extends AndroidViewModel {

    /**
     * A single instance is returned by every validatePromoCode call, so observers see the latest
     * redemption result whichever call produced it.
     */
    private MutableLiveData<PromoCodeResponse> promoCodeResponseMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<String> successString = new MutableLiveData<>();
    private MutableLiveData<String> errorString = new MutableLiveData<>();
    private MutableLiveData<ArrayList<PlanInfo>> plans = new MutableLiveData<>();
    /**
     * Re-read from preferences by getFreeTrial at the start of each loadPlans on API 24 and above.
     */
    private boolean isFreeTrail = false;
    private MutableLiveData<String> promoCode = new MutableLiveData<>();

    public GooglePlayPlansViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Yields the coupon type only for a PromoPlansResponse whose code is 200 and whose response
     * carries one; otherwise null.
     */
    private String getCouponTypeId(PromoCodeResponse response) {
        if (response instanceof PromoPlansResponse && response.getCode() == 200) {
            PromoPlansResponse.Response promoPlansResponse = ((PromoPlansResponse) response).getResponse();

            if (promoPlansResponse != null && promoPlansResponse.getCoupon_type_id() != null) {
                return promoPlansResponse.getCoupon_type_id();
            }
        }
        return null;
    }

    /**
     * Takes only the first plan: plans with ids 42 and 7 give "42". Returns null for another
     * response type, a code other than 200, or a missing or empty plan list.
     */
    private String getPlanId(PromoCodeResponse response) {
        if (response instanceof PromoPlansResponse && response.getCode() == 200) {
            PromoPlansResponse.Response promoPlansResponse = ((PromoPlansResponse) response).getResponse();

            if (promoPlansResponse != null && promoPlansResponse.getPlans() != null && !promoPlansResponse.getPlans().isEmpty()) {

                return String.valueOf(promoPlansResponse.getPlans().get(0).getId());
            }
        }
        return null;
    }

    public void getFreeTrial() {
        // Reads the default shared preferences key "isFreeTrail", treating a missing key as false.
        isFreeTrail = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getBoolean("isFreeTrail", false);

    }

    /**
     * Returns 1 when o1 is cheaper, otherwise -1, so used alone it puts the highest price first;
     * equal prices also give -1.
     */
    static class PlanComparator implements Comparator<PlanInfo> {

        @Override
        public int compare(PlanInfo o1, PlanInfo o2) {
            if (o1.getPlanPrice() < o2.getPlanPrice())
                return 1;

            return -1;
        }

    }

    public MutableLiveData<ArrayList<PlanInfo>> getPlans() {
        return plans;
    }

    public MutableLiveData<String> getPromoCode() {
        return promoCode;
    }

    public void loadPlans(List<ProductDetails> productDetailsList) {
        System.out.println("*** GPPVM - loadPlans(1)");
        // An empty or null product list publishes null, the same value used below API 24.
        if (productDetailsList == null || productDetailsList.isEmpty()) {
            plans.setValue(null);
            return;
        }

        System.out.println("*** GPPVM - loadPlans(2)");

        // The stream API needs API 24 (N), so older devices always receive null plans.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //filter offers depending on the user eligibility for trial or not
            getFreeTrial();
            final ArrayList<PlanInfo> plansList = new ArrayList<>();
            // Each product contributes one PlanInfo per subscription offer, so a product with a
            // trial offer and a base offer yields two entries.
            productDetailsList.stream()
                    .flatMap(product -> product.getSubscriptionOfferDetails()
                            .stream()
                            .map(offer -> PlanUtils.getPlan(product, offer, getApplication().getApplicationContext())))
                    .filter(planInfo -> !SubscriptionUtils.userInsideMENA(Z5App.getInstance()) || !Objects.equals(planInfo.getBillingPeriod(), "P1W"))
                    .filter(Objects::nonNull)
                    .filter(Objects::nonNull)
                    .filter(Objects::nonNull)
                    .forEach(planInfo -> {
                        // With isFreeTrail true, every trial plan is kept, but a non-trial plan is
                        // skipped if a kept plan already has its billing period; e.g. trial P1M
                        // then base P1M keeps only the trial. With isFreeTrail false, no trial
                        // plan is ever added and every non-trial plan is kept.
                        for (PlanInfo plan1 : plansList) {
                            if (isFreeTrail) {
                                if (plan1.getBillingPeriod().equals(planInfo.getBillingPeriod()) && !planInfo.getIsTrialPlan()) {
                                    return;
                                }
                            } else if (planInfo.getIsTrialPlan()) {
                                return;
                            }

                        }
                        if (isFreeTrail || planInfo.getIsTrialPlan()) {
                            if (isFreeTrail) {
                                plansList.add(planInfo);
                            }

                        } else {
                            plansList.add(planInfo);
                        }
                    });

            // Reversing PlanComparator gives rising price, e.g. 9.99, 29.99, 99.99.
            plansList.sort(Collections.reverseOrder(new PlanComparator()));

            // setValue must run on the main thread, so loadPlans must be called there.
            plans.setValue(plansList);
        } else {
            //not supported below API 24
            plans.setValue(null);
        }
    }

    public void setPromoCode(String currentCode) {
        promoCode.setValue(currentCode);
    }

    public MutableLiveData<PromoCodeResponse> validatePromoCode(String promoCode, Context context) {


        // An empty code starts no request and returns the LiveData unchanged; a null code is not
        // equal to "" and does go to verifyPromoCode.
        if (!Objects.equals(promoCode, "")) {
            PromoCodeManager.get().verifyPromoCode(context, promoCode, new PromoCodeManager.ApiCallback() {
                @Override
                public void onSuccess(PromoCodeResponse response) {
                    // Only a PromoPlansResponse can go on to redemption, and it uses the first
                    // plan id found by getPlanId.
                    if (response instanceof PromoPlansResponse) {
                        String planId = getPlanId(response);

                        if (!TextUtils.isEmpty(planId)) {

                            PromoCodeManager.get().redeem(context, planId, promoCode, new PromoCodeManager.ApiCallback() {
                                @Override
                                public void onSuccess(PromoCodeResponse response) {
                                    promoCodeResponseMutableLiveData.postValue(response);
                                }

                                @Override
                                public void onFailure(String errorMessage) {
                                    // A failed redemption only posts to errorString; unlike a
                                    // failed verification, it shows no toast.
                                    errorString.postValue(errorMessage);
                                }
                            });
                        } else {
                            // A verified code with no usable plan is logged as a failed redemption
                            // and then sent through this callback's own onFailure, which shows the
                            // payment-failure text.
                            CleverTapAnalytics.getInstance().logSingleEvent("couponcode_redeem", "redemption status", false);
                            onFailure(context.getString(R.string.payment_failure_message));
                        }

                    } else {
                        CleverTapAnalytics.getInstance().logSingleEvent("couponcode_redeem", "redemption status", false);
                        onFailure(context.getString(R.string.payment_failure_message));
                    }
                }

                @Override
                public void onFailure(String errorMessage) {

                    // A null error message is replaced by the generic invalid-code text before it
                    // is shown.
                    String message = errorMessage == null ? context.getString(R.string.promo_code_is_invalid) : errorMessage;
                    Z5App.toastShortWithContext(context, message);

                    CleverTapAnalytics.getInstance().logSingleEvent("couponcode_redeem", "redemption status", false);

                }


            });
        }
        // Returned before the request finishes, so callers must observe it for the redemption
        // result.
        return promoCodeResponseMutableLiveData;
    }
}
