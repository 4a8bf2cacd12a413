/*
 * Fetches the config asynchronously: the Retrofit instance from RetrofitUtil builds the endpoint
 * proxy, and the typed config call is enqueued with the caller's callback.
 */
package com.brinerix.z5.api.Migration.requests;

import com.brinerix.z5.api.Migration.ConfigFileEndpointInterface;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.objects.ConfigResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

public class ConfigFileRequests {

    public static final String TAG = ConfigFileRequests.class.getCanonicalName();

    /**
     * A new service proxy is built on every call, and enqueue returns at once, so success or
     * failure reaches the caller only through the callback.
     */
    public static void getConfigFile(Callback<ConfigResponse> callback) {
        Retrofit retrofit = RetrofitUtil.getConfigFileRetrofitInstance();
        ConfigFileEndpointInterface service = retrofit.create(ConfigFileEndpointInterface.class);
        Call<ConfigResponse> call = service.getConfig();
        call.enqueue(callback);
    }

}
