package com.brinerix.z5;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fills ad containers with an Ad Manager banner. The ad unit ids come from the remote config that
 * SplashScreen stores; the map entries become the request's custom targeting.
 */
public class AdManager {

    /**
     * Uses the primary ad unit. The targeting map may be empty but must not be null, because its
     * entries are iterated.
     */
    public static void loadAd(ViewGroup container, Map<String, Object> targeting) {
        load(container, targeting, R.string.z5_ad_unit_id);
    }

    /**
     * Same as loadAd, but on the secondary ad unit used for the top leaderboards.
     */
    public static void loadSecondaryAd(ViewGroup container, Map<String, Object> targeting) {
        load(container, targeting, R.string.z5_ad_unit_secondary_id);
    }

    /**
     * The banner always becomes child 0 of the container, which callers rely on to adjust its
     * layout params right after this call.
     */
    private static void load(ViewGroup container, Map<String, Object> targeting, int adUnitKey) {
        Context context = container.getContext();
        AdManagerAdView adView = new AdManagerAdView(context);
        // A missing preference gives an empty ad unit id, and the banner is still added and
        // requested with it.
        adView.setAdUnitId(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(adUnitKey), ""));
        // Either size may be served, so the container's height depends on which one comes back.
        adView.setAdSizes(AdSize.BANNER, AdSize.LARGE_BANNER);

        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        // Example: {"genre": ["a", "b"], "age": 3} is sent as genre = a,b (two values) and age =
        // "3".
        for (Map.Entry<String, Object> entry : targeting.entrySet()) {
            // Lists go as multi-value targeting; anything else is sent as its string form.
            if (entry.getValue() instanceof List) {
                List<String> values = new ArrayList<>();
                for (Object value : (List<?>) entry.getValue()) {
                    values.add(String.valueOf(value));
                }
                builder.addCustomTargeting(entry.getKey(), values);
            } else {
                builder.addCustomTargeting(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Clearing first keeps the new banner the only child, at index 0, even when this is called
        // again on the same container.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(builder.build());
    }
}
