/*
 * Downloads a media playlist and the files it references, walking the same playlist tree in two
 * passes. startAndWait fetches the master playlist and calls the subclass's processPlaylist with
 * state ESTIMATING_SIZE to count files and estimate bytes. It then checks free storage and calls
 * processPlaylist again in RUNNING, which fetches each referenced file through downloadUri.
 * downloadUri stores each remote URI under downloadDir at its path relative to the master's base
 * URI, then recurses into processPlaylist. The instance is its own DownloadListener, and its
 * callbacks update the counters behind getDownloadPercentage. pause and cancel set STOPPED, which
 * the methods re-check between steps.
 */
package download.video.com.video_download.downloader.media;

import android.net.Uri;

import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.downloader.impl.ChunkedFileDownloader;
import download.video.com.video_download.downloader.impl.DownloadListener;
import download.video.com.video_download.downloader.impl.IFileDownloader;
import download.video.com.video_download.exception.VideoException;
import download.video.com.video_download.util.DownloadUtils;
import download.video.com.video_download.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

abstract class AbstractMediaDownloader implements IFileDownloader, DownloadListener {

  /**
   * Set in startAndWait before any downloadUri call; every file URI is relativized against it to
   * choose its local path.
   */
  private URI masterBaseUri;
  private File masterFile;

  /**
   * Shared with the subclass. STOPPED means idle or halted, ESTIMATING_SIZE is the counting pass
   * and RUNNING is the fetching pass. It is atomic so that pause or cancel from another thread is
   * seen by the walk.
   */
  AtomicReference<STATE> state = new AtomicReference<>(STATE.STOPPED);

  private static final String TAG = AbstractMediaDownloader.class.getSimpleName();
  private DownloadContract.Results results;
  private String masterPlaylistUri;
  private File downloadDir;
  private int desiredVideoWidth;
  private int desiredVideoHeight;
  private long taskId;
  /**
   * Package-visible, like totalFileCount, so the subclass can add to it while estimating.
   */
  AtomicLong estimatedTotalBytes = new AtomicLong(0L);
  private AtomicLong totalDownloadedBytes = new AtomicLong(0L);
  AtomicLong totalFileCount = new AtomicLong(0L);
  private AtomicLong totalDownloadedFiles = new AtomicLong(0L);
  /**
   * Whole-number percentage of the file currently downloading, below 100. It is reset to 0 when a
   * file starts or completes.
   */
  private AtomicLong downloadedFileFraction = new AtomicLong(0L);
  /**
   * The single active transfer. It is replaced for each file, so callbacks, pause and cancel act
   * on the current file.
   */
  private ChunkedFileDownloader downloader;

  AbstractMediaDownloader(long taskId, File downloadDir, String masterPlaylistUri, int desiredVideoWidth, int desiredVideoHeight, DownloadContract.Results results) {
    this.taskId = taskId;
    this.downloadDir = downloadDir;
    this.masterPlaylistUri = masterPlaylistUri;
    this.desiredVideoWidth = desiredVideoWidth;
    this.desiredVideoHeight = desiredVideoHeight;
    this.results = results;
  }

  private void estimateDownloadSizeAndCount() throws VideoException {
    // Starts at 1 because the master playlist is already fetched; processPlaylist adds whatever it
    // finds.
    totalFileCount.set(1); // the master playlist
    totalDownloadedFiles.set(0);
    totalDownloadedBytes.set(0);
    estimatedTotalBytes.set(0);

    processPlaylist(masterFile, masterPlaylistUri);
    LogUtil.info(TAG, "total bytes to download (estimate): " + estimatedTotalBytes.get());
    LogUtil.info(TAG, "total files to download (exact): " + totalFileCount.get());

  }

