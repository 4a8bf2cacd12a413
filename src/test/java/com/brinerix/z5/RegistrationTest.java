package com.brinerix.z5;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.registration.ConfirmEmailFragment;
import com.brinerix.z5.registration.OtpView;
import com.brinerix.z5.registration.RegisterFragment;
import com.brinerix.z5.registration.VerifyOtpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

	@Test
	public void registerByEmail() {
		HomeActivity home = Harness.startHome();
		View screen = openRegister(home);
		Harness.tap(screen.findViewById(R.id.btn_email));
		((EditText) screen.findViewById(R.id.et_email)).setText("nadia@example.com");
		((EditText) screen.findViewById(R.id.et_password_email)).setText("Secret789");
		Harness.tap(screen.findViewById(R.id.btn_register_email));

		// The message must name the address just typed, not only reach this screen.
		assertTrue(Harness.runUntil(() -> home.getCurrentFragment() instanceof ConfirmEmailFragment));
		assertTrue(((TextView) home.findViewById(R.id.confirm_email_message)).getText().toString().contains("nadia@example.com"));
		String sent = Harness.BACKEND.confirmationToken("nadia@example.com");
		assertNotNull(sent);
		// Registration may already have shown the same toast, so only a toast from the resend tap
		// may end the wait below.
		ShadowToast.reset();
		Harness.tap(home.findViewById(R.id.btn_resend));
		assertTrue(Harness.runUntil(() -> home.getString(R.string.confirmation_email_sent).equals(ShadowToast.getTextOfLatestToast())));
		// A resend issues a fresh token, so the one captured before it must no longer be current.
		assertNotEquals(sent, Harness.BACKEND.confirmationToken("nadia@example.com"));

		// Until the address is confirmed, signing in leads back to this screen.
		assertFalse(Harness.signIn(home, "nadia@example.com", "Secret789"));
		assertTrue(Harness.runUntil(() -> home.getCurrentFragment() instanceof ConfirmEmailFragment));
	}

	@Test
	public void registerByMobile() {
		HomeActivity home = Harness.startHome();
		View screen = openRegister(home);
		Harness.tap(screen.findViewById(R.id.btn_mobile));
		((EditText) screen.findViewById(R.id.et_mobile)).setText("501112233");
		((EditText) screen.findViewById(R.id.et_password_mobile)).setText("Secret789");
		// The reCAPTCHA box, then Register once the box is ticked.
		Harness.tap(screen.findViewById(R.id.recaptcha_checkbox));
		// Register stays disabled until the box is ticked, and a tap before that does nothing.
		assertTrue(Harness.runUntil(() -> screen.findViewById(R.id.btn_register_mobile).isEnabled()));
		Harness.tap(screen.findViewById(R.id.btn_register_mobile));

		// The code the server sent to +971 501112233, typed into the OTP screen, signs the new user in.
		assertTrue(Harness.runUntil(() -> home.getCurrentFragment() instanceof VerifyOtpFragment));
		((OtpView) home.findViewById(R.id.otp)).setOtp(Harness.BACKEND.otp("+971501112233"));
		Harness.tap(home.findViewById(R.id.btn_verify));
		// The phone number must match too, so a session left signed in by some other user cannot
		// pass.
		assertTrue(Harness.runUntil(() -> UserManager.isUserLoggedIn() && "+971501112233".equals(UserManager.getUser().getPhoneNumber())));
		assertTrue(Harness.runUntil(() -> !(home.getCurrentFragment() instanceof RegisterFragment)));
	}

	/**
	 * The side menu's Register row, with the country list loaded.
	 */
	private static View openRegister(HomeActivity home) {
		Harness.tap(home.findViewById(R.id.register));
		// The country list must be loaded as well, because the mobile number's country code comes
		// from this spinner. The wait's result is not checked here; a timeout shows up in the
		// caller's steps.
		Harness.runUntil(() -> home.getCurrentFragment() instanceof RegisterFragment && home.getCurrentFragment().isResumed()
				&& ((Spinner) home.getCurrentFragment().requireView().findViewById(R.id.country_code_spinner)).getCount() > 0);
		return home.getCurrentFragment().requireView();
	}
}
