package com.brinerix.z5.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point for image loading, with Glide's default configuration.
 */
public final class GlideApp {

    private GlideApp() {
    }

    /**
     * Requests follow the lifecycle of the context given, as Glide.with does.
     */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
