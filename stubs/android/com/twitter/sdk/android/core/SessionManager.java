// Stand-in for the Twitter SDK's SessionManager, which no registry serves: holds the active
// session, which stays null because the stand-in sign-in never succeeds.
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    private T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void clearActiveSession() {
        activeSession = null;
    }
}
