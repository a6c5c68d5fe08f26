/*
 * Answers, per OkHttp request, whether it may be cached or served stale: a non-null GET whose
 * encoded path equals a listed entry.
 */
package com.raldarel.android.senukai.services;

import okhttp3.Request;

import java.util.Arrays;
import java.util.List;

public class CacheHelper {
    public final static List<String> cacheablePaths = Arrays.asList(
            "/v1/scanner.json");
    public final static List<String> stalePaths = Arrays.asList(
            "/v1/scanner.json");

    public static boolean mayBeStale(Request request) {
        // Queries are outside the encoded path, so /v1/scanner.json?page=2 matches too.
        return request != null && "GET".equals(request.method()) && stalePaths.contains(request.url().encodedPath());
    }

    public static boolean mayHaveCache(Request request) {
        return request != null && "GET".equals(request.method()) && cacheablePaths.contains(request.url().encodedPath());
    }
}
