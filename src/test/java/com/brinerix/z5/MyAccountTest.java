package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.registration.FragmentMyAccount;
import com.brinerix.z5.registration.OtpView;
import com.brinerix.z5.registration.VerifyOtpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

	@Test
	public void showsAndUpdatesTheProfile() {
		HomeActivity home = openMyAccount();
		assertEquals("Haddad", text(home, R.id.et_last_name));
		assertEquals("sara@example.com", text(home, R.id.et_email));
		assertEquals("+971501234567", text(home, R.id.et_mobile));

		((EditText) home.findViewById(R.id.et_first_name)).setText("Sarah");
		// Cleared so the latest toast can only be the one this update raises.
		ShadowToast.reset();
		Harness.tap(home.findViewById(R.id.btn_confirm));
		// Polled, since the toast follows the server's reply.
		assertTrue(Harness.runUntil(() -> home.getString(R.string.profile_update_success).equals(ShadowToast.getTextOfLatestToast())));
		// The backend profile is checked too, so the test fails if only the screen changed.
		assertEquals("Sarah", Harness.BACKEND.profile("sara@example.com").get("firstName").getAsString());
		// The consent the screen sends is kept on the signed-in user too.
		assertTrue(UserManager.getUser().isRecommend());
	}

	@Test
	public void verifiesANewMobileNumber() {
		HomeActivity home = openMyAccount();
		EditText mobile = home.findViewById(R.id.et_mobile);
		mobile.requestFocus();
		// Entered without the country code; the OTP is then looked up under 971502223344, with
		// +971 prepended.
		mobile.setText("502223344");
		Harness.tap(home.findViewById(R.id.verify));

		// The code the server sent to +971 502223344 confirms it as the user's number.
		assertTrue(Harness.runUntil(() -> home.getCurrentFragment() instanceof VerifyOtpFragment));
		((OtpView) home.findViewById(R.id.otp)).setOtp(Harness.BACKEND.otp("971502223344"));
		Harness.tap(home.findViewById(R.id.btn_verify));
		// Back on My account, the number shows in full international form, +971502223344.
		assertTrue(Harness.runUntil(() -> home.getCurrentFragment() instanceof FragmentMyAccount
				&& "+971502223344".equals(text(home, R.id.et_mobile))));
		assertEquals("+971502223344", Harness.BACKEND.profile("sara@example.com").get("phoneNumber").getAsString());
	}

	/**
	 * Signed in, the side menu's name row opens My account, filled from the server's profile.
	 */
	private static HomeActivity openMyAccount() {
		// Signed in with the stored credentials, so the profile the screen loads is Sara's.
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));
		Harness.tap(home.findViewById(R.id.menu_user_name));
		// (filled first from the stored user, then again from the server's profile)
		assertTrue(Harness.runUntil(() -> home.getCurrentFragment() instanceof FragmentMyAccount && "Sara".equals(text(home, R.id.et_first_name))
				&& home.findViewById(R.id.loading_animation).getVisibility() != View.VISIBLE));
		return home;
	}

	private static String text(HomeActivity home, int id) {
		return ((EditText) home.findViewById(id)).getText().toString();
	}
}
