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

import download.video.com.video_download.main.DownloadManager;
import download.video.com.video_download.main.DownloadManagerInterface;
import download.video.com.video_download.model.DownloadTask;
import download.video.com.video_download.util.DownloadStates;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

	@Test
	public void aDownloadIsStoredReadBackAndCancelled() {
		Context context = RuntimeEnvironment.getApplication();
		DownloadManagerInterface downloads = DownloadManager.getInstance();
		// The manager is one shared instance; init binds it to this run's application.
		downloads.init(context);
		File folder = new File(context.getFilesDir(), "downloads");
		// The target folder must exist before a download is initialised into it.
		folder.mkdirs();

		long id = downloads.initializeDownload(folder, 1, Harness.BACKEND.url() + "video/1001/master.m3u8", null,
				640, 360, "Desert Road", "01:40:00", "A movie", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

		DownloadTask task = downloads.getTaskForId(id);
		assertEquals("Desert Road", task.getVideoTitle());
		// Downloads wait for Wi-Fi by default, and the test host has none.
		assertEquals(DownloadStates.PAUSED, task.getDownloadState());
		// The task is also found in the full list of stored tasks, not only by its id.
		assertTrue(downloads.getAllDownloadTasks().stream().anyMatch(stored -> stored.getId() == id));
		downloads.cancelDownload(id, true);
		// After cancelling, the manager no longer knows the id at all, not merely a stopped task.
		assertFalse(downloads.hasDownloadForId(id));
	}
}
