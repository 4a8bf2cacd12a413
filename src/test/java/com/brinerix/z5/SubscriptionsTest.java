package com.brinerix.z5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.fragments.FragmentSettings;
import com.brinerix.z5.subscription.BuySubscriptionActivity;
import com.brinerix.z5.subscription.PlansFragment;
import com.brinerix.z5.subscription.SubscriptionUtils;
import com.brinerix.z5.subscription.common.PaymentStatusFragment;
import com.brinerix.z5.subscription.common.ProgressDialogFragment;
import com.brinerix.z5.subscription.etisalat.ActivationCodeFragment;
import com.brinerix.z5.subscription.etisalat.MobileNumberFragment;
import com.brinerix.z5.subscription.infomedia.InfomediaMobileNumberFragment;
import com.brinerix.z5.subscription.premiumContent.FragmentPremiumContent;
import com.brinerix.z5.subscription.tPay.ActivationCodeTpayFragment;
import com.brinerix.z5.subscription.tPay.TpayMobileNumberFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Subscriptions from the home screen: the premium screen, the payment screen with the server's plans
 * and providers, each way to pay (which the billing stand-in answers unpaid), promo codes, the outcome
 * of a payment that a test marked paid, My subscription and the paired devices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemJobs.class)
public class SubscriptionsTest {

	/**
	 * The billing side forgets the payments, and the app, asking for the orders once more, takes that answer
	 * after any still under way, so that no later test inherits a subscription.
	 */
	@After
	public void forgetPayments() {
		Harness.BACKEND.resetPayments();
		Harness.BACKEND.setCountry("AE");
		boolean[] answered = {false};
		SubscriptionUtils.getInstance().callOrderApi(orders -> answered[0] = true);
		assertTrue(Harness.runUntil(() -> answered[0]));
	}

