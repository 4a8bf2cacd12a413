package com.brinerix.z5;

import static org.junit.Assert.assertTrue;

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
		assertTrue(texts.toString(), texts.contains("Top Series"));
	}
}
