/*
 * Full-screen host for the subscription landing page that passes back, as its activity result,
 * whether the user is subscribed when it closes. Its locale comes from LocaleUtils when the base
 * context is attached, and again on every resume. Both the toolbar Up arrow and pressBack end in
 * onBackPressed, so every exit path sets the result from SubscriptionUtils. Subscribe logs an
 * analytics event and pushes the premium content fragment into the layout's container, which
 * getCurrentFragment then reports. The ActivityCallbacks hooks for loading, the keyboard and the
 * side menu have empty bodies.
 */
package com.brinerix.z5.subscription;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.facebook.appevents.AppEventsLogger;
import com.brinerix.z5.AppsFlyer.AppsFlyer;
import com.brinerix.z5.R;
import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.objects.DrawerMenuItem;
import com.brinerix.z5.subscription.premiumContent.FragmentPremiumContent;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Subscription landing screen. It reports to its caller whether the user ended up subscribed. It
 * hosts the premium page and the login its Subscribe may ask for; it has no side menu, loader or
 * downloads, so those callbacks do nothing here.
 */
public class SubscriptionLandingPageActivity extends AppCompatActivity implements ActivityCallbacks {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the user's language first, then lets ViewPump wrap the result, so inflated views
        // see the localized resources.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleUtils.setLocale(newBase, LocaleUtils.getUserLanguage())));
    }

    @Override
    public void onBackPressed() {
        // The result depends only on the shared SubscriptionUtils flag when closing, not on
        // anything done in this activity; a logged-out user always gets RESULT_CANCELED.
        setResult(SubscriptionUtils.getInstance().isSubscribed() ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_landing_page);
        if (getSupportActionBar() != null) {
            // Runs only when the theme provides an action bar; without one, the title and the back
            // arrow are not set.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
            // A String argument resolves to the setTitle(String) overload below, which writes to
            // the action bar, not to the window title.
            setTitle(getString(R.string.buy_subscription));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routing Up through onBackPressed keeps the activity result set the same way as the
            // hardware back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume, so the language is reapplied before fragments resume.
        LocaleUtils.changeAppLanguage(this, LocaleUtils.getUserLanguage(), false);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setIsLoading(boolean isLoading) {
    }

    @Override
    public void setActionBarTitle(String title) {
        setTitle(title);
    }

    @Override
    public void closeKeyboard() {
    }

    /**
     * Back from the login to the premium page, whose Subscribe then goes on to payment.
     */
    @Override
    public void onLoginSuccessful(String email) {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void clearSideMenuPosition() {
    }

    @Override
    public Fragment getCurrentFragment() {
        // Returns whichever fragment currently sits in R.id.container, or null if none has been
        // added.
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Override
    public boolean hasWritePermissions() {
        return false;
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

    public void setTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * Public with a single View parameter, the signature a layout's onClick attribute needs to
     * call it.
     */
    public void subscribeButton(View view) {
        AppsFlyer.logFacebookEvents(AppEventsLogger.newLogger(this),
                "subscribe_button_clicked",
                "screen_name",
                "subscription landing page");
        // The premium fragment gets a no-op listener, so nothing here reacts when it finishes; the
        // result comes only from onBackPressed.
        ViewTransactionUtil.loadFragment(this, FragmentPremiumContent.newInstance(() -> {
        }, "PAYMENT", true), true);
    }
}
