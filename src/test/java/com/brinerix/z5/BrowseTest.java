package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.fragments.FragmentMovieDetails;
import com.brinerix.z5.fragments.FragmentVOD;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
		FragmentMovieDetails details = Screens.shown(home, FragmentMovieDetails.class);
		Harness.runUntil(() -> details.getCurrentContent() != null && details.getCurrentContent().isFullObject());
		return details.getCurrentContent().getTitle();
	}
}
