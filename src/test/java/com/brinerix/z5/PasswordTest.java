package com.brinerix.z5;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brinerix.z5.registration.ChangePasswordFragment;
import com.brinerix.z5.registration.ForgotPasswordEmailFragment;
import com.brinerix.z5.registration.ForgotPasswordFragment;
import com.brinerix.z5.registration.ForgotPasswordMobileFragment;
import com.brinerix.z5.registration.FragmentLogin;
import com.brinerix.z5.registration.FragmentMyAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

	@Test
	public void forgotPasswordByEmail() {
		HomeActivity home = Harness.startHome();
		// The fragment's own view, so the fields are looked up within the forgot-password screen.
		View screen = openForgotPassword(home);
		((EditText) screen.findViewById(R.id.et_email_mobile)).setText("sara@example.com");
		Harness.tap(screen.findViewById(R.id.btn_send));

		// The check-your-e-mail screen; the server has sent the reset link's token.
		assertTrue(Harness.runUntil(() -> home.getCurrentFragment() instanceof ForgotPasswordEmailFragment));
		// The message names the address the link was sent to.
		assertTrue(((TextView) home.findViewById(R.id.confirm_email_message)).getText().toString().contains("sara@example.com"));
		assertNotNull(Harness.BACKEND.resetPasswordToken("sara@example.com"));
	}

	@Test
	public void forgotPasswordByMobile() {
		HomeActivity home = Harness.startHome();
		View screen = openForgotPassword(home);
		((EditText) screen.findViewById(R.id.et_email_mobile)).setText("201001234567");
		// By mobile, the send button becomes clickable only after the recaptcha box is ticked,
		// which the next line waits for.
		Harness.tap(screen.findViewById(R.id.recaptcha_checkbox));
		assertTrue(Harness.runUntil(() -> screen.findViewById(R.id.btn_send).isClickable()));
		Harness.tap(screen.findViewById(R.id.btn_send));

		// The code the server sent by SMS and the new password, twice.
		assertTrue(Harness.runUntil(() -> home.getCurrentFragment() instanceof ForgotPasswordMobileFragment));
		((EditText) home.findViewById(R.id.et_sms_code)).setText(Harness.BACKEND.otp("201001234567"));
		((EditText) home.findViewById(R.id.et_new_password)).setText("Secret789");
		((EditText) home.findViewById(R.id.et_confirm_password)).setText("Secret789");
		Harness.tap(home.findViewById(R.id.btn_save));
		assertTrue(Harness.runUntil(() -> home.getCurrentFragment() instanceof FragmentLogin));

		// The same mobile number now signs in with the new password.
		assertTrue(Harness.signIn(home, "201001234567", "Secret789"));
	}

	@Test
	public void changePasswordFromMyAccount() {
		HomeActivity home = Harness.startHome();
		Harness.signIn(home, "sara@example.com", "Secret123");
		Harness.tap(home.findViewById(R.id.menu_user_name));
		// Waits for the change-password row to be visible as well, since it is tapped next.
		assertTrue(Harness.runUntil(() -> home.getCurrentFragment() instanceof FragmentMyAccount
				&& home.findViewById(R.id.change_password).getVisibility() == View.VISIBLE));
		Harness.tap(home.findViewById(R.id.change_password));
		assertTrue(Harness.runUntil(() -> home.getCurrentFragment() instanceof ChangePasswordFragment));
		((EditText) home.findViewById(R.id.et_old_password)).setText("Secret123");
		((EditText) home.findViewById(R.id.et_new_password)).setText("Secret789");
		((EditText) home.findViewById(R.id.et_confirm_password)).setText("Secret789");
		Harness.tap(home.findViewById(R.id.btn_change_password));

		// The change signs the user out, onto the login screen; the new password signs in.
		assertTrue(Harness.runUntil(() -> home.getCurrentFragment() instanceof FragmentLogin));
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret789"));
	}

	/**
	 * The side menu's Login row, then "Forgot password".
	 */
	private static View openForgotPassword(HomeActivity home) {
		Harness.tap(home.findViewById(R.id.login));
		Harness.runUntil(() -> home.getCurrentFragment() instanceof FragmentLogin && home.getCurrentFragment().isResumed());
		Harness.tap(home.findViewById(R.id.forgot_password));
		Harness.runUntil(() -> home.getCurrentFragment() instanceof ForgotPasswordFragment && home.getCurrentFragment().isResumed());
		// requireView throws unless the fragment has a view.
		return home.getCurrentFragment().requireView();
	}
}
