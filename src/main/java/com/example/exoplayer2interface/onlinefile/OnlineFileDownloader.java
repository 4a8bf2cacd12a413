/*
 * Starts a Retrofit download of one URL and passes a successful response body to
 * DownloadInBackground, which writes it to disk. The constructor splits the URL into a base and a
 * file name. DownloadFile enqueues a call and records its destination path. The Callback methods
 * look that path up when the response arrives.
 */
package com.example.exoplayer2interface.onlinefile;

import com.example.exoplayer2interface.DownloadServiceInterface;
import com.example.exoplayer2interface.DownloadStatusInterface;

import java.io.InputStream;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/*
Downloads a single online file; each call is mapped to the path its file is saved to.
*/
public class OnlineFileDownloader implements Callback<ResponseBody> {
    private DownloadStatusInterface downloadStatusInterface = null;
    /**
     * Keyed by call so that onResponse can find the path that DownloadFile was given for that
     * call.
     */
    private HashMap<Call<ResponseBody>, String> call_fileName;
    private String fileURL;
    private DownloadServiceInterface downloadService;

    public OnlineFileDownloader(DownloadStatusInterface downloadStatusInterface, String fileSource){
        this.downloadStatusInterface = downloadStatusInterface;
        // Splits at the last '/': for a source ending in /videos/a.mp4, the base URL keeps the
        // trailing slash and ends in /videos/, while the call path is a.mp4.
        this.fileURL = fileSource.substring(fileSource.lastIndexOf("/")+1);
        this.call_fileName = new HashMap<>();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        Retrofit adapter = new Retrofit.Builder()
                .client(clientBuilder.build())
                .baseUrl(fileSource.substring(0, fileSource.lastIndexOf("/")+1))
                .build();
        downloadService = adapter
                .create(DownloadServiceInterface.class);
    }

    public void DownloadFile(String downloadFilePath){
        Call<ResponseBody> downloadCall = downloadService.downloadFileWithDynamicUrlAsync(this.fileURL);
        call_fileName.put(downloadCall, downloadFilePath);
        downloadCall.enqueue(this);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        downloadStatusInterface.onDownloadFailed();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if(response.isSuccessful()) {
            downloadStatusInterface.onSetNumFiles(1); //Setting number of files to download
            // contentLength is the body's declared length, narrowed to int; it is -1 when the
            // length is unknown.
            downloadStatusInterface.onSetFileSize((int)response.body().contentLength());

            new DownloadInBackground(downloadStatusInterface, call_fileName.get(call)).execute(new InputStream[]{response.body().byteStream()});
        }else{
            downloadStatusInterface.onDownloadFailed();
        }
    }
}
