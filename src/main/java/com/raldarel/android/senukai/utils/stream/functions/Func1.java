/*
 * Single-method interface, so a lambda can supply the mapping.
 */
package com.raldarel.android.senukai.utils.stream.functions;

/**
 * Maps a value to a result, as used by ListStream.map, filter and flatMap.
 */
public interface Func1<T, R> {
    R call(T t);
}
