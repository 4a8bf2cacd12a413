package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.fragments.FragmentSettings;
import com.brinerix.z5.registration.FragmentLogin;
import com.brinerix.z5.registration.FragmentMyAccount;
import com.facebook.FacebookActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Runs on Robolectric, so activities and toasts are simulated in the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

	@Test
	public void signInWithEmailAndPassword() {
		HomeActivity home = Harness.startHome();

		// An empty password is refused by the screen itself, a wrong one by the server.
		assertFalse(Harness.signIn(home, "sara@example.com", ""));
		// The screen marks the password field itself.
		assertNotNull(((TextInputLayout) home.findViewById(R.id.til_password)).getError());
		// A wrong password fails and shows the invalid_login toast.
		assertFalse(Harness.signIn(home, "sara@example.com", "wrong-password"));
		assertEquals(home.getString(R.string.invalid_login), ShadowToast.getTextOfLatestToast());

		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));
		// The expected name and id must match what the backend returns for this account.
		assertEquals("Sara Haddad", ((TextView) home.findViewById(R.id.menu_user_name)).getText().toString());
		assertEquals("501", UserManager.getUserId());
		// The Sign out row appears only for a signed-in user.
		assertNotNull(Harness.findRow(openSettings(home), home.getString(R.string.sign_out)));
	}

	@Test
	public void signOutClearsTheUserAndTheNameRow() {
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));

		RecyclerView settings = openSettings(home);
		Harness.tapRow(settings, home.getString(R.string.sign_out));
		// Sign out finishes asynchronously, so the test waits for the user to clear.
		assertTrue(Harness.runUntil(() -> !UserManager.isUserLoggedIn()));
		// The settings list is rebuilt for the signed-out user with the server's pages still in it.
		assertTrue(Harness.runUntil(() -> Harness.findRow(settings, "About us") != null));
		// With no user, the side menu shows the login and register area instead of the name.
		assertTrue(openSideMenu(home, () -> home.findViewById(R.id.login_register_layout).getVisibility() == View.VISIBLE));
		assertEquals(View.GONE, home.findViewById(R.id.menu_user_name).getVisibility());
	}

	@Test
	public void expiredAccessTokenIsRefreshedOnceAndTheCallRepeated() {
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));
		// Lets the sign-in requests finish so they fall before the "from" mark.
		Harness.settle();
		String oldToken = UserManager.getUser().getAccessToken();
		// Only requests from this point on are checked.
		int from = Harness.BACKEND.requests().size();
		// The next call that uses the current token is refused.
		Harness.BACKEND.expireAccessTokens();

		// My account asks for the profile with the expired token.
		Harness.tap(home.findViewById(R.id.menu_user_name));
		assertTrue(Harness.runUntil(() -> home.getCurrentFragment() instanceof FragmentMyAccount
				&& "Sara".equals(((EditText) home.findViewById(R.id.et_first_name)).getText().toString())));
		Harness.settle();
		// Keeps only token and profile calls; any others in between are ignored.
		List<String> sent = Harness.BACKEND.requests().subList(from, Harness.BACKEND.requests().size()).stream()
				.filter(request -> request.contains("oauth2/token") || request.contains("users/self")).collect(Collectors.toList());
		// Exact order: one refused profile call, one refresh, one retry. A second refresh or retry
		// fails the test.
		assertEquals(List.of("GET /um/users/self", "POST /um/oauth2/token", "GET /um/users/self"), sent);
		// The refresh must have stored a different access token.
		assertFalse(oldToken.equals(UserManager.getUser().getAccessToken()));
	}

	/**
	 * Settings' Sign in opens LoginActivity; Apple's page answers the dialog by redirecting with its code.
	 */
	@Test
	public void appleSignInFromLoginActivity() throws Exception {
		HomeActivity home = Harness.startHome();
		Harness.tapRow(openSettings(home), home.getString(R.string.sign_in));
		// Robolectric records the started activity but does not launch it.
		ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
		// The activity is built by hand from the recorded intent.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
		// The wait is not asserted; a wrong fragment makes the cast below fail.
		Harness.runUntil(() -> login.getCurrentFragment() instanceof FragmentLogin && login.getCurrentFragment().isResumed());
		FragmentLogin screen = (FragmentLogin) login.getCurrentFragment();

		Harness.tap(login.findViewById(R.id.appleSigninButton));
		assertTrue(Harness.runUntil(() -> screen.getChildFragmentManager().findFragmentByTag("apple_signin") != null
				&& screen.getChildFragmentManager().findFragmentByTag("apple_signin").getView() != null));
		WebView page = screen.getChildFragmentManager().findFragmentByTag("apple_signin").requireView().findViewById(R.id.webview);
		// The answer travels URL-encoded in the token query parameter of the redirect.
		String answer = "{\"code\":\"apple-code-7\",\"id_token\":\"apple-id-7\",\"state\":\"s\"}";
		// Calling the page's WebViewClient directly stands in for the browser following the
		// redirect.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
				"https://streaming.example/en/apple-token?token=" + Uri.encode(answer));

		// The login activity must finish with RESULT_OK.
		assertTrue(Harness.runUntil(login::isFinishing));
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		// The result is not delivered automatically, so it is handed back to home here.
		shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
		// After an Apple sign-in the name row shows the user_account text.
		assertTrue(openSideMenu(home, () -> home.getString(R.string.user_account).equals(
				((TextView) home.findViewById(R.id.menu_user_name)).getText().toString())));
		// The server made the account for the Apple code: a registration by Apple (source 5).
		assertTrue(Harness.runUntil(() -> UserManager.getUser().getRegistrationSource() == 5));
	}

	@Test
	public void facebookButtonStartsTheSdkActivity() {
		HomeActivity home = Harness.startHome();
		// Opens the login screen from the home activity.
		Harness.tap(home.findViewById(R.id.login));
		Harness.runUntil(() -> home.getCurrentFragment() instanceof FragmentLogin && home.getCurrentFragment().isResumed());

		Harness.tap(home.findViewById(R.id.fbButton));
		// Only checks that the SDK activity was started; no sign-in is completed.
		ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());
	}

	private static RecyclerView openSettings(HomeActivity home) {
		Harness.tap(home.findViewById(R.id.settings));
		Harness.runUntil(() -> home.getCurrentFragment() instanceof FragmentSettings && home.getCurrentFragment().isResumed());
		// The list of settings rows that the tap helpers search.
		return home.findViewById(R.id.settings_rv);
	}

	/**
	 * Opens the side menu (at once, as the menu button does at the end of its slide), then runs the app until the
	 * condition holds.
	 */
	private static boolean openSideMenu(HomeActivity home, java.util.function.BooleanSupplier condition) {
		((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
		// False when the condition never held within runUntil's limits.
		return Harness.runUntil(condition);
	}
}
