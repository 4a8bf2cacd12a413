package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinerix.z5.fragments.FragmentMovieDetails;
import com.brinerix.z5.fragments.FragmentSearch;
import com.brinerix.z5.fragments.FragmentSeriesDetails;
import com.brinerix.z5.fragments.FragmentSeriesDetailsNew;
import com.brinerix.z5.fragments.FragmentVOD;
import com.brinerix.z5.subscription.BuySubscriptionActivity;
import com.brinerix.z5.subscription.premiumContent.FragmentPremiumContent;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Browsing the catalogue: the side menu's VOD grids, search, and the details screens they open.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

	@Test
	public void aMenuShowsItsPlaylistAsAGridSortedByDateAndAnItemOpensItsDetails() {
		HomeActivity home = Harness.startHome();
		Screens.sideMenu(home, "Egyptian Movies");
		FragmentVOD vod = Screens.shown(home, FragmentVOD.class);
		View screen = vod.requireView();
		// The menu's one playlist is the pager's one tab; its page shows the playlist's five movies, newest first.
		assertTrue(Harness.runUntil(() -> Screens.withText(screen.findViewById(R.id.tab_layout), "New Movies") != null));
		assertEquals(5, grid(screen).getAdapter().getItemCount());
		// (The server sends City of Salt before The Last Caravan.)
		assertEquals("The Last Caravan", open(home, screen, 2));
		home.onBackPressed();

		// Sorted by the oldest first.
		FragmentVOD back = Screens.shown(home, FragmentVOD.class);
		MaterialSpinner sort = back.requireView().findViewById(R.id.sort_by_spinner);
		sort.expand();
		sort.getListView().performItemClick(null, 0, 0);
		assertEquals(home.getString(R.string.oldest), sort.getText().toString());
		assertEquals("Harbour Lights", open(home, back.requireView(), 0));
	}

	@Test
	public void searchFindsByKeywordThenByATappedGenreAndCastAndAResultOpensItsDetails() {
		HomeActivity home = Harness.startHome();
		shadowOf(home).clickMenuItem(R.id.action_search);
		FragmentSearch search = Screens.shown(home, FragmentSearch.class);
		EditText query = search.requireView().findViewById(R.id.et_search);
		ShadowToast.reset();
		query.setText("lighthouse");
		assertTrue(Harness.runUntil(() -> home.getString(R.string.search_error_no_results).equals(ShadowToast.getTextOfLatestToast())));
		// A word cut back to two letters before its search goes out finds nothing.
		query.setText("desert");
		query.setText("de");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Harness.settle();
		assertEquals(0, ((RecyclerView) search.requireView().findViewById(R.id.playlists_rv)).getAdapter().getItemCount());
		query.setText("desert");
		assertEquals(1, results(search).getAdapter().getItemCount());
		results(search).getChildAt(0).performClick();
		FragmentMovieDetails details = details(home, "Desert Road");

		// Its genre Adventure: Desert Road and The Last Caravan (the search screen comes back with it).
		tapLink(details.requireView().findViewById(R.id.genres), "Adventure");
		search = Screens.shown(home, FragmentSearch.class);
		assertEquals(2, results(search).getAdapter().getItemCount());
		results(search).getChildAt(0).performClick();
		details = details(home, "Desert Road");

		// Its actress Mona Hassan: Desert Road and Harbour Lights, which opens.
		tapLink(details.requireView().findViewById(R.id.cast), "Mona Hassan");
		search = Screens.shown(home, FragmentSearch.class);
		assertEquals(2, results(search).getAdapter().getItemCount());
		results(search).getChildAt(1).performClick();
		details(home, "Harbour Lights");
	}

	@Test
	public void aRelatedSeriesOpensAboveTheMovieWhichStillStarsItsOwnCastOnReturn() {
		HomeActivity home = Harness.startHome();
		View movie = UserContentTest.openNewMovie(home, 0).requireView();
		RecyclerView related = movie.findViewById(R.id.related_content_container).findViewById(R.id.playlist_gv);
		// Desert Road's related: Harbour Lights and the series Family Ties, which stars Omar Fathy and Laila Samir.
		assertTrue(Harness.runUntil(() -> related.getChildCount() == 2));
		related.getChildAt(1).performClick();
		Screens.shown(home, FragmentSeriesDetailsNew.class);
		Harness.settle();
		home.onBackPressed();
		TextView cast = Screens.shown(home, FragmentMovieDetails.class).requireView().findViewById(R.id.cast);
		Harness.settle();
		assertEquals(home.getString(R.string.starring) + ": Karim Adel, Mona Hassan, Karim Adel, Mona Hassan", cast.getText().toString());
	}

	@Test
	public void eachTabOfAMenuRefreshesItsOwnPlaylist() {
		HomeActivity home = Harness.startHome();
		Screens.sideMenu(home, "Egyptian Series");
		FragmentVOD vod = Screens.shown(home, FragmentVOD.class);
		// The pager holds both tabs' pages, the shown one first: Top Series (two series), then New Movies.
		assertTrue(Harness.runUntil(() -> vod.getChildFragmentManager().getFragments().size() == 2));
		Fragment first = vod.getChildFragmentManager().getFragments().get(0);
		((SwipeRefreshLayout.OnRefreshListener) first).onRefresh();
		Harness.settle();
		RecyclerView rows = first.requireView().findViewById(R.id.playlists_rv);
		assertEquals(2, ((RecyclerView) rows.getChildAt(0).findViewById(R.id.playlist_gv)).getAdapter().getItemCount());
	}

	@Test
	public void movieDetailsRefuseAMovieNotLicensedHereAndOfferTheSubscription() {
		HomeActivity home = signedInHome();
		// Harbour Lights is licensed in Egypt only.
		Fragment blocked = PlaybackTest.details(home, "New Movies", 4, FragmentMovieDetails.class);
		ShadowToast.reset();
		blocked.requireView().findViewById(R.id.btn_play).performClick();
		assertEquals(home.getString(R.string.geo_blocked_content_message), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());
		home.onBackPressed();

		// City of Salt needs a subscription: its details and its player offer it.
		Fragment premium = PlaybackTest.details(home, "New Movies", 2, FragmentMovieDetails.class);
		View subscribe = premium.requireView().findViewById(R.id.btn_subscribe);
		assertTrue(Harness.runUntil(subscribe::isShown));
		subscribe.performClick();
		Screens.shown(home, FragmentPremiumContent.class);
		home.onBackPressed();
		premium = Screens.shown(home, FragmentMovieDetails.class);
		ExoPlayerActivity player = PlaybackTest.play(home, premium, R.id.btn_play).get();
		assertEquals(player.getString(R.string.plz_subscribe_to_watch), ((TextView) player.findViewById(R.id.tv_message)).getText().toString());
		player.findViewById(R.id.btn_subscribe).performClick();
		assertEquals(BuySubscriptionActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	@Config(qualifiers = "sw600dp-land")
	public void onATabletASeriesShowsItsSeasonsEpisodesAndRelatedAndAnEpisodePlays() {
		HomeActivity home = signedInHome();
		FragmentSeriesDetails series = (FragmentSeriesDetails) PlaybackTest.details(home, "Top Series", 0, FragmentSeriesDetails.class);
		View screen = series.requireView();
		MaterialSpinner seasons = screen.findViewById(R.id.season_spinner);
		RecyclerView episodes = screen.findViewById(R.id.episodes_gv);
		assertTrue(Harness.runUntil(() -> episodes.getChildCount() == 2));
		assertEquals(List.of("Season 1", "Season 2"), seasons.getItems());
		assertNotNull(Screens.item(episodes, "Episode 2"));
		// Related: Desert Road, Harbour Lights (Drama).
		RecyclerView related = screen.findViewById(R.id.playlist_gv);
		assertTrue(Harness.runUntil(() -> related.getAdapter().getItemCount() == 2));

		seasons.expand();
		seasons.getListView().performItemClick(null, 0, 0);
		assertTrue(Harness.runUntil(() -> episodes.getChildCount() == 1));
		assertEquals("Season 2", seasons.getText().toString());
		ExoPlayerActivity player = PlaybackTest.play(home, () -> episodes.getChildAt(0).performClick()).get();
		PlaybackTest.tap(player, R.id.btn_continue);
		assertTrue(PlaybackTest.advances(player));
		assertEquals(Harness.BACKEND.url() + "video/v3121/index.m3u8", PlaybackTest.stream(player));
	}

	/** The home with Sara signed in, once it has added her Continue Watching row above the others. */
	private static HomeActivity signedInHome() {
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));
		assertTrue(Harness.runUntil(() -> Harness.findRow(home.findViewById(R.id.playlists_rv), home.getString(R.string.continue_watching)) != null));
		return home;
	}

	/** The search screen's results, once it shows some. */
	private static RecyclerView results(FragmentSearch search) {
		RecyclerView[] grid = new RecyclerView[1];
		assertTrue(Harness.runUntil(() -> {
			View row = ((RecyclerView) search.requireView().findViewById(R.id.playlists_rv)).getChildAt(0);
			grid[0] = row == null ? null : row.findViewById(R.id.playlist_gv);
			return grid[0] != null && grid[0].getChildCount() > 0;
		}));
		return grid[0];
	}

	/** Taps the link that shows the text in a details screen's genres or cast. */
	private static void tapLink(TextView links, String text) {
		Spanned spans = (Spanned) links.getText();
		for (ClickableSpan link : spans.getSpans(0, spans.length(), ClickableSpan.class))
			if (spans.subSequence(spans.getSpanStart(link), spans.getSpanEnd(link)).toString().equals(text)) {
				link.onClick(links);
				return;
			}
		throw new AssertionError("No link " + text + " in " + spans);
	}

	/** The movie details shown, once they show the movie with the title. */
	private static FragmentMovieDetails details(HomeActivity home, String title) {
		FragmentMovieDetails details = movieShown(home);
		assertEquals(title, details.getCurrentContent().getTitle());
		return details;
	}

	/** The movie details shown, once they have the movie's details from the server. */
	private static FragmentMovieDetails movieShown(HomeActivity home) {
		FragmentMovieDetails details = Screens.shown(home, FragmentMovieDetails.class);
		assertTrue(Harness.runUntil(() -> details.getCurrentContent() != null && details.getCurrentContent().isFullObject()));
		return details;
	}

	/**
	 * The grid of the VOD screen's page shown, once it holds items. (Back on the screen, the pager also holds the
	 * views of the pages it showed before, which it no longer lays out.)
	 */
	private static RecyclerView grid(View screen) {
		ViewGroup pager = screen.findViewById(R.id.grid_view_pager);
		RecyclerView[] grid = new RecyclerView[1];
		assertTrue(Harness.runUntil(() -> {
			View page = null;
			for (int i = 0; i < pager.getChildCount(); i++)
				if (pager.getChildAt(i).getWidth() > 0)
					page = pager.getChildAt(i);
			RecyclerView rows = page == null ? null : page.findViewById(R.id.playlists_rv);
			View row = rows == null ? null : rows.getChildAt(0);
			grid[0] = row == null ? null : row.findViewById(R.id.playlist_gv);
			return grid[0] != null && grid[0].getChildCount() > 0;
		}));
		return grid[0];
	}

	/** Taps the grid's item at index and returns the title of the movie details it opens. */
	private static String open(HomeActivity home, View screen, int index) {
		grid(screen).getChildAt(index).performClick();
		return movieShown(home).getCurrentContent().getTitle();
	}
}
