/*
 * Declares the Retrofit calls for account, content and competition features, each path relative to
 * the instance's base URL. Token-bearing calls take the Authorization header value exactly as
 * given, so callers supply the full header string. Content mutations POST a JSON body and are
 * undone by DELETE on the contentId, and list reads page with offset and limit. Replies come back
 * as raw bodies, JSON trees or converted models depending on the call.
 */
package com.brinerix.z5.api.oxagile;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brinerix.z5.registration.BaseResponse;
import com.brinerix.z5.registration.CountryCode;
import com.brinerix.z5.registration.RegistrationResponse;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Five calls POST form fields to the same oauth2/token path and differ only in the fields sent;
 * grant_type comes from the caller, so the server tells the login flows apart by that value.
 */
public interface OxagileEndpointInterface {

    /*
       POST AND DELETE REQUESTS
     ========================*/

    @FormUrlEncoded
    @POST("oauth2/token")
    Call<JsonObject> loginUsernamePassword(@Field("grant_type") String grantType,
                                           @Field("deviceId") String deviceId,
                                           @Field("deviceName") String deviceName,
                                           @Field("devicePlatform") String devicePlatform,
                                           @Field("username") String username,
                                           @Field("password") String password);

    /**
     * This social variant sends a provider token in place of username and password.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    Call<JsonObject> loginFacebook(@Field("grant_type") String grantType,
                                   @Field("deviceId") String deviceId,
                                   @Field("deviceName") String deviceName,
                                   @Field("devicePlatform") String devicePlatform,
                                   @Field("token") String token);

    /**
     * The rawToken argument goes out under the form name "tokensecret", the same field name the
     * next variant uses for its token secret.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    Call<JsonObject> loginApple(@Field("grant_type") String grantType,
                                         @Field("deviceId") String deviceId,
                                         @Field("deviceName") String deviceName,
                                         @Field("devicePlatform") String devicePlatform,
                                         @Field("token") String token,
                                         @Field("tokensecret") String rawToken);

    @FormUrlEncoded
    @POST("oauth2/token")
    Call<JsonObject> loginTwitter(@Field("grant_type") String grantType,
                                  @Field("deviceId") String deviceId,
                                  @Field("deviceName") String deviceName,
                                  @Field("devicePlatform") String devicePlatform,
                                  @Field("token") String token,
                                  @Field("tokensecret") String tokenSecret);

    /**
     * Exchanges a refresh token for new tokens; it sends no device fields and no Authorization
     * header.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    Call<JsonObject> refreshToken(@Field("grant_type") String grantType,
                                  @Field("refresh_token") String refreshToken);

    /**
     * Logout sends both the current token in the header and a JSON body built by the caller.
     */
    @POST("logout")
    Call<ResponseBody> logout(@Header("Authorization") String verificationToken,
                              @Body JsonObject logoutRequestBody);

    /**
     * The three contents POSTs add a rating, a watching entry or a playlist entry for the content
     * named in the body; each has a DELETE counterpart keyed by contentId below.
     */
    @POST("contents/rated")
    Call<ResponseBody> rateContent(@Header("Authorization") String verificationToken,
                                   @Body JsonObject rateRequestBody);

    @POST("contents/watching")
    Call<ResponseBody> bookmark(@Header("Authorization") String verificationToken,
                                @Body JsonObject addWatchedRequestBody);

    @POST("contents/playlist")
    Call<ResponseBody> addToPlaylist(@Header("Authorization") String verificationToken,
                                     @Body JsonObject addToPlaylistRequestBody);

    @DELETE("contents/rated/{contentId}")
    Call<ResponseBody> removeRating(@Header("Authorization") String verificationToken,
                                    @Path("contentId") String contentId);

    @DELETE("contents/watching/{contentId}")
    Call<ResponseBody> removeWatched(@Header("Authorization") String verificationToken,
                                     @Path("contentId") String contentId);

    @DELETE("contents/playlist/{contentId}")
    Call<ResponseBody> removeFromPlaylist(@Header("Authorization") String verificationToken,
                                          @Path("contentId") String contentId);

    /**
     * Map bodies are serialised by the Retrofit instance's converter as a flat object of string
     * keys and values, and the reply is converted to BaseResponse.
     */
    @POST("users/send_otp_mobile")
    Call<BaseResponse> sendOtp(@Header("Authorization") String verificationToken,
                               @Body Map<String, String> mobile);

    /**
     * Unlike sendOtp, this call sends no Authorization header; its path begins with "user/" rather
     * than "users/", and paths are matched literally by the server.
     */
    @POST("user/password_otp")
    Call<BaseResponse> changePasswordOtp(@Body Map<String, String> changePasswordOtpRequestBody);

     /*
       REGISTER REQUESTS
     ========================*/

