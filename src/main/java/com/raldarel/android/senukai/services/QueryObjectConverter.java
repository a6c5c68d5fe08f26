/*
 * Flattens an object into an ordered String-to-String map for use as query parameters. Gson first
 * turns the object into a JSON tree; convert then walks its top-level fields, and toValue renders
 * each value as one string or drops it.
 */
package com.raldarel.android.senukai.services;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns an object into single-valued query parameters. Each field becomes one parameter: a list
 * is sent as its values joined with ",", an empty list or null is left out. The result is a new
 * mutable map, so callers may add parameters to it.
 */
public class QueryObjectConverter {

    private final Gson gson;

    public QueryObjectConverter(Gson gson) {
        this.gson = gson;
    }

    public Object convert(Object object) {
        Map<String, String> query = new LinkedHashMap<>();
        // A null object gives JsonNull and a primitive gives a JSON primitive. Neither is a JSON
        // object, so both yield an empty map.
        JsonElement tree = gson.toJsonTree(object);
        if (tree != null && tree.isJsonObject()) {
            JsonObject json = tree.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                String value = toValue(entry.getValue());
                if (value != null) {
                    query.put(entry.getKey(), value);
                }
            }
        }
        return query;
    }

    /**
     * For example, [1, [2, 3], null, []] becomes "1,2,3": nested arrays are joined first, and
     * nulls and empty arrays drop out. A nested object becomes its JSON text.
     */
    private static String toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            List<String> values = new ArrayList<>();
            for (JsonElement item : array) {
                String value = toValue(item);
                if (value != null) {
                    values.add(value);
                }
            }
            return values.isEmpty() ? null : TextUtils.join(",", values);
        }
        if (element.isJsonPrimitive()) {
            // getAsString gives the raw text, so a string is sent without the quotes that toString
            // would add.
            return element.getAsString();
        }
        return element.toString();
    }
}
