package download.video.com.video_download.downloader.impl;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import download.video.com.video_download.exception.VideoException;
import download.video.com.video_download.util.DownloadUtils;
import download.video.com.video_download.util.LibraryConstants;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class ChunkedFileDownloader implements IFileDownloader {
	public static final String TAG = ChunkedFileDownloader.class.getName();

	private long taskId;
	private File downloadFile;
	private URL downloadUrl;
	private long chunkSize;
	private int maxParallelChunks;
	/**
	 * Set by startAndWait from the transfer size. Until then it is 0, so the loops below cover a
	 * single chunk.
	 */
	private long lastChunkIndex;
	private long transferSize;
	private AtomicBoolean running = new AtomicBoolean(false);
	/**
	 * Futures of submitted chunks by index. A worker removes its own entry when it finishes, and
	 * pause and cancel remove the entries they cancel.
	 */
	private ConcurrentHashMap<Integer, Future<?>> tasks = new ConcurrentHashMap<>();
	private ExecutorService executor;
	private DownloadListener listener;

	public ChunkedFileDownloader(long downloadId, File downloadFile, URL url, long chunkSize, int maxParallelChunks, DownloadListener listener) {
		this.taskId = downloadId;
		this.downloadFile = downloadFile;
		this.downloadUrl = url;
		this.chunkSize = chunkSize;
		this.maxParallelChunks = maxParallelChunks;
		this.listener = listener;
		// The pool size caps how many range requests run at once. newFixedThreadPool throws
		// IllegalArgumentException if maxParallelChunks is below 1.
		this.executor = Executors.newFixedThreadPool(maxParallelChunks);
	}

	public ChunkedFileDownloader(long downloadId, File downloadFile, URL url, DownloadListener listener) {
		// Defaults to 1 MiB chunks and the library's thread cap.
		this(downloadId, downloadFile, url, 1048576L, LibraryConstants.MAX_PARALLEL_THREADS, listener);
	}

	/**
	 * Submits only chunks with no ready file, then waits on them in index order.
	 */
	private void downloadChunks() throws VideoException {
		if (!running.get()) return;

		for (int i = 0; i <= lastChunkIndex; i++) {
			if (!isChunkReady(i)) {
				Future<?> task = executor.submit(new DownloadChunkTask(i));
				tasks.put(i, task);
			}
		}

		for (int i = 0; i <= lastChunkIndex; i++) {
			// A chunk that already finished has removed itself from the map and is skipped here.
			Future<?> task = tasks.get(i);
			if (task != null) {
				try {
					task.get();
				} catch (InterruptedException e) {
					// Failures map to separate VideoException codes. The first failing chunk stops
					// the wait, while the chunks after it keep running on the pool.
					throw new VideoException(5, e);
				} catch (ExecutionException e) {
					throw new VideoException(4, e);
				} catch (CancellationException e) {
					// ignore
				}
			}
		}
	}

	private File getChunkFile(int chunkIndex) {
		return new File(downloadFile + "." + chunkIndex);
	}

	private File getReadyChunkFile(int chunkIndex) {
		return new File(downloadFile + "." + chunkIndex + ".ready");
	}

	private boolean isChunkReady(int chunkIndex) {
		return getReadyChunkFile(chunkIndex).exists();
	}

	private void markChunkAsReady(int chunkIndex) {
		getChunkFile(chunkIndex).renameTo(getReadyChunkFile(chunkIndex));
	}

	/**
	 * Concatenates the ready files in index order into downloadFile, deleting each after it is
	 * copied. The merged file's existence then marks completion for getDownloadPercentage and
	 * startAndWait.
	 */
	private void mergeChunks() throws VideoException {
		if (!running.get()) return;

		BufferedOutputStream outputFileWriter;
		try {
			outputFileWriter = new BufferedOutputStream(new FileOutputStream(downloadFile));
		} catch (FileNotFoundException e) {
			throw new VideoException(8, e);
		}

		byte[] buffer = new byte[4096];

		for (int i = 0; i <= lastChunkIndex; i++) {
			File chunkFile = getReadyChunkFile(i);

			FileInputStream inputFileReader;
			try {
				// A chunk whose worker returned early on an HTTP error has no ready file, so the
				// merge stops here with a VideoException.
				inputFileReader = new FileInputStream(chunkFile);
			} catch (FileNotFoundException e) {
				throw new VideoException(8, e);
			}

			try {
				while (true) {
					int read = inputFileReader.read(buffer);
					if (read != -1) {
						outputFileWriter.write(buffer, 0, read);
					} else {
						break;
					}
				}
				inputFileReader.close();
			} catch (IOException e) {
				throw new VideoException(1, e);
			}

			// delete input
			chunkFile.delete();
		}

		//close output
		try {
			outputFileWriter.close();
		} catch (IOException e) {
			throw new VideoException(1, e);
		}
	}

	@Override
	public void cancel() {
		running.set(false);

		for (int i = 0; i <= lastChunkIndex; i++) {
			Future<?> task = tasks.get(i);
			if (task != null) {
				task.cancel(true);

				getChunkFile(i).delete();
				getReadyChunkFile(i).delete();
				tasks.remove(i);
			}
		}

		if (listener != null) {
			listener.onDownloadCanceled(taskId);
		}
	}

	/**
	 * Leaves executor null, so this instance cannot download again after dispose.
	 */
	public void dispose() {
		if (running.get()) {
			cancel();
		}

		executor.shutdown();
		executor = null;
	}

	public long getChunkSize() {
		return chunkSize;
	}

	public File getDownloadFile() {
		return downloadFile;
	}

	@Override
	public double getDownloadPercentage() {
		// The merged file exists only after mergeChunks, so its presence means fully done.
		if (downloadFile.exists()) {
			return 100.0;
		}

		double totalDownloaded = 0.0;
		for (int i = 0; i <= lastChunkIndex; i++) {
			if (isChunkReady(i)) {
				totalDownloaded++;
			}
		}

		// For example, lastChunkIndex 4 gives 5 chunks; with 2 ready files this returns 2 * 100 /
		// 5 = 40.0.
		return totalDownloaded * 100.0 / ((double) lastChunkIndex + 1.0);
	}

	public URL getDownloadUrl() {
		return downloadUrl;
	}

	public long getLastChunkIndex() {
		return lastChunkIndex;
	}

	public int getMaxParallelChunks() {
		return maxParallelChunks;
	}

	public long getTaskId() {
		return taskId;
	}

	public long getTotalDownloadedBytes() {
		if (downloadFile.exists()) {
			return downloadFile.length();
		}

		long totalDownloaded = 0;
		for (int i = 0; i <= lastChunkIndex; i++) {
			// Counts both partial and ready files, so it includes bytes of chunks still in flight.
			totalDownloaded += getChunkFile(i).length() + getReadyChunkFile(i).length();
		}

		return totalDownloaded;
	}

	public long getTransferSize() {
		return transferSize;
	}

	@Override
	public boolean isRunning() {
		return running.get();
	}

	@Override
	public void pause() {
		// Cancels only unfinished futures and deletes just their partial files. Ready files stay,
		// so resume fetches only the rest.
		running.set(false);

		for (int i = 0; i <= lastChunkIndex; i++) {
			Future<?> task = tasks.get(i);
			if (task != null) {
				if (!task.isDone()) {
					task.cancel(true);

					getChunkFile(i).delete();
					tasks.remove(i);
				}
			}
		}

		if (listener != null) {
			listener.onDownloadPaused(taskId);
		}
	}

	@Override
	public void resume() {
		try {
			if (running.get()) {
				return;
			}
			running.set(true);

			// download chunks
			downloadChunks();
			mergeChunks();

			// notify
			if (listener != null) {
				listener.onDownloadResumed(taskId);
			}

			// A pause or cancel during the download leaves running false, so no completion is
			// reported.
			if (running.get()) {
				if (listener != null) {
					listener.onDownloadCompleted(taskId);
				}
				running.set(false);
			}
		} catch (VideoException e) {
			Log.e(TAG, e.getMessage(), e);
			if (listener != null) {
				listener.onDownloadError(taskId, e);
			}
		}
	}

	@Override
	public File startAndWait() {
		try {
			if (running.get()) {
				return downloadFile;
			}
			running.set(true);

			// calculate chunks
			transferSize = DownloadUtils.getTransferSize(downloadUrl);
			// For example, a transferSize of 2,500,000 with 1,048,576-byte chunks gives 2,499,999
			// / 1,048,576 = 2, so there are three chunks and the last one holds 402,848 bytes.
			lastChunkIndex = ((transferSize - 1) / chunkSize);

			// notify
			if (listener != null) {
				listener.onDownloadStarted(taskId);
			}

			// download chunks
			if (!downloadFile.exists()) {
				downloadChunks();
				mergeChunks();
			}

			if (!running.get()) {
				return downloadFile;
			}

			// notify
			if (listener != null) {
				listener.onDownloadCompleted(taskId);
			}
			running.set(false);
		} catch (VideoException e) {
			Log.e(TAG, e.getMessage(), e);
			if (listener != null) {
				listener.onDownloadError(taskId, e);
			}
		}

		return downloadFile;
	}

	/**
	 * Fetches one chunk's byte range into its partial file and renames it to ready when the stream
	 * ends while still running.
	 */
	private class DownloadChunkTask implements Callable<Void> {
		int chunkIndex;

		public DownloadChunkTask(int chunkIndex) {
			this.chunkIndex = chunkIndex;
		}

		@Override
		public Void call() throws Exception {
			if (!running.get()) {
				return null;
			}

			HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(downloadUrl.openConnection());
			// With a single chunk no Range header is sent and the whole body is read. For chunk 2
			// of the example above, start is 2,097,152, end is min(3,145,728, 2,500,000) =
			// 2,500,000, and the header sends the inclusive end 2499999.
			if (lastChunkIndex > 0) {
				long start = chunkIndex * chunkSize;
				long end = Math.min(start + chunkSize, transferSize);
				connection.setRequestProperty("Range", "bytes=" + start + "-" + (end - 1));
				Log.d(TAG, "Range: " + start + " to " + end + " out of " + transferSize);
			}

			connection.connect();

			Log.d(TAG, "HTTP response: " + connection.getResponseCode() + ": " + connection.getResponseMessage());
			// The error goes to the listener and the task returns normally, so its future succeeds
			// without writing a ready file.
			if (connection.getResponseCode() >= 400) {
				if (listener != null) {
					Exception exception = new Exception("HTTP Error: " + connection.getResponseCode() + ": " + connection.getResponseMessage());
					VideoException exc = new VideoException(0, exception);
					listener.onDownloadError(taskId, exc);
				}
				return null;
			}

			InputStream input = connection.getInputStream();
			File chunkFile = getChunkFile(chunkIndex);
			// Opened without append mode, so a leftover partial file is overwritten rather than
			// added to.
			FileOutputStream output = new FileOutputStream(chunkFile, false);

			byte data[] = new byte[4096];
			int read;
			// running is checked before every read, so pause or cancel stops the copy within one
			// buffer.
			while ((running.get()) && (read = input.read(data)) != -1) {
				output.write(data, 0, read);
			}

			// close streams
			output.close();
			connection.disconnect();

			// mark chunk as ready
			if (running.get()) {
				markChunkAsReady(chunkIndex);
			}

			// remove from task list
			tasks.remove(chunkIndex);

			if (listener != null) {
				// Progress is reported as the ready-chunk percentage, not as bytes.
				listener.onDownloadProgressed(taskId, getDownloadPercentage());
			}
			return null;
		}
	}
}
