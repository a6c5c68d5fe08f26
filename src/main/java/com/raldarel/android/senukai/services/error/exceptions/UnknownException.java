/*
 * Error whose getErrorCode returns CODE (666) and whose getMessage returns "Unknown error". The
 * log and body come from AbstractException's constructor.
 */
package com.raldarel.android.senukai.services.error.exceptions;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Exception to hold unknown error exception data.
 */
public class UnknownException extends AbstractException {

    public static final int CODE = 666;


    public UnknownException(Request request, Response response) {
        super(request, response);
    }

    @Override
    public int getErrorCode() {
        return CODE;
    }

    @Override
    public String getMessage() {
        return "Unknown error";
    }


}
