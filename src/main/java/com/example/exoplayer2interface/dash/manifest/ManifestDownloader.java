/*
 * Fetches a DASH manifest by a path relative to a base URL through Retrofit, then hands the
 * response body to the manifest DownloadInBackground task for parsing. Network and HTTP errors
 * reach the listener as onDownloadFailed; otherwise the task's own result is reported, and after
 * onDownloadComplete GetDashManifest returns the parsed manifest.
 */
package com.example.exoplayer2interface.dash.manifest;

import com.example.exoplayer2interface.DownloadServiceInterface;
import com.example.exoplayer2interface.DownloadStatusInterface;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ManifestDownloader implements Callback<ResponseBody> {

    private DownloadInBackground downloadInBackground = null;
    private DownloadStatusInterface downloadStatusInterface;
    private DownloadServiceInterface downloadService;
    /**
     * Read in onResponse, so it pairs with the most recent DownloadFile call.
     */
    private String fileName;

    /**
     * Retrofit rejects a base URL whose path does not end in "/", so videoURL needs a trailing
     * slash.
     */
    public ManifestDownloader(DownloadStatusInterface downloadStatusInterface, String videoURL) {
        this.downloadStatusInterface = downloadStatusInterface;

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        Retrofit.Builder builder = new Retrofit.Builder()
                .client(httpClient.build())
                .baseUrl(videoURL);

        Retrofit retrofit = builder.build();

        this.downloadService = retrofit.create(DownloadServiceInterface.class);
    }

    public void DownloadFile(String fileName) {
        this.fileName = fileName;
        downloadService.downloadFileWithDynamicUrlAsync(fileName).enqueue(this);
    }

    public DashManifest GetDashManifest()
    {
        // Null until a successful response has started a parse task; it also stays null while
        // parsing runs and after parsing fails.
        if(downloadInBackground == null)
            return null;

        return downloadInBackground.GetDashManifest();
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        downloadStatusInterface.onDownloadFailed();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful())
        {
            downloadInBackground = new DownloadInBackground(downloadStatusInterface, fileName);
            downloadInBackground.execute(response.body().byteStream());
        }
        else
        {
            downloadStatusInterface.onDownloadFailed();
        }
    }
}
