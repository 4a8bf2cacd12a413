/*
 * Declares the Room queries over the download_tasks table, most of them keyed by task id or
 * filtered by download state, each reading or overwriting a single column. Plain return types run
 * synchronously on the calling thread. The two LiveData queries instead re-run and emit whenever
 * download_tasks changes. States are plain ints whose meaning is set by the callers.
 */
package download.video.com.video_download.database.daos;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import download.video.com.video_download.model.DownloadTask;

import java.util.List;

@Dao
public interface DownloadTaskDao {
	/**
	 * Returns the row id of the new row. With Room's default conflict strategy, inserting an id
	 * that already exists fails instead of replacing the row.
	 */
	@Insert
	long insertTask(DownloadTask taskEntity);

	/**
	 * Returns null when no row has this id.
	 */
	@Query("select * from download_tasks where id = :taskId")
	DownloadTask getTaskForId(long taskId);

	/**
	 * The EXISTS subquery yields 1 or 0, which maps to true or false, so callers can test for a
	 * task without loading its row.
	 */
	@Query("select case when exists (select * from download_tasks where id = :taskId) then cast(1 as bit) else cast(0 as bit) end")
	boolean hasDownloadForId(long taskId);

	/**
	 * A primitive result cannot be null, so an unknown id gives 0 rather than an error, as the
	 * settings reads in LibrarySettingsDao_Impl show.
	 */
	@Query("select estimated_time_for_download from download_tasks where id = :taskId")
	long getEstimatedTimeForDownload(long taskId);

	@Query("select download_percentage from download_tasks where id = :taskId")
	double getDownloadPercentage(long taskId);

	@Query("select download_state from download_tasks where id = :taskId")
	int getDownloadTaskState(long taskId);

	/**
	 * The observer is notified on any write to download_tasks, not only writes to this id, so it
	 * can receive the same state several times.
	 */
	@Query("select download_state from download_tasks where id = :taskId")
	LiveData<Integer> getDownloadTaskLiveState(long taskId);

	/**
	 * Only id and download_state are selected, so every other field of the returned DownloadTask
	 * objects keeps its default value.
	 */
	@Query("select id, download_state from download_tasks")
	LiveData<List<DownloadTask>> getAllDownloadTasksStates();

	@Query("select number_of_consumed_retries from download_tasks where id = :taskId")
	int getNumberOfConsumedRetries(long taskId);

	@Query("select video_url from download_tasks where id = :taskId")
	String getVideoUrl(long taskId);

	@Query("select video_uri from download_tasks where id = :taskId")
	String getVideoUri(long taskId);

	@Query("update download_tasks SET video_thumbnail_uri = :imageUri where id = :taskId")
	void updateImageUri(long taskId, String imageUri);

	/**
	 * The licence is stored as a blob and is returned as the raw bytes written by updateLicence.
	 */
	@Query("select video_license from download_tasks where id = :taskId")
	byte[] getLicence(long taskId);

	@Query("select * from download_tasks where download_state = :state")
	List<DownloadTask> getAllDownloadTasksWithState(int state);

	/**
	 * Ordering by ROWID picks the earliest-stored row in the given state, so pending tasks are
	 * taken in queue order, one per call.
	 */
	@Query("select * from download_tasks where download_state = :state order by ROWID ASC limit 1")
	DownloadTask getFirstTaskWithState(int state);

	@Query("select * from download_tasks")
	List<DownloadTask> getAllDownloadTasks();

	@Query("select download_dir from download_tasks where id = :taskId")
	String getDownloadDir(long taskId);

    /**
     * Timestamps are kept as strings in whatever format the caller wrote with the setters below.
     */
    @Query("select download_start_timestamp from download_tasks where id = :taskId")
    String getTaskDownloadStartTimestamp(long taskId);

    @Query("select download_complete_timestamp from download_tasks where id = :taskId")
    String getTaskDownloadCompleteTimestamp(long taskId);

    /**
     * Uses the same EXISTS pattern as hasDownloadForId, but matches on state across all tasks.
     */
    @Query("select case when exists (select * from download_tasks where download_state = :state) then cast(1 as bit) else cast(0 as bit) end")
    boolean hasTaskWithState(int state);

    @Query("update download_tasks SET download_start_timestamp = :timestamp where id = :taskId")
    void setTaskDownloadStartTimestamp(long taskId, String timestamp);

    @Query("update download_tasks SET download_complete_timestamp = :timestamp where id = :taskId")
    void setTaskDownloadCompleteTimestamp(long taskId, String timestamp);

	@Query("update download_tasks SET download_percentage = :percentage where id = :taskId")
	void updateDownloadPercentage(long taskId, double percentage);

	@Query("update download_tasks SET video_license = :licence where id = :taskId")
	void updateLicence(long taskId, byte[] licence);

	@Query("update download_tasks SET download_state = :state where id = :taskId")
	void updateTaskState(long taskId, int state);

	/**
	 * Room expands the array into an IN list. For example, oldStates {2, 3} with newState 0 moves
	 * every task in state 2 or 3 to state 0 in one statement.
	 */
	@Query("update download_tasks SET download_state = :newState where download_state in (:oldStates)")
	void updateAllTasksState(int[] oldStates, int newState);

	/**
	 * Note the argument order: newState comes first here, the reverse of the array overload above,
	 * so swapping them silently changes which rows match.
	 */
	@Query("update download_tasks SET download_state = :newState where download_state = :oldState")
	void updateAllTasksState(int newState, int oldState);

	@Query("update download_tasks SET number_of_consumed_retries = :numberOfConsumedRetries where id = :taskId")
	void updateNumberOfConsumedRetries(long taskId, int numberOfConsumedRetries);

	@Query("update download_tasks SET estimated_time_for_download = :estimatedTimeForDownload where id = :taskId")
	void updateEstimatedTimeForDownload(long taskId, long estimatedTimeForDownload);

	/**
	 * Removes only the database row; nothing here touches files in download_dir.
	 */
	@Query("delete from download_tasks where id = :taskId")
	void deleteTask(long taskId);
}
