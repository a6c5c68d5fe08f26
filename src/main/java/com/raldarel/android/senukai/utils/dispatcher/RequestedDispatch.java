/*
 * Contract for reading and setting a requester id; the setter accepts only non-null values.
 */
package com.raldarel.android.senukai.utils.dispatcher;

/**
 * Holder of the requester id a receiver listens for. A null id means the receiver takes every
 * action.
 */
public interface RequestedDispatch {

  Long getRequesterId();

  void setRequesterId(long requesterId);
}
