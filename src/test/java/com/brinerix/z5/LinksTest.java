package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.brinerix.z5.fragments.FragmentMovieDetails;
import com.brinerix.z5.fragments.FragmentSeriesDetailsNew;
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
	public void sharedMovieLinkOpensItsDetails() {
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
		Harness.runUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
		assertEquals(BuySubscriptionActivity.class.getName(), next[0].getComponent().getClassName());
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
		assertTrue(Harness.runUntil(() -> shadowOf(notifications).size() == 1));
		Notification notification = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals("Family Ties, season 1", shadowOf(notification).getContentText().toString());

		// Opening it starts what its content intent names.
		Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
		assertTrue(shown(open(opened)) instanceof FragmentSeriesDetailsNew);
	}

	/**
	 * Opens the link as Android does: the VIEW intent goes to the activity whose filter takes it, SplashScreen,
	 * which hands over to the home screen.
	 */
	static HomeActivity open(String link) {
		return open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE));
	}

	static HomeActivity open(Intent view) {
		Harness.grantStartPermissions();
		ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
		assertEquals(SplashScreen.class.getName(), target.activityInfo.name);
		Intent next = Harness.startSplash(Robolectric.buildActivity(SplashScreen.class, view));
		return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
	}

	/**
	 * The screen the container shows once the home page has handed the link over.
	 */
	static Fragment shown(HomeActivity home) {
		Harness.runUntil(() -> home.getCurrentFragment() != null && home.getCurrentFragment().isResumed()
				&& !(home.getCurrentFragment() instanceof com.brinerix.z5.fragments.FragmentHome));
		return home.getCurrentFragment();
	}
}
