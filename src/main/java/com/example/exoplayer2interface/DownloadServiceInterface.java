package com.example.exoplayer2interface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit service whose single call takes a full URL per request instead of a path relative to a
 * base URL.
 */
public interface DownloadServiceInterface {
    // Streams the body of the file at the given URL instead of buffering it in memory.
    @GET
    @Streaming
    Call<ResponseBody> downloadFileWithDynamicUrlAsync(@Url String fileUrl);
}
