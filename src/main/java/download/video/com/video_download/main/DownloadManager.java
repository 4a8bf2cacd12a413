package download.video.com.video_download.main;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import download.video.com.video_download.database.LibraryDatabase;
import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.downloader.handler.DownloadHandler;
import download.video.com.video_download.exception.VideoException;
import download.video.com.video_download.model.DownloadTask;
import download.video.com.video_download.model.LibrarySettings;
import download.video.com.video_download.util.DownloadUtils;
import download.video.com.video_download.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * DownloadManager is the wrapper to handle 'user' commands (calls).
 * It delegates all calls to a handler and mainly deals with database.
 */
public class DownloadManager implements DownloadContract.Results, DownloadManagerInterface
{
    // Constants
    private static final String TAG = "DownloadManager";

    // Singleton DownloadManager's instance
    private static DownloadManager instance;

    // Database context
    private LibraryDatabase database;

    // Library users which get listen to DownloadManager
    private DownloadContract.Results downloadListener;

    // App context
    private Context context;

    // Handler that handles the library user commands
    private DownloadContract.Handler handler;

    // Receiver that receives network connection updates
    private ConnectivityReceiver connectivityReceiver;

    // DownloadTaskState listener
    private DownloadContract.DownloadTaskStateListener downloadTaskStateListener;

    /**
     * Constructor
     */
    private DownloadManager()
    {
        LogUtil.debug(TAG, "[constructor]");
        // Initialize the handler.
        this.handler = new DownloadHandler(this);
    }

    /**
     * Calculate the Estimate Time For Download
     *
     * @param taskId     The unique identification of the video.
     * @param percentage The percentage downloaded percentage for current task
     */
    private void calculateEstimatedTimeForDownload(long taskId, double percentage)
    {
        LogUtil.debug(TAG, "[calculateEstimatedTimeForDownload] taskId: " + taskId + " , percentage: " + percentage);

        long consumedTimeForCurrentPercentage;
        double estimatedTimeForDownload;

        // The pattern must match the one used in onDownloadStarted, or the stored start time
        // cannot be parsed back. A new formatter is built on every call, so none is shared between
        // threads.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // The start timestamp is written by onDownloadStarted. A task that never started has no
        // start time to measure from.
        String taskDownloadStartTimestampString = database.downloadTaskDao()
                .getTaskDownloadStartTimestamp(taskId);

        try
        {

            Date taskDownloadCompleteTimestamp = new Date();
            // Throws ParseException if the start timestamp was stored in a different pattern. Only
            // the ParseException is caught here, so other failures reach the caller.
            Date taskDownloadStartTimestamp = simpleDateFormat.parse(taskDownloadStartTimestampString);
            // Elapsed whole seconds since the stored start time. The stored string has no
            // milliseconds, so up to one second of precision is lost.
            consumedTimeForCurrentPercentage = (taskDownloadCompleteTimestamp.getTime() -
                    taskDownloadStartTimestamp.getTime()) / 1000;

            LogUtil.debug(TAG, "consumedTimeForCurrentPercentage : " + consumedTimeForCurrentPercentage);

            /**
             * Remaining time = ((100 - Percentage at given time) / Percentage at given time) * time it took to reach the percentage
             */
            estimatedTimeForDownload = ((100 - percentage) / percentage ) * consumedTimeForCurrentPercentage;
            LogUtil.debug(TAG, "estimatedTimeForDownload : " + estimatedTimeForDownload);
            // The estimate is truncated to whole seconds when stored.
            database.downloadTaskDao()
                    .updateEstimatedTimeForDownload(taskId, (long) estimatedTimeForDownload);

        }
        catch (ParseException e)
        {
            LogUtil.error(TAG, e);
        }

    } // End of calculateEstimatedTimeForDownload method


