/*
 * Loads the home tabs from the TVA API through Retrofit, shared as one lazily created instance.
 * Each call to getToolBarData starts a request with the language, the fixed device string and the
 * country stored in default shared preferences, and returns a new LiveData that the callback fills
 * later.
 */
package com.brinerix.z5.fragments.toolBar;

import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.tva.TvaEndpointInterface;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.objects.HomeTabs;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ToolBarRepository {
    private final TvaEndpointInterface api;
    private final String DEVICE = "android";
    private static ToolBarRepository toolBarRepositoryInstance;

    public ToolBarRepository() {
        Retrofit retrofit = RetrofitUtil.getTVARetrofitInstance();
        api =retrofit.create(TvaEndpointInterface.class);
    }

    /**
     * Created on the first call and reused on every later one.
     */
    public static ToolBarRepository getInstance() {
        if (toolBarRepositoryInstance == null){
            toolBarRepositoryInstance = new ToolBarRepository();
        }
        return toolBarRepositoryInstance;
    }

    public MutableLiveData<List<HomeTabs>> getToolBarData(final String lang) {
        final MutableLiveData<List<HomeTabs>> toolBarData = new MutableLiveData<>();
        // Read from preferences on each call; null when no country has been saved.
        String cCode = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null);

        api.getContentTypes(lang,DEVICE,cCode).enqueue(new Callback<List<HomeTabs>>() {
            @Override
            public void onResponse(@NonNull Call<List<HomeTabs>> call, @NonNull Response<List<HomeTabs>> response) {
                // An unsuccessful response or an empty body leaves the LiveData without a value,
                // so observers get nothing, unlike a failure below.
                if (response.isSuccessful() && response.body()!=null){
                    toolBarData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<HomeTabs>> call, @NonNull Throwable t) {
                // A network or conversion failure is reported to observers as a null list.
                toolBarData.setValue(null);
            }
        });
        return toolBarData;
    }
}
