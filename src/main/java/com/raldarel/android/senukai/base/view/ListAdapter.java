/*
 * Contract for an adapter bound to a single data object of type T.
 */
package com.raldarel.android.senukai.base.view;

/**
 * An adapter that shows one data object.
 */
public interface ListAdapter<T> {

    T getData();

    void setData(T data);
}
