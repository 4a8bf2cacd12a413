/*
 * Runs payment-related network calls in the background and reports their results through a
 * ResultReceiver. The static PaymentStatus and verifyApiResult helpers pack a job name, a JSON
 * string and an optional receiver into an intent and enqueue it. onHandleWork picks the request by
 * job name and copies the receiver into the shared callback field. Each request method reads that
 * field once and posts its JSON body asynchronously with Retrofit. From the response, it clears or
 * keeps the stored payment result and sends success, 3DS or failure data to the receiver, or calls
 * the order API when there is no receiver. ApiCallback turns those bundles into onSuccess and
 * onFailure calls.
 */
package com.brinerix.z5.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.brinerix.z5.R;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.objects.TpayResponse;
import com.brinerix.z5.utils.BundleUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ApiService extends JobIntentService {
    /**
     * Intent extra keys; onHandleWork matches the job-name values without regard to case.
     */
    public static final String JOB_API_NAME = "JOB_API_NAME";
    public static final String API_PAYMENT_STATUS = "API_PAYMENT_STATUS";
    public static final String API_VERIFY_RESULT = "API_VERIFY_RESULT";
    public static final String EXTRA_API_DATA = "EXTRA_API_DATA";
    private static final String EXTRA_CALLBACK = "CALLBACK";

    /**
     * One field for all jobs: each job overwrites the callback before its request, and each
     * request keeps its own copy for its async responses.
     */
    private ResultReceiver callback;

    public static void PaymentStatus(JsonObject jsonData, Context context, ApiCallback callback) {
        Intent intent = new Intent();
        intent.putExtra(JOB_API_NAME, API_PAYMENT_STATUS);
        // The JSON travels as its string form, and the request method parses it back into an
        // object.
        intent.putExtra(EXTRA_API_DATA, jsonData.toString());
        // ResultReceiver is parcelable, so it can ride in the intent. Null is allowed and leads to
        // the branches that run without a receiver.
        intent.putExtra(EXTRA_CALLBACK, callback);
        enqueueWork(context, intent);
    }

    private static void enqueueWork(Context context, Intent work) {
        // Every job uses this one job id. JobIntentService runs queued work for the service one
        // item at a time, off the main thread.
        enqueueWork(context, ApiService.class, 1220, work);
    }

    public static void verifyApiResult(Context context) {
        // Without a receiver, a verified success calls the order API instead of a callback, and
        // failures go unreported.
        verifyApiResult(context, null);
    }

    public static void verifyApiResult(Context context, ApiCallback callback) {
        Intent intent = new Intent();
        intent.putExtra(JOB_API_NAME, API_VERIFY_RESULT);
        // This is the payment result saved through SubscriptionUtils. If that call returns null,
        // onHandleWork skips the request.
        intent.putExtra(EXTRA_API_DATA, SubscriptionUtils.getPaymentResult(context));
        intent.putExtra(EXTRA_CALLBACK, callback);
        enqueueWork(context, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String jobName = intent.getStringExtra(JOB_API_NAME);
        if (jobName.equalsIgnoreCase(API_VERIFY_RESULT)) {
            String paymentData = intent.getStringExtra(EXTRA_API_DATA);
            // The field is assigned before the request method runs, because that method reads it
            // once into a local copy.
            callback = intent.getParcelableExtra(EXTRA_CALLBACK);
            if (paymentData != null) verifyResult(paymentData);
        } else if (jobName.equalsIgnoreCase(API_PAYMENT_STATUS)) {
            String paymentData = intent.getStringExtra(EXTRA_API_DATA);
            callback = intent.getParcelableExtra(EXTRA_CALLBACK);
            if (paymentData != null) PaymentStatus(paymentData);
        }
    }

    public void verifyResult(@NonNull String data) {
        final ResultReceiver callback = this.callback;
        Retrofit APIinstance = RetrofitUtil.getInstance("https://api.streaming.example/");
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        // Malformed or non-object JSON makes parse or getAsJsonObject throw here, before any
        // request is sent.
        JsonObject req = new JsonParser().parse(data).getAsJsonObject();
        APIinstance.create(SubscriptionEndpoint.class).verifyResult(header, req).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                Log.i("TAG", "onResponse: " + response.body());

                // The message starts as the default failure text and is replaced by the body's
                // message field when that field is present.
                String msg = getString(R.string.payment_failure_message);
                JsonElement action = null;
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().has("action")) {
                        action = response.body().get("action");
                        Log.i("TAG", "onResponse: " + response.body().get("action"));
                    }

                    // Success needs a numeric status of 200 in the body, not just an HTTP 2xx. For
                    // example, {"status":200,"message":"Paid"} succeeds and sends "Paid", while
                    // {"status":402,"action":{...}} goes to the 3DS branch.
                    boolean isSuccess = response.body().has("status") && response.body().get("status").getAsInt() == 200;
                    if (response.body().has("message"))
                        msg = response.body().get("message").getAsString();
                    if (isSuccess) {
                        // The stored payment result is cleared on success; the 3DS branch below
                        // keeps it.
                        SubscriptionUtils.clearPaymentResult(getApplicationContext());
                        if (callback != null) {
                            Bundle IntentBundle = BundleUtils.toBundle(
                                    BundleUtils.toBundle(ApiCallback.KEY_SUCCESS, Boolean.TRUE),
                                    ApiCallback.KEY_MESSAGE, msg);
                            callback.send(ApiCallback.RESULT_CODE, IntentBundle);
                        } else {
                            // With no receiver, the order API is called directly as the follow-up.
                            SubscriptionUtils.getInstance().callOrderApi();
                        }
                    } else {
                        if (action != null) {
                            //don't clear result, pass the 3DS response on
                            if (callback != null) {
                                Bundle IntentBundle = BundleUtils.toBundle(
                                        ApiCallback.KEY_3DS,
                                        response.body().toString());
                                callback.send(ApiCallback.RESULT_CODE, IntentBundle);
                            } else {
                                SubscriptionUtils.getInstance().callOrderApi();
                            }
                        } else {
                            // Neither success nor a 3DS action: the stored result is dropped and
                            // the default failure text is reported, even if the body carried its
                            // own message.
                            SubscriptionUtils.clearPaymentResult(getApplicationContext());
                            onFailure(call, new Exception(getString(R.string.payment_failure_message)));
                        }
                    }
                } else {
                    try {
                        // For a non-2xx response, the error body is read as a TpayResponse and its
                        // error_msg is used; any read or parse error keeps the previous text.
                        if (response.errorBody() != null)
                            msg = new Gson().fromJson(response.errorBody().string(), TpayResponse.class).getError_msg();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The callback's own onFailure is called directly, so HTTP errors reach the
                    // receiver the same way as network failures.
                    onFailure(call, new Exception(msg));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                if (callback != null) {
                    Log.i("TAG", "onFailure: " + t + call);
                    Bundle IntentBundle = BundleUtils.toBundle(ApiCallback.KEY_SUCCESS, Boolean.FALSE);
                    callback.send(ApiCallback.RESULT_CODE,
                            BundleUtils.toBundle(IntentBundle, ApiCallback.KEY_MESSAGE, t.getMessage()));
                }
            }
        });

    }

    public void PaymentStatus(@NonNull String data) {
        final ResultReceiver callback = this.callback;

        Retrofit APIinstance = RetrofitUtil.getInstance("https://api.streaming.example/");
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        JsonObject req = new JsonParser().parse(data).getAsJsonObject();
        APIinstance.create(SubscriptionEndpoint.class).paymentStatus(header, req).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.i("TAG", "onResponse: " + response.body());

                String msg = getString(R.string.payment_failure_message);
                if (response.isSuccessful() && response.body() != null) {
                    // The status rule is the same as in verifyResult, but there is no 3DS branch:
                    // anything other than 200 clears the stored result and fails.
                    boolean isSuccess = response.body().has("status") && response.body().get("status").getAsInt() == 200;
                    if (response.body().has("message"))
                        msg = response.body().get("message").getAsString();
                    if (isSuccess) {
                        SubscriptionUtils.clearPaymentResult(getApplicationContext());
                        if (callback != null) {
                            Bundle IntentBundle = BundleUtils.toBundle(
                                    BundleUtils.toBundle(ApiCallback.KEY_SUCCESS, Boolean.TRUE),
                                    ApiCallback.KEY_MESSAGE, msg);
                            callback.send(ApiCallback.RESULT_CODE, IntentBundle);
                        } else {
                            SubscriptionUtils.getInstance().callOrderApi();
                        }
                    } else {
                        SubscriptionUtils.clearPaymentResult(getApplicationContext());
                        onFailure(call, new Exception(getString(R.string.payment_failure_message)));
                    }
                } else {
                    try {
                        if (response.errorBody() != null)
                            msg = new Gson().fromJson(response.errorBody().string(), TpayResponse.class).getError_msg();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    onFailure(call, new Exception(msg));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.i("TAG", "onFailure: " + t + call);
                Log.i("TAG", "onFailure: " + t + call);
                Bundle IntentBundle = BundleUtils.toBundle(ApiCallback.KEY_SUCCESS, Boolean.FALSE);
                // As in verifyResult, failures are dropped when there is no receiver.
                if (callback != null)
                    callback.send(ApiCallback.RESULT_CODE,
                            BundleUtils.toBundle(IntentBundle, ApiCallback.KEY_MESSAGE, t.getMessage()));
            }
        });

    }

    /**
     * Receivers extend this class and get results on the handler passed at construction; with a
     * null handler, ResultReceiver runs them on the sending thread.
     */
    public static abstract class ApiCallback extends ResultReceiver {
        private static final int RESULT_CODE = 9876;
        public static final String KEY_MESSAGE = "MESSAGE";
        private static final String KEY_SUCCESS = "SUCCESS";
        private static final String KEY_3DS = "KEY_3DS";

        public ApiCallback(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // Results with any other code are ignored.
            if (resultCode == RESULT_CODE) {
                if (resultData != null && !resultData.isEmpty()) {
                    // A 3DS bundle has no success key, so getBoolean yields false and the KEY_3DS
                    // check sends it to onSuccess. Its message is then null, because that bundle
                    // holds no message.
                    if (getIsSuccess(resultData)) onSuccess(getMessage(resultData), resultData);
                    else if (resultData.containsKey(KEY_3DS))
                        onSuccess(getMessage(resultData), resultData);
                        //resultData contains 3ds data
                    else onFailure(getMessage(resultData));
                } else {
                    // A null bundle gives an empty message, while an empty non-null bundle gives
                    // null from getString.
                    onFailure(getMessage(resultData));
                }
            }
        }

        private static boolean getIsSuccess(@NonNull Bundle resultData) {
            return resultData.getBoolean(KEY_SUCCESS);
        }

        private static String getMessage(Bundle resultData) {
            return resultData != null ? resultData.getString(KEY_MESSAGE) : "";
        }

        /**
         * This receives the message and the full bundle, which holds the 3DS body when that branch
         * sent the result.
         */
        protected abstract void onSuccess(String errorMessage, Bundle resultData);

        public abstract void onFailure(String errorMessage);
    }
}
