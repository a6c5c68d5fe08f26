/*
 * Builds a lookup by id when call() runs. For an AddressRepository it flatMaps the repository's
 * API observable into getAddress; for a PromotionRepository it delegates to promotionFlatMap.
 */
package com.raldarel.android.senukai.data.repository;

import rx.functions.Func0;

public final class IdCallable implements Func0 {
  public final Object target;
  public final long id;
  public final int type;

  public IdCallable(AddressRepository repository, long id) {
    this.type = 0;
    this.target = repository;
    this.id = id;
  }

  public IdCallable(PromotionRepository repository, long id) {
    this.type = 1;
    this.target = repository;
    this.id = id;
  }

  @Override
    public final Object call() {
    switch (type) {
      case 0:
        // The access token is read from prefs inside the lambda, so it is taken when the API
        // observable emits, not when call() runs.
        return ((AddressRepository) target).apiObservable
            .flatMap(api -> api.getAddress(id, ((AddressRepository) target).prefs.getAccessToken()));
      default:
        return PromotionRepository.promotionFlatMap((PromotionRepository) target, id);
    }
  }
}
