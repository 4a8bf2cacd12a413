/*
 * Declares the contract for a video download manager: a Context-based init, download tasks keyed
 * by long ids, per-task and global cancel, pause and resume, and queries of progress, state,
 * timing and playback URL. It also covers listener registration and settings for retries and
 * Wi-Fi-only mode.
 */
package download.video.com.video_download.main;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.Bitmap;

import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.model.DownloadTask;

import java.io.File;
import java.util.List;

public interface DownloadManagerInterface {

    void init(Context context);

    /**
     * The two initializeDownload overloads share every parameter after the id. This one returns a
     * long, while the other takes a caller-supplied task id and returns a boolean.
     */
    long initializeDownload(File downloadDir, final int videoType, final String downloadUrl, final String videoTitle, int videoWidth, int videoHeight, String videoThumbnailUri, final String videoDescription, final String videoDuration, Bitmap videoThumbnail) ;
    boolean initializeDownload(long taskId, File downloadDir, final int videoType, final String downloadUrl, final String videoTitle, int videoWidth, int videoHeight, String videoThumbnailUri, final String videoDescription, final String videoDuration, Bitmap videoThumbnail);
    void setLicence(long taskId, byte[] licence);
    byte[] getLicence(long taskId);
    /**
     * Both cancel methods take the same needToDeleteFiles flag, one for a single id and one for
     * every task.
     */
    void cancelDownload(long taskId, boolean needToDeleteFiles);
    void cancelAllDownloads(boolean needToDeleteFiles);
    void pauseDownload(long downloadId);
    void pauseAllDownloads();
    void resumeDownload(long downloadId);
    void resumeAllDownloads();
    double getDownloadPercentage(long taskId);
    int getDownloadTaskState(long taskId);
    boolean hasDownloadForId(long taskId);
    long getEstimatedTimeForDownload(long taskId);
    String getTaskDownloadCompleteTimestamp(long taskId);
    String getTaskDownloadStartTimestamp(long taskId);
    void setDownloadTaskStateListener(LifecycleOwner lifecycleOwner, long taskId, DownloadContract.DownloadTaskStateListener downloadTaskStateListener);
    DownloadTask getTaskForId(long taskId);
    void setDownloadListener(DownloadContract.Results interfaceDownloadListener);
    List<DownloadTask> getAllDownloadTasks();
    /**
     * These four methods match the fields of LibrarySettings in name and type.
     */
    void setNumberOfDownloadRetries(int numberOfRetries);
    int getNumberOfDownloadRetries();
    void enableWifiOnlyDownload(boolean enabled);
    boolean getWifiOnlyDownloadState();
    String getVideoPlaybackUrl(long taskId);
}
