/*
 * Turns player and app actions into analytics calls. The per-action methods fill a Bundle with
 * item_title from PlayerViewModel.getContentLabel and a content_type, plus episode and season for
 * episodes. They pick a route by testing for a trailer first, then Episode, Movie and Channel.
 * Trailers go through logGeneralEvent, which stamps time and app version and reaches a Universal
 * Analytics event unless GA4PlayerAnalytics reports a duplicate. The others go through
 * logPlayerEvent, which sends one event under the subscription category and another under Video a
 * second later. The two-argument logEvent is a separate path to Firebase Analytics.
 */
package com.brinerix.z5;

import android.os.Bundle;
import android.util.Log;

import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.analytics.UniversalAnalytics;
import com.brinerix.z5.objects.Channel;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.subscription.SubscriptionUtils;
import com.brinerix.z5.viewmodels.PlayerViewModel;

public class GtmTagAnalytics {

	/**
	 * Content must be non-null, since isTrailer is called on it. The trailer test comes first, so
	 * a trailer wins over its Episode or Movie type, and a type matching no branch logs nothing.
	 */
	public static void logCompletedEvent(Content content) {
		Bundle params = new Bundle();
		String contentTitle = PlayerViewModel.getContentLabel(content);
		params.putString("item_title", contentTitle);
		if(content.isTrailer()){
			params.putString("content_type", "Trailer");
			// Trailer completion takes the general route, so it carries the time and version
			// stamps that player-route events lack.
			logGeneralEvent("Trailer","Video_Completed", params);
			Log.e("logEvent", "Video_Trailer_Completed : "+contentTitle);
		}else if (content instanceof Episode) {
			params.putString("content_type", "Episode");
			Episode episode = (Episode) content;
			params.putString("episode", String.valueOf(episode.getEpisodeNumber()));
			params.putString("season", String.valueOf(episode.getSeasonNumber()));
			logPlayerEvent("Video_Episode_Completed", params);
			Log.e("logEvent", "Video_Episode_Completed");
		} else if (content instanceof Movie) {
			params.putString("content_type", "Movie");
			logPlayerEvent("Video_Movie_Completed", params);
			Log.e("logEvent", "Video_Movie_Completed");
		}
	}

	/**
	 * Adds event_category to the caller's bundle before the duplicate check, so the check sees the
	 * category; only item_title from the bundle is forwarded to Universal Analytics.
	 */
	public static void logEvent(String category, String action, Bundle bundle) {
		Log.e("logEvent", "Received = "+action);
		bundle.putString("event_category", category);
		if (!GA4PlayerAnalytics.isDuplicate(action, bundle)) {
			UniversalAnalytics.logUAEvent(category, action, bundle.getString("item_title"));
		}
	}

	/**
	 * A first addition is logged under the Continue Watching category with playName as action;
	 * later ones use playName as both category and action.
	 */
	public static void logAddToPlayList(boolean isFirstAdded, String playName, String title,  String contentId) {
		Bundle params = new Bundle();
		if (isFirstAdded) {
			params.putString("item_title", title);
			logGeneralEvent("Continue Watching", playName, params);
		} else {
			params.putString("item_title", title);
			logGeneralEvent(playName, playName, params);
		}
	}

	/**
	 * Sends straight to Firebase through the two-argument logEvent under the event name eventName,
	 * with action, label and category as bundle keys and without the time and version stamps.
	 */
	public static void logEventMarathon(){
		Bundle bundle = new Bundle();
		bundle.putString("action","Contest_Submit_Button_Clicked");
		bundle.putString("Label","Marathon_5");
		bundle.putString("Category","Contest");
		logEvent("eventName",bundle);
	}

	/**
	 * Forward and backward branch only for trailers, episodes and movies; live channels log
	 * nothing here.
	 */
	public static void logForwardEvent(Content content) {
		Bundle params = new Bundle();
		params.putString("item_title", PlayerViewModel.getContentLabel(content));
		if(content.isTrailer()){
			params.putString("content_type", "Trailer");
			logGeneralEvent("Trailer","Forward", params);
			Log.e("logEvent", "Forward");
		}else if (content instanceof Episode) {
			params.putString("content_type", "Episode");
			Episode episode = (Episode) content;
			params.putString("episode", String.valueOf(episode.getEpisodeNumber()));
			params.putString("season", String.valueOf(episode.getSeasonNumber()));
			logPlayerEvent("Forward", params);
			Log.e("logEvent", "Forward");
		} else if (content instanceof Movie) {
			params.putString("content_type", "Movie");
			logPlayerEvent("Forward", params);
			Log.e("logEvent", "Forward");
		}
	}

