/*
 * Callbacks a file downloader fires for one task id: start, progress percentage, pause, resume,
 * cancel, completion and errors.
 */
package download.video.com.video_download.downloader.impl;

import download.video.com.video_download.exception.VideoException;

public interface DownloadListener {
	void onDownloadCanceled(long taskId);

	void onDownloadCompleted(long taskId);

	void onDownloadError(long taskId, VideoException error);

	void onDownloadPaused(long taskId);

	void onDownloadProgressed(long taskId, double progress);

	void onDownloadResumed(long taskId);

	void onDownloadStarted(long taskId);
}
