/*
 * Holds the decoded value of the error field. The no-argument constructor leaves it null, which
 * ErrorMapper passes to onUnknownError.
 */
package com.raldarel.android.senukai.services.error;

/**
 * Error body of a failed request: {"error": ...}. The value is a message string, a map from field
 * name to a list of messages, or a map from field name to one message. Gson fills it by reflection,
 * so maps arrive as maps of strings or lists.
 */
public class Error {

    private Object error;

    public Error() {
    }

    public Error(Object error) {
        this.error = error;
    }

    public Object getError() {
        return error;
    }
}
