/*
 * Holds one Gson for the process and parses JSON into a class with it, returning null for blank or
 * malformed input.
 */
package com.component.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * One shared Gson for the app.
 */
public class GsonHelper {

    private static final Gson GSON = new Gson();

    public static Gson getGsonInstance() {
        return GSON;
    }

    /** json parsed as clazz, or null when it is empty or not valid JSON of that shape. */
    public static <T> T getClassFromJsonString(String json, Class<T> clazz) {
        // Null or "" stops here without reaching Gson, and malformed text such as "{" is caught
        // below, so callers always null-check the result.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
}
