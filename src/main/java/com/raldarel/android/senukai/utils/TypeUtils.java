/*
 * Runs callbacks only when a value has the expected runtime type or is non-null, and picks
 * fallbacks for null values.
 */
package com.raldarel.android.senukai.utils;

import androidx.annotation.Nullable;

/**
 * Type-checked hand-offs, mostly for the untyped payload of an Action.
 */
public class TypeUtils {

    private TypeUtils() {
    }

    /**
     * Calls func with object cast to clazz, only when object is an instance of clazz.
     */
    @SuppressWarnings("unchecked")
    public static <T> void doIf(@Nullable Object object, Class<T> clazz, Func<T> func) {
        // isInstance is false for null, so a null object never reaches func, while instances of
        // subclasses of clazz do.
        if (clazz.isInstance(object)) {
            func.call((T) object);
        }
    }

    public static void doIfString(@Nullable Object object, Func<String> func) {
        doIf(object, String.class, func);
    }

    public static void doIfBoolean(@Nullable Object object, Func<Boolean> func) {
        // Only a Boolean object matches; a payload holding the text "true" is skipped.
        doIf(object, Boolean.class, func);
    }

    public static <T> void doIfNotNull(@Nullable T object, Func<T> func) {
        if (object != null) {
            func.call(object);
        }
    }

    /**
     * Returns first unless it is null, else second.
     */
    public static <T> T firstNotNull(@Nullable T first, T second) {
        // When both are null the result is null.
        return first != null ? first : second;
    }

    public static <T> T notNullOrDefault(@Nullable T value, T defaultValue) {
        return firstNotNull(value, defaultValue);
    }

    public static boolean isNull(@Nullable Object object) {
        return object == null;
    }

    public static boolean notNull(@Nullable Object object) {
        return object != null;
    }

    /**
     * Has a single method, so a lambda can be passed wherever a Func is expected.
     */
    public interface Func<T> {
        void call(T t);
    }
}
