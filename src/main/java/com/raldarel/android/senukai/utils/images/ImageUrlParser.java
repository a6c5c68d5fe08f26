/*
 * Static helper that appends size parameters to an image address through Android's Uri builder; it
 * cannot be instantiated.
 */
package com.raldarel.android.senukai.utils.images;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Builds the address of an image at a requested size.
 */
public class ImageUrlParser {

    private ImageUrlParser() {
    }

    /**
     * Adds the size as "width" and "height" query parameters, e.g. photo.jpg?width=200&height=100.
     * An empty url is returned as it is.
     */
    public static String parse(String url, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Existing query parameters are kept and the new ones are appended after them, so a url
        // that already holds width gets a second width pair.
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("width", String.valueOf(width))
                .appendQueryParameter("height", String.valueOf(height))
                .build()
                .toString();
    }
}
