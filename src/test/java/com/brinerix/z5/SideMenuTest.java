package com.brinerix.z5;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.fragments.FragmentHome;
import com.brinerix.z5.fragments.FragmentSettings;
import com.brinerix.z5.fragments.FragmentVOD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {

	@Test
	public void sideMenuItemsOpenTheirScreens() {
		HomeActivity home = Harness.startHome();

		assertTrue(open(home, "Egyptian Movies") instanceof FragmentVOD);
		assertTrue(open(home, "Settings") instanceof FragmentSettings);
		// My Playlist needs a signed-in user: for a signed-out one its screen closes, back to the home screen.
		open(home, "My Playlist");
		assertTrue(Harness.runUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentHome));
	}

	/**
	 * Taps the side-menu row that shows the title and returns the screen that the container shows then.
	 */
	private static Fragment open(HomeActivity home, String title) {
		RecyclerView menu = home.findViewById(R.id.menu_items_rv);
		View row = null;
		// Only rows currently laid out are searched; a title outside them leaves row null.
		for (int i = 0; i < menu.getChildCount() && row == null; i++)
			if (Harness.texts(menu.getChildAt(i)).contains(title))
				row = menu.getChildAt(i);
		row.performClick();
		Fragment[] shown = new Fragment[1];
		Harness.runUntil(() -> {
			shown[0] = home.getSupportFragmentManager().findFragmentById(R.id.container);
			// The home screen does not count as opened, so the wait ends on the new screen. When
			// the opened screen closes back to home, the wait runs out and the home is returned.
			return shown[0] != null && shown[0].isResumed() && shown[0].getView() != null
					&& !(shown[0] instanceof com.brinerix.z5.fragments.FragmentHome);
		});
		return shown[0];
	}
}
