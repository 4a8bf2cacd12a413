/*
 * Controls for a file downloader: a blocking start, pause, resume, cancel and progress queries.
 */
package download.video.com.video_download.downloader.impl;

import java.io.File;

public interface IFileDownloader {
	void cancel();
	double getDownloadPercentage();
	boolean isRunning();
	void pause();
	void resume();
	File startAndWait();
}
