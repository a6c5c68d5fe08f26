/*
 * Immutable joiner: every join overload funnels into the Iterator version, which writes the
 * separator before each non-null part once some text has been written. Null arrays, iterables and
 * iterators give an empty string.
 */
package com.raldarel.android.senukai.utils;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Joins values with a separator. Null values are skipped, so "a", null, "b" joined by ", " gives
 * "a, b".
 */
public class Joiner {

    public final String separator;

    private Joiner(String separator) {
        this.separator = separator;
    }

    public static Joiner on(String separator) {
        return new Joiner(separator);
    }

    public String join(Object first, Object second, Object... rest) {
        // Packs all arguments into one array, in order.
        Object[] parts = new Object[rest.length + 2];
        parts[0] = first;
        parts[1] = second;
        System.arraycopy(rest, 0, parts, 2, rest.length);
        return join(parts);
    }

    public String join(Object[] parts) {
        return parts == null ? "" : join(Arrays.asList(parts));
    }

    public String join(Iterable<?> parts) {
        return parts == null ? "" : join(parts.iterator());
    }

    public String join(Iterator<?> parts) {
        StringBuilder builder = new StringBuilder();
        while (parts != null && parts.hasNext()) {
            Object part = parts.next();
            if (part == null) {
                continue;
            }
            // The test is on the text written so far, so an empty first part drops the next
            // separator: "" then "b" gives "b", while "a", "", "b" gives "a, , b".
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(part);
        }
        return builder.toString();
    }
}
