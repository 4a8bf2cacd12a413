/*
 * Declares the Room database for download tasks and library settings at schema version 7, exposes
 * one abstract DAO per table, and hands out a single lazily built instance shared by every caller.
 */
package download.video.com.video_download.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import download.video.com.video_download.database.daos.DownloadTaskDao;
import download.video.com.video_download.database.daos.LibrarySettingsDao;
import download.video.com.video_download.model.DownloadTask;
import download.video.com.video_download.model.LibrarySettings;
import download.video.com.video_download.util.LogUtil;

@Database(entities = {DownloadTask.class, LibrarySettings.class}, version = 7)
public abstract class LibraryDatabase extends RoomDatabase {
    private static LibraryDatabase instance;
    private static final String className = "LibraryDatabase";

    public abstract DownloadTaskDao downloadTaskDao();

    public abstract LibrarySettingsDao librarySettingsDao();

    public static LibraryDatabase getInstance(Context context) {
        LogUtil.debug(className, "getInstance method");
        LogUtil.debug(className, "instance : " + instance);
        // The first call builds the database and caches it in the static field. Later calls return
        // that object, so any context they pass is ignored.
        if (instance == null) {
            // The file is named video_download_db. allowMainThreadQueries lets DAO calls run on
            // the UI thread instead of being rejected by Room's main-thread check.
            instance = Room.databaseBuilder(context, LibraryDatabase.class, "video_download_db")
                    .allowMainThreadQueries().build();
        }
        LogUtil.debug(className, "instance : " + instance);
        return instance;
    }
}
