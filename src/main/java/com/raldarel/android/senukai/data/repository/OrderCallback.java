/*
 * Rx Action1 that stores orders from a stream. Type 0 expects a single Order, and any other type a
 * CollectionResponse whose items are persisted; a mismatch throws ClassCastException.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.order.Order;

import rx.functions.Action1;

public final class OrderCallback implements Action1 {
  public final OrderRepository repository;
  public final int type;

  public OrderCallback(OrderRepository repository, int type) {
    this.type = type;
    this.repository = repository;
  }

  @Override
    public final void call(Object obj) {
    switch (type) {
      case 0:
        repository.persist((Order) obj);
        break;
      default:
        repository.persist(((CollectionResponse) obj).getItems());
        break;
    }
  }
}
