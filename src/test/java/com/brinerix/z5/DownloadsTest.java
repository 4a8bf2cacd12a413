package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.main.DownloadManager;
import download.video.com.video_download.main.DownloadManagerInterface;
import download.video.com.video_download.model.DownloadTask;
import download.video.com.video_download.util.DownloadStates;
import download.video.com.video_download.exception.VideoException;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

	@Test
	public void aDownloadIsStoredReadBackAndCancelled() {
		Context context = RuntimeEnvironment.getApplication();
		DownloadManagerInterface downloads = DownloadManager.getInstance();
		downloads.init(context);
		File folder = new File(context.getFilesDir(), "downloads");
		folder.mkdirs();

		long id = downloads.initializeDownload(folder, 1, Harness.BACKEND.url() + "video/1001/master.m3u8", null,
				640, 360, "Desert Road", "01:40:00", "A movie", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

		DownloadTask task = downloads.getTaskForId(id);
		assertEquals("Desert Road", task.getVideoTitle());
		// Downloads wait for Wi-Fi by default, and the test host has none.
		assertEquals(DownloadStates.PAUSED, task.getDownloadState());
		assertTrue(downloads.getAllDownloadTasks().stream().anyMatch(stored -> stored.getId() == id));
		downloads.cancelDownload(id, true);
		assertFalse(downloads.hasDownloadForId(id));
	}

	@Test
	public void aDownloadWhoseMasterPlaylistIsMissingFailsOnce() throws InterruptedException {
		Context context = RuntimeEnvironment.getApplication();
		DownloadManagerInterface downloads = DownloadManager.getInstance();
		downloads.init(context);
		downloads.enableWifiOnlyDownload(false);
		List<Long> errors = Collections.synchronizedList(new ArrayList<>());
		downloads.setDownloadListener(new DownloadContract.Results() {
			public void onDownloadStarted(long taskId) {}
			public void onDownloadCompleted(long taskId) {}
			public void onDownloadPercentage(long taskId, double percentage) {}
			public void onDownloadEstimated(long taskId, long estimatedTimeSeconds) {}
			public void onDownloadError(long taskId, VideoException error) {
				errors.add(taskId);
			}
		});
		File folder = new File(context.getFilesDir(), "downloads");
		folder.mkdirs();

		long id = downloads.initializeDownload(folder, 1, Harness.BACKEND.url() + "video/1999/master.m3u8", null,
				640, 360, "Unknown", "01:40:00", "No such movie", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		assertTrue(Harness.runUntil(() -> !errors.isEmpty()));
		Thread.sleep(1000);
		assertEquals(List.of(id), errors);
	}
}
