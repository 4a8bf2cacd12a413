/*
 * Copies an input stream to a file on an AsyncTask worker thread and reports the outcome to a
 * DownloadStatusInterface. doInBackground opens the output file, creating missing parent
 * directories after a first failure. It then copies in 10 KiB chunks and publishes the running
 * byte count at most every 100 ms. onProgressUpdate and onPostExecute deliver these reports on the
 * UI thread. DownloadResult carries success from the worker to onPostExecute, which reports either
 * completion or failure.
 */
package com.example.exoplayer2interface.onlinefile;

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
    private String filePath;
    /**
     * Stays false on every early return, which makes onPostExecute report failure.
     */
    private Boolean DownloadResult = false;

    public DownloadInBackground(DownloadStatusInterface downloadStatusInterface, String downloadFilePath){
        this.downloadStatusInterface = downloadStatusInterface;
        this.filePath = downloadFilePath;
    }

    @Override
    protected Void doInBackground(InputStream... bytesInput) {
        DownloadResult = false;

        File downloadFile;
        byte[] buff = new byte[10240];
        int readBytes;
        OutputStream out;

        downloadFile = new File(filePath);
        InputStream inputStream = bytesInput[0];

        try{
            // Fails with FileNotFoundException when a parent directory is missing; the handler
            // below creates the directories and tries once more.
            out = new FileOutputStream(downloadFile);
        }
        catch(FileNotFoundException ex) {
            //Directory does not exist
            Log.e("DEBUG", "doInBackground: outputStream = new FileOutputStream(file); FileNotFoundException - Try to create " + downloadFile.toString());

            //Create directories
            File parent = downloadFile.getParentFile();
            // Creates only the parent directory chain; if it cannot be made, the retry below fails
            // and the task ends as a failure.
            if(!parent.mkdirs()){} //Silence "ignoring result of checked method calls" warning

            downloadFile = new File(filePath);

            try {
                out = new FileOutputStream(downloadFile);
            }catch (FileNotFoundException ex2){
                Log.e("DEBUG", "doInBackground: outputStream = new FileOutputStream(file); FileNotFoundException - Could not create " + downloadFile.toString());
                return null;
            }
        }

        long lastProgressPublishTime = System.currentTimeMillis();
        long currentProgressPosition = 0;

        try {
            readBytes = inputStream.read(buff);

            while (readBytes != -1) {
                // A read may return 0 bytes without reaching the end of the stream; such reads
                // write nothing and the loop reads again.
                if(readBytes > 0){
                    out.write(buff, 0, readBytes);
                    currentProgressPosition += readBytes;
                    if((System.currentTimeMillis() - lastProgressPublishTime) > 100){ //If 100 ms from last update have passed
                        lastProgressPublishTime = System.currentTimeMillis(); //Mark time of last update
                        // Publishes the cumulative total rather than the chunk size, so the
                        // listener receives the bytes copied so far.
                        publishProgress(currentProgressPosition); //Publish progress
                    }
                }
                readBytes = inputStream.read(buff);
            }
            out.flush();
        }catch(IOException ex2){
            Log.e("DEBUG", "doInBackground: while(readBytes != -1) IOException " + downloadFile.toString());
            // The finally block still closes both streams before this return takes effect.
            return null;
        }finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex2) {
                    Log.e("DEBUG", "doInBackground: inputStream.close(); IOException " + downloadFile.toString());
                }
            }
            try {
                out.close();
            } catch (IOException ex2) {
                Log.e("DEBUG", "doInBackground: outputStream.close(); IOException " + downloadFile.toString());
            }
        }
        // Reached only after the copy finished without a read or write error, so onPostExecute
        // then reports completion.
        DownloadResult = true;

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if(DownloadResult == true) {
            downloadStatusInterface.onDownloadComplete();
        }
        else
        {
            downloadStatusInterface.onDownloadFailed();
        }
    }

    @Override
    protected void onProgressUpdate(Long... values){
        // Narrows the long total to int for the listener interface.
        downloadStatusInterface.onBytesDownloadedUpdate((int)(long)values[0]);
    }
}
