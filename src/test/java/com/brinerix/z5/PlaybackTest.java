package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.fragments.FragmentLiveStreaming;
import com.brinerix.z5.fragments.FragmentMovieDetails;
import com.brinerix.z5.fragments.FragmentSeriesDetailsNew;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/**
 * Playback from the details screens into ExoPlayerActivity, with the streams of the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

	@Test
	public void aMoviePlaysItsStreamThenARelatedItemAndLeavingBookmarksIt() {
		HomeActivity home = signedInHome();
		// Index 3 of New Movies is The Last Caravan, as the title check below shows.
		ActivityController<ExoPlayerActivity> controller = play(home, details(home, "New Movies", 3, FragmentMovieDetails.class), R.id.btn_play);
		ExoPlayerActivity player = controller.get();
		// Free content first shows an offer; Continue dismisses it so playback starts.
		tap(player, R.id.btn_continue);
		assertTrue(advances(player));
		assertEquals("The Last Caravan", title(player));
		assertEquals(Harness.BACKEND.url() + "video/v1004/index.m3u8", stream(player));
		// 5_100_000 ms is 85 minutes, the duration of that stream.
		assertEquals(5_100_000, player.playerViewModel.getPlayer().getDuration());

		// The related rail lists what the server relates to it (Desert Road, of its genre); opened, it plays next.
		tap(player, R.id.show_related);
		RecyclerView related = player.findViewById(R.id.player_related_rv);
		assertTrue(Harness.runUntil(() -> related.getChildCount() == 1));
		related.getChildAt(0).performClick();
		assertTrue(Harness.runUntil(() -> Harness.texts(related).contains("Desert Road")));
		related.getChildAt(0).findViewById(R.id.related_play).performClick();
		// Switching items brings the offer back, so Continue is tapped again before the new stream
		// plays.
		assertTrue(Harness.runUntil(() -> "Desert Road".equals(title(player)) && overlay(player) != null));
		tap(player, R.id.btn_continue);
		assertTrue(Harness.runUntil(() -> (Harness.BACKEND.url() + "video/v1001/index.m3u8").equals(stream(player))));
		assertTrue(advances(player));

		// Leaving keeps where it stopped (Sara had stopped Desert Road at 1500 s), and Continue Watching shows it.
		long reached = player.playerViewModel.getPlayer().getCurrentPosition() / 1000;
		tap(player, R.id.rlBack);
		assertTrue(player.isFinishing());
		// The remaining lifecycle steps are run here; the stored position is checked only after
		// them.
		controller.pause().stop().destroy();
		// (within the second that the player's own thread may still add as it pauses)
		assertTrue(Harness.runUntil(() -> Math.abs(resumePosition("1001") - reached) <= 1));
		// Back on the home page, the first tile of Continue Watching must now be Desert Road.
		home.onBackPressed();
		View row = Screens.item(home.findViewById(R.id.playlists_rv), home.getString(R.string.continue_watching));
		assertTrue(Harness.runUntil(() -> "Desert Road".equals(Harness.texts(Screens.first(row, RecyclerView.class).getChildAt(0)).get(0))));
	}

	@Test
	public void anEpisodeATrailerAndLiveTvPlay() {
		HomeActivity home = signedInHome();
		Fragment series = details(home, "Top Series", 0, FragmentSeriesDetailsNew.class);
		RecyclerView episodes = series.requireView().findViewById(R.id.episodes_gv);
		assertTrue(Harness.runUntil(() -> episodes.getChildCount() > 0));
		// An episode opens the player from its own tile, not from a details button.
		ExoPlayerActivity player = play(home, () -> episodes.getChildAt(0).performClick()).get();
		tap(player, R.id.btn_continue);
		assertTrue(advances(player));
		assertEquals("Episode 1", title(player));
		assertEquals(Harness.BACKEND.url() + "video/v3111/index.m3u8", stream(player));
		// Back pops the details screen, so the next row lookup starts on the home page.
		home.onBackPressed();

		// A trailer plays at once, with no subscription offer before it.
		Fragment movie = details(home, "New Movies", 0, FragmentMovieDetails.class);
		RecyclerView trailers = movie.requireView().findViewById(R.id.rv_trailers);
		assertTrue(Harness.runUntil(() -> trailers.getChildCount() > 0));
		player = play(home, () -> trailers.getChildAt(0).performClick()).get();
		assertNull(overlay(player));
		assertTrue(advances(player));
		assertEquals("Desert Road - Trailer", title(player));
		home.onBackPressed();

		Fragment live = details(home, "Live TV", 0, FragmentLiveStreaming.class);
		player = play(home, live, R.id.watch_now_bt).get();
		tap(player, R.id.btn_continue);
		assertTrue(advances(player));
		assertEquals("Z5 Live", title(player));
		assertEquals(Harness.BACKEND.url() + "video/v2001/index.m3u8", stream(player));
	}

	@Test
	public void premiumContentShowsThePremiumOfferAndDoesNotPlay() {
		HomeActivity home = signedInHome();
		ExoPlayerActivity player = play(home, details(home, "New Movies", 2, FragmentMovieDetails.class), R.id.btn_play).get();
		assertEquals("City of Salt", title(player));
		assertPremiumOffer(player);
	}

	@Test
	public void outsideMenaEveryContentShowsThePremiumOffer() {
		// Everything is premium outside MENA; the finally restores AE so later tests see the
		// default country.
		Harness.BACKEND.setCountry("FR");
		try {
			HomeActivity home = signedInHome();
			ExoPlayerActivity player = play(home, details(home, "New Movies", 0, FragmentMovieDetails.class), R.id.btn_play).get();
			assertEquals("Desert Road", title(player));
			assertPremiumOffer(player);
		} finally {
			Harness.BACKEND.setCountry("AE");
		}
	}

	private static void assertPremiumOffer(ExoPlayerActivity player) {
		assertEquals(player.getString(R.string.plz_subscribe_to_watch), ((TextView) player.findViewById(R.id.tv_message)).getText().toString());
		assertEquals(View.GONE, player.findViewById(R.id.ll_meena).getVisibility());
		// Five seconds of idle time give any delayed start the chance to happen before the checks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// No player is made at all, so position() falls back to 0.
		assertNull(player.playerViewModel.getPlayer());
		assertEquals(0, position(player));
	}

	@Test
	public void freeContentWaitsBehindTheOfferUntilContinue() {
		HomeActivity home = signedInHome();
		ActivityController<ExoPlayerActivity> controller = play(home, details(home, "New Movies", 0, FragmentMovieDetails.class), R.id.btn_play);
		ExoPlayerActivity player = controller.get();
		assertEquals(player.getString(R.string.to_watch_without_ads_subscribe), ((TextView) player.findViewById(R.id.tv_message)).getText().toString());
		SimpleExoPlayer exo = player.playerViewModel.getPlayer();
		// 5_400_000 ms is 90 minutes; the duration is known once the stream is prepared, before it
		// plays.
		assertTrue(Harness.runUntil(() -> exo.getDuration() == 5_400_000));
		// Nor does coming back to the screen start it.
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertFalse(exo.isPlaying());
		assertEquals(0, exo.getCurrentPosition());

		tap(player, R.id.btn_continue);
		assertNull(overlay(player));
		assertTrue(advances(player));
	}

	@Test
	public void skipIntroAndSkipOutroShowAtTheContentsTimes() {
		HomeActivity home = signedInHome();
		Fragment series = details(home, "Top Series", 0, FragmentSeriesDetailsNew.class);
		RecyclerView episodes = series.requireView().findViewById(R.id.episodes_gv);
		assertTrue(Harness.runUntil(() -> episodes.getChildCount() > 0));
		ExoPlayerActivity player = play(home, () -> episodes.getChildAt(0).performClick()).get();
		tap(player, R.id.btn_continue);
		View skipIntro = player.findViewById(R.id.skipIntro);
		View skipOutro = player.findViewById(R.id.skipOutro);
		// Season 1 gives the intro from 20 s for 40 s, and the outro from 2580 s (43:00).
		assertTrue(advances(player));
		assertEquals(View.GONE, skipIntro.getVisibility());
		// At 21 s the position is inside the intro, which runs from 20 s to 60 s.
		playUntil(player, 21);
		assertEquals(View.VISIBLE, skipIntro.getVisibility());
		tap(player, R.id.skipIntro);
		// Skip intro seeks to the intro's end, 20 + 40 = 60 s, and hides the button.
		assertEquals(60, player.playerViewModel.getPlayer().getCurrentPosition() / 1000);
		assertEquals(View.GONE, skipIntro.getVisibility());

		// Just before the outro at 2580 s, its button stays hidden.
		playUntil(player, 2570);
		assertEquals(View.GONE, skipOutro.getVisibility());
		playUntil(player, 2581);
		assertEquals(View.VISIBLE, skipOutro.getVisibility());
		// Skipping the outro moves straight on to the next episode.
		tap(player, R.id.skipOutro);
		assertEquals("Episode 2", title(player));
	}

	/** Lets playback go on until the shown position reaches the second. */
	private static void playUntil(ExoPlayerActivity player, long second) {
		while (position(player) / 1000 < second) {
			// Idles the time left to the target, but at least 100 ms: from 3.2 s towards 21 s it
			// idles 17.8 s; runUntil then lets the player's thread catch up.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(100, second * 1000 - position(player))));
			Harness.runUntil(() -> true);
		}
	}

	private static long resumePosition(String contentId) {
		// The stored resume position, in seconds as the comparison with the reached second
		// implies.
		return Harness.BACKEND.contentInfo("501", contentId).getAsJsonObject("userData")
				.getAsJsonObject("viewActivity").get("resumeWatchPosition").getAsLong();
	}

	private static HomeActivity signedInHome() {
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));
		// Back on the home page, which then adds Sara's Continue Watching row above the others.
		Screens.item(home.findViewById(R.id.playlists_rv), home.getString(R.string.continue_watching));
		return home;
	}

	/** Taps the tile at index of the home row with that title and waits for the details screen it opens. */
	static Fragment details(HomeActivity home, String row, int index, Class<? extends Fragment> screen) {
		// Arrays carry results out of the lambdas, which capture only effectively final locals.
		RecyclerView[] tiles = new RecyclerView[1];
		// Stops at the first row whose texts include the title; if none does, tiles[0] stays null
		// and the scroll below throws.
		for (int p = 0; tiles[0] == null && p < ((RecyclerView) home.findViewById(R.id.playlists_rv)).getAdapter().getItemCount(); p++) {
			int at = p;
			View[] view = new View[1];
			// The rows are looked up each time: the home page builds its view again when a screen above it closes.
			assertTrue(Harness.runUntil(() -> {
				RecyclerView rows = home.findViewById(R.id.playlists_rv);
				// Scrolled first so the row has a bound holder; a position off screen has none.
				rows.scrollToPosition(at);
				RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(at);
				return holder != null && (view[0] = holder.itemView) != null;
			}));
			if (Harness.texts(view[0]).contains(row))
				tiles[0] = find(view[0]);
		}
		// The tile is likewise scrolled into view before its holder is asked for.
		tiles[0].scrollToPosition(index);
		assertTrue(Harness.runUntil(() -> tiles[0].findViewHolderForAdapterPosition(index) != null));
		tiles[0].findViewHolderForAdapterPosition(index).itemView.performClick();
		assertTrue(Harness.runUntil(() -> screen.isInstance(home.getCurrentFragment()) && home.getCurrentFragment().isResumed()));
		return home.getCurrentFragment();
	}

	private static RecyclerView find(View view) {
		// Depth-first: returns the first RecyclerView met, the view itself included, or null when
		// there is none.
		if (view instanceof RecyclerView)
			return (RecyclerView) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				RecyclerView found = find(((ViewGroup) view).getChildAt(i));
				if (found != null)
					return found;
			}
		return null;
	}

	static ActivityController<ExoPlayerActivity> play(HomeActivity home, Fragment details, int button) {
		return play(home, () -> details.requireView().findViewById(button).performClick());
	}

	/** Taps, then starts the player that the tap opens, as the system would, and waits for its stream or overlay. */
	static ActivityController<ExoPlayerActivity> play(HomeActivity home, Runnable tap) {
		tap.run();
		Intent[] next = new Intent[1];
		// The tap only records the start, so it is polled for and then built here.
		assertTrue(Harness.runUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null));
		assertEquals(ExoPlayerActivity.class.getName(), next[0].getComponent().getClassName());
		ActivityController<ExoPlayerActivity> controller = Robolectric.buildActivity(ExoPlayerActivity.class, next[0]).setup();
		ExoPlayerActivity player = controller.get();
		// Waits for either the offer overlay or a known duration; not asserted, since callers
		// check what the screen shows.
		Harness.runUntil(() -> overlay(player) != null || player.playerViewModel.getDuration().getValue() != null);
		return controller;
	}

	static void tap(ExoPlayerActivity player, int id) {
		player.findViewById(id).performClick();
		// Idles the main looper so the work the click posts is done before the caller checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Fragment overlay(ExoPlayerActivity player) {
		return player.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	static String title(ExoPlayerActivity player) {
		return ((TextView) player.findViewById(R.id.media_title)).getText().toString();
	}

	static String stream(ExoPlayerActivity player) {
		// The URI of the loaded item, whether or not it has started playing.
		return player.playerViewModel.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString();
	}

	/** Whether, once playing, the position moves on by 3 s or more while 5 s pass. */
	static boolean advances(ExoPlayerActivity player) {
		SimpleExoPlayer exo = player.playerViewModel.getPlayer();
		// Waits for playback to start, so time before the start is not counted.
		assertTrue(Harness.runUntil(exo::isPlaying));
		long from = exo.getCurrentPosition();
		// Only 3 s of progress is required out of the 5, leaving room for the player to lag behind
		// the clock.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// The player's own thread may be a little behind the clock.
		return Harness.runUntil(() -> position(player) >= from + 3000);
	}

	static long position(ExoPlayerActivity player) {
		Long position = player.playerViewModel.getCurrentPosition().getValue();
		// Null until the view model publishes a position; read as 0.
		return position == null ? 0 : position;
	}
}
