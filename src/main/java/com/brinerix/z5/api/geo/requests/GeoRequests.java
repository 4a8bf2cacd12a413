/*
 * Issues a GET to a URL read from default shared preferences and hands the body text, or a
 * failure, to GeoCallbacks. The call runs asynchronously through enqueue. Both outcomes carry the
 * same request id.
 */
package com.brinerix.z5.api.geo.requests;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.API;
import com.brinerix.z5.api.geo.GeoEndpointInterface;
import com.brinerix.z5.api.utils.RetrofitUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GeoRequests {
    public static final String TAG = GeoRequests.class.getCanonicalName();

    public static void getGeoCountry(GeoCallbacks geoCallbacks) {
        // Passed back unchanged in every callback, so a receiver shared by several requests can
        // tell this one apart.
        final int requestId = 104;

        Retrofit retrofit = RetrofitUtil.getGeoRetrofitInstance();
        GeoEndpointInterface service = retrofit.create(GeoEndpointInterface.class);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext());
        // The resource value is used as a preference key, not as the URL itself: the URL stored
        // under that key is read, falling back to API.GEO_BASE_URL, and as an @Url argument it
        // replaces the instance's base URL when absolute.
        String geo_base_url = Z5App.getInstance().getString(R.string.z5_geo_base_url);

        Call<ResponseBody> call = service.getGeoCountry(preferences.getString(geo_base_url, API.GEO_BASE_URL));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // handle onSuccessful request
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // string() reads the whole body into memory and can throw IOException
                        // while reading; the body can be consumed only once.
                        String json = response.body().string();
                        geoCallbacks.onGeoSuccessful(requestId, json);
                    } catch (IOException e) {
                        // A read failure is reported with a null Throwable, exactly like a
                        // non-successful status below, so receivers cannot tell the two apart;
                        // only transport failures in onFailure carry a Throwable.
                        geoCallbacks.onGeoFailed(requestId, null);
                    }
                } else {
                    geoCallbacks.onGeoFailed(requestId, null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // handle execution failures like no internet connectivity
                geoCallbacks.onGeoFailed(requestId, t);
            }
        });
    }

    public interface GeoCallbacks {
        void onGeoSuccessful(int requestId, String jsonResponse);

        void onGeoFailed(int requestId, Throwable t);
    }
}
