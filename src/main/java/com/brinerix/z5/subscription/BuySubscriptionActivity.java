package com.brinerix.z5.subscription;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brinerix.z5.R;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.databinding.ActivityPaymentBinding;
import com.brinerix.z5.fragments.toolBar.FragmentToolBar;
import com.brinerix.z5.objects.DrawerMenuItem;
import com.brinerix.z5.objects.PaymentProvider;
import com.brinerix.z5.objects.Plan;
import com.brinerix.z5.subscription.common.PaymentHandlerFactory;
import com.brinerix.z5.subscription.common.PaymentSessionListener;
import com.brinerix.z5.subscription.common.PaymentStatusFragment;
import com.brinerix.z5.subscription.common.ProgressDialogFragment;
import com.brinerix.z5.subscription.common.WeyyakPaymentHandler;
import com.brinerix.z5.subscription.etisalat.EtisalatHandler;
import com.brinerix.z5.subscription.etisalat.MobileNumberFragment;
import com.brinerix.z5.subscription.infomedia.InfomediaHandler;
import com.brinerix.z5.subscription.infomedia.InfomediaMobileNumberFragment;
import com.brinerix.z5.subscription.tPay.TpayHandler;
import com.brinerix.z5.subscription.tPay.TpayMobileNumberFragment;
import com.brinerix.z5.utils.AnimationUtils;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * The payment screen: plans and providers first, then the chosen provider's steps, then the
 * outcome. It finishes with RESULT_OK once the user is subscribed, so callers start it for
 * result. It has no side menu, so the side-menu callbacks do nothing here.
 */
public class BuySubscriptionActivity extends AppCompatActivity implements ActivityCallbacks,
        PlansFragment.OnPlanSelectedListener, PaymentSessionListener, FragmentToolBar.HomeLogoCallback {

    private ActivityPaymentBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied first and ViewPump wraps the result, so inflated views use the
        // user's language.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleUtils.setLocale(newBase, LocaleUtils.getUserLanguage())));
    }

    /**
     * "isRamadanCamp" and "campCoupon" carry an accepted campaign offer, whose coupon the plans
     * screen applies at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        // On recreation the fragment manager restores the toolbar and the current step, so they
        // are added only on first creation.
        if (savedInstanceState == null) {
            // commitNow adds the toolbar at once, so showOrHideToolBar below finds it by id.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_toolbar, new FragmentToolBar())
                    .commitNow();
            boolean isRamadanCamp = getIntent().getBooleanExtra("isRamadanCamp", false);
            String campCoupon = getIntent().getStringExtra("campCoupon");
            ViewTransactionUtil.loadFragment(this, isRamadanCamp
                    ? PlansFragment.newInstance(true, campCoupon != null ? campCoupon : "")
                    : PlansFragment.newInstance());
        }
        // Runs on recreation too, so the toolbar is set up whether it was just added or restored.
        showOrHideToolBar(true, true, getString(R.string.buy_subscription));
    }

    @Override
    public void onBackPressed() {
        // Leaving from the first screen reports whether the user is now subscribed.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // The subscription state decides the result even when nothing was paid here. For
            // example, an existing subscriber who backs out gets RESULT_OK.
            setResult(SubscriptionUtils.getInstance().isSubscribed() ? RESULT_OK : RESULT_CANCELED);
        }
        super.onBackPressed();
    }

    /**
     * @param show   whether the toolbar is shown at all
     * @param isHome true shows the back bar with the title, false the logo and tabs
     */
    public void showOrHideToolBar(boolean show, boolean isHome, String title) {
        binding.fragmentToolbar.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.topShadow.setVisibility(show ? View.VISIBLE : View.GONE);
        Fragment toolBar = getSupportFragmentManager().findFragmentById(R.id.fragment_toolbar);
        // instanceof also rejects null, so a missing toolbar fragment is skipped.
        if (toolBar instanceof FragmentToolBar) {
            ((FragmentToolBar) toolBar).setToolBarAction(title, isHome);
        }
    }

    /**
     * Operator billing goes on in the operator's mobile number screen; other providers start
     * their payment from the handler.
     */
    @Override
    public void onPlanSelected(Plan plan, PaymentProvider paymentProvider) {
        // The handler's class, not the provider name, decides the next step.
        WeyyakPaymentHandler handler = PaymentHandlerFactory.getHandler(this, plan, paymentProvider.getName());
        Fragment nextStep = null;
        if (handler instanceof TpayHandler) {
            // The provider id must be a decimal integer string such as "12". Any other value
            // throws NumberFormatException.
            nextStep = TpayMobileNumberFragment.newInstance((TpayHandler) handler, paymentProvider.getName(), Integer.parseInt(paymentProvider.getId()));
        } else if (handler instanceof EtisalatHandler) {
            nextStep = MobileNumberFragment.newInstance((EtisalatHandler) handler);
        } else if (handler instanceof InfomediaHandler) {
            nextStep = InfomediaMobileNumberFragment.newInstance((InfomediaHandler) handler, paymentProvider.getName());
        }
        if (nextStep != null) {
            WeyyakFragmentManager.loadFragment(this, nextStep);
        } else {
            // Reached for any handler other than the three operator handlers, with an empty Bundle
            // of extras.
            handler.initiatePayment(this, plan, new Bundle());
        }
    }

    /**
     * The orders are fetched again so the new subscription counts everywhere in the app. The
     * handlers leave their progress dialog to be hidden here.
     */
    @Override
    public void onPaymentSuccess(WeyyakPaymentHandler handler, String message) {
        setIsLoading(false);
        ProgressDialogFragment.hide(this);
        SubscriptionUtils.getInstance().callOrderApi();
        // Set here so a later exit through finish() still reports success.
        setResult(RESULT_OK);
        WeyyakFragmentManager.loadRootFragment(this, PaymentStatusFragment.newInstance(message, true));
    }

    @Override
    public void onPaymentFailure(WeyyakPaymentHandler handler, String message) {
        setIsLoading(false);
        // No result is set on failure, so the activity keeps any earlier result, or
        // RESULT_CANCELED by default.
        WeyyakFragmentManager.loadFragment(this, PaymentStatusFragment.newInstance(message, false));
    }

    @Override
    public void onTimeout(WeyyakPaymentHandler handler, String message) {
        // A timeout is shown as an ordinary failure with the handler's message.
        onPaymentFailure(handler, message);
    }

    @Override
    public void onHomeLogoClicked() {
        // finish() keeps any result already set, for example RESULT_OK after a payment.
        finish();
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        binding.rlLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        AnimationUtils.setIsLoading(binding.loadingAnimation, isLoading);
    }

    @Override
    public void setActionBarTitle(String title) {
        setTitle(title);
    }

    @Override
    public void closeKeyboard() {
        View focused = getCurrentFocus();
        // With nothing focused there is no window token to hide the keyboard from.
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    @Override
    public void onLoginSuccessful(String email) {
    }

    @Override
    public void clearSideMenuPosition() {
    }

    @Override
    public Fragment getCurrentFragment() {
        // The payment steps live in R.id.container, separate from the toolbar's container.
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Override
    public boolean hasWritePermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isMyPlaylistFragmentLoaded() {
        return false;
    }

    @Override
    public void pressBack() {
        onBackPressed();
    }

    @Override
    public void selectSideMenuPosition(DrawerMenuItem item) {
    }

    @Override
    public void selectSideMenuPosition(String menuType) {
    }

    @Override
    public void setSideMenuLock(boolean lock) {
    }
}