	@Test
	public void sideMenuPremiumOpensPremiumThenThePlansAndProvidersOfTheServer() {
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));
		Screens.tap(home.findViewById(R.id.menu_items_rv), "Premium");
		BuySubscriptionActivity buy = subscribe(home);

		List<String> shown = Harness.texts(buy.findViewById(R.id.rv_providers));
		assertTrue(shown.toString(), shown.contains("Premium"));
		assertTrue(shown.toString(), shown.contains("Monthly :") && shown.contains("AED19.99"));
		assertEquals(List.of("Adyen", "Etisalat", "du"), providerNames(buy));
	}

	@Test
	public void etisalatSendsTheFullNumberAndEndsUnpaid() {
		BuySubscriptionActivity buy = openPayment("sara@example.com", "Secret123");
		choose(buy, "Etisalat", "Monthly");
		Harness.runUntil(() -> current(buy) instanceof MobileNumberFragment && current(buy).isResumed());

		// An empty number is refused by the screen itself; a full one is sent with the country code.
		View screen = current(buy).requireView();
		ShadowToast.reset();
		tap(screen.findViewById(R.id.btn_send));
		assertEquals(buy.getString(R.string.mobile_required), ShadowToast.getTextOfLatestToast());
		((EditText) screen.findViewById(R.id.et_mobile)).setText("501234567");
		tap(screen.findViewById(R.id.btn_send));
		Harness.runUntil(() -> current(buy) instanceof ActivationCodeFragment && current(buy).isResumed());
		String code = Harness.BACKEND.operatorCode("971501234567");
		assertNotNull(code);

		View codeScreen = current(buy).requireView();
		((EditText) codeScreen.findViewById(R.id.et_otp)).setText(code);
		tap(codeScreen.findViewById(R.id.btn_send));
		assertOutcome(buy, "Payment not completed: the line of +971501234567 was not charged");
	}

	@Test
	public void tpaySendsTheFullNumberAndEndsUnpaid() {
		Harness.BACKEND.setCountry("EG");
		BuySubscriptionActivity buy = openPayment("201001234567", "Secret456");
		choose(buy, "orange", "Monthly");
		assertTermsName(buy, "5030");
		sendNumberThenCode(buy, "1001234567", "201001234567");
		assertOutcome(buy, "Payment not completed: the line of +201001234567 was not charged");
	}

	@Test
	public void zainSendsTheFullNumberAndEndsUnpaid() {
		Harness.BACKEND.setCountry("IQ");
		BuySubscriptionActivity buy = openPayment("sara@example.com", "Secret123");
		choose(buy, "mw_zain", "Monthly");
		sendNumberThenCode(buy, "7812345678", "9647812345678");
		assertOutcome(buy, "Payment not completed: the line of +9647812345678 was not charged");
	}

	@Test
	public void duAndInfomediaOpenTheirPaymentPageWhichTellsUnpaid() throws IOException {
		BuySubscriptionActivity buy = openPayment("sara@example.com", "Secret123");
		choose(buy, "du", "Monthly");
		assertTermsName(buy, "2884");
		String page = sendNumberForPage(buy, "551234567");
		assertTrue(page, page.contains("msisdn=971551234567"));
		assertEquals("Not paid", paymentPage(Uri.parse(page).getQueryParameter("url")));

		Harness.BACKEND.setCountry("GB");
		BuySubscriptionActivity before = openPayment("sara@example.com", "Secret123");
		choose(before, "ee", "Monthly");
		// The number screen, turned with the phone, keeps its plan's text and still sends.
		assertTrue(Harness.runUntil(() -> current(before) instanceof InfomediaMobileNumberFragment && current(before).isResumed()));
		BuySubscriptionActivity turned = payment.recreate().get();
		assertTrue(Harness.runUntil(() -> current(turned) != null && current(turned).isResumed()));
		assertFalse(((TextView) current(turned).requireView().findViewById(R.id.tv_desc)).getText().toString().isEmpty());
		assertEquals("Not paid", paymentPage(sendNumberForPage(turned, "7700900123")));
		assertTrue(Harness.BACKEND.requests().toString(), Harness.BACKEND.requests().stream().anyMatch(r -> r.startsWith("POST /payment/infomedia/prepare")));
	}

	@Test
	public void cardPaymentRunsTheCardEntryCallbackAndStatusAndEndsUnpaid() {
		BuySubscriptionActivity buy = openPayment("sara@example.com", "Secret123");
		int before = Harness.BACKEND.requests().size();
		payByCard(buy);
		assertOutcome(buy, buy.getString(R.string.payment_failure_message));
		List<String> requests = Harness.BACKEND.requests();
		assertEquals(List.of("POST /payment/v1/adyen/preparecall", "POST /payment/v2/adyen/callback", "POST /payment/v2/adyen/paymentstatus"),
				requests.subList(before, requests.size()).stream().filter(r -> r.contains("adyen")).collect(Collectors.toList()));
	}

	@Test
	public void promoCodeIsCheckedByTheAppThenVerifiedAndRedeemedByTheServer() {
		BuySubscriptionActivity buy = openPayment("sara@example.com", "Secret123");
		EditText promo = buy.findViewById(R.id.et_promocode);
		promo.setText("SHORT");
		assertEquals(buy.getString(R.string.promo_code_is_invalid), ((TextView) buy.findViewById(R.id.tvPromoErrorMessage)).getText().toString());
		assertFalse(buy.findViewById(R.id.btn_apply).isEnabled());

		promo.setText("NOTACODE1");
		ShadowToast.reset();
		tap(buy.findViewById(R.id.btn_apply));
		Harness.runUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals("The code NOTACODE1 is not valid", ShadowToast.getTextOfLatestToast());

		ShadowToast.reset();
		promo.setText("FREEMONTH24");
		tap(buy.findViewById(R.id.btn_apply));
		Harness.runUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals(buy.getString(R.string.payment_failure_message), ShadowToast.getTextOfLatestToast());
		assertTrue(Harness.BACKEND.requests().stream().anyMatch(r -> r.startsWith("GET /payment/coupon/verification?") && r.contains("coupon_code=FREEMONTH24")));
		assertTrue(Harness.BACKEND.requests().contains("POST /payment/coupon/redemption"));
	}

	@Test
	public void paidPaymentReturnsHomeWithoutSubscribeStripAndListsTheOrder() {
		BuySubscriptionActivity buy = openPayment("sara@example.com", "Secret123");
		payByCard(buy, () -> assertEquals(1, Harness.BACKEND.markPaid("501").size()));
		assertTrue(Harness.runUntil(() -> current(buy) instanceof PaymentStatusFragment && current(buy).isResumed()));
		View outcome = current(buy).requireView();
		assertEquals(buy.getString(R.string.etisalat_success_message), ((TextView) outcome.findViewById(R.id.tv_status)).getText().toString());
		tap(outcome.findViewById(R.id.btn_done));
		assertTrue(buy.isFinishing());

		HomeActivity again = Robolectric.buildActivity(HomeActivity.class, shadowOf(buy).getNextStartedActivity()).setup().get();
		Harness.runUntil(() -> again.findViewById(R.id.subscribe_layout) != null);
		assertFalse(again.findViewById(R.id.subscribe_layout).isShown());
		assertTrue(Harness.texts(mySubscription(again)).contains("Monthly"));

		// Signed out, she leaves no subscription to the next user: the home offers Layla the subscribe strip.
		Harness.tap(again.findViewById(R.id.settings));
		Harness.runUntil(() -> again.getCurrentFragment() instanceof FragmentSettings && again.getCurrentFragment().isResumed());
		Harness.tapRow(again.findViewById(R.id.settings_rv), again.getString(R.string.sign_out));
		assertTrue(Harness.runUntil(() -> !UserManager.isUserLoggedIn()));
		Screens.sideMenu(again, "Home");
		assertTrue(Harness.signIn(again, "layla@example.com", "Secret789"));
		assertTrue(Harness.runUntil(() -> again.findViewById(R.id.btn_subscribe) != null && again.findViewById(R.id.btn_subscribe).isShown()));
	}

	@Test
	public void mySubscriptionWithoutPaymentShowsNoActivePlan() {
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));
		View screen = mySubscription(home);
		assertEquals(home.getString(R.string.no_active_plans), ((TextView) screen.findViewById(R.id.tv_empty_message)).getText().toString());
		assertTrue(screen.findViewById(R.id.btnSubscribeNow).isShown());
	}

	@Test
	public void devicesAreListedPairedByCodeAndRemoved() {
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, "sara@example.com", "Secret123"));
		View screen = openSetting(home, home.getString(R.string.devices));
		Harness.runUntil(() -> devices(screen).size() == 2);
		assertEquals(List.of("Living room TV", "Tablet"), devices(screen));

		ViewGroup code = screen.findViewById(R.id.etPairID);
		for (int i = 0; i < 4; i++)
			((EditText) code.getChildAt(i)).setText(String.valueOf("7315".charAt(i)));
		Harness.runUntil(() -> screen.findViewById(R.id.btnAdd).isEnabled());
		tap(screen.findViewById(R.id.btnAdd));
		assertTrue(Harness.runUntil(() -> devices(screen).size() == 3));
		assertEquals(home.getString(R.string.paired_success), ShadowToast.getTextOfLatestToast());

		RecyclerView list = screen.findViewById(R.id.rvDevices);
		tap(list.getChildAt(devices(screen).indexOf("Tablet")).findViewById(R.id.tv_sign_out));
		assertTrue(Harness.runUntil(() -> devices(screen).equals(List.of("Living room TV", "Bedroom TV"))));
	}

	//--------------------------
	//  Steps
	//--------------------------

	/**
	 * Signs in, taps the home's Subscribe, then the premium screen's Subscribe, and returns the payment
	 * screen.
	 */
	/** The payment screen that subscribe() started last. */
	private static ActivityController<BuySubscriptionActivity> payment;

	private static BuySubscriptionActivity openPayment(String user, String password) {
		HomeActivity home = Harness.startHome();
		assertTrue(Harness.signIn(home, user, password));
		Harness.runUntil(() -> home.findViewById(R.id.btn_subscribe) != null && home.findViewById(R.id.btn_subscribe).isShown());
		home.findViewById(R.id.btn_subscribe).performClick();
		return subscribe(home);
	}

	/** Taps the premium screen's Subscribe and returns the payment screen that it starts, once its plans are shown. */
	private static BuySubscriptionActivity subscribe(HomeActivity home) {
		Screens.shown(home, FragmentPremiumContent.class).requireView().findViewById(R.id.subScribeNow).performClick();
		payment = Robolectric.buildActivity(BuySubscriptionActivity.class, shadowOf(home).getNextStartedActivity()).setup();
		BuySubscriptionActivity buy = payment.get();
		Harness.runUntil(() -> !find(buy.getWindow().getDecorView(), v -> v.getId() == R.id.tv_plan_name).isEmpty());
		return buy;
	}

	/** The providers listed, by name. */
	private static List<String> providerNames(BuySubscriptionActivity buy) {
		List<String> names = new ArrayList<>();
		for (View name : find(buy.findViewById(R.id.rv_providers), v -> v.getId() == R.id.tv_provider_details))
			names.add(name.getVisibility() == View.VISIBLE ? "Adyen" : ((TextView) name).getText().toString());
		return names;
	}

	/** Taps the provider (unless chosen already), then its plan with this title, then Proceed. */
	private static void choose(BuySubscriptionActivity buy, String provider, String plan) {
		View row = null;
		for (View name : find(buy.findViewById(R.id.rv_providers), v -> v.getId() == R.id.tv_provider_details))
			if (provider.equals(((TextView) name).getText().toString()) || provider.equals("Adyen") && name.isShown())
				row = name;
		while (!(row.getParent() instanceof RecyclerView))
			row = (View) row.getParent();
		if (!((RadioButton) row.findViewById(R.id.rb_provider)).isChecked())
			row.performClick();
		View providerRow = row;
		Harness.runUntil(() -> providerRow.findViewById(R.id.rv_plans).isShown());
		for (View planRow : find(row.findViewById(R.id.rv_plans), v -> v.getId() == R.id.cv_plan_view))
			if (((TextView) planRow.findViewById(R.id.tv_plan_name)).getText().toString().startsWith(plan))
				planRow.performClick();
		buy.findViewById(R.id.btn_proceed).performClick();
	}

	/** Types the number (without its country code), sends it, then types the code that the server sent to the full number and sends it. */
	private static void sendNumberThenCode(BuySubscriptionActivity buy, String number, String fullNumber) {
		Harness.runUntil(() -> current(buy) instanceof TpayMobileNumberFragment && current(buy).isResumed());
		View screen = current(buy).requireView();
		((EditText) screen.findViewById(R.id.et_mobile)).setText(number);
		tap(screen.findViewById(R.id.btn_send));
		Harness.runUntil(() -> current(buy) instanceof ActivationCodeTpayFragment && current(buy).isResumed());
		View codeScreen = current(buy).requireView();
		assertNotNull(Harness.BACKEND.operatorCode(fullNumber));
		((EditText) codeScreen.findViewById(R.id.et_otp)).setText(Harness.BACKEND.operatorCode(fullNumber));
		tap(codeScreen.findViewById(R.id.btn_send));
	}

	/** Types the number, sends it and returns the page that it opens in the browser; the number screen then closes. */
	private static String sendNumberForPage(BuySubscriptionActivity buy, String number) {
		Harness.runUntil(() -> current(buy) instanceof Fragment && current(buy).isResumed() && current(buy).requireView().findViewById(R.id.et_mobile) != null);
		View screen = current(buy).requireView();
		((EditText) screen.findViewById(R.id.et_mobile)).setText(number);
		tap(screen.findViewById(R.id.btn_send));
		Intent[] page = new Intent[1];
		assertTrue(Harness.runUntil(() -> (page[0] = shadowOf(buy).getNextStartedActivity()) != null));
		assertEquals(Intent.ACTION_VIEW, page[0].getAction());
		assertTrue(Harness.runUntil(() -> current(buy) instanceof PlansFragment));
		assertNoSpinner(buy);
		return page[0].getDataString();
	}

	/** Waits for the operator's number screen and checks that its terms name the operator's short code. */
	private static void assertTermsName(BuySubscriptionActivity buy, String shortCode) {
		Harness.runUntil(() -> current(buy) != null && current(buy).isResumed() && current(buy).requireView().findViewById(R.id.et_mobile) != null);
		String terms = ((TextView) current(buy).requireView().findViewById(R.id.tv_terms)).getText().toString();
		assertTrue(terms, terms.contains(shortCode));
	}

	/** What the payment page says of the payment. */
	private static String paymentPage(String url) throws IOException {
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll(".*<p>(.*)</p>.*", "$1");
		}
	}

	private static void payByCard(BuySubscriptionActivity buy) {
		payByCard(buy, () -> {
		});
	}

	/** Chooses the card and the monthly plan, then fills the card entry and pays; whenCardShown runs once it is shown. */
	private static void payByCard(BuySubscriptionActivity buy, Runnable whenCardShown) {
		choose(buy, "Adyen", "Monthly");
		assertTrue(Harness.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
		AlertDialog card = (AlertDialog) ShadowDialog.getLatestDialog();
		whenCardShown.run();
		View form = card.getWindow().getDecorView();
		((EditText) form.findViewWithTag("number")).setText("4111111111111111");
		((EditText) form.findViewWithTag("expiryDate")).setText("03/30");
		((EditText) form.findViewWithTag("cvc")).setText("737");
		((EditText) form.findViewWithTag("holderName")).setText("Sara Haddad");
		tap(card.getButton(AlertDialog.BUTTON_POSITIVE));
	}

	/** Opens Settings from the side menu, then My subscription, and returns it once it shows the orders. */
	private static View mySubscription(HomeActivity home) {
		View screen = openSetting(home, home.getString(R.string.host_my_subscription));
		Harness.runUntil(() -> screen.findViewById(R.id.sub_plans_rv).isShown() || screen.findViewById(R.id.empty_layout).isShown());
		return screen;
	}

	/** Taps Settings in the side menu, then the setting with this title, and returns its screen. */
	private static View openSetting(HomeActivity home, String title) {
		tapRow(home.findViewById(R.id.menu_items_rv), home.getString(R.string.settings));
		Harness.runUntil(() -> home.getCurrentFragment() instanceof FragmentSettings && home.getCurrentFragment().isResumed());
		Fragment settings = home.getCurrentFragment();
		tapRow(settings.requireView().findViewById(R.id.settings_rv), title);
		Harness.runUntil(() -> home.getCurrentFragment() != settings && home.getCurrentFragment().isResumed());
		return home.getCurrentFragment().requireView();
	}

	private static void tapRow(RecyclerView list, String title) {
		for (int i = 0; i < list.getChildCount(); i++)
			if (Harness.texts(list.getChildAt(i)).contains(title)) {
				tap(list.getChildAt(i));
				return;
			}
		throw new AssertionError(title + " not in " + Harness.texts(list));
	}

	/** The names of the devices listed. */
	private static List<String> devices(View screen) {
		List<String> names = new ArrayList<>();
		RecyclerView list = screen.findViewById(R.id.rvDevices);
		for (int i = 0; i < list.getChildCount(); i++)
			names.add(Harness.texts(list.getChildAt(i)).get(0));
		return names;
	}

	/** Waits for the outcome screen and checks its message and that no spinner is left over it. */
	private static void assertOutcome(BuySubscriptionActivity buy, String message) {
		assertTrue(Harness.runUntil(() -> current(buy) instanceof PaymentStatusFragment && current(buy).isResumed()));
		assertEquals(message, ((TextView) current(buy).requireView().findViewById(R.id.tv_status)).getText().toString());
		assertEquals(buy.getString(R.string.please_try_again), ((TextView) current(buy).requireView().findViewById(R.id.btn_done)).getText().toString());
		assertNoSpinner(buy);
	}

	private static void assertNoSpinner(BuySubscriptionActivity buy) {
		assertFalse(buy.findViewById(R.id.rlLoading).isShown());
		for (Fragment fragment : buy.getSupportFragmentManager().getFragments())
			assertFalse(fragment instanceof ProgressDialogFragment);
	}

	/** A tap once the main looper has run what is due (ButterKnife's buttons take one tap per frame). */
	private static void tap(View view) {
		shadowOf(Looper.getMainLooper()).idle();
		view.performClick();
	}

	private static Fragment current(BuySubscriptionActivity buy) {
		return buy.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	private static List<View> find(View view, Predicate<View> wanted) {
		List<View> out = new ArrayList<>();
		if (wanted.test(view))
			out.add(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				out.addAll(find(((ViewGroup) view).getChildAt(i), wanted));
		return out;
	}
}
