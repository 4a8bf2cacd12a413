/*
 * Implements the Room database: it creates the two entity tables plus Room's metadata table, and
 * after a migration checks that both tables still have the expected columns. Room calls
 * createOpenHelper with a configuration, and the returned helper runs the delegate's callbacks as
 * the database file is created, opened or migrated. The invalidation tracker and both lazily built
 * DAOs work on this same database object. clearAllTables empties both tables inside one
 * transaction.
 */
package download.video.com.video_download.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import download.video.com.video_download.database.daos.DownloadTaskDao;
import download.video.com.video_download.database.daos.DownloadTaskDao_Impl;
import download.video.com.video_download.database.daos.LibrarySettingsDao;
import download.video.com.video_download.database.daos.LibrarySettingsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class LibraryDatabase_Impl extends LibraryDatabase {
  /**
   * Volatile, so a DAO created under the lock in downloadTaskDao is fully visible to threads that
   * read it without locking.
   */
  private volatile DownloadTaskDao _downloadTaskDao;

  private volatile LibrarySettingsDao _librarySettingsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 7, and the trailing argument is the identity hash.
    // createAllTables writes that same hash into room_master_table, where it is compared on later
    // opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Creates all 19 download_tasks columns as nullable. id auto-increments, so an inserted
        // row whose id is null gets the next free value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `video_title` TEXT, `video_duration` TEXT, `video_description` TEXT, `video_thumbnail_uri` TEXT, `download_state` INTEGER, `download_percentage` TEXT, `download_dir` TEXT, `video_type` INTEGER, `video_url` TEXT, `video_uri` TEXT, `video_license_url` TEXT, `video_width` INTEGER, `video_height` INTEGER, `video_license` BLOB, `number_of_consumed_retries` INTEGER, `download_start_timestamp` TEXT, `download_complete_timestamp` TEXT, `estimated_time_for_download` INTEGER)");
        // library_settings keys on id without AUTOINCREMENT, so the caller chooses the id of each
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `library_settings` (`id` INTEGER, `wifi_only_download` INTEGER, `number_of_retries` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table is the single place the schema hash is stored; INSERT OR
        // REPLACE overwrites it rather than adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7ffd293db65592e1954fbdd0d8a207cc\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables. room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `download_tasks`");
        _db.execSQL("DROP TABLE IF EXISTS `library_settings`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database in the RoomDatabase field first, then starts change tracking
        // on it, then notifies registered callbacks.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of download_tasks and compares it with what TableInfo.read
        // finds in the real file. The capacity of 19 matches the column count, and every third
        // argument is false because no column is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDownloadTasks = new HashMap<String, TableInfo.Column>(19);
        // The last argument is the primary-key position: 1 for id, 0 for every other column.
        _columnsDownloadTasks.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsDownloadTasks.put("video_title", new TableInfo.Column("video_title", "TEXT", false, 0));
        _columnsDownloadTasks.put("video_duration", new TableInfo.Column("video_duration", "TEXT", false, 0));
        _columnsDownloadTasks.put("video_description", new TableInfo.Column("video_description", "TEXT", false, 0));
        _columnsDownloadTasks.put("video_thumbnail_uri", new TableInfo.Column("video_thumbnail_uri", "TEXT", false, 0));
        _columnsDownloadTasks.put("download_state", new TableInfo.Column("download_state", "INTEGER", false, 0));
        _columnsDownloadTasks.put("download_percentage", new TableInfo.Column("download_percentage", "TEXT", false, 0));
        _columnsDownloadTasks.put("download_dir", new TableInfo.Column("download_dir", "TEXT", false, 0));
        _columnsDownloadTasks.put("video_type", new TableInfo.Column("video_type", "INTEGER", false, 0));
        _columnsDownloadTasks.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0));
        _columnsDownloadTasks.put("video_uri", new TableInfo.Column("video_uri", "TEXT", false, 0));
        _columnsDownloadTasks.put("video_license_url", new TableInfo.Column("video_license_url", "TEXT", false, 0));
        _columnsDownloadTasks.put("video_width", new TableInfo.Column("video_width", "INTEGER", false, 0));
        _columnsDownloadTasks.put("video_height", new TableInfo.Column("video_height", "INTEGER", false, 0));
        _columnsDownloadTasks.put("video_license", new TableInfo.Column("video_license", "BLOB", false, 0));
        _columnsDownloadTasks.put("number_of_consumed_retries", new TableInfo.Column("number_of_consumed_retries", "INTEGER", false, 0));
        _columnsDownloadTasks.put("download_start_timestamp", new TableInfo.Column("download_start_timestamp", "TEXT", false, 0));
        _columnsDownloadTasks.put("download_complete_timestamp", new TableInfo.Column("download_complete_timestamp", "TEXT", false, 0));
        _columnsDownloadTasks.put("estimated_time_for_download", new TableInfo.Column("estimated_time_for_download", "INTEGER", false, 0));
        // Neither table declares foreign keys, so the expected set is empty and the existing table
        // must have none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadTasks = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoDownloadTasks = new TableInfo("download_tasks", _columnsDownloadTasks, _foreignKeysDownloadTasks);
        final TableInfo _existingDownloadTasks = TableInfo.read(_db, "download_tasks");
        // Any difference throws, such as a migration that leaves out estimated_time_for_download:
        // TableInfo.read then returns 18 columns, equals fails, and the message prints the
        // expected and found definitions.
        if (! _infoDownloadTasks.equals(_existingDownloadTasks)) {
          throw new IllegalStateException("Migration didn't properly handle download_tasks(download.video.com.video_download.model.DownloadTask).\n"
                  + " Expected:\n" + _infoDownloadTasks + "\n"
                  + " Found:\n" + _existingDownloadTasks);
        }
        // Repeats the same check for library_settings with its three columns, again keyed on id at
        // primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsLibrarySettings = new HashMap<String, TableInfo.Column>(3);
        _columnsLibrarySettings.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsLibrarySettings.put("wifi_only_download", new TableInfo.Column("wifi_only_download", "INTEGER", false, 0));
        _columnsLibrarySettings.put("number_of_retries", new TableInfo.Column("number_of_retries", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLibrarySettings = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoLibrarySettings = new TableInfo("library_settings", _columnsLibrarySettings, _foreignKeysLibrarySettings);
        final TableInfo _existingLibrarySettings = TableInfo.read(_db, "library_settings");
        if (! _infoLibrarySettings.equals(_existingLibrarySettings)) {
          throw new IllegalStateException("Migration didn't properly handle library_settings(download.video.com.video_download.model.LibrarySettings).\n"
                  + " Expected:\n" + _infoLibrarySettings + "\n"
                  + " Found:\n" + _existingLibrarySettings);
        }
      }
    }, "7ffd293db65592e1954fbdd0d8a207cc");
    // The version given to the Delegate above must stay equal to the @Database version, which is 7.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Only creates the helper. The database file is opened later, when a readable or writable
    // database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. If either throws, setTransactionSuccessful is skipped
      // and endTransaction in the finally block rolls back, so neither table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `download_tasks`");
      _db.execSQL("DELETE FROM `library_settings`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are told about writes only for these two tables, which must match the table names
    // created above.
    return new InvalidationTracker(this, "download_tasks","library_settings");
  }

  @Override
  public DownloadTaskDao downloadTaskDao() {
    // Double-checked creation: the unlocked read serves the common case, and the second check
    // under the lock stops two threads from each building a DAO.
    if (_downloadTaskDao != null) {
      return _downloadTaskDao;
    } else {
      synchronized(this) {
        if(_downloadTaskDao == null) {
          _downloadTaskDao = new DownloadTaskDao_Impl(this);
        }
        return _downloadTaskDao;
      }
    }
  }

  @Override
  public LibrarySettingsDao librarySettingsDao() {
    if (_librarySettingsDao != null) {
      return _librarySettingsDao;
    } else {
      synchronized(this) {
        // Locks on this, the same monitor used by downloadTaskDao, so the two DAO getters never
        // create instances at the same time.
        if(_librarySettingsDao == null) {
          _librarySettingsDao = new LibrarySettingsDao_Impl(this);
        }
        return _librarySettingsDao;
      }
    }
  }
}
