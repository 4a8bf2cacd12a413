// Stand-in for the Twitter SDK's TwitterCore (com.twitter.sdk.android:twitter-core), which no
// registry serves. It keeps the session store the app reads and clears; nobody is ever signed in.
package com.twitter.sdk.android.core;

public class TwitterCore {
    private static TwitterCore instance;
    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    public static synchronized TwitterCore getInstance() {
        if (instance == null) {
            instance = new TwitterCore();
        }
        return instance;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
