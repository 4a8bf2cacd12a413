/*
 * Copies one HTTP response stream to a file on a background thread and reports the outcome on the
 * UI thread. The target path is baseVideoFolder followed by the chunk name with any query string
 * removed, and it is refused unless its canonical form lies under the base folder. Bytes are
 * copied in 10240-byte blocks while running byte totals are published as progress. The listener
 * then gets onDownloadComplete or onDownloadFailed depending on whether the copy reached the end
 * of the stream.
 */
package com.example.exoplayer2interface.dash.chunk;

import android.os.AsyncTask;
import android.util.Log;

import com.example.exoplayer2interface.DownloadStatusInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DownloadInBackground extends AsyncTask<InputStream, Long, Void> {

    private DownloadStatusInterface downloadStatusInterface = null;
    /**
     * Becomes true only after the whole stream is copied and both streams are closed; every early
     * return leaves it false, which onPostExecute turns into onDownloadFailed.
     */
    private Boolean DownloadResult = false;

    private String baseVideoFolder;
    private String chunkName;

    public DownloadInBackground(DownloadStatusInterface downloadStatusInterface, String baseVideoFolder, String chunkName) {
        this.downloadStatusInterface = downloadStatusInterface;
        this.baseVideoFolder = baseVideoFolder;
        this.chunkName = chunkName;
    }

    @Override
    protected Void doInBackground(InputStream... params) {

        DownloadResult = false;
        // Splitting on "?" drops the query string: chunk "seg-5.m4s?t=abc" with base "/v/" gives
        // "/v/seg-5.m4s".
        File file = new File(baseVideoFolder+chunkName.split("\\?")[0]);

        try {
            // Canonical paths resolve "..", so a name such as "../x" that would leave the base
            // folder is refused and the task fails before any file is opened.
            if (!isInsideBaseFolder(file)) {
                Log.e("DEBUG", "doInBackground: chunk path outside of base folder " + file.toString());
                return null;
            }
        } catch (IOException exception) {
            Log.e("DEBUG", "doInBackground: getCanonicalPath IOException " + file.toString());
            return null;
        }

        int readBytes = 0;
        byte[] buffer = new byte[10240];
        long downloadedBytes = 0;
        InputStream inputStream = params[0];
        OutputStream outputStream;

        try {
            // FileOutputStream throws this when, among other cases, a parent directory is missing;
            // the directories are created and the open is tried once more before giving up.
            outputStream = new FileOutputStream(file);
        }catch (FileNotFoundException exception){
            Log.e("DEBUG", "doInBackground: outputStream = new FileOutputStream(file); FileNotFoundException - Try to create" + file.toString());
            file.getParentFile().mkdirs();
            file = new File(baseVideoFolder+chunkName.split("\\?")[0]);
            try {
                outputStream = new FileOutputStream(file);
            }catch (FileNotFoundException exception1){
                Log.e("DEBUG", "doInBackground: outputStream = new FileOutputStream(file); FileNotFoundException - Could not create" + file.toString());
                return null;
            }
        }

        long startTime = System.currentTimeMillis();

        try {
            // read returns -1 at end of stream, which ends the loop; a zero-length read writes
            // nothing and loops again.
            while(readBytes != -1){
                readBytes = inputStream.read(buffer);
                if (readBytes > 0) {
                    outputStream.write(buffer, 0, readBytes);
                    downloadedBytes += readBytes;

                    long endTime = System.currentTimeMillis();

                    // Throttle progress updates to one every 100 ms
                    if(endTime-startTime > 100) {
                        // The value sent is the running total since the start, not the bytes since
                        // the last update.
                        this.publishProgress(downloadedBytes);
                        startTime = endTime;
                    }
                }
            }
            outputStream.flush();
        } catch (IOException exception) {
            Log.e("DEBUG", "doInBackground: while(readBytes != -1) IOException " + file.toString());
            // Returning from the catch still runs the finally block, so both streams are closed
            // after a copy error.
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exception) {
                    Log.e("DEBUG", "doInBackground: inputStream.close(); IOException " + file.toString());
                }
            }
            try {
                outputStream.close();
            } catch (IOException exception) {
                Log.e("DEBUG", "doInBackground: outputStream.close(); IOException " + file.toString());
            }
        }

        DownloadResult = true;

        return null;
    }

    /**
     * With base "/data/v/" (ending in a separator) the file must lie strictly inside:
     * "/data/v/a.mp4" passes and "/data/vx/a.mp4" fails. Without the trailing separator the base
     * is a plain prefix, so "/data/v" accepts "/data/vx/a.mp4" but not "/data/v" itself. A null or
     * empty base is resolved from the current working directory.
     */
    private boolean isInsideBaseFolder(File file) throws IOException {
        String base = baseVideoFolder == null ? "" : baseVideoFolder;
        boolean baseIsFolder = base.isEmpty() || base.endsWith("/") || base.endsWith(File.separator);
        String basePath = new File(base.isEmpty() ? "." : base).getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (baseIsFolder) {
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.startsWith(prefix);
        }
        return filePath.startsWith(basePath) && !filePath.equals(basePath);
    }

    @Override
    protected void onPostExecute(Void result) {

        // Runs on the UI thread after doInBackground returns, so listener calls happen there.
        if(DownloadResult == true)
        {
            downloadStatusInterface.onDownloadComplete();
        }else {
            downloadStatusInterface.onDownloadFailed();
        }
    }

    @Override
    protected void onProgressUpdate(Long... values) {

        if (downloadStatusInterface != null) {
            long update = values[0];
            downloadStatusInterface.onBytesDownloadedUpdate((int) update);
        }

    }
}
