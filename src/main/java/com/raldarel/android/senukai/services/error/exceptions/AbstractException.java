/*
 * Base runtime exception for a failed HTTP call that, when built from an OkHttp request and
 * response, stores a text log of both exchanges and the raw response body. The constructor builds
 * the log first and reads the body string second, because reading the string consumes the response
 * body while the log reads only a buffered copy. Subclasses supply only a status code and a
 * message. parseError runs the exception through ErrorParser and ErrorMapper, and can reduce the
 * mapped result to a single text message.
 */
package com.raldarel.android.senukai.services.error.exceptions;

import com.raldarel.android.senukai.services.error.ErrorMapper;
import com.raldarel.android.senukai.services.error.ErrorParser;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.TypeUtils;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.internal.http.HttpHeaders;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Iterator;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Class to hold general exceptional data.
 */

public abstract class AbstractException extends RuntimeException {

    /**
     * Fallback charset when a content type is missing or names no charset.
     */
    private static final Charset UTF8 = StandardCharsets.UTF_8;

    /**
     * Multi-line log of the request and response built by parseLog; it is never null, but it may
     * stop partway if logging failed.
     */
    public String requestLog;
    /**
     * Full response body text, or an empty string if reading it threw an IOException.
     */
    public String body;

    public AbstractException(Request request, Response response) {
        // Must run before parseBody. parseLog reads the response through a buffered source and a
        // clone of its buffer, so the bytes are still there for parseBody's string() call, which
        // reads the body to the end and closes it.
        this.requestLog = parseLog(request, response);
        this.body = parseBody(response);
    }

    /**
     * Treats any Content-Encoding other than "identity" (compared case-insensitively) as encoded.
     * For example "gzip" gives true, and a missing header gives false.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    /**
     * Guesses whether the buffer holds readable text by decoding at most 16 UTF-8 code points from
     * a copy of its first 64 bytes. The source buffer itself is not consumed.
     */
    private boolean isPlaintext(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size();
            // Copies min(size, 64) bytes, so a 10-byte body copies 10 and an empty body copies
            // none, which returns true.
            buffer.copyTo(prefix, 0, byteCount < 64 ? byteCount : 64);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Control characters other than whitespace mark the data as binary, so tabs and
                // newlines still count as text.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Returns the body text, or "" on IOException, which is printed and not rethrown.
     */
    private String parseBody(Response response) {
        String body = "";
        try {
            body = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Writes lines in this order: request line, body headers, other request headers, request body,
     * status line, response headers, response body. Any exception thrown along the way is
     * swallowed, and the text built so far is returned.
     */
    private String parseLog(Request request, Response response) {
        StringBuilder result = new StringBuilder();
        try {
            RequestBody requestBody = request.body();
            boolean hasRequestBody = requestBody != null;

            String requestStartMessage =
                    "--> " + request.method() + ' ' + request.url();
            if (hasRequestBody) {
                requestStartMessage += " (" + requestBody.contentLength() + "-byte body)";
            }
            result.append(requestStartMessage).append("\n");

            if (hasRequestBody) {
                if (requestBody.contentType() != null) {
                    result.append("Content-Type: " + requestBody.contentType());
                    result.append("\n");
                }
                if (requestBody.contentLength() != -1) {
                    result.append("Content-Length: " + requestBody.contentLength());
                    result.append("\n");
                }
            }

            Headers headers = request.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                // Skip headers from the request body as they are explicitly logged above.
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    result.append(name + ": " + headers.value(i));
                    result.append("\n");
                }
            }

            // Three endings for the request: no body, an encoded body that is not printed, or the
            // body written out when it looks like plain text.
            if (!hasRequestBody) {
                result.append("--> END " + request.method());
                result.append("\n");
            } else if (bodyEncoded(request.headers())) {
                result.append("--> END " + request.method() + " (encoded body omitted)");
                result.append("\n");
            } else {
                Buffer buffer = new Buffer();
                // Serializes the request body into a local buffer. The buffer is consumed by
                // readString below and is not reused.
                requestBody.writeTo(buffer);

                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // Uses the charset parameter from the content type, or falls back to UTF-8
                    // when there is none.
                    charset = contentType.charset(UTF8);
                }

                result.append("\n");

                if (isPlaintext(buffer)) {
                    result.append(buffer.readString(charset));
                    result.append("\n");
                    result.append("--> END " + request.method()
                            + " (" + requestBody.contentLength() + "-byte body)");
                    result.append("\n");
                } else {
                    result.append("--> END " + request.method() + " (binary "
                            + requestBody.contentLength() + "-byte body omitted)");
                    result.append("\n");
                }
            }

            // The response body is read here. This is the step that needs parseLog to run before
            // parseBody.
            ResponseBody responseBody = response.body();
            long contentLength = responseBody.contentLength();
            // A content length of -1 means unknown. For example, 512 gives "512-byte body" and -1
            // gives "unknown-length body".
            String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
            result.append("<-- " + response.code() + ' ' + response.message() + ' '
                    + response.request().url() + " (" + bodySize + " body)");
            result.append("\n");

            Headers responseHeaders = response.headers();
            for (int i = 0, count = responseHeaders.size(); i < count; i++) {
                result.append(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                result.append("\n");
            }

            // HttpHeaders.hasBody decides from the request method, status code and headers whether
            // a response body is expected. If none is, the log ends with no body section.
            if (!HttpHeaders.hasBody(response)) {
                result.append("<-- END HTTP");
                result.append("\n");
            } else {
                if (bodyEncoded(response.headers())) {
                    result.append("<-- END HTTP (encoded body omitted)");
                    result.append("\n");
                } else {
                    BufferedSource source = responseBody.source();
                    // Pulls the whole body into the source's buffer so it can be inspected without
                    // being consumed.
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer buffer = source.buffer();

                    Charset charset = UTF8;
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        // If resolving the charset throws UnsupportedCharsetException, the log
                        // ends here with a note and the body is not printed.
                        try {
                            charset = contentType.charset(UTF8);
                        } catch (UnsupportedCharsetException e) {
                            result.append("\n");
                            result.append("Couldn't decode the response body; charset is likely malformed.");
                            result.append("\n");
                            result.append("<-- END HTTP");
                            result.append("\n");

                            return result.toString();
                        }
                    }

                    // Binary bodies are reported only by their buffered byte count.
                    if (!isPlaintext(buffer)) {
                        result.append("\n");
                        result.append("<-- END HTTP (binary " + buffer.size() + "-byte body omitted)");
                        result.append("\n");
                        return result.toString();
                    }

                    // A declared length of 0 skips the text. A length of -1 (unknown) still prints
                    // it.
                    if (contentLength != 0) {
                        result.append("\n");
                        // Reads from a clone, so the original buffer keeps its bytes for
                        // buffer.size() below and for parseBody.
                        result.append(buffer.clone().readString(charset));
                        result.append("\n");
                    }

                    // Reports the bytes actually buffered, which can differ from the declared
                    // Content-Length.
                    result.append("<-- END HTTP (" + buffer.size() + "-byte body)");
                    result.append("\n");
                }
            }
        } catch (Exception ex) {
            //ignore
        }

        return result.toString();
    }

