package com.brinerix.z5;

/**
 * What the login, registration and password screens ask of the activity that hosts them.
 */
public interface LoginActivityCallbacks {

    /**
     * Shows or hides the host's loading indicator while a request runs.
     */
    void setIsLoading(boolean isLoading);

    void setActionBarTitle(String title);

    void closeKeyboard();

    /**
     * @param email the e-mail the login screen was opened with, handed back unchanged
     */
    void onLoginSuccessful(String email);
}
