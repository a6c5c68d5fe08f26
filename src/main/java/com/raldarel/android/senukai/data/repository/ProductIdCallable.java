package com.raldarel.android.senukai.data.repository;

import de.f_2;

/**
 * Types 0, 1 and 2 go to the remote by id. Any other value falls through to the local product
 * lookup.
 */
public final class ProductIdCallable implements f_2 {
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
        return ProductRepository.productRemoteById(repository, id);
      case 1:
        return ProductRepository.viewedRecommendationsRemote(repository, id);
      case 2:
        return ProductRepository.boughtRecommendationsRemote(repository, id);
      default:
        return ProductRepository.productLocalById(repository, id);
    }
  }
}
