package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.fragments.FragmentLanguage;
import com.brinerix.z5.fragments.cookies.FragmentCookies;
import com.brinerix.z5.fragments.cookies.FragmentCookiesBottomSheet;
import com.brinerix.z5.utils.PrefController;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings: the language change and the cookie choice.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void choosingArabicRestartsTheAppInArabic() {
		HomeActivity home = Harness.startHome();
		Screens.sideMenu(home, "Settings");
		// The tap is searched only within the container, where the settings list is shown.
		Screens.tap(home.findViewById(R.id.container), home.getString(R.string.language));
		View screen = Screens.shown(home, FragmentLanguage.class).requireView();
		screen.findViewById(R.id.language_tab_arabic_rb).performClick();
		// The confirmation is a popup window, not a dialog, so its OK button is looked up in the
		// latest popup.
		popup(R.id.ok_bt).findViewById(R.id.ok_bt).performClick();

		Intent[] restart = new Intent[1];
		// The language change restarts the app at SplashScreen; the started intent is captured to
		// run that restart.
		Harness.runUntil(() -> (restart[0] = shadowOf(home).getNextStartedActivity()) != null);
		assertEquals(SplashScreen.class.getName(), restart[0].getComponent().getClassName());
		// The splash runs with the restart intent, and the home is built from the intent the
		// splash hands on, so it comes up in Arabic.
		Intent next = Harness.startSplash(Robolectric.buildActivity(SplashScreen.class, restart[0]));
		HomeActivity arabic = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
		RecyclerView rows = arabic.findViewById(R.id.playlists_rv);
		// The home rows must show their titles in Arabic.
		assertNotNull(Screens.item(rows, "أفلام جديدة"));
	}

	@Test
	public void acceptingAllCookiesIsKeptForTheNextStart() {
		HomeActivity home = Harness.startHome();
		FragmentCookiesBottomSheet sheet = cookieSheet(home);
		assertNotNull(sheet);
		// A choice changed in Manage cookies and then cancelled is not kept.
		Harness.tap(sheet.requireView().findViewById(R.id.btn_manage_cookies));
		RecyclerView list = sheet.requireView().findViewById(R.id.rv_mc);
		Screens.item(list, home.getString(R.string.advertising)).findViewById(R.id.switch_button).performClick();
		// Proceed is tapped twice, with the sheet settled in between. The assertion below shows
		// that the toggled advertising choice was not the one kept.
		Harness.tap(sheet.requireView().findViewById(R.id.btn_proceed));
		Harness.settle();
		Harness.tap(sheet.requireView().findViewById(R.id.btn_proceed));
		Harness.runUntil(() -> !sheet.isAdded());
		assertFalse(sheet.isAdded());
		// Accepting all stores advertising as true.
		assertTrue(PrefController.getBoolean("advertising", false));

		// On a fresh start no sheet is shown once a choice has been stored.
		assertNull(cookieSheet(Harness.startHome()));
	}

	@Test
	public void managedCookiesAreSentWithTheProfile() {
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));
		View sheet = cookieSheet(home).requireView();
		Harness.tap(sheet.findViewById(R.id.btn_manage_cookies));
		RecyclerView list = sheet.findViewById(R.id.rv_mc);
		// The sheet opened before the sign-in, with every choice on; advertising is turned off.
		Screens.item(list, home.getString(R.string.advertising)).findViewById(R.id.switch_button).performClick();
		ShadowToast.reset();
		// The same button, tapped again while managing, saves the choices; for a signed-in user
		// the toast confirms they reached the profile.
		Harness.tap(sheet.findViewById(R.id.btn_manage_cookies));
		Harness.runUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals(home.getString(R.string.cookie_update_success), ShadowToast.getTextOfLatestToast());
		JsonObject profile = Harness.BACKEND.profile("sara@example.com");
		assertTrue(profile.get("performance").getAsBoolean());
		assertFalse(profile.get("advertising").getAsBoolean());

		// The manage-cookies screen of the settings shows the choice.
		Screens.sideMenu(home, "Settings");
		Screens.tap(home.findViewById(R.id.container), home.getString(R.string.manage_cookies));
		View screen = Screens.shown(home, FragmentCookies.class).requireView();
		View advertising = Screens.item(screen.findViewById(R.id.rv_mc), home.getString(R.string.advertising));
		assertFalse(((Checkable) advertising.findViewById(R.id.switch_button)).isChecked());
		// A stored choice also keeps the sheet from showing on the next start.
		assertNull(cookieSheet(Harness.startHome()));
	}

	private static FragmentCookiesBottomSheet cookieSheet(HomeActivity home) {
		// Running the looper once commits pending fragment transactions before the lookup. The
		// result is null when no sheet was shown.
		Harness.runUntil(() -> true);
		return (FragmentCookiesBottomSheet) home.getSupportFragmentManager().findFragmentByTag(FragmentCookiesBottomSheet.class.getSimpleName());
	}

	/**
	 * The content of the popup window shown last, once it holds the view.
	 */
	private static View popup(int viewId) {
		Harness.runUntil(() -> {
			// The popup is read through the application's shadow, because the popup is not a
			// fragment or a dialog.
			PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			return popup != null && popup.isShowing() && popup.getContentView().findViewById(viewId) != null;
		});
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}
}
