/*
 * Implements the settings DAO on a RoomDatabase. Reads run a one-off query and map the first
 * cursor row, falling back to 0 or false when row 1 is absent. Writes bind into update statements
 * created once in the constructor and run inside a transaction. Each statement is acquired before
 * use and released in a finally block, so it can be reused on later calls.
 */
package download.video.com.video_download.database.daos;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import download.video.com.video_download.model.LibrarySettings;

@SuppressWarnings({ "deprecation", "unchecked" })
public class LibrarySettingsDao_Impl implements LibrarySettingsDao {
	private final RoomDatabase __db;

	private final EntityInsertionAdapter __insertionAdapterOfLibrarySettings;

	private final SharedSQLiteStatement __preparedStmtOfSetWifiOnlyDownloadSettings;

	private final SharedSQLiteStatement __preparedStmtOfSetNumberOfDownloadRetries;

	public LibrarySettingsDao_Impl(RoomDatabase __db) {
		super();
		this.__db = __db;
		// Binds fields by position in the column order of the INSERT text: id, then wifi flag,
		// then retries.
		this.__insertionAdapterOfLibrarySettings = new EntityInsertionAdapter<LibrarySettings>(__db) {
			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `library_settings`(`id`,`wifi_only_download`,`number_of_retries`) VALUES (?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, LibrarySettings value) {
				stmt.bindLong(1, value.getId());
				final int _tmp;
				// SQLite has no boolean type, so the flag is stored as 1 or 0.
				// getWifiOnlyDownloadState reads any nonzero value back as true.
				_tmp = value.isWifiOnlyDownload() ? 1 : 0;
				stmt.bindLong(2, _tmp);
				stmt.bindLong(3, value.getNumberOfDownloadRetries());
			}
		};
		// SharedSQLiteStatement compiles the update once and hands the same statement out, which
		// is why every use is bracketed by acquire and release.
		this.__preparedStmtOfSetWifiOnlyDownloadSettings = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String query = "update library_settings SET wifi_only_download = ? where id = 1";
				return query;
			}
		};
		this.__preparedStmtOfSetNumberOfDownloadRetries = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String query = "update library_settings SET number_of_retries = ? where id = 1";
				return query;
			}
		};
	}

	@Override
	public int getNumberOfDownloadRetries() {
		final String _sql = "select number_of_retries from library_settings where id = 1";
		// The query has no placeholders, so it is acquired with zero arguments. The pooled query
		// object goes back through release in the finally block.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _result;
			// If the settings row has never been inserted, the cursor is empty and the retry count
			// reads as 0.
			if (_cursor.moveToFirst()) {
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

	@Override
	public boolean getWifiOnlyDownloadState() {
		final String _sql = "select wifi_only_download from library_settings where id = 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final Cursor _cursor = __db.query(_statement);
		try {
			final boolean _result;
			if (_cursor.moveToFirst()) {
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

	@Override
	public long insertSettings(LibrarySettings settings) {
		// setTransactionSuccessful runs only if the insert returns normally. If it throws,
		// endTransaction rolls the insert back.
		__db.beginTransaction();
		try {
			long _result =
					__insertionAdapterOfLibrarySettings.insertAndReturnId(settings);
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void setNumberOfDownloadRetries(int numberOfDownloadRetries) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfSetNumberOfDownloadRetries.acquire();
		__db.beginTransaction();
		try {
			// SQLite parameter indices start at 1, matching the single ? in the update text.
			int _argIndex = 1;
			_stmt.bindLong(_argIndex, numberOfDownloadRetries);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			// Release comes after endTransaction in the finally block, so the statement is
			// returned to the pool even when the update throws.
			__preparedStmtOfSetNumberOfDownloadRetries.release(_stmt);
		}
	}

	@Override
	public void setWifiOnlyDownloadSettings(boolean wifiOnlyDownload) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfSetWifiOnlyDownloadSettings.acquire();
		__db.beginTransaction();
		try {
			int _argIndex = 1;
			final int _tmp;
			_tmp = wifiOnlyDownload ? 1 : 0;
			_stmt.bindLong(_argIndex, _tmp);
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfSetWifiOnlyDownloadSettings.release(_stmt);
		}
	}
}
