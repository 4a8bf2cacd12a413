package com.brinerix.z5;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.databinding.PopupMaintenaceBinding;
import com.brinerix.z5.objects.Setting;
import com.brinerix.z5.subscription.SubscriptionUtils;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PopupUtil;
import com.brinerix.z5.utils.PrefController;
import com.brinerix.z5.utils.StringUtils;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Date;

import io.realm.Realm;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The application: a process-wide singleton that holds the analytics handles and the helpers the
 * screens share (toasts, logging, image sizes, the shared error handling and the settings list).
 */
public class Z5App extends Application {

	/**
	 * Log tag for the messages this class writes.
	 */
	public static final String TAG = "com.brinerix.z5.Z5App";
	private static final String GA_TRACKING_ID = "YOUR_GA_TRACKING_ID";

	/**
	 * Language used until the user picks one.
	 */
	public static String defaultLanguage = "en";
	/**
	 * Set in onCreate from the smallest screen width, the same 600dp split as the layout-sw600dp
	 * layouts.
	 */
	public static boolean isTablet;

	private static Z5App instance;

	/**
	 * Bound to the main looper, so anything posted through getHandler runs on the main thread,
	 * whichever thread posts it.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private FirebaseAnalytics firebaseAnalytics;
	private Tracker tracker;
	/**
	 * Empty until the background lookup started in onCreate has answered; it stays empty on
	 * devices without Google Play services.
	 */
	private volatile String advId = "";

	//--------------------------
	//  Public methods
	//--------------------------

	public static Z5App getInstance() {
		// Null until onCreate has run. The static helpers below all reach the application through
		// it.
		return instance;
	}