    /**
     * To Initialize the download
     *
     * @param taskId          The task id
     * @param customTaskIdSet For check if using custom task id
     * @param downloadDir     The directory to save metadata
     * @param videoType       Type of video (DASH/SS)
     * @param url             The url address of the video
     * @param licenseUrl      The url address of the license
     * @param videoWidth      Width of video
     * @param videoHeight     Height of video
     * @param videoTitle      Title for video
     * @param videoDuration   Duration of video
     * @param videoDescription     Description of video
     * @param bitmap          Bitmap image for video
     * @return id of initializing task
     */
    @Nullable
    private Long doInitializeDownload(long taskId, boolean customTaskIdSet, File downloadDir,
                                      int videoType, String url, String licenseUrl, int videoWidth, int videoHeight,
                                      String videoTitle, String videoDuration, String videoDescription, Bitmap bitmap)
    {
        LogUtil.debug(TAG, "[doInitializeDownload]");

        // A custom id that already exists is rejected with null. Nothing is inserted and the
        // listener is not notified here.
        if( customTaskIdSet == true && database.downloadTaskDao().hasDownloadForId(taskId) == true )
        {
            /**
             * User set a custom id and it conflicts with an existing task => reject !
             */
            return null;
        }
        else
        {
            // Create a Download Task object.
            DownloadTask downloadTask = new DownloadTask();

            // Without a custom id the stored id is left unset, so the table assigns one on insert.
            if( customTaskIdSet == true )
            {
                /**
                 * User has input a custom task id,
                 * otherwise a self-generated id from TaskTable will be used
                 */
                downloadTask.setId(taskId);

            }

            // New tasks always enter the queue. They start only through downloadNextInQueue.
            downloadTask.setDownloadState(DownloadTask.STATE_QUEUE);
            downloadTask.setDownloadDir(downloadDir.getAbsolutePath());
            downloadTask.setVideoType(videoType);
            downloadTask.setVideoUrl(url);
            downloadTask.setVideoResolution(videoWidth, videoHeight);

            downloadTask.setVideoLicenseUrl(licenseUrl);
            downloadTask.setNumberOfConsumedRetries(0);
            downloadTask.setEstimatedTimeForDownload(0);

            downloadTask.setVideoTitle(videoTitle);
            downloadTask.setVideoDuration(videoDuration);
            downloadTask.setVideoDescription(videoDescription);


            // Add the download task into the queue.
            taskId = database.downloadTaskDao().insertTask(downloadTask);

            // The image is saved after the insert because its file name needs the final id. If
            // saving fails, imageUri is null and null is stored.
            String imageUri = saveBitmapToFile(downloadDir, taskId, bitmap);
            database.downloadTaskDao().updateImageUri(taskId, imageUri);

            // Download the entry from the queue
            downloadNextInQueue();

            // Return the id of the created task
            return taskId;
        }

    } // End of doInitialize method

    /**
     * To download next task in queue
     */
    private void downloadNextInQueue()
    {
        LogUtil.debug(TAG, "[downloadNextInQueue]");
        // Check the availability of Wifi.
        if( getWifiOnlyDownloadState() == true && DownloadUtils.isWifiConnected(context) == false )
        {
            // Wifi is only and is not connected.
            LogUtil.info(TAG, "Wifi only download is enabled but Wifi is not connected.");
            pauseAllDownloads();
        }
        else if( database.downloadTaskDao().hasTaskWithState(DownloadTask.STATE_DOWNLOADING) == true )
        {
            LogUtil.info(TAG, "There is a DOWNLOADING task running.");
        }
        else
        {
            // Get the first task with DOWNLOAD_STATE_QUEUE state.
            DownloadTask downloadTask = database.downloadTaskDao()
                    .getFirstTaskWithState(DownloadTask.STATE_QUEUE);

            if( downloadTask != null )
            {
                LogUtil.debug(TAG, "Start next task with 'QUEUE' status. Task id: " + downloadTask.getId());
                // There is a task with QUEUE state in the New Downloads queue.
                // Keep the task state as 'QUEUE' until the download is started.
                database.downloadTaskDao().updateTaskState(downloadTask.getId(),
                        DownloadTask.STATE_QUEUE);
                // Start the download of the task.
                handler.downloadVideo(downloadTask.getId(), downloadTask.getDownloadDir(),
                        downloadTask.getVideoType(), downloadTask.getVideoUrl(),
                        downloadTask.getVideoLicenseUrl(), downloadTask.getVideoWidth(),
                        downloadTask.getVideoHeight());
            }
            else
            {
                LogUtil.debug(TAG, "No tasks with 'QUEUE' status to start!");
            }
        }

    } // End of downloadNextInQueue method

    /**
     * In case of unexpected failures, for instance, power failure might cause a 'DOWNLOADING' task with
     * no one responsible for it. "DOWNLOADING" task over-all must be only one.
     */
    private void fixStrayTasks()
    {
        // Get all tasks with DOWNLOAD_STATE_DOWNLOADING state.
        List<DownloadTask> files = database.downloadTaskDao()
                .getAllDownloadTasksWithState(DownloadTask.STATE_DOWNLOADING);

        // Stray tasks are reset only when no handler is running. A live download keeps its state.
        if( files.isEmpty() == false && (handler == null || handler.isRunning() == false) )
        {
            for( DownloadTask downloadTask : files )
            {
                LogUtil.info(TAG, "Fixing stray task: " + downloadTask.getId());
                // Moved back to QUEUE so it can start again. The tasks are not started here.
                database.downloadTaskDao().updateTaskState(downloadTask.getId(),
                        DownloadTask.STATE_QUEUE);
            }
        }
    }

    /**
     * Return current singleton instance
     *
     * @return singleton instance
     */
    public static DownloadManagerInterface getInstance()
    {
        // Lazy singleton with no synchronization. Concurrent first calls could create two
        // instances. init must run before database-backed calls, since database and context are
        // set only there.
        LogUtil.debug(TAG, "[getInstance] instance: " + instance);
        if( instance == null )
        {
            instance = new DownloadManager();
        }
        return instance;
    } // End of getInstance method

    /**
     * To notify exception to Library User
     *
     * @param taskId The unique identification of the task
     * @param exception Exception object
     */
    private void notifyExceptionToLibraryUser(long taskId, VideoException exception)
    {
        if( downloadListener != null )
        {
            downloadListener.onDownloadError(taskId, exception);
        }
    } // End of notifyExceptionToLibraryUser method

