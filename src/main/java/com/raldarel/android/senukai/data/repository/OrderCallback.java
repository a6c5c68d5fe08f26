package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.order.Order;

import de.b_2;

/**
 * Routes an Order callback by type. Type 0 persists one Order. Any other type expects a
 * CollectionResponse, and the cast fails on a mismatched object.
 */
public final class OrderCallback implements b_2 {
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
        OrderRepository.persistOrder(repository, (Order) obj);
        break;
      default:
        OrderRepository.persistOrders(repository, (CollectionResponse) obj);
        break;
    }
  }
}
