package com.brinerix.z5.callbacks;

import com.brinerix.z5.objects.Episode;

import java.util.ArrayList;

/**
 * Answer of the episodes download popup
 */
public interface DownloadEpisodesPopupCallbacks {
    /**
     * Called with the chosen episodes, never with the "select all" row.
     */
    void toDownload(ArrayList<Episode> episodes);
}
