/*
 * Builds an order lookup when call() runs. Type 0 wraps the stored order, and any other type
 * requests it through the API stream with the current access token.
 */
package com.raldarel.android.senukai.data.repository;

import rx.Observable;
import rx.functions.Func0;

public final class OrderCallable implements Func0 {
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
        // getOrder runs at call() time, and Observable.just only re-emits that already-fetched
        // value to each subscriber.
        return Observable.just(repository.getOrder(id));
      default:
        return repository.api.flatMap(mobileAPI -> mobileAPI.getOrder(id, repository.prefs.getAccessToken()));
    }
  }
}