	/**
	 * Handles the statuses that the request classes pass on with the Retrofit instance that made
	 * the call (503, 308 and 410). The error body is read with that instance's own converter and
	 * its description is shown in the maintenance popup. A 410 means this app version is no longer
	 * served, so the update popup is shown instead; a 308 means the backend has moved, so OK
	 * starts again from the splash screen, which loads the config and its base URLs anew. Without
	 * an activity (a fragment already detached) the message is only toasted.
	 */
	public static void dealWithErrors(int requestCode, Retrofit retrofit, Response<JsonObject> response, Activity activity) {
		// Kept when the body has no description or cannot be read.
		String message = getInstance().getString(R.string.error_occurred);
		try {
			// The body is parsed with the converter of the Retrofit that made the call, so it gets
			// the same Gson setup as the successful replies.
			JsonObject body = retrofit.<JsonObject>responseBodyConverter(JsonObject.class, new Annotation[0]).convert(response.errorBody());
			// A JSON null description also keeps the default message.
			if (body != null && body.has("description") && !body.get("description").isJsonNull())
				message = body.get("description").getAsString();
		} catch (Exception e) {
			// A bad body only costs the server's wording; the popup still shows the default
			// message.
			log(TAG, "Unreadable error body for request " + requestCode + ": " + e);
		}

		// A popup needs a live window to attach to. A finishing or missing activity gets a toast
		// instead.
		if (activity == null || activity.isFinishing()) {
			toastShort(message);
			return;
		}

		// Checked before the maintenance popup is built, so a 410 never shows both popups.
		if (response.code() == 410) {
			PopupUtil.showUpdatePopup(activity, message, null);
			return;
		}

		final PopupWindow popup = new PopupWindow(activity);
		PopupMaintenaceBinding binding = PopupMaintenaceBinding.inflate(LayoutInflater.from(activity));
		binding.popupMaintenaceTitle.setText(message);
		binding.okBt.setOnClickListener(v -> {
			popup.dismiss();
			// The status is read when OK is clicked. Codes other than 308 only close the popup.
			if (response.code() == 308) {
				Intent intent = new Intent(activity, SplashScreen.class);
				// Clearing the task leaves no screen built against the old backend on the back
				// stack.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				activity.startActivity(intent);
			}
		});

		popup.setContentView(binding.getRoot());
		// Full screen in both directions, so the popup covers the whole activity.
		popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
		// Focusable, so touches and the back key go to the popup and not to the screen behind it.
		popup.setFocusable(true);
		popup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.popup_bg)));
		popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
	}

	/**
	 * Image paths from the catalogue are relative to the images base URL stored from the config; a
	 * full URL is kept. The images server crops the picture to the "WIDTHxHEIGHT" size.
	 */
	public static String getResizedImage(String image, String size) {
		// Null or empty is returned unchanged, so a caller never gets a bare "?size=" URL.
		if (TextUtils.isEmpty(image))
			return image;
		// With no stored base URL the prefix is empty and the relative path is used as it is.
		String url = URLUtil.isNetworkUrl(image) ? image : PreferenceManager.getDefaultSharedPreferences(getInstance())
				.getString(getInstance().getString(R.string.z5_images_base_url), "") + image;
		// "/a.jpg" with "300x200" gives base + "/a.jpg?size=300x200&fit=cover". When the URL
		// already has a query, such as "?v=2", the parameters are joined with "&".
		return url + (url.contains("?") ? "&" : "?") + "size=" + size + "&fit=cover";
	}

	/**
	 * Same as getResizedImage, but the whole poster is fitted inside the size instead of being
	 * cropped.
	 */
	public static String getResizedPosterImage(String image, String size) {
		String url = getResizedImage(image, size);
		// Every "&fit=cover" in the URL is replaced, including one the image URL already carried
		// in its own query.
		return TextUtils.isEmpty(url) ? url : url.replace("&fit=cover", "&fit=contain");
	}

	/**
	 * The entries of the settings screen that the app itself provides, the terms of use and the
	 * privacy policy from the pages it ships. My subscription is listed only for a logged-in user;
	 * my account, my activity, devices and cookies send a logged-out user to login when opened.
	 */
	public static ArrayList<Setting> getSettings(Context context) {
		// The entries are added in list order. My subscription sits between my account and my
		// activity only when it is present.
		ArrayList<Setting> settings = new ArrayList<>();
		settings.add(new Setting(Setting.STATIC_TYPE_MY_ACCOUNT, context.getString(R.string.my_account), "", "", Setting.STATIC_TYPE_MY_ACCOUNT, ""));
		if (UserManager.isUserLoggedIn())
			settings.add(new Setting(Setting.STATIC_TYPE_MY_SUBSCRIPTION, context.getString(R.string.host_my_subscription), "", "", Setting.STATIC_TYPE_MY_SUBSCRIPTION, ""));
		settings.add(new Setting(Setting.STATIC_TYPE_MY_ACTIVITY, context.getString(R.string.my_activity), "", "", Setting.STATIC_TYPE_MY_ACTIVITY, ""));
		settings.add(new Setting(Setting.STATIC_TYPE_DEVICES, context.getString(R.string.devices), "", "", Setting.STATIC_TYPE_DEVICES, ""));
		settings.add(new Setting(Setting.STATIC_TYPE_LANGUAGE, context.getString(R.string.language), "", "", Setting.STATIC_TYPE_LANGUAGE, ""));
		settings.add(new Setting(Setting.STATIC_COOKIES, context.getString(R.string.manage_cookies), "", "", Setting.STATIC_COOKIES, Setting.URL_COOKIES));
		// The page texts are read from raw resources again on every call.
		settings.add(new Setting(Setting.URL_TERMS, context.getString(R.string.terms_of_use), "",
				StringUtils.getStringFromRawRes(R.raw.terms_of_use_revised, context), Setting.STATIC_TYPE_INFORMATIVE, Setting.URL_TERMS));
		settings.add(new Setting(Setting.URL_PRIVACY, context.getString(R.string.privacy_policy), context.getString(R.string.read_about_privacy_policy),
				StringUtils.getStringFromRawRes(R.raw.privacy_policy_revised, context), Setting.STATIC_TYPE_INFORMATIVE, Setting.URL_PRIVACY));
		settings.add(new Setting(Setting.STATIC_TYPE_HELP_CENTER, context.getString(R.string.help_center), "", "", Setting.STATIC_TYPE_HELP_CENTER, ""));
		settings.add(new Setting(Setting.STATIC_TYPE_CONTACT_US, context.getString(R.string.contact_us), "", "", Setting.STATIC_TYPE_CONTACT_US, ""));
		// Always added with the sign-in title, whatever the login state.
		settings.add(new Setting(Setting.STATIC_TYPE_LOGIN_LOGOUT, context.getString(R.string.sign_in), "", "", Setting.STATIC_TYPE_LOGIN_LOGOUT, ""));
		return settings;
	}

	/**
	 * Content inserted within the last three days counts as new; a null date never does.
	 */
	public static boolean isNew(Date insertedAt) {
		// Three days is 259,200,000 ms. The L suffix keeps the product in long. A future date
		// gives a negative difference and so also counts as new.
		return insertedAt != null && new Date().getTime() - insertedAt.getTime() <= 3 * 24 * 3600L * 1000L;
	}

	public static void log(String tag, String message) {
		// String.valueOf turns a null message into "null" before it is logged.
		Log.d(tag, String.valueOf(message));
	}

	public static void toastLong(String message) {
		// Uses the application context. The call must come from a thread with a looper, such as
		// the main thread.
		Toast.makeText(getInstance(), message, Toast.LENGTH_LONG).show();
	}

	public static void toastShort(String message) {
		Toast.makeText(getInstance(), message, Toast.LENGTH_SHORT).show();
	}

	public static void toastShortWithContext(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Asks the order state of the logged-in user again, so that SubscriptionUtils answers for the
	 * current user. A logged-out user has no orders to ask about.
	 */
	public void checkForSubscription() {
		if (UserManager.isUserLoggedIn())
			SubscriptionUtils.getInstance().callOrderApi();
	}

	public String getAdvId() {
		return advId;
	}

	/**
	 * Synchronized, so concurrent first calls create only one instance.
	 */
	public synchronized FirebaseAnalytics getFirebaseAnalytics() {
		if (firebaseAnalytics == null)
			firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		return firebaseAnalytics;
	}

	public Handler getHandler() {
		return handler;
	}

	/**
	 * Reads a string in the language the user picked, which the application's own resources may
	 * not be set to.
	 */
	public String getStringRes(int resId) {
		// Each call builds the string in the user's language rather than the application's current
		// configuration.
		return LocaleUtils.setLocale(this, LocaleUtils.getUserLanguage()).getString(resId);
	}

	public synchronized Tracker getTracker() {
		if (tracker == null)
			tracker = GoogleAnalytics.getInstance(this).newTracker(GA_TRACKING_ID);
		return tracker;
	}

	//--------------------------
	//  Overridden methods
	//--------------------------

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first, so anything started below can already use getInstance.
		instance = this;
		// A smallest width of exactly 600dp counts as a tablet.
		isTablet = getResources().getConfiguration().smallestScreenWidthDp >= 600;
		PrefController.initPrefs(this);
		Realm.init(this);

		// The advertising id may only be asked off the main thread.
		new Thread(() -> {
			try {
				advId = AdvertisingIdClient.getAdvertisingIdInfo(this).getId();
			} catch (Exception e) {
				// On failure advId stays "".
				log(TAG, "No advertising id: " + e);
			}
		}).start();
	}
}
