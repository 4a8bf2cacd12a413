/*
 * Forwards related-type results to the related-type methods of DetailsFragmentCallbacks, while
 * HTTP errors clear the fragment's loading state and go to Z5App.dealWithErrors. Both fields must
 * be set before a request completes, since every callback reads one of them.
 */
package com.brinerix.z5.fragments;

import com.google.gson.JsonObject;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.tva.requests.ContentRequests;
import com.brinerix.z5.objects.Content;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Forwards related-type content results to the details callbacks.
 */
class FragmentDetailsRelatedTypeCallbacks implements ContentRequests.ContentDetailsCallbacks {
    FragmentDetails.DetailsFragmentCallbacks callbacks;
    FragmentDetails fragment;

    @Override
    public void onContentFailed(int requestID) {
        callbacks.onRelatedTypeFailed();
    }

    @Override
    public void onContentSuccessful(int requestID, ArrayList<Content> data) {
        callbacks.onRelatedTypeSuccessful(data);
    }

    @Override
    public void onErrors(int requestID, Retrofit retrofit, Response<JsonObject> response) {
        // Uses the fragment's activityCallbacks, which exists only after the fragment's onCreate.
        fragment.activityCallbacks.setIsLoading(false);
        Z5App.dealWithErrors(requestID, retrofit, response, fragment.getActivity());
    }
}
