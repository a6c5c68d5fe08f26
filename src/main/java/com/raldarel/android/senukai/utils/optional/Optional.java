/*
 * Immutable wrapper around a possibly null value. absent() and fromNullable(null) both hold null,
 * and since equals is not overridden, compare the value fields rather than the wrappers.
 */
package com.raldarel.android.senukai.utils.optional;

import androidx.annotation.Nullable;

/**
 * A value that may be absent.
 */
public final class Optional<T> {

    @Nullable
    public final T value;

    private Optional(@Nullable T value) {
        this.value = value;
    }

    public static <T> Optional<T> absent() {
        return new Optional<>(null);
    }

    public static <T> Optional<T> fromNullable(@Nullable T value) {
        return new Optional<>(value);
    }
}
