/*
 * Turns HTTP error statuses into typed exceptions: after the rest of the chain returns, any status
 * from 400 to 599 is thrown as an exception carrying the request and response, while other
 * responses are returned as is.
 */
package com.raldarel.android.senukai.services;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.services.error.exceptions.ForbiddenException;
import com.raldarel.android.senukai.services.error.exceptions.InternalServerException;
import com.raldarel.android.senukai.services.error.exceptions.NotFoundException;
import com.raldarel.android.senukai.services.error.exceptions.UnauthorizedException;
import com.raldarel.android.senukai.services.error.exceptions.UnknownException;
import com.raldarel.android.senukai.services.error.exceptions.UnprocessableException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class ExceptionParseInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Integer division keeps the hundreds digit, e.g. 429 / 100 = 4, so 400–599 enters this
        // branch.
        if (response.code() / 100 == 4 || response.code() / 100 == 5) {
            // The checks test distinct codes, so their order does not change which exception is
            // thrown.
            if (response.code() == 401) {
                throw new UnauthorizedException(request, response);
            }

            if (response.code() == 422) {
                throw new UnprocessableException(request, response);
            }

            if (response.code() == 500) {
                throw new InternalServerException(request, response);
            }

            if (response.code() == 403) {
                throw new ForbiddenException(request, response);
            }

            if (response.code() == 404) {
                throw new NotFoundException(request, response);
            }

            // Reached by any error status without its own exception, e.g. 429 or 503.
            throw new UnknownException(request, response);
        }
        return response;
    }
}
