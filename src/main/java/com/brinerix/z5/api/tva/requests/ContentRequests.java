/*
 * Issues the app's catalog HTTP requests through Retrofit and turns each JSON reply into app
 * objects handed to a listener. Every method follows the same shape. It builds an endpoint and
 * reads the user's country from default shared preferences. It then enqueues the call and, in the
 * callback, parses the reply's "data" field with TvaJsonParser, reporting success, a 503/308/410
 * error or a plain failure. Each method tags all its outcomes with one fixed integer id, or a
 * caller-given one, so a listener serving several requests learns which one replied. The
 * media-object lookups use a different Retrofit instance from the rest and attach the caller's
 * ContentInfo entries to matching parsed items, and only search returns its Call.
 */
package com.brinerix.z5.api.tva.requests;

import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.tva.TvaEndpointInterface;
import com.brinerix.z5.api.tva.TvaJsonParser;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.api.utils.StringUtils;
import com.brinerix.z5.fragments.FragmentSearch;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.HelpCenterItem;
import com.brinerix.z5.objects.Setting;
import com.brinerix.z5.utils.LocaleUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * All members are static methods and nested interfaces, so no instance state is shared between
 * requests.
 */
public class ContentRequests {
    /**
     * Holds the fully qualified class name from getName(), not the short simple name.
     */
    public static final String TAG = ContentRequests.class.getName();

    /**
     * Looks up several items in one request from externalIds, the ContentInfo list and the
     * country, and always reports id 30. After parsing, each result is given the ContentInfo entry
     * whose contentId equals its id.
     */
    public static void getMediaObjects(final ContentDetailsCallbacks callbacks,
                                       final ArrayList<ContentInfo> contentInfosList,
                                       String externalIds) {
        Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();

        TvaEndpointInterface tvaEndpointInterface = retrofit.create(TvaEndpointInterface.class);
        // Country comes from the default shared preferences under the key named by the
        // user_country_pref string resource. It is null if it was never stored and is passed to
        // the request as it is.
        String country = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null);