  /**
   * Takes a URI that represents a file to download. Parses the URI
   * to determine the path where the file should be stored on disk, starts the download, and parses
   * the file if it is a playlist.
   */
  void downloadUri(Uri uri) throws VideoException {
    if (state.get() == STATE.STOPPED) return;
    URI fullDownloadUri = URI.create(uri.toString());
    URI relFilepath = masterBaseUri.relativize(fullDownloadUri);
    String file = relFilepath.getPath();
    // The directory part of the relative path is created first so the file can be written into it.
    String tempDir = DownloadUtils.getBasePath(file);
    File downloadFile = resolveInDownloadDir(file);
    File tmpFile = resolveInDownloadDir(tempDir);
    tmpFile.mkdirs();
    LogUtil.debug(TAG, "masterBaseUri: " + masterBaseUri);
    LogUtil.debug(TAG, "fullDownloadUri: " + uri);
    LogUtil.debug(TAG, "relFilepath: " + file);

    // Checked again so a pause that arrives while the paths are prepared starts no new transfer.
    if (state.get() == STATE.STOPPED) return;

    if (downloader != null) {
      downloader.dispose();
    }

    try {
      downloader = new ChunkedFileDownloader(taskId, downloadFile, new URL(uri.toString()), this);
    } catch (MalformedURLException e) {
      throw new VideoException(7, e);
    }

    // Blocks until this file is done, then parses it if it is a playlist. Its entries recurse back
    // into downloadUri, so the tree is walked depth-first.
    downloader.startAndWait();
    processPlaylist(downloadFile, uri.toString());
  }

