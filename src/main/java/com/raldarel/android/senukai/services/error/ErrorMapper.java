/*
 * Sorts a parsed error body by the runtime type of its value and passes it, converted to typed
 * maps where needed, to exactly one ErrorMapListener method. The checks run in a fixed order: a
 * string, then a non-empty map whose values are all lists, then a non-empty map whose values are
 * all strings, then everything else.
 */
package com.raldarel.android.senukai.services.error;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands a parsed error to the listener method that fits its shape.
 */
public class ErrorMapper {

    /**
     * A string goes to onSimpleError, a map of lists to onMapArrayError, a map of strings to
     * onMapObjectError and anything else to onUnknownError. Map entries keep the body's order.
     */
    public static void map(Error error, ErrorMapListener listener) {
        // A null Error and an Error with no value both reach onUnknownError(null). The listener
        // itself must not be null.
        Object value = error != null ? error.getError() : null;
        if (value instanceof String) {
            // The whole Error is passed, so the listener reads the message through getError.
            listener.onSimpleError(error);
            return;
        }
        // The isEmpty test matters: an empty map would pass both allValuesAre checks, since no
        // value fails them, and would be reported as a map of lists.
        if (value instanceof Map && !((Map<?, ?>) value).isEmpty()) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (allValuesAre(map, List.class)) {
                Map<String, String[]> arrays = new LinkedHashMap<>();
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    List<?> list = (List<?>) entry.getValue();
                    String[] messages = new String[list.size()];
                    for (int i = 0; i < messages.length; i++) {
                        // Items are turned into strings; for example, Gson reads a JSON 3 into an
                        // Object as the Double 3.0, which gives "3.0".
                        messages[i] = String.valueOf(list.get(i));
                    }
                    arrays.put(String.valueOf(entry.getKey()), messages);
                }
                listener.onMapArrayError(arrays);
                return;
            }
            // A map that mixes kinds, such as {"email": ["taken"], "name": "short"}, fails both
            // checks and goes to onUnknownError.
            if (allValuesAre(map, String.class)) {
                Map<String, String> strings = new LinkedHashMap<>();
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    strings.put(String.valueOf(entry.getKey()), (String) entry.getValue());
                }
                listener.onMapObjectError(strings);
                return;
            }
        }
        listener.onUnknownError(value);
    }

    private static boolean allValuesAre(Map<?, ?> map, Class<?> type) {
        for (Object entryValue : map.values()) {
            if (!type.isInstance(entryValue)) {
                return false;
            }
        }
        return true;
    }

    public interface ErrorMapListener {
        void onSimpleError(Error error);

        void onMapArrayError(Map<String, String[]> error);

        void onMapObjectError(Map<String, String> error);

        void onUnknownError(Object error);
    }

    public interface TextErrorMapListener {
        void onError(String error);
    }

    /**
     * Listener for callers that only handle the message form; the other shapes are ignored.
     */
    public abstract static class SimpleErrorMapListener implements ErrorMapListener {

        @Override
        public void onSimpleError(Error error) {
        }

        @Override
        public void onMapArrayError(Map<String, String[]> error) {
        }

        @Override
        public void onMapObjectError(Map<String, String> error) {
        }

        @Override
        public void onUnknownError(Object error) {
        }
    }
}
