/*
 * Parses a downloaded DASH manifest stream with ExoPlayer's DashManifestParser on a background
 * thread and keeps the result for GetDashManifest. The listener is told of success or failure in
 * onPostExecute, so the manifest can be read once onDownloadComplete arrives.
 */
package com.example.exoplayer2interface.dash.manifest;

import android.net.Uri;
import android.os.AsyncTask;

import com.example.exoplayer2interface.DownloadStatusInterface;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;

import java.io.IOException;
import java.io.InputStream;

public class DownloadInBackground extends AsyncTask<InputStream, Long, Boolean> {

    private DashManifest dashManifest = null;
    private DownloadStatusInterface downloadStatusInterface;
    private String fileName;

    public DownloadInBackground(DownloadStatusInterface downloadStatusInterface, String fileName) {
        this.downloadStatusInterface = downloadStatusInterface;
        this.fileName = fileName;
    }

    public DashManifest GetDashManifest()
    {
        return dashManifest;
    }

    @Override
    protected Boolean doInBackground(InputStream... params) {
        DashManifestParser dashManifestParser = new DashManifestParser();
        try
        {
            // fileName is passed to the parser as the manifest's URI.
            dashManifest = dashManifestParser.parse(Uri.parse(fileName), params[0]);
        }
        catch (IOException e)
        {
            // A parse or read failure clears the manifest and closes the stream; false is returned
            // whether or not the close succeeds.
            try {
                dashManifest = null;
                params[0].close();
            } catch (IOException ioException) {
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result)
            downloadStatusInterface.onDownloadComplete();
        else
            downloadStatusInterface.onDownloadFailed();
    }

}
