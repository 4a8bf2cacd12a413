/*
 * Reads and writes a one-row settings table, always addressing the row with id 1, for the
 * wifi-only flag and the retry count.
 */
package download.video.com.video_download.database.daos;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import download.video.com.video_download.model.LibrarySettings;

@Dao
public interface LibrarySettingsDao {
	@Query("select wifi_only_download from library_settings where id = 1")
	boolean getWifiOnlyDownloadState();

	@Query("select number_of_retries from library_settings where id = 1")
	int getNumberOfDownloadRetries();

	/**
	 * REPLACE lets a second insert with id 1 overwrite the row. The two updates below match
	 * nothing until such a row exists.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long insertSettings(LibrarySettings settings);

	@Query("update library_settings SET wifi_only_download = :wifiOnlyDownload where id = 1")
	void setWifiOnlyDownloadSettings(boolean wifiOnlyDownload);

	@Query("update library_settings SET number_of_retries = :numberOfDownloadRetries where id = 1")
	void setNumberOfDownloadRetries(int numberOfDownloadRetries);
}