    /**
     * HTTP-style status code that identifies each subclass.
     */
    public abstract int getErrorCode();

    public String getLog() {
        return requestLog;
    }

    public String getResponseBody() {
        return body;
    }

    /**
     * Passes the parsed form of this exception to ErrorMapper, which reports back through the
     * given listener.
     */
    public void parseError(ErrorMapper.ErrorMapListener listener) {
        ErrorMapper.map(ErrorParser.parse(this), listener);
    }

    /**
     * Adapts each mapped error shape into a single onError string for listeners that want only
     * text.
     */
    public void parseError(ErrorMapper.TextErrorMapListener listener) {
        ErrorMapper.map(ErrorParser.parse(this), new ErrorMapper.ErrorMapListener() {

            @Override
            public void onSimpleError(com.raldarel.android.senukai.services.error.Error error) {
                // For a simple error, the value from error.getError() goes to TypeUtils.doIfString
                // together with listener::onError.
                TypeUtils.doIfString(error.getError(), listener::onError);
            }

            @Override
            public void onMapArrayError(Map<String, String[]> error) {
                // Only the first entry in the map's iteration order is used, and its string array
                // is joined with ", ". An empty map produces no callback at all.
                Iterator<Map.Entry<String, String[]>> iterator = error.entrySet().iterator();
                if (iterator.hasNext()) {
                    Map.Entry<String, String[]> next = iterator.next();
                    listener.onError(Joiner.on(", ").join(next.getValue()));
                }
            }

            @Override
            public void onMapObjectError(Map<String, String> error) {
                Iterator<Map.Entry<String, String>> iterator = error.entrySet().iterator();
                if (iterator.hasNext()) {
                    Map.Entry<String, String> next = iterator.next();
                    listener.onError(next.getValue());
                }
            }

            @Override
            public void onUnknownError(Object error) {
                // Errors of unknown shape are reported as a null message.
                listener.onError(null);
            }
        });
    }

}
