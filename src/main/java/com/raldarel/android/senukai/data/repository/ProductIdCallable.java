/*
 * Builds a product-related Observable for an id when call() runs. Type 0 fetches the product and
 * then its remote data, types 1 and 2 fetch viewed or bought recommendations, and any other type
 * wraps the locally stored product.
 */
package com.raldarel.android.senukai.data.repository;

import rx.Observable;
import rx.functions.Func0;

public final class ProductIdCallable implements Func0 {
  public final ProductRepository repository;
  public final long id;
  public final int type;

  public ProductIdCallable(ProductRepository repository, long id, int type) {
    this.type = type;
    this.repository = repository;
    this.id = id;
  }

  @Override
    public final Object call() {
    switch (type) {
      case 0:
        // Two flatMaps run here: the product from the API is fed into getProductRemote, so
        // subscribers get that call's output rather than the raw product.
        return repository.apiObservable.flatMap(mobileAPI ->
          mobileAPI.getProductObservable(id, repository.prefs.getAccessToken())
            .flatMap(product -> repository.getProductRemote(product)));
      case 1:
        // Recommendation calls send the repository's user agent plus the device, access and cart
        // tokens, all read from prefs when the API emits.
        return repository.apiObservable.flatMap(mobileAPI ->
          mobileAPI.getViewedRecommendations(id, repository.getUserAgent(), repository.prefs.getDeviceToken(),
            repository.prefs.getAccessToken(), repository.prefs.getCartToken()));
      case 2:
        return repository.apiObservable.flatMap(mobileAPI ->
          mobileAPI.getBoughtRecommendations(id, repository.getUserAgent(), repository.prefs.getDeviceToken(),
            repository.prefs.getAccessToken(), repository.prefs.getCartToken()));
      default:
        return Observable.just(repository.getProductById(id));
    }
  }
}
