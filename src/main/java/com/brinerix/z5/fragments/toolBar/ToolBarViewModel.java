/*
 * Holds the toolbar tab list for its owner, loading it from ToolBarRepository once.
 */
package com.brinerix.z5.fragments.toolBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brinerix.z5.objects.HomeTabs;

import java.util.List;

public class ToolBarViewModel extends ViewModel {

    private MutableLiveData<List<HomeTabs>> mutableLiveData;


    public LiveData<List<HomeTabs>> getToolBarList() {
        return mutableLiveData;
    }

    public void init(String lang, String cCode) {
        // Later calls keep the first result; cCode is not passed on, as the repository reads the
        // country itself.
        if (mutableLiveData != null) {
            return;
        }
        mutableLiveData = ToolBarRepository.getInstance().getToolBarData(lang);
    }
}