  /**
   * Compares canonical paths, so ".." segments are resolved before the check. The separator suffix
   * stops a sibling such as /d/dl2 from passing for a base of /d/dl.
   */
  private File resolveInDownloadDir(String relPath) throws VideoException {
    File target = new File(downloadDir, relPath);
    String basePath;
    String targetPath;
    try {
      basePath = downloadDir.getCanonicalPath();
      targetPath = target.getCanonicalPath();
    } catch (IOException e) {
      throw new VideoException(1, e);
    }
    if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
      throw new VideoException(1, new IOException("Path outside download directory: " + relPath));
    }
    return target;
  }

  /**
   * Called once per pass for the master and once for each fetched file. Implementations check
   * state themselves: they count in ESTIMATING_SIZE and fetch through downloadUri in RUNNING.
   */
  abstract void processPlaylist(File playErr, String uri) throws VideoException;

  @Override
  public void cancel() {
    state.set(STATE.STOPPED);
    if (downloader != null) downloader.cancel();

  }

  public int getDesiredVideoHeight() {
    return desiredVideoHeight;
  }

  public int getDesiredVideoWidth() {
    return desiredVideoWidth;
  }

  public File getDownloadDir() {
    return downloadDir;
  }

  @Override
  public double getDownloadPercentage() {
    // With 3 of 10 files done and the current file at 45, this gives (3 + 0.45) / 10 = 0.345.
    double taskDwnloadPercentage =
        (totalDownloadedFiles.doubleValue() + (downloadedFileFraction.doubleValue() / 100))
            / totalFileCount.doubleValue();
    // Scaling by 10000 and casting to int truncates to two decimals, so 0.34567 becomes 3456 and
    // then 34.56.
    return (int) (taskDwnloadPercentage * 100 * 100) / 100D;
  }

  public String getMasterPlaylistUri() {
    return masterPlaylistUri;
  }

  public DownloadContract.Results getResults() {
    return results;
  }

  public long getTaskId() {
    return taskId;
  }

  @Override
  public boolean isRunning() {
    return state.get() != STATE.STOPPED;
  }

  @Override
  public void onDownloadCanceled(long taskId) {
    LogUtil.debug(TAG, "Canceled: " + downloader.getDownloadUrl());
  }

  @Override
  public void onDownloadCompleted(long taskId) {
    LogUtil.debug(TAG, "Completed: " + downloader.getDownloadUrl());
    // Counted only in RUNNING; the master fetch finishes while state is ESTIMATING_SIZE.
    if (state.get() == STATE.RUNNING) {
      totalDownloadedBytes.addAndGet(downloader.getDownloadFile().length());
      totalDownloadedFiles.incrementAndGet();
      downloadedFileFraction.set(0);
      results.onDownloadPercentage(taskId, getDownloadPercentage());
    }
  }

  @Override
  public void onDownloadError(long taskId, VideoException e) {
    LogUtil.error(TAG, e);
    // Sets STOPPED and pauses the current transfer, so the walk returns at its next state check.
    pause();
    if (results != null) {
      results.onDownloadError(taskId, e);
    }
  }

  @Override
  public void onDownloadPaused(long taskId) {
    LogUtil.debug(TAG, "Paused: " + downloader.getDownloadUrl());
  }

  @Override
  public void onDownloadProgressed(long taskId, double percentage) {
    // A value of 100 is ignored because onDownloadCompleted counts the whole file, so the file is
    // not added twice.
    if (percentage < 100) {
      downloadedFileFraction.set((long) percentage);
      results.onDownloadPercentage(taskId, getDownloadPercentage());
    }
  }

  @Override
  public void onDownloadResumed(long taskId) {
    LogUtil.debug(TAG, "Resumed: " + downloader.getDownloadUrl());

  }

  @Override
  public void onDownloadStarted(long taskId) {
    LogUtil.debug(TAG, "Started: " + downloader.getDownloadUrl());
    downloadedFileFraction.set(0);
  }

  @Override
  public void pause() {
    state.set(STATE.STOPPED);
    if (downloader != null) downloader.pause();
  }

  @Override
  public void resume() {
    startAndWait();
  }

  @Override
  public File startAndWait() {
    try {
      // A second call while estimating or running does not start another pass. The master
      // playlist is fetched while estimating, so a failure or pause during it leaves STOPPED.
      if (!state.compareAndSet(STATE.STOPPED, STATE.ESTIMATING_SIZE)) return masterFile;
      // 获取主要的播放列表
      masterBaseUri = URI.create(DownloadUtils.getBasePath(masterPlaylistUri)).normalize();
      // The master is stored directly in downloadDir under its last path segment.
      String masterPlaylistRelPath = DownloadUtils.getLastPathSegment(masterPlaylistUri);
      masterFile = new File(downloadDir, masterPlaylistRelPath);
      if (results != null) {
        results.onDownloadStarted(taskId);
      }
      try {
        downloader = new ChunkedFileDownloader(taskId, masterFile, new URL(masterPlaylistUri), this);
        downloader.startAndWait();
      } catch (MalformedURLException e) {
        throw new VideoException(7, e);
      }

      // A pause or error during the master fetch leaves STOPPED, and nothing more is done.
      if (state.get() == STATE.STOPPED) {
        return masterFile;
      }
      LogUtil.info(TAG, "State: " + state);
      estimateDownloadSizeAndCount();

      if (state.get() == STATE.STOPPED) {
        return masterFile;
      }

      results.onDownloadEstimated(taskId, estimatedTotalBytes.get());

      // Uses <=, so free space exactly equal to the estimate is refused. onDownloadError also sets
      // STOPPED.
      if (DownloadUtils.getAvailableStorageInBytes(masterFile.getAbsolutePath()) <= estimatedTotalBytes.get()) {
        IOException exception = new IOException("Not enough space. Needs: " + estimatedTotalBytes.get() + " bytes");
        VideoException error = new VideoException(1, exception);
        onDownloadError(taskId, error);
        return masterFile;
      }

      state.set(STATE.RUNNING);
      LogUtil.info(TAG, "State: " + state);
      // The second walk over the same master, now fetching files.
      processPlaylist(masterFile, masterPlaylistUri);

      // Completion is reported only if nothing stopped the run.
      if (state.get() == STATE.RUNNING && results != null) {
        results.onDownloadCompleted(taskId);
      }
      state.set(STATE.STOPPED);
    } catch (VideoException e) {
      LogUtil.error(TAG, e);
      state.set(STATE.STOPPED);
      if (results != null) {
        results.onDownloadError(taskId, e);
      }
    }
    return masterFile;
  }

  enum STATE {STOPPED, RUNNING, ESTIMATING_SIZE}
}
