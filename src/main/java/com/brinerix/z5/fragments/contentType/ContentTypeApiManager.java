/*
 * Fetches payment operators, one page of a content playlist, and a slider playlist through
 * Retrofit. Each request is queued with enqueue, and the outcome is reported through
 * PaymentContentCallBack or ContentCallBack. Each method reads the user's language and country,
 * builds the endpoint call, and turns the JSON body into app objects with TvaJsonParser before
 * calling onResult. Failure paths pass the same something_went_wrong string, so callers never see
 * server details. The methods return before any response arrives, so results can only be handled
 * inside the callbacks.
 */
package com.brinerix.z5.fragments.contentType;

import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.tva.TvaEndpointInterface;
import com.brinerix.z5.api.tva.TvaJsonParser;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.subscription.SubscriptionEndpoint;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.SharedPrefs;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type Content type api manager.
 */
public class ContentTypeApiManager {

    /**
     * The instance is created on the first getInstance call and reused after that; it holds no
     * other state, so each request stands alone.
     */
    private static ContentTypeApiManager instance;

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static ContentTypeApiManager getInstance() {
        if (instance == null) {
            instance = new ContentTypeApiManager();
        }
        return instance;
    }

    /**
     * Gets payment operators.
     *
     * @param paymentContentCallBack the payment content call back
     */
    public void getPaymentOperators(final PaymentContentCallBack paymentContentCallBack) {
        String lang = LocaleUtils.getUserLanguage();
        // The country comes from default shared preferences under the user_country_pref key and is
        // null if it was never stored.
        String userCountry = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance()).getString(Z5App.getInstance().getString(R.string.user_country_pref), null);

        // This request uses a fixed base URL, while the playlist requests use the shared TVA
        // Retrofit instance.
        SubscriptionEndpoint subscriptionEndpoint = RetrofitUtil.getInstance("https://zpapi.provider.example/").create(SubscriptionEndpoint.class);
        Call<JsonObject> call = subscriptionEndpoint.getAllPaymentsList(userCountry, "android", "provider", lang);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // Both a successful HTTP status and a non-null body are needed; anything else goes
                // to onFailure.
                if (response.isSuccessful() && response.body() != null) {
                    ArrayList<String> operaterList = TvaJsonParser.parsePaymentOperators(response.body());
                    // paymentContentCallBack is used without a null check, so callers must pass
                    // one.
                    paymentContentCallBack.onResult(operaterList);
                } else {
                    paymentContentCallBack.onFailure(Z5App.getInstance().getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // Network errors and errors while handling the response both end up here with the
                // generic message.
                paymentContentCallBack.onFailure(Z5App.getInstance().getString(R.string.something_went_wrong));
            }
        });

    }

    /**
     * Gets play list data.
     *
     * @param offset          the offset
     * @param playListId      the play list id
     * @param playListType    the play list type
     * @param pageWiseSize    the page wise size
     * @param contentCallBack the content call back
     */
    public void getPlayListData(int offset, String playListId, String playListType, int pageWiseSize, ContentCallBack contentCallBack) {
        String lang = LocaleUtils.getUserLanguage();
        // The country here comes from SharedPrefs.getCountry, not from the preference key that the
        // other two methods read.
        String countryCode = SharedPrefs.getCountry();

        TvaEndpointInterface apiService = RetrofitUtil.getTVARetrofitInstance().create(TvaEndpointInterface.class);
        // offset and pageWiseSize are passed on unchanged to choose the page, and playListType is
        // sent both to the endpoint and to the parser.
        Call<JsonArray> call = apiService.getContentTypePlaylist(
                lang,
                countryCode,
                playListId,
                offset,
                pageWiseSize,
                "1",
                playListType
        );
        call.enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(@NonNull Call<JsonArray> call, @NonNull Response<JsonArray> response) {
                // Only the body is checked; Retrofit leaves the body null for non-2xx responses,
                // so HTTP errors also reach onFailure. With a null callback the request still
                // runs, but its result is dropped.
                if (response.body() != null && contentCallBack != null) {
                    ArrayList<Content> contentList = TvaJsonParser.parseContentPlaylist(
                            response.body(),
                            playListType,
                            false, ""
                    );
                    contentCallBack.onResult(contentList);
                } else if (contentCallBack != null) {
                    contentCallBack.onFailure(Z5App.getInstance().getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonArray> call, @NonNull Throwable throwable) {
                if (contentCallBack != null) {
                    contentCallBack.onFailure(Z5App.getInstance().getString(R.string.something_went_wrong));
                }
            }
        });
    }

    /**
     * Gets slider play list data.
     *
     * @param playListId      the play list id
     * @param contentCallBack the content call back
     */
    public void getSliderPlayListData(String playListId, ContentCallBack contentCallBack) {
        String lang = LocaleUtils.getUserLanguage();
        // This is the same preference lookup as in getPaymentOperators, and it is null when no
        // country was stored.
        String countryCode = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance()).getString(Z5App.getInstance().getString(R.string.user_country_pref), null);
        TvaEndpointInterface apiService = RetrofitUtil.getTVARetrofitInstance().create(TvaEndpointInterface.class);

        Call<JsonObject> call = apiService.getSliderPlayListData(lang, playListId, countryCode, "2");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    JsonObject result = response.body().getAsJsonObject();
                    // The playlists sit under the top-level "data" object, and only that object is
                    // parsed.
                    JsonObject playList = result.get("data").getAsJsonObject();
                    ArrayList<Playlist> playListArrayList = TvaJsonParser.parseFeaturedList(playList, 2);
                    // An empty list or a null first entry is reported to the caller as a failure.
                    if (!playListArrayList.isEmpty() && playListArrayList.get(0) != null) {
                        // Only the first parsed playlist is used; if three playlists come back,
                        // only the first one's content reaches onResult.
                        contentCallBack.onResult(playListArrayList.get(0).getContent());
                    } else if (contentCallBack != null) {
                        contentCallBack.onFailure(Z5App.getInstance().getString(R.string.something_went_wrong));
                    }
                } else if (contentCallBack != null) {
                    // This branch covers a non-2xx status or a missing body.
                    contentCallBack.onFailure(Z5App.getInstance().getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                if (contentCallBack != null) {
                    // Transport errors give the same generic message, and only when a callback was
                    // supplied.
                    contentCallBack.onFailure(Z5App.getInstance().getString(R.string.something_went_wrong));
                }
            }
        });
    }

    /**
     * The interface Payment content call back.
     */
    public interface PaymentContentCallBack {
        /**
         * On result.
         *
         * @param operatorList the operator list
         */
        void onResult(ArrayList<String> operatorList);

        /**
         * On failure.
         *
         * @param error the error
         */
        void onFailure(String error);
    }

    /**
     * The interface Content call back.
     */
    interface ContentCallBack {
        /**
         * On result.
         *
         * @param result the result
         */
        void onResult(ArrayList<Content> result);

        /**
         * On failure.
         *
         * @param error the error
         */
        void onFailure(String error);
    }
}
