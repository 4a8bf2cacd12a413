/*
 * Declares GET calls resolved against the Retrofit instance's base URL; both config calls hit the
 * same "config" path, one returning raw JSON and one converted to ConfigResponse.
 */
package com.brinerix.z5.api.Migration;

import com.google.gson.JsonObject;
import com.brinerix.z5.objects.ConfigResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ConfigFileEndpointInterface {

    @GET("308.php")
    Call<JsonObject> test308();

    @GET("410.php")
    Call<JsonObject> test410();

    @GET("503.php")
    Call<JsonObject> test503();

    @GET("config")
    Call<JsonObject> getConfigFile();

    @GET("config")
    Call<ConfigResponse> getConfig();

}
