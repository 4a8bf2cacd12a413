/*
 * Declares the Retrofit GET API for a localized content service, in which every request path
 * starts with a language segment and each method also sends a country query parameter. Calling a
 * method only builds a Call, which sends nothing until it is executed or enqueued. Only
 * getContentTypes is converted into model objects; every other response arrives as a raw Gson
 * JsonObject or JsonArray for callers to read themselves.
 */
package com.brinerix.z5.api.tva;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brinerix.z5.objects.HomeTabs;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation through Retrofit.create, and the paths have no leading
 * slash, so each one is resolved relative to the base URL rather than its host root.
 */
public interface TvaEndpointInterface {
    /**
     * The configured converter parses the body directly into HomeTabs objects, so a JSON shape
     * that does not match them fails the call instead of returning a tree.
     */
    @GET("{language}/contenttype")
    Call<List<HomeTabs>> getContentTypes(@Path("language") String language, @Query("device") String device, @Query("country") String country);

    @GET("{language}/menu/{menuId}")
    Call<JsonObject> getMenuItem(@Path("language") String language, @Path("menuId") String id, @Query("cascade") int cascade, @Query("country") String country);

    @GET("{language}/menu")
    Call<JsonObject> getMenuItems(@Path("language") String language, @Query("device") String device, @Query("country") String country);

    @GET("{language}/static")
    Call<JsonObject> getAllStatics(@Path("language") String language, @Query("device") String device, @Query("country") String countryCode);

    @GET("{language}/static/{id}")
    Call<JsonObject> getStaticById(@Path("language") String language, @Path("id") String id, @Query("country") String country);

    /**
     * Retrofit URL-encodes path values by default, so a slash inside mediaObjects is sent as %2F
     * rather than adding another path segment.
     */
    @GET("{language}/mediaobject/{mediaObjects}")
    Call<JsonObject> getMediaObjects(@Path("language") String language, @Path("mediaObjects") String mediaObjects, @Query("country") String country);

    /**
     * The key here is the capitalized Country, while other methods send lowercase country, and
     * query names are sent exactly as written.
     */
    @GET("{language}/contents/moviedetails")
    Call<JsonObject> getMovieDetails(@Path("language") String language, @Query("Country") String country, @Query("contentkey") String contentKey);

    @GET("{language}/contents/contentTrailer")
    Call<JsonArray> getTrailers(@Path("language") String language, @Query("Country") String country, @Query("contenttype") String type, @Query("contentkey") String contentKey);


    /**
     * Retrofit URL-encodes the keyword, so spaces or symbols in user input need no escaping by the
     * caller.
     */
    @GET("{language}/search")
    Call<JsonObject> searchByKeyword(@Path("language") String language, @Query("q") String keyword, @Query("Country") String country);

    @GET("{language}/searchbyGenre")
    Call<JsonObject> searchByGenre(@Path("language") String language, @Query("q") String keyword, @Query("country") String country);

    @GET("{language}/searchbyCast")
    Call<JsonObject> searchByCast(@Path("language") String language, @Query("q") String keyword, @Query("country") String country);

    @GET("{language}/playlist/{playlistId}")
    Call<JsonObject> getPlaylistContent(@Path("language") String language, @Path("playlistId")String id, @Query("country") String country, @Query("cascade") int cascade);

    /**
     * Unlike the int cascade on the menu, playlist and season calls, cascade here is a String, so
     * any text is passed through unchecked.
     */
    @GET("{language}/featured/{contentTypeID}")
    Call<JsonObject> getSliderPlayListData(@Path("language") String language, @Path("contentTypeID") String id, @Query("Country") String country, @Query("cascade") String cascade);

    /**
     * Paging is controlled by three separate values: pageNo and RowCountPerPage set the slice, and
     * IsPaging is a String flag; for example, page 2 with count 20 asks for the second block of
     * twenty.
     */
    @GET("{language}/contents/contentType")
    Call<JsonArray> getContentTypePlaylist( @Path("language") String language,
                                            @Query("Country") String country,
                                            @Query("OrderBy") String orderBy,
                                            @Query("pageNo") int page,
                                            @Query("RowCountPerPage") int count,
                                            @Query("IsPaging") String isPaging,
                                            @Query("contentType") String contentType);

    @GET("{language}/helpcenter")
    Call<JsonObject> getHelpCenter(@Path("language") String language, @Query("country") String countryCode);

    @GET("{language}/helpcenter/{id}")
    Call<JsonObject> getHelpCenterItemById(@Path("language") String language, @Path("id") String id, @Query("country") String country);

    @GET("{language}/season/{seasonId}")
    Call<JsonObject> getSeasonDetails(@Path("language") String language, @Path("seasonId") String season, @Query("cascade") int cascade
                                        , @Query("country") String countryCode);

    @GET("{language}/series")
    Call<JsonObject> getSeriesDetails(@Path("language") String language, @Query("cascade") int cascade,
                                         @Query("contentkey") String contentKey
            , @Query("country") String countryCode);

    /**
     * This signature and the next are identical apart from the name, so only the type argument
     * chosen by the caller tells series and movie lookups apart.
     */
    @GET("{language}/related")
    Call<JsonObject> getRelatedSeries(@Path("language") String language, @Query("q") String query,
                                        @Query("size") int size, @Query("type") String type,
                                       @Query("id") String id, @Query("country") String countryCode);

    @GET("{language}/related")
    Call<JsonObject> getRelatedMovies(@Path("language") String language, @Query("q") String query,
                                      @Query("size") int size, @Query("type") String type,
                                      @Query("id") String id, @Query("country") String countryCode);

    /**
     * This variant sends no type parameter; because Retrofit drops a query whose value is null,
     * passing null as type to the methods above produces the same request.
     */
    @GET("{language}/related")
    Call<JsonObject> getRelatedContent(@Path("language") String language, @Query("q") String query,
                                        @Query("size") int size,
                                      @Query("id") String id, @Query("country") String countryCode);
}
