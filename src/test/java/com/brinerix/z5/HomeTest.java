package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void theHomeScreenListsTheCataloguePlaylists() {
		HomeActivity home = Harness.startHome();

		List<String> texts = Harness.texts(home.getWindow().getDecorView());
		assertTrue(texts.toString(), texts.contains("New Movies"));
		// The second featured playlist (City of Salt, Spice Market, The Last Caravan) shows under the slider.
		RecyclerView featured = home.findViewById(R.id.featured_rv);
		// The rail fills only after the catalogue loads, so the child count is waited for before
		// it is asserted.
		Harness.runUntil(() -> featured.getChildCount() == 3);
		assertTrue(featured.isShown());
		assertEquals(3, featured.getChildCount());
		// Top Series must be a row of the playlists list, not merely text somewhere on screen.
		assertNotNull(Harness.findRow(home.findViewById(R.id.playlists_rv), "Top Series"));
	}
}
