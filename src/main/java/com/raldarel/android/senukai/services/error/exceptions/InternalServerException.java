/*
 * Error for status 500: getErrorCode returns CODE and getMessage returns "Internal server error".
 * The log and body come from AbstractException's constructor.
 */
package com.raldarel.android.senukai.services.error.exceptions;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Exception to hold InternalServer exceptional data.
 */

public class InternalServerException extends AbstractException {

    public static final int CODE = 500;


    public InternalServerException(Request request, Response response) {
        super(request, response);
    }

    @Override
    public int getErrorCode() {
        return CODE;
    }

    @Override
    public String getMessage() {
        return "Internal server error";
    }


}
