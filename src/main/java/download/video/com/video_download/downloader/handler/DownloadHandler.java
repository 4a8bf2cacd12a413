/*
 * Picks a media downloader for a task by format code and keeps it as the one current downloader.
 * It then runs the download on a new background thread. pause, cancel and isRunning act on
 * whichever downloader was created last, and do nothing before the first successful downloadVideo
 * call. Progress goes from the downloader straight to downloadResults.
 */
package download.video.com.video_download.downloader.handler;

import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.downloader.impl.IFileDownloader;
import download.video.com.video_download.downloader.media.DashDownloader;
import download.video.com.video_download.downloader.media.HlsDownloader;
import download.video.com.video_download.util.LogUtil;

import java.io.File;

public class DownloadHandler implements DownloadContract.Handler {
	private static final String className = DownloadHandler.class.getSimpleName();

	private IFileDownloader downloader;
	/**
	 * Passed unchanged to each downloader this handler creates.
	 */
	private DownloadContract.Results downloadResults;

	public DownloadHandler(DownloadContract.Results downloadResults) {
		LogUtil.debug(className, "constructor");
		this.downloadResults = downloadResults;
	}

	/**
	 * startAndWait blocks until the download ends, so it runs on a fresh thread and downloadVideo
	 * returns at once.
	 */
	private void startInBackground() {
		Thread startThread = new Thread() {
			@Override
			public void run() {
				if (downloader != null) {
					downloader.startAndWait();
				}
			}
		};
		startThread.start();
	}

	@Override
	public void cancel() {
		if (downloader != null) {
			downloader.cancel();
		}
	}

	@Override
	public void downloadVideo(long taskId, String downloadDir, int downloadFormat, String videoUrl, String audioUrl, int maxParallelChunks, int numberOfRetries) {
		LogUtil.debug(className, "downloadVideo method");
		File videoDownloadDir = new File(downloadDir);
		// mkdirs also creates missing parent directories; its result is ignored, and a directory
		// that already exists is left as is.
		videoDownloadDir.mkdirs();

		// 1 = HLS, 0 = DASH, 2 = DASH with separate audio stream
		switch (downloadFormat) {
			case 1: {
				downloader = new HlsDownloader(taskId, videoDownloadDir, videoUrl,
                        maxParallelChunks, numberOfRetries, downloadResults);
			}
			break;
			case 0: {
				downloader = new DashDownloader(taskId, videoDownloadDir, videoUrl, maxParallelChunks, numberOfRetries, downloadResults);
			}
			break;
			case 2: {
				downloader = new DashDownloader(taskId, videoDownloadDir, videoUrl, audioUrl, maxParallelChunks,
                        numberOfRetries, downloadResults);
			}
			break;
			// An unknown code returns before any thread starts: the previous downloader field is
			// kept and no result callback fires.
			default:
				// not supported
				return;
		}

		startInBackground();
	}

	@Override
	public boolean isRunning() {
		return downloader != null && downloader.isRunning();
	}

	@Override
	public void pause() {
		if (downloader != null) {
			downloader.pause();
		}
	}
}
