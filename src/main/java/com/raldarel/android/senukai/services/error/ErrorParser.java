/*
 * Reads an AbstractException's stored response body as JSON into an Error with one shared Gson
 * instance. Any parse failure is swallowed and a fresh Error is returned, so callers can use the
 * result directly.
 */
package com.raldarel.android.senukai.services.error;

import com.google.gson.Gson;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;

/**
 * Reads the error body kept by an AbstractException.
 */
public class ErrorParser {

    private static final Gson GSON = new Gson();

    /**
     * Never null: a missing or unreadable body gives an Error whose value is null.
     */
    public static Error parse(AbstractException exception) {
        try {
            // Gson returns null for a null body, which falls through to the fresh Error below.
            Error error = GSON.fromJson(exception.getResponseBody(), Error.class);
            if (error != null) {
                return error;
            }
        } catch (RuntimeException e) {
            // Not a JSON error body; handled as an unknown error.
        }
        return new Error();
    }
}
