package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.fragments.FragmentMovieDetails;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.fragments.FragmentMyActivity;
import com.brinerix.z5.fragments.FragmentMyPlaylistNew;
import com.brinerix.z5.registration.FragmentLogin;
import com.google.gson.JsonObject;

import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Ratings, My Playlist, continue watching and My activity, for Sara (id 501) as the data set starts her:
 * watched Desert Road (1001, on her playlist), Family Ties episode 1 and Harbour Lights (1005, rated 5);
 * City of Salt rated 4; Spice Market (3002) on her playlist. Omar rated Nile Nights (1002) 3. Each test
 * changes other items, so that they hold in any order.
 */
@RunWith(RobolectricTestRunner.class)
public class UserContentTest {

	@Test
	public void ratingAMovieAndAddingItToMyPlaylistChangeTheServerAndTheScreen() {
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));
		// Index 1 is Nile Nights (1002): Sara has not rated it, so the star shows Omar's 3.
		FragmentMovieDetails details = openNewMovie(home, 1);
		TextView star = details.requireView().findViewById(R.id.star_value);
		// The server's average while Sara has not rated it.
		assertTrue(star.getText().toString(), Harness.runUntil(() -> "3.0".contentEquals(star.getText())));

		details.requireView().findViewById(R.id.editorial_rating).performClick();
		View popup = popup(R.id.rating_bar);
		((RatingBar) popup.findViewById(R.id.rating_bar)).setRating(2);
		popup.findViewById(R.id.ok).performClick();
		// The wait's result is not asserted; the assertions below report which part timed out.
		Harness.runUntil(() -> info("1002").has("rating") && "2".contentEquals(star.getText()));
		assertEquals(2, info("1002").get("rating").getAsInt());
		// Without a user id only the content's totals are read: Omar's 3 and Sara's 2 average 2.5.
		assertEquals(2.5f, Harness.BACKEND.contentInfo(null, "1002").getAsJsonObject("content").get("averageRating").getAsFloat(), 0);
		assertEquals("2", star.getText().toString());

		details.requireView().findViewById(R.id.playlist).performClick();
		Harness.runUntil(() -> info("1002").has("addedToPlaylistAt")
				&& Harness.texts(home.getWindow().getDecorView()).contains("Nile Nights " + home.getString(R.string.added_to_playlist)));
		assertTrue(info("1002").has("addedToPlaylistAt"));
		assertTrue(Harness.texts(home.getWindow().getDecorView()).contains("Nile Nights " + home.getString(R.string.added_to_playlist)));
	}

	@Test
	public void ratingSignedOutAsksToSignIn() {
		HomeActivity home = Harness.startHome();
		FragmentMovieDetails details = openNewMovie(home, 1);
		TextView star = details.requireView().findViewById(R.id.star_value);
		// Waits for the details to load before the tap, or the popup might not open.
		Harness.runUntil(() -> !home.getString(R.string.na).contentEquals(star.getText()));

		details.requireView().findViewById(R.id.editorial_rating).performClick();
		// Signed out, the popup is confirmed with no rating set, which leads to the login screen.
		popup(R.id.ok).findViewById(R.id.ok).performClick();
		Screens.shown(home, FragmentLogin.class);
	}

	@Test
	public void theHomeShowsContinueWatchingWithMyPlaylist() {
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));
		RecyclerView rows = home.findViewById(R.id.playlists_rv);
		View row = Screens.item(rows, home.getString(R.string.continue_watching));
		View desertRoad = Screens.item(Screens.first(row, RecyclerView.class), "Desert Road");
		// Family Ties episode 1 is in the same Continue watching row.
		assertNotNull(Screens.withText(row, "Episode 1"));

		// Desert Road is on My Playlist, so its button takes it off.
		ShadowToast.reset();
		desertRoad.findViewById(R.id.btn_playlist).performClick();
		Harness.runUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Desert Road " + home.getString(R.string.removed_from_playlist), ShadowToast.getTextOfLatestToast());
		assertFalse(info("1001").has("addedToPlaylistAt"));
	}

	@Test
	public void myPlaylistListsAndRemovesItems() {
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));
		Screens.sideMenu(home, "My Playlist");
		FragmentMyPlaylistNew myPlaylist = Screens.shown(home, FragmentMyPlaylistNew.class);
		RecyclerView grid = myPlaylist.requireView().findViewById(R.id.playlists_rv);
		// All that the server holds on her playlist; Spice Market, the oldest, comes last.
		int count = (int) Stream.of("1001", "1002", "1003", "1004", "1005", "3001", "3002", "4001", "5001", "2001")
				.filter(id -> info(id).has("addedToPlaylistAt")).count();
		Harness.runUntil(() -> grid.getChildCount() == count);
		assertEquals(count, grid.getChildCount());

		myPlaylist.requireView().findViewById(R.id.ll_edit).performClick();
		// Delete buttons appear only in edit mode; the last child is Spice Market.
		Harness.runUntil(() -> grid.getChildAt(count - 1).findViewById(R.id.delete).getVisibility() == View.VISIBLE);
		grid.getChildAt(count - 1).findViewById(R.id.delete).performClick();
		Harness.runUntil(() -> !info("3002").has("addedToPlaylistAt") && grid.getChildCount() == count - 1);
		assertFalse(info("3002").has("addedToPlaylistAt"));
		assertEquals(count - 1, grid.getChildCount());
	}

	@Test
	public void myActivityListsWatchedAndRatedItemsAndRemovesOne() {
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));
		Screens.sideMenu(home, "Settings");
		// Its two lists are asked for at once with an expired access token: each refreshes it.
		Harness.BACKEND.expireAccessTokens();
		Screens.tap(home.findViewById(R.id.container), home.getString(R.string.my_activity));
		FragmentMyActivity activity = Screens.shown(home, FragmentMyActivity.class);
		RecyclerView list = activity.requireView().findViewById(R.id.my_activity_rv);
		Screens.item(list, "Desert Road");
		View harbourLights = Screens.item(list, "Harbour Lights");

		harbourLights.findViewById(R.id.remove_bt).performClick();
		// Waits for both the server and the list, since either may finish first.
		Harness.runUntil(() -> !info("1005").has("viewActivity") && Screens.withText(list, "Harbour Lights") == null);
		assertFalse(info("1005").has("viewActivity"));
		assertNotNull(Screens.withText(list, "Desert Road"));

		// The rated list holds City of Salt (4) and Harbour Lights (5), whose rating stays after
		// its watch entry is removed.
		activity.requireView().findViewById(R.id.rated_bt).performClick();
		Screens.item(list, "City of Salt");
		assertNotNull(Screens.item(list, "Harbour Lights"));
		// Both concurrent token refreshes left her signed in.
		assertTrue(UserManager.isUserLoggedIn());
	}

	/**
	 * Sara's data about a content as the server holds it.
	 */
	private static JsonObject info(String contentId) {
		// 501 is Sara's id.
		return Harness.BACKEND.contentInfo("501", contentId).getAsJsonObject("userData");
	}

	/**
	 * Taps the index-th movie of the home's New Movies row (1: Nile Nights) and returns its details.
	 */
	static FragmentMovieDetails openNewMovie(HomeActivity home, int index) {
		View row = Screens.item(home.findViewById(R.id.playlists_rv), "New Movies");
		RecyclerView movies = Screens.first(row, RecyclerView.class);
		// Waits until the row has laid out a child at index.
		Harness.runUntil(() -> movies.getChildCount() > index);
		movies.getChildAt(index).performClick();
		return Screens.shown(home, FragmentMovieDetails.class);
	}

	/**
	 * The content of the popup window shown last, once it holds the view.
	 */
	private static View popup(int viewId) {
		// The popup may not yet be shown, or its view not inflated, when the tap returns.
		Harness.runUntil(() -> {
			PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			return popup != null && popup.isShowing() && popup.getContentView().findViewById(viewId) != null;
		});
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}
}
