package com.brinerix.z5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.clevertap.android.sdk.Constants;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.databinding.ActivityHomeBinding;
import com.brinerix.z5.fragments.DeepLinkHandler;
import com.brinerix.z5.fragments.FragmentHome;
import com.brinerix.z5.fragments.FragmentLanguage;
import com.brinerix.z5.fragments.FragmentLiveStreaming;
import com.brinerix.z5.fragments.FragmentMovieDetails;
import com.brinerix.z5.fragments.FragmentMyActivity;
import com.brinerix.z5.fragments.FragmentMyPlaylistNew;
import com.brinerix.z5.fragments.FragmentNavigationDrawer;
import com.brinerix.z5.fragments.FragmentSearch;
import com.brinerix.z5.fragments.FragmentSeriesDetails;
import com.brinerix.z5.fragments.FragmentSeriesDetailsNew;
import com.brinerix.z5.fragments.FragmentSettings;
import com.brinerix.z5.fragments.FragmentVOD;
import com.brinerix.z5.fragments.competition.CompetitionMarathonFragment;
import com.brinerix.z5.fragments.cookies.FragmentCookiesBottomSheet;
import com.brinerix.z5.fragments.toolBar.FragmentToolBar;
import com.brinerix.z5.objects.AppleSignInResponse;
import com.brinerix.z5.objects.Channel;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.DrawerMenuItem;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.registration.AppleSiginWebViewFragment;
import com.brinerix.z5.registration.ForgotPasswordFragment;
import com.brinerix.z5.registration.FragmentLogin;
import com.brinerix.z5.registration.FragmentMyAccount;
import com.brinerix.z5.registration.RegisterFragment;
import com.brinerix.z5.registration.RegistrationRequests;
import com.brinerix.z5.registration.ResetPasswordFragment;
import com.brinerix.z5.subscription.BuySubscriptionActivity;
import com.brinerix.z5.subscription.MySubscriptionFragment;
import com.brinerix.z5.subscription.SubscribeButtonListener;
import com.brinerix.z5.subscription.SubscriptionLandingPageActivity;
import com.brinerix.z5.subscription.premiumContent.FragmentPremiumContent;
import com.brinerix.z5.utils.AnimationUtils;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PrefController;
import com.brinerix.z5.utils.ViewTransactionUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The main screen: the side menu (FragmentNavigationDrawer), the toolbar with the content-type
 * tabs (FragmentToolBar) and the screens in R.id.container. The side menu selects its first item,
 * Home, once the menu has loaded, which puts FragmentHome at the root of the container.
 */
