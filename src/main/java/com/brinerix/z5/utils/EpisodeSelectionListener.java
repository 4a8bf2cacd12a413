package com.brinerix.z5.utils;

import android.content.Context;

import com.brinerix.z5.adapters.AdapterEpisodesDownloadPopup;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;

import java.util.ArrayList;

/**
 * Row click handler of the download-episodes popup: each tap toggles an episode, or every episode
 * through the select-all row.
 */
public class EpisodeSelectionListener implements AdapterEpisodesDownloadPopup.OnItemClicked {
    private final String selectAll;
    private final ArrayList<Episode> selectedEpisodes;
    private final ArrayList<Episode> episodes;
    private final Context context;
    private final AdapterEpisodesDownloadPopup adapter;

    /**
     * The lists are kept as given, not copied, so what PopupUtil.toggleEpisodeSelection does with
     * them is seen by whoever owns them and by the adapter that shows them.
     */
    public EpisodeSelectionListener(String selectAll, ArrayList<Episode> selectedEpisodes, ArrayList<Episode> episodes,
                                    Context context, AdapterEpisodesDownloadPopup adapter) {
        this.selectAll = selectAll;
        this.selectedEpisodes = selectedEpisodes;
        this.episodes = episodes;
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public void onItemClicked(Content episode) {
        PopupUtil.toggleEpisodeSelection(selectAll, selectedEpisodes, episodes, context, adapter, episode);
    }
}
