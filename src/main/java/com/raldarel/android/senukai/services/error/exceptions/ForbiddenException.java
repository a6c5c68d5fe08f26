/*
 * Error for status 403: getErrorCode returns CODE and getMessage returns "Forbidden". The request
 * log and response body are captured by AbstractException's constructor.
 */
package com.raldarel.android.senukai.services.error.exceptions;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Exception to hold Forbidden exceptional data.
 */

public class ForbiddenException extends AbstractException {

    public static final int CODE = 403;


    public ForbiddenException(Request request, Response response) {
        super(request, response);
    }

    @Override
    public int getErrorCode() {
        return CODE;
    }

    @Override
    public String getMessage() {
        return "Forbidden";
    }


}
