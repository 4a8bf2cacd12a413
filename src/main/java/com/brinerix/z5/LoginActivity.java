package com.brinerix.z5;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brinerix.z5.callbacks.ActivityCallbacks;
import com.brinerix.z5.databinding.ActivityLoginBinding;
import com.brinerix.z5.fragments.toolBar.FragmentToolBar;
import com.brinerix.z5.objects.AppleSignInResponse;
import com.brinerix.z5.objects.DrawerMenuItem;
import com.brinerix.z5.registration.AppleSiginWebViewFragment;
import com.brinerix.z5.registration.FragmentLogin;
import com.brinerix.z5.registration.RegisterFragment;
import com.brinerix.z5.utils.AnimationUtils;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.ViewTransactionUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Hosts the login, registration, OTP and password screens in R.id.container, under the back-bar
 * toolbar. A successful login finishes it with RESULT_OK, so callers started it for result.
 * It has no side menu, so the side-menu callbacks do nothing here.
 */
public class LoginActivity extends AppCompatActivity implements ActivityCallbacks, FragmentToolBar.HomeLogoCallback,
        AppleSiginWebViewFragment.AppleSignInResponseCallback {

    private ActivityLoginBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleUtils.setLocale(newBase, LocaleUtils.getUserLanguage())));
    }

    /**
     * The value of FragmentLogin.EXTRA_EMAIL_LOGIN_SINGUP names where the login was asked from; it
     * is handed to the login screen and back in the result.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // On recreation the fragment manager restores the toolbar and the screens itself.
        if (savedInstanceState == null) {
            // commitNow adds the toolbar at once, before the login screen is loaded into the
            // container.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_toolbar, new FragmentToolBar())
                    .commitNow();
            String source = getIntent().getStringExtra(FragmentLogin.EXTRA_EMAIL_LOGIN_SINGUP);
            // A missing extra is passed on as "".
            ViewTransactionUtil.loadFragment(this, FragmentLogin.newInstance(source != null ? source : ""));
        }
    }

    /**
     * @param show   whether the toolbar is shown at all
     * @param isHome true shows the back bar with the title, false the logo and tabs
     */
    public void showOrHideToolBar(boolean show, boolean isHome, String title) {
        binding.fragmentToolbar.setVisibility(show ? View.VISIBLE : View.GONE);
        // The shadow always follows the toolbar's visibility.
        binding.topShadow.setVisibility(show ? View.VISIBLE : View.GONE);
        Fragment toolBar = getSupportFragmentManager().findFragmentById(R.id.fragment_toolbar);
        // The views still change when no toolbar fragment is there yet.
        if (toolBar instanceof FragmentToolBar) {
            ((FragmentToolBar) toolBar).setToolBarAction(title, isHome);
        }
    }

    @Override
    public void onHomeLogoClicked() {
        // Finishes without setting a result, so a caller that started this for a result gets
        // RESULT_CANCELED.
        finish();
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        AnimationUtils.setIsLoading(binding.loadingAnimation, isLoading);
        // The loading text is shown and hidden together with the animation.
        binding.loadingTxt.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setActionBarTitle(String title) {
        setTitle(title);
    }

    @Override
    public void closeKeyboard() {
        // With nothing focused, there is no keyboard to hide.
        View focused = getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    @Override
    public void onLoginSuccessful(String email) {
        // Hands back, under the same extra key, the value this activity was started with.
        Intent result = new Intent();
        result.putExtra(FragmentLogin.EXTRA_EMAIL_LOGIN_SINGUP, email);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * The Apple sign-in dialog answers here, as in HomeActivity; its code goes to the login or
     * registration screen that opened it.
     */
    @Override
    public void onResponse(AppleSignInResponse response) {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof FragmentLogin)
            ((FragmentLogin) fragment).appleToken(response.getCode());
        else if (fragment instanceof RegisterFragment)
            ((RegisterFragment) fragment).appleToken(response.getCode());
    }

    @Override
    public void clearSideMenuPosition() {
    }

    @Override
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Override
    public boolean hasWritePermissions() {
        // Only checks whether the storage write permission is granted, and never asks for it.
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
