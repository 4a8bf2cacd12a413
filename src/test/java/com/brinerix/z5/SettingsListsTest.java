package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.fragments.FragmentHelpCenter;
import com.brinerix.z5.fragments.FragmentSettings;
import com.brinerix.z5.fragments.FragmentStatic;
import com.brinerix.z5.subscription.ContactUsFragment;

import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings: the server's static pages, the help centre and contact us.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsListsTest {

	@Test
	public void settingsListTheServersStaticPagesAndOpenOne() {
		HomeActivity home = Harness.startHome();
		RecyclerView list = openSettings(home);
		Harness.runUntil(() -> list.getAdapter().getItemCount() > Z5App.getSettings(home).size());
		list.scrollToPosition(list.getAdapter().getItemCount() - 1);

		Screens.tap(list, "About us");
		FragmentStatic page = Screens.shown(home, FragmentStatic.class);
		String text = "Z5 brings Arabic movies, series, plays and live TV to your phone.";
		assertTrue(Harness.texts(page.requireView()).toString(), Harness.texts(page.requireView()).stream().anyMatch(shown -> shown.trim().equals(text)));
	}

	@Test
	public void aHelpCentreQuestionOpensItsAnswer() {
		HomeActivity home = Harness.startHome();
		Screens.tap(openSettings(home), home.getString(R.string.help_center));
		View screen = Screens.shown(home, FragmentHelpCenter.class).requireView();
		String answer = "Open the side menu and choose Register.";
		Screens.tap(screen, "How do I create an account?");
		Harness.runUntil(() -> Screens.withText(screen, answer) != null);
		assertNotNull(Screens.withText(screen, answer));
	}

	@Test
	public void contactUsSendsAndShowsTheReferenceNumber() {
		HomeActivity home = Harness.startHome();
		RecyclerView list = openSettings(home);
		list.scrollToPosition(list.getAdapter().getItemCount() - 1);
		Screens.tap(list, home.getString(R.string.contact_us));
		View screen = Screens.shown(home, ContactUsFragment.class).requireView();
		((EditText) screen.findViewById(R.id.et_email)).setText("sara@example.com");
		((Spinner) screen.findViewById(R.id.subject_spinner)).setSelection(2);

		// Without a description the screen refuses and sends nothing.
		int requests = Harness.BACKEND.requests().size();
		ShadowToast.reset();
		screen.findViewById(R.id.btn_send).performClick();
		assertEquals(home.getString(R.string.content_required), ShadowToast.getTextOfLatestToast());
		// The button takes the next tap once the main looper has run (ButterKnife's debouncing).
		Harness.runUntil(() -> true);

		((EditText) screen.findViewById(R.id.et_description)).setText("The video stops after a minute.");
		ShadowToast.reset();
		screen.findViewById(R.id.btn_send).performClick();
		Harness.runUntil(() -> ShadowToast.getLatestToast() != null);
		String shown = ShadowToast.getTextOfLatestToast();
		assertTrue(shown, shown.matches(Pattern.quote(home.getString(R.string.contact_us_success)) + "CU-\\d+"));
		assertEquals(1, Harness.BACKEND.requests().subList(requests, Harness.BACKEND.requests().size()).stream()
				.filter(request -> request.contains("crm/contactus")).count());

		// Sent again and left before the answer comes: the answer is still shown.
		((Spinner) screen.findViewById(R.id.subject_spinner)).setSelection(2);
		((EditText) screen.findViewById(R.id.et_description)).setText("It stops again.");
		ShadowToast.reset();
		screen.findViewById(R.id.btn_send).performClick();
		home.onBackPressed();
		assertTrue(Harness.runUntil(() -> ShadowToast.getLatestToast() != null));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith(home.getString(R.string.contact_us_success)));
	}

	private static RecyclerView openSettings(HomeActivity home) {
		Screens.sideMenu(home, "Settings");
		return Screens.shown(home, FragmentSettings.class).requireView().findViewById(R.id.settings_rv);
	}
}
