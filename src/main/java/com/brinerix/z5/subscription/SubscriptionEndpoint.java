/*
 * Declares the Retrofit HTTP calls for orders, subscription payments, coupons, devices, plans and
 * support. Each method ties an HTTP verb and a path, relative to the base URL of the Retrofit
 * instance that creates it, to a typed result. Nothing is sent until the caller runs or enqueues
 * the returned Call. Payment providers mostly follow a prepare step, then a verify or callback
 * step, with an optional OTP resend in between. JsonObject and Map bodies go through whatever
 * converter that Retrofit instance is built with.
 */
package com.brinerix.z5.subscription;

import com.google.gson.JsonObject;
import com.brinerix.z5.objects.CancelSubResponse;
import com.brinerix.z5.objects.ContactUsResponse;
import com.brinerix.z5.objects.DuResponse;
import com.brinerix.z5.objects.ErrorResponse;
import com.brinerix.z5.objects.EtisalatOtpResponse;
import com.brinerix.z5.objects.EtisalatSessionResponse;
import com.brinerix.z5.objects.InfomediaSeasonResponse;
import com.brinerix.z5.objects.RamadanCheckResponse;
import com.brinerix.z5.objects.SubscriptionOrderResponse;
import com.brinerix.z5.objects.SvodPlan;
import com.brinerix.z5.objects.TimWeOtpResponse;
import com.brinerix.z5.objects.TimWeSessionResponse;
import com.brinerix.z5.objects.TpayOtpResponse;
import com.brinerix.z5.objects.TpayResponse;
import com.brinerix.z5.objects.TpaySessionResponse;
import com.brinerix.z5.objects.ZainResponse;
import com.brinerix.z5.objects.ZainSessionResponse;
import com.brinerix.z5.subscription.devices.Devices;
import com.brinerix.z5.subscription.promocode.PromoPlansResponse;
import com.brinerix.z5.subscription.promocode.RedemptionResponse;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SubscriptionEndpoint {
    /**
     * The body stays raw because SubscriptionUtils.callOrderApi parses it into an OrderList
     * itself, so a body that fails to parse becomes an empty list there instead of a Retrofit
     * conversion failure.
     */
    @GET("orders/orderDetails")
    Call<ResponseBody> getSubscription(@QueryMap Map<String, String> queryMap);

    @POST("payment/coupon/redemption")
    Call<RedemptionResponse> redeemPromoCode(@Body JsonObject jsonObject);

    /**
     * Paired with updateSubscription: prepare returns the order to buy against, and the callback
     * reports the purchase result back.
     */
    @POST("payment/googleplay/prepare")
    Call<SubscriptionOrderResponse> initiateSubscription(@Body JsonObject jsonObject);

    @POST("payment/googleplay/callback")
    Call<ErrorResponse> updateSubscription(@Body JsonObject jsonObject);

    @POST("payment/etisalat/prepare")
    Call<EtisalatSessionResponse> initiatePayment(@Body JsonObject jsonObject);

    @POST("payment/etisalat/callback")
    Call<ErrorResponse> verifyPayment(@Body JsonObject jsonObject);

    @POST("payment/etisalat/resend-otp")
    Call<EtisalatOtpResponse> resendOtp(@Body JsonObject jsonObject);

    @POST("payment/timwe/prepare")
    Call<TimWeSessionResponse> initiateTimWePayment(@Body JsonObject jsonObject);

    @POST("payment/timwe/confirmstatus")
    Call<TimWeOtpResponse> confirmStatus(@Body JsonObject jsonObject);

    @POST("payment/timwe/verify-pincode")
    Call<TimWeSessionResponse> verifyTimWePayment(@Body JsonObject jsonObject);

    @POST("payment/timwe/resend-otp")
    Call<TimWeOtpResponse> resendTimWeOtp(@Body JsonObject jsonObject);

    /**
     * The universetelecom methods reuse the Zain session and response types, so both flows are
     * read with the same model classes.
     */
    @POST("payment/universetelecom/prepare")
    Call<ZainSessionResponse> initiateJawwalPayment(@Body JsonObject jsonObject);

    @POST("payment/zain-media-world/prepare")
    Call<ZainSessionResponse> initiateZainPayment(@Body JsonObject jsonObject);

    @POST("payment/universetelecom/resend-otp")
    Call<ZainResponse> resendJawwalOtp(@Body JsonObject jsonObject);

    @POST("payment/zain-media-world/resend-otp")
    Call<ZainResponse> resendZainOtp(@Body JsonObject jsonObject);

    @POST("payment/universetelecom/verify-pincode")
    Call<ZainResponse> verifyJawwalPayment(@Body JsonObject jsonObject);

    @POST("payment/zain-media-world/verify-pincode")
    Call<ZainResponse> verifyZainPayment(@Body JsonObject jsonObject);

    @POST("payment/tpay/resend-otp")
    Call<TpayOtpResponse> resendTpayOtp(@Body JsonObject jsonObject);

    /**
     * initiateDuPayment posts to this same path but parses the reply as DuResponse, so one
     * endpoint serves two result shapes.
     */
    @POST("payment/tpay/prepare")
    Call<TpaySessionResponse> initiateTpayPayment(@Body JsonObject jsonObject);

    @POST("payment/tpay/callback")
    Call<TpayResponse> verifyTpayPayment(@Body JsonObject jsonObject);

    /**
     * The caller builds the whole Authorization header value; nothing is added to it here.
     */
    @GET("devices")
    Call<Devices> getDevices(@Header("Authorization") String authorization);

    @DELETE("devices/{deviceID}")
    Call<ResponseBody> sigOutDevice(@Header("Authorization") String authorization, @Path("deviceID") String deviceID);

    @POST("oauth2/device/auth")
    Call<ResponseBody> pairDevice(@Header("Authorization") String authorization, @Body JsonObject jsonObject);

    @GET("payment/coupon/verification")
    Call<PromoPlansResponse> verifyPromoCode(@QueryMap Map<String, String> params);

    @GET("campaign/discount-campaign")
    Call<RamadanCheckResponse> checkRamadanCampaignStatus(@QueryMap Map<String, String> params);

    /**
     * The Adyen calls take a full header map and return untyped JsonObject, so callers read fields
     * by name.
     */
    @POST("payment/v1/adyen/preparecall")
    Call<JsonObject> getPaymentMethods(@HeaderMap Map<String, String> headers, @Body JsonObject jsonObject);

    @POST("payment/v2/adyen/callback")
    Call<JsonObject> verifyResult(@HeaderMap Map<String, String> headers, @Body JsonObject jsonObject);

    @POST("payment/v2/adyen/paymentstatus")
    Call<JsonObject> paymentStatus(@HeaderMap Map<String, String> headers, @Body JsonObject jsonObject);

    @GET("plans/premium-plans")
    Call<List<SvodPlan>> getPlans(@QueryMap Map<String, String> map);

    /**
     * The query key is "Country" with a capital C, unlike "country" in getAllPaymentsList; keys
     * are sent exactly as written.
     */
    @GET("contents/plans")
    Call<ResponseBody> getPremiumContentData(@Query("Country") String country, @Query("offset") int offset, @Query("limit") int limit);

    @GET("payment-providers")
    Call<JsonObject> getAllPaymentsList(@Query("country") String countryCode, @Query("platform") String platform, @Query("system") String system, @Query("language") String language);

    /**
     * Same path as initiateTpayPayment; only the type the response is parsed into differs.
     */
    @POST("payment/tpay/prepare")
    Call<DuResponse> initiateDuPayment(@Body JsonObject jsonObject);

    /**
     * The map is serialized as the request body by the converter, not sent as form fields or query
     * parameters.
     */
    @POST("crm/contactus")
    Call<ContactUsResponse> contactUs(@Body Map<String, String> map);

    @POST("payment/infomedia/prepare")
    Call<InfomediaSeasonResponse> initiateInfomediaPayment(@Body JsonObject jsonObject);

    /**
     * A GET that carries the order id in the path and the language as a query parameter.
     */
    @GET("payment/cancelSubscription/{orderId}")
    Call<CancelSubResponse> cancelSubscription(@Path("orderId") String orderId, @Query("language") String language);
}