	public static void logBackwardEvent(Content content) {
		Bundle params = new Bundle();
		params.putString("item_title", PlayerViewModel.getContentLabel(content));
		if(content.isTrailer()){
			params.putString("content_type", "Trailer");
			logGeneralEvent("Trailer","Backward", params);
			Log.e("logEvent", "Backward");
		}else if (content instanceof Episode) {
			params.putString("content_type", "Episode");
			Episode episode = (Episode) content;
			params.putString("episode", String.valueOf(episode.getEpisodeNumber()));
			params.putString("season", String.valueOf(episode.getSeasonNumber()));
			logPlayerEvent("Backward", params);
			Log.e("logEvent", "Backward");
		} else if (content instanceof Movie) {
			params.putString("content_type", "Movie");
			logPlayerEvent("Backward", params);
			Log.e("logEvent", "Backward");
		}
	}

	/**
	 * Only episodes log a next event; for any other content the bundle is built and then dropped.
	 */
	public static void logNextEvent(Content content) {
		Bundle params = new Bundle();
		params.putString("item_title", PlayerViewModel.getContentLabel(content));
		if (content instanceof Episode) {
			params.putString("content_type", "Episode");
			Episode episode = (Episode) content;
			params.putString("episode", String.valueOf(episode.getEpisodeNumber()));
			params.putString("season", String.valueOf(episode.getSeasonNumber()));
			logPlayerEvent("Next_Episode", params);
			Log.e("logEvent", "Next_Episode");
		}
	}
	/**
	 * Overwrites any Triggered_Time and AppVersion already in the bundle with the current
	 * timestamp and a fixed version string, then takes the Universal Analytics path.
	 */
	public static void logGeneralEvent(String category, String action, Bundle bundle ){
		bundle.putString("Triggered_Time", GA4PlayerAnalytics.getTimeStamp());
		bundle.putString("AppVersion", "234_2.1.2");
		logEvent(category, action, bundle);
	}

	/**
	 * Trailers share the plain Pause action, while episodes, movies and live channels each get
	 * their own action name.
	 */
	public static void logPauseEvent(Content content) {
		Bundle params = new Bundle();
		String contentTitle = PlayerViewModel.getContentLabel(content);
		params.putString("item_title", contentTitle);
		if(content.isTrailer()){
			params.putString("content_type", "Trailer");
			logGeneralEvent("Trailer","Pause", params);
			Log.e("logEvent", "Pause_Trailer");
		}else if (content instanceof Episode) {
			params.putString("content_type", "Episode");
			Episode episode = (Episode) content;
			params.putString("episode", String.valueOf(episode.getEpisodeNumber()));
			params.putString("season", String.valueOf(episode.getSeasonNumber()));
			logPlayerEvent("Pause_Episode", params);
			Log.e("logEvent", "pause_episode");
		} else if (content instanceof Movie) {
			params.putString("content_type", "Movie");
			logPlayerEvent("Pause_Movie", params);
			Log.e("logEvent", "pause_movie");
		} else if (content instanceof Channel) {
			params.putString("content_type", "LiveTV");
			logPlayerEvent("Pause_LiveTV", params);
			Log.e("logEvent", "Pause_LiveTV");
		}
	}

	/**
	 * Same routing as pause; Channel is handled here, unlike in completion and seeking.
	 */
	public static void logPlayEvent(Content content) {
		Bundle params = new Bundle();
		params.putString("item_title", PlayerViewModel.getContentLabel(content));
		if(content.isTrailer()){
			params.putString("content_type", "Trailer");
			logGeneralEvent("Trailer","Play", params);
			Log.e("logEvent", "Play_Trailer");
		}else if (content instanceof Episode) {
			params.putString("content_type", "Episode");
			Episode episode = (Episode) content;
			params.putString("episode", String.valueOf(episode.getEpisodeNumber()));
			params.putString("season", String.valueOf(episode.getSeasonNumber()));
			logPlayerEvent("Play_Episode", params);
			Log.e("logEvent", "play_episode");
		} else if (content instanceof Movie) {
			params.putString("content_type", "Movie");
			logPlayerEvent("Play_Movie", params);
			Log.e("logEvent", "play_movie");
		} else if (content instanceof Channel) {
			params.putString("content_type", "LiveTV");
			logPlayerEvent("Play_LiveTV", params);
			Log.e("logEvent", "Play_LiveTV");
		}
	}
	/**
	 * Skip intro and skip outro have no trailer or channel branch, so only episodes and movies are
	 * logged.
	 */
	public static void logSkipIntroEvent(Content content) {
		Bundle params = new Bundle();
		params.putString("item_title", PlayerViewModel.getContentLabel(content));
		if (content instanceof Episode) {
			params.putString("content_type", "Episode");
			Episode episode = (Episode) content;
			params.putString("episode", String.valueOf(episode.getEpisodeNumber()));
			params.putString("season", String.valueOf(episode.getSeasonNumber()));
			logPlayerEvent("Skip_Intro_Episode", params);
			Log.e("logEvent", "SkipIntro");
		} else if (content instanceof Movie) {
			params.putString("content_type", "Movie");
			logPlayerEvent("Skip_Intro_Movie", params);
			Log.e("logEvent", "SkipIntro");
		}
	}
	public static void logSkipOutroEvent(Content content) {
		Bundle params = new Bundle();
		params.putString("item_title", PlayerViewModel.getContentLabel(content));
		if (content instanceof Episode) {
			params.putString("content_type", "Episode");
			Episode episode = (Episode) content;
			params.putString("episode", String.valueOf(episode.getEpisodeNumber()));
			params.putString("season", String.valueOf(episode.getSeasonNumber()));
			logPlayerEvent("Skip_Outro_Episode", params);
			Log.e("logEvent", "SkipOutro");
		} else if (content instanceof Movie) {
			params.putString("content_type", "Movie");
			logPlayerEvent("Skip_Outro_Movie", params);
			Log.e("logEvent", "SkipOutro");
		}
	}
	/**
	 * The subscription state is read once, at call time, for the first event. The delayed Video
	 * event runs on the app handler after 1000 ms and reads item_title from the same bundle at
	 * that point, so changing the bundle within that second changes what the second event reports.
	 */
	public static void logPlayerEvent(String name, Bundle params) {
		String category = SubscriptionUtils.getInstance().isSubscribed() ? "Video_SVOD" : "Video_AVOD";
		UniversalAnalytics.logUAEvent(category, name, params.getString("item_title"));
		Z5App.getInstance().getHandler().postDelayed(() -> {
			UniversalAnalytics.logUAEvent("Video", name, params.getString("item_title"));
		}, 1000);
	}

