package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brinerix.z5.fragments.competition.CompetitionMarathonFragment;
import com.brinerix.z5.fragments.contentType.FragmentContent;
import com.brinerix.z5.subscription.premiumContent.FragmentPremiumContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The competition tile, the side menu's Premium and the toolbar's content-type tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class CompetitionAndTabsTest {

	@Test
	public void theCompetitionTileJoinsRegistersAndShowsTheLeaderBoard() {
		HomeActivity home = Harness.startHome();
		// Layla has no phone number on file, so she types one.
		assertTrue(Harness.signIn(home, "layla@example.com", "Secret789"));
		String tile = home.getString(R.string.five_marathon);
		Screens.tap(home.findViewById(R.id.playlists_rv), tile);
		View screen = Screens.shown(home, CompetitionMarathonFragment.class).requireView();

		// Not joined yet: the registration form, filled from her profile.
		View form = screen.findViewById(R.id.layoutCompetitionRegistration);
		Harness.runUntil(() -> form.getVisibility() == View.VISIBLE);
		assertEquals("Layla", ((TextView) screen.findViewById(R.id.firstNameTextView)).getText().toString());
		((TextView) screen.findViewById(R.id.competitionMobileView)).setText("501234567");
		for (int id : new int[]{R.id.confirmInformationCheckBoxView, R.id.confirmNewsLetterCheckBoxView, R.id.confirmAgreeCheckBoxView})
			((CheckBox) screen.findViewById(id)).setChecked(true);
		screen.findViewById(R.id.confirmCompetitionRegistrationView).performClick();
		Harness.runUntil(() -> form.getVisibility() == View.GONE);
		assertEquals(View.GONE, form.getVisibility());

		// Joined: the competition opens on the leader board.
		home.onBackPressed();
		Screens.tap(home.findViewById(R.id.playlists_rv), tile);
		View board = Screens.shown(home, CompetitionMarathonFragment.class).requireView();
		RecyclerView leaders = board.findViewById(R.id.marathonLeaderBoardRecyclerView);
		Screens.item(leaders, "01 nour_k");
		assertEquals("layla | Layla Aziz", ((TextView) board.findViewById(R.id.nickNameView)).getText().toString());
		// She has watched nothing yet: last of the four.
		assertNotNull(Screens.item(leaders, "04 layla"));
		assertEquals(home.getString(R.string.my_rank) + " 4", ((TextView) board.findViewById(R.id.myRankingTextView)).getText().toString());
	}

	@Test
	public void theSideMenusPremiumOpensThePremiumScreen() {
		HomeActivity home = Harness.startHome();
		Screens.sideMenu(home, "Premium");
		assertNotNull(Screens.shown(home, FragmentPremiumContent.class));
	}

	@Test
	public void aContentTypeTabShowsItsSliderAboveTheGridAndTheSubscribeStrip() {
		HomeActivity home = Harness.startHome();
		Screens.tap(home.getWindow().getDecorView(), "Movies");
		View screen = Screens.shown(home, FragmentContent.class).requireView();
		ViewPager slider = screen.findViewById(R.id.featured_vp);
		RecyclerView grid = screen.findViewById(R.id.rv_playlist);
		Harness.runUntil(() -> slider.getAdapter() != null && grid.getAdapter().getItemCount() > 0);

		assertEquals(View.VISIBLE, screen.findViewById(R.id.rlViewPager).getVisibility());
		// The Movies tab's slider (key 72): Nile Nights and Desert Road.
		assertEquals(2, slider.getAdapter().getCount());
		assertTrue(Harness.BACKEND.requests().stream().anyMatch(request -> request.contains("/featured/72")));
		assertEquals(5, grid.getAdapter().getItemCount());
		assertEquals(home.getString(R.string.to_watch_without_ads_meena),
				((TextView) screen.findViewById(R.id.tv_sub_text)).getText().toString());
	}
}