    @POST("users")
    Call<ResponseBody> register(@Body JsonObject registerRequestBody);

    /**
     * Both registration variants post a JsonObject to different paths and convert the reply to
     * RegistrationResponse, while the plain users call above returns the raw body.
     */
    @POST("users/register_email")
    Call<RegistrationResponse> registerViaEmail(@Body JsonObject registerRequestBody);

    @POST("users/register_sms")
    Call<RegistrationResponse> registerViaMobile(@Body JsonObject registerRequestBody);

    /**
     * The confirmation calls here send no Authorization header and convert replies to
     * BaseResponse.
     */
    @POST("user/registration_confirmation")
    Call<BaseResponse> verifyEmail(@Body JsonObject verifyEmailRequestBody);

    @POST("users/resend_email")
    Call<BaseResponse> resendConfirmationEmail(@Body JsonObject resendRequestBody);

    @POST("users/verify_otp_mobile")
    Call<BaseResponse> verifyOtp(@Body Map<String, String> VerifyOtpBody);


    /*
        PUT REQUESTS
     =========================*/
    @PUT("user/reset_password_emails")
    Call<ResponseBody> recoverPassword(@Body Map<String, String> forgotPasswordRequestBody);

    /**
     * Overload of the PUT above with the same path but a JsonObject body instead of a Map;
     * Retrofit handles each overload as a separate method, so both can be called.
     */
    @PUT("user/reset_password_emails")
    Call<ResponseBody> recoverPassword(@Body JsonObject forgotPasswordRequestBody);


    /*
         GET REQUESTS
     =========================*/
    @GET("users/self")
    Call<JsonObject> getUserProfile(@Header("Authorization") String verificationToken);

    /**
     * The marathon reads return JSON trees; the winners call alone expects a top-level JSON array.
     */
    @GET("marathon/join")
    Call<JsonObject> getUserMarathonStatus(@Header("Authorization") String verificationToken);

    @GET("marathon/tenusers")
    Call<JsonObject> getCompetitionMarathonTopTenUsers(@Header("Authorization") String verificationToken);

    @GET("marathon/fiveusers")
    Call<JsonArray> getCompetitionMarathonWinners(@Header("Authorization") String verificationToken);

    /**
     * The four paged reads send offset and limit as query parameters, e.g. offset 20 with limit 10
     * gives "?offset=20&limit=10", the third page of ten items.
     */
    @GET("contents/playlist")
    Call<JsonObject> getPlaylist(@Header("Authorization") String verificationToken,
                                 @Query("offset") int offset,
                                 @Query("limit") int limit);

    @GET("contents/rated")
    Call<JsonObject> getRatedContents(@Header("Authorization") String verificationToken,
                                      @Query("offset") int offset,
                                      @Query("limit") int limit);

    @GET("contents/watching")
    Call<JsonObject> getWatchingContents(@Header("Authorization") String verificationToken,
                                         @Query("offset") int offset,
                                         @Query("limit") int limit);

    @GET("contents/resumable")
    Call<JsonObject> getResumableContents(@Header("Authorization") String verificationToken,
                                          @Query("offset") int offset,
                                          @Query("limit") int limit);

    @GET("contents/{contentId}")
    Call<JsonObject> getContentInfo(@Header("Authorization") String verificationToken,
                                    @Path("contentId") String contentId);

    /**
     * Sends no Authorization header; language fills the path, and the converter builds the
     * CountryCode list directly, which needs a top-level JSON array in the reply.
     */
    @GET("countries/{language}")
    Call<ArrayList<CountryCode>> getCountryCodes(@Path("language") String languageCode);

    /*
          UPDATE REQUESTS
       =========================*/
    @POST("user/password")
    Call<BaseResponse> resetPasswordEmail(@Body Map<String, String> resetPasswordRequestBody);

    /**
     * POSTs to the same users/self path that the profile GET reads, so the HTTP method alone
     * selects update versus read.
     */
    @POST("users/self")
    Call<ResponseBody> updateUserProfile(@Header("Authorization") String verificationToken,
                                         @Body JsonObject updateUserRequestBody);

    /**
     * Password and phone changes post Map bodies under the user's token and convert replies to
     * BaseResponse.
     */
    @POST("users/self/password")
    Call<BaseResponse> changePassword(@Header("Authorization") String verificationToken,
                                      @Body Map<String, String> changePasswordRequestBody);

    @POST("users/self/phone_number")
    Call<BaseResponse> verifyPhoneNumber(@Header("Authorization") String verificationToken,
                                         @Body Map<String, String> verifyPhoneNumberRequestBody);


    /*
         REGISTER REQUESTS
     =========================*/
    @POST("marathon/register")
    Call<RegistrationResponse> registerCompetitionMarathon(@Header("Authorization") String verificationToken,
                                                           @Body JsonObject registerRequestBody);

}
