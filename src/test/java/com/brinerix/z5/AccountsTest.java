package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brinerix.z5.api.user.UserManager;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

	@Test
	public void signInWithEmailAndPassword() {
		HomeActivity home = Harness.startHome();

		// An empty password is refused by the screen itself, a wrong one by the server.
		assertFalse(Harness.signIn(home, "sara@example.com", ""));
		assertNotNull(((TextInputLayout) home.findViewById(R.id.til_password)).getError());
		assertFalse(Harness.signIn(home, "sara@example.com", "wrong-password"));
		assertEquals(home.getString(R.string.invalid_login), ShadowToast.getTextOfLatestToast());

		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));
		assertEquals("Sara Haddad", ((TextView) home.findViewById(R.id.menu_user_name)).getText().toString());
		assertEquals("501", UserManager.getUserId());
	}
}
