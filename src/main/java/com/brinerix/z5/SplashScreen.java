/*
 * Startup screen that fetches the remote app config, falls back to the last cached copy, stores
 * its base URLs and ad settings in default shared preferences, then goes through the location and
 * notification permission prompts before resolving the user's country and, on Android 13 and
 * later, fetching the user profile. An update popup found in the config stops the flow instead.
 * Config fetches retry every four seconds while connected and no cached copy parses, and geo
 * lookups retry after every failure. The geo and profile callbacks share the numCalls counter, and
 * whichever brings it to requiredCalls starts HomeActivity with the deep-link extras and VIEW data
 * string, then finishes this screen.
 */
package com.brinerix.z5;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerLib;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brinerix.z5.analytics.CleverTapAnalytics;
import com.brinerix.z5.api.Migration.requests.ConfigFileRequests;
import com.brinerix.z5.api.geo.requests.GeoRequests;
import com.brinerix.z5.api.oxagile.requests.AuthenticationRequests;
import com.brinerix.z5.objects.ConfigResponse;
import com.brinerix.z5.registration.RegistrationRequests;
import com.brinerix.z5.utils.AnimationUtils;
import com.brinerix.z5.utils.ConnectionStateUtil;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PopupUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SplashScreen extends AppCompatActivity {

	public static String TAG = "com.brinerix.z5.SplashScreen";

	@BindView(R.id.loading_animation)
	ImageView loaderAnimation;
	@BindView(R.id.logo)
	ImageView logo;
	@BindView(R.id.loading)
	TextView loading;

	/**
	 * Popup shown when the config demands an update; onStop and onDestroy dismiss it if it is
	 * still showing.
	 */
	private PopupWindow updatePopup;
	/**
	 * Set by storeWebAppIntent only for a VIEW intent with data; while null, HomeActivity gets an
	 * empty string.
	 */
	private Intent webAppIntent;
	/**
	 * Extras of the launching intent, handed to HomeActivity as they are; stays null when the
	 * intent has no extras.
	 */
	private Bundle deepLinkingBundle;

	/**
	 * Set true only when onActivityResult sees RESULT_OK for request code 1001.
	 */
	private boolean isGPS = false;
	/**
	 * Gates the launch from the connected profile-failure path; the notification step sets it
	 * before getUserProfile is called.
	 */
	private boolean isPremissionRequested = false;
	/**
	 * Keeps onResume from starting a second config fetch; onStop clears it when it dismisses the
	 * update popup, so the next resume checks again.
	 */
	private boolean isAppBaseUrlCalled = false;
	/**
	 * Completed calls needed before launching: 2 (geo country and user profile) on Android 13 and
	 * later, lowered to 1 in onCreate on older versions, where the profile is never requested.
	 */
	private int requiredCalls = 2;
	/**
	 * Incremented by each geo result that is saved (network or GPS), each profile success and each
	 * connected profile failure; a launch happens only on exact equality with requiredCalls.
	 */
	private int numCalls = 0;
	/**
	 * Set once a GPS country is saved or getLocationFromGps has started the network lookup, so a
	 * later call does not start another one.
	 */
	private boolean mlocation = false;

	private FusedLocationProviderClient mFusedLocationClient;
	/**
	 * High-accuracy request, every 10 s and at most every 5 s, used only when the last known
	 * location is null.
	 */
	private LocationRequest locationRequest;
	private LocationCallback locationCallback;

	//--------------------------
	//  Private methods
	//--------------------------

	private void checkNetworkConnection(boolean isError) {
		if (ConnectionStateUtil.isSlowNetwork() || isError)
			Z5App.toastShort(getString(R.string.slow_network));
		else {
			Z5App.toastShort(getString(R.string.error_occurred));
		}
	}

	private void getAppBaseUrls() {
		// Marked before the request goes out, so an onResume while it is pending does not fire a
		// second one.
		isAppBaseUrlCalled = true;
		Log.d(TAG, "getAppBaseUrls: is called");
		ConfigFileRequests.getConfigFile(new Callback<ConfigResponse>() {
			@Override
			public void onResponse(@NonNull final Call<ConfigResponse> call, @NonNull final Response<ConfigResponse> response) {
				// A body without the android section counts as a failure, so it takes the same
				// cache fallback as a network error.
				if (response.isSuccessful() && response.body() != null && response.body().getAndroid() != null) {
					onConfigSuccess(response.body());
				} else {
					// A plain Throwable is not an IOException, so the fallback shows the generic
					// error toast unless the network is slow.
					onFailure(call, new Throwable());
				}
			}

			@Override
			public void onFailure(@NonNull final Call<ConfigResponse> call, @NonNull final Throwable t) {
				// With no connection the flow stops here with only a bounce and a toast; no retry
				// is scheduled.
				if (!ConnectionStateUtil.isConnected()) {
					AnimationUtils.setErrorBounceAnimation(logo);
					Z5App.toastShort(getString(R.string.no_internet_connection));
				} else {
					getCachedConfig(t instanceof IOException);
				}
			}
		});
	}

	/**
	 * A cached config that parses continues the flow as if the fetch had succeeded; otherwise the
	 * user is warned and the fetch repeats after four seconds.
	 */
	private void getCachedConfig(final boolean isError) {
		// Fall back to the last config response stored in shared preferences
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		final String configString = sp.getString("CONFIG_RESPONSE", null);
		if (!TextUtils.isEmpty(configString)) {
			Gson gson = new Gson();
			ConfigResponse response = gson.fromJson(configString, ConfigResponse.class);
			if (response != null) {
				// onConfigSuccess writes this same config back to the cache, so the stored value
				// stays as it was.
				onConfigSuccess(response);
				return;
			}
		}

		checkNetworkConnection(isError);
		AnimationUtils.setErrorBounceAnimation(logo);
		// One-shot timer: the interval equals the 4-second duration, so only onFinish matters, and
		// it reruns the whole fetch, which can land here again.
		new CountDownTimer(4000, 4000) {
			public void onTick(final long millisUntilFinished) {
				// not used
			}

			public void onFinish() {
				Log.d(TAG, "onFinish: getAppBaseUrls");
				getAppBaseUrls();
			}
		}.start();
	}

	/**
	 * Stores the v1_0 settings and moves on to the permission step; without v1_0 the flow stops
	 * with a bounce and a toast chosen by connection state.
	 */
	private void getCountryAndProfile(ConfigResponse.Android android) {
		Log.d(TAG, "getCountryAndProfile: is called");
		if (android != null && android.getV1_0() != null) {
			ConfigResponse.Version_1_0 v1 = android.getV1_0();
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
			editor.putString(getString(R.string.z5_cms_base_url), v1.getCMS());
			editor.putString(getString(R.string.z5_um_base_url), v1.getUM());
			editor.putString(getString(R.string.z5_images_base_url), v1.getImages());
			editor.putString(getString(R.string.z5_geo_base_url), v1.getGeolocation());
			editor.putString(getString(R.string.z5_ad_unit_id), v1.getAd_Unit_Id());
			editor.putString(getString(R.string.z5_ad_unit_secondary_id), v1.getAd_Unit_Id_Secondaray());
			editor.putString(getString(R.string.z5_ad_tag_url_en), v1.getAd_Tag_Url_EN());
			editor.putString(getString(R.string.z5_ad_tag_url_ar), v1.getAd_Tag_Url_AR());
			// getLIVETV_AD_Contents() is stored as its toString() form; when it is missing, the key
			// is cleared.
			editor.putString(getString(R.string.z5_live_ad_tag_url_list), v1.getLIVETV_AD_Contents() == null ? null : v1.getLIVETV_AD_Contents().toString());
			editor.putString(getString(R.string.z5_live_ad_tag_url), v1.getAD_LIVETV_URL());
			editor.putString(getString(R.string.z5_video_api), v1.getVideoapi());
			editor.putString(getString(R.string.Cooking_Competition_Url_Android), v1.getCooking_Competition_Url_Android());
			// Email login stays on when the config has no login block; only an explicit false from
			// isEmail turns it off.
			editor.putBoolean("EXTRA_EMAIL_LOGIN_SIGNUP", v1.getLogin() == null || v1.getLogin().isEmail());
			editor.putBoolean(getString(R.string.marathonLive), v1.isMarathonLive());
			editor.putInt(getString(R.string.watch_duration_interval), v1.getWatchDurationInterval());
			// apply writes to disk asynchronously, but the in-memory preferences already hold
			// these values for later reads in this process.
			editor.apply();

			getLocation();

		} else if (!ConnectionStateUtil.isConnected()) {
			AnimationUtils.setErrorBounceAnimation(logo);
			Z5App.toastShort(getString(R.string.no_internet_connection));
		} else {
			AnimationUtils.setErrorBounceAnimation(logo);
			Z5App.toastShort(getString(R.string.error_occurred));
		}
	}

	/**
	 * Resolves the country over the network; a success counts one call and stores the code, which
	 * may launch HomeActivity.
	 */
	private void getGeoCountry() {
		GeoRequests.getGeoCountry(new GeoRequests.GeoCallbacks() {
			@Override
			public void onGeoSuccessful(final int requestTag, final String geoCountry) {
				// Counted before saving, because saveGeoCountryPref is where the launch check
				// runs.
				++numCalls;
				saveGeoCountryPref(geoCountry);
			}

			@Override
			public void onGeoFailed(final int requestTag, final Throwable t) {
				checkNetworkConnection(t instanceof IOException);

				AnimationUtils.setErrorBounceAnimation(logo);

				new CountDownTimer(4000, 4000) {
					public void onTick(final long millisUntilFinished) {
						// not used
					}

					// The retry always runs; a failure schedules the next one.
					public void onFinish() {
						getGeoCountry();
					}
				}.start();
			}
		});
	}

	private void getLocation() {
		// The location prompt appears only when neither coarse nor fine location is granted, so
		// having either one skips it; its result returns through onRequestPermissionsResult with
		// code 1000.
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_COARSE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(this,
						Manifest.permission.ACCESS_FINE_LOCATION)
						!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
					1000);
		} else {
			// Android 13 and later must also ask for notification permission before the country
			// and profile calls start.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				getNotificationPermission();
			} else {
				getGeoCountry();
			}
		}
	}

	/**
	 * Starts geo and profile together once notifications are allowed; otherwise requests the
	 * permission with code 1002 and resumes in onRequestPermissionsResult.
	 */
	@RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
	private void getNotificationPermission() {
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.POST_NOTIFICATIONS)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.POST_NOTIFICATIONS},
					1002);
		} else {
			getGeoCountry();
			// Set before getUserProfile, so that call's failure path is allowed to launch.
			isPremissionRequested = true;
			getUserProfile();
		}
	}

	/**
	 * Example on Android 13: geo succeeds first, numCalls becomes 1 and saveGeoCountryPref does
	 * not launch; this success then makes it 2 and launches. In the reverse order, the geo save
	 * performs the launch.
	 */
	private void getUserProfile() {
		RegistrationRequests.getUserProfile(new AuthenticationRequests.AuthenticationCallbacks() {
			@Override
			public void onAuthenticationSuccessful(final int requestCode) {
				++numCalls;
				if (numCalls == requiredCalls)
					launchMainActivity();
			}

			@Override
			public void onAuthenticationFailed(final int requestCode, final com.brinerix.z5.api.oxagile.models.Error error) {
				// An offline failure is not counted, so the count cannot reach requiredCalls and
				// the screen stays on the toast.
				if (!ConnectionStateUtil.isConnected()) {
					AnimationUtils.setErrorBounceAnimation(logo);
					Z5App.toastShort(getString(R.string.no_internet_connection));
				} else {
					++numCalls;
					if (numCalls == requiredCalls && isPremissionRequested)
						launchMainActivity();
				}
			}

			@Override
			public void onErrors(final int requestCode, final Retrofit retrofit, final Response<JsonObject> response) {
				// Stops the loader and hands the error response to the app-wide handler; no call
				// is counted.
				AnimationUtils.setIsLoading(loaderAnimation, false);

				Z5App.dealWithErrors(requestCode, retrofit, response, SplashScreen.this);
			}
		});
	}

	/**
	 * Only logs whether push permission is granted; nothing here changes state.
	 */
	private void initalizeCleaverTap() {
		CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(Z5App.getInstance().getApplicationContext());
		Log.d(TAG, "initalizeCleaverTap: " + cleverTapAPI.isPushPermissionGranted());
		if (!cleverTapAPI.isPushPermissionGranted()) {
			Log.d(TAG, "initalizeCleaverTap: inside if");
		}
	}

	private boolean isUpdateRequired(final ConfigResponse.AppUpdate appUpdate) {
		if (appUpdate != null) {
			final String latestVersion = appUpdate.getApp_version();
			if (!TextUtils.isEmpty(latestVersion)) {
				final String[] versionParts = latestVersion.split(Pattern.quote("."));
				final String[] currentVersionParts = "2.1.2".split(Pattern.quote("."));
				for (int i = 0; i < versionParts.length && i < currentVersionParts.length; ++i) {
					if (Integer.parseInt(versionParts[i]) > Integer.parseInt(currentVersionParts[i]))
						return true;
					if (Integer.parseInt(versionParts[i]) < Integer.parseInt(currentVersionParts[i]))
						return false;
				}
			}
		}
		return false;
	}

	/**
	 * Passes an empty string when no VIEW intent was stored, and finishes so that back does not
	 * return to the splash screen.
	 */
	private void launchMainActivity() {
		String webAppString = "";

		if (webAppIntent != null) {
			webAppString = getWebAppDataString();
		}

		startActivity(HomeActivity.newInstance(this, deepLinkingBundle, webAppString));
		finish();
	}

	/**
	 * Caches every config that reaches here, including one read from the cache, then shows the
	 * update popup, which ends the startup flow, or continues to the settings and permission step.
	 */
	private void onConfigSuccess(@NonNull final ConfigResponse config) {
		Log.d(TAG, "onConfigSuccess: is called");
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		sp.edit().putString("CONFIG_RESPONSE", new Gson().toJson(config)).apply();
		if (config.getAndroid() != null && config.getAndroid().getAppUpdate() != null && isUpdateRequired(config.getAndroid().getAppUpdate()))
			prepareUpdatePopup(config.getAndroid());
		else
			getCountryAndProfile(config.getAndroid());
	}

	private void launchDownloadService() {
	}

	private void prepareUpdatePopup(@NonNull final ConfigResponse.Android android) {
		final ConfigResponse.AppUpdate appUpdate = android.getAppUpdate();
		// English text is chosen when the user language is en; any other language gets the Arabic
		// text, and the actions below follow the same rule.
		final String updateMessage = LocaleUtils.getUserLanguage().equalsIgnoreCase("en") ? appUpdate.getUpdate_message().getEn() : appUpdate.getUpdate_message().getAr();

		ArrayList<String> updateActionsList = new ArrayList<>();

		if (appUpdate.getActions() != null) {
			final ConfigResponse.AppUpdate.Actions updateActionsObj = appUpdate.getActions();
			if (LocaleUtils.getUserLanguage().equalsIgnoreCase("en")) {
				updateActionsList.addAll(updateActionsObj.getEn());
			} else {
				updateActionsList.addAll(updateActionsObj.getAr());

			}
		}


		// Skipped while the activity is finishing; a BadTokenException from a window that can no
		// longer host the popup is only logged, and the flow stays stopped.
		if (!isFinishing()) {
			try {
				updatePopup = PopupUtil.showUpdatePopup(this, updateMessage, updateActionsList);
			} catch (WindowManager.BadTokenException e) {
				Log.e("WindowManagerBad ", e.toString());
			}
		}
	}

	private void setOnlySplashScreenOnWindow() {
		// Hides the status and navigation bars; immersive sticky lets a swipe show them briefly
		// before they hide again.
		int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN |
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
				View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		getWindow().getDecorView().setSystemUiVisibility(flags);
	}

	//--------------------------
	//  Overridden methods
	//--------------------------

	@Override
	protected void attachBaseContext(final Context newBase) {
		// Applies the saved user language to the base context before any resources load, and wraps
		// it for ViewPump view inflation.
		super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleUtils.setLocale(newBase, LocaleUtils.getUserLanguage())));
	}

	public String getAddress(Location location) {     //Returns the country code for the given location
		String address = "";
		try {
			// Asks the platform geocoder for one result; an empty list or any exception leaves the
			// empty string, which getLocationFromGps treats as no country.
			Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
			List<Address> list = geocoder.getFromLocation(
					location.getLatitude(), location.getLongitude(), 1);

			if (list.isEmpty()) {
				address = "";
			} else {
				list.size();
				address = list.get(0).getCountryCode();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return address;
	}

	@SuppressLint("MissingPermission")
	public void getLocationFromGps() {
		// Returns at once unless coarse or fine location is granted.
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_FINE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(this,
						Manifest.permission.ACCESS_COARSE_LOCATION)
						!= PackageManager.PERMISSION_GRANTED) {
			return;
		}

		// The last known location arrives asynchronously: a location with a country code counts
		// one call and saves it, one without a code falls back to the network lookup, and a null
		// location starts live updates.
		mFusedLocationClient.getLastLocation()
				.addOnSuccessListener(this, location -> {
					if (location != null) {
						if (!TextUtils.isEmpty(getAddress(location))) {
							++numCalls;
							mlocation = true;
							saveGeoCountryPref(getAddress(location));

						} else {
							getGeoCountry();
						}
					} else {
						mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
					}
				});

		// Unless mlocation is already set, the network lookup starts here as well, and setting the
		// flag keeps a later call from starting it again.
		if (!mlocation) {
			mlocation = true;
			getGeoCountry();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A non-OK result for any request falls back to the network country lookup; only RESULT_OK
		// for request 1001 sets isGPS.
		if (resultCode == RESULT_OK) {
			if (requestCode == 1001) {
				isGPS = true;

			}
		} else {
			getGeoCountry();
		}

	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Below Android 13 the profile is never requested, so the geo result alone must trigger
		// the launch.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
			requiredCalls = 1;
		}

		CleverTapAnalytics.getInstance().initSdk(this);


		// Change language if required
		final Resources resources = getResources();
		final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		final Configuration configuration = resources.getConfiguration();
		configuration.setLocale(new Locale(LocaleUtils.getUserLanguage()));
		resources.updateConfiguration(configuration, displayMetrics);

		//----------------------------
		// AppsFlyer push notification data
		//----------------------------

		AppsFlyerLib.getInstance().sendPushNotificationData(this);

		//----------------------------

		setContentView(R.layout.splashscreen);

		//----------------------------
		// init FireBase
		//----------------------------
		Z5App instance = Z5App.getInstance();
		instance.getFirebaseAnalytics();
		//----------------------------

		mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
		locationRequest = LocationRequest.create();
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		locationRequest.setInterval(10000);
		locationRequest.setFastestInterval(5000);


		// These toasts only warn; the config fetch in onResume still runs either way.
		boolean isUserconnected = ConnectionStateUtil.isConnected();
		if (isUserconnected) {
			if (ConnectionStateUtil.isSlowNetwork()) {
				Z5App.toastShort(getString(R.string.slow_network));
			}
		} else {
			Z5App.toastShort(getString(R.string.no_internet_connection));
		}


		//----------------------------
		// Deep link bundle
		//----------------------------

		if (getIntent() != null) {
			if (getIntent().getExtras() != null) {
				deepLinkingBundle = getIntent().getExtras();
			}
		}

		storeWebAppIntent(getIntent());

		//----------------------------

		ButterKnife.bind(this);

		if (Z5App.isTablet) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}

		setOnlySplashScreenOnWindow();

		// Relies on ButterKnife.bind above having filled loaderAnimation.
		AnimationUtils.setIsLoading(loaderAnimation, true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (updatePopup != null && updatePopup.isShowing())
			updatePopup.dismiss();
		// Removes any live location updates started because the last known location was null.
		if (mFusedLocationClient != null && locationCallback != null) {
			mFusedLocationClient.removeLocationUpdates(locationCallback);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@SuppressLint("MissingPermission")
	@Override
	public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Code 1000 continues whether or not anything was granted: on Android 13 and later it
		// moves on to the notification step, and on older versions straight to the geo lookup.
		if (requestCode == 1000) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				getNotificationPermission();
			} else {
				getGeoCountry();
				isPremissionRequested = true;
			}
		} else if (requestCode == 1002) {
			Log.d(TAG, "onRequestPermissionsResult: grantResults.length is " + grantResults.length);
			// An empty result array stops the flow here; any non-empty result, granted or denied,
			// starts geo and profile.
			if (grantResults.length > 0) {
				getGeoCountry();
				isPremissionRequested = true;
				getUserProfile();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Restore the preferred language, it may have been stored during the last session.
		LocaleUtils.languageChange(this, LocaleUtils.getUserLanguage());

		Log.d(TAG, "onResume: getAppBaseUrls");
		// Fetches config only when no fetch has started, so coming back from a permission dialog
		// does not restart the flow.
		if (!isAppBaseUrlCalled)
			getAppBaseUrls();

		Z5App.getInstance().checkForSubscription();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (updatePopup != null && updatePopup.isShowing()) {
			updatePopup.dismiss();
			// Clearing the flag makes the next onResume fetch the config again and recheck for an
			// update.
			isAppBaseUrlCalled = false;
		}
		if (mFusedLocationClient != null && locationCallback != null) {
			mFusedLocationClient.removeLocationUpdates(locationCallback);
		}
	}

	//--------------------------
	//  Public methods
	//--------------------------

	public void saveGeoCountryPref(String countryCode) {
		// Stores the country code upper-cased and launches when this result completed the count;
		// callers increment numCalls before calling.
		Z5App.log(TAG, countryCode + "");
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(getString(R.string.user_country_pref), countryCode.toUpperCase());
		editor.apply();
		if (numCalls == requiredCalls)
			launchMainActivity();
	}

	/**
	 * Valid only once storeWebAppIntent has kept an intent; launchMainActivity checks for that
	 * first.
	 */
	protected String getWebAppDataString() {
		return webAppIntent.getDataString();
	}

	protected void storeWebAppIntent(final Intent webAppIntent) {
		final String intentAction = webAppIntent.getAction();
		final String intentData = webAppIntent.getDataString();

		// Keeps the intent only for a VIEW action with data, so a plain launcher start leaves
		// webAppIntent null.
		if (Intent.ACTION_VIEW.equals(intentAction) && intentData != null) {
			this.webAppIntent = webAppIntent;
		}
	}
}
