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
	public void aMoviePlaysItsStreamAndARelatedItemNext() {
		HomeActivity home = signedInHome();
		ActivityController<ExoPlayerActivity> controller = play(home, details(home, "New Movies", 3, FragmentMovieDetails.class), R.id.btn_play);
		ExoPlayerActivity player = controller.get();
		tap(player, R.id.btn_continue);
		assertTrue(advances(player));
		assertEquals("The Last Caravan", title(player));
		assertEquals(Harness.BACKEND.url() + "video/v1004/index.m3u8", stream(player));
		assertEquals(5_100_000, player.playerViewModel.getPlayer().getDuration());

		// The related rail lists what the server relates to it; the first one, opened, plays next.
		tap(player, R.id.show_related);
		RecyclerView related = player.findViewById(R.id.player_related_rv);
		assertTrue(Harness.runUntil(() -> related.getChildCount() == 1));
		related.getChildAt(0).performClick();
		assertTrue(Harness.runUntil(() -> Harness.texts(related).contains("Desert Road")));
		related.getChildAt(0).findViewById(R.id.related_play).performClick();
		assertTrue(Harness.runUntil(() -> "Desert Road".equals(title(player)) && overlay(player) != null));
		tap(player, R.id.btn_continue);
		assertTrue(advances(player));
		assertEquals(Harness.BACKEND.url() + "video/v1001/index.m3u8", stream(player));
	}

	@Test
	public void anEpisodeATrailerAndLiveTvPlay() {
		HomeActivity home = signedInHome();
		Fragment series = details(home, "Top Series", 0, FragmentSeriesDetailsNew.class);
		RecyclerView episodes = series.requireView().findViewById(R.id.episodes_gv);
		System.out.println("SERIES " + Harness.texts(series.requireView()));
		ExoPlayerActivity player = play(home, () -> { Harness.runUntil(() -> episodes.getChildCount() > 1); System.out.println("EPIS " + Harness.texts(episodes)); episodes.getChildAt(0).performClick(); }).get();
		tap(player, R.id.btn_continue);
		assertTrue(advances(player));
		assertEquals("Episode 1", title(player));
		assertEquals(Harness.BACKEND.url() + "video/v3111/index.m3u8", stream(player));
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

	private static HomeActivity signedInHome() {
		System.out.println("INTERRUPTED " + Thread.currentThread().isInterrupted());
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));
		return home;
	}

	/** Taps the tile at index of the home row with that title and waits for the details screen it opens. */
	static Fragment details(HomeActivity home, String row, int index, Class<? extends Fragment> screen) {
		RecyclerView rows = home.findViewById(R.id.playlists_rv);
		RecyclerView[] tiles = new RecyclerView[1];
		for (int p = 0; tiles[0] == null && p < rows.getAdapter().getItemCount(); p++) {
			rows.scrollToPosition(p);
			int at = p;
			Harness.runUntil(() -> rows.findViewHolderForAdapterPosition(at) != null);
			View view = rows.findViewHolderForAdapterPosition(at).itemView;
			if (Harness.texts(view).contains(row))
				tiles[0] = find(view);
		}
		tiles[0].scrollToPosition(index);
		assertTrue(Harness.runUntil(() -> tiles[0].findViewHolderForAdapterPosition(index) != null));
		tiles[0].findViewHolderForAdapterPosition(index).itemView.performClick();
		assertTrue(Harness.runUntil(() -> screen.isInstance(home.getCurrentFragment()) && home.getCurrentFragment().isResumed()));
		return home.getCurrentFragment();
	}

	private static RecyclerView find(View view) {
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
		assertTrue(Harness.runUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null));
		assertEquals(ExoPlayerActivity.class.getName(), next[0].getComponent().getClassName());
		ActivityController<ExoPlayerActivity> controller = Robolectric.buildActivity(ExoPlayerActivity.class, next[0]).setup();
		ExoPlayerActivity player = controller.get();
		Harness.runUntil(() -> overlay(player) != null || player.playerViewModel.getDuration().getValue() != null);
		return controller;
	}

	static void tap(ExoPlayerActivity player, int id) {
		player.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Fragment overlay(ExoPlayerActivity player) {
		return player.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	static String title(ExoPlayerActivity player) {
		return ((TextView) player.findViewById(R.id.media_title)).getText().toString();
	}

	static String stream(ExoPlayerActivity player) {
		return player.playerViewModel.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString();
	}

	/** Whether, once playing, the position moves on by 3 s or more while 5 s pass. */
	static boolean advances(ExoPlayerActivity player) {
		SimpleExoPlayer exo = player.playerViewModel.getPlayer();
		assertTrue(Harness.runUntil(exo::isPlaying));
		long from = exo.getCurrentPosition();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		return position(player) >= from + 3000;
	}

	static long position(ExoPlayerActivity player) {
		Long position = player.playerViewModel.getCurrentPosition().getValue();
		return position == null ? 0 : position;
	}
}
