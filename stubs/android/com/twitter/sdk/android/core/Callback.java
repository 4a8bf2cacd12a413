// Stand-in for the Twitter SDK's Callback, which no registry serves: receives the outcome of a
// sign-in.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