    /**
     * To register the connectivity receiver
     *
     * @param context App context
     */
    private void registerConnectivityReceiver(Context context)
    {
        // Registering twice would deliver every connectivity broadcast twice.
        if( connectivityReceiver != null ) return; // This is to prevent from registering more than once

        //we create a BroadcastReceiver that can update us when the network status has been changed
        connectivityReceiver = new ConnectivityReceiver();

        //register the network state listener
        context.registerReceiver(connectivityReceiver, new IntentFilter
                ("android.net.conn.CONNECTIVITY_CHANGE"));

    } // End of registerConnectivityReceiver method


    /**
     * To Save the bitmap to a file
     *
     * @param videoBitmap directory to save the image in
     * @param taskId      The task id, used as the file name
     * @param bitmap      Bitmap image for video
     * @return imageUri of video
     */
    private String saveBitmapToFile(File videoBitmap, long taskId, Bitmap bitmap)
    {
        String imageUri = null;
        OutputStream os = null;

        try
        {

            //declare a file as png
            File f = new File(videoBitmap, taskId + ".png");

            //create a stream with declared file above
            os = new FileOutputStream(f);

            //save the bitmap into the file
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);

            //use the file path as the image uri
            imageUri = f.toString();

            LogUtil.debug(TAG, "imageUri : " + imageUri);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // The stream is closed even when compression fails. It stays null if opening the file
            // failed.
            if (os != null)
            {
                try
                {
                    os.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }

        return imageUri;

    } // End of saveBitmapToFile method

    /**
     * To cancel download for all task.
     *
     * @param shouldDeleteContents To specify if the files should be deleted also.
     */
    @Override
    public void cancelAllDownloads(boolean shouldDeleteContents)
    {
        LogUtil.info(TAG, "[cancelAllDownloads] remove: " + shouldDeleteContents);

        // Cancel the handler.
        handler.cancel();

        List<DownloadTask> downloadTasks = database.downloadTaskDao().getAllDownloadTasks();
        DownloadTask task;

        for( int i = 0; i < downloadTasks.size(); i++ )
        {
            // Get each task by its id.
            task = downloadTasks.get(i);

            // Cancel each task.
            cancelDownload(task.getId(), shouldDeleteContents);
        }

    } // End of cancelAllDownloads method

    /**
     * To cancel download for the given taskId.
     *
     * @param taskId              The unique identification of the video.
     * @param shouldDeleteContent To specify if files of task should be deleted also
     */
    @Override
    public void cancelDownload(long taskId, boolean shouldDeleteContent)
    {
        LogUtil.info(TAG, "[cancelDownload] taskId: " + taskId + " remove: " + shouldDeleteContent);

        if( database.downloadTaskDao()
                .hasDownloadForId(taskId) == false )
        { // Task does not exist.
            Exception cause = new Exception("There is no task existed with id: " + taskId);
            // Code 9 is reported for an unknown task id in every method that checks existence.
            notifyExceptionToLibraryUser(taskId, new VideoException(9, cause));
        }
        else
        { // Task exists.
            // Get the task state.
            int downloadState = database.downloadTaskDao().getDownloadTaskState(taskId);

            LogUtil.debug(TAG, "downloadState: " + downloadState);

            // Check the state of the task.
            if( downloadState == DownloadTask.STATE_DOWNLOADING )
            { // DOWNLOADING Task.
                // Cancel the handler.
                handler.cancel();
            }

            if( shouldDeleteContent == true )
            { // Should delete the task contents.
                // Get the downloadDir of the task.
                String downloadDir = database.downloadTaskDao().getDownloadDir(taskId);
                // Deletes the whole task directory, which also holds the saved PNG.
                DownloadUtils.deleteRecursive(new File(downloadDir));
            }

            // Remove the task from task table.
            database.downloadTaskDao().deleteTask(taskId);

            // Download the next task.
            downloadNextInQueue();
        }
    } // End of cancelDownload method

    /**
     * To enable the wifi only download
     *
     * @param enable The wifi only state.
     */
    @Override
    public void enableWifiOnlyDownload(boolean enable)
    {
        LogUtil.debug(TAG, "[enableWifiOnlyDownload] " + enable);
        database.librarySettingsDao().setWifiOnlyDownloadSettings(enable);
        // Turning Wi-Fi-only off while on mobile data lets the queue start again right away.
        downloadNextInQueue();
    }

    /**
     * To get all download task
     *
     * @return Return list of download task
     */
    @Override
    public List<DownloadTask> getAllDownloadTasks()
    {
        LogUtil.debug(TAG, "[getAllDownloadTasks]");
        return database.downloadTaskDao().getAllDownloadTasks();
    }

    /**
     * To get the download percentage of task
     *
     * @param taskId The unique identification of the task.
     * @return Return  downloadPercentage
     */
    @Override
    public double getDownloadPercentage(long taskId)
    {
        LogUtil.debug(TAG, "[getDownloadPercentage] taskId: " + taskId);

        if( database.downloadTaskDao().hasDownloadForId(taskId) == false )
        {
            // Task does not exist.
            Exception cause = new Exception("There is no task existed with id: " + taskId);
            notifyExceptionToLibraryUser(taskId, new VideoException(9, cause));
            // Return -1.
            return -1;
        }
        else
        {
            // Fetch the task percentage.
            return database.downloadTaskDao().getDownloadPercentage(taskId);
        }

    } // End of getDownloadPercentage method

    /**
     * To get download state of task
     *
     * @param taskId The unique identification of the task.
     * @return Return downloadState of task
     */
    @Override
    public int getDownloadTaskState(long taskId)
    {
        LogUtil.debug(TAG, "[getDownloadTaskState] taskId: " + taskId);

        if( database.downloadTaskDao().hasDownloadForId(taskId) == false )
        {
            // Task does not exist.
            Exception cause = new Exception("There is no task existed with id: " + taskId);
            notifyExceptionToLibraryUser(taskId, new VideoException(9, cause));
            // Return -1.
            return -1;
        }
        else
        {
            // Fetch the task state.
            return database.downloadTaskDao().getDownloadTaskState(taskId);
        }

    } // End of getDownloadTaskState method

    /**
     * To get estimate time for download
     *
     * @param taskId The unique identification of the task.
     * @return Return the estimated time for download
     */
    @Override
    public long getEstimatedTimeForDownload(long taskId)
    {
        LogUtil.debug(TAG, "[getEstimatedTimeForDownload] taskId : " + taskId);

        if( database.downloadTaskDao().hasDownloadForId(taskId) == false )
        {
            Exception cause = new Exception("There is no task existed with id: " + taskId);
            notifyExceptionToLibraryUser(taskId, new VideoException(9, cause));
            return -1;
        }

        long estimatedTimeForDownload = database.downloadTaskDao()
                .getEstimatedTimeForDownload(taskId);

        LogUtil.debug(TAG, "estimatedTimeForDownload  : " + estimatedTimeForDownload);

        // Seconds, as computed in calculateEstimatedTimeForDownload. A task that has made no
        // progress keeps the initial 0.
        return estimatedTimeForDownload;
    }

    /**
     * To get the licence for download
     *
     * @param taskId The unique identification of the video.
     * @return Return The licence for the given video id
     */
    @Override
    public byte[] getLicence(long taskId)
    {
        LogUtil.debug(TAG, "[getLicence] taskId: " + taskId);

        if( database.downloadTaskDao().hasDownloadForId(taskId) == false )
        {
            // Task does not exist.
            Exception cause = new Exception("There is no task existed with id: " + taskId);
            notifyExceptionToLibraryUser(taskId, new VideoException(9, cause));
            // Return null.
            return null;
        }
        else
        {
            // Fetch the task license.
            return database.downloadTaskDao().getLicence(taskId);
        }

    } // End of of getLicence method

    /**
     * To return the number of download retries
     *
     * @return Return number of download retries
     */
    @Override
    public int getNumberOfDownloadRetries()
    {
        LogUtil.debug(TAG, "[getNumberOfDownloadRetries] ");

        int numberOfDownloadRetries = database.librarySettingsDao()
                .getNumberOfDownloadRetries();

        return numberOfDownloadRetries;

    } // End of getNumberOfDownloadRetries method

    /**
     * To return the task download complete timestamp according to given task id
     *
     * @param taskId The unique identification of the video.
     * @return Return task download complete timestamp of task
     */
    @Override
    public String getTaskDownloadCompleteTimestamp(long taskId)
    {
        LogUtil.debug(TAG, "[getTaskDownloadCompleteTimestamp] taskId : " + taskId);

        if( database.downloadTaskDao().hasDownloadForId(taskId) == false )
        {
            Exception cause = new Exception("There is no task existed with id: " + taskId);
            notifyExceptionToLibraryUser(taskId, new VideoException(9, cause));
            return null;
        }

        String taskDownloadCompleteTimestamp = database.downloadTaskDao()
                .getTaskDownloadCompleteTimestamp(taskId);

        LogUtil.debug(TAG, "taskDownloadCompleteTimestamp  : " + taskDownloadCompleteTimestamp);

        return taskDownloadCompleteTimestamp;

    } // End of getTaskDownloadCompleteTimestamp method

    /**
     * To return the task download start timestamp according to given task id
     *
     * @param taskId The unique identification of the video.
     * @return Return task download start timestamp of task
     */
    @Override
    public String getTaskDownloadStartTimestamp(long taskId)
    {
        LogUtil.debug(TAG, "[getTaskDownloadStartTimestamp] taskId : " + taskId);

        if( database.downloadTaskDao().hasDownloadForId(taskId) == false )
        {
            Exception cause = new Exception("There is no task existed with id: " + taskId);
            notifyExceptionToLibraryUser(taskId, new VideoException(9, cause));
            return null;
        }

        String taskDownloadStartTimestamp = database.downloadTaskDao()
                .getTaskDownloadStartTimestamp(taskId);

        LogUtil.debug(TAG, "taskDownloadStartTimestamp  : " + taskDownloadStartTimestamp);

        return taskDownloadStartTimestamp;

    } // End of getTaskDownloadStartTimestamp method

    /**
     * To get task according to given task id
     *
     * @param taskId The unique identification of the task.
     * @return Return the task according to the given id
     */
    @Override
    public DownloadTask getTaskForId(long taskId)
    {
        LogUtil.debug(TAG, "[getTaskForId] taskId : " + taskId);

        if( database.downloadTaskDao().hasDownloadForId(taskId) == false )
        {
            Exception cause = new Exception("There is no task existed with id: " + taskId);
            notifyExceptionToLibraryUser(taskId, new VideoException(9, cause));
            return null;
        }

        DownloadTask downloadTask = database.downloadTaskDao()
                .getTaskForId(taskId);

        LogUtil.debug(TAG, "downloadTask : " + downloadTask);

        return downloadTask;

    } // End of getTaskForId method


    /**
     * To get playback url according to given task
     *
     * @param taskId The unique identification of the video.
     * @return Return the VideoPlaybackUrl for the given video id
     */
    @Override
    public String getVideoPlaybackUrl(long taskId)
    {
        LogUtil.debug(TAG, "[getVideoPlaybackUrl] taskId: " + taskId);

        if( database.downloadTaskDao().hasDownloadForId(taskId) == false )
        {
            // Task does not exist.
            Exception cause = new Exception("There is no task existed with id: " + taskId);
            notifyExceptionToLibraryUser(taskId, new VideoException(9, cause));
            // Return null.
            return null;
        }
        else
        {
            // Fetch the task downloadDir.
            String downloadDir = database.downloadTaskDao().getDownloadDir(taskId);
            String videoUrl = database.downloadTaskDao().getVideoUrl(taskId);

            // The local file is named by the last path segment of the video URL. Two tasks sharing
            // one directory and URL name would collide.
            String fileName = DownloadUtils.getLastPathSegment(videoUrl);

            File videoFile = new File(downloadDir, fileName);

            // Return videoPlaybackUrl location.
            return videoFile.toString();
        }

    } // End of getVideoPlaybackUrl method

    /**
     * To query if the  wifi only download is on
     *
     * @return Return wifi only download status
     */
    @Override
    public boolean getWifiOnlyDownloadState()
    {

        boolean wifiOnlyDownloadState = database.librarySettingsDao()
                .getWifiOnlyDownloadState();
        return wifiOnlyDownloadState;
    }

    /**
     * To query if Task id
     *
     * @param taskId The unique identification of the video.
     * @return Return true if the task is exists of return false if not
     */
    @Override
    public boolean hasDownloadForId(long taskId)
    {
        LogUtil.debug(TAG, "[hasDownloadForId] taskId : " + taskId);

        boolean isDownloadTaskExist = database.downloadTaskDao()
                .hasDownloadForId(taskId);

        LogUtil.debug(TAG, "isDownloadTaskExist : " + isDownloadTaskExist);

        return isDownloadTaskExist;
    }

    /**
     * To get app context, and initialize a database, library settings
     *
     * @param context App context
     */
    @Override
    public void init(Context context)
    {
        LogUtil.info(TAG, "[init]");

        this.context = context;

        database = LibraryDatabase.getInstance(context);

        LogUtil.debug(TAG, "database : " + database);

        long settingsId;
        // Create a LibrarySetting object.
        LibrarySettings settings = new LibrarySettings();
        // Settings live in a single row with id 1. Whether a second init overwrites stored
        // settings depends on the DAO's insert conflict rule.
        settings.setId(1);
        // The defaults are Wi-Fi-only on and zero retries.
        settings.setWifiOnlyDownload(true);
        settings.setNumberOfDownloadRetries(0);

        settingsId = database.librarySettingsDao().insertSettings(settings);

        LogUtil.debug(TAG, "settingsId : " + settingsId);


        // Register the connectivity receiver.
        registerConnectivityReceiver(context);

        // Fix stray tasks.
        fixStrayTasks();

    } // End of init method

    /**
     * To initialize the download
     *
     * @param downloadDir   The directory to save metadata
     * @param videoType     Type of video (DASH/SS)
     * @param url           The url address of the video
     * @param licenseUrl    The url address of the license
     * @param videoWidth    Width of video
     * @param videoHeight   Height of video
     * @param videoTitle    Title of video
     * @param videoDuration    Duration of video
     * @param videoDescription  Description of video
     * @param bitmap        Bitmap image for video
     * @return id of the created task
     */
    @Override
    public long initializeDownload(File downloadDir, int videoType, String url, String licenseUrl,
                                   int videoWidth, int videoHeight, String videoTitle, String videoDuration,
                                   String videoDescription, Bitmap bitmap)
    {
        LogUtil.info(TAG, "[initializeDownload]");

        // Key will be auto-generated
        Long taskId = doInitializeDownload(0, false, downloadDir, videoType, url, licenseUrl,
                videoWidth, videoHeight, videoTitle, videoDuration, videoDescription, bitmap);

        // Unboxing throws NullPointerException if doInitializeDownload returns null. That happens
        // only for a conflicting custom id, which this overload never passes.
        return taskId;

    } // End of initializeDownload method

    /**
     * To initialize the download
     *
     * @param taskId        The unique identification of the video.
     * @param downloadDir   The directory to save metadata
     * @param videoType     Type of video (DASH/SS)
     * @param url           The url address of the video
     * @param licenseUrl    The url address of the license
     * @param videoWidth    Width of video
     * @param videoHeight   Height of video
     * @param videoTitle    Title for video
     * @param videoDuration    Duration of video
     * @param videoDescription  Description of video
     * @param bitmap        Bitmap image for video
     * @return Return true if the task was initialized, false if a task with the id already exists
     */
    @Override
    public boolean initializeDownload(long taskId, File downloadDir, int videoType, String url,
                                      String licenseUrl, int videoWidth, int videoHeight, String videoTitle,
                                      String videoDuration, String videoDescription, Bitmap bitmap)
    {
        LogUtil.info(TAG, "[initializeDownload] taskId: " + taskId);

        // The existence check here lets a conflict be reported with code 6. The check inside
        // doInitializeDownload alone would return silently.
        boolean taskExist = database.downloadTaskDao()
                .hasDownloadForId(taskId);

        if( taskExist == true )
        {
            Exception cause = new Exception("There is an existed task with id: " + taskId);
            notifyExceptionToLibraryUser(taskId, new VideoException(6, cause));
        }
        else
        {
            doInitializeDownload(taskId, true, downloadDir, videoType, url, licenseUrl, videoWidth,
                    videoHeight, videoTitle, videoDuration, videoDescription, bitmap);
        }

        // The result comes from the check made earlier, not from the insert.
        return !taskExist;

    } // End of initializeDownload method

    /**
     * To notify that task have been completed
     *
     * @param taskId The unique identification of the video.
     */
    @Override
    public void onDownloadCompleted(long taskId)
    {
        // Update the percentage of file as 100 percent
        onDownloadPercentage(taskId, 100);

        LogUtil.info(TAG, "[onDownloadCompleted] taskId: " + taskId);
        // Update task state to DOWNLOAD_STATE_FINISHED.
        database.downloadTaskDao().updateTaskState(taskId, DownloadTask.STATE_FINISHED);

        // Get current timestamp.
        Date taskDownloadCompleteTimestamp = new java.util.Date();

        LogUtil.debug(TAG, "taskDownloadCompleteTimestamp : " + taskDownloadCompleteTimestamp);

        // Same pattern as the start timestamp, so both stored strings use one format.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String taskDownloadCompleteTimestampString = simpleDateFormat
                .format(taskDownloadCompleteTimestamp);

        LogUtil.debug(TAG, "taskDownloadCompleteTimestampString : " + taskDownloadCompleteTimestampString);

        // Set the task download complete timestamp.
        database.downloadTaskDao().setTaskDownloadCompleteTimestamp(taskId, taskDownloadCompleteTimestampString);

        // Inform library user of the event.
        if( downloadListener != null )
        {
            downloadListener.onDownloadCompleted(taskId);
        }

        // Download the next task.
        downloadNextInQueue();

    } // End of onDownloadCompleted method

    /**
     * To update download error to task
     *
     * @param taskId The unique identification of the video.
     * @param exception Exception class
     */
    @Override
    public void onDownloadError(long taskId, VideoException exception)
    {
        LogUtil.debug(TAG, "[onDownloadError] taskId: " + taskId);
        LogUtil.error(TAG, exception);

        int numberOfConsumedRetries = database.downloadTaskDao().getNumberOfConsumedRetries(taskId);
        int numberOfDownloadRetries = database.librarySettingsDao()
                .getNumberOfDownloadRetries();

        /**
         * If DIDN'T setup any retry, then follow the default scenario !
         */
        if( numberOfDownloadRetries == 0 )
        {
            // Update task state to failed.

            database.downloadTaskDao().updateTaskState(taskId, 2);

            notifyExceptionToLibraryUser(taskId, exception);
        }
        else if( numberOfConsumedRetries < numberOfDownloadRetries )
        {
            // Update task state to DOWNLOAD_STATE_QUEUE.

            database.downloadTaskDao().updateTaskState(taskId, DownloadTask.STATE_QUEUE);

            // The count written here is the value just read, plus this retry.
            database.downloadTaskDao().updateNumberOfConsumedRetries(taskId, numberOfConsumedRetries + 1);

            notifyExceptionToLibraryUser(taskId, exception);
        }
        else
        {
            // Update task state to failed.

            database.downloadTaskDao().updateTaskState(taskId, 2);

            notifyExceptionToLibraryUser(taskId, exception);
        }

        // Download the next task.
        downloadNextInQueue();

    } // End of onDownloadError method

    /**
     * To notify library user that the estimated bytes
     *
     * @param taskId The unique identification of the video.
     * @param estimatedBytes Estimated bytes of file
     */
    @Override
    public void onDownloadEstimated(long taskId, long estimatedBytes)
    {
        LogUtil.info(TAG, "[onDownloadEstimated] taskId: " + taskId + " estimate bytes: " + estimatedBytes);
        // Inform library user of the event.
        if( downloadListener != null )
        {
            downloadListener.onDownloadEstimated(taskId, estimatedBytes);
        }

    } // End of onDownloadEstimated method

    /**
     * To update percentage to task
     *
     * @param taskId The unique identification of the video.
     * @param percentage The percentage of the number of bytes being downloaded
     */
    @Override
    public void onDownloadPercentage(long taskId, double percentage)
    {
        // Clamps the reported value into the range 0..100 before comparing it with the stored
        // value.
        if( percentage < 0 ) percentage = 0;
        else if( percentage > 100 ) percentage = 100;

        // Get current percentage of task.
        double currentPercentage = database.downloadTaskDao().getDownloadPercentage(taskId);

        /**
         * Update the percentage if it's greater than the currentPercentage
         */
        if( currentPercentage < percentage )
        {
            LogUtil.info(TAG, "[onDownloadPercentage] taskId: " + taskId + " percentage: " + percentage);

            // Update task percentage
            database.downloadTaskDao().updateDownloadPercentage(taskId, percentage);

            // Calculate the estimated time for download
            calculateEstimatedTimeForDownload(taskId, percentage);

            // Inform library user of the event.
            if( downloadListener != null )
            {
                downloadListener.onDownloadPercentage(taskId, percentage);
            }
        }
        else
        {
            // Logged as a resync because the listener gets the stored percentage, not the reported
            // one.
            LogUtil.info(TAG, "[onDownloadPercentage] [resynched] taskId: " + taskId +
                    " percentage: " + currentPercentage);

            // Inform library user of the stored percentage.
            if( downloadListener != null )
            {
                downloadListener.onDownloadPercentage(taskId, currentPercentage);
            }
        }

    } // End of onDownloadPercentage method


    /**
     * To notify that the task is started
     *
     * @param taskId The unique identification of the video.
     */
    @Override
    public void onDownloadStarted(long taskId)
    {
        LogUtil.info(TAG, "[onDownloadStarted] taskId: " + taskId);
        // Update task state to DOWNLOAD_STATE_DOWNLOADING.
        database.downloadTaskDao().updateTaskState(taskId, DownloadTask.STATE_DOWNLOADING);

        // Get current timestamp.
        Date taskDownloadStartTimestamp = new java.util.Date();

        LogUtil.debug(TAG, "taskDownloadStartTimestamp : " + taskDownloadStartTimestamp);

        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String taskDownloadStartTimestampString = simpleDateFormat
                .format(taskDownloadStartTimestamp);

        LogUtil.debug(TAG, "taskDownloadStartTimestampString : " + taskDownloadStartTimestampString);

        // Set the task download start timestamp.
        database.downloadTaskDao().setTaskDownloadStartTimestamp(taskId, taskDownloadStartTimestampString);

        // Inform library user of the event.
        if( downloadListener != null )
        {
            downloadListener.onDownloadStarted(taskId);
        }

    } // End of onDownloadStarted method

    /**
     * To pause all download
     */
    @Override
    public void pauseAllDownloads()
    {
        LogUtil.info(TAG, "[pauseAllDownloads]");

        // Pause the handler.
        handler.pause();

        // Paused, finished and failed tasks are left unchanged.
        int[] changeableStates = {DownloadTask.STATE_QUEUE, DownloadTask.STATE_DOWNLOADING};

        // Update all tasks with changeableStates to DOWNLOAD_STATE_PAUSE.
        database.downloadTaskDao().updateAllTasksState(changeableStates, DownloadTask.STATE_PAUSE);

    }

    /**
     * To pause task according to given id
     *
     * @param taskId The unique identification of the video
     */
    @Override
    public void pauseDownload(long taskId)
    {
        LogUtil.info(TAG, "[pauseDownload] taskId: " + taskId);

        if( database.downloadTaskDao().hasDownloadForId(taskId) == false )
        { // Task does not exist.
            Exception cause = new Exception("There is no task existed with id: " + taskId);
            notifyExceptionToLibraryUser(taskId, new VideoException(9, cause));
        }
        else
        { // Task exists.
            // Get the task state.
            int downloadState = database.downloadTaskDao().getDownloadTaskState(taskId);

            LogUtil.debug(TAG, "downloadState: " + downloadState);

            // Check the state of the task.
            if( downloadState == DownloadTask.STATE_DOWNLOADING )
            { // DOWNLOADING Task.
                // Pause the handler.
                handler.pause();
            }
            // Update task state to DOWNLOAD_STATE_PAUSE.
            database.downloadTaskDao().updateTaskState(taskId, DownloadTask.STATE_PAUSE);

            // Download the next task.
            downloadNextInQueue();
        }

    } // End of pauseDownload method

    /**
     * To resume all download
     */
    @Override
    public void resumeAllDownloads()
    {
        LogUtil.info(TAG, "[resumeAllDownloads]");

        // Update all tasks with DOWNLOAD_STATE_PAUSE to DOWNLOAD_STATE_QUEUE.
        database.downloadTaskDao().updateAllTasksState(DownloadTask.STATE_PAUSE,
                DownloadTask.STATE_QUEUE);

        // Download the next task.
        downloadNextInQueue();

    } // End of resumeAllDownloads method

    /**
     * To resume task according to given id
     *
     * @param taskId The unique identification of the video
     */
    @Override
    public void resumeDownload(long taskId)
    {
        LogUtil.info(TAG, "[resumeDownload] taskId: " + taskId);

        if( database.downloadTaskDao().hasDownloadForId(taskId) == false )
        { // Task does not exist.
            Exception cause = new Exception("There is no task existed with id: " + taskId);
            notifyExceptionToLibraryUser(taskId, new VideoException(9, cause));
        }
        else
        { // Task exists.
            // Check the state of the task.
            int downloadState = database.downloadTaskDao().getDownloadTaskState(taskId);

            // Only PAUSE becomes QUEUE. Finished or failed tasks are not restarted. The call below
            // still runs and may start some other queued task, not necessarily this one.
            if( downloadState == DownloadTask.STATE_PAUSE )
            { // PAUSED Task.
                // Update task state to DOWNLOAD_STATE_QUEUE.
                database.downloadTaskDao().updateTaskState(taskId, DownloadTask.STATE_QUEUE);
            }
            // Download the task.
            downloadNextInQueue();
        }

    } // End of resumeDownload method


    /**
     * To set the download listener for Library user.
     *
     * @param listener The callback call to library user.
     */
    @Override
    public void setDownloadListener(DownloadContract.Results listener)
    {
        LogUtil.debug(TAG, "[setDownloadListener]");
        this.downloadListener = listener;
    }

    /**
     * To set the listener for the state changes of a task
     * @param lifecycleOwner The lifecycle owner to observe the task state with
     * @param taskId   The unique identification of the video.
     * @param downloadTaskStateListenerCallback  listener for communicating with library user.
     */
    @Override
    public void setDownloadTaskStateListener(LifecycleOwner lifecycleOwner, long taskId,
                                             final DownloadContract.DownloadTaskStateListener downloadTaskStateListenerCallback)
    {
        LogUtil.debug(TAG, "[setDownloadTaskStateListener] taskId : " + taskId);

        if( database.downloadTaskDao().hasDownloadForId(taskId) == false )
        { // Task does not exist.
            Exception cause = new Exception("There is no task existed with id: " + taskId);
            notifyExceptionToLibraryUser(taskId, new VideoException(9, cause));
        }
        else
        {
            // Task exists.
            this.downloadTaskStateListener = downloadTaskStateListenerCallback;

            // The observation is tied to the owner's lifecycle and ends when the owner is
            // destroyed.
            database.downloadTaskDao().getDownloadTaskLiveState(taskId).observe(lifecycleOwner,  new Observer<Integer>()
            {
                @Override
                public void onChanged(@Nullable Integer downloadState)
                {
                    downloadTaskStateListenerCallback.onDownloadTaskStateChanged(downloadState);
                }
            });
        }
    } // End of setDownloadTaskStateListener method

    /**
     * To set the licence for the task
     * @param taskId The unique identification of the task.
     * @param licence The licence corresponding to the task id
     */
    @Override
    public void setLicence(long taskId, byte[] licence)
    {
        LogUtil.debug(TAG, "[setLicence] taskId: " + taskId);

        if( database.downloadTaskDao().hasDownloadForId(taskId) == false )
        { // Task does not exist.
            Exception cause = new Exception("There is no task existed with id: " + taskId);
            notifyExceptionToLibraryUser(taskId, new VideoException(9, cause));
        }
        else
        { // Task exists.
            // Set task's licence.
            database.downloadTaskDao().updateLicence(taskId, licence);
        }

    } // End of setLicence method

    /**
     * To set Number of download retries
     */
    @Override
    public void setNumberOfDownloadRetries(int numberOfDownloadRetries)
    {
        LogUtil.debug(TAG, "[setNumberOfDownloadRetries] " + numberOfDownloadRetries);

        database.librarySettingsDao()
                .setNumberOfDownloadRetries(numberOfDownloadRetries);

    } // End of setNumberOfDownloadRetries method


    /**
     * The connectivity receiver is responsible for checking our network adapter state in the background.
     */
    class ConnectivityReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {

            LogUtil.debug(getTag(), "[onReceive]");

            // Only a drop in Wi-Fi acts. Regaining Wi-Fi does not resume paused tasks.
            if( DownloadUtils.isWifiConnected(context) == true )
            {
                LogUtil.debug(getTag(), "WIFI connected");
            }
            else
            {
                LogUtil.debug(getTag(), "WIFI disconnected");

                // Reads the setting each time, so changes made after registration take effect.
                if( DownloadManager.getInstance().getWifiOnlyDownloadState() == true )
                { // Wifi only mode is on.
                    LogUtil.debug(getTag(), "WIFI-Only download enabled. Pausing all downloads");
                    pauseAllDownloads();
                }
                else
                {
                    LogUtil.debug(getTag(), "WIFI-Only download disabled.");
                }
            }
        }
    } // End of internal class ConnectivityReceiver

    // Log tag accessor for the connectivity receiver
    static String getTag()
    {
        return TAG;
    }
}
