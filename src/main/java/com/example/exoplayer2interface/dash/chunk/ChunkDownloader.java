/*
 * Downloads files relative to a base URL through a Retrofit service and passes each successful
 * response body to a chunk DownloadInBackground task, which writes it under baseVideoFolder. Each
 * Call is mapped to the name it should be saved as, so onResponse, which receives only the Call,
 * can find where the bytes go. Failures and the reported content length go to the supplied
 * DownloadStatusInterface.
 */
package com.example.exoplayer2interface.dash.chunk;

import com.example.exoplayer2interface.DownloadServiceInterface;
import com.example.exoplayer2interface.DownloadStatusInterface;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ChunkDownloader implements Callback<ResponseBody> {
    private DownloadStatusInterface downloadStatusInterface = null;
    private String baseVideoFolder;
    private DownloadServiceInterface downloadService;
    /**
     * Keyed by Call; an entry is added in DownloadFile before the call is enqueued and read in
     * onResponse.
     */
    private HashMap<Call<ResponseBody>, String> callChunkName;

    /**
     * Retrofit rejects a base URL whose path does not end in "/", so videoURL needs a trailing
     * slash.
     */
    public ChunkDownloader(DownloadStatusInterface downloadStatusInterface, String videoURL, String baseVideoFolder) {
        this.downloadStatusInterface = downloadStatusInterface;
        this.baseVideoFolder = baseVideoFolder;

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        Retrofit.Builder builder = new Retrofit.Builder()
                .client(httpClient.build())
                .baseUrl(videoURL);

        Retrofit retrofit = builder.build();

        this.downloadService = retrofit.create(DownloadServiceInterface.class);
        callChunkName = new HashMap<>();
    }

    public void DownloadFile(String fileName) {
        DownloadFile(fileName, null);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        downloadStatusInterface.onDownloadFailed();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (response.isSuccessful())
        {
            // OkHttp reports -1 when the server sends no length, and the value reaches the
            // listener cast to int.
            downloadStatusInterface.onSetFileSize((int) response.body().contentLength());
            new DownloadInBackground(downloadStatusInterface, baseVideoFolder, callChunkName.get(call)).execute(response.body().byteStream());
        }
        else
        {
            downloadStatusInterface.onDownloadFailed();
        }
    }

    public void DownloadFile(String fileName, String chunkName)
    {
        Call<ResponseBody> call = downloadService.downloadFileWithDynamicUrlAsync(fileName);

        // Without a chunk name the request path itself becomes the local name, e.g.
        // DownloadFile("v/seg1.m4s") saves to baseVideoFolder + "v/seg1.m4s".
        if(chunkName != null)
            callChunkName.put(call, chunkName);
        else
            callChunkName.put(call, fileName);

        // enqueue runs the request asynchronously and later calls onResponse or onFailure on this
        // object.
        call.enqueue(this);
    }
}
