package com.brinerix.z5.callbacks;

/**
 * Answer of the sign in and subscription popups
 */
public interface SignInPopupCallbacks {
    /**
     * Shared by both popups; with no parameter, the handler cannot tell which popup was shown.
     */
    void onSignInClicked();
}
