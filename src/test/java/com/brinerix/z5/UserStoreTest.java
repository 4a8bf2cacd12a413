package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brinerix.z5.api.user.User;
import com.brinerix.z5.api.user.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The signed-in user as UserManager keeps it in the default Realm that Z5App opens at start: stored, read back,
 * merged on update and removed on logout.
 */
@RunWith(RobolectricTestRunner.class)
public class UserStoreTest {

	@Test
	public void aUserIsStoredUpdatedAndRemoved() {
		// With no user the id is an empty string, not null.
		assertFalse(UserManager.isUserLoggedIn());
		assertEquals("", UserManager.getUserId());

		User login = new User("access-1", "refresh-1", "42", true);
		login.setFirstName("Sara");
		UserManager.createUser(login);
		// The stored user is a copy: the object passed in stays unmanaged.
		login.setFirstName("Changed");

		assertTrue(UserManager.isUserLoggedIn());
		assertEquals("42", UserManager.getUserId());
		// Still Sara: the name set after createUser did not reach the stored copy.
		assertEquals("Sara", UserManager.getName());
		assertEquals("access-1", UserManager.getUser().getAccessToken());

		User profile = new User();
		profile.setFirstName("Lina");
		profile.setPhoneNumber("+971500000000");
		profile.setGdprEnabled(true);
		profile.setCountryId(-1);
		profile.setLanguageId(2);
		profile.setRegistrationSource(-1);
		// Merged into the stored user: its tokens and id, absent from profile, are kept from the
		// login.
		UserManager.updateUser(profile);

		User stored = UserManager.getUser();
		assertEquals("Lina", stored.getFirstName());
		assertEquals("+971500000000", stored.getPhoneNumber());
		assertEquals("access-1", stored.getAccessToken());
		assertEquals("42", stored.getUserId());
		assertEquals(2, stored.getLanguageId());
		assertTrue(stored.isGdprEnabled());

		// After removal getUser is null and the id falls back to an empty string.
		UserManager.removeUser();
		assertFalse(UserManager.isUserLoggedIn());
		assertNull(UserManager.getUser());
		assertEquals("", UserManager.getUserId());
	}
}
