package com.brinerix.z5.callbacks;

/**
 * Answer of the movie download popup
 */
public interface DownloadMoviePopupCallbacks {
    /**
     * Called with the index of the chosen quality.
     */
    void toDownload(int chosenBitrateIndex);
}
