package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	/**
	 * Tests switch the config to failing and raise the version. Both are put back so later tests
	 * start with a working config and version 2.1.2.
	 */
	@After
	public void resetBackend() {
		Harness.BACKEND.setConfigFailing(false);
		Harness.BACKEND.setAppVersion("2.1.2");
	}

	@Test
	public void startupStoresTheConfigAndCountryThenOpensHome() {
		// Permissions are granted up front so the splash does not stop at a permission request.
		Harness.grantStartPermissions();
		Intent next = Harness.startSplash(Robolectric.buildActivity(SplashScreen.class));

		assertNotNull(next);
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(Harness.BACKEND.url() + "cms/", prefs.getString("z5_cms_base_url", null));
		// Only the user-management base comes from the TLS URL; the others use the plain one.
		assertEquals(Harness.BACKEND.tlsUrl() + "um/", prefs.getString("z5_um_base_url", null));
		assertEquals(Harness.BACKEND.url() + "video/", prefs.getString("z5_video_api", null));
		assertEquals("AE", prefs.getString("user_country_pref", null));
		assertNotNull(prefs.getString("CONFIG_RESPONSE", null));
	}

	@Test
	public void aFailingConfigServerFallsBackToTheCachedConfig() {
		Harness.grantStartPermissions();
		assertNotNull(Harness.startSplash(Robolectric.buildActivity(SplashScreen.class)));
		// With this key removed, its return can only come from the cached config, not from a
		// leftover preference.
		prefs.edit().remove("z5_cms_base_url").apply();
		Harness.BACKEND.setConfigFailing(true);
		int asked = Harness.BACKEND.requests().size();

		Intent next = Harness.startSplash(Robolectric.buildActivity(SplashScreen.class));

		// The config is still requested and fails, yet home opens.
		assertTrue(Harness.BACKEND.requests().subList(asked, Harness.BACKEND.requests().size()).stream()
				.anyMatch(request -> request.contains("/config")));
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(Harness.BACKEND.url() + "cms/", prefs.getString("z5_cms_base_url", null));
	}

	@Test
	public void aNewerConfiguredVersionShowsTheUpdatePopupAndStopsThere() {
		Harness.BACKEND.setAppVersion("2.2.0");
		Harness.grantStartPermissions();
		int asked = Harness.BACKEND.requests().size();

		Intent next = Harness.startSplash(Robolectric.buildActivity(SplashScreen.class));

		// A null intent means the splash started nothing after showing the popup.
		assertNull(next);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertNotNull(popup);
		assertTrue(popup.isShowing());
		List<String> texts = Harness.texts(popup.getContentView());
		assertTrue(texts.toString(), texts.contains("A new version of the app is available. Please update to continue."));
		assertTrue(texts.contains("Update"));
		// No /geo request after the start shows that the startup stopped before the country
		// lookup.
		assertFalse(Harness.BACKEND.requests().subList(asked, Harness.BACKEND.requests().size()).stream()
				.anyMatch(request -> request.contains("/geo")));
	}
}
