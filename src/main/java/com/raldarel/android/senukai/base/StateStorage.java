/*
 * Keeps two static maps, one keyed by class and one by string, so a screen can hand objects and
 * lists from state saving to state restoring without serialising them. Every access is
 * synchronized on the class.
 */
package com.raldarel.android.senukai.base;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory store for view state data that is too large for a Parcel. A value is pushed when the
 * state is saved and popped, at most once, when it is restored. Nothing survives the process.
 */
public final class StateStorage {

    /**
     * Holds one value per key, so a second push for the same class replaces the first.
     */
    private static final Map<Class<?>, Object> objects = new HashMap<>();
    private static final Map<String, List<?>> lists = new HashMap<>();

    private StateStorage() {
    }

    public static synchronized void push(Class<?> key, Object value) {
        objects.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T pop(Class<?> key) {
        // Returns null when nothing was pushed, including on a second pop. The cast is unchecked,
        // so a wrong T fails at the caller's assignment, not here.
        return (T) objects.remove(key);
    }

    public static synchronized void pushList(String key, List<?> list) {
        lists.put(key, list);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> List<T> popList(String key) {
        return (List<T>) lists.remove(key);
    }
}
