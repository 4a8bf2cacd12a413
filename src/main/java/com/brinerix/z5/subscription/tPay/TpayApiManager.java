/*
 * Sends the carrier-billing subscription requests and turns server error bodies into localized
 * messages. The requests are session start for TPay, Zain and Du, OTP resend, and payment
 * verification. Each public request method builds or takes a JSON body, creates a
 * SubscriptionEndpoint through RetrofitUtil against the same base URL, enqueues the call
 * asynchronously and reports only through the callback it was given. Failed HTTP responses are
 * parsed with Gson into TpayResponse or ZainResponse and routed by error code, either to a
 * dedicated callback method or to onFailure with a string from one of the three static message
 * lookups. The singleton holds no per-request state, so nothing carries over from one call to the
 * next.
 */
package com.brinerix.z5.subscription.tPay;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brinerix.z5.R;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.objects.DuResponse;
import com.brinerix.z5.objects.TpayOtpResponse;
import com.brinerix.z5.objects.TpayResponse;
import com.brinerix.z5.objects.TpaySessionResponse;
import com.brinerix.z5.objects.ZainResponse;
import com.brinerix.z5.objects.ZainSessionResponse;
import com.brinerix.z5.subscription.DuResponseCallBack;
import com.brinerix.z5.subscription.OperatorsList;
import com.brinerix.z5.subscription.SubscriptionEndpoint;
import com.brinerix.z5.subscription.common.ProgressDialogFragment;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PopupUtil;
import com.brinerix.z5.utils.SharedPrefs;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TpayApiManager {

    /**
     * Lazily created single instance; the manager has no other fields, so every request depends
     * only on its arguments and the static helpers it calls.
     */
    private static TpayApiManager TPAY;

    private TpayApiManager() {
    }

    /**
     * Synchronized so that two threads asking at the same moment cannot each create their own
     * instance.
     */
    public static synchronized TpayApiManager getInstance() {
        if (TPAY == null) {
            TPAY = new TpayApiManager();
        }
        return TPAY;
    }

    /**
     * Shared transport-failure path for TpayApiCallback: the Throwable is not inspected and
     * onFailure always receives null, which TpayHandler replaces with its generic payment failure
     * text.
     */
    private void failureMessage(TpayApiCallback packageCallBack, Throwable t) {
        if (packageCallBack != null) {
            packageCallBack.onFailure(null);
        }
    }

    /**
     * Same as failureMessage but for ZainApiCallback; used by verifyPaymentZain when the call
     * itself fails.
     */
    private void failureMessageZain(ZainApiCallback packageCallBack, Throwable t) {
        if (packageCallBack != null) {
            packageCallBack.onFailure(null);
        }
    }

    /**
     * Starts a TPay payment session. The plan id comes from handler.getPlan(), so handler must be
     * non-null and hold a plan; mobile, email and paymentMode are sent as given. A successful body
     * goes to onSuccess, otherwise the parsed error body decides between the session message
     * lookup, the renewal popup and the general message lookup.
     */
    public void startSession(Context context, String mobile, String userEmail, String paymentMode,
                             TpayHandler handler, TpayApiCallback packageCallBack) {
        JsonObject object = new JsonObject();
        object.addProperty("language", LocaleUtils.getUserLanguage());
        object.addProperty("channel", "Android");
        object.addProperty("countryCode", SharedPrefs.getCountry());
        object.addProperty("shopperLocale", LocaleUtils.getUserLanguage());
        object.addProperty("email", userEmail);
        object.addProperty("mobile", mobile);
        object.addProperty("paymentmode", paymentMode);
        object.addProperty("subscription_plan_id", handler.getPlan().getId());
        // User id and name are added only for a logged-in user; a guest request carries just the
        // locale, contact and plan fields.
        if (UserManager.isUserLoggedIn()) {
            object.addProperty("user_id", UserManager.getUserId());
            object.addProperty("user_name", UserManager.getName());
        }

        // A new endpoint proxy is created on every call; each request method here does the same
        // against the same base URL.
        SubscriptionEndpoint subscriptionEndpoint = RetrofitUtil.getInstance("https://api.streaming.example/").create(SubscriptionEndpoint.class);
        Call<TpaySessionResponse> data = subscriptionEndpoint.initiateTpayPayment(object);
        data.enqueue(new Callback<TpaySessionResponse>() {
            @Override
            public void onResponse(@NonNull Call<TpaySessionResponse> call, @NonNull Response<TpaySessionResponse> response) {
                // A 2xx status with an empty body is handled as an error, not as a success.
                if (response.isSuccessful() && response.body() != null) {
                    if (packageCallBack != null) {
                        packageCallBack.onSuccess(response.body());
                    }
                } else {
                    // Stays null when the error body is missing or not valid JSON: a null
                    // errorBody() makes string() throw, the catch swallows it, and the final else
                    // then passes null to getErrorMessage, which returns null, so the caller
                    // receives onFailure(null).
                    TpayResponse tpayResponse = null;
                    try {
                        tpayResponse = new Gson().fromJson(response.errorBody().string(), TpayResponse.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // For error_code 51 the text is chosen by response_code through
                    // getTpaySessionErrorMessage; for example error_code 51 with response_code 304
                    // yields tpay_send_verify_code_limit.
                    if (tpayResponse != null && tpayResponse.getError_code() == 51) {
                        if (packageCallBack != null) {
                            packageCallBack.onFailure(getTpaySessionErrorMessage(context, tpayResponse));
                        }
                    } else if (tpayResponse != null && tpayResponse.getError_code() == 1019) {
                        // Error code 1019 skips message mapping and hands the server's raw
                        // error_msg to the renewal popup callback.
                        packageCallBack.onShowRenewalPopUp(tpayResponse.getError_msg());
                    } else {
                        if (packageCallBack != null) {
                            packageCallBack.onFailure(getErrorMessage(context, tpayResponse));
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<TpaySessionResponse> call, @NonNull Throwable t) {
                // Transport failures, where no HTTP response arrived at all, end here and are
                // reported as onFailure(null).
                failureMessage(packageCallBack, t);
            }
        });
    }

    /**
     * Starts a Zain payment session with a request body the caller has already built; handler is
     * not read. Error handling matches startSession except that there is no code 51 branch, so
     * only 1019 is special and every other code goes through getErrorMessage.
     */
    public void startZainSession(Context context, JsonObject requestBody,
                                 TpayHandler handler, ZainApiCallback zainApiCallback) {

        SubscriptionEndpoint subscriptionEndpoint = RetrofitUtil.getInstance("https://api.streaming.example/").create(SubscriptionEndpoint.class);
        Call<ZainSessionResponse> data = subscriptionEndpoint.initiateZainPayment(requestBody);
        data.enqueue(new Callback<ZainSessionResponse>() {
            @Override
            public void onResponse(@NonNull Call<ZainSessionResponse> call, @NonNull Response<ZainSessionResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (zainApiCallback != null) {
                        zainApiCallback.onSuccess(response.body());
                    }
                } else {
                    // Parsed as ZainResponse but passed to getErrorMessage(Context, TpayResponse)
                    // below, so the Zain type is a TpayResponse and shares the same error_code
                    // table.
                    ZainResponse tpayResponse = null;
                    try {
                        tpayResponse = new Gson().fromJson(response.errorBody().string(), ZainResponse.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (tpayResponse != null && tpayResponse.getError_code() == 1019) {
                        zainApiCallback.onShowRenewalPopUp(tpayResponse.getError_msg());
                    } else {
                        if (zainApiCallback != null) {
                            zainApiCallback.onFailure(getErrorMessage(context, tpayResponse));
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ZainSessionResponse> call, @NonNull Throwable t) {
                // Unlike the TPay paths, a transport failure here sends a concrete
                // something_went_wrong string rather than null.
                if (zainApiCallback != null) {
                    String message = context.getString(R.string.something_went_wrong);
                    zainApiCallback.onFailure(message);
                }
            }
        });
    }

    /**
     * Starts a Du payment session with the same request fields as startSession, but through a
     * different endpoint and a DuResponseCallBack. The success body is a DuResponse, while error
     * bodies are still parsed as TpayResponse and routed the same way: 51, then 1019, then the
     * general lookup.
     */
    public void startDuPaymentSession(Context context, String mobile, String userEmail, String paymentMode,
                                      TpayHandler handler, DuResponseCallBack packageCallBack) {
        JsonObject object = new JsonObject();
        object.addProperty("language", LocaleUtils.getUserLanguage());
        object.addProperty("channel", "Android");
        object.addProperty("countryCode", SharedPrefs.getCountry());
        object.addProperty("shopperLocale", LocaleUtils.getUserLanguage());
        object.addProperty("email", userEmail);
        object.addProperty("mobile", mobile);
        object.addProperty("paymentmode", paymentMode);
        object.addProperty("subscription_plan_id", handler.getPlan().getId());
        if (UserManager.isUserLoggedIn()) {
            object.addProperty("user_id", UserManager.getUserId());
            object.addProperty("user_name", UserManager.getName());
        }

        SubscriptionEndpoint subscriptionEndpoint = RetrofitUtil.getInstance("https://api.streaming.example/").create(SubscriptionEndpoint.class);
        Call<DuResponse> data = subscriptionEndpoint.initiateDuPayment(object);
        data.enqueue(new Callback<DuResponse>() {
            @Override
            public void onResponse(@NonNull Call<DuResponse> call, @NonNull Response<DuResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (packageCallBack != null) {
                        packageCallBack.onSuccess(response.body());
                    }
                } else {
                    TpayResponse tpayResponse = null;
                    try {
                        tpayResponse = new Gson().fromJson(response.errorBody().string(), TpayResponse.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (tpayResponse != null && tpayResponse.getError_code() == 51) {
                        if (packageCallBack != null) {
                            packageCallBack.onFailure(getTpaySessionErrorMessage(context, tpayResponse));
                        }
                    } else if (tpayResponse != null && tpayResponse.getError_code() == 1019) {
                        packageCallBack.onShowRenewalPopUp(tpayResponse.getError_msg());
                    } else {
                        if (packageCallBack != null) {
                            packageCallBack.onFailure(getErrorMessage(context, tpayResponse));
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<DuResponse> call, @NonNull Throwable t) {
                // A transport failure yields onFailure(null), leaving the caller to pick the text.
                if (packageCallBack != null) {
                    packageCallBack.onFailure(null);
                }
            }
        });
    }

    /**
     * Resends the OTP, choosing the endpoint with OperatorsList.isZainOperator(mobile): Zain
     * numbers use resendZainOtp and every other number uses resendTpayOtp. Both branches report to
     * the same TpayApiCallback and map error bodies through the private ResponseBody overload of
     * getErrorMessage, with no special-cased codes.
     */
    public void resendOtp(Context context, JsonObject requestBody, String mobile, TpayApiCallback packageCallBack) {
        boolean isZain = OperatorsList.isZainOperator(mobile);
        if (isZain) {
            SubscriptionEndpoint subscriptionEndpoint = RetrofitUtil.getInstance("https://api.streaming.example/").create(SubscriptionEndpoint.class);
            Call<ZainResponse> data = subscriptionEndpoint.resendZainOtp(requestBody);
            data.enqueue(new Callback<ZainResponse>() {
                @Override
                public void onResponse(@NonNull Call<ZainResponse> call, @NonNull Response<ZainResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (packageCallBack != null) {
                            packageCallBack.onSuccess(response.body());
                        }
                    } else {
                        if (packageCallBack != null) {
                            // The raw errorBody() is handed over unparsed; the overload at the
                            // bottom reads and parses it, and returns null if the body is missing
                            // or malformed.
                            packageCallBack.onFailure(getErrorMessage(context, response.errorBody()));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ZainResponse> call, @NonNull Throwable t) {
                    failureMessage(packageCallBack, t);
                }
            });
        } else {
            SubscriptionEndpoint subscriptionEndpoint = RetrofitUtil.getInstance("https://api.streaming.example/").create(SubscriptionEndpoint.class);
            Call<TpayOtpResponse> data = subscriptionEndpoint.resendTpayOtp(requestBody);
            data.enqueue(new Callback<TpayOtpResponse>() {
                @Override
                public void onResponse(@NonNull Call<TpayOtpResponse> call, @NonNull Response<TpayOtpResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (packageCallBack != null) {
                            packageCallBack.onSuccess(response.body());
                        }
                    } else {
                        if (packageCallBack != null) {
                            packageCallBack.onFailure(getErrorMessage(context, response.errorBody()));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<TpayOtpResponse> call, @NonNull Throwable t) {
                    failureMessage(packageCallBack, t);
                }
            });
        }
    }

    /**
     * Verifies a TPay payment with a body the caller has built; countryCode is not read on this
     * path. Four error codes are sent to onShowErrorToast instead of onFailure.
     */
    public void verifyPayment(Context context, String countryCode, JsonObject object, TpayApiCallback packageCallBack) {
        SubscriptionEndpoint subscriptionEndpoint = RetrofitUtil.getInstance("https://api.streaming.example/").create(SubscriptionEndpoint.class);
        Call<TpayResponse> dataRequest = subscriptionEndpoint.verifyTpayPayment(object);
        dataRequest.enqueue(new Callback<TpayResponse>() {
            @Override
            public void onResponse(@NonNull Call<TpayResponse> call, @NonNull Response<TpayResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (packageCallBack != null) {
                        packageCallBack.onSuccess(response.body());
                    }
                } else {
                    TpayResponse tpayResponse = null;
                    try {
                        // A missing error body is checked before reading here, but the outcome is
                        // the same as in the session methods: a null tpayResponse and the
                        // onFailure(null) path.
                        if (response.errorBody() != null) {
                            tpayResponse = new Gson().fromJson(response.errorBody().string(), TpayResponse.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // For error codes 1013, 1014, 1010 and 51 the text comes from
                    // getTpayErrorMessage, keyed on response_code; for example error_code 1010
                    // with response_code 302 gives tpay_invalid_pin. Any other code, or an
                    // unparsable body, goes to onFailure through getErrorMessage.
                    if (tpayResponse != null && ((tpayResponse.getError_code() == 1013) || (tpayResponse.getError_code() == 1014)
                            || (tpayResponse.getError_code() == 1010) || (tpayResponse.getError_code() == 51))) {
                        if (packageCallBack != null) {
                            packageCallBack.onShowErrorToast(getTpayErrorMessage(context, tpayResponse));
                        }
                    } else {
                        if (packageCallBack != null) {
                            packageCallBack.onFailure(getErrorMessage(context, tpayResponse));
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<TpayResponse> call, @NonNull Throwable t) {
                failureMessage(packageCallBack, t);
            }
        });
    }

    /**
     * Verifies a Zain payment. The request is enqueued only when
     * OperatorsList.isZainOperator(countryCode) is true; otherwise the method returns and the
     * callback is never called. TpayHandler passes the mobile number here after making the same
     * check itself, so on that path the condition holds.
     */
    public void verifyPaymentZain(Context context, String countryCode, JsonObject requestBody, ZainApiCallback packageCallBack) {
        SubscriptionEndpoint subscriptionEndpoint = RetrofitUtil.getInstance("https://api.streaming.example/").create(SubscriptionEndpoint.class);
        boolean isZain = OperatorsList.isZainOperator(countryCode);
        if (isZain) {
            Call<ZainResponse> dataRequest = subscriptionEndpoint.verifyZainPayment(requestBody);
            dataRequest.enqueue(new Callback<ZainResponse>() {
                @Override
                public void onResponse(@NonNull Call<ZainResponse> call, @NonNull Response<ZainResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (packageCallBack != null) {
                            packageCallBack.onSuccess(response.body());
                        }
                    } else {
                        // Error bodies are parsed as TpayResponse here, not ZainResponse, and
                        // every failure, whatever its code, goes to onFailure through
                        // getErrorMessage.
                        TpayResponse tpayResponse = null;
                        try {
                            if (response.errorBody() != null) {
                                tpayResponse = new Gson().fromJson(response.errorBody().string(), TpayResponse.class);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (packageCallBack != null) {
                            packageCallBack.onFailure(getErrorMessage(context, tpayResponse));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ZainResponse> call, @NonNull Throwable t) {
                    failureMessageZain(packageCallBack, t);
                }
            });
        }
    }

    private static void showDialog(Context context, String message) {
        ProgressDialogFragment.hide(context);
        PopupUtil.showSubscriptionPopup(context, message, context.getString(R.string.ok), () -> {
        });
    }

    /**
     * Maps error_code to a localized string, falling back to the server's error_msg for codes
     * without a case. For example, code 4 returns tpay_not_enough, while an unlisted code such as
     * 42 returns whatever message the server sent, which may itself be null. A null response
     * returns null, which TpayHandler replaces with its generic message. Public because
     * TpayHandler also calls it on successful bodies that carry an error message.
     */
    public static String getErrorMessage(Context context, TpayResponse response) {
        if (response != null) {
            int code = response.getError_code();
            switch (code) {
                case 1:
                    return context.getString(R.string.tpay_failed_to_send);
                case 2:
                    return context.getString(R.string.tpay_transaction_cancelled);
                case 3:
                    return context.getString(R.string.tpay_failed_contact);
                case 4: // Insufficient balance
                    return context.getString(R.string.tpay_not_enough);
                case 5: // Limit is exceeded
                    return context.getString(R.string.tpay_limit_exceeded);
                case 6:
                    return context.getString(R.string.tpay_operator_rejected_mobile);
                case 7:
                    return context.getString(R.string.tpay_operation_rejected_by_tpay);
                case 8:
                    return context.getString(R.string.tpay_inactive_line);
                case 9:
                    return context.getString(R.string.tpay_unspecified_error);
                case 10:
                    return context.getString(R.string.tpay_verification_code);
                case 11:
                    return context.getString(R.string.tpay_invalid_pin);
                case 12:
                    return context.getString(R.string.tpay_created);
                case 13:
                    return context.getString(R.string.tpay_subscriber_not_exist);
                case 14:
                    return context.getString(R.string.tpay_corporate_not_eligible);
                case 15:
                    return context.getString(R.string.tpay_mobile_network);
                case 16:
                    return context.getString(R.string.tpay_expire_pincode);
                case 17:
                    return context.getString(R.string.tpay_reverted);
                case 18:
                    return context.getString(R.string.tpay_not_supported_price_point);
                case 19:
                    return context.getString(R.string.tpay_time_out);
                case 1014:
                    return context.getString(R.string.tapy_valid_plan);
                case 1013:
                    return context.getString(R.string.tpay_required_param);
                case -1:
                    return context.getString(R.string.tpay_undefined);
                case 2021:
                    return context.getString(R.string.alread_subscribed_to);
                case 50:
                    return context.getString(R.string.tpay_transaction_under_porcess);
                case 51:
                    return context.getString(R.string.tpay_error);
                case 21:
                    return context.getString(R.string.tpay_pending_transaction);
                case 200:
                    return context.getString(R.string.tpay_payment_completed);
                case 100:
                    return context.getString(R.string.tpay_succeded_failed);
                case 101:
                    return context.getString(R.string.tpay_succeeded_retry);
                case 1010:
                    return context.getString(R.string.tpay_provide);
                case 2022:
                    return context.getString(R.string.network_error);
                case 2015:
                    return context.getString(R.string.pin_generation_error);
                case 2011:
                    return context.getString(R.string.mobile_invalid);
                case 1101:
                    return context.getString(R.string.phone_number_already_used);
                case 2017:
                    return context.getString(R.string.youre_not_an_etisalat_user);
                case 2024:
                    return context.getString(R.string.youre_not_eligible_to_use_this_plan);
                case 2019:
                    return context.getString(R.string.empty_pin_or_token);
                case 2020:
                    return context.getString(R.string.otp_does_not_match);
                case 2023:
                    return context.getString(R.string.insufficient_balance);
                case 2027:
                    return context.getString(R.string.pin_expired);
            }
            return response.getError_msg();
        }
        return null;
    }

    /**
     * Like getErrorMessage but keyed on response_code; it serves the four special verification
     * codes in verifyPayment. For example, response_code 0 returns tpay_2_minutes, and an unlisted
     * value falls back to error_msg.
     */
    public static String getTpayErrorMessage(Context context, TpayResponse response) {
        if (response != null) {
            int code = response.getResponse_code();
            switch (code) {
                case 304:
                    return context.getString(R.string.tpay_send_verify_code_limit);
                case 305:
                    return context.getString(R.string.tpay_verify_max_reached);
                case 301:
                    return context.getString(R.string.tpay_verfication_sms);
                case 302:
                    return context.getString(R.string.tpay_invalid_pin);
                case 202:
                    return context.getString(R.string.tpay_subscription_already);
                case 0:
                    return context.getString(R.string.tpay_2_minutes);
            }
            return response.getError_msg();
        }
        return null;
    }

    /**
     * Identical to getTpayErrorMessage except for one extra case: response_code -1 maps to
     * alread_subscribed_to. Used for error_code 51 in the TPay and Du session-start methods.
     */
    public static String getTpaySessionErrorMessage(Context context, TpayResponse response) {
        if (response != null) {
            int code = response.getResponse_code();
            switch (code) {
                case -1:
                    return context.getString(R.string.alread_subscribed_to);
                case 304:
                    return context.getString(R.string.tpay_send_verify_code_limit);
                case 305:
                    return context.getString(R.string.tpay_verify_max_reached);
                case 301:
                    return context.getString(R.string.tpay_verfication_sms);
                case 302:
                    return context.getString(R.string.tpay_invalid_pin);
                case 202:
                    return context.getString(R.string.tpay_subscription_already);
                case 0:
                    return context.getString(R.string.tpay_2_minutes);
            }
            return response.getError_msg();
        }
        return null;
    }

    /**
     * Reads and parses a raw error body, then delegates to the TpayResponse overload. Any failure,
     * whether a null body, an unreadable stream or non-JSON text, is caught and leaves
     * tpayResponse null, so the result is null. OkHttp's string() consumes the body, so it can be
     * read only once per response.
     */
    private static String getErrorMessage(Context context, ResponseBody body) {
        TpayResponse tpayResponse = null;
        try {
            tpayResponse = new Gson().fromJson(body.string(), TpayResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getErrorMessage(context, tpayResponse);
    }

}
