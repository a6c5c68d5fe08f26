package com.raldarel.android.senukai.utils.stream.functions;

/**
 * Takes an extra value and an item and tells whether the item is the one sought, as used by
 * ListStream.find.
 */
public interface Func3<T> {
    Boolean call(Object value, T t);
}
