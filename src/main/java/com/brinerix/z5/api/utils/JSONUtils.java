package com.brinerix.z5.api.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Builds the JSON bodies of the user management requests. The content fields use the names that
 * OxagileJsonParser reads back under "content".
 */
public class JSONUtils {

    /**
     * One shared instance, since Gson can be used from several threads.
     */
    private static final Gson gson = new Gson();

    /**
     * Pairs keys[i] with values[i], e.g. {"email"}, "a@b.c" gives {"email":"a@b.c"}.
     */
    public static JsonObject convertFieldsToJson(String[] keys, Object... values) {
        JsonObject jsonObject = new JsonObject();
        // values must be at least as long as keys, or indexing fails. Extra values are ignored. A
        // repeated key keeps the last value.
        for (int i = 0; i < keys.length; i++) {
            // A null value is written as JSON null, not left out.
            jsonObject.add(keys[i], gson.toJsonTree(values[i]));
        }
        return jsonObject;
    }

    public static JsonObject convertFieldsToJson(List<String> keys, List<Object> values) {
        // Both lists are paired by position after conversion.
        return convertFieldsToJson(keys.toArray(new String[0]), values.toArray());
    }

    private static JsonObject convertContent(String id, String title, String type, long duration) {
        JsonObject content = new JsonObject();
        content.addProperty("id", id);
        content.addProperty("title", title);
        content.addProperty("contentType", type);
        content.addProperty("duration", duration);
        return content;
    }

    /**
     * The callers pass the content id, title, type and duration in this order; -1 marks an unknown
     * duration.
     */
    public static JsonObject convertFieldsToRatingFormat(String id, String title, String type, long duration, int rating) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("content", convertContent(id, title, type, duration));
        jsonObject.addProperty("rating", rating);
        return jsonObject;
    }

    public static JsonObject convertFieldsToPlaylistFormat(String id, String title, String type, long duration) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("content", convertContent(id, title, type, duration));
        return jsonObject;
    }

    /**
     * position is the resume position; the episode duration is sent as given.
     */
    public static JsonObject convertContentToBookmarkFormat(String id, String type, String title, long position, long vodDuration, String epDuration) {
        JsonObject content = convertContent(id, title, type, vodDuration);
        // Sent as a string, unlike duration, which is a number.
        content.addProperty("episodeDuration", epDuration);
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("content", content);
        // The result has this shape:
        // {"content":{"id":..,"title":..,"contentType":..,"duration":..,"episodeDuration":..},"resumeWatchPosition":120}.
        jsonObject.addProperty("resumeWatchPosition", position);
        return jsonObject;
    }
}
