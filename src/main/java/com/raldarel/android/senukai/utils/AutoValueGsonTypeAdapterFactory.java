/*
 * Single entry point for registering the value-type adapters with Gson; create() returns the
 * AutoValueGson_AutoValueGsonTypeAdapterFactory subclass.
 */
package com.raldarel.android.senukai.utils;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson factory for the app's value types. The adapter lookups live in the generated subclass.
 */
public abstract class AutoValueGsonTypeAdapterFactory implements TypeAdapterFactory {

    public static AutoValueGsonTypeAdapterFactory create() {
        return new AutoValueGson_AutoValueGsonTypeAdapterFactory();
    }
}
