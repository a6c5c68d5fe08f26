package com.raldarel.android.senukai.data.repository;

import de.f_2;

/**
 * Type 0 loads the order with this id locally. Any other type loads it remotely.
 */
public final class OrderCallable implements f_2 {
  public final OrderRepository repository;
  public final long id;
  public final int type;

  public OrderCallable(OrderRepository repository, long id, int type) {
    this.type = type;
    this.repository = repository;
    this.id = id;
  }

  @Override
    public final Object call() {
    switch (type) {
      case 0:
        return OrderRepository.localOrderFlow(repository, id);
      default:
        return OrderRepository.remoteOrderFlow(repository, id);
    }
  }
}
