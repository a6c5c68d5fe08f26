/*
 * Single-method callback taking one value; a lambda can implement it.
 */
package com.raldarel.android.senukai.utils.stream.functions;

/**
 * Takes a value and returns nothing, as used by ListStream.forEach and alter.
 */
public interface Func2<T> {
    void call(T t);
}