        // The ContentInfo list goes out as one string built by StringUtils, so the whole list
        // travels in this single request.
        Call<JsonObject> contentCall = tvaEndpointInterface.getMediaObjects(externalIds, StringUtils.convertContentInfoToString(contentInfosList), country);
        // enqueue returns at once and the result arrives only through the callback below, which is
        // why the method returns nothing.
        contentCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // Success needs a 2xx code and a parsed body. A 2xx with a null body falls past
                // the status check below to onContentFailed, because 2xx is none of 503, 308 or
                // 410.
                if (response.isSuccessful() && response.body() != null) {
                    // A null "data" field is reported as success with an empty list
                    if (!response.body().getAsJsonObject().get("data").isJsonNull()) {
                        ArrayList<Content> contentArrayList = TvaJsonParser.parseContentList(response.body().getAsJsonObject().get("data").getAsJsonArray());
                        // Every item is compared with every entry, so 3 items and 5 entries take
                        // 15 comparisons. If two entries share an id, the later one in the list is
                        // set last. An item with no matching entry gets no setContentInfo call.
                        for(Content item: contentArrayList){
                            for (ContentInfo contentInfo : contentInfosList) {
                                if (item.getId().equals(contentInfo.getContentId())) {
                                    item.setContentInfo(contentInfo);
                                }
                            }
                        }
                        // The list passed is the same one the loop just filled, and the id 30 is
                        // fixed for this method.
                        callbacks.onContentSuccessful(30, contentArrayList);
                    } else {
                        callbacks.onContentSuccessful(30, new ArrayList<Content>());
                    }
                } else if (response.code() == 503 || response.code() == 308 || response.code() == 410) {
                    callbacks.onErrors(30, retrofit, response);
                } else {
                    callbacks.onContentFailed(30);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                callbacks.onContentFailed(30);
            }
        });
    }

    /**
     * Same lookup and id matching as getMediaObjects, but every outcome reports the caller's
     * fromType instead of 30, so one listener can tell several such lookups apart.
     */
    public static void getMediaObjectsFromMyActivity(final ContentDetailsCallbacks callbacks, final ArrayList<ContentInfo> contentInfo, String externalIds, int fromType) {
        Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();
        TvaEndpointInterface tvaEndpointInterface = retrofit.create(TvaEndpointInterface.class);
        String country = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null);

        Call<JsonObject> call = tvaEndpointInterface.getMediaObjects(externalIds, StringUtils.convertContentInfoToString(contentInfo), country);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (!response.body().getAsJsonObject().get("data").isJsonNull()) {
                        ArrayList<Content> contentList = TvaJsonParser.parseContentList(response.body().getAsJsonObject().get("data").getAsJsonArray());
                        for(Content item: contentList){
                            for (ContentInfo contentInfo1 : contentInfo) {
                                if (item.getId().equals(contentInfo1.getContentId())) {
                                    item.setContentInfo(contentInfo1);
                                }
                            }
                        }
                        callbacks.onContentSuccessful(fromType, contentList);
                    } else {
                        callbacks.onContentSuccessful(fromType, new ArrayList<Content>());
                    }
                } else if(response.code() == 503 || response.code() == 308 || response.code() == 410 ){
                    callbacks.onErrors(fromType, retrofit, response);
                } else {
                    callbacks.onContentFailed(fromType);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                callbacks.onContentFailed(fromType);
            }
        });
    }

    /**
     * Same lookup as getMediaObjects, also reporting id 30, but through the
     * CWContentDetailsCallbacks methods, so a class implementing both interfaces receives these
     * replies in separate methods.
     */
    public static void getContinueWatchingMediaObjects(final CWContentDetailsCallbacks callbacks, final ArrayList<ContentInfo> contentInfo, String externalIds) {
        Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();
        TvaEndpointInterface tvaEndpointInterface = retrofit.create(TvaEndpointInterface.class);
        String country = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null);

        Call<JsonObject> call = tvaEndpointInterface.getMediaObjects(externalIds, StringUtils.convertContentInfoToString(contentInfo), country);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Same null-"data" rule as getMediaObjects: a 2xx reply with "data": null
                    // reports an empty list, not a failure.
                    if (!response.body().getAsJsonObject().get("data").isJsonNull()) {
                        ArrayList<Content> contentList = TvaJsonParser.parseContentList(response.body().getAsJsonObject().get("data").getAsJsonArray());
                        for(Content item: contentList){
                            for (ContentInfo contentInfo1 : contentInfo) {
                                if (item.getId().equals(contentInfo1.getContentId())) {
                                    item.setContentInfo(contentInfo1);
                                }
                            }
                        }
                        callbacks.onCwContentSuccessful(30, contentList);
                    } else {
                        callbacks.onCwContentSuccessful(30, new ArrayList<Content>());
                    }
                } else if(response.code() == 503 || response.code() == 308 || response.code() == 410 ){
                    callbacks.onCwErrors(30, retrofit, response);
                } else {
                    callbacks.onCwContentFailed(30);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                callbacks.onCwContentFailed(30);
            }
        });
    }

    /**
     * Fetches one playlist by content type and id, with the fixed argument 2 and the country, and
     * reports id 24. The parser receives the "data" object, not an array.
     */
    public static void getPlaylistContent(final ContentDetailsCallbacks callbacks, String contentId, String contentType) {
        // Uses the same Retrofit getter as the remaining methods, unlike the media-object lookups
        // above.
        Retrofit retrofit = RetrofitUtil.getTVARetrofitInstance();
        retrofit.create(TvaEndpointInterface.class)
                .getPlaylistContent(contentType, contentId,
                        PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null), 2)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        // The non-null "data" test sits in the success condition itself, so a 2xx
                        // reply whose data is null gives no empty list here. It fails this test,
                        // is not 503, 308 or 410, and ends in onContentFailed(24).
                        if (response.isSuccessful() && response.body() != null && !response.body().getAsJsonObject().get("data").isJsonNull()) {
                            callbacks.onContentSuccessful(24, TvaJsonParser.parsePlaylistContent(response.body().getAsJsonObject().get("data").getAsJsonObject()));

                        } else if(response.code() == 503 || response.code() == 308 || response.code() == 410 ){
                            callbacks.onErrors(24, retrofit, response);
                        } else {
                            callbacks.onContentFailed(24);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        callbacks.onContentFailed(24);
                    }
                });
    }

    /**
     * A successful response with a null "data" gives an empty list. The 2 and the country are passed in that order, which differs from the playlist
     * request.
     */
    public static void getSeasonDetails(final ContentDetailsCallbacks callbacks, String contentId, String contentType) {
        Retrofit retrofit = RetrofitUtil.getTVARetrofitInstance();
        retrofit.create(TvaEndpointInterface.class)
                .getSeasonDetails(contentType, contentId, 2, PreferenceManager.getDefaultSharedPreferences
                        (Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // A null "data" field is reported as success with an empty list
                    if (response.body().getAsJsonObject().get("data").isJsonNull()) {
                        callbacks.onContentSuccessful(25, new ArrayList<Content>());
                    } else {
                        // Episodes are parsed from the "data" object, and the same id 25 goes to
                        // all four outcomes.
                        callbacks.onContentSuccessful(25, TvaJsonParser.parseEpisodesList(response.body().getAsJsonObject().get("data").getAsJsonObject()));
                    }

                } else if(response.code() == 503 || response.code() == 308 || response.code() == 410 ){
                    callbacks.onErrors(25, retrofit, response);
                } else {
                    callbacks.onContentFailed(25);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                callbacks.onContentFailed(25);
            }
        });
    }

    /**
     * Fetches one movie and reports id 22. contentId is passed last, after the country, and
     * contentType is used only by the parser.
     */
    public static void getMovieDetails(final ContentDetailsCallbacks callbacks, String contentId, String externalIds, String contentType) {
        Retrofit retrofit = RetrofitUtil.getTVARetrofitInstance();
        retrofit.create(TvaEndpointInterface.class)
                .getMovieDetails(externalIds,
                        PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null), contentId)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isJsonObject()) {
                            ArrayList<Content> contentArrayList = new ArrayList<>();
                            // A reply yields exactly one parsed item, so the list on this path
                            // always has size 1. The list is needed only to fit
                            // onContentSuccessful.
                            contentArrayList.add(TvaJsonParser.parseMovieDetails(response.body().getAsJsonObject().get("data").getAsJsonObject(), contentType));
                            callbacks.onContentSuccessful(22, contentArrayList);

                        } else if(response.code() == 503 || response.code() == 308 || response.code() == 410 ){
                            callbacks.onErrors(22, retrofit, response);
                        } else {
                            callbacks.onContentFailed(22);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        callbacks.onContentFailed(22);
                    }
                });
    }

    /**
     * Fetches one series with the fixed argument 3 between externalIds and contentId, and reports
     * id 23, again as a one-element list parsed from the "data" object.
     */
    public static void getSeriesDetails(final ContentDetailsCallbacks callbacks, String contentId, String externalIds) {
        Retrofit retrofit = RetrofitUtil.getTVARetrofitInstance();
        retrofit.create(TvaEndpointInterface.class)
                .getSeriesDetails(externalIds, 3, contentId, PreferenceManager.getDefaultSharedPreferences
                        (Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null))
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.isSuccessful() && response.body().isJsonObject()) {
                            ArrayList<Content> contentArrayList = new ArrayList<>();
                            contentArrayList.add(TvaJsonParser.parseSeriesDetails(response.body().getAsJsonObject().get("data").getAsJsonObject()));
                            callbacks.onContentSuccessful(23, contentArrayList);

                        } else if(response.code() == 503 || response.code() == 308 || response.code() == 410 ){
                            callbacks.onErrors(23, retrofit, response);
                        } else {
                            callbacks.onContentFailed(23);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        callbacks.onContentFailed(23);
                    }
                });
    }

    /**
     * Runs a cast, genre or keyword search and reports id 29, with cancellation reporting 444. The
     * search is passed to trackSearch, and the enqueued Call is returned so the caller can cancel
     * it.
     */
    public static Call<JsonObject> search(final ContentDetailsCallbacks callbacks, String externalIds, String searchText, String searchType) {
        Retrofit retrofit = RetrofitUtil.getTVARetrofitInstance();
        TvaEndpointInterface tvaEndpointInterface = retrofit.create(TvaEndpointInterface.class);
        // A null type becomes the empty string. This keeps the equals checks below from throwing,
        // sends the request to keyword search and gives the tracking calls "" rather than null.
        searchType = (searchType == null) ? "" : searchType;
        String country = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null);

        Call<JsonObject> call;
        // Matching is exact against the FragmentSearch tags, and any other value, including "",
        // falls to keyword search.
        if (searchType.equals(FragmentSearch.TAG_SEARCH_BY_CAST)) {
            call = tvaEndpointInterface.searchByCast(externalIds, searchText, country);
        } else if (searchType.equals(FragmentSearch.TAG_SEARCH_BY_GENRE)) {
            call = tvaEndpointInterface.searchByGenre(externalIds, searchText, country);
        } else {
            call = tvaEndpointInterface.searchByKeyword(externalIds, searchText, country);
        }

        // searchType is reassigned above, so it is not effectively final and cannot be captured by
        // the anonymous callback, but this copy can.
        final String finalSearchType = searchType;
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getAsJsonObject().get("data").isJsonNull()) {
                        callbacks.onContentSuccessful(29, new ArrayList<Content>());
                    } else {
                        // Search results use the same list parser as the media lookups but get no
                        // ContentInfo attached.
                        callbacks.onContentSuccessful(29, TvaJsonParser.parseContentList(response.body().getAsJsonObject().get("data").getAsJsonArray()));
                    }
                } else if(response.code() == 503 || response.code() == 308 || response.code() == 410 ){
                    callbacks.onErrors(29, retrofit, response);
                } else {
                    callbacks.onContentFailed(29);
                }
                // Runs after whichever callback fired, for every received response including 503,
                // 308, 410 and other failures. The flag is true only for a 2xx with a body, even
                // when "data" was null.
                AppsFlyer.trackSearch(searchText, finalSearchType, response.isSuccessful() && response.body() != null);
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                //If call is canceled
                if (call.isCanceled()) {
                    // cancel() on the returned call lands here. It reports 444 instead of 29 and
                    // skips tracking, so the listener can tell a cancelled search from a failed
                    // one.
                    callbacks.onContentFailed(444);
                } else {
                    callbacks.onContentFailed(29);
                    AppsFlyer.trackSearch(searchText, finalSearchType, false);
                }
            }
        });
        return call;
    }

    /**
     * Fetches items related to contentId, with the fixed argument 6, the user id and the country,
     * and reports id 27.
     */
    public static void getRelatedContent(final ContentDetailsCallbacks callbacks, String contentId, String externalIds, String userId) {
        Retrofit retrofit = RetrofitUtil.getTVARetrofitInstance();
        retrofit.create(TvaEndpointInterface.class)
                .getRelatedContent(externalIds, contentId, 6, userId
                        , PreferenceManager.getDefaultSharedPreferences
                        (Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null))
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        // has("data") covers a missing field as well as a null one. Either way the
                        // reply is 2xx, so it ends in onContentFailed(27) rather than an empty
                        // list.
                        if (response.isSuccessful() && response.body() != null && response.body().getAsJsonObject().has("data") &&
                                !response.body().getAsJsonObject().get("data").isJsonNull()) {
                            callbacks.onContentSuccessful(27, TvaJsonParser.parseContentList(response.body().getAsJsonObject().get("data").getAsJsonArray()));
                        } else if(response.code() == 503 || response.code() == 308 || response.code() == 410 ){
                            callbacks.onErrors(27, retrofit, response);
                        } else {
                            callbacks.onContentFailed(27);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        callbacks.onContentFailed(27);
                    }
                });
    }

    /**
     * Same flow as getRelatedContent, but it calls the related-series endpoint with the literal
     * type "series" and reports id 28.
     */
    public static void getRelatedSeries(final ContentDetailsCallbacks callbacks, String contentId, String extraIds, String userId) {
        Retrofit retrofit = RetrofitUtil.getTVARetrofitInstance();
        retrofit.create(TvaEndpointInterface.class)
                .getRelatedSeries(extraIds, contentId, 6, "series", userId
                        , PreferenceManager.getDefaultSharedPreferences
                        (Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null))
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().getAsJsonObject().has("data") &&
                                !response.body().getAsJsonObject().get("data").isJsonNull()) {
                            callbacks.onContentSuccessful(28, TvaJsonParser.parseContentList(response.body().getAsJsonObject().get("data").getAsJsonArray()));
                        } else if(response.code() == 503 || response.code() == 308  || response.code() == 410){
                            callbacks.onErrors(28, retrofit, response);
                        } else {
                            callbacks.onContentFailed(28);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        callbacks.onContentFailed(28);
                    }
                });
    }

    /**
     * Same flow as getRelatedSeries, but it passes the literal type "movie" and reports id 26.
     */
    public static void getRelatedMovies(final ContentDetailsCallbacks callbacks, String contentId, String extraIds, String userId) {
        Retrofit retrofit = RetrofitUtil.getTVARetrofitInstance();
        retrofit.create(TvaEndpointInterface.class)
                .getRelatedMovies(extraIds, contentId, 6, "movie", userId
                        , PreferenceManager.getDefaultSharedPreferences
                        (Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null))
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().getAsJsonObject().has("data") &&
                                !response.body().getAsJsonObject().get("data").isJsonNull()) {
                            callbacks.onContentSuccessful(26, TvaJsonParser.parseContentList(response.body().getAsJsonObject().get("data").getAsJsonArray()));
                        } else if(response.code() == 503 || response.code() == 308  || response.code() == 410){
                            callbacks.onErrors(26, retrofit, response);
                        } else {
                            callbacks.onContentFailed(26);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        callbacks.onContentFailed(26);
                    }
                });
    }

    /**
     * Calls the movie-details endpoint with the same arguments as getMovieDetails. It parses the
     * reply with parseLiveTv and reports -22, an id distinct from the movie details' 22 on a
     * shared listener.
     */
    public static void getLiveTvDetails(final ContentDetailsCallbacks callbacks, final String contentId,
                                               final String externalIds, final String contentType) {
        // Declared final for capture by the callback. The other methods rely on their Retrofit
        // local being effectively final instead.
        final Retrofit retrofit = RetrofitUtil.getTVARetrofitInstance();
        retrofit.create(TvaEndpointInterface.class)
                .getMovieDetails(externalIds,
                        PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null), contentId)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isJsonObject()) {
                            ArrayList<Content> contentArrayList = new ArrayList<>();
                            contentArrayList.add(TvaJsonParser.parseLiveTv(response.body().getAsJsonObject().get("data").getAsJsonObject()));
                            callbacks.onContentSuccessful(-22, contentArrayList);

                        } else if(response.code() == 503 || response.code() == 308 || response.code() == 410 ){
                            callbacks.onErrors(-22, retrofit, response);
                        } else {
                            callbacks.onContentFailed(-22);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        callbacks.onContentFailed(-22);
                    }
                });
    }

    /**
     * Fetches the settings list for the given locale, with the literal platform "android" and the
     * country, and reports id 31 to StaticsCallbacks.
     */
    public static void getAllStatics(final StaticsCallbacks callbacks, String locale) {
        Retrofit retrofit = RetrofitUtil.getTVARetrofitInstance();
        TvaEndpointInterface tvaEndpointInterface = retrofit.create(TvaEndpointInterface.class);
        String country = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null);
        tvaEndpointInterface.getAllStatics(locale, "android", country)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // The "data" array is parsed into Setting objects and handed over as
                            // one list.
                            callbacks.onStaticsSuccessful(31,
                                    TvaJsonParser.parseStaticList(response.body().getAsJsonObject().get("data").getAsJsonArray()));

                        } else if(response.code() == 503 || response.code() == 308  || response.code() == 410){
                            callbacks.onErrors(31, retrofit, response);
                        } else {
                            callbacks.onStaticsFailed(31);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        callbacks.onStaticsFailed(31);
                    }
                });
    }

    /**
     * Fetches help-center items for the given locale and the country, and reports id 32 to
     * HelpCenterCallbacks.
     */
    public static void getHelpCenter(final HelpCenterCallbacks callbacks, String locale) {
        Retrofit retrofit = RetrofitUtil.getTVARetrofitInstance();
        TvaEndpointInterface tvaEndpointInterface = retrofit.create(TvaEndpointInterface.class);
        String country = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null);
        tvaEndpointInterface.getHelpCenter(locale, country)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            // The "data" array is parsed into HelpCenterItem objects for the
                            // listener.
                            callbacks.onHelpCenterSuccessful(32,
                                    TvaJsonParser.parseHelpCenterList(response.body().getAsJsonObject().get("data").getAsJsonArray()));


                        } else if(response.code() == 503 || response.code() == 308  || response.code() == 410){
                            callbacks.onErrors(32, retrofit, response);
                        } else {
                            callbacks.onHelpCenterFailed(32);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        callbacks.onHelpCenterFailed(32);
                    }
                });
    }

    /**
     * Fetches trailers for one content item and reports through ContentTrailersCallBack, which has
     * no id and no onErrors path. Every non-2xx code here, including 503, 308 and 410, is a plain
     * failure.
     */
    public static void getContentTrailersData(String detailsContent,
                                              String contentId,
                                              String contentName,
                                              final ContentTrailersCallBack callback) {
        // Language comes from LocaleUtils, unlike getAllStatics and getHelpCenter, which take a
        // locale parameter.
        String language = LocaleUtils.getUserLanguage();
        // Only the exact value "Series" becomes "series", and every other value is sent unchanged.
        // detailsContent must not be null, because equals is called on it.
        String contentType = detailsContent.equals("Series") ? "series" : detailsContent;
        String country = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null);
        Retrofit retrofit = RetrofitUtil.getTVARetrofitInstance();
        TvaEndpointInterface tvaEndpointInterface = retrofit.create(TvaEndpointInterface.class);
        // This endpoint replies with a top-level JSON array, so the callback is typed JsonArray
        // and there is no "data" field to unwrap.
        tvaEndpointInterface.getTrailers(language, country, contentType, contentId).enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(@NonNull Call<JsonArray> call, @NonNull Response<JsonArray> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Each trailer is parsed with the fixed type "movie", the flag true and the
                    // content's name, whatever contentType was requested.
                    ArrayList<Content> contentList = TvaJsonParser.parseContentPlaylist(response.body(), "movie",
                            true, contentName);

                    callback.onTrailerContentSuccessful(contentList);
                } else {
                    callback.onContentFailed();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonArray> call, @NonNull Throwable t) {
                if (callback != null) {
                    callback.onContentFailed();
                }
            }
        });
    }

    /**
     * Listener for most requests here. fromId is the value the request passes to all its outcomes,
     * for example 22 for movie details, 29 for search or 444 for a cancelled search. onErrors is
     * called only for 503, 308 and 410.
     */
    public interface ContentDetailsCallbacks {
        void onContentSuccessful(int fromId, ArrayList<Content> contentArrayList);

        void onContentFailed(int fromId);

        void onErrors(final int fromId, final Retrofit retrofit, final Response<JsonObject> response);
    }

    /**
     * Counterpart of ContentDetailsCallbacks used by getContinueWatchingMediaObjects. Its distinct
     * method names let one class implement both interfaces without the replies colliding.
     */
    public interface CWContentDetailsCallbacks {
        void onCwContentSuccessful(int fromId, ArrayList<Content> contentArrayList);
        void onCwContentFailed(int fromId);
        void onCwErrors(final int fromId, final Retrofit retrofit, final Response<JsonObject> response);
    }

    /**
     * Listener for getAllStatics. Its onErrors has the same signature as in
     * ContentDetailsCallbacks, so a class implementing both supplies one method that serves both.
     */
    public interface StaticsCallbacks {
        void onStaticsSuccessful(int fromId, ArrayList<Setting> staticsList);

        void onStaticsFailed(int fromId);

        void onErrors(final int fromId, final Retrofit retrofit, final Response<JsonObject> response);
    }

    /**
     * Listener for getHelpCenter, reported with id 32. Like StaticsCallbacks, it shares the
     * onErrors signature with ContentDetailsCallbacks.
     */
    public interface HelpCenterCallbacks {
        void onHelpCenterSuccessful(int fromId, ArrayList<HelpCenterItem> helpCenterList);

        void onHelpCenterFailed(int fromId);

        void onErrors(final int fromId, final Retrofit retrofit, final Response<JsonObject> response);
    }

    /**
     * Listener for getContentTrailersData. It carries no fromId, so the callback alone does not
     * tell two trailer requests apart.
     */
    public interface ContentTrailersCallBack {
        void onTrailerContentSuccessful(ArrayList<Content> contentList);
        void onContentFailed();
    }
}
