package com.brinerix.z5;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.registration.FragmentLogin;
import com.brinerix.z5.utils.PrefController;
import com.google.android.material.textfield.TextInputLayout;

import com.facebook.internal.FacebookInitProvider;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.net.URISyntaxException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import backend.Backend;

/**
 * What the tests and the start runner share: the backend replacement, started once and set as the app's
 * `z5.backend`, its certificate trusted (javax.net.ssl.trustStore) for the requests the app sends over TLS, and the
 * app driven from SplashScreen with its main looper run until a condition holds.
 */
final class Harness {

	static final Backend BACKEND = Backend.start(0);

	static {
		// Set when Harness is first loaded, so before any run of the app started through it.
		System.setProperty("z5.backend", BACKEND.url());
		try {
			// The trust store must be set before the first TLS connection, since JSSE reads these
			// properties when it builds the default context.
			System.setProperty("javax.net.ssl.trustStore", new File(Backend.class.getResource("/backend/backend.p12").toURI()).getPath());
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		System.setProperty("javax.net.ssl.trustStorePassword", "backend");
	}

	/** The application of the app's run that the harness last started. */
	private static Application run;

	private Harness() {
	}

	/**
	 * Grants what SplashScreen asks for, so that it goes on to the country and the profile as after a "yes".
	 */
	static void grantStartPermissions() {
		// The providers that Android starts from the merged manifest before the app runs.
		Robolectric.setupContentProvider(PicassoProvider.class, "com.brinerix.z5.com.squareup.picasso");
		Robolectric.setupContentProvider(FacebookInitProvider.class, "com.brinerix.z5.FacebookInitProvider");
		Application app = RuntimeEnvironment.getApplication();
		// Robolectric gives each test a new Application. Only a new one clears the previous run
		// and initialises the preferences, so repeated calls within one test do neither again.
		if (app != run) {
			run = app;
			endPreviousRun();
			PrefController.initPrefs(app);
		}
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
	}

	/**
	 * Each test is a new run of the app, but the JVM keeps the app's static fields, which a process end would
	 * clear: the previous run's requests still in flight finish and their replies are dropped, and PrefController
	 * lets go of the previous run's preferences (a cookie choice, say).
	 */
	private static void endPreviousRun() {
		try {
			OkHttpClient client = (OkHttpClient) staticField(RetrofitUtil.class, "client").get(null);
			// In-flight calls get at most 10 s to finish; after that the run goes on regardless.
			long end = System.currentTimeMillis() + 10_000;
			while (client != null && client.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end)
				Thread.sleep(20);
			((Handler) staticField(RetrofitUtil.class, "mainThread").get(null)).removeCallbacksAndMessages(null);
			// With mPrefs null, the initPrefs call that follows binds the new application's
			// preferences.
			staticField(PrefController.class, "mPrefs").set(null, null);
		} catch (ReflectiveOperationException | InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Field staticField(Class<?> type, String name) throws NoSuchFieldException {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/**
	 * Runs the main looper (network replies arrive on it, frames and timers run on it) until the condition
	 * holds or 20 s have passed.
	 */
	static boolean runUntil(BooleanSupplier condition) {
		// A wall-clock limit, because replies come from real threads that looper time does not
		// advance.
		long end = System.currentTimeMillis() + 20_000;
		while (System.currentTimeMillis() < end) {
			// 50 ms of looper time per turn fires timers and delivers posted replies.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (condition.getAsBoolean())
				return true;
			try {
				// A short real sleep lets the backend and network threads make progress between
				// turns.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// The interrupt flag is restored for the caller, and false is returned as if timed
				// out.
				Thread.currentThread().interrupt();
				return false;
			}
		}
		return false;
	}

	/**
	 * Runs the app until it has sent no request for half a second.
	 */
	static void settle() {
		long[] changed = {0};
		// -1 makes the first count a change, which starts the half-second clock.
		int[] count = {-1};
		runUntil(() -> {
			int now = BACKEND.requests().size();
			if (now != count[0]) {
				count[0] = now;
				changed[0] = System.currentTimeMillis();
			}
			// For example, a request count that stays at 12 for more than 500 ms ends the wait;
			// any new request restarts the clock.
			return System.currentTimeMillis() - changed[0] > 500;
		});
	}

	/**
	 * A tap on the view, then the main looper run for what the tap posts (ButterKnife's click listeners take the
	 * next click only after that).
	 */
	static void tap(View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Starts SplashScreen and returns the intent it hands over with, or null when it hands over to nothing.
	 */
	static Intent startSplash(ActivityController<SplashScreen> splash) {
		splash.setup();
		Intent[] next = new Intent[1];
		// next stays null after 20 s when SplashScreen starts nothing.
		runUntil(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
		return next[0];
	}

	/**
	 * From the launcher to the home screen, with its menu and home playlists loaded, and the data set's users as
	 * shipped.
	 */
	static HomeActivity startHome() {
		// Users are reset first, so sign-ups and changes from an earlier test do not carry over.
		BACKEND.resetUsers();
		grantStartPermissions();
		Intent next = startSplash(Robolectric.buildActivity(SplashScreen.class));
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
		// The menu's tiles come first, as one row; the home playlists follow with the home menu's reply.
		runUntil(() -> {
			RecyclerView playlists = home.findViewById(R.id.playlists_rv);
			// More than one child is required, because the menu's tile row alone makes one.
			return playlists != null && playlists.getChildCount() > 1;
		});
		return home;
	}

	/**
	 * Signs in as a user does from the home screen: the side menu's login row, then the e-mail (or phone number)
	 * and password typed into the login screen and Continue. Returns whether a user is signed in once the login
	 * screen has answered.
	 */
	static boolean signIn(HomeActivity home, String emailOrPhone, String password) {
		home.findViewById(R.id.login).performClick();
		runUntil(() -> home.getCurrentFragment() instanceof FragmentLogin && home.getCurrentFragment().isResumed());
		FragmentLogin login = (FragmentLogin) home.getCurrentFragment();
		View screen = login.requireView();
		((EditText) screen.findViewById(R.id.et_email_mobile)).setText(emailOrPhone);
		((EditText) screen.findViewById(R.id.et_password)).setText(password);
		ShadowToast.reset();
		screen.findViewById(R.id.btn_continue).performClick();
		View loading = home.findViewById(R.id.loading_animation);
		// Since && binds tighter than ||, this waits for one of three things: the login screen
		// gone, a toast with the loading animation hidden, or an error on either field.
		runUntil(() -> !login.isAdded() || ShadowToast.getLatestToast() != null && loading.getVisibility() != View.VISIBLE
				|| ((TextInputLayout) screen.findViewById(R.id.til_email_mobile)).getError() != null
				|| ((TextInputLayout) screen.findViewById(R.id.til_password)).getError() != null);
		// Read from UserManager rather than the screen, so a failure shown only as a toast returns
		// false.
		return UserManager.isUserLoggedIn();
	}

	/**
	 * Scrolls the list to the row that shows the text and returns it, or null when no row shows it.
	 */
	static View findRow(RecyclerView list, String text) {
		for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
			// Scrolling first gives the row a view, since RecyclerView binds only laid-out
			// positions; idle runs that layout.
			list.scrollToPosition(i);
			shadowOf(Looper.getMainLooper()).idle();
			RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
			if (row != null && texts(row.itemView).contains(text))
				return row.itemView;
		}
		return null;
	}

	/**
	 * Taps the list's row that shows the text; fails when no row shows it.
	 */
	static void tapRow(RecyclerView list, String text) {
		View row = findRow(list, text);
		if (row == null)
			throw new AssertionError("No row shows " + text + " in " + texts(list));
		tap(row);
	}

	/**
	 * The texts the screen shows, in order.
	 */
	static List<String> texts(View view) {
		List<String> out = new ArrayList<>();
		collect(view, out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		// INVISIBLE and GONE subtrees are both skipped with everything under them.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			out.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), out);
	}
}
