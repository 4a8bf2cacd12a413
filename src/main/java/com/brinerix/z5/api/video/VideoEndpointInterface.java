package com.brinerix.z5.api.video;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * The "{videoId}" path is relative, so the Retrofit base URL must end in "/" for the id to be
 * appended to it.
 */
public interface VideoEndpointInterface {

    /**
     * Resolves a video id into its stream URL; needs the user's Authorization header.
     */
    @GET("{videoId}")
    Call<JsonObject> getVideo(@Header("Authorization") String verificationToken,
                              @Path("videoId") String videoId);

}