	/**
	 * Start covers all four types; a trailer start is logged under the Trailer category with
	 * action Video_Started.
	 */
	public static void logStartEvent(Content content) {
		Bundle params = new Bundle();
		params.putString("item_title", PlayerViewModel.getContentLabel(content));
		if(content.isTrailer()){
			params.putString("content_type", "Trailer");
			logGeneralEvent("Trailer","Video_Started",params);
			Log.e("logEvent", "Video_Trailer_Started");
		}else if (content instanceof Episode) {
			params.putString("content_type", "Episode");
			Episode episode = (Episode) content;
			params.putString("episode", String.valueOf(episode.getEpisodeNumber()));
			params.putString("season", String.valueOf(episode.getSeasonNumber()));
			logPlayerEvent("Video_Episode_Started", params);
			Log.e("logEvent", "Video_Episode_Started");
		} else if (content instanceof Movie) {
			params.putString("content_type", "Movie");
			logPlayerEvent("Video_Movie_Started", params);
			Log.e("logEvent", "Video_Movie_Started");
		} else if (content instanceof Channel) {
			params.putString("content_type", "LiveTV");
			logPlayerEvent("Video_LiveTV_Started", params);
			Log.e("logEvent", "Video_LiveTV_Started");
		}
	}

	/**
	 * A live channel stop uses the name Video_LiveTV_Stopped rather than the Stop_ pattern of the
	 * other types.
	 */
	public static void logStopEvent(Content content) {
		Bundle params = new Bundle();
		params.putString("item_title", PlayerViewModel.getContentLabel(content));
		if(content.isTrailer()){
			params.putString("content_type", "Trailer");
			logGeneralEvent("Trailer","Stop", params);
			Log.e("logEvent", "Stop_Trailer");
		}else if (content instanceof Episode) {
			params.putString("content_type", "Episode");
			Episode episode = (Episode) content;
			params.putString("episode", String.valueOf(episode.getEpisodeNumber()));
			params.putString("season", String.valueOf(episode.getSeasonNumber()));
			logPlayerEvent("Stop_Episode", params);
			Log.e("logEvent", "stop_episode");
		} else if (content instanceof Movie) {
			params.putString("content_type", "Movie");
			logPlayerEvent("Stop_Movie", params);
			Log.e("logEvent", "stop_movie");
		} else if (content instanceof Channel) {
			params.putString("content_type", "LiveTV");
			logPlayerEvent("Video_LiveTV_Stopped", params);
			Log.e("logEvent", "Video_LiveTV_Stopped");
		}
	}

	/**
	 * Stamps the bundle like the three-argument form but sends it to Firebase under the given name
	 * instead of to Universal Analytics.
	 */
	public static void logGeneralEvent(String name, Bundle bundle){
		bundle.putString("Triggered_Time", GA4PlayerAnalytics.getTimeStamp());
		bundle.putString("AppVersion", "234_2.1.2");
		logEvent(name,bundle);
	}
	/**
	 * Passes the name and bundle to the app's FirebaseAnalytics instance unchanged.
	 */
	public static void logEvent(String name, Bundle params) {
		Log.e("logEvent", "Received Name = "+name);
		Z5App.getInstance().getFirebaseAnalytics().logEvent(name, params);
	}
}
