/*
 * Groups three callback contracts: Results reports a task's progress outward, Handler starts and
 * controls one download, and DownloadTaskStateListener carries int state changes.
 */
package download.video.com.video_download.downloader;

import download.video.com.video_download.exception.VideoException;

public interface DownloadContract {
	interface Results {
		void onDownloadStarted(long taskId);

		void onDownloadCompleted(long taskId);

		void onDownloadPercentage(long taskId, double percentage);

		void onDownloadEstimated(long taskId, long estimatedTimeSeconds);

		void onDownloadError(long taskId, VideoException error);
	}

	interface Handler {
		/**
		 * downloadFormat picks the media downloader. DownloadHandler passes audioUrl only for the
		 * format with a separate audio stream.
		 */
		void downloadVideo(long taskId, String downloadDir, int downloadFormat, String videoUrl, String audioUrl, int maxParallelChunks, int numberOfRetries);

		boolean isRunning();

		void pause();

		void cancel();
	}

	interface  DownloadTaskStateListener {
		void onDownloadTaskStateChanged(int state);
	}
}
