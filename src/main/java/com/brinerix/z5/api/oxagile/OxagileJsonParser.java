/*
 * Converts JSON returned by the server calls into app models: token replies and profiles into
 * User, content lists into ContentInfo, error bodies into Error, and competition data into models
 * through Gson reflection. Error handling runs as a chain: parseErrorMessage reads the body into a
 * JsonObject, parseError picks its fields with fallbacks, and parseErrorInvalids flattens the
 * nested "invalid" object. Most optional fields are read only after has() and isJsonNull() checks,
 * so a missing or null value becomes a fixed default. All methods are static and share no mutable
 * state.
 */
package com.brinerix.z5.api.oxagile;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.brinerix.z5.api.API;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.api.oxagile.models.Error;
import com.brinerix.z5.api.user.User;
import com.brinerix.z5.api.utils.TimeUtils;
import com.brinerix.z5.objects.MarathonRankingLeaderBoardResponse;
import com.brinerix.z5.objects.MarathonUser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class OxagileJsonParser {
    public static final String TAG = OxagileJsonParser.class.getCanonicalName();

    /**
     * Keys looked up in error bodies; "description" and "code" are read both at the top level and
     * inside each entry of "invalid".
     */
    private static final String JSON_TAG_ERROR_TAG = "error";
    private static final String JSON_TAG_ERROR_CODE = "code";
    private static final String JSON_TAG_ERROR_DESCRIPTION = "description";
    private static final String JSON_TAG_INVALIDS = "invalid";


    /**
     * Requires access_token, refresh_token and user_id: a missing key makes get() return null and
     * the call throw, and a JSON null makes getAsString throw.
     */
    public static User parseTokenResponse(JsonObject response) {
        String accessToken = response.get("access_token").getAsString();
        String refreshToken = response.get("refresh_token").getAsString();
        String userId = response.get("user_id").getAsString();

        return new User(accessToken, refreshToken, userId, true);
    }

    /**
     * Overload for replies without user_id: the email comes from the caller and only the two
     * tokens are required; note the constructor takes the email first here.
     */
    public static User parseTokenResponse(JsonObject response, String email) {
        String accessToken = response.get("access_token").getAsString();
        String refreshToken = response.get("refresh_token").getAsString();

        return new User(email, accessToken, refreshToken);
    }

    /**
     * Accepts "data" as either an array or a single object and returns a list in both cases: an
     * array of three objects gives three entries, an empty array gives an empty list, and a lone
     * object gives a one-entry list. Each array element must be an object or getAsJsonObject
     * throws.
     */
    public static ArrayList<ContentInfo> parseContentInfos(JsonObject response) {
        ArrayList<ContentInfo> contentInfos = new ArrayList<>();

        JsonElement data = response.get("data");

        if (data instanceof JsonArray) {
            JsonArray jsonArray = (JsonArray) data;
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject object = jsonArray.get(i).getAsJsonObject();
                ContentInfo contentInfo = parseContentInfo(object);
                contentInfos.add(contentInfo);
            }
        } else {
            // Any non-array "data" is cast to JsonObject: a JSON null fails the cast, and a
            // missing key yields null, which parseContentInfo then dereferences and throws.
            JsonObject object = (JsonObject) data;
            ContentInfo contentInfo = parseContentInfo(object);
            contentInfos.add(contentInfo);
        }

        return contentInfos;
    }

    /**
     * Each constructor argument has its own has/isJsonNull guard and fixed default: rating -1,
     * averageRating -1, id "", title "", isTailored false, the three timestamps null,
     * resumeWatchPosition -1, contentType "", duration 0, digitalRightsType 0. The guards test
     * leaf keys and viewActivity, but not userData or content themselves, so a JSON null there
     * throws. Example: {"userData":{"rating":4},"content":{"id":"42"}} gives rating 4,
     * averageRating -1.0, id "42", title "", duration 0. Argument order must match the ContentInfo
     * constructor, since neighbouring parameters share types.
     */
    private static ContentInfo parseContentInfo(JsonObject contentInfo) {
        return new ContentInfo(
                contentInfo.has("userData") && contentInfo.get("userData").getAsJsonObject().has("rating")
                        && !contentInfo.get("userData").getAsJsonObject().get("rating").isJsonNull() ?
                        contentInfo.get("userData").getAsJsonObject().get("rating").getAsInt() : -1,
                contentInfo.has("content") && contentInfo.get("content").getAsJsonObject().has("averageRating")
                        && !contentInfo.get("content").getAsJsonObject().get("averageRating").isJsonNull() ?
                        contentInfo.get("content").getAsJsonObject().get("averageRating").getAsFloat() : -1,
                contentInfo.has("content") && contentInfo.get("content").getAsJsonObject().has("id")
                        && !contentInfo.get("content").getAsJsonObject().get("id").isJsonNull() ?
                        contentInfo.get("content").getAsJsonObject().get("id").getAsString() : "",
                contentInfo.has("content") && contentInfo.get("content").getAsJsonObject().has("title")
                        && !contentInfo.get("content").getAsJsonObject().get("title").isJsonNull() ?
                        contentInfo.get("content").getAsJsonObject().get("title").getAsString() : "",
                contentInfo.has("userData") && contentInfo.get("userData").getAsJsonObject().has("isTailored")
                        && !contentInfo.get("userData").getAsJsonObject().get("isTailored").isJsonNull() &&
                        contentInfo.get("userData").getAsJsonObject().get("isTailored").getAsBoolean(),
                contentInfo.has("userData") && contentInfo.get("userData").getAsJsonObject().has("addedToPlaylistAt")
                        && !contentInfo.get("userData").getAsJsonObject().get("addedToPlaylistAt").isJsonNull()
                        ? TimeUtils.getDateFromTimeStamp(contentInfo.get("userData").getAsJsonObject().get("addedToPlaylistAt").getAsString()) : null,
                contentInfo.has("userData") && contentInfo.get("userData").getAsJsonObject().has("viewActivity")
                        && !contentInfo.get("userData").getAsJsonObject().get("viewActivity").isJsonNull()
                        && contentInfo.get("userData").getAsJsonObject().get("viewActivity").getAsJsonObject().has("resumeWatchPosition")
                        && !contentInfo.get("userData").getAsJsonObject().get("viewActivity").getAsJsonObject().get("resumeWatchPosition").isJsonNull()
                        ? contentInfo.get("userData").getAsJsonObject().get("viewActivity").getAsJsonObject().get("resumeWatchPosition").getAsLong() : -1,
                contentInfo.has("content") && contentInfo.get("content").getAsJsonObject().has("contentType") &&
                        !contentInfo.get("content").getAsJsonObject().get("contentType").isJsonNull() ?
                        contentInfo.get("content").getAsJsonObject().get("contentType").getAsString() : "",
                contentInfo.has("content") && contentInfo.get("content").getAsJsonObject().has("duration") &&
                        !contentInfo.get("content").getAsJsonObject().get("duration").isJsonNull() ?
                        contentInfo.get("content").getAsJsonObject().get("duration").getAsLong() : 0,
                contentInfo.has("userData") && contentInfo.get("userData").getAsJsonObject().has("viewActivity") &&
                        !contentInfo.get("userData").getAsJsonObject().get("viewActivity").isJsonNull() &&
                        contentInfo.get("userData").getAsJsonObject().get("viewActivity").getAsJsonObject().has("viewedAt")
                        && !contentInfo.get("userData").getAsJsonObject().get("viewActivity").getAsJsonObject().get("viewedAt").isJsonNull()
                        ? TimeUtils.getDateFromTimeStamp(contentInfo.get("userData").getAsJsonObject().get("viewActivity").getAsJsonObject().get("viewedAt").getAsString()) : null,
                contentInfo.has("userData") && contentInfo.get("userData").getAsJsonObject().has("ratedAt") &&
                        !contentInfo.get("userData").getAsJsonObject().get("ratedAt").isJsonNull() ?
                        TimeUtils.getDateFromTimeStamp(contentInfo.get("userData").getAsJsonObject().get("ratedAt").getAsString()) : null,
                contentInfo.has("content") && contentInfo.get("content").getAsJsonObject().has("digitalRightsType") &&
                        !contentInfo.get("content").getAsJsonObject().get("digitalRightsType").isJsonNull() ?
                        contentInfo.get("content").getAsJsonObject().get("digitalRightsType").getAsInt() : 0);

    }

    /**
     * Flattens the "invalid" object into one list and drops the keys; each entry's value must be
     * an object and adds its description, then its code, when present. Example:
     * {"email":{"description":"taken","code":"E1"},"name":{"code":"E2"}} gives ["taken","E1","E2"]
     * in the object's iteration order.
     */
    private static ArrayList<String> parseErrorInvalids(JsonObject invalids) {
        ArrayList<String> parsedInvalids = new ArrayList<>();

        Set<Map.Entry<String, JsonElement>> set = invalids.entrySet();
        for (Map.Entry<String, JsonElement> entry : set) {
            JsonObject valuesObj = entry.getValue().getAsJsonObject();

            if (valuesObj.has(JSON_TAG_ERROR_DESCRIPTION)) {
                String description = valuesObj.get(JSON_TAG_ERROR_DESCRIPTION).getAsString();
                parsedInvalids.add(description);
            }

            if (valuesObj.has(JSON_TAG_ERROR_CODE)) {
                String code = valuesObj.get(JSON_TAG_ERROR_CODE).getAsString();
                parsedInvalids.add(code);
            }
        }
        return parsedInvalids;
    }

    /**
     * Missing keys fall back to "no_error" for error and code,
     * API.FAILED_PARSING_RESPONSE_NO_DESCRIPTION for description and an empty list for invalids,
     * while responseCode is stored unchanged; an empty object with 500 yields only defaults plus
     * 500. A key present with a JSON null is not checked here, so getAsString throws.
     */
    public static Error parseError(JsonObject errorResponse, int responseCode) {
        String error = errorResponse.has(JSON_TAG_ERROR_TAG) ? errorResponse.get(JSON_TAG_ERROR_TAG).getAsString() : "no_error";
        String description = errorResponse.has(JSON_TAG_ERROR_DESCRIPTION) ? errorResponse.get(JSON_TAG_ERROR_DESCRIPTION).getAsString() : API.FAILED_PARSING_RESPONSE_NO_DESCRIPTION;
        String code = errorResponse.has(JSON_TAG_ERROR_CODE) ? errorResponse.get(JSON_TAG_ERROR_CODE).getAsString() : "no_error";
        ArrayList<String> invalids = errorResponse.has(JSON_TAG_INVALIDS) ? parseErrorInvalids(errorResponse.get(JSON_TAG_INVALIDS).getAsJsonObject()) : new ArrayList<String>();

        return new Error(error, description, code, responseCode, invalids);
    }

    /**
     * Any exception from reading or parsing, such as a non-object top level or a null field,
     * becomes an Error with fixed "parsing_error" values built by the four-argument constructor,
     * keeping errorCode. A non-JSON body is not an exception: it yields an empty object and so
     * parseError's defaults.
     */
    public static Error parseErrorMessage(ResponseBody responseBody, int errorCode) {
        try {
            return parseError(parseErrorResponseBodyToJSONObject(responseBody), errorCode);
        } catch (Exception exception) {
            exception.printStackTrace();
            return new Error("parsing_error", "Parsing error message error occurred", "parsing_error", errorCode);
        }
    }

    /**
     * Only content types containing "application/json", such as "application/json; charset=utf-8",
     * are parsed; any other type, or none, gives an empty JsonObject without reading the body.
     */
    public static JsonObject parseErrorResponseBodyToJSONObject(ResponseBody responseBody) throws IOException {
        MediaType contentType = responseBody.contentType();

        if (contentType == null || !contentType.toString().contains("application/json"))
            return new JsonObject();

        // string() consumes the body, so the ResponseBody cannot be read again afterwards; the
        // text is then parsed twice, once for the check and once for the result.
        String string = responseBody.string();
        JsonParser parser = new JsonParser();
        if (parser.parse(string) != null) {
            // getAsJsonObject throws IllegalStateException when the top level is an array or
            // primitive, which parseErrorMessage catches.
            return parser.parse(string).getAsJsonObject();
        } else {
            return new JsonObject();
        }
    }

    /**
     * Requires "data" to be a JSON object, but every field inside it is optional. Missing or null
     * values become an empty string for the text fields, false for the flags, 0 for countryId and
     * registrationSource, and -1 for languageId. Example: {"data":{"nickName":"x","countryId":3}}
     * gives nickName "x", countryId 3, languageId -1, and an empty email.
     */
    public static User parseUserProfile(JsonObject object) {
        JsonObject data = object.get("data").getAsJsonObject();

        User user = new User(data.has("firstName") && !data.get("firstName").isJsonNull() ?
                data.get("firstName").getAsString() : "",
                data.has("lastName") && !data.get("lastName").isJsonNull() ?
                        data.get("lastName").getAsString() : "",
                data.has("nickName") && !data.get("nickName").isJsonNull()? data.get("nickName").getAsString(): "",
                data.has("email") && !data.get("email").isJsonNull()? data.get("email").getAsString(): "",
                data.has("newslettersEnabled") && !data.get("newslettersEnabled").isJsonNull()? data.get("newslettersEnabled").getAsBoolean(): false,
                data.has("promotionsEnabled") && !data.get("promotionsEnabled").isJsonNull()? data.get("promotionsEnabled").getAsBoolean(): false,
                data.has("countryId") && !data.get("countryId").isJsonNull()? data.get("countryId").getAsInt(): 0,
                data.has("languageId") && !data.get("languageId").isJsonNull()? data.get("languageId").getAsInt(): -1,
                data.has("countryName") && !data.get("countryName").isJsonNull()? data.get("countryName").getAsString(): "",
                data.has("languageName") && !data.get("languageName").isJsonNull()? data.get("languageName").getAsString(): "",
                data.has("registrationSource") && !data.get("registrationSource").isJsonNull()
                        ? data.get("registrationSource").getAsInt() : 0,
                data.has("phoneNumber") && !data.get("phoneNumber").isJsonNull() ? data.get("phoneNumber").getAsString() : "",
                data.has("emailConfirmed") && !data.get("emailConfirmed").isJsonNull() && data.get("emailConfirmed").getAsBoolean(),
                data.has("phoneNumberConfirmed") && !data.get("phoneNumberConfirmed").isJsonNull() && data.get("phoneNumberConfirmed").getAsBoolean());


        // Consent and feature flags are set after construction, each false unless its key is
        // present, non-null and true; keys and setters differ in places, e.g. "advertising" feeds
        // setAdsEnabled and "isGdprAccepted" feeds setGdprEnabled.
        user.setPrivacyPolicy(data.has("privacyPolicy") && !data.get("privacyPolicy").isJsonNull() && data.get("privacyPolicy").getAsBoolean());
        user.setAdult(data.has("isAdult") && !data.get("isAdult").isJsonNull() && data.get("isAdult").getAsBoolean());
        user.setRecommend(data.has("isRecommend") && !data.get("isRecommend").isJsonNull() && data.get("isRecommend").getAsBoolean());
        user.setAdsEnabled(data.has("advertising") && !data.get("advertising").isJsonNull() && data.get("advertising").getAsBoolean());
        user.setPerforanceEnabled(data.has("performance") && !data.get("performance").isJsonNull() && data.get("performance").getAsBoolean());
        user.setGoogleAnalyticsEnabled(data.has("googleAnalytics") && !data.get("googleAnalytics").isJsonNull() && data.get("googleAnalytics").getAsBoolean());
        user.setGoogleAdsEnabled(data.has("googleAds") && !data.get("googleAds").isJsonNull() && data.get("googleAds").getAsBoolean());
        user.setFacebookAdsEnabled(data.has("facebookAds") && !data.get("facebookAds").isJsonNull() && data.get("facebookAds").getAsBoolean());
        user.setFirebaseEnabled(data.has("firebase") && !data.get("firebase").isJsonNull() && data.get("firebase").getAsBoolean());
        user.setAppsFlyerEnabled(data.has("appFlyer") && !data.get("appFlyer").isJsonNull() && data.get("appFlyer").getAsBoolean());
        user.setCleverTapEnabled(data.has("cleverTap") && !data.get("cleverTap").isJsonNull() && data.get("cleverTap").getAsBoolean());
        user.setGdprEnabled(data.has("isGdprAccepted") && !data.get("isGdprAccepted").isJsonNull() && data.get("isGdprAccepted").getAsBoolean());
        // Both confirmation flags were already passed to the constructor; these setters apply the
        // same expressions again, so both routes hold the same value.
        user.setEmailConfirmed(data.has("emailConfirmed") && !data.get("emailConfirmed").isJsonNull() && data.get("emailConfirmed").getAsBoolean());
        user.setPhoneNumberConfirmed(data.has("phoneNumberConfirmed") && !data.get("phoneNumberConfirmed").isJsonNull() && data.get("phoneNumberConfirmed").getAsBoolean());
        return user;
    }


    /**
     * Gson maps keys onto MarathonRankingLeaderBoardResponse fields by reflection; keys with no
     * matching field are ignored, and getAsJsonObject on a JsonObject returns that same object. A
     * new Gson is built on each call.
     */
    public static MarathonRankingLeaderBoardResponse parseCompetitionLeaderBoardRankingData(JsonObject data){
        return new Gson().fromJson(data.getAsJsonObject(), MarathonRankingLeaderBoardResponse.class);
    }

    /**
     * Converts each element to a MarathonUser with one shared Gson, keeping array order; an
     * element that is not an object makes getAsJsonObject throw, and an empty array gives an empty
     * list.
     */
    public static ArrayList<MarathonUser> parseCompetitionLeaderBoardUsers(JsonArray data){
        ArrayList<MarathonUser> result = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < data.size(); i++) {
            result.add(gson.fromJson(data.get(i).getAsJsonObject(), MarathonUser.class));
        }
        return result;
    }
}
