/*
 * Logs the same player actions as GtmTagAnalytics but sends every event to Firebase Analytics.
 * Each action method fills a Bundle with the content's own title, or an empty string when content
 * or title is null, plus content_type, and episode and season for episodes. There is no trailer
 * branch. logEvent(name, params) sends the event at once with event_category set to Video_SVOD or
 * Video_AVOD according to subscription, then schedules a second send one second later with
 * category Video.
 */
package com.brinerix.z5;

import android.os.Bundle;

import com.brinerix.z5.objects.Channel;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.subscription.SubscriptionUtils;

public class GtmTagAnalytics_backup {

	/**
	 * A null content matches no instanceof branch, so nothing is logged; the title fallback keeps
	 * item_title non-null for content that is logged.
	 */
	public static void logCompletedEvent(Content content) {
		String contentTitle = (content != null && content.getTitle() != null) ? content.getTitle() : "";
		Bundle params = new Bundle();
		params.putString("item_title", contentTitle);
		if (content instanceof Episode) {
			params.putString("content_type", "Episode");
			Episode episode = (Episode) content;
			params.putString("episode", String.valueOf(episode.getEpisodeNumber()));
			params.putString("season", String.valueOf(episode.getSeasonNumber()));
			logEvent("Video_Episode_Completed", params);
		} else if (content instanceof Movie) {
			params.putString("content_type", "Movie");
			logEvent("Video_Movie_Completed", params);
		}
	}

	/**
	 * The subscription state is read when this is called. The delayed send puts Video into
	 * event_category of the same Bundle the first send used, so the caller's bundle is left
	 * holding Video.
	 */
	public static void logEvent(String eventName, Bundle params) {
		logEvent(SubscriptionUtils.getInstance().isSubscribed() ? "Video_SVOD" : "Video_AVOD", eventName, params);
		Z5App.getInstance().getHandler().postDelayed(() -> {
			logEvent("Video", eventName, params);
		}, 1000);
	}

	/**
	 * Writes the category into the bundle and hands it to GtmTagAnalytics' two-argument logEvent,
	 * which passes name and bundle on to Firebase.
	 */
	public static void logEvent(String gaEvent, String eventName, Bundle params) {
		params.putString("event_category", gaEvent);
		GtmTagAnalytics.logEvent(eventName, params);
	}

	/**
	 * Only episodes are logged; other content is ignored.
	 */
	public static void logNextEvent(Content content) {
		String contentTitle = (content != null && content.getTitle() != null) ? content.getTitle() : "";
		Bundle params = new Bundle();
		params.putString("item_title", contentTitle);
		if (content instanceof Episode) {
			params.putString("content_type", "Episode");
			Episode episode = (Episode) content;
			params.putString("episode", String.valueOf(episode.getEpisodeNumber()));
			params.putString("season", String.valueOf(episode.getSeasonNumber()));
			logEvent("Next_Episode", params);
		}
	}

	/**
	 * Pause, play and stop use lowercase names for episodes and movies, such as pause_movie, and
	 * capitalised names for live channels.
	 */
	public static void logPauseEvent(Content content) {
		String contentTitle = (content != null && content.getTitle() != null) ? content.getTitle() : "";
		Bundle params = new Bundle();
		params.putString("item_title", contentTitle);
		if (content instanceof Episode) {
			params.putString("content_type", "Episode");
			Episode episode = (Episode) content;
			params.putString("episode", String.valueOf(episode.getEpisodeNumber()));
			params.putString("season", String.valueOf(episode.getSeasonNumber()));
			logEvent("pause_episode", params);
		} else if (content instanceof Movie) {
			params.putString("content_type", "Movie");
			logEvent("pause_movie", params);
		} else if (content instanceof Channel) {
			params.putString("content_type", "LiveTV");
			logEvent("Pause_LiveTV", params);
		}
	}

	public static void logPlayEvent(Content content) {
		String contentTitle = (content != null && content.getTitle() != null) ? content.getTitle() : "";
		Bundle params = new Bundle();
		params.putString("item_title", contentTitle);
		if (content instanceof Episode) {
			params.putString("content_type", "Episode");
			Episode episode = (Episode) content;
			params.putString("episode", String.valueOf(episode.getEpisodeNumber()));
			params.putString("season", String.valueOf(episode.getSeasonNumber()));
			logEvent("play_episode", params);
		} else if (content instanceof Movie) {
			params.putString("content_type", "Movie");
			logEvent("play_movie", params);
		} else if (content instanceof Channel) {
			params.putString("content_type", "LiveTV");
			logEvent("Play_LiveTV", params);
		}
	}

	/**
	 * Start logs all three types, each with a Video_ prefix.
	 */
	public static void logStartEvent(Content content) {
		Bundle params = new Bundle();
		String contentTitle = (content != null && content.getTitle() != null) ? content.getTitle() : "";
		params.putString("item_title", contentTitle);
		if (content instanceof Episode) {
			params.putString("content_type", "Episode");
			Episode episode = (Episode) content;
			params.putString("episode", String.valueOf(episode.getEpisodeNumber()));
			params.putString("season", String.valueOf(episode.getSeasonNumber()));
			logEvent("Video_Episode_Started", params);
		} else if (content instanceof Movie) {
			params.putString("content_type", "Movie");
			logEvent("Video_Movie_Started", params);
		} else if (content instanceof Channel) {
			params.putString("content_type", "LiveTV");
			logEvent("Video_LiveTV_Started", params);
		}
	}

	/**
	 * A live channel stop is named Video_LiveTV_Stopped, the same as the GtmTagAnalytics stop
	 * event.
	 */
	public static void logStopEvent(Content content) {
		Bundle params = new Bundle();
		String contentTitle = (content != null && content.getTitle() != null) ? content.getTitle() : "";
		params.putString("item_title", contentTitle);
		if (content instanceof Episode) {
			params.putString("content_type", "Episode");
			Episode episode = (Episode) content;
			params.putString("episode", String.valueOf(episode.getEpisodeNumber()));
			params.putString("season", String.valueOf(episode.getSeasonNumber()));
			logEvent("stop_episode", params);
		} else if (content instanceof Movie) {
			params.putString("content_type", "Movie");
			logEvent("stop_movie", params);
		} else if (content instanceof Channel) {
			params.putString("content_type", "LiveTV");
			logEvent("Video_LiveTV_Stopped", params);
		}
	}
}
