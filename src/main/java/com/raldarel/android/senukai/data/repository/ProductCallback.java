/*
 * Adapts ProductRepository to several callback shapes. The cursor call parses a row with
 * parseARProduct for type 0 or with parseProductVariants otherwise, apply maps a Product to
 * getProductRemote, and the Action1 call persists an emitted Product.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.products.Product;

import rx.functions.Action1;

public final class ProductCallback implements BaseRepository.Func, Action1 {
  public final ProductRepository repository;
  public final int type;

  public ProductCallback(ProductRepository repository, int type) {
    this.type = type;
    this.repository = repository;
  }

  @Override
    public Object call(Cursor cursor) {
    switch (type) {
      case 0:
        return repository.parseARProduct(cursor);
      default:
        return repository.parseProductVariants(cursor);
    }
  }

    public Object apply(Object obj) {
    return repository.getProductRemote((Product) obj);
  }

  @Override
    public void call(Object obj) {
    repository.persist((Product) obj);
  }
}
