package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
		View screen = registrationForm(home);
		assertEquals("Layla", ((TextView) screen.findViewById(R.id.firstNameTextView)).getText().toString());
		((TextView) screen.findViewById(R.id.competitionMobileView)).setText("5012");
		confirm(screen);
		assertEquals(home.getString(R.string.can_only_contain_number_min_digits, "7"),
				((TextView) screen.findViewById(R.id.mobileErrorView)).getText().toString());
		((TextView) screen.findViewById(R.id.competitionMobileView)).setText("501234567");

		View board = joinAndOpenLeaderBoard(home, screen);
		RecyclerView leaders = board.findViewById(R.id.marathonLeaderBoardRecyclerView);
		Screens.item(leaders, "01 nour_k");
		assertEquals("layla | Layla Aziz", ((TextView) board.findViewById(R.id.nickNameView)).getText().toString());
		// She has watched nothing yet: last of the four (five when Sara has joined in an earlier test).
		int last = leaders.getAdapter().getItemCount();
		assertNotNull(Screens.item(leaders, String.format("%02d layla", last)));
		assertEquals(home.getString(R.string.my_rank) + " " + last, ((TextView) board.findViewById(R.id.myRankingTextView)).getText().toString());
	}

	@Test
	public void aUserWithAPhoneNumberOnFileJoinsWithIt() {
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));
		View screen = registrationForm(home);
		TextView phone = screen.findViewById(R.id.competitionMobileView);
		assertEquals("+971501234567", phone.getText().toString());
		// A number on file is shown with its country code and locked, so it cannot be changed
		// here.
		assertFalse(phone.isEnabled());

		View board = joinAndOpenLeaderBoard(home, screen);
		assertNotNull(Screens.item(board.findViewById(R.id.marathonLeaderBoardRecyclerView), "03 sara"));
		assertEquals("sara | Sara Haddad", ((TextView) board.findViewById(R.id.nickNameView)).getText().toString());
	}

	/** The marathon tile's registration form, shown to a signed-in user who has not joined. */
	private static View registrationForm(HomeActivity home) {
		// The tile is found by its text in the home list's rows.
		Screens.tap(home.findViewById(R.id.playlists_rv), home.getString(R.string.five_marathon));
		View screen = Screens.shown(home, CompetitionMarathonFragment.class).requireView();
		View form = screen.findViewById(R.id.layoutCompetitionRegistration);
		Harness.runUntil(() -> form.getVisibility() == View.VISIBLE);
		return screen;
	}

	/** Ticks the three boxes and taps Confirm. */
	private static void confirm(View screen) {
		for (int id : new int[]{R.id.confirmInformationCheckBoxView, R.id.confirmNewsLetterCheckBoxView, R.id.confirmAgreeCheckBoxView})
			((CheckBox) screen.findViewById(id)).setChecked(true);
		Harness.tap(screen.findViewById(R.id.confirmCompetitionRegistrationView));
	}

	/** Confirms the form; once it is gone, opens the tile again, on the leader board. */
	private static View joinAndOpenLeaderBoard(HomeActivity home, View screen) {
		View form = screen.findViewById(R.id.layoutCompetitionRegistration);
		confirm(screen);
		// runUntil's result is not asserted here; the assertion after it fails with the actual
		// visibility.
		Harness.runUntil(() -> form.getVisibility() == View.GONE);
		assertEquals(View.GONE, form.getVisibility());
		// Leaving and opening the tile again is what shows the leader board after joining.
		home.onBackPressed();
		Screens.tap(home.findViewById(R.id.playlists_rv), home.getString(R.string.five_marathon));
		return Screens.shown(home, CompetitionMarathonFragment.class).requireView();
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
		// Both are waited for, since the slider's adapter and the grid's items arrive separately
		// and in either order.
		Harness.runUntil(() -> slider.getAdapter() != null && grid.getAdapter().getItemCount() > 0);

		assertEquals(View.VISIBLE, screen.findViewById(R.id.rlViewPager).getVisibility());
		// The Movies tab's slider (key 72): Nile Nights and Desert Road.
		assertEquals(2, slider.getAdapter().getCount());
		// The slider's content comes from the featured request keyed 72.
		assertTrue(Harness.BACKEND.requests().stream().anyMatch(request -> request.contains("/featured/72")));
		assertEquals(5, grid.getAdapter().getItemCount());
		assertEquals(home.getString(R.string.to_watch_without_ads_meena),
				((TextView) screen.findViewById(R.id.tv_sub_text)).getText().toString());
	}
}
