/*
 * Runs three account-bound requests for the subscription devices screen: listing the paired
 * devices, pairing a new device by code, and signing a device out. Each request is built on
 * `RetrofitUtil`'s Retrofit instance as a `SubscriptionEndpoint` call, and each carries a bearer
 * token taken from `UserManager`'s current user. Results arrive asynchronously on Retrofit
 * callbacks and are pushed into `LiveData` fields with `postValue`, so the caller observes the
 * returned `LiveData` rather than a return value. All failures go to `errorString`, and a missing
 * user goes to `userLoggedOut` for pairing and sign-out. As the `PairDeviceView` callback, it
 * turns the code field's completeness into the pair button's enabled state.
 */
package com.brinerix.z5.subscription.devices;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.brinerix.z5.api.user.User;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.subscription.SubscriptionEndpoint;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DevicesViewModel extends AndroidViewModel implements PairDeviceView.EditTextCallBack {


    /**
     * The same instance is returned by every `getDevicesList` call, so an observer attached once
     * also receives the results of later refreshes.
     */
    private MutableLiveData<List<DevicesList>> mutableLiveData = new MutableLiveData<>();

    /**
     * Holds either the caller's fallback `errorMessage` or a message taken from the server's error
     * body, depending on which path failed.
     */
    private MutableLiveData<String> errorString = new MutableLiveData<>();
    private MutableLiveData<String> userLoggedOut = new MutableLiveData<>();
    /**
     * Shared by `pairDevice` and `signOutDevice`, so an observer of either call's result also
     * receives the other call's response text.
     */
    private MutableLiveData<String> successString = new MutableLiveData<>();

    /**
     * True only while every pairing code field is filled, as reported through `buttonStatus`.
     */
    private MutableLiveData<Boolean> pairButtonStatusMLD = new MutableLiveData<>();

    public DevicesViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Enqueues the request and returns at once, so the list is posted later from the callback. A
     * missing user here posts the fallback message to `errorString` rather than to
     * `userLoggedOut`.
     */
    public MutableLiveData<List<DevicesList>> getDevicesList(String errorMessage) {
        try {
            User user;
            if (UserManager.getUser() != null) {


                Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();

                SubscriptionEndpoint subscriptionEndpoint = retrofit.create(SubscriptionEndpoint.class);
                user = UserManager.getUser();
                // The access token is sent as the authorization value in the form `"bearer
                // <token>"`.
                String jwtToken = "bearer " + user.getAccessToken();

                Call<Devices> call = subscriptionEndpoint.getDevices(jwtToken);
                call.enqueue(new Callback<Devices>() {
                    @Override
                    public void onResponse(@NonNull Call<Devices> call, @NonNull Response<Devices> response) {
                        if (response.isSuccessful()) {
                            // A successful response with no body posts nothing, so observers keep
                            // the previous list.
                            if (response.body() != null) {
                                mutableLiveData.postValue(response.body().getData());
                            }
                        } else {
                            errorString.postValue(errorMessage);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Devices> call, @NonNull Throwable t) {
                        errorString.postValue(errorMessage);
                    }
                });
            } else {
                errorString.postValue(errorMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorString.postValue(errorMessage);
        }
        return mutableLiveData;
    }

    public MutableLiveData<String> getErrorString() {
        return errorString;
    }

    public MutableLiveData<String> getUserLoggedOut() {
        return userLoggedOut;
    }

    /**
     * Sends a JSON body with the properties `user_code` and `subscriptiondate` and returns the
     * shared `successString`. On success the raw response text is posted. On an HTTP error the
     * error body is parsed as `Error` and its description is posted; every other failure posts
     * `errorMessage`.
     */
    public MutableLiveData<String> pairDevice(String userCode, String subscriptionDate, String errorMessage) {
        try {
            User user;
            if (UserManager.getUser() != null) {

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("user_code", userCode);
                jsonObject.addProperty("subscriptiondate", subscriptionDate);


                Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();

                SubscriptionEndpoint subscriptionEndpoint = retrofit.create(SubscriptionEndpoint.class);
                user = UserManager.getUser();
                String jwtToken = "bearer " + user.getAccessToken();

                Call<ResponseBody> call = subscriptionEndpoint.pairDevice(jwtToken, jsonObject);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

                        if (response.isSuccessful()) {

                            try {
                                // The body can be read as a string only once; a failure reading
                                // it, including a missing body, lands in the catch and posts the
                                // fallback message.
                                String string = response.body().string();
                                successString.postValue(string);
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorString.postValue(errorMessage);
                            }
                        } else {
                            try {

                                if (response.errorBody() != null) {
                                    String string = response.errorBody().string();
                                    Gson gson = new GsonBuilder().create();
                                    // Any JSON that Gson cannot parse into `Error` throws here and
                                    // is handled by the catch below, which posts the generic
                                    // message.
                                    Error error = gson.fromJson(string, Error.class);

                                    errorString.postValue(error.getDescription());
                                } else {
                                    errorString.postValue(errorMessage);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorString.postValue(errorMessage);
                            }

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        errorString.postValue(errorMessage);
                    }
                });
            } else {
                // Observers of `userLoggedOut` receive this fixed text rather than the caller's
                // message.
                userLoggedOut.postValue("User Logged Out");
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorString.postValue(errorMessage);
        }
        return successString;
    }

    /**
     * Uses `postValue` so the update is safe to trigger from a non-main thread; observers see the
     * value on the main thread.
     */
    public void setButtonStatus(boolean isButtonEnabled) {
        pairButtonStatusMLD.postValue(isButtonEnabled);
    }

    public LiveData<Boolean> getButtonStatus() {
        return pairButtonStatusMLD;
    }

    /**
     * Invoked by `PairDeviceView` on each text change, with true only when the entered code
     * reaches its full length.
     */
    @Override
    public void buttonStatus(boolean isButtonActive) {
        setButtonStatus(isButtonActive);
    }

    /**
     * Signs out the device whose id is passed to `sigOutDevice` and returns the shared
     * `successString`. Unlike pairing, an error body without a description falls back to its
     * `message` field.
     */
    public MutableLiveData<String> signOutDevice(String deviceId, String errorMessage) {

        try {
            User user;
            user = UserManager.getUser();
            if (user != null) {


                String jwtToken = "bearer " + user.getAccessToken();

                Retrofit retrofit = RetrofitUtil.getOxagileRetrofitInstance();

                SubscriptionEndpoint subscriptionEndpoint = retrofit.create(SubscriptionEndpoint.class);

                Call<ResponseBody> call = subscriptionEndpoint.sigOutDevice(jwtToken, deviceId);

                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

                        try {
                            // Retrofit gives an error body only for unsuccessful responses. A
                            // successful response without a body therefore reaches the last branch
                            // and posts `response.message()`.
                            if (response.isSuccessful() && response.body() != null) {

                                String string = response.body().string();
                                successString.postValue(string);
                            } else if (response.errorBody() != null) {
                                String string = response.errorBody().string();
                                Gson gson = new GsonBuilder().create();
                                Error error = gson.fromJson(string, Error.class);

                                if (error.getDescription() != null) {
                                    errorString.postValue(error.getDescription());
                                } else {
                                    errorString.postValue(error.getMessage());
                                }
                            } else {
                                errorString.postValue(response.message());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        errorString.postValue(errorMessage);
                    }
                });
            }

            else{
                userLoggedOut.postValue("User Logged Out");
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorString.postValue(errorMessage);
        }
        return successString;
    }
}
