/*
 * Two-argument callback whose untyped first argument comes before the item.
 */
package com.raldarel.android.senukai.utils.stream.functions;

/**
 * Takes an extra value and an item, as used by ListStream.find.
 */
public interface Func3<T> {
    void call(Object value, T t);
}
