/*
 * Keeps download task rows in the download_tasks table of a Room database and maps each row to and
 * from a DownloadTask object. The constructor builds one insertion adapter and ten reusable shared
 * statements, each tied to one fixed SQL string. Each write method binds its arguments to a
 * statement and runs it inside a transaction, which rolls back if execution throws. Each
 * synchronous read borrows a pooled RoomSQLiteQuery, binds an id or a state, walks a Cursor and
 * copies columns into the return value, then closes the cursor and releases the query in a finally
 * block. The two LiveData readers instead keep their query alive and re-run it whenever Room
 * reports a write to download_tasks, including writes made through this class.
 */
package download.video.com.video_download.database.daos;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;

import download.video.com.video_download.model.DownloadTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The suppression covers the raw EntityInsertionAdapter field below, whose element type is only
 * given where the anonymous subclass is created.
 */
@SuppressWarnings("unchecked")
public class DownloadTaskDao_Impl implements DownloadTaskDao {
  /**
   * Shared by every method: it opens and ends transactions, runs queries, compiles the statement
   * for the array form of updateAllTasksState and supplies the invalidation tracker that the
   * LiveData readers subscribe to.
   */
  private final RoomDatabase __db;

  /**
   * Inserts full DownloadTask rows by binding all nineteen columns in bind; insertTask is its only
   * user.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDownloadTask;

  /**
   * Each SharedSQLiteStatement field wraps one fixed SQL string. Its acquire hands out a compiled
   * statement and release returns it for reuse, so every acquire in this class is paired with a
   * release in a finally block. A statement that is acquired and never released would force a new
   * compile on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

  /**
   * Backs setTaskDownloadCompleteTimestamp. Its first placeholder is the new value and its second
   * is the id, so callers bind in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetTaskDownloadCompleteTimestamp;

  /**
   * Backs setTaskDownloadStartTimestamp, with the same value-then-id placeholder order as the
   * other per-id setters.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetTaskDownloadStartTimestamp;

  /**
   * Keyed on the current state rather than on an id, so one execution can change any number of
   * rows, including none.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllTasksState;

  /**
   * Backs updateDownloadPercentage. The value placeholder comes first and the id second, because
   * SET appears before WHERE in the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadPercentage;

  /**
   * Backs updateEstimatedTimeForDownload and binds a long value followed by the id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateEstimatedTimeForDownload;

  /**
   * Backs updateImageUri and writes the video_thumbnail_uri column, not a column named after
   * images.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateImageUri;

  /**
   * Backs updateLicence, which binds a byte array or NULL into the video_license blob column.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLicence;

  /**
   * Backs updateNumberOfConsumedRetries. It stores whatever count the caller passes and does not
   * increment anything itself.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNumberOfConsumedRetries;

  /**
   * Backs updateTaskState, which changes exactly the row or rows whose id matches.
   * updateAllTasksState uses its own statement because it matches on state instead.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskState;

  /**
   * No SQL runs here. Each wrapper supplies its SQL through createQuery when it needs a compiled
   * statement, so constructing this class does not touch the database file.
   */
  public DownloadTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadTask = new EntityInsertionAdapter<DownloadTask>(__db) {
      @Override
      public String createQuery() {
        // The nineteen column names and the nineteen placeholders must stay in the same order as
        // the bind positions below. nullif(?, 0) turns an id of 0 into NULL, so an unset id is not
        // stored as a literal 0; if id is the table's integer primary key, SQLite then picks a
        // fresh rowid. OR ABORT makes a constraint conflict, such as a duplicate id, fail the
        // statement with an exception.
        return "INSERT OR ABORT INTO `download_tasks`(`id`,`video_title`,`video_duration`,`video_description`,`video_thumbnail_uri`,`download_state`,`download_percentage`,`download_dir`,`video_type`,`video_url`,`video_uri`,`video_license_url`,`video_width`,`video_height`,`video_license`,`number_of_consumed_retries`,`download_start_timestamp`,`download_complete_timestamp`,`estimated_time_for_download`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadTask value) {
        // The id is bound as a plain long and the SQL decides what to do with it. For example, a
        // new task with id 0 reaches the table as NULL through nullif, while a task with id 7 is
        // stored as 7.
        stmt.bindLong(1, value.getId());
        // Each reference-typed field is checked first and a null value goes through bindNull, so
        // the column stores SQL NULL instead of passing null to bindString. The same pattern
        // repeats for every String field and for the license bytes.
        if (value.getVideoTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoTitle());
        }
        if (value.getVideoDuration() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoDuration());
        }
        if (value.getVideoDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoDescription());
        }
        if (value.getVideoThumbnailUri() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideoThumbnailUri());
        }
        // Primitive fields such as the state, type, width, height, retry count and estimated time
        // cannot be null, so they are bound directly. A default 0 is therefore written as 0, never
        // as NULL.
        stmt.bindLong(6, value.getDownloadState());
        if (value.getDownloadPercentage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadPercentage());
        }
        if (value.getDownloadDir() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDownloadDir());
        }
        stmt.bindLong(9, value.getVideoType());
        if (value.getVideoUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVideoUrl());
        }
        if (value.getVideoUri() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVideoUri());
        }
        if (value.getVideoLicenseUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVideoLicenseUrl());
        }
        stmt.bindLong(13, value.getVideoWidth());
        stmt.bindLong(14, value.getVideoHeight());
        if (value.getVideoLicense() == null) {
          stmt.bindNull(15);
        } else {
          // The license is stored as raw bytes in a blob column. getLicence and the full-row
          // readers read it back with getBlob.
          stmt.bindBlob(15, value.getVideoLicense());
        }
        stmt.bindLong(16, value.getNumberOfConsumedRetries());
        if (value.getDownloadStartTimestamp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDownloadStartTimestamp());
        }
        if (value.getDownloadCompleteTimestamp() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDownloadCompleteTimestamp());
        }
        // Position 19 is the last placeholder. Adding a column means changing the column list, the
        // placeholder count and these positions together, or the values shift into the wrong
        // columns.
        stmt.bindLong(19, value.getEstimatedTimeForDownload());
      }
    };
    // Deletes by id. An id with no row simply affects nothing.
    this.__preparedStmtOfDeleteTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from download_tasks where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetTaskDownloadCompleteTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update download_tasks SET download_complete_timestamp = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetTaskDownloadStartTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update download_tasks SET download_start_timestamp = ? where id = ?";
        return _query;
      }
    };
    // The first placeholder is the new state and the second is the state being matched.
    // updateAllTasksState binds them in that order even though its parameters arrive as old then
    // new.
    this.__preparedStmtOfUpdateAllTasksState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update download_tasks SET download_state = ? where download_state = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadPercentage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update download_tasks SET download_percentage = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEstimatedTimeForDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update download_tasks SET estimated_time_for_download = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update download_tasks SET video_thumbnail_uri = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLicence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update download_tasks SET video_license = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNumberOfConsumedRetries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update download_tasks SET number_of_consumed_retries = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update download_tasks SET download_state = ? where id = ?";
        return _query;
      }
    };
  }

  /**
   * Wraps the insert in a transaction so a failure leaves the table unchanged. The return value is
   * the rowid that insertAndReturnId reports for the new row.
   */
  @Override
  public long insertTask(DownloadTask downloadTask) {
    // If insertAndReturnId throws, for example on an OR ABORT conflict, setTransactionSuccessful
    // is skipped and endTransaction in the finally block rolls back. The exception still reaches
    // the caller.
    __db.beginTransaction();
    try {
      // With an id of 0 the bound value becomes NULL through nullif. If id is the integer primary
      // key of an empty table, the row gets rowid 1 and 1 is returned.
      long _result = __insertionAdapterOfDownloadTask.insertAndReturnId(downloadTask);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row or rows with the given id inside a transaction and reports nothing back, so
   * callers cannot tell whether a row existed.
   */
  @Override
  public void deleteTask(long id) {
    // The statement is acquired before the transaction begins and released only after it ends.
    // This keeps it out of other callers' hands while it is still bound to this id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTask.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // The row count returned by executeUpdateDelete is ignored. Deleting a missing id succeeds
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTask.release(_stmt);
    }
  }

  /**
   * Returns every row as a fully populated DownloadTask in cursor order. No ORDER BY is given, so
   * callers should not rely on the order.
   */
  @Override
  public List<DownloadTask> getAllDownloadTasks() {
    final String _sql = "select * from download_tasks";
    // The query takes no arguments, so the pooled query is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once by name before the loop. This way the mapping does not
      // depend on the column order that select * produces, and a missing column fails fast with an
      // exception from getColumnIndexOrThrow.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVideoTitle = _cursor.getColumnIndexOrThrow("video_title");
      final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
      final int _cursorIndexOfVideoDescription = _cursor.getColumnIndexOrThrow("video_description");
      final int _cursorIndexOfVideoThumbnailUri = _cursor.getColumnIndexOrThrow("video_thumbnail_uri");
      final int _cursorIndexOfDownloadState = _cursor.getColumnIndexOrThrow("download_state");
      final int _cursorIndexOfDownloadPercentage = _cursor.getColumnIndexOrThrow("download_percentage");
      final int _cursorIndexOfDownloadDir = _cursor.getColumnIndexOrThrow("download_dir");
      final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("video_type");
      final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
      final int _cursorIndexOfVideoUri = _cursor.getColumnIndexOrThrow("video_uri");
      final int _cursorIndexOfVideoLicenseUrl = _cursor.getColumnIndexOrThrow("video_license_url");
      final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("video_width");
      final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("video_height");
      final int _cursorIndexOfVideoLicense = _cursor.getColumnIndexOrThrow("video_license");
      final int _cursorIndexOfNumberOfConsumedRetries = _cursor.getColumnIndexOrThrow("number_of_consumed_retries");
      final int _cursorIndexOfDownloadStartTimestamp = _cursor.getColumnIndexOrThrow("download_start_timestamp");
      final int _cursorIndexOfDownloadCompleteTimestamp = _cursor.getColumnIndexOrThrow("download_complete_timestamp");
      final int _cursorIndexOfEstimatedTimeForDownload = _cursor.getColumnIndexOrThrow("estimated_time_for_download");
      // The list is sized from the row count. An empty table yields an empty list, never null.
      final List<DownloadTask> _result = new ArrayList<DownloadTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadTask _item;
        // Each row becomes a new DownloadTask filled only through its setters, so the returned
        // objects share no state with each other.
        _item = new DownloadTask();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVideoTitle;
        _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        _item.setVideoTitle(_tmpVideoTitle);
        final String _tmpVideoDuration;
        _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
        _item.setVideoDuration(_tmpVideoDuration);
        final String _tmpVideoDescription;
        _tmpVideoDescription = _cursor.getString(_cursorIndexOfVideoDescription);
        _item.setVideoDescription(_tmpVideoDescription);
        final String _tmpVideoThumbnailUri;
        _tmpVideoThumbnailUri = _cursor.getString(_cursorIndexOfVideoThumbnailUri);
        _item.setVideoThumbnailUri(_tmpVideoThumbnailUri);
        final int _tmpDownloadState;
        // Integer columns are read with getInt and timestamps with getString. Reading a column
        // with another type's getter would convert rather than fail, so these calls must match the
        // setter types.
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item.setDownloadState(_tmpDownloadState);
        final String _tmpDownloadPercentage;
        _tmpDownloadPercentage = _cursor.getString(_cursorIndexOfDownloadPercentage);
        _item.setDownloadPercentage(_tmpDownloadPercentage);
        final String _tmpDownloadDir;
        _tmpDownloadDir = _cursor.getString(_cursorIndexOfDownloadDir);
        _item.setDownloadDir(_tmpDownloadDir);
        final int _tmpVideoType;
        _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        _item.setVideoType(_tmpVideoType);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _item.setVideoUrl(_tmpVideoUrl);
        final String _tmpVideoUri;
        _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
        _item.setVideoUri(_tmpVideoUri);
        final String _tmpVideoLicenseUrl;
        _tmpVideoLicenseUrl = _cursor.getString(_cursorIndexOfVideoLicenseUrl);
        _item.setVideoLicenseUrl(_tmpVideoLicenseUrl);
        final int _tmpVideoWidth;
        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _item.setVideoWidth(_tmpVideoWidth);
        final int _tmpVideoHeight;
        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _item.setVideoHeight(_tmpVideoHeight);
        final byte[] _tmpVideoLicense;
        // getBlob returns the stored bytes, or null when the column holds NULL. A task without a
        // license comes back with a null license array.
        _tmpVideoLicense = _cursor.getBlob(_cursorIndexOfVideoLicense);
        _item.setVideoLicense(_tmpVideoLicense);
        final int _tmpNumberOfConsumedRetries;
        _tmpNumberOfConsumedRetries = _cursor.getInt(_cursorIndexOfNumberOfConsumedRetries);
        _item.setNumberOfConsumedRetries(_tmpNumberOfConsumedRetries);
        final String _tmpDownloadStartTimestamp;
        _tmpDownloadStartTimestamp = _cursor.getString(_cursorIndexOfDownloadStartTimestamp);
        _item.setDownloadStartTimestamp(_tmpDownloadStartTimestamp);
        final String _tmpDownloadCompleteTimestamp;
        _tmpDownloadCompleteTimestamp = _cursor.getString(_cursorIndexOfDownloadCompleteTimestamp);
        _item.setDownloadCompleteTimestamp(_tmpDownloadCompleteTimestamp);
        final long _tmpEstimatedTimeForDownload;
        _tmpEstimatedTimeForDownload = _cursor.getLong(_cursorIndexOfEstimatedTimeForDownload);
        _item.setEstimatedTimeForDownload(_tmpEstimatedTimeForDownload);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws. Skipping
      // release would keep the query out of Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable list of lightweight tasks that carry only id and download_state. None of their
   * other fields are set from the row, so they are not full copies of the tasks.
   */
  @Override
  public LiveData<List<DownloadTask>> getAllDownloadTasksStates() {
    final String _sql = "select id, download_state from download_tasks";
    // The query is acquired once and reused for every recompute. It is therefore released in
    // finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<DownloadTask>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DownloadTask> compute() {
        // The table observer is created on the first compute only, so repeated recomputes do not
        // stack observers. Its field keeps it strongly reachable, which matters because the
        // tracker holds it only weakly.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("download_tasks") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write that touches download_tasks marks the data stale. ComputableLiveData
              // then calls compute again and publishes the new list to active observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound query runs on every recompute, so each emission reflects the whole table
        // at that moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDownloadState = _cursor.getColumnIndexOrThrow("download_state");
          // An empty table produces an empty list, which is still emitted as a value.
          final List<DownloadTask> _result = new ArrayList<DownloadTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadTask _item;
            _item = new DownloadTask();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpDownloadState;
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            _item.setDownloadState(_tmpDownloadState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query must survive for the next recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing in finalize ties the pooled query's lifetime to this LiveData source instead
        // of to a single query run.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns full tasks whose download_state equals the given value. For example, a state of 2
   * yields only rows storing 2, and an empty list if there are none.
   */
  @Override
  public List<DownloadTask> getAllDownloadTasksWithState(int state) {
    final String _sql = "select * from download_tasks where download_state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The state is bound as a long into the single placeholder. The query is built with an
    // argument count of 1 to match.
    _statement.bindLong(_argIndex, state);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVideoTitle = _cursor.getColumnIndexOrThrow("video_title");
      final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
      final int _cursorIndexOfVideoDescription = _cursor.getColumnIndexOrThrow("video_description");
      final int _cursorIndexOfVideoThumbnailUri = _cursor.getColumnIndexOrThrow("video_thumbnail_uri");
      final int _cursorIndexOfDownloadState = _cursor.getColumnIndexOrThrow("download_state");
      final int _cursorIndexOfDownloadPercentage = _cursor.getColumnIndexOrThrow("download_percentage");
      final int _cursorIndexOfDownloadDir = _cursor.getColumnIndexOrThrow("download_dir");
      final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("video_type");
      final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
      final int _cursorIndexOfVideoUri = _cursor.getColumnIndexOrThrow("video_uri");
      final int _cursorIndexOfVideoLicenseUrl = _cursor.getColumnIndexOrThrow("video_license_url");
      final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("video_width");
      final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("video_height");
      final int _cursorIndexOfVideoLicense = _cursor.getColumnIndexOrThrow("video_license");
      final int _cursorIndexOfNumberOfConsumedRetries = _cursor.getColumnIndexOrThrow("number_of_consumed_retries");
      final int _cursorIndexOfDownloadStartTimestamp = _cursor.getColumnIndexOrThrow("download_start_timestamp");
      final int _cursorIndexOfDownloadCompleteTimestamp = _cursor.getColumnIndexOrThrow("download_complete_timestamp");
      final int _cursorIndexOfEstimatedTimeForDownload = _cursor.getColumnIndexOrThrow("estimated_time_for_download");
      // The list is sized from the matching row count rather than from the table size.
      final List<DownloadTask> _result = new ArrayList<DownloadTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadTask _item;
        _item = new DownloadTask();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVideoTitle;
        _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        _item.setVideoTitle(_tmpVideoTitle);
        final String _tmpVideoDuration;
        _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
        _item.setVideoDuration(_tmpVideoDuration);
        final String _tmpVideoDescription;
        _tmpVideoDescription = _cursor.getString(_cursorIndexOfVideoDescription);
        _item.setVideoDescription(_tmpVideoDescription);
        final String _tmpVideoThumbnailUri;
        _tmpVideoThumbnailUri = _cursor.getString(_cursorIndexOfVideoThumbnailUri);
        _item.setVideoThumbnailUri(_tmpVideoThumbnailUri);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item.setDownloadState(_tmpDownloadState);
        final String _tmpDownloadPercentage;
        _tmpDownloadPercentage = _cursor.getString(_cursorIndexOfDownloadPercentage);
        _item.setDownloadPercentage(_tmpDownloadPercentage);
        final String _tmpDownloadDir;
        _tmpDownloadDir = _cursor.getString(_cursorIndexOfDownloadDir);
        _item.setDownloadDir(_tmpDownloadDir);
        final int _tmpVideoType;
        _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        _item.setVideoType(_tmpVideoType);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _item.setVideoUrl(_tmpVideoUrl);
        final String _tmpVideoUri;
        _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
        _item.setVideoUri(_tmpVideoUri);
        final String _tmpVideoLicenseUrl;
        _tmpVideoLicenseUrl = _cursor.getString(_cursorIndexOfVideoLicenseUrl);
        _item.setVideoLicenseUrl(_tmpVideoLicenseUrl);
        final int _tmpVideoWidth;
        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _item.setVideoWidth(_tmpVideoWidth);
        final int _tmpVideoHeight;
        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _item.setVideoHeight(_tmpVideoHeight);
        final byte[] _tmpVideoLicense;
        _tmpVideoLicense = _cursor.getBlob(_cursorIndexOfVideoLicense);
        _item.setVideoLicense(_tmpVideoLicense);
        final int _tmpNumberOfConsumedRetries;
        _tmpNumberOfConsumedRetries = _cursor.getInt(_cursorIndexOfNumberOfConsumedRetries);
        _item.setNumberOfConsumedRetries(_tmpNumberOfConsumedRetries);
        final String _tmpDownloadStartTimestamp;
        _tmpDownloadStartTimestamp = _cursor.getString(_cursorIndexOfDownloadStartTimestamp);
        _item.setDownloadStartTimestamp(_tmpDownloadStartTimestamp);
        final String _tmpDownloadCompleteTimestamp;
        _tmpDownloadCompleteTimestamp = _cursor.getString(_cursorIndexOfDownloadCompleteTimestamp);
        _item.setDownloadCompleteTimestamp(_tmpDownloadCompleteTimestamp);
        final long _tmpEstimatedTimeForDownload;
        _tmpEstimatedTimeForDownload = _cursor.getLong(_cursorIndexOfEstimatedTimeForDownload);
        _item.setEstimatedTimeForDownload(_tmpEstimatedTimeForDownload);
        _result.add(_item);
      }
      // Rows are returned in cursor order without an ORDER BY, unlike getFirstTaskWithState, which
      // sorts by ROWID.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the download directory of the first row with this id. Both a missing row and a stored
   * NULL give null, so null alone does not prove the task is absent.
   */
  @Override
  public String getDownloadDir(long id) {
    final String _sql = "select download_dir from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is safe because the query selects exactly one column.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads download_percentage with getDouble. A missing id returns 0, the same value as a task
   * stored at 0 percent, so hasDownloadForId is needed to tell the two apart.
   */
  @Override
  public double getDownloadPercentage(long id) {
    final String _sql = "select download_percentage from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        // With no matching row the primitive return type forces a fallback value, and 0 is used.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable state of one task. It emits null while no row with this id exists and the stored
   * state once one does, and it re-runs on every write to download_tasks, not only writes to this
   * row.
   */
  @Override
  public LiveData<Integer> getDownloadTaskLiveState(long id) {
    final String _sql = "select download_state from download_tasks where id = ?";
    // Acquired once with the id bound up front. Every recompute reuses the same id, so a different
    // id needs a new call and a new LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<Integer>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // Same lazy, single registration as in getAllDownloadTasksStates. The strong field keeps
        // the weakly held observer alive while this source exists.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("download_tasks") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // isNull is checked because getInt cannot signal NULL. A stored NULL is emitted as
            // null rather than as 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // A deleted or not yet inserted task makes the LiveData emit null, so observers must
            // handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Synchronous form of getDownloadTaskLiveState. A missing id returns 0, which cannot be told
   * apart from a stored state of 0.
   */
  @Override
  public int getDownloadTaskState(long id) {
    final String _sql = "select download_state from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the stored estimate as a long, or 0 when no row has this id.
   */
  @Override
  public long getEstimatedTimeForDownload(long id) {
    final String _sql = "select estimated_time_for_download from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the matching row with the lowest ROWID, or null if none matches. For example, rows
   * with ROWIDs 3, 5 and 9 all in state 1 make a call with 1 return the ROWID 3 row.
   */
  @Override
  public DownloadTask getFirstTaskWithState(int state) {
    // ORDER BY ROWID ASC with LIMIT 1 makes the choice deterministic. Without it, any matching row
    // could be returned.
    final String _sql = "select * from download_tasks where download_state = ? order by ROWID ASC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVideoTitle = _cursor.getColumnIndexOrThrow("video_title");
      final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
      final int _cursorIndexOfVideoDescription = _cursor.getColumnIndexOrThrow("video_description");
      final int _cursorIndexOfVideoThumbnailUri = _cursor.getColumnIndexOrThrow("video_thumbnail_uri");
      final int _cursorIndexOfDownloadState = _cursor.getColumnIndexOrThrow("download_state");
      final int _cursorIndexOfDownloadPercentage = _cursor.getColumnIndexOrThrow("download_percentage");
      final int _cursorIndexOfDownloadDir = _cursor.getColumnIndexOrThrow("download_dir");
      final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("video_type");
      final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
      final int _cursorIndexOfVideoUri = _cursor.getColumnIndexOrThrow("video_uri");
      final int _cursorIndexOfVideoLicenseUrl = _cursor.getColumnIndexOrThrow("video_license_url");
      final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("video_width");
      final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("video_height");
      final int _cursorIndexOfVideoLicense = _cursor.getColumnIndexOrThrow("video_license");
      final int _cursorIndexOfNumberOfConsumedRetries = _cursor.getColumnIndexOrThrow("number_of_consumed_retries");
      final int _cursorIndexOfDownloadStartTimestamp = _cursor.getColumnIndexOrThrow("download_start_timestamp");
      final int _cursorIndexOfDownloadCompleteTimestamp = _cursor.getColumnIndexOrThrow("download_complete_timestamp");
      final int _cursorIndexOfEstimatedTimeForDownload = _cursor.getColumnIndexOrThrow("estimated_time_for_download");
      final DownloadTask _result;
      // moveToFirst is used instead of a loop because the LIMIT leaves at most one row.
      if(_cursor.moveToFirst()) {
        _result = new DownloadTask();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVideoTitle;
        _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        _result.setVideoTitle(_tmpVideoTitle);
        final String _tmpVideoDuration;
        _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
        _result.setVideoDuration(_tmpVideoDuration);
        final String _tmpVideoDescription;
        _tmpVideoDescription = _cursor.getString(_cursorIndexOfVideoDescription);
        _result.setVideoDescription(_tmpVideoDescription);
        final String _tmpVideoThumbnailUri;
        _tmpVideoThumbnailUri = _cursor.getString(_cursorIndexOfVideoThumbnailUri);
        _result.setVideoThumbnailUri(_tmpVideoThumbnailUri);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _result.setDownloadState(_tmpDownloadState);
        final String _tmpDownloadPercentage;
        _tmpDownloadPercentage = _cursor.getString(_cursorIndexOfDownloadPercentage);
        _result.setDownloadPercentage(_tmpDownloadPercentage);
        final String _tmpDownloadDir;
        _tmpDownloadDir = _cursor.getString(_cursorIndexOfDownloadDir);
        _result.setDownloadDir(_tmpDownloadDir);
        final int _tmpVideoType;
        _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        _result.setVideoType(_tmpVideoType);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _result.setVideoUrl(_tmpVideoUrl);
        final String _tmpVideoUri;
        _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
        _result.setVideoUri(_tmpVideoUri);
        final String _tmpVideoLicenseUrl;
        _tmpVideoLicenseUrl = _cursor.getString(_cursorIndexOfVideoLicenseUrl);
        _result.setVideoLicenseUrl(_tmpVideoLicenseUrl);
        final int _tmpVideoWidth;
        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _result.setVideoWidth(_tmpVideoWidth);
        final int _tmpVideoHeight;
        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _result.setVideoHeight(_tmpVideoHeight);
        final byte[] _tmpVideoLicense;
        _tmpVideoLicense = _cursor.getBlob(_cursorIndexOfVideoLicense);
        _result.setVideoLicense(_tmpVideoLicense);
        final int _tmpNumberOfConsumedRetries;
        _tmpNumberOfConsumedRetries = _cursor.getInt(_cursorIndexOfNumberOfConsumedRetries);
        _result.setNumberOfConsumedRetries(_tmpNumberOfConsumedRetries);
        final String _tmpDownloadStartTimestamp;
        _tmpDownloadStartTimestamp = _cursor.getString(_cursorIndexOfDownloadStartTimestamp);
        _result.setDownloadStartTimestamp(_tmpDownloadStartTimestamp);
        final String _tmpDownloadCompleteTimestamp;
        _tmpDownloadCompleteTimestamp = _cursor.getString(_cursorIndexOfDownloadCompleteTimestamp);
        _result.setDownloadCompleteTimestamp(_tmpDownloadCompleteTimestamp);
        final long _tmpEstimatedTimeForDownload;
        _tmpEstimatedTimeForDownload = _cursor.getLong(_cursorIndexOfEstimatedTimeForDownload);
        _result.setEstimatedTimeForDownload(_tmpEstimatedTimeForDownload);
      } else {
        // No task in that state leaves the result null, which callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the stored license bytes, or null both when the id is absent and when no license was
   * stored.
   */
  @Override
  public byte[] getLicence(long id) {
    final String _sql = "select video_license from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final byte[] _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getBlob(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the stored retry count, or 0 when the id is absent. A missing task therefore looks
   * like one that has not retried yet.
   */
  @Override
  public int getNumberOfConsumedRetries(long id) {
    final String _sql = "select number_of_consumed_retries from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Timestamps are stored and returned as text, with no parsing here. Null covers both a missing
   * id and an unset timestamp.
   */
  @Override
  public String getTaskDownloadCompleteTimestamp(long id) {
    final String _sql = "select download_complete_timestamp from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same text-based lookup as the complete timestamp, but for download_start_timestamp.
   */
  @Override
  public String getTaskDownloadStartTimestamp(long id) {
    final String _sql = "select download_start_timestamp from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one full task by id, or null if no row matches. If more than one row carried the id,
   * only the first the cursor yields would be mapped.
   */
  @Override
  public DownloadTask getTaskForId(long id) {
    final String _sql = "select * from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVideoTitle = _cursor.getColumnIndexOrThrow("video_title");
      final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
      final int _cursorIndexOfVideoDescription = _cursor.getColumnIndexOrThrow("video_description");
      final int _cursorIndexOfVideoThumbnailUri = _cursor.getColumnIndexOrThrow("video_thumbnail_uri");
      final int _cursorIndexOfDownloadState = _cursor.getColumnIndexOrThrow("download_state");
      final int _cursorIndexOfDownloadPercentage = _cursor.getColumnIndexOrThrow("download_percentage");
      final int _cursorIndexOfDownloadDir = _cursor.getColumnIndexOrThrow("download_dir");
      final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("video_type");
      final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
      final int _cursorIndexOfVideoUri = _cursor.getColumnIndexOrThrow("video_uri");
      final int _cursorIndexOfVideoLicenseUrl = _cursor.getColumnIndexOrThrow("video_license_url");
      final int _cursorIndexOfVideoWidth = _cursor.getColumnIndexOrThrow("video_width");
      final int _cursorIndexOfVideoHeight = _cursor.getColumnIndexOrThrow("video_height");
      final int _cursorIndexOfVideoLicense = _cursor.getColumnIndexOrThrow("video_license");
      final int _cursorIndexOfNumberOfConsumedRetries = _cursor.getColumnIndexOrThrow("number_of_consumed_retries");
      final int _cursorIndexOfDownloadStartTimestamp = _cursor.getColumnIndexOrThrow("download_start_timestamp");
      final int _cursorIndexOfDownloadCompleteTimestamp = _cursor.getColumnIndexOrThrow("download_complete_timestamp");
      final int _cursorIndexOfEstimatedTimeForDownload = _cursor.getColumnIndexOrThrow("estimated_time_for_download");
      final DownloadTask _result;
      // Only the first row is read, so the column positions resolved above are used at most once.
      if(_cursor.moveToFirst()) {
        _result = new DownloadTask();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVideoTitle;
        _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        _result.setVideoTitle(_tmpVideoTitle);
        final String _tmpVideoDuration;
        _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
        _result.setVideoDuration(_tmpVideoDuration);
        final String _tmpVideoDescription;
        _tmpVideoDescription = _cursor.getString(_cursorIndexOfVideoDescription);
        _result.setVideoDescription(_tmpVideoDescription);
        final String _tmpVideoThumbnailUri;
        _tmpVideoThumbnailUri = _cursor.getString(_cursorIndexOfVideoThumbnailUri);
        _result.setVideoThumbnailUri(_tmpVideoThumbnailUri);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _result.setDownloadState(_tmpDownloadState);
        final String _tmpDownloadPercentage;
        _tmpDownloadPercentage = _cursor.getString(_cursorIndexOfDownloadPercentage);
        _result.setDownloadPercentage(_tmpDownloadPercentage);
        final String _tmpDownloadDir;
        _tmpDownloadDir = _cursor.getString(_cursorIndexOfDownloadDir);
        _result.setDownloadDir(_tmpDownloadDir);
        final int _tmpVideoType;
        _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        _result.setVideoType(_tmpVideoType);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _result.setVideoUrl(_tmpVideoUrl);
        final String _tmpVideoUri;
        _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
        _result.setVideoUri(_tmpVideoUri);
        final String _tmpVideoLicenseUrl;
        _tmpVideoLicenseUrl = _cursor.getString(_cursorIndexOfVideoLicenseUrl);
        _result.setVideoLicenseUrl(_tmpVideoLicenseUrl);
        final int _tmpVideoWidth;
        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _result.setVideoWidth(_tmpVideoWidth);
        final int _tmpVideoHeight;
        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _result.setVideoHeight(_tmpVideoHeight);
        final byte[] _tmpVideoLicense;
        _tmpVideoLicense = _cursor.getBlob(_cursorIndexOfVideoLicense);
        _result.setVideoLicense(_tmpVideoLicense);
        final int _tmpNumberOfConsumedRetries;
        _tmpNumberOfConsumedRetries = _cursor.getInt(_cursorIndexOfNumberOfConsumedRetries);
        _result.setNumberOfConsumedRetries(_tmpNumberOfConsumedRetries);
        final String _tmpDownloadStartTimestamp;
        _tmpDownloadStartTimestamp = _cursor.getString(_cursorIndexOfDownloadStartTimestamp);
        _result.setDownloadStartTimestamp(_tmpDownloadStartTimestamp);
        final String _tmpDownloadCompleteTimestamp;
        _tmpDownloadCompleteTimestamp = _cursor.getString(_cursorIndexOfDownloadCompleteTimestamp);
        _result.setDownloadCompleteTimestamp(_tmpDownloadCompleteTimestamp);
        final long _tmpEstimatedTimeForDownload;
        _tmpEstimatedTimeForDownload = _cursor.getLong(_cursorIndexOfEstimatedTimeForDownload);
        _result.setEstimatedTimeForDownload(_tmpEstimatedTimeForDownload);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns video_uri. getVideoUrl, just below, reads the separate video_url column, and the two
   * must not be swapped.
   */
  @Override
  public String getVideoUri(long id) {
    final String _sql = "select video_uri from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns video_url for the id, or null when there is no row or the column is NULL.
   */
  @Override
  public String getVideoUrl(long id) {
    final String _sql = "select video_url from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports whether any row has this id. Unlike the scalar getters, it does not confuse a missing
   * task with a stored 0 or NULL.
   */
  @Override
  public boolean hasDownloadForId(long id) {
    // The EXISTS expression always yields one row holding 1 or 0. SQLite has no real bit type, so
    // the value is read back as an integer.
    final String _sql = "select case when exists (select * from download_tasks where id = ?) then cast(1 as bit) else cast(0 as bit) end";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero value counts as true, so the method does not depend on the exact integer
        // SQLite returns for the cast.
        _result = _tmp != 0;
      } else {
        // This branch returns false if the cursor comes back with no row at all.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports whether any row is in the given state, using the same EXISTS pattern as
   * hasDownloadForId.
   */
  @Override
  public boolean hasTaskWithState(int state) {
    final String _sql = "select case when exists (select * from download_tasks where download_state = ?) then cast(1 as bit) else cast(0 as bit) end";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets the completion timestamp text for the id. Passing null stores NULL, which clears a
   * previously set timestamp.
   */
  @Override
  public void setTaskDownloadCompleteTimestamp(long id, String timestamp) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetTaskDownloadCompleteTimestamp.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null timestamp goes through bindNull because the column is written either as text or as
      // SQL NULL.
      if (timestamp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, timestamp);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetTaskDownloadCompleteTimestamp.release(_stmt);
    }
  }

  /**
   * Same flow as setTaskDownloadCompleteTimestamp, but writes download_start_timestamp.
   */
  @Override
  public void setTaskDownloadStartTimestamp(long id, String timestamp) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetTaskDownloadStartTimestamp.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (timestamp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, timestamp);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetTaskDownloadStartTimestamp.release(_stmt);
    }
  }

  /**
   * Moves every row in oldState to newState in one statement. For example, oldState 2 and newState
   * 0 changes all rows storing 2 to 0 and leaves every other row alone.
   */
  @Override
  public void updateAllTasksState(int oldState, int newState) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllTasksState.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // newState goes to placeholder 1 and oldState to placeholder 2, because the SQL lists SET
      // before WHERE. Swapping them would move rows in the opposite direction.
      _stmt.bindLong(_argIndex, newState);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, oldState);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllTasksState.release(_stmt);
    }
  }

  /**
   * Moves rows in any of several states to one new state with a single statement. For oldStates
   * {1, 3} and newState 0, the SQL becomes "... download_state = ? where download_state in (?,?)",
   * with 0 bound at 1, 1 at 2 and 3 at 3.
   */
  @Override
  public void updateAllTasksState(int[] oldStates, int newState) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update download_tasks SET download_state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where download_state in (");
    final int _inputSize = oldStates.length;
    // One placeholder is appended per array element. The SQL text therefore changes with the array
    // length and cannot be kept in a shared statement.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on every call because its text depends on how many old
    // states are passed.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newState);
    // Old states start at index 2 because index 1 already holds newState. Each element then takes
    // the next index in array order.
    _argIndex = 2;
    for (int _item : oldStates) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Arguments are bound before the transaction begins, and only execution runs inside it, so a
    // failure during execution still rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the percentage as a double into download_percentage for the id. An id without a row
   * changes nothing.
   */
  @Override
  public void updateDownloadPercentage(long id, double percentage) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadPercentage.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, percentage);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadPercentage.release(_stmt);
    }
  }

  /**
   * Stores the estimate as given, and a missing id is ignored silently.
   * getEstimatedTimeForDownload reads it back as a long.
   */
  @Override
  public void updateEstimatedTimeForDownload(long id, long time) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEstimatedTimeForDownload.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, time);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEstimatedTimeForDownload.release(_stmt);
    }
  }

  /**
   * Writes video_thumbnail_uri for the id. Passing null clears the stored thumbnail address.
   */
  @Override
  public void updateImageUri(long id, String uri) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageUri.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (uri == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uri);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageUri.release(_stmt);
    }
  }

  /**
   * Stores license bytes as a blob for the id, or NULL when license is null. getLicence then
   * returns null for that task.
   */
  @Override
  public void updateLicence(long id, byte[] license) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLicence.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (license == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindBlob(_argIndex, license);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLicence.release(_stmt);
    }
  }

  /**
   * Overwrites the stored retry count with the given number, so callers that want to add one must
   * read the count first with getNumberOfConsumedRetries.
   */
  @Override
  public void updateNumberOfConsumedRetries(long id, int numberOfRetries) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNumberOfConsumedRetries.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, numberOfRetries);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNumberOfConsumedRetries.release(_stmt);
    }
  }

  /**
   * Sets one task's state by id. Because it writes download_tasks, it also wakes the LiveData
   * readers above, which then re-run their queries.
   */
  @Override
  public void updateTaskState(long taskId, int newState) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskState.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // newState is bound at 1 and taskId at 2, following the placeholder order of "SET
      // download_state = ? where id = ?".
      _stmt.bindLong(_argIndex, newState);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, taskId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTaskState.release(_stmt);
    }
  }
}
