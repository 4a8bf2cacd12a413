/*
 * View model that asks the premium content manager for data and publishes each result, wrapped
 * with its tag, through a single LiveData object.
 */
package com.brinerix.z5.subscription.premiumContent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brinerix.z5.objects.PCPaginationData;

public class PremiumContentViewHolder extends AndroidViewModel {

    private MutableLiveData<PCPaginationData> mutableLiveData = new MutableLiveData<>();

    public PremiumContentViewHolder(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<PCPaginationData> getPaginationData(int page, int pageSize, String seasonID, String querySort, String packID) {
        // querySort travels as the tag and comes back with the items; postValue lets the callback
        // deliver the result from any thread.
        PremiumContentApiManager.newInstance().loadPaginationData(pageSize, page, querySort, packID, (items, tag) -> {
            PCPaginationData data = new PCPaginationData(items, tag);
            mutableLiveData.postValue(data);
        });
        // Returns the same LiveData on every call, before the request completes, so observers
        // receive each later result.
        return mutableLiveData;
    }
}
