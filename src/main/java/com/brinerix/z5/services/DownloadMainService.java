/*
 * Logs its lifecycle as an IntentService and does nothing else: each queued intent reaches
 * onHandleIntent on the worker thread and is only logged, and binding is refused by returning
 * null.
 */
package com.brinerix.z5.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

public class DownloadMainService extends IntentService {

    private static final String TAG = DownloadMainService.class.getSimpleName();
    public DownloadMainService() {
        // The string passed to the superclass names the worker thread.
        super("Z5 - DownloadMainService");
        Log.i(TAG, "DownloadMainService() "+ TAG);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "onBind: " + TAG);
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate: " + TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: " + TAG + " destroyed");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.i(TAG, "onHandleIntent: " + TAG);
    }
}
