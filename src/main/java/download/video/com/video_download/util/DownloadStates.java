package download.video.com.video_download.util;

/**
 * Values stored in DownloadTask.downloadState.
 */
public interface DownloadStates {


    /**
     * Waiting in the queue to download
     */
    int QUEUE = 0;

    /**
     * Downloading
     */
    int DOWNLOADING = 1;

    /**
     * Download paused
     */
    int PAUSED = 2;

    /**
     * Download completed
     */
    int COMPLETED = 3;
}
