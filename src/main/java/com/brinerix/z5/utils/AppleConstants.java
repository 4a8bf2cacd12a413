package com.brinerix.z5.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

/**
 * Helpers for the Sign in with Apple web flow
 */
public class AppleConstants {

    /**
     * True when the text is a JSON object or array.
     */
    public static boolean isJSONValid(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            // A bare number, string or boolean parses but still gives false.
            return element.isJsonObject() || element.isJsonArray();
        } catch (JsonSyntaxException e) {
            return false;
        }
    }
}
