package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.events.EventDataModel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Plays the Dart side's part over the channels of MainActivity: opens the native player and gets
 * its result back, opens the Google Play subscription screen, and receives an event.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterBridgeTest {

	private static final String CHANNEL = "com.brinerix.z5/player";

	private static final String EVENTS = "kotlin_flutter_event_channel";

	private final List<Object> fromApp = new ArrayList<>();

	@Test
	public void dartSideOpensThePlayerAndTheSubscriptionScreen() throws IOException {
		// Dart signs in itself and keeps the token reply in the shared preferences the native side reads.
		RuntimeEnvironment.getApplication().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
				.putString("Weyyak_access_token", signIn("sara@example.com", "Secret123")).commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		BinaryMessenger dart = main.getFlutterEngine().getDartExecutor().getDartSide();
		dart.setMessageHandler(EVENTS, (message, reply) -> fromApp.add(message));
		dart.setMessageHandler(CHANNEL, (message, reply) -> fromApp.add(((MethodCall) message).method));

		Map<String, Object> args = new HashMap<>();
		args.put("type", "episode");
		args.put("positionToPlay", 1);
		args.put("content", "{\"title\":\"Family Ties\",\"episodes\":[{\"id\":\"3111\",\"title\":\"Episode 1\",\"video_id\":\"v3111\"},"
				+ "{\"id\":\"3112\",\"title\":\"Episode 2\",\"parentId\":\"3101\",\"video_id\":\"v3112\"}]}");
		args.put("watchFrom", "1:30");
		args.put("isSubscribedUser", "true");
		args.put("language", "en");
		args.put("nopopup", "");
		args.put("addToPlaylist", 0);
		Object[] answer = new Object[1];
		new MethodChannel(dart, CHANNEL).invokeMethod("openPlayerScreen", args, result(answer));

		Intent opened = next(main);
		assertEquals(PlayerActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(90_000L, opened.getLongExtra("watchFrom", 0));

		// The user adds the episode to the playlist, then leaves the player with its back button.
		PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, opened).setup().get();
		assertEquals("Episode 2", player.mediaTitle.getText().toString());
		// It plays the server's stream of the episode from where Dart said, with the Dart side's session.
		assertTrue(Harness.runUntil(() -> player.seekBar.getProgress() > 90_000));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		player.playlistButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		player.backBtn.performClick();
		ShadowActivity finished = shadowOf(player);
		shadowOf(main).receiveResult(opened, finished.getResultCode(), finished.getResultIntent());
		assertTrue(Harness.runUntil(() -> answer[0] != null));
		Map<?, ?> played = (Map<?, ?>) answer[0];
		assertEquals("returningOnBackButton", played.get("returnedFrom"));
		assertEquals("3112", played.get("id"));
		assertEquals("3101", played.get("season_id"));
		assertTrue(played.toString(), Long.parseLong((String) played.get("lastWatchPosition")) >= 95);
		assertEquals("2640", played.get("duration"));
		assertEquals("1", played.get("add_to_Playlist"));
		// A player left before the server's stream comes starts nothing.
		int served = Harness.BACKEND.requests().size();
		ActivityController<PlayerActivity> left = Robolectric.buildActivity(PlayerActivity.class, opened).create().destroy();
		assertTrue(Harness.runUntil(() -> Harness.BACKEND.requests().size() > served));
		Harness.settle();
		assertNull(left.get().exoPlayerView.getPlayer());
		// Dart listens to the events only after its first call has been answered.
		new MethodChannel(dart, EVENTS).invokeMethod("listen", null);

		Map<String, Object> plan = new HashMap<>();
		for (String key : new String[] {"planData", "planId", "userId", "countryCode", "pcmsUrl", "providerId", "basePlanId", "language"})
			plan.put(key, key.equals("planData") ? "[]" : key);
		plan.put("isSubscribed", false);
		Object[] bought = new Object[1];
		new MethodChannel(dart, CHANNEL).invokeMethod("googlePlay", plan, result(bought));
		Intent subscription = next(main);
		assertEquals(SubscriptionActivity.class.getName(), subscription.getComponent().getClassName());
		assertEquals("planId", subscription.getStringExtra("planId"));
		// The store answers unpaid here (no Play Store): the screen closes with no purchase.
		SubscriptionActivity store = Robolectric.buildActivity(SubscriptionActivity.class, subscription).setup().get();
		assertTrue(Harness.runUntil(store::isFinishing));
		// The screen closed without a result: Dart's call is answered all the same.
		shadowOf(main).receiveResult(subscription, shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
		assertTrue(Harness.runUntil(() -> bought[0] != null));

		main.sendEvent(new EventDataModel("video_start", new HashMap<>()));
		assertTrue(fromApp.contains("googlePlayResult"));
		assertTrue(fromApp.contains("{\"eventName\":\"video_start\",\"data\":{}}"));
	}

	/** Dart's sign-in: the user service's token reply as it comes. */
	private static String signIn(String email, String password) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(Harness.BACKEND.url() + "um/oauth2/token").openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		connection.getOutputStream().write(("grant_type=password&username=" + URLEncoder.encode(email, StandardCharsets.UTF_8)
				+ "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
		try (InputStream in = connection.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static Intent next(MainActivity main) {
		Intent[] next = new Intent[1];
		assertTrue(Harness.runUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
		return next[0];
	}

	private static MethodChannel.Result result(Object[] answer) {
		return new MethodChannel.Result() {
			@Override
			public void success(Object result) {
				answer[0] = result;
			}

			@Override
			public void error(String errorCode, String errorMessage, Object errorDetails) {
				answer[0] = errorCode;
			}

			@Override
			public void notImplemented() {
				answer[0] = "not implemented";
			}
		};
	}
}
