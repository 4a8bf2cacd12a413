/*
 * Declares one GET whose full target URL is passed in on each call instead of being fixed by an
 * annotation.
 */
package com.brinerix.z5.api.geo;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface GeoEndpointInterface {

    @GET
    Call<ResponseBody> getGeoCountry(@Url String geoBaseUrl);

}
