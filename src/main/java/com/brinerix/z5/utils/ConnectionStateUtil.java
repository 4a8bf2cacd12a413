package com.brinerix.z5.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.brinerix.z5.Z5App;

/**
 * State of the active network, read from the ConnectivityManager of the application.
 */
public class ConnectionStateUtil {

    private static NetworkInfo getActiveNetworkInfo() {
        // Uses the application context, so it works without an activity.
        ConnectivityManager connectivityManager = (ConnectivityManager) Z5App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no active network.
        return connectivityManager.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo networkInfo = getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * A mobile connection on a 2G network (GPRS, EDGE, CDMA, 1xRTT, iDEN) counts as slow.
     */
    public static boolean isSlowNetwork() {
        NetworkInfo networkInfo = getActiveNetworkInfo();
        // Wi-Fi and any other non-mobile network never count as slow.
        if (networkInfo == null || networkInfo.getType() != ConnectivityManager.TYPE_MOBILE)
            return false;
        switch (networkInfo.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return true;
            // 3G and newer subtypes fall here.
            default:
                return false;
        }
    }
}
