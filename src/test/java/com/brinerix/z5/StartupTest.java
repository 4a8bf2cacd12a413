package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

	@Test
	public void startupStoresTheConfigAndCountryThenOpensHome() {
		Harness.grantStartPermissions();
		Intent next = Harness.startSplash(Robolectric.buildActivity(SplashScreen.class));

		assertNotNull(next);
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		assertEquals(Harness.BACKEND.url() + "cms/", sp.getString("z5_cms_base_url", null));
		assertEquals(Harness.BACKEND.url() + "um/", sp.getString("z5_um_base_url", null));
		assertEquals("AE", sp.getString("user_country_pref", null));
	}
}
