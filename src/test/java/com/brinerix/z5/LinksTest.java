package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.brinerix.z5.fragments.FragmentMovieDetails;
import com.brinerix.z5.fragments.FragmentSeriesDetailsNew;
import com.brinerix.z5.registration.ConfirmEmailFragment;
import com.brinerix.z5.registration.ForgotPasswordFragment;
import com.brinerix.z5.registration.FragmentLogin;
import com.brinerix.z5.registration.RegisterFragment;
import com.brinerix.z5.registration.ResetPasswordFragment;
import com.brinerix.z5.services.firebaseCloudMessaging.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brinerix.z5.subscription.BuySubscriptionActivity;
import com.brinerix.z5.subscription.SubscriptionLandingPageActivity;
import com.brinerix.z5.subscription.premiumContent.FragmentPremiumContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * The app opened from one of the site's links shows the screen the link names.
 */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

	@Test
	public void resetPasswordLinkOpensTheResetScreenAndTheNewPasswordSignsIn() {
		// Forgot password, from the login screen: the server e-mails a link with the address and a token.
		HomeActivity home = Harness.startHome();
		Harness.tap(home.findViewById(R.id.login));
		// Each tap waits for the next screen to be current and resumed, since the following
		// findViewById expects that screen's views.
		Harness.runUntil(() -> home.getCurrentFragment() instanceof FragmentLogin && home.getCurrentFragment().isResumed());
		Harness.tap(home.findViewById(R.id.forgot_password));
		Harness.runUntil(() -> home.getCurrentFragment() instanceof ForgotPasswordFragment && home.getCurrentFragment().isResumed());
		((EditText) home.findViewById(R.id.et_email_mobile)).setText("sara@example.com");
		Harness.tap(home.findViewById(R.id.btn_send));
		// The token is read from the backend replacement only once the request has reached it; the
		// link below embeds it.
		assertTrue(Harness.runUntil(() -> Harness.BACKEND.resetPasswordToken("sara@example.com") != null));

		// The @ is sent as %40 so the email query parameter decodes back to the address.
		HomeActivity opened = open("https://streaming.example/en/reset-password?email=sara%40example.com&resetPasswordToken="
				+ Harness.BACKEND.resetPasswordToken("sara@example.com"));
		assertTrue(shown(opened) instanceof ResetPasswordFragment);
		((EditText) opened.findViewById(R.id.et_new_password)).setText("NewSecret9");
		((EditText) opened.findViewById(R.id.et_confirm_password)).setText("NewSecret9");
		Harness.tap(opened.findViewById(R.id.btn_change_password));
		assertTrue(Harness.runUntil(() -> opened.getCurrentFragment() instanceof FragmentLogin));
		// The old password must fail before the new one is tried, so a reset that changed nothing
		// does not pass.
		assertFalse(Harness.signIn(opened, "sara@example.com", "Secret123"));
		assertTrue(Harness.signIn(opened, "sara@example.com", "NewSecret9"));
	}

	@Test
	public void confirmationLinkConfirmsTheEmailSoTheUserSignsIn() {
		// A new account, registered by e-mail: signing in leads to the confirm-e-mail screen until the e-mail's link is opened.
		HomeActivity home = Harness.startHome();
		Harness.tap(home.findViewById(R.id.register));
		// Also waits for the country-code spinner to have entries before switching to the e-mail
		// form.
		Harness.runUntil(() -> home.getCurrentFragment() instanceof RegisterFragment && home.getCurrentFragment().isResumed()
				&& ((Spinner) home.findViewById(R.id.country_code_spinner)).getCount() > 0);
		Harness.tap(home.findViewById(R.id.btn_email));
		((EditText) home.findViewById(R.id.et_email)).setText("rania@example.com");
		((EditText) home.findViewById(R.id.et_password_email)).setText("Secret789");
		Harness.tap(home.findViewById(R.id.btn_register_email));
		assertTrue(Harness.runUntil(() -> home.getCurrentFragment() instanceof ConfirmEmailFragment));
		// The backend gives the two tokens joined by a space, confirmation token first and
		// date-time token second, in the order the link's parameters take them.
		String[] tokens = Harness.BACKEND.confirmationToken("rania@example.com").split(" ");

		HomeActivity opened = open("https://streaming.example/en/confirm-email?confirmationToken=" + tokens[0] + "&dateTimeToken=" + tokens[1]);
		assertTrue(shown(opened) instanceof FragmentLogin);
		assertTrue(Harness.signIn(opened, "rania@example.com", "Secret789"));
		// Signing in no longer stops at the confirm-e-mail screen once the link has been opened.
		assertFalse(opened.getCurrentFragment() instanceof ConfirmEmailFragment);
	}

	@Test
	public void sharedMovieLinkOpensItsDetails() {
		// The %20 in the path stands for the space in the title.
		HomeActivity home = open("https://streaming.example/en/movie/1001/Desert%20Road");

		Fragment details = shown(home);
		assertTrue(details instanceof FragmentMovieDetails);
		// The details come from the server: the link carries only the id and title.
		assertTrue(Harness.runUntil(() -> Harness.texts(details.requireView()).contains("Two brothers cross the desert to bring their father home.")));
	}

	@Test
	public void plansLinkOpensThePlans() {
		HomeActivity home = open("https://streaming.example/en/plans");

		Intent[] next = new Intent[1];
		// The link starts another activity rather than a fragment; the array carries the intent
		// out of the lambda, since lambdas capture only effectively final locals.
		Harness.runUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
		assertEquals(BuySubscriptionActivity.class.getName(), next[0].getComponent().getClassName());
		// Robolectric records the start but does not run it, so the activity is built from that
		// intent here.
		BuySubscriptionActivity buy = Robolectric.buildActivity(BuySubscriptionActivity.class, next[0]).setup().get();
		// The price comes from the server, so it is polled for rather than checked at once.
		assertTrue(Harness.runUntil(() -> Harness.texts(buy.findViewById(R.id.rv_providers)).contains("AED19.99")));
	}

	@Test
	public void plansDescriptionLinkOpensTheLandingPageWhoseSubscribeOpensThePremiumPage() {
		HomeActivity home = open("https://streaming.example/en/plans-description");

		Intent[] next = new Intent[1];
		Harness.runUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
		SubscriptionLandingPageActivity landing = Robolectric.buildActivity(SubscriptionLandingPageActivity.class, next[0]).setup().get();
		landing.findViewById(R.id.subScribeNow).performClick();
		assertTrue(Harness.runUntil(() -> landing.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentPremiumContent));
	}

	@Test
	public void pushMessagePostsANotificationThatOpensItsLink() {
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));

		// A CleverTap message as FCM delivers it: its text, channel, id and link are data fields.
		Map<String, String> data = new HashMap<>();
		data.put("wzrk_pn", "true");
		data.put("wzrk_pid", "push-1");
		data.put("wzrk_cid", "StreamApp");
		data.put("nt", "New tonight");
		data.put("nm", "Family Ties, season 1");
		data.put("wzrk_dl", "https://streaming.example/en/series/3001/Family%20Ties");
		Robolectric.setupService(MyFirebaseMessagingService.class)
				.onMessageReceived(new RemoteMessage.Builder("z5@fcm.googleapis.com").setData(data).build());

		NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
		// Polled, since the notification may be posted after onMessageReceived returns.
		assertTrue(Harness.runUntil(() -> shadowOf(notifications).size() == 1));
		Notification notification = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals("Family Ties, season 1", shadowOf(notification).getContentText().toString());

		// Opening it starts what its content intent names.
		Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
		// The content intent goes through the same resolution as a tapped link, so it too must
		// reach SplashScreen.
		assertTrue(shown(open(opened)) instanceof FragmentSeriesDetailsNew);
	}

	/**
	 * Opens the link as Android does: the VIEW intent goes to the activity whose filter takes it, SplashScreen,
	 * which hands over to the home screen.
	 */
	static HomeActivity open(String link) {
		// CATEGORY_BROWSABLE matches what a browser sends, so only filters that accept browsable
		// links resolve it.
		return open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE));
	}

	static HomeActivity open(Intent view) {
		Harness.grantStartPermissions();
		ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
		// Fails if another activity's filter claims the link, even though the splash screen would
		// still be started directly below.
		assertEquals(SplashScreen.class.getName(), target.activityInfo.name);
		// startSplash gives back the intent the splash screen hands on, and the home screen is
		// started with it.
		Intent next = Harness.startSplash(Robolectric.buildActivity(SplashScreen.class, view));
		return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
	}

	/**
	 * The screen the container shows once the home page has handed the link over.
	 */
	static Fragment shown(HomeActivity home) {
		// FragmentHome is passed over: the home page shows first and only then hands the link to
		// the screen it names.
		Harness.runUntil(() -> home.getCurrentFragment() != null && home.getCurrentFragment().isResumed()
				&& !(home.getCurrentFragment() instanceof com.brinerix.z5.fragments.FragmentHome));
		return home.getCurrentFragment();
	}
}
