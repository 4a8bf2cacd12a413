/*
 * Room entity for the library_settings table, holding a retry count and a Wi-Fi-only flag under an
 * int primary key, with a toString that renders all three fields as JSON.
 */
package download.video.com.video_download.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.Gson;

@Entity(tableName = "library_settings")
public class LibrarySettings {

    @PrimaryKey
    private int id;

    @ColumnInfo(name = "number_of_retries")
    private int numberOfDownloadRetries;

    @ColumnInfo(name = "wifi_only_download")
    private boolean wifiOnlyDownload;

    public int getId() {
        return id;
    }

    public int getNumberOfDownloadRetries() {
        return numberOfDownloadRetries;
    }

    public boolean isWifiOnlyDownload() {
        return wifiOnlyDownload;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumberOfDownloadRetries(int numberOfDownloadRetries) {
        this.numberOfDownloadRetries = numberOfDownloadRetries;
    }

    public void setWifiOnlyDownload(boolean wifiOnlyDownload) {
        this.wifiOnlyDownload = wifiOnlyDownload;
    }

    @Override
    public String toString() {
        // Gson uses Java field names, not column names, e.g.
        // {"id":1,"numberOfDownloadRetries":3,"wifiOnlyDownload":true}.
        return new Gson().toJson(this);
    }

}
