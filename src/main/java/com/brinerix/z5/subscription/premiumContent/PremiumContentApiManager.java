/*
 * Fetches premium menu content from the TVA service and hands it to a PremiumContentType listener.
 * One shared instance makes an asynchronous Retrofit call with the user's language, the stored
 * premium content id and a pack id. The callback parses the "data" object into a single
 * DrawerMenuItem, or passes the instance's empty list in every other case. Every path returns the
 * caller's tag with the result.
 */
package com.brinerix.z5.subscription.premiumContent;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.brinerix.z5.api.tva.TvaEndpointInterface;
import com.brinerix.z5.api.tva.TvaJsonParser;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.DrawerMenuItem;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PrefController;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PremiumContentApiManager {

    private static PremiumContentApiManager INSTANCE;

    /**
     * Stays empty in this class and is what listeners receive whenever no data could be parsed.
     */
    private List<DrawerMenuItem> list = new ArrayList<>();

    private PremiumContentApiManager() {
    }

    /**
     * Returns null for a null response; otherwise reads the "data" array of the parsed object and
     * lets TvaJsonParser turn it into content.
     */
    private List<Content> fetchResults(String response) {
        if (response != null) {
            JsonObject object = (JsonObject) new JsonParser().parse(response);
            if (object != null) {

                JsonArray moviesArray = object.get("data").getAsJsonArray();

                return TvaJsonParser.parseContentList(moviesArray);
            }
        }

        return null;
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized PremiumContentApiManager newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PremiumContentApiManager();
        }
        return INSTANCE;
    }

    public void loadPaginationData(int page, int pageSize, final String tag, final String packID, final PremiumContentType listener) {

        String locale = LocaleUtils.getUserLanguage();

        TvaEndpointInterface apiService =
                RetrofitUtil.getTVARetrofitInstance().create(TvaEndpointInterface.class);
        Call<JsonObject> call = apiService.getMenuItem(locale, PrefController.getString("PremiumContentID"), 2, packID);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // A successful response with a "data" entry yields a one-element list; the value 2
                // is passed to the parser as it was in the request.
                if (response.isSuccessful() && response.body() != null) {
                    final ArrayList<DrawerMenuItem> resultList = new ArrayList<>();
                    if(response.body().isJsonObject() && response.body().getAsJsonObject().get("data") != null) {
                        resultList.add(TvaJsonParser.parseMenuContent(response.body().getAsJsonObject().get("data").getAsJsonObject(), 2));
                        listener.onDataLoaded(resultList, tag);
                    } else {
                        listener.onDataLoaded(list, tag);
                    }
                } else if (response.code() == 503 || response.code() == 308 || response.code() == 410) {
                    listener.onDataLoaded(list, tag);

                } else {
                    listener.onDataLoaded(list, tag);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

                listener.onDataLoaded(list, tag);

            }
        });
    }
}
