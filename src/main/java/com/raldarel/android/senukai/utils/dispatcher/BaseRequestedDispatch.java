/*
 * Mutable holder for a requester id that stays null until setRequesterId is first called.
 */
package com.raldarel.android.senukai.utils.dispatcher;

/**
 * Plain {@link RequestedDispatch} that starts without a requester id.
 */
public class BaseRequestedDispatch implements RequestedDispatch {

  public Long requesterId;

  public static BaseRequestedDispatch create() {
    return new BaseRequestedDispatch();
  }

  @Override
  public Long getRequesterId() {
    return requesterId;
  }

  /**
   * Takes a primitive, so this setter cannot reset the id to null once it is set.
   */
  @Override
  public void setRequesterId(long requesterId) {
    this.requesterId = requesterId;
  }
}