public class HomeActivity extends AppCompatActivity implements FragmentNavigationDrawer.NavigationDrawerCallbacks,
		FragmentToolBar.HomeLogoCallback, ActivityCallbacks, DeepLinkHandler, SubscribeButtonListener,
		AppleSiginWebViewFragment.AppleSignInResponseCallback {

	private static final String EXTRA_DEEP_LINKING_BUNDLE = "EXTRA_DEEP_LINKING_BUNDLE";
	private static final String EXTRA_WEB_APP = "EXTRA_WEB_APP";

	/**
	 * The link the app was opened with, once a screen has taken it over; FragmentHome reports it as
	 * its own link.
	 */
	public Uri currentScreenDeeplink;

	private ActivityHomeBinding binding;
	private FragmentNavigationDrawer navigationDrawer;
	private FragmentToolBar toolBar;
	/**
	 * The link waiting for handleDeepLink, which takes it once.
	 */
	private String pendingDeepLink;

	/**
	 * @param deepLinkingBundle the extras the app was started with, e.g. a push message's
	 * @param webAppString      the link of a VIEW intent, or ""
	 */
	public static Intent newInstance(Context context, Bundle deepLinkingBundle, String webAppString) {
		Intent intent = new Intent(context, HomeActivity.class);
		intent.putExtra(EXTRA_DEEP_LINKING_BUNDLE, deepLinkingBundle);
		intent.putExtra(EXTRA_WEB_APP, webAppString);
		return intent;
	}

	//--------------------------
	//  Public methods
	//--------------------------

	/**
	 * Shows the cookie consent sheet while the user has not made a cookie choice.
	 */
	public void checkGdprStatus() {
		if (!PrefController.isManagedCookies())
			FragmentCookiesBottomSheet.newInstance().show(getSupportFragmentManager(), FragmentCookiesBottomSheet.class.getSimpleName());
	}

	/**
	 * Back to the root screen, the home page.
	 */
	public void navigateToHome() {
		ViewTransactionUtil.goToRoot(getSupportFragmentManager());
	}

	/**
	 * Marks Home in the side menu for the screens reached from it. It does not make Home the item the side
	 * menu selects again when its menu reloads (the server's after the cached one), which would close them.
	 */
	public void setHomeSelection() {
		navigationDrawer.selectStateItem(DrawerMenuItem.MENU_TYPE_HOME);
		navigationDrawer.resetmCurrentSelectedPosition();
	}

	public void showLoginScreen() {
		showLoginScreen("");
	}

	/**
	 * @param from where the login was asked from; after a successful login onLoginSuccessful gets
	 *             it back
	 */
	public void showLoginScreen(String from) {
		closeDrawer();
		ViewTransactionUtil.loadFragment(this, FragmentLogin.newInstance(from), true);
	}

	public void showRegisterScreen() {
		showRegisterScreen("");
	}

	public void showRegisterScreen(String from) {
		closeDrawer();
		ViewTransactionUtil.loadFragment(this, RegisterFragment.newInstance(from), true);
	}

	public void showOrHideToolBar(boolean show, boolean isHome) {
		showOrHideToolBar(show, isHome, "");
	}

	/**
	 * @param show   whether the toolbar is shown at all
	 * @param isHome true shows the back bar with the title, false the logo and tabs
	 */
	public void showOrHideToolBar(boolean show, boolean isHome, String title) {
		binding.toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
		toolBar.setToolBarAction(title, isHome);
	}

	//--------------------------
	//  Callbacks
	//--------------------------

	@Override
	public void clearSideMenuPosition() {
		navigationDrawer.clearStateItem();
	}

	/**
	 * With a cached menu the side menu selects Home while activity_home is still being inflated,
	 * before there is a drawer to close.
	 */
	@Override
	public void closeDrawer() {
		if (binding != null)
			binding.drawerLayout.closeDrawer(GravityCompat.START);
	}

	@Override
	public void closeKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
	}

	@Override
	public Fragment getCurrentFragment() {
		return getSupportFragmentManager().findFragmentById(R.id.container);
	}

	/**
	 * Opens the screen the link the app was opened with names, e.g. "https://streaming.example/en/Home": a
	 * menu page by its friendly URL; content as the share links build it, [player/]type/id/title; or one of
	 * the pages DrawerMenuItem names, with the e-mail and tokens of a reset or confirmation link as query
	 * parameters named as the user service takes them. The signed-in pages ask to sign in first.
	 */
	@Override
	public void handleDeepLink() {
		if (TextUtils.isEmpty(pendingDeepLink))
			return;
		Uri link = currentScreenDeeplink = Uri.parse(pendingDeepLink);
		pendingDeepLink = null;
		for (DrawerMenuItem item : navigationDrawer.getMenuItems()) {
			if (item.getFriendlyUrl() != null && item.getFriendlyUrl().equalsIgnoreCase(link.getPath())) {
				navigationDrawer.selectItem(item);
				return;
			}
		}
		List<String> path = new ArrayList<>(link.getPathSegments());
		path.remove("player");
		String id = path.size() > 2 ? path.get(2) : "";
		String title = path.size() > 3 ? path.get(3) : "";
		boolean signedIn = UserManager.isUserLoggedIn();
		Fragment fragment = null;
		switch (path.size() > 1 ? path.get(1).toLowerCase() : "") {
			case Content.CONTENT_TYPE_MOVIE:
				fragment = FragmentMovieDetails.newInstance(new Movie(id, title, new HashMap<>(), new Date(), false));
				break;
			case Content.CONTENT_TYPE_SERIES_2:
				fragment = Z5App.isTablet ? FragmentSeriesDetails.newInstance(new Series(id, title, false)) : FragmentSeriesDetailsNew.newInstance(new Series(id, title, false));
				break;
			case Content.CONTENT_TYPE_CHANNEL_2:
				fragment = FragmentLiveStreaming.newInstance(new Channel(id, title, new HashMap<>(), new Date(), false));
				break;
			case DrawerMenuItem.CONTENT_TYPE_LOGIN:
				fragment = FragmentLogin.newInstance("");
				break;
			case DrawerMenuItem.CONTENT_TYPE_SIGNUP:
				fragment = RegisterFragment.newInstance("");
				break;
			case DrawerMenuItem.CONTENT_TYPE_FORGOT_PASSWORD:
				fragment = new ForgotPasswordFragment();
				break;
			case DrawerMenuItem.CONTENT_RESET_PASSWORD:
				fragment = ResetPasswordFragment.newInstance(link.getQueryParameter("email") + " " + link.getQueryParameter("resetPasswordToken"));
				break;
			case DrawerMenuItem.CONTENT_CONFIRM_EMAIL:
				setIsLoading(true);
				RegistrationRequests.verifyEmail(link.getQueryParameter("confirmationToken") + " " + link.getQueryParameter("dateTimeToken"), new RegistrationRequests.Callbacks() {
					@Override
					public void onSuccess() {
						setIsLoading(false);
						showLoginScreen();
					}

					@Override
					public void onFailed(String errorMessage, String errorCode) {
						setIsLoading(false);
						Z5App.toastShort(errorMessage);
					}
				});
				break;
			case DrawerMenuItem.CONTENT_TYPE_PLANS:
				startActivity(new Intent(this, BuySubscriptionActivity.class));
				break;
			case DrawerMenuItem.CONTENT_TYPE_SUB_LANDING_PAGE:
				startActivity(new Intent(this, SubscriptionLandingPageActivity.class));
				break;
			case DrawerMenuItem.CONTENT_TYPE_MY_ACCOUNT:
				fragment = signedIn ? new FragmentMyAccount() : FragmentLogin.newInstance("myaccount");
				break;
			case DrawerMenuItem.CONTENT_TYPE_MY_ACTIVITY:
				fragment = signedIn ? FragmentMyActivity.newInstance() : FragmentLogin.newInstance("myactivity");
				break;
			case DrawerMenuItem.CONTENT_TYPE_MY_SUBCRIPTION:
				fragment = signedIn ? new MySubscriptionFragment() : FragmentLogin.newInstance("settings");
				break;
		}
		if (fragment != null)
			ViewTransactionUtil.loadFragment(this, fragment, true, false);
	}

	@Override
	public boolean hasWritePermissions() {
		return FileUtils.newInstance().hasWritePermissions();
	}

	/**
	 * My playlist marks the "Favourites" entry of the side menu while it is shown.
	 */
	@Override
	public boolean isMyPlaylistFragmentLoaded() {
		for (DrawerMenuItem item : navigationDrawer.getMenuItems()) {
			if (item.isSelected())
				return DrawerMenuItem.MENU_TYPE_FAVOURITES.equals(item.getMenuType());
		}
		return false;
	}

	@Override
	public void onHomeLogoClicked() {
		navigateToHome();
	}

	/**
	 * Leaves the login and registration screens and, when the login was asked for by My account or
	 * My activity, opens that screen.
	 */
	@Override
	public void onLoginSuccessful(String from) {
		Z5App.getInstance().checkForSubscription();
		navigationDrawer.updateUserLabel();
		getSupportFragmentManager().popBackStack(RegisterFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
		getSupportFragmentManager().popBackStack(FragmentLogin.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
		if ("myaccount".equals(from))
			ViewTransactionUtil.loadFragment(this, new FragmentMyAccount(), true);
		else if ("myactivity".equals(from))
			ViewTransactionUtil.loadFragment(this, FragmentMyActivity.newInstance(), true);
	}

	/**
	 * Home goes back to the root home page; any other entry replaces what is above it. The mapping
	 * is the one of the menu screen (AdapterFragmentMenu): the marathon entry opens the competition,
	 * VOD a VOD page, Premium the premium page (as the home's Subscribe does), Favourites my playlist,
	 * and the types without their own screen a home page for that menu.
	 */
	@Override
	public void onNavigationDrawerItemSelected(DrawerMenuItem item, ArrayList<DrawerMenuItem> currentItems) {
		closeDrawer();
		Fragment fragment;
		if (item.getId().equalsIgnoreCase("1001")) {
			fragment = CompetitionMarathonFragment.newInstance(item);
		} else if (DrawerMenuItem.MENU_TYPE_PREMIUM.equals(item.getTitle()) || DrawerMenuItem.MENU_TYPE_PREMIUM_AR.equals(item.getTitle())) {
			// The CMS sends Premium as a VOD menu; it is known by its title, in English or Arabic.
			fragment = FragmentPremiumContent.newInstance(() -> {}, "PAYMENT", true);
		} else {
			switch (item.getMenuType()) {
				case DrawerMenuItem.MENU_TYPE_HOME:
					// Untagged, so that a home page of another menu opened from it (by tag) goes on top.
					ViewTransactionUtil.loadFragment(this, FragmentHome.newInstance(item, currentItems), false, true);
					return;
				case DrawerMenuItem.MENU_TYPE_VOD:
					fragment = FragmentVOD.newInstance(item);
					break;
				case DrawerMenuItem.MENU_TYPE_FAVOURITES:
					fragment = FragmentMyPlaylistNew.newInstance();
					break;
				case DrawerMenuItem.MENU_TYPE_SETTINGS:
					fragment = FragmentSettings.newInstance();
					break;
				case DrawerMenuItem.MENU_TYPE_LANGUAGE:
					fragment = FragmentLanguage.newInstance();
					break;
				default:
					fragment = FragmentHome.newInstance(item, currentItems, true);
					break;
			}
		}
		ViewTransactionUtil.loadFragment(this, fragment, true, true);
	}

	/**
	 * The Apple sign-in dialog answers here; its code goes to the login or registration screen that
	 * opened it.
	 */
	@Override
	public void onResponse(AppleSignInResponse response) {
		Fragment fragment = getCurrentFragment();
		if (fragment instanceof FragmentLogin)
			((FragmentLogin) fragment).appleToken(response.getCode());
		else if (fragment instanceof RegisterFragment)
			((RegisterFragment) fragment).appleToken(response.getCode());
	}

	/**
	 * Opens the premium page, whose subscribe button leads to login or payment.
	 */
	@Override
	public void onSubscribeClicked() {
		ViewTransactionUtil.loadFragment(this, FragmentPremiumContent.newInstance(() -> {}, "PAYMENT", true), true);
	}

	@Override
	public void pressBack() {
		onBackPressed();
	}

	@Override
	public void selectSideMenuPosition(DrawerMenuItem item) {
		navigationDrawer.selectStateItem(item);
	}

	@Override
	public void selectSideMenuPosition(String menuType) {
		navigationDrawer.selectStateItem(menuType);
	}

	@Override
	public void setActionBarTitle(String title) {
		setTitle(title);
	}

	@Override
	public void setIsLoading(boolean isLoading) {
		AnimationUtils.setIsLoading(binding.loadingAnimation, isLoading);
	}

	@Override
	public void setSideMenuLock(boolean lock) {
		binding.drawerLayout.setDrawerLockMode(lock ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
	}

	//--------------------------
	//  Overridden methods
	//--------------------------

	@Override
	protected void attachBaseContext(final Context newBase) {
		super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleUtils.setLocale(newBase, LocaleUtils.getUserLanguage())));
	}

	@Override
	public void onBackPressed() {
		if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
			closeDrawer();
		else
			super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
		navigationDrawer = (FragmentNavigationDrawer) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
		toolBar = (FragmentToolBar) getSupportFragmentManager().findFragmentById(R.id.fragment_toolbar);

		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		// The side menu shows who is signed in as it opens, also after a sign-in or sign-out on another screen.
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
				R.string.host_open_menu, R.string.host_close_menu) {
			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				navigationDrawer.updateUserLabel();
			}
		};
		binding.drawerLayout.addDrawerListener(toggle);
		toggle.syncState();

		if (savedInstanceState == null) {
			// A VIEW link comes first; a push message carries its link under CleverTap's key.
			pendingDeepLink = getIntent().getStringExtra(EXTRA_WEB_APP);
			Bundle deepLinkingBundle = getIntent().getBundleExtra(EXTRA_DEEP_LINKING_BUNDLE);
			if (TextUtils.isEmpty(pendingDeepLink) && deepLinkingBundle != null)
				pendingDeepLink = deepLinkingBundle.getString(Constants.DEEP_LINK_KEY);
			checkGdprStatus();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.home, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_search) {
			ViewTransactionUtil.loadFragment(this, new FragmentSearch(), true);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
